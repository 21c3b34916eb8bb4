/*
 * Implements the feedback details binding for a layout with no variables or expressions. The
 * constructor finds seven views by id, keeps the root ConstraintLayout from slot 0, and passes the
 * rest to the parent in field order. One dirty bit, 0x1, marks the binding pending, and
 * executeBindings only clears it.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentAppFeedbackDetailsBindingImpl extends FragmentAppFeedbackDetailsBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids fill slots 1 to 7 in layout order; slot 0 is the root.
    sViewsWithIds.put(R.id.tvTitleDesc, 1);
    sViewsWithIds.put(R.id.etMessage, 2);
    sViewsWithIds.put(R.id.tvMessageCharCounterMsg, 3);
    sViewsWithIds.put(R.id.tvMessageCharCounter, 4);
    sViewsWithIds.put(R.id.viewLineBG, 5);
    sViewsWithIds.put(R.id.viewLine, 6);
    sViewsWithIds.put(R.id.buttonSubmit, 7);
  }
  @NonNull
  private final ConstraintLayout mboundView0;

  private long mDirtyFlags = -1L;

  public FragmentAppFeedbackDetailsBindingImpl(@NonNull DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 8 is the array size, slots 0 to 7.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  private FragmentAppFeedbackDetailsBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Mapping: 7 button, 2 message box, 4 counter, 3 counter message, 1 description, 6 line, 5
    // line background.
    super(bindingComponent, root, 0
        , (Button) bindings[7]
        , (EditText) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[1]
        , (View) bindings[6]
        , (View) bindings[5]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // A single bit, since there are no variables to track separately.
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
    // Ignores the id and value and reports success for all of them.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // hasPendingBindings returns false after this until the next invalidateAll.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
