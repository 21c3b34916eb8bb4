/*
 * Declares the binding for the view_toolbar layout: thirteen views exposed as public final fields,
 * from the coordinator and toolbar down to image icons, a title, a cancel text, a notification
 * badge and a progress bar, plus eight boolean bindable variables. Each variable has an abstract
 * setter, which a subclass implements by storing into the matching protected field and updating
 * the views, and a getter that returns that field. Until a setter runs, each getter returns false.
 * The static inflate and bind methods create or attach a binding for view_toolbar, with the
 * overloads lacking a component forwarding DataBindingUtil's default component.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public abstract class ViewToolbarBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout globalToolbarLayout;

  @NonNull
  public final ImageView ivFavHeart;

  @NonNull
  public final ImageView ivHomeButton;

  @NonNull
  public final ImageView ivRightmost1;

  @NonNull
  public final ImageView ivRightmost2;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final TextView notificationBadge;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ConstraintLayout relativeLayoutToolbarContainer;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain View, so callers get only View methods without a cast.
   */
  @NonNull
  public final View toolbarView;

  @NonNull
  public final TextView tvCancel;

  /**
   * All eight flags start false, the Java default, until their setters run.
   */
  @Bindable
  protected boolean mIsVisible;

  @Bindable
  protected boolean mIsShowToolbarIcon1;

  @Bindable
  protected boolean mIsShowToolbarIcon2;

  @Bindable
  protected boolean mIsShowToolbarIcon3;

  @Bindable
  protected boolean mIsShowToolbarIcon4;

  @Bindable
  protected boolean mIsShowToolbarIcon5;

  @Bindable
  protected boolean mIsCancelVisible;

  @Bindable
  protected boolean mIsProgressVisible;

  /**
   * A subclass must pass the thirteen views in exactly this parameter order; several share the
   * type ImageView or TextView, so a swapped pair would still compile but fill the wrong fields.
   */
  protected ViewToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout globalToolbarLayout, ImageView ivFavHeart, ImageView ivHomeButton,
      ImageView ivRightmost1, ImageView ivRightmost2, ImageView ivShare, TextView notificationBadge,
      ProgressBar progressBar, ConstraintLayout relativeLayoutToolbarContainer,
      TextView textViewTitle, Toolbar toolbar, View toolbarView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.globalToolbarLayout = globalToolbarLayout;
    this.ivFavHeart = ivFavHeart;
    this.ivHomeButton = ivHomeButton;
    this.ivRightmost1 = ivRightmost1;
    this.ivRightmost2 = ivRightmost2;
    this.ivShare = ivShare;
    this.notificationBadge = notificationBadge;
    this.progressBar = progressBar;
    this.relativeLayoutToolbarContainer = relativeLayoutToolbarContainer;
    this.textViewTitle = textViewTitle;
    this.toolbar = toolbar;
    this.toolbarView = toolbarView;
    this.tvCancel = tvCancel;
  }

  /**
   * Implementations must write mIsVisible so getIsVisible reflects the call.
   */
  public abstract void setIsVisible(boolean isVisible);

  public boolean getIsVisible() {
    return mIsVisible;
  }

  /**
   * Each of the five icon flags has its own field and getter, so they are read and set separately.
   */
  public abstract void setIsShowToolbarIcon1(boolean isShowToolbarIcon1);

  public boolean getIsShowToolbarIcon1() {
    return mIsShowToolbarIcon1;
  }

  public abstract void setIsShowToolbarIcon2(boolean isShowToolbarIcon2);

  public boolean getIsShowToolbarIcon2() {
    return mIsShowToolbarIcon2;
  }

  public abstract void setIsShowToolbarIcon3(boolean isShowToolbarIcon3);

  public boolean getIsShowToolbarIcon3() {
    return mIsShowToolbarIcon3;
  }

  public abstract void setIsShowToolbarIcon4(boolean isShowToolbarIcon4);

  public boolean getIsShowToolbarIcon4() {
    return mIsShowToolbarIcon4;
  }

  public abstract void setIsShowToolbarIcon5(boolean isShowToolbarIcon5);

  public boolean getIsShowToolbarIcon5() {
    return mIsShowToolbarIcon5;
  }

  /**
   * Implementations must write mIsCancelVisible so getIsCancelVisible reflects the call.
   */
  public abstract void setIsCancelVisible(boolean isCancelVisible);

  public boolean getIsCancelVisible() {
    return mIsCancelVisible;
  }

  /**
   * getIsProgressVisible reads the stored field, not progressBar's own visibility, so code that
   * changes the view directly is not reflected there.
   */
  public abstract void setIsProgressVisible(boolean isProgressVisible);

  public boolean getIsProgressVisible() {
    return mIsProgressVisible;
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated toolbar is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.view_toolbar and returns its binding cast to this type.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned view is detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so layout_ attributes on the root view have no parent to resolve
    // against.
    return ViewDataBinding.<ViewToolbarBinding>inflateInternal(inflater, R.layout.view_toolbar, null, false, component);
  }

  public static ViewToolbarBinding bind(@NonNull View view) {
    // Uses DataBindingUtil's default component for a view that already exists.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from view_toolbar; the cast assumes that layout's binding is of this
    // type.
    return (ViewToolbarBinding)bind(component, view, R.layout.view_toolbar);
  }
}
