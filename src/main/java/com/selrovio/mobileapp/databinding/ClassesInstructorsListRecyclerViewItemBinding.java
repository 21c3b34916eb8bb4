/*
 * Declares the view handles and bindable state for one instructor list row, plus static entry
 * points that inflate the row layout or attach to a view already inflated from it. Both setters
 * are abstract, so the object handed back by inflate or bind is a subclass that supplies them and
 * applies the values to the views. The getters return the last values stored by those setters.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Exposes two views directly; the name text view is not exposed and is updated only through
 * setInstructorName.
 */
public abstract class ClassesInstructorsListRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewShevron;

  @NonNull
  public final RelativeLayout relativeLayoutInstructorContainer;

  /**
   * Written by the subclass setters; the getters below read it without any lock.
   */
  @Bindable
  protected String mInstructorName;

  @Bindable
  protected boolean mShouldShowInstructorArrow;

  /**
   * Subclasses pass in the views already cast from their binding array, in this parameter order.
   */
  protected ClassesInstructorsListRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewShevron,
      RelativeLayout relativeLayoutInstructorContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewShevron = imageViewShevron;
    this.relativeLayoutInstructorContainer = relativeLayoutInstructorContainer;
  }

  public abstract void setInstructorName(String instructorName);

  public String getInstructorName() {
    return mInstructorName;
  }

  public abstract void setShouldShowInstructorArrow(boolean shouldShowInstructorArrow);

  public boolean getShouldShowInstructorArrow() {
    return mShouldShowInstructorArrow;
  }

  /**
   * Inflates with the default binding component; attachToRoot decides whether the row is added to
   * root straight away.
   */
  @NonNull
  public static ClassesInstructorsListRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the parent-less variant, always with the same row
   * layout resource.
   */
  @NonNull
  @Deprecated
  public static ClassesInstructorsListRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ClassesInstructorsListRecyclerViewItemBinding>inflateInternal(inflater, R.layout.classes_instructors_list_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ClassesInstructorsListRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClassesInstructorsListRecyclerViewItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<ClassesInstructorsListRecyclerViewItemBinding>inflateInternal(inflater, R.layout.classes_instructors_list_recycler_view_item, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from the row layout instead of inflating a new one.
   */
  @NonNull
  public static ClassesInstructorsListRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ClassesInstructorsListRecyclerViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the result of the superclass bind lookup to this type, keyed by the row layout
    // resource.
    return (ClassesInstructorsListRecyclerViewItemBinding)bind(component, view, R.layout.classes_instructors_list_recycler_view_item);
  }
}
