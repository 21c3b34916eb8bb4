/*
 * Exposes the views of the fragment_package_list layout as typed fields and holds one bindable
 * flag, mIsDataEmpty, that a concrete subclass turns into view visibility. Callers get an instance
 * through inflate, which builds R.layout.fragment_package_list, or through bind, which wraps a
 * view already built from that layout. The constructor only stores the five views it receives.
 * Writes to the flag go through the abstract setIsDataEmpty, so the subclass decides how a change
 * reaches the screen.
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
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public abstract class FragmentPackageListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout linearLayoutContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvNoResultFound;

  @NonNull
  public final TextView tvNoResultFoundDes;

  /**
   * Defaults to false until a setter stores a value; getIsDataEmpty returns it unchanged.
   */
  @Bindable
  protected boolean mIsDataEmpty;

  protected FragmentPackageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivEmpty, LinearLayout linearLayoutContainer, RecyclerView recyclerView,
      TextView tvNoResultFound, TextView tvNoResultFoundDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEmpty = ivEmpty;
    this.linearLayoutContainer = linearLayoutContainer;
    this.recyclerView = recyclerView;
    this.tvNoResultFound = tvNoResultFound;
    this.tvNoResultFoundDes = tvNoResultFoundDes;
  }

  public abstract void setIsDataEmpty(boolean isDataEmpty);

  public boolean getIsDataEmpty() {
    return mIsDataEmpty;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the returned root view has no parent yet.
   */
  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageListBinding>inflateInternal(inflater, R.layout.fragment_package_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must add getRoot() to a view
   * hierarchy itself.
   */
  @NonNull
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageListBinding>inflateInternal(inflater, R.layout.fragment_package_list, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_package_list, since that layout id is what
   * selects this binding class.
   */
  public static FragmentPackageListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPackageListBinding)bind(component, view, R.layout.fragment_package_list);
  }
}
