/*
 * Implements the payment plan binding with a dirty-bit scheme. Each setter stores its value, sets
 * one bit in mDirtyFlags and requests a rebind. executeBindings later updates only the views whose
 * bit is set. The constructor collects the layout's views through mapBindings, hands them to the
 * base class by position, clears their tags and calls invalidateAll, whose extra bit makes the
 * first pass fill every view. setVariable lets callers set any of the thirteen values by numeric
 * id instead of through a named setter.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentPaymentPlanBindingImpl extends FragmentPaymentPlanBinding {

  /**
   * The layout has no included layouts, so sIncludes stays null and mapBindings only needs the id
   * table below.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // sViewsWithIds sends the views with these ids to slots 14 through 21 of the bindings array.
    // Slots 0 through 13 are the views whose tags the constructor later resets.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.divider, 14);
    sViewsWithIds.put(R.id.subTotal, 15);
    sViewsWithIds.put(R.id.tax, 16);
    sViewsWithIds.put(R.id.total, 17);
    sViewsWithIds.put(R.id.dividertotal, 18);
    sViewsWithIds.put(R.id.fullPaymentRoot, 19);
    sViewsWithIds.put(R.id.fullPayment, 20);
    sViewsWithIds.put(R.id.buttonNext, 21);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  /**
   * mboundView0 is slot 0, the root RelativeLayout, and mboundView9 is slot 9, whose visibility
   * follows shouldShowChoosePlandetails. Neither has a public field in the base class.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView9;

  /**
   * The 22 passed to mapBindings is the size of the bindings array, covering every index 0 through
   * 21 read by the private constructor.
   */
  public FragmentPaymentPlanBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
  }
  private FragmentPaymentPlanBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The casts follow the base constructor's parameter order, not slot order: slot 21 becomes
    // buttonNext, slot 8 chooseYourPlan, slot 14 divider, and so on. The 0 local fields means no
    // observable object is tracked, which matches onFieldChange returning false.
    super(bindingComponent, root, 0
        , (android.widget.Button) bindings[21]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[14]
        , (android.view.View) bindings[18]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[10]
        , (android.widget.RelativeLayout) bindings[19]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[12]
        , (android.widget.RelativeLayout) bindings[11]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[7]
        );
    // The tags reset here belong to exactly the views in slots 0 through 13; the id-mapped views
    // in slots 14 through 21 keep theirs.
    this.chooseYourPlan.setTag(null);
    this.fullPaymentAmount.setTag(null);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView9 = (android.widget.LinearLayout) bindings[9];
    this.mboundView9.setTag(null);
    this.memberPrice.setTag(null);
    this.monthlyPayment.setTag(null);
    this.monthlyPaymentRoot.setTag(null);
    this.monthsPayment.setTag(null);
    this.packageName.setTag(null);
    this.sessions.setTag(null);
    this.startandexpirationDate.setTag(null);
    this.subTotalPrice.setTag(null);
    this.taxPrice.setTag(null);
    this.totalPrice.setTag(null);
    // Storing the binding on the root lets it be looked up again from that view later.
    setRootTag(root);
    // This must come after every view field is assigned, because the rebind it requests touches
    // all of them.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces instead of ORs. Bit 0x2000 belongs to no variable but is part of every mask in
        // executeBindings, so this one bit marks every view for refresh. It also overwrites the
        // all-ones initial value of mDirtyFlags.
        mDirtyFlags = 0x2000L;
    }
    // requestRebind schedules executeBindings instead of running it at once, so several setter
    // calls in a row can end in one pass.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit counts as pending, including 0x2000 from invalidateAll, until
        // executeBindings clears the flags.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Each id maps to exactly one setter; an unknown id changes nothing and returns false. The
    // Boolean casts unbox, so null for ids 213, 214 or 168 throws NullPointerException. A value of
    // the wrong type for any id throws ClassCastException.
    boolean variableSet = true;
    if (235 == variableId) {
      setTotal((String) variable);
    }
    else if (40 == variableId) {
      setDate((String) variable);
    }
    else if (213 == variableId) {
      setShouldShowChoosePlanText((Boolean) variable);
    }
    else if (209 == variableId) {
      setSession((String) variable);
    }
    else if (167 == variableId) {
      setMonthlypaymentamount((String) variable);
    }
    else if (214 == variableId) {
      setShouldShowChoosePlandetails((Boolean) variable);
    }
    else if (183 == variableId) {
      setPackagename((String) variable);
    }
    else if (193 == variableId) {
      setPrice((String) variable);
    }
    else if (230 == variableId) {
      setTax((String) variable);
    }
    else if (168 == variableId) {
      setMonthlypaymentplan((Boolean) variable);
    }
    else if (59 == variableId) {
      setFullpaymentamount((String) variable);
    }
    else if (166 == variableId) {
      setMonthlypayment((String) variable);
    }
    else if (229 == variableId) {
      setSubtotal((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Every setter follows these steps: store the field, OR in its own bit under the lock, notify
   * with the same id setVariable accepts for it, then request a rebind. The bit for each value is
   * given in the flag mapping at the end.
   */
  @Override
  public void setTotal(@Nullable String Total) {
    this.mTotal = Total;
    synchronized(this) {
      // OR keeps the bits of earlier setters whose views have not been rebound yet.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(235);
    super.requestRebind();
  }
  @Override
  public void setDate(@Nullable String Date) {
    this.mDate = Date;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }
  @Override
  public void setShouldShowChoosePlanText(boolean ShouldShowChoosePlanText) {
    this.mShouldShowChoosePlanText = ShouldShowChoosePlanText;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(213);
    super.requestRebind();
  }
  @Override
  public void setSession(@Nullable String Session) {
    this.mSession = Session;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(209);
    super.requestRebind();
  }
  @Override
  public void setMonthlypaymentamount(@Nullable String Monthlypaymentamount) {
    this.mMonthlypaymentamount = Monthlypaymentamount;
    synchronized(this) {
      mDirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(167);
    super.requestRebind();
  }
  @Override
  public void setShouldShowChoosePlandetails(boolean ShouldShowChoosePlandetails) {
    this.mShouldShowChoosePlandetails = ShouldShowChoosePlandetails;
    synchronized(this) {
      mDirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(214);
    super.requestRebind();
  }
  @Override
  public void setPackagename(@Nullable String Packagename) {
    this.mPackagename = Packagename;
    synchronized(this) {
      mDirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(183);
    super.requestRebind();
  }
  @Override
  public void setPrice(@Nullable String Price) {
    this.mPrice = Price;
    synchronized(this) {
      mDirtyFlags |= 0x80L;
    }
    notifyPropertyChanged(193);
    super.requestRebind();
  }
  @Override
  public void setTax(@Nullable String Tax) {
    this.mTax = Tax;
    synchronized(this) {
      mDirtyFlags |= 0x100L;
    }
    notifyPropertyChanged(230);
    super.requestRebind();
  }
  @Override
  public void setMonthlypaymentplan(boolean Monthlypaymentplan) {
    // Only bit 0x200 is set here; the View.VISIBLE or View.GONE value for monthlyPaymentRoot is
    // worked out later in executeBindings.
    this.mMonthlypaymentplan = Monthlypaymentplan;
    synchronized(this) {
      mDirtyFlags |= 0x200L;
    }
    notifyPropertyChanged(168);
    super.requestRebind();
  }
  @Override
  public void setFullpaymentamount(@Nullable String Fullpaymentamount) {
    this.mFullpaymentamount = Fullpaymentamount;
    synchronized(this) {
      mDirtyFlags |= 0x400L;
    }
    notifyPropertyChanged(59);
    super.requestRebind();
  }
  @Override
  public void setMonthlypayment(@Nullable String Monthlypayment) {
    this.mMonthlypayment = Monthlypayment;
    synchronized(this) {
      mDirtyFlags |= 0x800L;
    }
    notifyPropertyChanged(166);
    super.requestRebind();
  }
  @Override
  public void setSubtotal(@Nullable String Subtotal) {
    this.mSubtotal = Subtotal;
    synchronized(this) {
      mDirtyFlags |= 0x1000L;
    }
    notifyPropertyChanged(229);
    super.requestRebind();
  }

  /**
   * With zero local fields no observable object is registered, so there is no change to react to
   * and every call returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared inside the lock. A setter that runs during this pass sets
    // its bit in the cleared mDirtyFlags, so the next pass picks it up and it is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String total = mTotal;
    java.lang.String date = mDate;
    boolean shouldShowChoosePlanText = mShouldShowChoosePlanText;
    java.lang.String session = mSession;
    java.lang.String monthlypaymentamount = mMonthlypaymentamount;
    boolean shouldShowChoosePlandetails = mShouldShowChoosePlandetails;
    java.lang.String packagename = mPackagename;
    java.lang.String price = mPrice;
    java.lang.String tax = mTax;
    boolean monthlypaymentplan = mMonthlypaymentplan;
    java.lang.String fullpaymentamount = mFullpaymentamount;
    java.lang.String monthlypayment = mMonthlypayment;
    java.lang.String subtotal = mSubtotal;
    // These start at 0 but are only applied to views under the same masks that compute them, so
    // the initial 0 never reaches a view.
    int shouldShowChoosePlanTextViewVISIBLEViewGONE = 0;
    int shouldShowChoosePlandetailsViewVISIBLEViewGONE = 0;
    int monthlypaymentplanViewVISIBLEViewGONE = 0;

    // Each mask is the value's own bit plus 0x2000. Take setShouldShowChoosePlanText(true) alone:
    // the flags are 0x4, and 0x4 & 0x2004 is nonzero, so chooseYourPlan becomes VISIBLE. Meanwhile
    // 0x4 & 0x2020 is 0, so the details container is left untouched.
    if ((dirtyFlags & 0x2004L) != 0) {
      // read shouldShowChoosePlanText ? View.VISIBLE : View.GONE
      shouldShowChoosePlanTextViewVISIBLEViewGONE = (shouldShowChoosePlanText) ? View.VISIBLE : View.GONE;
    }
    if ((dirtyFlags & 0x2020L) != 0) {
      // read shouldShowChoosePlandetails ? View.VISIBLE : View.GONE
      shouldShowChoosePlandetailsViewVISIBLEViewGONE = (shouldShowChoosePlandetails) ? View.VISIBLE : View.GONE;
    }
    // A false flag gives GONE, so monthlyPaymentRoot is hidden and takes no layout space.
    if ((dirtyFlags & 0x2200L) != 0) {
      // read monthlypaymentplan ? View.VISIBLE : View.GONE
      monthlypaymentplanViewVISIBLEViewGONE = (monthlypaymentplan) ? View.VISIBLE : View.GONE;
    }

    if ((dirtyFlags & 0x2004L) != 0) {
      this.chooseYourPlan.setVisibility(shouldShowChoosePlanTextViewVISIBLEViewGONE);
    }
    // After invalidateAll the flags are 0x2000 and every mask below matches, so each text view
    // receives its stored value, including null for values never set.
    if ((dirtyFlags & 0x2400L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.fullPaymentAmount, fullpaymentamount);
    }
    if ((dirtyFlags & 0x2020L) != 0) {
      this.mboundView9.setVisibility(shouldShowChoosePlandetailsViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x2080L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.memberPrice, price);
    }
    if ((dirtyFlags & 0x2800L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthlyPayment, monthlypayment);
    }
    if ((dirtyFlags & 0x2200L) != 0) {
      this.monthlyPaymentRoot.setVisibility(monthlypaymentplanViewVISIBLEViewGONE);
    }
    if ((dirtyFlags & 0x2010L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.monthsPayment, monthlypaymentamount);
    }
    if ((dirtyFlags & 0x2040L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packageName, packagename);
    }
    if ((dirtyFlags & 0x2008L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sessions, session);
    }
    if ((dirtyFlags & 0x2002L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startandexpirationDate, date);
    }
    // The subtotal bit is 0x1000, so its mask 0x3000 is 0x1000 plus 0x2000.
    if ((dirtyFlags & 0x3000L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subTotalPrice, subtotal);
    }
    if ((dirtyFlags & 0x2100L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.taxPrice, tax);
    }
    if ((dirtyFlags & 0x2001L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalPrice, total);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): total
      flag 1 (0x2L): date
      flag 2 (0x4L): shouldShowChoosePlanText
      flag 3 (0x8L): session
      flag 4 (0x10L): monthlypaymentamount
      flag 5 (0x20L): shouldShowChoosePlandetails
      flag 6 (0x40L): packagename
      flag 7 (0x80L): price
      flag 8 (0x100L): tax
      flag 9 (0x200L): monthlypaymentplan
      flag 10 (0x400L): fullpaymentamount
      flag 11 (0x800L): monthlypayment
      flag 12 (0x1000L): subtotal
    flag mapping end*/
}
