/*
 * Maps the settings layout's root and its eight id'd views into a nine-slot array. It passes eight
 * of them to SettingsBinding and keeps the root ConstraintLayout itself. No variables are bound,
 * so each rebind only clears the dirty flag.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;

public class SettingsBindingImpl extends SettingsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Each id is tied to an array slot. The casts in the private constructor read these exact
    // indexes, so changing a number here requires changing the matching cast.
    sViewsWithIds.put(R.id.recycleViewUserActionsSettings, 1);
    sViewsWithIds.put(R.id.divider, 2);
    sViewsWithIds.put(R.id.tv_logout_layout, 3);
    sViewsWithIds.put(R.id.imageView, 4);
    sViewsWithIds.put(R.id.tv_logout_action, 5);
    sViewsWithIds.put(R.id.tv_delete_acc_layout, 6);
    sViewsWithIds.put(R.id.imageViewDelete, 7);
    sViewsWithIds.put(R.id.tv_delete_action, 8);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public SettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 9 slots: the root at 0 plus ids 1 to 8.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }

  private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order. For example, the
    // divider is slot 2 but is passed first, and the RecyclerView is slot 1 but is passed fourth.
    super(bindingComponent, root, 0
        , (View) bindings[2]
        , (ImageView) bindings[4]
        , (ImageView) bindings[7]
        , (RecyclerView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (TextView) bindings[8]
        , (TextView) bindings[5]
        , (ConstraintLayout) bindings[3]
        );

    // The root has no id entry, so it occupies slot 0 and is kept here instead of in the base
    // class.
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x1 is the only bit used. Any nonzero value means a rebind is pending.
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
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    // The layout declares no variables, so every id reports success and the value is discarded.
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      // Nothing is bound to the views, so a rebind pass only resets the flag.
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
