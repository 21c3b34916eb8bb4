/*
 * Declares the binding for the view_class_item layout, with three view fields and three bindable
 * inputs: a GroupEx, a location-visibility flag and a first-line string. Callers set the inputs
 * through the abstract setters, which the concrete subclass implements to store the value and
 * schedule a refresh. The getters return the last stored value. Static inflate and bind factories
 * go through the ViewDataBinding helpers using R.layout.view_class_item.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.GroupEx;

public abstract class ViewClassItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView textViewClassName;

  /**
   * The subclass uses this as the source of the class name, start time, location and instructor
   * texts; it is null until setGroup runs.
   */
  @Bindable
  protected GroupEx mGroup;

  /**
   * Defaults to false, so the subclass keeps the location text GONE until this is set to true.
   */
  @Bindable
  protected boolean mIsLocationVisible;

  /**
   * The subclass hides the first-line text whenever TextUtil.isEmpty reports this value as empty.
   */
  @Bindable
  protected String mFirstLine;

  /**
   * Receives views the subclass has already resolved; the final fields are set only here.
   */
  protected ViewClassItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayoutContainer, TextView textViewClassName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textViewClassName = textViewClassName;
  }

  /**
   * The subclass stores the group and requests a rebind; a null group gives the four group-fed
   * text views null text on the next pass.
   */
  public abstract void setGroup(@Nullable GroupEx group);

  @Nullable
  public GroupEx getGroup() {
    return mGroup;
  }

  public abstract void setIsLocationVisible(boolean isLocationVisible);

  public boolean getIsLocationVisible() {
    return mIsLocationVisible;
  }

  public abstract void setFirstLine(@Nullable String firstLine);

  @Nullable
  public String getFirstLine() {
    return mFirstLine;
  }

  @NonNull
  public static ViewClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using the default component, which is null when none has been registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the row is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<ViewClassItemBinding>inflateInternal(inflater, R.layout.view_class_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewClassItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewClassItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so no layout params come from a container.
    return ViewDataBinding.<ViewClassItemBinding>inflateInternal(inflater, R.layout.view_class_item, null, false, component);
  }

  public static ViewClassItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewClassItemBinding bind(@NonNull View view, @Nullable Object component) {
    // bind resolves the binding by layout id, and the cast expects this layout's binding type.
    return (ViewClassItemBinding)bind(component, view, R.layout.view_class_item);
  }
}
