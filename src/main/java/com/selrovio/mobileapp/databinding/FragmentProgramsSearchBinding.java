/*
 * Declares the view references, four bindable values, and the inflate and bind factories for the
 * fragment_programs_search layout. Location, category and criteria are text values, and
 * isDataEmpty is a flag. Each value has a getter here and an abstract setter, whose implementation
 * records the change and requests a rebind. Views arrive through the constructor in a fixed order
 * that the subclass's casts must follow. Every factory resolves to
 * R.layout.fragment_programs_search, either inflating it or wrapping an existing view.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentProgramsSearchBinding extends ViewDataBinding {
  /**
   * These fields are written by the subclass setters and read in its executeBindings. The getters
   * return them directly, so the strings are null until first set.
   */
  @Bindable
  protected String mLocation;
  @Bindable
  protected String mCategory;
  @Bindable
  protected String mCriteria;
  @Bindable
  protected boolean mIsDataEmpty;
  @NonNull
  public final ImageView ivEmpty;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final RelativeLayout rlHeader;
  @NonNull
  public final TextView textView;
  @NonNull
  public final TextView textViewCategory;
  @NonNull
  public final TextView textViewCriteria;
  @NonNull
  public final TextView textViewLocation;
  @NonNull
  public final TextView textViewSearchResults;
  @NonNull
  public final TextView tvNoResultFound;
  @NonNull
  public final TextView tvNoResultFoundDes;

  /**
   * Ten views in parameter order. The subclass passes slots 9, 4, 6, 7, 2, 3, 1, 8, 10 and 11, so
   * any reordering here must be mirrored there.
   */
  protected FragmentProgramsSearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEmpty, RecyclerView recyclerView,
      RelativeLayout rlHeader, TextView textView, TextView textViewCategory,
      TextView textViewCriteria, TextView textViewLocation, TextView textViewSearchResults,
      TextView tvNoResultFound, TextView tvNoResultFoundDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.recyclerView = recyclerView;
    this.rlHeader = rlHeader;
    this.textView = textView;
    this.textViewCategory = textViewCategory;
    this.textViewCriteria = textViewCriteria;
    this.textViewLocation = textViewLocation;
    this.textViewSearchResults = textViewSearchResults;
    this.tvNoResultFound = tvNoResultFound;
    this.tvNoResultFoundDes = tvNoResultFoundDes;
  }

  public abstract void setLocation(String Location);

  public String getLocation() {
    return mLocation;
  }

  public abstract void setCategory(String Category);

  public String getCategory() {
    return mCategory;
  }

  public abstract void setCriteria(String Criteria);

  public String getCriteria() {
    return mCriteria;
  }

  /**
   * The subclass setter marks a bit and triggers a rebind that switches between the results list
   * and the empty-state view.
   */
  public abstract void setIsDataEmpty(boolean IsDataEmpty);

  public boolean getIsDataEmpty() {
    return mIsDataEmpty;
  }

  @NonNull
  public static FragmentProgramsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component overload that delegates to the four-argument form below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramsSearchBinding>inflateInternal(inflater, R.layout.fragment_programs_search, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramsSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramsSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the caller must add the returned root to a container itself.
    return ViewDataBinding.<FragmentProgramsSearchBinding>inflateInternal(inflater, R.layout.fragment_programs_search, null, false, component);
  }

  public static FragmentProgramsSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramsSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.fragment_programs_search.
    return (FragmentProgramsSearchBinding)bind(component, view, R.layout.fragment_programs_search);
  }
}
