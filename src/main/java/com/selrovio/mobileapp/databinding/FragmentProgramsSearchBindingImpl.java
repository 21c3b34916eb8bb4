/*
 * Keeps the search layout's three header texts and its results-versus-empty switch in step with
 * four values. Each setter stores its value and sets its own dirty bit under the instance lock. It
 * then notifies listeners with the same number that setVariable matches, and requests a rebind.
 * executeBindings snapshots and clears the bits and updates only the views whose bits are set; bit
 * 0x10 stands for a full invalidate. The constructor sets 0x10, so the first pass writes every
 * bound view.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.selrovio.mobileapp.R;

public class FragmentProgramsSearchBindingImpl extends FragmentProgramsSearchBinding {
  private long mDirtyFlags = -1;

  private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  private static final android.util.SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new android.util.SparseIntArray();
    // Ids for slots 6 to 11, which executeBindings never writes. Slots 1 to 5 are the views it
    // does write; they and the root at slot 0 have their tags cleared in the constructor instead.
    sViewsWithIds.put(R.id.rl_header, 6);
    sViewsWithIds.put(R.id.textView, 7);
    sViewsWithIds.put(R.id.textViewSearchResults, 8);
    sViewsWithIds.put(R.id.ivEmpty, 9);
    sViewsWithIds.put(R.id.tvNoResultFound, 10);
    sViewsWithIds.put(R.id.tvNoResultFoundDes, 11);
  }

  // views
  @NonNull
  private final android.widget.LinearLayout mboundView0;
  @NonNull
  private final android.widget.RelativeLayout mboundView5;

  public FragmentProgramsSearchBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentProgramsSearchBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(
        bindingComponent,
        root,
        0,
        (android.widget.ImageView) bindings[9],
        (androidx.recyclerview.widget.RecyclerView) bindings[4],
        (android.widget.RelativeLayout) bindings[6],
        (android.widget.TextView) bindings[7],
        (android.widget.TextView) bindings[2],
        (android.widget.TextView) bindings[3],
        (android.widget.TextView) bindings[1],
        (android.widget.TextView) bindings[8],
        (android.widget.TextView) bindings[10],
        (android.widget.TextView) bindings[11]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
    this.mboundView5.setTag(null);
    this.recyclerView.setTag(null);
    this.textViewCategory.setTag(null);
    this.textViewCriteria.setTag(null);
    this.textViewLocation.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Bit 0x10 lies outside the four per-value bits (0x1 to 0x8) and is included in every mask
      // executeBindings tests, so it forces all updates.
      mDirtyFlags = 0x10L;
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
    // Ids are checked in turn. A wrong type makes a cast throw, and a null passed for the boolean
    // throws on unboxing.
    if (97 == variableId) {
      setIsDataEmpty((boolean) variable);
    }
    else if (158 == variableId) {
      setLocation((String) variable);
    }
    else if (21 == variableId) {
      setCategory((String) variable);
    }
    else if (35 == variableId) {
      setCriteria((String) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setIsDataEmpty(boolean IsDataEmpty) {
    this.mIsDataEmpty = IsDataEmpty;
    synchronized(this) {
      // Bit 0x1 feeds the 0x11 mask that drives both visibility updates.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(97);
    // The rebind is requested after the bit is set, so the coming pass sees it; bits from several
    // setter calls made before that pass are all handled by it.
    super.requestRebind();
  }

  @Override
  public void setLocation(String Location) {
    this.mLocation = Location;
    synchronized(this) {
      // Bit 0x2 is tested by mask 0x12 to rewrite the location text.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(158);
    super.requestRebind();
  }

  @Override
  public void setCategory(String Category) {
    this.mCategory = Category;
    synchronized(this) {
      // Bit 0x4 is tested by mask 0x14 to rewrite the category text.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(21);
    super.requestRebind();
  }

  @Override
  public void setCriteria(String Criteria) {
    this.mCriteria = Criteria;
    synchronized(this) {
      // Bit 0x8 is tested by mask 0x18 to rewrite the criteria text.
      mDirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(35);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Snapshot and reset under the lock; a setter that runs after this point sets its bit again
      // for the next pass, so the change is not lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isDataEmpty = mIsDataEmpty;
    java.lang.String location = mLocation;
    java.lang.String category = mCategory;
    java.lang.String criteria = mCriteria;
    boolean notIsDataEmpty = false;
    int textViewDataEmptyVISIBLEViewDataEmptyGONE = 0;
    int notIsDataEmptyVISIBLEViewDataEmptyGONE = 0;

    // Runs when isDataEmpty changed or on a full invalidate. For example, flags of 0x4 from
    // setCategory fail this test and lead only to the category text update.
    if ((dirtyFlags & 0x11L) != 0) {
      if((dirtyFlags & 0x11L) != 0) {
        if(isDataEmpty) {
                dirtyFlags |= 0x40L;
        }
        else {
                dirtyFlags |= 0x20L;
        }
      }
      // read isDataEmpty ? View.VISIBLE : View.GONE
      textViewDataEmptyVISIBLEViewDataEmptyGONE = ((isDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
      // read !isDataEmpty
      notIsDataEmpty = !isDataEmpty;
      if((dirtyFlags & 0x11L) != 0) {
        if(notIsDataEmpty) {
                dirtyFlags |= 0x100L;
        }
        else {
                dirtyFlags |= 0x80L;
        }
      }
      // read !isDataEmpty ? View.VISIBLE : View.GONE
      notIsDataEmptyVISIBLEViewDataEmptyGONE = ((notIsDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
    }
    // The two visibilities are opposites: when isDataEmpty is true, the empty-state container at
    // slot 5 is shown and the list is hidden; when false, the reverse.
    if ((dirtyFlags & 0x11L) != 0) {
      this.mboundView5.setVisibility(textViewDataEmptyVISIBLEViewDataEmptyGONE);
      this.recyclerView.setVisibility(notIsDataEmptyVISIBLEViewDataEmptyGONE);
    }
    if ((dirtyFlags & 0x14L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCategory, category);
    }
    if ((dirtyFlags & 0x18L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewCriteria, criteria);
    }
    if ((dirtyFlags & 0x12L) != 0) {
      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocation, location);
    }
  }
}
