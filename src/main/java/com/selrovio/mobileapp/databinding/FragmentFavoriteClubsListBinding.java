/*
 * Gives typed access to the views of the fragment_favorite_clubs_list layout, which are a progress
 * bar, the clubs RecyclerView and an empty-state TextView, along with a bindable isEmpty flag.
 * Every static inflate and bind overload ends in ViewDataBinding with this layout's resource id.
 * The constructor simply stores the views it receives. Changing isEmpty is left to the abstract
 * setter, whose subclass implementation requests the view refresh.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentFavoriteClubsListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarFavoriteClubs;

  @NonNull
  public final RecyclerView recyclerViewClubsList;

  @NonNull
  public final TextView textViewNoClubs;

  /**
   * Holds the isEmpty value, false by default. The subclass's setter writes it and getIsEmpty
   * returns it.
   */
  @Bindable
  protected boolean mIsEmpty;

  protected FragmentFavoriteClubsListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarFavoriteClubs,
      RecyclerView recyclerViewClubsList, TextView textViewNoClubs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarFavoriteClubs = progressBarFavoriteClubs;
    this.recyclerViewClubsList = recyclerViewClubsList;
    this.textViewNoClubs = textViewNoClubs;
  }

  /**
   * Abstract so the implementation can mark the value dirty and rebind. Writing mIsEmpty directly
   * would leave the views unchanged.
   */
  public abstract void setIsEmpty(boolean IsEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default binding component. root may be null, and attachToRoot controls
    // whether the result is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates fragment_favorite_clubs_list and builds the matching binding for it.
    return ViewDataBinding.<FragmentFavoriteClubsListBinding>inflateInternal(inflater, R.layout.fragment_favorite_clubs_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoriteClubsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is used and nothing is attached, so the caller places the returned root view.
    return ViewDataBinding.<FragmentFavoriteClubsListBinding>inflateInternal(inflater, R.layout.fragment_favorite_clubs_list, null, false, component);
  }

  public static FragmentFavoriteClubsListBinding bind(@NonNull View view) {
    // Binds an existing, already inflated view using the default component instead of inflating
    // again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFavoriteClubsListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from fragment_favorite_clubs_list, so that the lookup returns
    // this binding type.
    return (FragmentFavoriteClubsListBinding)bind(component, view, R.layout.fragment_favorite_clubs_list);
  }
}
