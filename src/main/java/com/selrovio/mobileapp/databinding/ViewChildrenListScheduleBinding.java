/*
 * Declares the binding for the view_children_list_schedule layout, holding final references to the
 * childrenContainer ConstraintLayout, the ivCheck ImageView, the tvChildName TextView and the
 * viewLine View. Every static factory ends in the ViewDataBinding helper inflateInternal or bind,
 * using R.layout.view_children_list_schedule. The concrete subclass supplies the resolved views
 * through the protected constructor.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewChildrenListScheduleBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout childrenContainer;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvChildName;

  @NonNull
  public final View viewLine;

  /**
   * The subclass calls this with views already resolved from the inflated hierarchy; since the
   * fields are final, this is the only place they are set.
   */
  protected ViewChildrenListScheduleBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout childrenContainer, ImageView ivCheck,
      TextView tvChildName, View viewLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childrenContainer = childrenContainer;
    this.ivCheck = ivCheck;
    this.tvChildName = tvChildName;
    this.viewLine = viewLine;
  }

  @NonNull
  public static ViewChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the app-wide default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated row is added to root; with false, root only supplies
    // layout params.
    return ViewDataBinding.<ViewChildrenListScheduleBinding>inflateInternal(inflater, R.layout.view_children_list_schedule, root, attachToRoot, component);
  }

  @NonNull
  public static ViewChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewChildrenListScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attachment, so the row gets no layout params from a container
    // until it is added to one.
    return ViewDataBinding.<ViewChildrenListScheduleBinding>inflateInternal(inflater, R.layout.view_children_list_schedule, null, false, component);
  }

  public static ViewChildrenListScheduleBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewChildrenListScheduleBinding bind(@NonNull View view, @Nullable Object component) {
    // bind looks up the binding by the layout id, and the result is cast to this type.
    return (ViewChildrenListScheduleBinding)bind(component, view, R.layout.view_children_list_schedule);
  }
}
