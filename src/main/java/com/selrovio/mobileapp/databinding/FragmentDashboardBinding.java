/*
 * Binds the dashboard screen's view tree to typed fields: plain views, five nested bindings for
 * included sections, and two bindable flags. The static `inflate` and `bind` factories resolve
 * `R.layout.fragment_dashboard` through `ViewDataBinding`, and `FragmentDashboardBindingImpl`
 * fills the fields from its mapped view array. Callers set `isAllDataEmpty` and `isFavEnable`
 * through the abstract setters. The implementation records each change and, on its next binding
 * pass, turns the two flags into section visibility.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class FragmentDashboardBinding extends ViewDataBinding {
  @NonNull
  public final Button btGetStarted;

  @NonNull
  public final HomeYourFavouriteBinding favouriteContainer;

  @NonNull
  public final RelativeLayout getStartedCtn;

  @NonNull
  public final ImageView ivReorder;

  @NonNull
  public final ConstraintLayout mainDashboardContainer;

  @NonNull
  public final ImageView newUserEmptyImage;

  @NonNull
  public final TextView newUserMessage;

  @NonNull
  public final HomeReserveAgainBinding reserveAgainContainer;

  @NonNull
  public final RelativeLayout rlButtonReorderHomeScreen;

  @NonNull
  public final NestedScrollView scroll;

  @NonNull
  public final HomeHeaderLayoutBinding toolbarHeaderContainer;

  @NonNull
  public final TextView tvHomeCustomize;

  @NonNull
  public final HomeCoreFeaturesBinding whatAreYouLookingForContainer;

  @NonNull
  public final HomeWhatHappeningBinding whatsHappeningContainer;

  /**
   * Read by the implementation's binding pass: true shows `getStartedCtn` and hides the reorder
   * button, the reserve-again section, the what's-happening section and the favourites section.
   */
  @Bindable
  protected boolean mIsAllDataEmpty;

  /**
   * Has an effect only while `mIsAllDataEmpty` is false; the favourites section is visible only
   * when both conditions allow it.
   */
  @Bindable
  protected boolean mIsFavEnable;

  protected FragmentDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btGetStarted, HomeYourFavouriteBinding favouriteContainer, RelativeLayout getStartedCtn,
      ImageView ivReorder, ConstraintLayout mainDashboardContainer, ImageView newUserEmptyImage,
      TextView newUserMessage, HomeReserveAgainBinding reserveAgainContainer,
      RelativeLayout rlButtonReorderHomeScreen, NestedScrollView scroll,
      HomeHeaderLayoutBinding toolbarHeaderContainer, TextView tvHomeCustomize,
      HomeCoreFeaturesBinding whatAreYouLookingForContainer,
      HomeWhatHappeningBinding whatsHappeningContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGetStarted = btGetStarted;
    this.favouriteContainer = favouriteContainer;
    // Registers each included binding with this one, so a rebind requested by an include is
    // handled in this binding's pass. Each of the five nested bindings gets the same call.
    setContainedBinding(this.favouriteContainer);
    this.getStartedCtn = getStartedCtn;
    this.ivReorder = ivReorder;
    this.mainDashboardContainer = mainDashboardContainer;
    this.newUserEmptyImage = newUserEmptyImage;
    this.newUserMessage = newUserMessage;
    this.reserveAgainContainer = reserveAgainContainer;
    setContainedBinding(this.reserveAgainContainer);
    this.rlButtonReorderHomeScreen = rlButtonReorderHomeScreen;
    this.scroll = scroll;
    this.toolbarHeaderContainer = toolbarHeaderContainer;
    setContainedBinding(this.toolbarHeaderContainer);
    this.tvHomeCustomize = tvHomeCustomize;
    this.whatAreYouLookingForContainer = whatAreYouLookingForContainer;
    setContainedBinding(this.whatAreYouLookingForContainer);
    this.whatsHappeningContainer = whatsHappeningContainer;
    setContainedBinding(this.whatsHappeningContainer);
  }

  /**
   * The implementation stores the value, marks it dirty and requests a rebind. The getter returns
   * the stored value at once, even before the views have been updated.
   */
  public abstract void setIsAllDataEmpty(boolean IsAllDataEmpty);

  public boolean getIsAllDataEmpty() {
    return mIsAllDataEmpty;
  }

  public abstract void setIsFavEnable(boolean IsFavEnable);

  public boolean getIsFavEnable() {
    return mIsFavEnable;
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component; `attachToRoot` works as in `LayoutInflater`.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates `R.layout.fragment_dashboard` and returns the binding attached to its root view.
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the returned root is not attached to any view group and has no parent
    // layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDashboardBinding>inflateInternal(inflater, R.layout.fragment_dashboard, null, false, component);
  }

  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects the root view of a `fragment_dashboard` layout and casts the looked-up binding to
    // this type.
    return (FragmentDashboardBinding)bind(component, view, R.layout.fragment_dashboard);
  }
}
