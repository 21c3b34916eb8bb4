/*
 * Keeps the list screen's empty state in sync with two views. When mIsDataEmpty is true, the
 * RelativeLayout in slot 2 is shown and the RecyclerView is hidden; when it is false, the reverse.
 * setIsDataEmpty stores the value, sets bit 0x1 in mDirtyFlags and requests a rebind, while
 * invalidateAll sets bit 0x2. executeBindings later takes and clears the flags under the lock and
 * applies visibility only if either bit is set. The constructor ends with invalidateAll, so the
 * first pass applies the default false and shows the RecyclerView.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class FragmentPackageListBindingImpl extends FragmentPackageListBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots in the bindings array. Slots 0 to 2 are absent here and are found by
    // tag instead, which is why the constructor clears their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ivEmpty, 3);
    sViewsWithIds.put(R.id.tvNoResultFound, 4);
    sViewsWithIds.put(R.id.tvNoResultFoundDes, 5);
  }
  // views
  @NonNull
  private final RelativeLayout mboundView2;

  public FragmentPackageListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: 0 is linearLayoutContainer, 1 is recyclerView, 2 is the RelativeLayout, and 3 to
    // 5 are the ids listed above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private FragmentPackageListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[3]
        , (android.widget.LinearLayout) bindings[0]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        );
    // Clears the tags used to locate slots 0 to 2 once they have been found.
    this.linearLayoutContainer.setTag(null);
    this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
    this.mboundView2.setTag(null);
    this.recyclerView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing drops a pending 0x1 bit. This causes no loss, because 0x2
        // alone still passes the 0x3 test in executeBindings, which rereads mIsDataEmpty.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (97 == variableId) {
      setIsDataEmpty((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Stores the field before taking the lock, then notifies observers with the same id, 97, that
   * setVariable accepts.
   */
  public void setIsDataEmpty(boolean IsDataEmpty) {
    this.mIsDataEmpty = IsDataEmpty;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and resets the flags under the lock. A setter that runs during this pass re-marks
    // them and triggers another rebind instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Worked case: true yields VISIBLE for slot 2 and GONE for recyclerView; false yields GONE for
    // slot 2 and VISIBLE for recyclerView.
    boolean IsDataEmpty = mIsDataEmpty;
    int IsDataEmptyViewVISIBLEViewGONE = 0;
    boolean IsDataEmptyBooleanFalseBooleanTrue = false;
    int IsDataEmptyBooleanFalseBooleanTrueViewVISIBLEViewGONE = 0;

    if ((dirtyFlags & 0x3L) != 0) {


        if ((dirtyFlags & 0x3L) != 0) {
            if (IsDataEmpty) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }


        // read IsDataEmpty ? View.VISIBLE : View.GONE
        IsDataEmptyViewVISIBLEViewGONE = ((IsDataEmpty) ? (View.VISIBLE) : (View.GONE));
        // read IsDataEmpty ? false : true
        IsDataEmptyBooleanFalseBooleanTrue = ((IsDataEmpty) ? (false) : (true));

        if ((dirtyFlags & 0x3L) != 0) {
            if (IsDataEmptyBooleanFalseBooleanTrue) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }


        // read (IsDataEmpty ? false : true) ? View.VISIBLE : View.GONE
        IsDataEmptyBooleanFalseBooleanTrueViewVISIBLEViewGONE = ((IsDataEmptyBooleanFalseBooleanTrue) ? (View.VISIBLE) : (View.GONE));
    }
    if ((dirtyFlags & 0x3L) != 0) {

        this.mboundView2.setVisibility(IsDataEmptyViewVISIBLEViewGONE);
        this.recyclerView.setVisibility(IsDataEmptyBooleanFalseBooleanTrueViewVISIBLEViewGONE);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
