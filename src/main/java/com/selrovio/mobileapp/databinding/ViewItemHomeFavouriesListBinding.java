/*
 * Gives typed access to the favourite class card of the view_item_home_favouries_list layout, with
 * an image, a linear layout container and two text views. It also holds two bindable values, a
 * FavoriteClass and a location name. The setters are abstract, so the subclass decides how a value
 * reaches the views, while the getters read the protected fields directly. The inflate overloads
 * reach ViewDataBinding.inflateInternal with that layout id, and the bind overloads reach
 * ViewDataBinding.bind. Where no component is given, DataBindingUtil.getDefaultComponent() is
 * supplied.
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
import com.selrovio.mobileapp.data.FavoriteClass;

/**
 * Favourite class card of the home screen: class name, location and the favourite icon.
 */
public abstract class ViewItemHomeFavouriesListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageViewFavourite;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final TextView textViewClassName;

  @NonNull
  public final TextView textViewLocationName;

  /**
   * Last value handed to setFavoriteClass; it is protected so the subclass setter can write it and
   * its bind pass can read it.
   */
  @Bindable
  protected FavoriteClass mFavoriteClass;

  /**
   * Last value handed to setLocationName; null until a value is set.
   */
  @Bindable
  protected String mLocationName;

  /**
   * The four views come already found and cast by the subclass constructor and are set once; the
   * bindable fields are left at null here.
   */
  protected ViewItemHomeFavouriesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageViewFavourite, LinearLayout linearLayoutContainer,
      TextView textViewClassName, TextView textViewLocationName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageViewFavourite = imageViewFavourite;
    this.linearLayoutContainer = linearLayoutContainer;
    this.textViewClassName = textViewClassName;
    this.textViewLocationName = textViewLocationName;
  }

  /**
   * The subclass implementation stores the value, marks it dirty and requests a rebind rather than
   * writing the views at once.
   */
  public abstract void setFavoriteClass(@Nullable FavoriteClass favoriteClass);

  @Nullable
  public FavoriteClass getFavoriteClass() {
    return mFavoriteClass;
  }

  /**
   * Implemented by the subclass, which stores the string and schedules a rebind of the location
   * text.
   */
  public abstract void setLocationName(@Nullable String locationName);

  @Nullable
  public String getLocationName() {
    return mLocationName;
  }

  /**
   * With attachToRoot false the root is returned unattached for the caller to add later.
   */
  @NonNull
  public static ViewItemHomeFavouriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeFavouriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewItemHomeFavouriesListBinding>inflateInternal(inflater, R.layout.view_item_home_favouries_list, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and attachToRoot false, so the caller must add the returned root to a
   * container.
   */
  @NonNull
  public static ViewItemHomeFavouriesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeFavouriesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewItemHomeFavouriesListBinding>inflateInternal(inflater, R.layout.view_item_home_favouries_list, null, false, component);
  }

  @NonNull
  public static ViewItemHomeFavouriesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewItemHomeFavouriesListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the binding produced for this layout id being of this type.
    return (ViewItemHomeFavouriesListBinding)bind(component, view, R.layout.view_item_home_favouries_list);
  }
}
