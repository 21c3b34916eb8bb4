/*
 * Exposes the five views of the month picker sheet, among them a ListView of months and a done
 * button, to the code that shows the dialog. There are no bound variables, so filling the list and
 * wiring the buttons fall to callers through these fields. Every inflate or bind overload ends in
 * ViewDataBinding with the month dialog's layout id; those without a component argument fetch
 * DataBindingUtil's default one first.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

/**
 * Month picker sheet of the statement screen: a title, a close icon, the list of months and the
 * done button.
 */
public abstract class SelectMonthDialogBinding extends ViewDataBinding {
  /**
   * No click listener is attached here; the caller wires it.
   */
  @NonNull
  public final Button buttonDone;

  /**
   * Closing the sheet on tap is left to the caller, as the binding attaches no listener.
   */
  @NonNull
  public final ImageView closeUsersSheet;

  /**
   * A ListView, so whatever fills it must supply a ListAdapter rather than a RecyclerView adapter.
   */
  @NonNull
  public final ListView rvUsers1;

  @NonNull
  public final TextView titleChangeProfile;

  @NonNull
  public final RelativeLayout usersBottomSheet;

  /**
   * Each view arrives in field order and is stored as given.
   */
  protected SelectMonthDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonDone, ImageView closeUsersSheet, ListView rvUsers1, TextView titleChangeProfile,
      RelativeLayout usersBottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonDone = buttonDone;
    this.closeUsersSheet = closeUsersSheet;
    this.rvUsers1 = rvUsers1;
    this.titleChangeProfile = titleChangeProfile;
    this.usersBottomSheet = usersBottomSheet;
  }

  @NonNull
  public static SelectMonthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates the month picker layout; a parent with attachToRoot false gives the root that
   * parent's layout parameters without adding it.
   */
  @NonNull
  @Deprecated
  public static SelectMonthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SelectMonthDialogBinding>inflateInternal(inflater, R.layout.select_month_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static SelectMonthDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * No parent, so the root's layout_ attributes are not applied as layout parameters.
   */
  @NonNull
  @Deprecated
  public static SelectMonthDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SelectMonthDialogBinding>inflateInternal(inflater, R.layout.select_month_dialog, null, false, component);
  }

  @NonNull
  public static SelectMonthDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from the month picker layout; the cast holds only for that
   * layout.
   */
  @NonNull
  @Deprecated
  public static SelectMonthDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SelectMonthDialogBinding)bind(component, view, R.layout.select_month_dialog);
  }
}
