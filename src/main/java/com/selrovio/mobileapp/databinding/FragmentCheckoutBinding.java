/*
 * Declares the typed view and value contract for the checkout screen. Every view the layout
 * exposes is a final field fixed by the constructor. Each bindable value has a stored field, a
 * getter and an abstract setter, which the implementing binding fills in to mark the value dirty
 * and request a rebind. The static inflate and bind methods hand R.layout.fragment_checkout to the
 * ViewDataBinding base, which builds the concrete binding. Callers then set values through the
 * setters, and the views update on the next binding pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.views.MaxHeightRecyclerView;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;

public abstract class FragmentCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonConfirm;

  /**
   * This is separate from recyclerViewCheckoutItems below; the implementing binding changes
   * neither its visibility nor its content.
   */
  @NonNull
  public final RecyclerView expandableRecyclerViewCheckoutItems;

  @NonNull
  public final ImageView imageViewShevron;

  @NonNull
  public final View itemsDivider;

  @NonNull
  public final LinearLayout linearLayoutCostContainer;

  @NonNull
  public final LinearLayout linearLayoutInfraContainerExpandable;

  /**
   * After each binding pass its visibility is the opposite of recyclerViewCheckoutItems: GONE when
   * the item list is shown directly, VISIBLE otherwise.
   */
  @NonNull
  public final LinearLayout linearLayoutItemsContainer;

  @NonNull
  public final LinearLayout linearLayoutRecyclerContainer;

  /**
   * After each binding pass it is GONE while mIsWebViewShown is true and VISIBLE otherwise.
   */
  @NonNull
  public final RelativeLayout linearLayoutRootContainer;

  @NonNull
  public final LinearLayout linearLayoutSlidingCollapsed;

  @NonNull
  public final LinearLayout linearLayoutTaxContainer;

  @NonNull
  public final LinearLayout linearLayoutTaxContainerExpandable;

  @NonNull
  public final LinearLayout linearLayoutTopContainer;

  @NonNull
  public final LinearLayout linearLayoutTotalContainer;

  @NonNull
  public final LinearLayout llInfra;

  @NonNull
  public final FrameLayout paymentFragment;

  /**
   * Made VISIBLE when there are zero or one items or the payment is by package, and GONE for
   * larger non-package orders.
   */
  @NonNull
  public final MaxHeightRecyclerView recyclerViewCheckoutItems;

  @NonNull
  public final View recyclerViewDivider;

  @NonNull
  public final RelativeLayout relativeLayoutExpandedContainer;

  @NonNull
  public final RelativeLayout relativeLayoutSlidingExpanded;

  @NonNull
  public final RelativeLayout secretView;

  @NonNull
  public final View sliderLine;

  @NonNull
  public final SlidingUpPanelLayout slidingLayout;

  @NonNull
  public final TextView textViewDetailsStatus;

  /**
   * Drives both the formatted items-count text and, together with mIsPaidByPackage, which item
   * list is visible; counts of 0 and 1 take the short-list case.
   */
  @Bindable
  protected int mItemsCount;

  /**
   * A null value hides both package-payment containers; otherwise the text shows the value
   * prefixed with a minus sign.
   */
  @Bindable
  protected String mPackagePayment;

  @Bindable
  protected boolean mIsPaidByPackage;

  /**
   * Stored and returned by getCheckout only; the implementing binding reads no view value from it,
   * and its setter sets no dirty flag.
   */
  @Bindable
  protected Checkout mCheckout;

  @Bindable
  protected boolean mIsWebViewShown;

  /**
   * These strings are shown exactly as given, with no formatting here. Each goes to a collapsed
   * text view and, except the subtotal, also to an expanded one.
   */
  @Bindable
  protected String mTax;

  @Bindable
  protected String mSubTotal;

  @Bindable
  protected String mTotal;

  @Bindable
  protected String mInfraFeeTitle;

  @Bindable
  protected String mInfraFee;

  /**
   * The implementation passes views in exactly this parameter order, each cast from its mapped
   * array, so adding or reordering a view means changing both signatures together. It passes 0 for
   * _localFieldCount because no observable fields are tracked.
   */
  protected FragmentCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonConfirm, RecyclerView expandableRecyclerViewCheckoutItems,
      ImageView imageViewShevron, View itemsDivider, LinearLayout linearLayoutCostContainer,
      LinearLayout linearLayoutInfraContainerExpandable, LinearLayout linearLayoutItemsContainer,
      LinearLayout linearLayoutRecyclerContainer, RelativeLayout linearLayoutRootContainer,
      LinearLayout linearLayoutSlidingCollapsed, LinearLayout linearLayoutTaxContainer,
      LinearLayout linearLayoutTaxContainerExpandable, LinearLayout linearLayoutTopContainer,
      LinearLayout linearLayoutTotalContainer, LinearLayout llInfra, FrameLayout paymentFragment,
      MaxHeightRecyclerView recyclerViewCheckoutItems, View recyclerViewDivider,
      RelativeLayout relativeLayoutExpandedContainer, RelativeLayout relativeLayoutSlidingExpanded,
      RelativeLayout secretView, View sliderLine, SlidingUpPanelLayout slidingLayout,
      TextView textViewDetailsStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonConfirm = buttonConfirm;
    this.expandableRecyclerViewCheckoutItems = expandableRecyclerViewCheckoutItems;
    this.imageViewShevron = imageViewShevron;
    this.itemsDivider = itemsDivider;
    this.linearLayoutCostContainer = linearLayoutCostContainer;
    this.linearLayoutInfraContainerExpandable = linearLayoutInfraContainerExpandable;
    this.linearLayoutItemsContainer = linearLayoutItemsContainer;
    this.linearLayoutRecyclerContainer = linearLayoutRecyclerContainer;
    this.linearLayoutRootContainer = linearLayoutRootContainer;
    this.linearLayoutSlidingCollapsed = linearLayoutSlidingCollapsed;
    this.linearLayoutTaxContainer = linearLayoutTaxContainer;
    this.linearLayoutTaxContainerExpandable = linearLayoutTaxContainerExpandable;
    this.linearLayoutTopContainer = linearLayoutTopContainer;
    this.linearLayoutTotalContainer = linearLayoutTotalContainer;
    this.llInfra = llInfra;
    this.paymentFragment = paymentFragment;
    this.recyclerViewCheckoutItems = recyclerViewCheckoutItems;
    this.recyclerViewDivider = recyclerViewDivider;
    this.relativeLayoutExpandedContainer = relativeLayoutExpandedContainer;
    this.relativeLayoutSlidingExpanded = relativeLayoutSlidingExpanded;
    this.secretView = secretView;
    this.sliderLine = sliderLine;
    this.slidingLayout = slidingLayout;
    this.textViewDetailsStatus = textViewDetailsStatus;
  }

  /**
   * Setters are abstract so the implementation can pair each store with its dirty bit and change
   * notification; the getters only read the stored field.
   */
  public abstract void setItemsCount(int itemsCount);

  public int getItemsCount() {
    return mItemsCount;
  }

  public abstract void setPackagePayment(String packagePayment);

  public String getPackagePayment() {
    return mPackagePayment;
  }

  public abstract void setIsPaidByPackage(boolean isPaidByPackage);

  public boolean getIsPaidByPackage() {
    return mIsPaidByPackage;
  }

  public abstract void setCheckout(Checkout checkout);

  public Checkout getCheckout() {
    return mCheckout;
  }

  public abstract void setIsWebViewShown(boolean isWebViewShown);

  public boolean getIsWebViewShown() {
    return mIsWebViewShown;
  }

  public abstract void setTax(String tax);

  public String getTax() {
    return mTax;
  }

  public abstract void setSubTotal(String subTotal);

  public String getSubTotal() {
    return mSubTotal;
  }

  public abstract void setTotal(String total);

  public String getTotal() {
    return mTotal;
  }

  public abstract void setInfraFeeTitle(String infraFeeTitle);

  public String getInfraFeeTitle() {
    return mInfraFeeTitle;
  }

  public abstract void setInfraFee(String infraFee);

  public String getInfraFee() {
    return mInfraFee;
  }

  /**
   * Uses the default DataBindingComponent; with attachToRoot false, LayoutInflater uses root only
   * for layout parameters.
   */
  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_checkout and returns, cast to this type, the
    // binding the data binding library creates for it.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root view is detached and the
    // caller must add it to a hierarchy.
    return ViewDataBinding.<FragmentCheckoutBinding>inflateInternal(inflater, R.layout.fragment_checkout, null, false, component);
  }

  @NonNull
  public static FragmentCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static FragmentCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree, which must have been inflated from R.layout.fragment_checkout;
    // the cast relies on the base returning a binding for that layout.
    return (FragmentCheckoutBinding)bind(component, view, R.layout.fragment_checkout);
  }
}
