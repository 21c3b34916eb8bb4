/*
 * Declares the view handle for the balance-activity row: five view fields fixed at construction
 * and four nullable bindable strings named for the row's corners. The setters are abstract, and a
 * subclass implements them and decides which corner values reach the views. The getters return the
 * stored strings, which are null until set. The static inflate overloads create the
 * view_item_balance_activity layout and the bind overloads wrap an existing one, with the short
 * forms supplying DataBindingUtil's default component.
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

public abstract class ViewItemBalanceActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dropdownChevron;

  @NonNull
  public final LinearLayout itemBalanceActivity;

  @NonNull
  public final TextView textViewBottomLeft;

  @NonNull
  public final TextView textViewBottomRight;

  @NonNull
  public final TextView textViewUpperLeft;

  /**
   * The four corner strings start null, and the getters return them unchanged with no default
   * applied.
   */
  @Bindable
  protected String mUpperLeft;

  @Bindable
  protected String mUpperRight;

  @Bindable
  protected String mBottomLeft;

  @Bindable
  protected String mBottomRight;

  /**
   * The subclass passes views already cast from the mapped layout in this parameter order, so
   * swapping two TextView arguments would bind the wrong view without any error.
   */
  protected ViewItemBalanceActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView dropdownChevron, LinearLayout itemBalanceActivity,
      TextView textViewBottomLeft, TextView textViewBottomRight, TextView textViewUpperLeft) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dropdownChevron = dropdownChevron;
    this.itemBalanceActivity = itemBalanceActivity;
    this.textViewBottomLeft = textViewBottomLeft;
    this.textViewBottomRight = textViewBottomRight;
    this.textViewUpperLeft = textViewUpperLeft;
  }

  public abstract void setUpperLeft(@Nullable String upperLeft);

  @Nullable
  public String getUpperLeft() {
    return mUpperLeft;
  }

  public abstract void setUpperRight(@Nullable String upperRight);

  @Nullable
  public String getUpperRight() {
    return mUpperRight;
  }

  public abstract void setBottomLeft(@Nullable String bottomLeft);

  @Nullable
  public String getBottomLeft() {
    return mBottomLeft;
  }

  public abstract void setBottomRight(@Nullable String bottomRight);

  @Nullable
  public String getBottomRight() {
    return mBottomRight;
  }

  @NonNull
  public static ViewItemBalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Resolves to the four-argument overload with the default component; with attachToRoot false,
    // root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemBalanceActivityBinding>inflateInternal(inflater, R.layout.view_item_balance_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ViewItemBalanceActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBalanceActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, which leaves placement to the caller.
    return ViewDataBinding.<ViewItemBalanceActivityBinding>inflateInternal(inflater, R.layout.view_item_balance_activity, null, false, component);
  }

  @NonNull
  public static ViewItemBalanceActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemBalanceActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found for view, so the view must have been inflated from
    // view_item_balance_activity.
    return (ViewItemBalanceActivityBinding)bind(component, view, R.layout.view_item_balance_activity);
  }
}
