/*
 * Concrete fake-door binding: it maps the view tree into five slots, passes slots 1 to 4 to the
 * parent's view fields and keeps the root ConstraintLayout in a private field. With no bindable
 * variables, setVariable reports success for any id, and a rebind only clears the dirty flag that
 * invalidateAll sets.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentScheduleFakeDoorBindingImpl extends FragmentScheduleFakeDoorBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id maps to a slot in the bindings array; slot 0 is reserved for the root, so for
    // example R.id.textViewLabel lands in bindings[4].
    sViewsWithIds.put(R.id.iv_fake_door, 1);
    sViewsWithIds.put(R.id.comingSoonContainer, 2);
    sViewsWithIds.put(R.id.tv_coming_soon, 3);
    sViewsWithIds.put(R.id.textViewLabel, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public FragmentScheduleFakeDoorBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Five slots hold the root plus the four registered ids.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private FragmentScheduleFakeDoorBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (RelativeLayout) bindings[2]
        , (ImageView) bindings[1]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        );
    // The root is kept here because the parent class has no field for it.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value keeps hasPendingBindings true until executeBindings resets the flags
        // to zero.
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
    boolean variableSet = true;
      // Returns true for every id, whatever value is passed, since there are no variables to set.
      return variableSet;
  }

  @Override
  protected void executeBindings() {
    // Resetting to zero ends the pending state started by invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
