/*
 * Declares the seven labelled rows of the statement detail layout and three bindable values: a
 * statement item, a status-visibility flag and a date string. Callers get an instance through
 * inflate or bind, which resolve this layout's resource id through ViewDataBinding. Callers then
 * set values through the abstract setters, and the getters return the protected fields as last
 * stored.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.views.TwoTextViewRow;

public abstract class FragmentActivityDetailBinding extends ViewDataBinding {
  @NonNull
  public final TwoTextViewRow amount;

  @NonNull
  public final TwoTextViewRow date;

  @NonNull
  public final TwoTextViewRow description;

  @NonNull
  public final TwoTextViewRow status;

  @NonNull
  public final TwoTextViewRow transId;

  @NonNull
  public final TwoTextViewRow type;

  @NonNull
  public final TwoTextViewRow userName;

  /**
   * The item is held for the subclass's binding pass, while the date below is a separate string
   * and is not read from the item.
   */
  @Bindable
  protected StatementItem mItem;

  @Bindable
  protected boolean mIsStatusVisible;

  @Bindable
  protected String mDate;

  /**
   * The rows arrive already located, and the parameter order fixes which row each field names.
   */
  protected FragmentActivityDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TwoTextViewRow amount, TwoTextViewRow date, TwoTextViewRow description,
      TwoTextViewRow status, TwoTextViewRow transId, TwoTextViewRow type,
      TwoTextViewRow userName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amount = amount;
    this.date = date;
    this.description = description;
    this.status = status;
    this.transId = transId;
    this.type = type;
    this.userName = userName;
  }

  public abstract void setItem(StatementItem item);

  public StatementItem getItem() {
    return mItem;
  }

  public abstract void setIsStatusVisible(boolean isStatusVisible);

  public boolean getIsStatusVisible() {
    return mIsStatusVisible;
  }

  public abstract void setDate(String date);

  public String getDate() {
    return mDate;
  }

  /**
   * With attachToRoot true the inflated view is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityDetailBinding>inflateInternal(inflater, R.layout.fragment_activity_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller adds the root view.
   */
  @NonNull
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentActivityDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentActivityDetailBinding>inflateInternal(inflater, R.layout.fragment_activity_detail, null, false, component);
  }

  @NonNull
  public static FragmentActivityDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the binding that ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static FragmentActivityDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentActivityDetailBinding)bind(component, view, R.layout.fragment_activity_detail);
  }
}
