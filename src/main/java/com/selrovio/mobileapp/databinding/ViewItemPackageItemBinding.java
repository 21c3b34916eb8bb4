/*
 * Declares the divider and item-container views and a nullable PackageItem for a package row.
 * Static factories either inflate view_item_package_item or bind a view of it that is already
 * inflated. setPackageItem is abstract, so the subclass decides how the item reaches the views;
 * the row's text view is held privately by the subclass and is not exposed here.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.PackageItem;

/**
 * Row of the active or used packages.
 */
public abstract class ViewItemPackageItemBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout linearLayoutItemContainer;

  /**
   * Stored by the subclass setter and read by getPackageItem and by the subclass's rebinding pass;
   * null is allowed.
   */
  @Bindable
  protected PackageItem mPackageItem;

  /**
   * Only two views are exposed; the other bound views are kept by the subclass.
   */
  protected ViewItemPackageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, LinearLayout linearLayoutItemContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.linearLayoutItemContainer = linearLayoutItemContainer;
  }

  public abstract void setPackageItem(@Nullable PackageItem packageItem);

  @Nullable
  public PackageItem getPackageItem() {
    return mPackageItem;
  }

  @NonNull
  public static ViewItemPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component; the four-argument form is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemPackageItemBinding>inflateInternal(inflater, R.layout.view_item_package_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemPackageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPackageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the caller adds the returned root view to a
    // layout.
    return ViewDataBinding.<ViewItemPackageItemBinding>inflateInternal(inflater, R.layout.view_item_package_item, null, false, component);
  }

  @NonNull
  public static ViewItemPackageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemPackageItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewItemPackageItemBinding)bind(component, view, R.layout.view_item_package_item);
  }
}
