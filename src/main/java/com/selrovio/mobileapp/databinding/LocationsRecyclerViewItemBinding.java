/*
 * Describes the location list row: seventeen view references, including a SwipeLayout, and three
 * bindable inputs, a Location and two booleans. A concrete subclass receives the views in
 * constructor order and implements the three setters; the getters here just return the stored
 * fields. The static inflate and bind overloads tie this type to
 * R.layout.locations_recycler_view_item, using DataBindingUtil's default component when the caller
 * gives none.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.daimajia.swipe.SwipeLayout;

public abstract class LocationsRecyclerViewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewSmallStar;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout linearLayoutItemContainer;

  @NonNull
  public final ImageView locationsIcon;

  @NonNull
  public final TextView locationsListRowAddress1;

  @NonNull
  public final TextView locationsListRowAddress2;

  @NonNull
  public final RelativeLayout locationsListRowContainer;

  @NonNull
  public final View locationsListRowDivider;

  @NonNull
  public final View locationsListRowDividerSchedule;

  @NonNull
  public final ImageView locationsListRowIcon;

  @NonNull
  public final ImageView locationsListRowImage;

  @NonNull
  public final ConstraintLayout locationsListRowPhone;

  @NonNull
  public final TextView locationsListRowTitle;

  @NonNull
  public final RelativeLayout relativeLayoutDeleteContainer;

  /**
   * SwipeLayout comes from the daimajia swipe library, not the platform, so inflating this layout
   * needs that library.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final LinearLayout titleContainer;

  @NonNull
  public final TextView viewClubCapacity;

  /**
   * This is nullable: getLocation returns null until setLocation stores a value.
   */
  @Bindable
  protected Location mLocation;

  /**
   * Both flags are primitive booleans, which default to false. So both flag getters report false
   * until their setters run.
   */
  @Bindable
  protected boolean mShouldShowCapacityCounter;

  @Bindable
  protected boolean mIsFromLocationsIcon;

  /**
   * The subclass must pass the views in exactly this order. Five are ImageViews and four are
   * TextViews, so a swapped pair would still compile and bind the wrong views.
   */
  protected LocationsRecyclerViewItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewSmallStar, ImageView ivPhone,
      LinearLayout linearLayoutItemContainer, ImageView locationsIcon,
      TextView locationsListRowAddress1, TextView locationsListRowAddress2,
      RelativeLayout locationsListRowContainer, View locationsListRowDivider,
      View locationsListRowDividerSchedule, ImageView locationsListRowIcon,
      ImageView locationsListRowImage, ConstraintLayout locationsListRowPhone,
      TextView locationsListRowTitle, RelativeLayout relativeLayoutDeleteContainer,
      SwipeLayout swipeLayout, LinearLayout titleContainer, TextView viewClubCapacity) {
    // The local field count tells ViewDataBinding how many observable fields the subclass may
    // track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewSmallStar = imageViewSmallStar;
    this.ivPhone = ivPhone;
    this.linearLayoutItemContainer = linearLayoutItemContainer;
    this.locationsIcon = locationsIcon;
    this.locationsListRowAddress1 = locationsListRowAddress1;
    this.locationsListRowAddress2 = locationsListRowAddress2;
    this.locationsListRowContainer = locationsListRowContainer;
    this.locationsListRowDivider = locationsListRowDivider;
    this.locationsListRowDividerSchedule = locationsListRowDividerSchedule;
    this.locationsListRowIcon = locationsListRowIcon;
    this.locationsListRowImage = locationsListRowImage;
    this.locationsListRowPhone = locationsListRowPhone;
    this.locationsListRowTitle = locationsListRowTitle;
    this.relativeLayoutDeleteContainer = relativeLayoutDeleteContainer;
    this.swipeLayout = swipeLayout;
    this.titleContainer = titleContainer;
    this.viewClubCapacity = viewClubCapacity;
  }

  /**
   * This is abstract, so the subclass decides whether storing a new Location also marks bindings
   * dirty.
   */
  public abstract void setLocation(@Nullable Location location);

  @Nullable
  public Location getLocation() {
    return mLocation;
  }

  /**
   * The subclass implements this setter. The getter below only reads the stored field and does not
   * check for pending bindings.
   */
  public abstract void setShouldShowCapacityCounter(boolean shouldShowCapacityCounter);

  public boolean getShouldShowCapacityCounter() {
    return mShouldShowCapacityCounter;
  }

  public abstract void setIsFromLocationsIcon(boolean isFromLocationsIcon);

  public boolean getIsFromLocationsIcon() {
    return mIsFromLocationsIcon;
  }

  @NonNull
  public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This fills in the default component and keeps the caller's parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller must add the
    // row itself.
    return ViewDataBinding.<LocationsRecyclerViewItemBinding>inflateInternal(inflater, R.layout.locations_recycler_view_item, root, attachToRoot, component);
  }

  @NonNull
  public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static LocationsRecyclerViewItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This inflates with no parent and attachToRoot false, so the returned root view is not
    // attached anywhere.
    return ViewDataBinding.<LocationsRecyclerViewItemBinding>inflateInternal(inflater, R.layout.locations_recycler_view_item, null, false, component);
  }

  @NonNull
  public static LocationsRecyclerViewItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method is deprecated.
   */
  @Deprecated
  @NonNull
  public static LocationsRecyclerViewItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view should be the root of an inflated locations_recycler_view_item layout, because the
    // layout id selects which binding the library builds for it.
    return (LocationsRecyclerViewItemBinding)bind(component, view, R.layout.locations_recycler_view_item);
  }
}
