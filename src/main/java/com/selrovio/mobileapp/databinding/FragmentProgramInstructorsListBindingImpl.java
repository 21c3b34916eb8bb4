/*
 * Binds a layout whose root is a LinearLayout holding one RecyclerView, which is exposed through
 * the parent class, and it carries no data variables. The public constructor collects the views
 * into a two-slot array. The private constructor hands slot 1 to the parent and keeps slot 0, then
 * marks the binding dirty so a first rebind runs. executeBindings only clears that mark.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrovio.mobileapp.R;

public class FragmentProgramInstructorsListBindingImpl extends FragmentProgramInstructorsListBinding {
  private long mDirtyFlags = -1;

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Maps the RecyclerView's id to slot 1 of the bindings array; slot 0 is the root.
    sViewsWithIds.put(R.id.recyclerViewProgramInstructorsList, 1);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  public FragmentProgramInstructorsListBindingImpl(
      @Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private FragmentProgramInstructorsListBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (androidx.recyclerview.widget.RecyclerView) bindings[1]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only flag; it keeps hasPendingBindings true until executeBindings clears
      // it.
      mDirtyFlags = 0x1L;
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
    // Returns true for every variableId and stores nothing, since this class has no variable
    // setters.
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
