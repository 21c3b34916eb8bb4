/*
 * Exposes typed references to the views of the fragment_terms_privacy layout plus one bindable
 * string, the version code, and offers static factories that inflate or bind that layout. Each
 * factory passes the layout id to ViewDataBinding, which returns the concrete subclass that
 * implements setVersionCode and pushes the value into the views. The public view fields are final
 * and set once in the constructor, so callers can read them as soon as inflate or bind returns.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentTermsPrivacyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgTermsPrivacyItem;

  @NonNull
  public final ImageView ivTermsPrivacyItem;

  @NonNull
  public final RelativeLayout relativeLayoutPrivacyContainer;

  @NonNull
  public final RelativeLayout relativeLayoutTermsContainer;

  @NonNull
  public final TextView textViewVersionCode;

  /**
   * Holds the last value given to the setter; the getter reads it directly, so it can run ahead of
   * what the text view shows until pending bindings execute.
   */
  @Bindable
  protected String mVersionCode;

  /**
   * Parameters follow the alphabetical order of the view fields, and the subclass must pass its
   * slots in that same order; the two ImageView and two RelativeLayout arguments share types, so a
   * swap would still compile.
   */
  protected FragmentTermsPrivacyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgTermsPrivacyItem, ImageView ivTermsPrivacyItem,
      RelativeLayout relativeLayoutPrivacyContainer, RelativeLayout relativeLayoutTermsContainer,
      TextView textViewVersionCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgTermsPrivacyItem = imgTermsPrivacyItem;
    this.ivTermsPrivacyItem = ivTermsPrivacyItem;
    this.relativeLayoutPrivacyContainer = relativeLayoutPrivacyContainer;
    this.relativeLayoutTermsContainer = relativeLayoutTermsContainer;
    this.textViewVersionCode = textViewVersionCode;
  }

  public abstract void setVersionCode(@Nullable String versionCode);

  @Nullable
  public String getVersionCode() {
    return mVersionCode;
  }

  /**
   * Uses the default binding component; when attachToRoot is false, root only lends layout
   * parameters and the inflated view is not added to it.
   */
  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_terms_privacy, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view is created detached and without parent layout
   * parameters.
   */
  @NonNull
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTermsPrivacyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTermsPrivacyBinding>inflateInternal(inflater, R.layout.fragment_terms_privacy, null, false, component);
  }

  /**
   * Wraps a view that is already inflated rather than creating one; the cast assumes the view came
   * from fragment_terms_privacy.
   */
  public static FragmentTermsPrivacyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTermsPrivacyBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentTermsPrivacyBinding)bind(component, view, R.layout.fragment_terms_privacy);
  }
}
