/*
 * Pushes the checkout screen's string and flag values into its views, keeping two copies of most
 * figures, one in the collapsed panel and one in the expanded panel. Each setter stores its value,
 * ORs its own bit into mDirtyFlags, notifies observers and requests a rebind. executeBindings
 * later snapshots and clears the bits, derives visibilities and texts, and writes only the views
 * whose inputs changed. Bit 0x400 marks a full invalidation and is part of every mask, so
 * invalidateAll makes every view refresh.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;

public class FragmentCheckoutBindingImpl extends FragmentCheckoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // mapBindings places each listed view in the given slot, 18 through 38; lower slots hold
        // views that carry binding expressions, and slot 0 is the root FrameLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutTopContainer, 18);
        sViewsWithIds.put(R.id.imageViewShevron, 19);
        sViewsWithIds.put(R.id.textViewDetailsStatus, 20);
        sViewsWithIds.put(R.id.itemsDivider, 21);
        sViewsWithIds.put(R.id.sliding_layout, 22);
        sViewsWithIds.put(R.id.linearLayoutSlidingCollapsed, 23);
        sViewsWithIds.put(R.id.paymentFragment, 24);
        sViewsWithIds.put(R.id.relativeLayoutSlidingExpanded, 25);
        sViewsWithIds.put(R.id.linearLayoutRecyclerContainer, 26);
        sViewsWithIds.put(R.id.expandableRecyclerViewCheckoutItems, 27);
        sViewsWithIds.put(R.id.recyclerViewDivider, 28);
        sViewsWithIds.put(R.id.linearLayoutTaxContainerExpandable, 29);
        sViewsWithIds.put(R.id.linearLayoutInfraContainerExpandable, 30);
        sViewsWithIds.put(R.id.secretView, 31);
        sViewsWithIds.put(R.id.relativeLayoutExpandedContainer, 32);
        sViewsWithIds.put(R.id.sliderLine, 33);
        sViewsWithIds.put(R.id.buttonConfirm, 34);
        sViewsWithIds.put(R.id.linearLayoutCostContainer, 35);
        sViewsWithIds.put(R.id.linearLayoutTaxContainer, 36);
        sViewsWithIds.put(R.id.llInfra, 37);
        sViewsWithIds.put(R.id.linearLayoutTotalContainer, 38);
    }
    // views
    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final TextView packagePaymentText;
    @NonNull
    private final TextView totalText;
    @NonNull
    private final TextView expandedTaxText;
    @NonNull
    private final LinearLayout expandedPackagePaymentContainer;
    @NonNull
    private final TextView expandedPackagePaymentText;
    @NonNull
    private final TextView expandedInfraFeeTitleText;
    @NonNull
    private final TextView expandedInfraFeeText;
    @NonNull
    private final TextView expandedTotalText;
    @NonNull
    private final TextView itemsCountText;
    @NonNull
    private final TextView subTotalText;
    @NonNull
    private final TextView taxText;
    @NonNull
    private final TextView infraFeeTitleText;
    @NonNull
    private final TextView infraFeeText;
    @NonNull
    private final LinearLayout packagePaymentContainer;

    public FragmentCheckoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 39 is the array size: one slot for every index used below, 0 through 38.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentCheckoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[34]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.ImageView) bindings[19]
            , (android.view.View) bindings[21]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.FrameLayout) bindings[24]
            , (com.selrovio.mobileapp.views.MaxHeightRecyclerView) bindings[5]
            , (android.view.View) bindings[28]
            , (android.widget.RelativeLayout) bindings[32]
            , (android.widget.RelativeLayout) bindings[25]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.view.View) bindings[33]
            , (com.sothree.slidinguppanel.SlidingUpPanelLayout) bindings[22]
            , (android.widget.TextView) bindings[20]
            );
        // Each bound view's tag is reset to null once the view has been picked out of the array.
        this.linearLayoutItemsContainer.setTag(null);
        this.linearLayoutRootContainer.setTag(null);
        // Slots 12 to 17 hold the expanded-panel copies of values that are also written to slots 6
        // to 11; the items count (slot 3) and the subtotal (slot 4) each have only one view.
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.packagePaymentText = (android.widget.TextView) bindings[10];
        this.packagePaymentText.setTag(null);
        this.totalText = (android.widget.TextView) bindings[11];
        this.totalText.setTag(null);
        this.expandedTaxText = (android.widget.TextView) bindings[12];
        this.expandedTaxText.setTag(null);
        this.expandedPackagePaymentContainer = (android.widget.LinearLayout) bindings[13];
        this.expandedPackagePaymentContainer.setTag(null);
        this.expandedPackagePaymentText = (android.widget.TextView) bindings[14];
        this.expandedPackagePaymentText.setTag(null);
        this.expandedInfraFeeTitleText = (android.widget.TextView) bindings[15];
        this.expandedInfraFeeTitleText.setTag(null);
        this.expandedInfraFeeText = (android.widget.TextView) bindings[16];
        this.expandedInfraFeeText.setTag(null);
        this.expandedTotalText = (android.widget.TextView) bindings[17];
        this.expandedTotalText.setTag(null);
        this.itemsCountText = (android.widget.TextView) bindings[3];
        this.itemsCountText.setTag(null);
        this.subTotalText = (android.widget.TextView) bindings[4];
        this.subTotalText.setTag(null);
        this.taxText = (android.widget.TextView) bindings[6];
        this.taxText.setTag(null);
        this.infraFeeTitleText = (android.widget.TextView) bindings[7];
        this.infraFeeTitleText.setTag(null);
        this.infraFeeText = (android.widget.TextView) bindings[8];
        this.infraFeeText.setTag(null);
        this.packagePaymentContainer = (android.widget.LinearLayout) bindings[9];
        this.packagePaymentContainer.setTag(null);
        this.recyclerViewCheckoutItems.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidation bit and schedules the
        // first pass, so the views show current values before any setter is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 appears in every mask tested in executeBindings, so this single bit makes
                // every block run.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Dispatches to the typed setter by binding-variable id; an unlisted id returns false, so
        // the caller knows this binding has no such variable. Casting a null to boolean or int
        // here throws NullPointerException during unboxing.
        if (76 == variableId) {
            setInfraFeeTitle((String) variable);
        }
        else if (151 == variableId) {
            setIsWebViewShown((boolean) variable);
        }
        else if (230 == variableId) {
            setTax((String) variable);
        }
        else if (227 == variableId) {
            setSubTotal((String) variable);
        }
        else if (235 == variableId) {
            setTotal((String) variable);
        }
        else if (180 == variableId) {
            setPackagePayment((String) variable);
        }
        else if (155 == variableId) {
            setItemsCount((int) variable);
        }
        else if (75 == variableId) {
            setInfraFee((String) variable);
        }
        else if (123 == variableId) {
            setIsPaidByPackage((boolean) variable);
        }
        else if (26 == variableId) {
            setCheckout((Checkout) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInfraFeeTitle(@Nullable String InfraFeeTitle) {
        // Each setter follows the same order: store the value, set its bit under the lock so
        // executeBindings cannot clear it halfway, notify listeners with the variable id, then
        // request a rebind. Here the bit is 0x1.
        this.mInfraFeeTitle = InfraFeeTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(76);
        super.requestRebind();
    }
    @Override
    public void setIsWebViewShown(boolean IsWebViewShown) {
        this.mIsWebViewShown = IsWebViewShown;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(151);
        super.requestRebind();
    }
    @Override
    public void setTax(@Nullable String Tax) {
        this.mTax = Tax;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(230);
        super.requestRebind();
    }
    @Override
    public void setSubTotal(@Nullable String SubTotal) {
        this.mSubTotal = SubTotal;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(227);
        super.requestRebind();
    }
    @Override
    public void setTotal(@Nullable String Total) {
        this.mTotal = Total;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Override
    public void setPackagePayment(@Nullable String PackagePayment) {
        // Uses bit 0x20; null is allowed and hides both package-payment containers.
        this.mPackagePayment = PackagePayment;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(180);
        super.requestRebind();
    }
    @Override
    public void setItemsCount(int ItemsCount) {
        // Bit 0x40 feeds both the count text and the choice of visible list in executeBindings.
        this.mItemsCount = ItemsCount;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(155);
        super.requestRebind();
    }
    @Override
    public void setInfraFee(@Nullable String InfraFee) {
        this.mInfraFee = InfraFee;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }
    @Override
    public void setIsPaidByPackage(boolean IsPaidByPackage) {
        // Bit 0x100 affects only the choice of list; on its own it does not rebuild the count
        // text.
        this.mIsPaidByPackage = IsPaidByPackage;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(123);
        super.requestRebind();
    }
    @Override
    public void setCheckout(@Nullable Checkout Checkout) {
        // Only stores the value, with no bit, no notification and no rebind, since executeBindings
        // reads nothing from the Checkout.
        this.mCheckout = Checkout;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock; a setter that runs after this point sets
            // its bit again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is read once into a local, so the pass works on one set of values; a setter
        // that changes a field meanwhile has its own bit set, which triggers another pass.
        java.lang.String infraFeeTitle = mInfraFeeTitle;
        boolean isWebViewShown = mIsWebViewShown;
        java.lang.String tax = mTax;
        java.lang.String subTotal = mSubTotal;
        java.lang.String total = mTotal;
        java.lang.String packagePayment = mPackagePayment;
        int itemsCount = mItemsCount;
        java.lang.String infraFee = mInfraFee;
        boolean isPaidByPackage = mIsPaidByPackage;
        // These defaults are used only when their block is skipped, and in that case the matching
        // write below is skipped too.
        int linearLayoutRootContainerAndroidVisibilityIsWebViewShown = 0;
        int packagePaymentContainerAndroidVisibilityPackagePaymentNull = 0;
        java.lang.String stringFormatOValueOfItemsCount = null;
        int recyclerViewCheckoutItemsAndroidVisibility = 0;
        int linearLayoutItemsContainerAndroidVisibility = 0;
        java.lang.String stringValueOfPackagePayment = null;
        boolean packagePaymentIsNull = false;
        boolean itemsCountIsZero = false;
        boolean itemsCountIsZeroOrOne = false;
        boolean showItemsDirectly = false;

        // Runs when isWebViewShown (0x2) changed or on invalidation: the whole root container is
        // GONE while the web view is shown. The 0x400000 and 0x200000 bits only record which
        // branch was taken in the local copy.
        if ((dirtyFlags & 0x402L) != 0) {



                if (isWebViewShown) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            // read isWebViewShown ? View.GONE : View.VISIBLE
            linearLayoutRootContainerAndroidVisibilityIsWebViewShown = ((isWebViewShown) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For packagePayment "12.50" the text becomes "-12.50" and both containers are VISIBLE;
        // for null the concatenation still runs, but the containers are set to GONE.
        if ((dirtyFlags & 0x420L) != 0) {



                // read packagePayment == null
                packagePaymentIsNull = (packagePayment) == (null);
            if((dirtyFlags & 0x420L) != 0) {
                if(packagePaymentIsNull) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // read (packagePayment == null) ? View.GONE : View.VISIBLE
            packagePaymentContainerAndroidVisibilityPackagePaymentNull = ((packagePaymentIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (-) + (packagePayment)
            stringValueOfPackagePayment = ("-") + (packagePayment);
        }
        // Mask 0x540 combines itemsCount (0x40), isPaidByPackage (0x100) and invalidation, because
        // both inputs decide which list is visible.
        if ((dirtyFlags & 0x540L) != 0) {



                // read itemsCount == 0
                itemsCountIsZero = (itemsCount) == (0);
            if((dirtyFlags & 0x540L) != 0) {
                if(itemsCountIsZero) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The formatted string needs only itemsCount, so it is rebuilt on 0x440 and not when
            // only isPaidByPackage changed.
            if ((dirtyFlags & 0x440L) != 0) {
                // read @string/checkout_items_count
                stringFormatOValueOfItemsCount = itemsCountText.getResources().getString(R.string.checkout_items_count, itemsCount);
            }
        }

        // Bit 0x800 is set above only when itemsCount is not zero, so the comparison with 1 is
        // made only in that case.
        if (((dirtyFlags & 0x800L) != 0)) {

                    // read itemsCount == 1
                    itemsCountIsZeroOrOne = (itemsCount) == (1);
        }
        // Worked cases: itemsCount 0 gives true at once, 1 gives true from the comparison above,
        // and 3 gives false.
        if ((dirtyFlags & 0x540L) != 0) {


                // read itemsCount == 0 ? true : itemsCount == 1
                itemsCountIsZeroOrOne = ((itemsCountIsZero) ? (true) : (itemsCountIsZeroOrOne));
            if((dirtyFlags & 0x540L) != 0) {
                if(itemsCountIsZeroOrOne) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // Example: itemsCount 3 with isPaidByPackage false makes showItemsDirectly false, so the
        // recycler is GONE and the items container is VISIBLE; with 1 item, or with 3 items paid
        // by package, the two swap.
        if ((dirtyFlags & 0x540L) != 0) {


                // a single item or none is shown in the list just like a package payment
                showItemsDirectly = ((itemsCountIsZeroOrOne) ? (true) : (isPaidByPackage));
                // The high bits set here and above mark the chosen branch in the local copy only;
                // they are dropped when the method returns and never reach mDirtyFlags.
                if(showItemsDirectly) {
                    dirtyFlags |= 0x40000L;
                    dirtyFlags |= 0x100000L;
                }else{
                    dirtyFlags |= 0x20000L;
                    dirtyFlags |= 0x80000L;
                }
            // read showItemsDirectly ? View.VISIBLE : View.GONE
            recyclerViewCheckoutItemsAndroidVisibility = ((showItemsDirectly) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read showItemsDirectly ? View.GONE : View.VISIBLE
            linearLayoutItemsContainerAndroidVisibility = ((showItemsDirectly) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // View writes come after all values are computed, and each is guarded by the same mask as
        // its inputs, so unchanged views are left alone.
        if ((dirtyFlags & 0x540L) != 0) {

            this.linearLayoutItemsContainer.setVisibility(linearLayoutItemsContainerAndroidVisibility);
            this.recyclerViewCheckoutItems.setVisibility(recyclerViewCheckoutItemsAndroidVisibility);
        }
        if ((dirtyFlags & 0x402L) != 0) {

            this.linearLayoutRootContainer.setVisibility(linearLayoutRootContainerAndroidVisibilityIsWebViewShown);
        }
        // The same text and visibility go to the collapsed and expanded copies, so the two panels
        // match.
        if ((dirtyFlags & 0x420L) != 0) {

            TextViewBindingAdapter.setText(this.packagePaymentText, stringValueOfPackagePayment);
            this.expandedPackagePaymentContainer.setVisibility(packagePaymentContainerAndroidVisibilityPackagePaymentNull);
            TextViewBindingAdapter.setText(this.expandedPackagePaymentText, stringValueOfPackagePayment);
            this.packagePaymentContainer.setVisibility(packagePaymentContainerAndroidVisibilityPackagePaymentNull);
        }
        // Total, tax, infra fee title and infra fee each go to a collapsed and an expanded view,
        // written as given.
        if ((dirtyFlags & 0x410L) != 0) {

            TextViewBindingAdapter.setText(this.totalText, total);
            TextViewBindingAdapter.setText(this.expandedTotalText, total);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            TextViewBindingAdapter.setText(this.expandedTaxText, tax);
            TextViewBindingAdapter.setText(this.taxText, tax);
        }
        if ((dirtyFlags & 0x401L) != 0) {

            TextViewBindingAdapter.setText(this.expandedInfraFeeTitleText, infraFeeTitle);
            TextViewBindingAdapter.setText(this.infraFeeTitleText, infraFeeTitle);
        }
        if ((dirtyFlags & 0x480L) != 0) {

            TextViewBindingAdapter.setText(this.expandedInfraFeeText, infraFee);
            TextViewBindingAdapter.setText(this.infraFeeText, infraFee);
        }
        // Guarded by the same 0x440 mask that built the string, so the null default from a skipped
        // build is not written.
        if ((dirtyFlags & 0x440L) != 0) {

            TextViewBindingAdapter.setText(this.itemsCountText, stringFormatOValueOfItemsCount);
        }
        // The subtotal has a single view, so unlike the other amounts it is written once.
        if ((dirtyFlags & 0x408L) != 0) {

            TextViewBindingAdapter.setText(this.subTotalText, subTotal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
