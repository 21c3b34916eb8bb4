/*
 * Gives typed access to the add-payment-method layout: five final view references set once in the
 * constructor, three nullable Boolean variables, and static factories that inflate or bind
 * R.layout.fragment_add_payment_method. The factories without a component argument pass
 * DataBindingUtil's default component to the deprecated overloads, which hand the layout id to
 * ViewDataBinding. Getters only read the protected fields. Setters are abstract, so the subclass
 * decides how a change is recorded and when the views are refreshed from these values.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public abstract class FragmentAddPaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayoutSlidingCollapsed;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final NonSwipeableViewPager viewPagerFragments;

  @NonNull
  public final WebView webViewBankAccount;

  @NonNull
  public final WebView webViewCreditCard;

  @Bindable
  protected Boolean mIsWebViewShown;

  @Bindable
  protected Boolean mIsBankWebViewShown;

  @Bindable
  protected Boolean mCanAddCardAndBankBoth;

  /**
   * The view arguments must be the matching views of this layout, because the final fields are
   * assigned only here. _localFieldCount is passed unchanged to ViewDataBinding.
   */
  protected FragmentAddPaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout linearLayoutSlidingCollapsed, TabLayout tabLayout,
      NonSwipeableViewPager viewPagerFragments, WebView webViewBankAccount,
      WebView webViewCreditCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayoutSlidingCollapsed = linearLayoutSlidingCollapsed;
    this.tabLayout = tabLayout;
    this.viewPagerFragments = viewPagerFragments;
    this.webViewBankAccount = webViewBankAccount;
    this.webViewCreditCard = webViewCreditCard;
  }

  /**
   * Abstract so that the implementation both stores the value and marks it for a later rebind; the
   * getter below sees the new value right after the call.
   */
  public abstract void setIsWebViewShown(@Nullable Boolean isWebViewShown);

  @Nullable
  public Boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  public abstract void setIsBankWebViewShown(@Nullable Boolean isBankWebViewShown);

  @Nullable
  public Boolean getIsBankWebViewShown() {
    return mIsBankWebViewShown;
  }

  public abstract void setCanAddCardAndBankBoth(@Nullable Boolean canAddCardAndBankBoth);

  @Nullable
  public Boolean getCanAddCardAndBankBoth() {
    return mCanAddCardAndBankBoth;
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; root and attachToRoot are
    // passed through to inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned binding's root view starts out
    // attached to nothing.
    return ViewDataBinding.<FragmentAddPaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_payment_method, null, false, component);
  }

  @NonNull
  public static FragmentAddPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddPaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_add_payment_method, because the binding is
    // looked up by that layout id.
    return (FragmentAddPaymentMethodBinding)bind(component, view, R.layout.fragment_add_payment_method);
  }
}
