/*
 * Declares the view references and the nullable category string for a package-category row. Static
 * factories either inflate view_item_package_category or bind a view that is already inflated.
 * setCategory is abstract, so the subclass decides how a new value reaches the views, while
 * getCategory simply returns the stored field.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Row of the package categories: the category name.
 */
public abstract class ViewItemPackageCategoryBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView textViewCategory;

  /**
   * Written by the subclass setter and read by getCategory and by the subclass's rebinding pass.
   */
  @Bindable
  protected String mCategory;

  /**
   * Views are assigned once here and are final; the subclass passes them in from its mapped
   * bindings array.
   */
  protected ViewItemPackageCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View divider, LinearLayout linearLayoutContainer,
      TextView textViewCategory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textViewCategory = textViewCategory;
  }

  public abstract void setCategory(@Nullable String category);

  @Nullable
  public String getCategory() {
    return mCategory;
  }

  @NonNull
  public static ViewItemPackageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default binding component; the deprecated overloads take the
    // component as a parameter.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPackageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPackageCategoryBinding>inflateInternal(inflater, R.layout.view_item_package_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPackageCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPackageCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // layout itself.
    return ViewDataBinding.<ViewItemPackageCategoryBinding>inflateInternal(inflater, R.layout.view_item_package_category, null, false, component);
  }

  @NonNull
  public static ViewItemPackageCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPackageCategoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast matches only a view inflated from view_item_package_category.
    return (ViewItemPackageCategoryBinding)bind(component, view, R.layout.view_item_package_category);
  }
}
