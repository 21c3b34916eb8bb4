/*
 * Gives typed access to the RecyclerView in the fragment_classes_instructors_list layout and
 * provides the static inflate and bind factories that create the binding. The layout declares no
 * bindable variables, so the class holds only this one view reference.
 * FragmentClassesInstructorsListBindingImpl supplies the concrete instance and passes the view in
 * from its bindings array.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentClassesInstructorsListBinding extends ViewDataBinding {
  /**
   * Final and non-null; the Impl fills it from bindings[1] and it never changes afterwards.
   */
  @NonNull
  public final RecyclerView recyclerViewClassesInstructorsList;

  protected FragmentClassesInstructorsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewClassesInstructorsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewClassesInstructorsList = recyclerViewClassesInstructorsList;
  }

  /**
   * attachToRoot true adds the inflated layout to root; false uses root only for layout
   * parameters.
   */
  @NonNull
  public static FragmentClassesInstructorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassesInstructorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentClassesInstructorsListBinding>inflateInternal(inflater, R.layout.fragment_classes_instructors_list, root, attachToRoot, component);
  }

  /**
   * Passes no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static FragmentClassesInstructorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassesInstructorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentClassesInstructorsListBinding>inflateInternal(inflater, R.layout.fragment_classes_instructors_list, null, false, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  @NonNull
  public static FragmentClassesInstructorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentClassesInstructorsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns ViewDataBinding, so the result is cast to this type.
    return (FragmentClassesInstructorsListBinding)bind(component, view, R.layout.fragment_classes_instructors_list);
  }
}
