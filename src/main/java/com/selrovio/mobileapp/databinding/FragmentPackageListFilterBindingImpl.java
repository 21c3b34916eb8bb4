/*
 * Concrete binding for the package filter layout. It fills a 28-slot bindings array, passes 27 of
 * those views to the superclass and keeps the root ScrollView for itself. Slots 1 to 27 are found
 * through the id table, and slot 0, the root, through its tag. The two bindable values are only
 * stored by their setters, and executeBindings clears the dirty flags without reading them, so
 * setting either value changes no view. setVariable routes id 1 to the location list and id 2 to
 * the view model.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.LocationsList;
import com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel;

public class FragmentPackageListFilterBindingImpl extends FragmentPackageListFilterBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Every view except the root has an entry here, with slots 1 to 27 assigned in the order
    // listed; linearLayoutContainer takes slot 1.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.linearLayoutContainer, 1);
    sViewsWithIds.put(R.id.filterLocation, 2);
    sViewsWithIds.put(R.id.tv_location, 3);
    sViewsWithIds.put(R.id.filterCategory, 4);
    sViewsWithIds.put(R.id.tv_category, 5);
    sViewsWithIds.put(R.id.single_choices, 6);
    sViewsWithIds.put(R.id.anyType, 7);
    sViewsWithIds.put(R.id.privateLession, 8);
    sViewsWithIds.put(R.id.groupClass, 9);
    sViewsWithIds.put(R.id.group_choices, 10);
    sViewsWithIds.put(R.id.choiceA, 11);
    sViewsWithIds.put(R.id.choiceB, 12);
    sViewsWithIds.put(R.id.choiceC, 13);
    sViewsWithIds.put(R.id.choiceD, 14);
    sViewsWithIds.put(R.id.sessionDurationTxt, 15);
    sViewsWithIds.put(R.id.group_session, 16);
    sViewsWithIds.put(R.id.durationA, 17);
    sViewsWithIds.put(R.id.durationB, 18);
    sViewsWithIds.put(R.id.durationC, 19);
    sViewsWithIds.put(R.id.durationD, 20);
    sViewsWithIds.put(R.id.sessionParticipantTxt, 21);
    sViewsWithIds.put(R.id.group_multi_choices, 22);
    sViewsWithIds.put(R.id.choiceAny, 23);
    sViewsWithIds.put(R.id.choice2, 24);
    sViewsWithIds.put(R.id.choice3, 25);
    sViewsWithIds.put(R.id.choice4, 26);
    sViewsWithIds.put(R.id.btnResults, 27);
  }
  // views
  @NonNull
  private final android.widget.ScrollView mboundView0;

  public FragmentPackageListFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: the root at 0 plus the 27 ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }
  private FragmentPackageListFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Argument order follows the superclass parameters, so slot numbers jump around; for example,
    // anyType comes first but reads slot 7. A wrong index either fails its cast at construction
    // or, between two views of the same type, silently binds the wrong view.
    super(bindingComponent, root, 0
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[7]
        , (android.widget.Button) bindings[27]
        , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[24]
        , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[25]
        , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[26]
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[11]
        , (com.selrovio.mobileapp.views.toggleButtons.RoundedToggle) bindings[23]
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[12]
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[13]
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[14]
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[17]
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[18]
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[19]
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[20]
        , (android.widget.LinearLayout) bindings[4]
        , (android.widget.LinearLayout) bindings[2]
        , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[10]
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[9]
        , (com.selrovio.mobileapp.views.toggleButtons.MultiSelectToggleGroup) bindings[22]
        , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[16]
        , (android.widget.LinearLayout) bindings[1]
        , (com.selrovio.mobileapp.views.toggleButtons.LessRoundedToggle) bindings[8]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[21]
        , (com.selrovio.mobileapp.views.toggleButtons.SingleSelectToggleGroup) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[3]
        );
    this.mboundView0 = (android.widget.ScrollView) bindings[0];
    // Clears the tag that let the root be found for slot 0.
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the only bit set after construction, so hasPendingBindings reports true until the
        // next executeBindings.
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
    // Any id other than 1 or 2 returns false, telling the caller the variable is not handled here.
    if (1 == variableId) {
      setPackageLocationList((com.selrovio.mobileapp.data.location.LocationsList) variable);
    }
    else if (2 == variableId) {
      setPackageLocationListVM((com.selrovio.mobileapp.viewmodel.PackageLocationListViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Only stores the list; with no dirty bit and no rebind request, no view is refreshed by this
   * call.
   */
  @Override
  public void setPackageLocationList(@Nullable LocationsList packageLocationList) {
    this.mPackageLocationList = packageLocationList;
  }

  /**
   * Only stores the view model; like the list setter, it neither marks anything dirty nor requests
   * a rebind.
   */
  @Override
  public void setPackageLocationListVM(@Nullable PackageLocationListViewModel packageLocationListVM) {
    this.mPackageLocationListVM = packageLocationListVM;
  }

  @Override
  protected void executeBindings() {
    // Clears whatever is pending, including the 0x4 set by invalidateAll, without reading either
    // stored value.
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
