/*
 * Exposes the eight views of fragment_package_list_details as typed fields and carries two
 * bindable values: a PackageListDetailResponse.DataBean held in mUser and the mShouldShowbuybtn
 * flag. Instances come from inflate, which builds R.layout.fragment_package_list_details, or from
 * bind, which wraps a view already built from that layout. The getters return whatever the
 * abstract setters last stored, so how a value reaches the screen is left to the subclass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;

public abstract class FragmentPackageListDetailsBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnBuy;

  /**
   * detailLayout and divider are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View detailLayout;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView lessionType;

  @NonNull
  public final TextView memberPrice;

  @NonNull
  public final TextView packageName;

  @NonNull
  public final TextView sessions;

  @NonNull
  public final TextView txtAboutPackage;

  /**
   * False until setShouldShowbuybtn stores a value.
   */
  @Bindable
  protected boolean mShouldShowbuybtn;

  /**
   * Null until setUser runs. The setter accepts null, so getUser may return null at any time.
   */
  @Bindable
  protected PackageListDetailResponse.DataBean mUser;

  protected FragmentPackageListDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnBuy, View detailLayout, View divider, TextView lessionType,
      TextView memberPrice, TextView packageName, TextView sessions, TextView txtAboutPackage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBuy = btnBuy;
    this.detailLayout = detailLayout;
    this.divider = divider;
    this.lessionType = lessionType;
    this.memberPrice = memberPrice;
    this.packageName = packageName;
    this.sessions = sessions;
    this.txtAboutPackage = txtAboutPackage;
  }

  public abstract void setUser(@Nullable PackageListDetailResponse.DataBean user);

  @Nullable
  public PackageListDetailResponse.DataBean getUser() {
    return mUser;
  }

  public abstract void setShouldShowbuybtn(boolean shouldShowbuybtn);

  public boolean getShouldShowbuybtn() {
    return mShouldShowbuybtn;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters; the returned root view has no
   * parent.
   */
  @NonNull
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageListDetailsBinding>inflateInternal(inflater, R.layout.fragment_package_list_details, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the caller attaches getRoot() itself.
   */
  @NonNull
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPackageListDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPackageListDetailsBinding>inflateInternal(inflater, R.layout.fragment_package_list_details, null, false, component);
  }

  /**
   * The view must come from fragment_package_list_details, since that layout id selects the
   * binding.
   */
  public static FragmentPackageListDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPackageListDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentPackageListDetailsBinding)bind(component, view, R.layout.fragment_package_list_details);
  }
}
