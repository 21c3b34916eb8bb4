/*
 * Declares the typed binding for a program class row, which holds the container and class-name
 * views passed in by the implementing subclass plus the bindable programClass value. The static
 * inflate overloads all funnel into inflateInternal with program_class_list_recycler_view_item,
 * and the bind overloads pass that same layout to the base bind. As a result, a returned binding
 * always matches that layout. Overloads without a component argument use DataBindingUtil's default
 * component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramInfo;

/**
 * Row of a program's class list: class name, dates and start time.
 */
public abstract class ProgramClassListRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout relativeLayoutContainer;

  @NonNull
  public final TextView textViewClassName;

  @Bindable
  protected ProgramInfo mProgramClass;

  protected ProgramClassListRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout relativeLayoutContainer, TextView textViewClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.relativeLayoutContainer = relativeLayoutContainer;
    this.textViewClassName = textViewClassName;
  }

  /**
   * Implementations must store the value and request a rebind before the row texts change; null is
   * accepted.
   */
  public abstract void setProgramClass(@Nullable ProgramInfo programClass);

  @Nullable
  public ProgramInfo getProgramClass() {
    return mProgramClass;
  }

  @NonNull
  public static ProgramClassListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the component overload with the default component, so both forms build the same
    // binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramClassListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Marked deprecated; the overloads without a component argument are the ones to call.
    return ViewDataBinding.<ProgramClassListRecyclerViewItemBinding>inflateInternal(inflater, R.layout.program_class_list_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static ProgramClassListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramClassListRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the row is inflated detached and its XML
    // layout params wait until it is added to a parent.
    return ViewDataBinding.<ProgramClassListRecyclerViewItemBinding>inflateInternal(inflater, R.layout.program_class_list_recycler_view_item, null, false, component);
  }

  @NonNull
  public static ProgramClassListRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramClassListRecyclerViewItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of the program class row layout.
    return (ProgramClassListRecyclerViewItemBinding)bind(component, view, R.layout.program_class_list_recycler_view_item);
  }
}
