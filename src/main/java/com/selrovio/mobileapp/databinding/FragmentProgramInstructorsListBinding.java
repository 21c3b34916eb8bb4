/*
 * Binding for the instructors list layout that exposes its RecyclerView. The static inflate
 * overloads build the layout R.layout.fragment_program_instructors_list through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. The overloads without a component argument pass DataBindingUtil's default component.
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

public abstract class FragmentProgramInstructorsListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerViewProgramInstructorsList;

  /**
   * The local field count is handed to ViewDataBinding, and the RecyclerView comes from the
   * concrete subclass's view mapping.
   */
  protected FragmentProgramInstructorsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerViewProgramInstructorsList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerViewProgramInstructorsList = recyclerViewProgramInstructorsList;
  }

  @NonNull
  public static FragmentProgramInstructorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramInstructorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentProgramInstructorsListBinding>inflateInternal(inflater, R.layout.fragment_program_instructors_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentProgramInstructorsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentProgramInstructorsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a parent itself.
    return ViewDataBinding.<FragmentProgramInstructorsListBinding>inflateInternal(inflater, R.layout.fragment_program_instructors_list, null, false, component);
  }

  public static FragmentProgramInstructorsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentProgramInstructorsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for this layout on the given view and casts it to this type.
    return (FragmentProgramInstructorsListBinding)bind(component, view, R.layout.fragment_program_instructors_list);
  }
}
