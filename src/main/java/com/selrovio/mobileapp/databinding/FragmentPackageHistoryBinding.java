/*
 * Gives a fragment typed access to the views of the purchased package history layout and holds the
 * layout's single data variable, user, of type UsersPurchasedPackageHistoryResponse. A subclass
 * implements setUser, while getUser reads the protected mUser field that setUser fills. The
 * inflate overloads build R.layout.fragment_package_history, and the bind overloads wrap a view
 * tree that already exists. Overloads without a component argument delegate with DataBindingUtil's
 * default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse;

@SuppressWarnings("unchecked")
public abstract class FragmentPackageHistoryBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout aboutPackge;

  @NonNull
  public final Button buyAgainButton;

  @NonNull
  public final TextView canBeUsedAt;

  @NonNull
  public final View divider;

  @NonNull
  public final View dividerAboutThePackage;

  @NonNull
  public final View dividerPaymentInfo;

  @NonNull
  public final View dividerUsageHistory;

  @NonNull
  public final TextView lessionType;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView packageEntities;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final LinearLayout paymentInfo;

  @NonNull
  public final TextView paymentStatus;

  @NonNull
  public final TextView purchasedAtDateTime;

  @NonNull
  public final TextView sessionCount;

  @NonNull
  public final TextView sessionType;

  @NonNull
  public final TextView sessions;

  @NonNull
  public final TextView sessionsRemaining;

  @NonNull
  public final TextView tvPackageLabel;

  @NonNull
  public final TextView tvViewAboutPackage;

  @NonNull
  public final TextView tvViewInfo;

  @NonNull
  public final TextView tvViewUsageHistory;

  @NonNull
  public final TextView type;

  @NonNull
  public final LinearLayout usageHistory;

  @Bindable
  protected UsersPurchasedPackageHistoryResponse mUser;

  /**
   * Each of the 24 view arguments is stored unchanged into the field of the same name, so a
   * subclass must pass them in exactly this order; _localFieldCount goes to ViewDataBinding as the
   * number of observable fields this binding can register.
   */
  protected FragmentPackageHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout aboutPackge, Button buyAgainButton, TextView canBeUsedAt, View divider,
      View dividerAboutThePackage, View dividerPaymentInfo, View dividerUsageHistory,
      TextView lessionType, TextView memberPrice, TextView packageEntities, TextView packageName,
      LinearLayout paymentInfo, TextView paymentStatus, TextView purchasedAtDateTime,
      TextView sessionCount, TextView sessionType, TextView sessions, TextView sessionsRemaining,
      TextView tvPackageLabel, TextView tvViewAboutPackage, TextView tvViewInfo,
      TextView tvViewUsageHistory, TextView type, LinearLayout usageHistory) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutPackge = aboutPackge;
    this.buyAgainButton = buyAgainButton;
    this.canBeUsedAt = canBeUsedAt;
    this.divider = divider;
    this.dividerAboutThePackage = dividerAboutThePackage;
    this.dividerPaymentInfo = dividerPaymentInfo;
    this.dividerUsageHistory = dividerUsageHistory;
    this.lessionType = lessionType;
    this.memberPrice = memberPrice;
    this.packageEntities = packageEntities;
    this.packageName = packageName;
    this.paymentInfo = paymentInfo;
    this.paymentStatus = paymentStatus;
    this.purchasedAtDateTime = purchasedAtDateTime;
    this.sessionCount = sessionCount;
    this.sessionType = sessionType;
    this.sessions = sessions;
    this.sessionsRemaining = sessionsRemaining;
    this.tvPackageLabel = tvPackageLabel;
    this.tvViewAboutPackage = tvViewAboutPackage;
    this.tvViewInfo = tvViewInfo;
    this.tvViewUsageHistory = tvViewUsageHistory;
    this.type = type;
    this.usageHistory = usageHistory;
  }

  /**
   * Subclasses decide what happens after the value is stored, such as whether a rebind is
   * requested.
   */
  public abstract void setUser(@Nullable UsersPurchasedPackageHistoryResponse user);

  @Nullable
  public UsersPurchasedPackageHistoryResponse getUser() {
    return mUser;
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; root only supplies layout parameters unless attachToRoot is
    // true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_package_history and casts the binding it creates
    // to this type.
    return ViewDataBinding.<FragmentPackageHistoryBinding>inflateInternal(inflater, R.layout.fragment_package_history, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false leaves the returned root unattached and without parent layout
    // parameters.
    return ViewDataBinding.<FragmentPackageHistoryBinding>inflateInternal(inflater, R.layout.fragment_package_history, null, false, component);
  }

  public static FragmentPackageHistoryBinding bind(@NonNull View view) {
    // Wraps an already inflated view with the default component rather than inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageHistoryBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup uses R.layout.fragment_package_history, so the view must come from that layout
    // for the cast to hold.
    return (FragmentPackageHistoryBinding)bind(component, view, R.layout.fragment_package_history);
  }
}
