/*
 * Concrete binding for the confirm sign-up layout that turns four variables into text on four
 * TextViews held only in private fields. Each setter stores its value, sets one bit in
 * mDirtyFlags, notifies observers and requests a rebind. executeBindings later takes and clears
 * the flags under the object lock, then updates only the views whose bits are set. invalidateAll
 * sets a separate bit that every view check includes, so all four texts refresh after
 * construction. The setters, invalidateAll, hasPendingBindings and executeBindings all share
 * mDirtyFlags, so each touches it inside a synchronized block.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentClassesConfirmSignUpBindingImpl extends FragmentClassesConfirmSignUpBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps layout view ids to slots 5 to 14 of the bindings array. Slots 0 to 4 are absent here,
    // and the constructor reads them as the root and the four private TextViews.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.scrSuccess_topView, 5);
    sViewsWithIds.put(R.id.linearLayoutMiddleContainer, 6);
    sViewsWithIds.put(R.id.addedWaitlistFor, 7);
    sViewsWithIds.put(R.id.linearLayoutInScrollView, 8);
    sViewsWithIds.put(R.id.textViewBottomText, 9);
    sViewsWithIds.put(R.id.scrSuccess_bottomView, 10);
    sViewsWithIds.put(R.id.iv_missing_payment, 11);
    sViewsWithIds.put(R.id.tv_missing_payment_title, 12);
    sViewsWithIds.put(R.id.tv_missing_payment_title_desc, 13);
    sViewsWithIds.put(R.id.buttonConfirm, 14);
  }
  // views
  @NonNull
  private final android.widget.TextView mboundView1;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView3;
  @NonNull
  private final android.widget.TextView mboundView4;

  public FragmentClassesConfirmSignUpBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 15 is the bindings array length: one slot for each index from 0 to 14 used in the
    // constructor below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private FragmentClassesConfirmSignUpBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Passes 0 local observable fields, which matches onFieldChange always returning false. Each
    // slot index must agree with sViewsWithIds; for example, addedWaitlistFor is registered at 7
    // and read from bindings[7].
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[7]
        , (android.widget.Button) bindings[14]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.LinearLayout) bindings[8]
        , (android.widget.LinearLayout) bindings[6]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (android.widget.RelativeLayout) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[13]
        );
    this.mboundView1 = (android.widget.TextView) bindings[1];
    // Once each bound view is held in a field, its tag is cleared; the root parent gets the same
    // treatment below.
    this.mboundView1.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView3 = (android.widget.TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.parent.setTag(null);
    setRootTag(root);
    // mDirtyFlags already holds all ones from its initializer. invalidateAll narrows it to 0x10
    // and schedules the first full bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, dropping any variable bits. 0x10 alone already makes every
      // mask in executeBindings (0x11, 0x12, 0x14, 0x18) non-zero.
      mDirtyFlags = 0x10L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any bit set by a setter or by invalidateAll means executeBindings has not yet consumed it.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Routes a numeric variable id to the typed setter. An id outside the four handled returns
    // false and changes nothing, while a value of the wrong type throws ClassCastException at the
    // cast.
    boolean variableSet = true;
    if (160 == variableId) {
      setLocationName((String) variable);
    }
    else if (207 == variableId) {
      setSecondLine((String) variable);
    }
    else if (56 == variableId) {
      setFirstLine((String) variable);
    }
    else if (29 == variableId) {
      setClassInfo((com.selrovio.mobileapp.data.ClassInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLocationName(@Nullable String LocationName) {
    // The field is written before the flag. executeBindings reads the fields only after taking the
    // flags, so it sees this value.
    this.mLocationName = LocationName;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 160 is the same id that setVariable routes to this setter.
    notifyPropertyChanged(160);
    super.requestRebind();
  }
  @Override
  public void setSecondLine(@Nullable String SecondLine) {
    this.mSecondLine = SecondLine;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(207);
    super.requestRebind();
  }
  @Override
  public void setFirstLine(@Nullable String FirstLine) {
    this.mFirstLine = FirstLine;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(56);
    super.requestRebind();
  }
  /**
   * Bit 0x8 gates mboundView1, the only view whose text is derived, through getClassName, rather
   * than copied.
   */
  @Override
  public void setClassInfo(@Nullable com.selrovio.mobileapp.data.ClassInfo ClassInfo) {
    this.mClassInfo = ClassInfo;
    synchronized(this) {
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(29);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered (the local field count is 0), so no change event ever
    // arrives to schedule a rebind.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Flags are read and reset in one locked step. A setter that runs during this pass therefore
    // sets a fresh bit and triggers another rebind, instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once into a local, so every view update in this pass uses one consistent
    // value.
    java.lang.String locationName = mLocationName;
    java.lang.String secondLine = mSecondLine;
    java.lang.String firstLine = mFirstLine;
    com.selrovio.mobileapp.data.ClassInfo classInfo = mClassInfo;
    java.lang.String classInfoClassName = null;

    // Each mask pairs one variable bit with the invalidateAll bit 0x10. After setFirstLine alone,
    // dirtyFlags is 0x4, so only the 0x14 mask is non-zero and only mboundView3 changes.
    long dirtyFlagsAnd = dirtyFlags & 0x11L;
    long dirtyFlagsAnd1 = dirtyFlags & 0x12L;
    long dirtyFlagsAnd2 = dirtyFlags & 0x14L;
    long dirtyFlagsAnd3 = dirtyFlags & 0x18L;


    // When classInfo is null, classInfoClassName stays null and mboundView1 receives null text
    // rather than throwing.
    if ((dirtyFlagsAnd3 != 0)) {
      // read classInfo != null
      boolean classInfoJavaLangObjectNull = (classInfo) != (null);


      if (classInfoJavaLangObjectNull) {


        classInfoClassName = classInfo.getClassName();
      }
    }
    if ((dirtyFlagsAnd3 != 0)) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, classInfoClassName);
    }
    // ANDing dirtyFlagsAnd with dirtyFlags again yields the same value, since dirtyFlagsAnd was
    // already taken from dirtyFlags.
    if ((dirtyFlagsAnd & dirtyFlags) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, locationName);
    }
    if ((dirtyFlagsAnd2 & dirtyFlags) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, firstLine);
    }
    if ((dirtyFlagsAnd1 & dirtyFlags) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, secondLine);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): locationName
      flag 1 (0x2L): secondLine
      flag 2 (0x4L): firstLine
      flag 3 (0x8L): classInfo
      flag 4 (0x10L): null
    flag mapping end*/
}
