/*
 * Keeps pending changes in a bit mask, mDirtyFlags, and turns them into view visibility when the
 * framework calls executeBindings. Each setter stores its Boolean, ORs in its own bit, notifies
 * its property id and requests a rebind. invalidateAll sets bit 0x8, which every mask tested in
 * executeBindings includes, so a full refresh touches all four bound views. executeBindings copies
 * and clears the mask under the object lock, then maps each Boolean to VISIBLE or GONE, and
 * safeUnbox treats null as false.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.NonSwipeableViewPager;
import com.google.android.material.tabs.TabLayout;

public class FragmentAddPaymentMethodBindingImpl extends FragmentAddPaymentMethodBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no expression are found by id and put at slots 5 and 6 of the bindings array;
    // slots 0 to 4 hold the views whose tags the constructor clears.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutSlidingCollapsed, 5);
    sViewsWithIds.put(R.id.viewPagerFragments, 6);
  }
  @NonNull
  private final FrameLayout mboundView0;
  @NonNull
  private final View mboundView2;

  /**
   * Starts with every bit set, so bindings count as pending even before the constructor's
   * invalidateAll replaces the mask with 0x8.
   */
  private long mDirtyFlags = -1L;

  public FragmentAddPaymentMethodBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the size of the bindings array, slots 0 through 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private FragmentAddPaymentMethodBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots go into the parent constructor in its order: 5 sliding layout, 1 tab layout, 6 pager,
    // 4 bank web view, 3 card web view. The 0 means no observable fields are watched.
    super(bindingComponent, root, 0
        , (LinearLayout) bindings[5]
        , (TabLayout) bindings[1]
        , (NonSwipeableViewPager) bindings[6]
        , (WebView) bindings[4]
        , (WebView) bindings[3]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    // mboundView2 has no public field; it is kept only so its visibility can follow the tab
    // layout.
    this.mboundView2 = (View) bindings[2];
    this.mboundView2.setTag(null);
    this.tabLayout.setTag(null);
    this.webViewBankAccount.setTag(null);
    this.webViewCreditCard.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first executeBindings applies all three visibilities.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 0x8 belongs to no setter and is part of masks 0x9, 0xa and 0xc, so all three blocks run.
      // The mask is replaced here, not ORed.
      mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that setters and executeBindings use to change the mask.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Ids 151, 13 and 87 match those the setters pass to notifyPropertyChanged. A non-Boolean
    // value throws ClassCastException; an unknown id returns false and changes nothing.
    if (151 == variableId) {
      setIsWebViewShown((Boolean) variable);
    }
    else if (13 == variableId) {
      setCanAddCardAndBankBoth((Boolean) variable);
    }
    else if (87 == variableId) {
      setIsBankWebViewShown((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIsWebViewShown(@Nullable Boolean IsWebViewShown) {
    // Order: store the value, set bit 0x1, notify listeners, then request a rebind that will read
    // the stored field.
    this.mIsWebViewShown = IsWebViewShown;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(151);
    super.requestRebind();
  }
  @Override
  public void setCanAddCardAndBankBoth(@Nullable Boolean CanAddCardAndBankBoth) {
    this.mCanAddCardAndBankBoth = CanAddCardAndBankBoth;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(13);
    super.requestRebind();
  }
  @Override
  public void setIsBankWebViewShown(@Nullable Boolean IsBankWebViewShown) {
    this.mIsBankWebViewShown = IsBankWebViewShown;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(87);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observable fields registered there is no field change to react to.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copying and zeroing under the lock means a setter that runs after this point sets a fresh
      // bit and gets its own pass rather than being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.Boolean isWebViewShown = mIsWebViewShown;
    java.lang.Boolean canAddCardAndBankBoth = mCanAddCardAndBankBoth;
    java.lang.Boolean isBankWebViewShown = mIsBankWebViewShown;
    int isWebViewShownViewVISIBLEViewGONE = 0;
    int canAddCardAndBankBothViewVISIBLEViewGONE = 0;
    int isBankWebViewShownViewVISIBLEViewGONE = 0;

    // 0x9 is the card bit 0x1 plus 0x8. Example: after only setIsWebViewShown(null) the mask is
    // 0x1; 0x1 & 0x9 is nonzero, safeUnbox gives false, so webViewCreditCard becomes GONE, while
    // 0x1 & 0xa and 0x1 & 0xc are zero and the other views keep their state.
    if ((dirtyFlags & 0x9L) != 0) {
      // read isWebViewShown ? View.VISIBLE : View.GONE
      isWebViewShownViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isWebViewShown)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0xa is the both-methods bit 0x2 plus 0x8.
    if ((dirtyFlags & 0xaL) != 0) {
      // read canAddCardAndBankBoth ? View.VISIBLE : View.GONE
      canAddCardAndBankBothViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(canAddCardAndBankBoth)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // 0xc is the bank bit 0x4 plus 0x8.
    if ((dirtyFlags & 0xcL) != 0) {
      // read isBankWebViewShown ? View.VISIBLE : View.GONE
      isBankWebViewShownViewVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(isBankWebViewShown)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    if ((dirtyFlags & 0xaL) != 0) {
      // The tab layout and mboundView2 always share one visibility, driven only by
      // mCanAddCardAndBankBoth.
      this.mboundView2.setVisibility(canAddCardAndBankBothViewVISIBLEViewGONE);
      this.tabLayout.setVisibility(canAddCardAndBankBothViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0xcL) != 0) {
      this.webViewBankAccount.setVisibility(isBankWebViewShownViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x9L) != 0) {
      this.webViewCreditCard.setVisibility(isWebViewShownViewVISIBLEViewGONE);
    }
  }
}
