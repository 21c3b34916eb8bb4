/*
 * Gives typed access to the views of the view_item_home_whats_happening layout and holds two
 * bindable flags that say whether an image or a video is absent. The static inflate and bind
 * methods pass the layout resource to ViewDataBinding, which builds the concrete binding and its
 * array of views. The constructor then stores each view in a final field. The flags are written
 * only through abstract setters, so the implementation below decides how a change turns into
 * visibility updates at the next rebind.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.facebook.shimmer.ShimmerFrameLayout;

/**
 * Callers get this type from inflate or bind and then set the two flags. The views themselves are
 * fixed once the constructor has run.
 */
public abstract class ViewItemHomeWhatsHappeningBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvAnnouncements;

  @NonNull
  public final TextView eventDataTime;

  @NonNull
  public final TextView eventViewMore;

  @NonNull
  public final ConstraintLayout ivEvenContent;

  @NonNull
  public final ImageView ivEvenPicture;

  @NonNull
  public final RelativeLayout ivEvenPictureLayout;

  @NonNull
  public final ShimmerFrameLayout shimmerViewContainer;

  @NonNull
  public final View thumbnail;

  @NonNull
  public final TextView tvEventContent;

  @NonNull
  public final TextView tvEventTitle;

  @NonNull
  public final ConstraintLayout userActivityLayout;

  @NonNull
  public final ImageView videoViewIcon;

  /**
   * Holds the last value passed to setIsImageStringEmpty. The getter returns it even before any
   * rebind has applied it to the views.
   */
  @Bindable
  protected boolean mIsImageStringEmpty;

  /**
   * Holds the last value passed to setIsVideoStringEmpty. Only the implementation's
   * executeBindings reads it to drive videoViewIcon.
   */
  @Bindable
  protected boolean mIsVideoStringEmpty;

  /**
   * The views arrive already resolved by the subclass from its bindings array. _localFieldCount is
   * handed unchanged to ViewDataBinding.
   */
  protected ViewItemHomeWhatsHappeningBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvAnnouncements, TextView eventDataTime,
      TextView eventViewMore, ConstraintLayout ivEvenContent, ImageView ivEvenPicture,
      RelativeLayout ivEvenPictureLayout, ShimmerFrameLayout shimmerViewContainer, View thumbnail,
      TextView tvEventContent, TextView tvEventTitle, ConstraintLayout userActivityLayout,
      ImageView videoViewIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvAnnouncements = cvAnnouncements;
    this.eventDataTime = eventDataTime;
    this.eventViewMore = eventViewMore;
    this.ivEvenContent = ivEvenContent;
    this.ivEvenPicture = ivEvenPicture;
    this.ivEvenPictureLayout = ivEvenPictureLayout;
    this.shimmerViewContainer = shimmerViewContainer;
    this.thumbnail = thumbnail;
    this.tvEventContent = tvEventContent;
    this.tvEventTitle = tvEventTitle;
    this.userActivityLayout = userActivityLayout;
    this.videoViewIcon = videoViewIcon;
  }

  /**
   * Abstract because storing the field alone would not update the views. The implementation also
   * sets a dirty bit and requests a rebind.
   */
  public abstract void setIsImageStringEmpty(boolean isImageStringEmpty);

  public boolean getIsImageStringEmpty() {
    return mIsImageStringEmpty;
  }

  public abstract void setIsVideoStringEmpty(boolean isVideoStringEmpty);

  public boolean getIsVideoStringEmpty() {
    return mIsVideoStringEmpty;
  }

  /**
   * Uses the process-wide default component from DataBindingUtil, so callers need not pass one.
   */
  @NonNull
  public static ViewItemHomeWhatsHappeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeWhatsHappeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root. The binding still refers to the
    // layout's own top view.
    return ViewDataBinding.<ViewItemHomeWhatsHappeningBinding>inflateInternal(inflater, R.layout.view_item_home_whats_happening, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent. This matches the overload above with root null and attachToRoot
   * false.
   */
  @NonNull
  public static ViewItemHomeWhatsHappeningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeWhatsHappeningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemHomeWhatsHappeningBinding>inflateInternal(inflater, R.layout.view_item_home_whats_happening, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from this layout, for example a recycled item view.
   */
  public static ViewItemHomeWhatsHappeningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewItemHomeWhatsHappeningBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from R.layout.view_item_home_whats_happening. Another layout
    // would produce a different binding type here.
    return (ViewItemHomeWhatsHappeningBinding)bind(component, view, R.layout.view_item_home_whats_happening);
  }
}
