/*
 * Concrete binding for the package details layout. It locates its ten views and stores the two
 * bindable values, but applies neither value to any view. setUser and setShouldShowbuybtn only
 * assign their fields, without touching mDirtyFlags or requesting a rebind, and executeBindings
 * just clears the flags. setVariable routes id 242 to setUser and id 216 to setShouldShowbuybtn.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.PackageListDetailResponse;

public class FragmentPackageListDetailsBindingImpl extends FragmentPackageListDetailsBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 2 to 9 are found by id. Slots 0 and 1, the root RelativeLayout and a LinearLayout, are
    // found by tag, which is why their tags are cleared below.
    sViewsWithIds.put(R.id.detailLayout, 2);
    sViewsWithIds.put(R.id.lessionType, 3);
    sViewsWithIds.put(R.id.packageName, 4);
    sViewsWithIds.put(R.id.sessions, 5);
    sViewsWithIds.put(R.id.memberPrice, 6);
    sViewsWithIds.put(R.id.divider, 7);
    sViewsWithIds.put(R.id.txtAboutPackage, 8);
    sViewsWithIds.put(R.id.btnBuy, 9);
  }
  // views
  @NonNull
  private final android.widget.RelativeLayout mboundView0;
  @NonNull
  private final android.widget.LinearLayout mboundView1;

  public FragmentPackageListDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // Ten slots, numbered 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private FragmentPackageListDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. For example, btnBuy comes
    // first but reads slot 9, so a wrong index fails its cast when the binding is built.
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[9]
        , (android.view.View) bindings[2]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[8]
        );
    this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit set after construction. hasPendingBindings therefore stays true from
        // here until executeBindings runs.
        mDirtyFlags = 0x4L;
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
    // Id 216 needs a non-null Boolean, because the cast unboxes it. Any other unknown id returns
    // false, so the caller learns the variable is not handled here.
    if (242 == variableId) {
      setUser((com.selrovio.mobileapp.data.response.PackageListDetailResponse.DataBean) variable);
    }
    else if (216 == variableId) {
      setShouldShowbuybtn((boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the value for getUser; it sets no dirty bit and requests no rebind.
   */
  public void setUser(@Nullable PackageListDetailResponse.DataBean user) {
    this.mUser = user;
  }

  public void setShouldShowbuybtn(boolean shouldShowbuybtn) {
    this.mShouldShowbuybtn = shouldShowbuybtn;
  }

  @Override
  protected void executeBindings() {
    // Reads neither stored value. Clearing the flags is all that ends the pending state.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
