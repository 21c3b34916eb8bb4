/*
 * Exposes the view_text_field layout as a binding with a button, a TextInputEditText and its
 * TextInputLayout, plus one bindable string variable. setText is abstract; the subclass stores the
 * value in mText and pushes it into the edit text, and getText returns mText. The static inflate
 * and bind methods create or attach the binding for the layout, with the overloads lacking a
 * component forwarding DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class ViewTextFieldBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEditText;

  @NonNull
  public final TextInputEditText editText;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Holds the last value passed to setText, not what the user has typed into editText.
   */
  @Bindable
  protected String mText;

  protected ViewTextFieldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonEditText, TextInputEditText editText, TextInputLayout textInputLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEditText = buttonEditText;
    this.editText = editText;
    this.textInputLayout = textInputLayout;
  }

  /**
   * Implementations must store into mText so getText returns the new value.
   */
  public abstract void setText(@Nullable String text);

  @Nullable
  public String getText() {
    return mText;
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_text_field and returns its binding cast to this type.
    return ViewDataBinding.<ViewTextFieldBinding>inflateInternal(inflater, R.layout.view_text_field, root, attachToRoot, component);
  }

  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewTextFieldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the returned view is detached.
    return ViewDataBinding.<ViewTextFieldBinding>inflateInternal(inflater, R.layout.view_text_field, null, false, component);
  }

  public static ViewTextFieldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewTextFieldBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_text_field; the cast assumes that layout's binding is of
    // this type.
    return (ViewTextFieldBinding)bind(component, view, R.layout.view_text_field);
  }
}
