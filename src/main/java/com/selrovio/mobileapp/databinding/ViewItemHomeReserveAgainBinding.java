/*
 * Gives typed access to the reserve-again card of the view_item_home_reserve_again layout: a
 * linear layout container and text views for class name, event date and location. It also declares
 * three bindable strings whose setters are abstract, leaving storage and rebinding to a subclass,
 * while each getter returns its protected field. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent().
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
 * Reserve-again card of the home screen: class name, location and date.
 */
public abstract class ViewItemHomeReserveAgainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView textViewClassName;

  @NonNull
  public final TextView textViewEventDate;

  @NonNull
  public final TextView textViewLocationName;

  /**
   * Protected so a subclass setter can store into it; read back as-is by getClassName.
   */
  @Bindable
  protected String mClassName;

  /**
   * Protected backing value for the location text; null until something assigns it.
   */
  @Bindable
  protected String mLocationName;

  /**
   * Event date kept as a preformatted string; no parsing or formatting happens in this class.
   */
  @Bindable
  protected String mEventDate;

  /**
   * The four views are found and cast by the subclass constructor and assigned once; the three
   * strings start as null.
   */
  protected ViewItemHomeReserveAgainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutContainer, TextView textViewClassName,
      TextView textViewEventDate, TextView textViewLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutContainer = linearLayoutContainer;
    this.textViewClassName = textViewClassName;
    this.textViewEventDate = textViewEventDate;
    this.textViewLocationName = textViewLocationName;
  }

  /**
   * Abstract, so how a new class name reaches textViewClassName depends entirely on the subclass.
   */
  public abstract void setClassName(@Nullable String className);

  /**
   * Returns the field directly, which is null when no subclass setter has assigned it.
   */
  @Nullable
  public String getClassName() {
    return mClassName;
  }

  /**
   * Abstract; the subclass decides whether setting it schedules a rebind.
   */
  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  /**
   * Abstract like the other setters, so this class alone never writes textViewEventDate.
   */
  public abstract void setEventDate(@Nullable String eventDate);

  @Nullable
  public String getEventDate() {
    return mEventDate;
  }

  /**
   * With attachToRoot false the root is returned unattached and the caller adds it later.
   */
  @NonNull
  public static ViewItemHomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemHomeReserveAgainBinding>inflateInternal(inflater, R.layout.view_item_home_reserve_again, root, attachToRoot, component);
  }

  /**
   * Uses a null parent and attachToRoot false, so the caller must place the returned root in a
   * container.
   */
  @NonNull
  public static ViewItemHomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeReserveAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemHomeReserveAgainBinding>inflateInternal(inflater, R.layout.view_item_home_reserve_again, null, false, component);
  }

  @NonNull
  public static ViewItemHomeReserveAgainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeReserveAgainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being of this type.
    return (ViewItemHomeReserveAgainBinding)bind(component, view, R.layout.view_item_home_reserve_again);
  }
}
