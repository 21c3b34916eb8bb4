/*
 * Holds typed references to the views of the fragment_favorite_classes_list layout, which are a
 * progress bar, a RecyclerView and an empty-state TextView, plus one bindable flag, isEmpty.
 * Callers get an instance through the static inflate or bind factories, and each of them resolves
 * to ViewDataBinding with this layout's resource id. The constructor only stores the views passed
 * to it, so each field points at the view found for it when the layout was mapped. A concrete
 * subclass supplies setIsEmpty and the logic that turns the flag into view changes.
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

public abstract class FragmentFavoriteClassesListBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBarFavoriteClubs;

  @NonNull
  public final RecyclerView recyclerViewClassesList;

  @NonNull
  public final TextView textViewNoClubs;

  /**
   * Backing value for the isEmpty property, false until set. getIsEmpty reads it, and the
   * subclass's setIsEmpty writes it and schedules the view update.
   */
  @Bindable
  protected boolean mIsEmpty;

  protected FragmentFavoriteClassesListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ProgressBar progressBarFavoriteClubs,
      RecyclerView recyclerViewClassesList, TextView textViewNoClubs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBarFavoriteClubs = progressBarFavoriteClubs;
    this.recyclerViewClassesList = recyclerViewClassesList;
    this.textViewNoClubs = textViewNoClubs;
  }

  /**
   * Left abstract so the subclass can record the change and request a rebind. Assigning mIsEmpty
   * directly would not refresh the list or the empty-state text.
   */
  public abstract void setIsEmpty(boolean IsEmpty);

  public boolean getIsEmpty() {
    return mIsEmpty;
  }

  @NonNull
  public static FragmentFavoriteClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component. With a null root and attachToRoot false, the inflated
    // hierarchy comes back unattached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoriteClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout to inflate and which binding type to build
    // for it.
    return ViewDataBinding.<FragmentFavoriteClassesListBinding>inflateInternal(inflater, R.layout.fragment_favorite_classes_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFavoriteClassesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @NonNull
  @Deprecated
  public static FragmentFavoriteClassesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attaches nothing, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<FragmentFavoriteClassesListBinding>inflateInternal(inflater, R.layout.fragment_favorite_classes_list, null, false, component);
  }

  public static FragmentFavoriteClassesListBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentFavoriteClassesListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the view having been inflated from fragment_favorite_classes_list, so
    // that the lookup yields this binding type.
    return (FragmentFavoriteClassesListBinding)bind(component, view, R.layout.fragment_favorite_classes_list);
  }
}
