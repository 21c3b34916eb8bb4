/*
 * Concrete binding for the fragment_programs layout. It finds seventeen id-bearing views plus the
 * RelativeLayout root and hands them to the parent in the parent's parameter order. It also
 * manages a dirty flag. The progress flag it accepts is only stored, and executeBindings writes to
 * no view, so at runtime the binding only holds the view references.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrovio.mobileapp.R;

public class FragmentProgramsBindingImpl extends FragmentProgramsBinding {
  private long mDirtyFlags = -1;

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Each id maps to a slot in the 18-entry bindings array; slot 0 is the root, so the indices
    // run from 1 to 17 without gaps.
    sViewsWithIds.put(R.id.linearLayoutPrograms, 1);
    sViewsWithIds.put(R.id.textViewProgramsLocationHint, 2);
    sViewsWithIds.put(R.id.frameLayoutProgramsLocationLayout, 3);
    sViewsWithIds.put(R.id.textInputProgramsLocationLayout, 4);
    sViewsWithIds.put(R.id.editTextProgramsLocation, 5);
    sViewsWithIds.put(R.id.viewClickProgramsLocation, 6);
    sViewsWithIds.put(R.id.textInputProgramsCategoryLayout, 7);
    sViewsWithIds.put(R.id.editTextProgramsCategory, 8);
    sViewsWithIds.put(R.id.viewClickProgramsCategory, 9);
    sViewsWithIds.put(R.id.editTextProgramsInstructor, 10);
    sViewsWithIds.put(R.id.viewClickProgramsInstructor, 11);
    sViewsWithIds.put(R.id.editTextProgramsAge, 12);
    sViewsWithIds.put(R.id.viewClickProgramsAge, 13);
    sViewsWithIds.put(R.id.tvProgramLabel, 14);
    sViewsWithIds.put(R.id.editTextProgramsProgram, 15);
    sViewsWithIds.put(R.id.viewClickProgramsProgram, 16);
    sViewsWithIds.put(R.id.buttonProgramsSend, 17);
  }

  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;

  public FragmentProgramsBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private FragmentProgramsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Slots are reordered to fit the parent's parameter list; for example, slot 17 (the send
    // button) goes first and slot 1 (the LinearLayout) goes eighth.
    super(
        bindingComponent,
        root,
        0,
        (android.widget.Button) bindings[17],
        (android.widget.EditText) bindings[12],
        (android.widget.EditText) bindings[8],
        (android.widget.EditText) bindings[10],
        (android.widget.EditText) bindings[5],
        (android.widget.EditText) bindings[15],
        (android.widget.FrameLayout) bindings[3],
        (android.widget.LinearLayout) bindings[1],
        (com.google.android.material.textfield.TextInputLayout) bindings[7],
        (com.google.android.material.textfield.TextInputLayout) bindings[4],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[14],
        (android.view.View) bindings[13],
        (android.view.View) bindings[9],
        (android.view.View) bindings[11],
        (android.view.View) bindings[6],
        (android.view.View) bindings[16]);
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Replaces the initial -1 with bit 0x2 and requests the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x2 marks a full invalidate; setIsProgressVisible sets no bit of its own.
      mDirtyFlags = 0x2L;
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
    // Only variable id 131 is accepted. The cast unboxes, so a null or non-Boolean value throws
    // instead of returning false.
    if (131 == variableId) {
      setIsProgressVisible((boolean) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsProgressVisible(boolean IsProgressVisible) {
    // Stores the value only: no dirty bit, no notifyPropertyChanged and no rebind, so no view is
    // touched.
    this.mIsProgressVisible = IsProgressVisible;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Clears all pending bits so hasPendingBindings turns false; nothing else is read or written.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
