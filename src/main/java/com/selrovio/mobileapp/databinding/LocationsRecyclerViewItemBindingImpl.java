/*
 * Fills one row of a location list from a Location and two boolean switches, applying only the
 * view updates that changed inputs reach. Each setter stores its value, sets one dirty bit,
 * announces the change by id and asks for a rebind. executeBindings later takes and clears the
 * bits under the lock, works out text, visibility, padding and margins, and writes them to the
 * views. The constructor maps the row's views into a 17-slot array and hands them to the base
 * class. It then calls invalidateAll, so the first pass refreshes every view.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.DataBindingAdapters;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.utils.TextUtil;

public class LocationsRecyclerViewItemBindingImpl extends LocationsRecyclerViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ties layout ids to fixed slots 7–16 of the bindings array; the views in slots 0–6 are not
     * listed here and are found by mapBindings through their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.relativeLayoutDeleteContainer, 7);
        sViewsWithIds.put(R.id.linearLayoutItemContainer, 8);
        sViewsWithIds.put(R.id.locationsListRow_image, 9);
        sViewsWithIds.put(R.id.titleContainer, 10);
        sViewsWithIds.put(R.id.imageViewSmallStar, 11);
        sViewsWithIds.put(R.id.locationsListRow_phone, 12);
        sViewsWithIds.put(R.id.iv_phone, 13);
        sViewsWithIds.put(R.id.locationsListRowIcon, 14);
        sViewsWithIds.put(R.id.locationsIcon, 15);
        sViewsWithIds.put(R.id.locationsListRow_divider, 16);
    }

    public LocationsRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the length of the bindings array, one slot for each index 0–16 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LocationsRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, and each index must match the
        // slot that view was mapped to, so swapping two entries gives a field the wrong view or
        // fails the cast; the 0 means no observable fields are tracked, which is why onFieldChange
        // just returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[6]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags on the seven views that receive values, now that mapping has
        // used them.
        this.locationsListRowAddress1.setTag(null);
        this.locationsListRowAddress2.setTag(null);
        this.locationsListRowContainer.setTag(null);
        this.locationsListRowDividerSchedule.setTag(null);
        this.locationsListRowTitle.setTag(null);
        this.swipeLayout.setTag(null);
        this.viewClubCapacity.setTag(null);
        // Links the root view to this binding before the first rebind is requested.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs: bit 0x8 on its own stands for everything, because every mask
        // tested in executeBindings (0xd, 0x9, 0xc, 0xa) includes it.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any input bit or the 0x8 bit still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Routes a value by numeric id to the matching setter and returns false for ids this row
        // does not use; for the two boolean ids, a null value fails on unboxing and a non-Boolean
        // object fails on the cast.
        boolean variableSet = true;
        if (212 == variableId) {
            setShouldShowCapacityCounter((boolean) variable);
        }
        else if (158 == variableId) {
            setLocation((com.selrovio.mobileapp.data.location.Location) variable);
        }
        else if (113 == variableId) {
            setIsFromLocationsIcon((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setShouldShowCapacityCounter(boolean ShouldShowCapacityCounter) {
        this.mShouldShowCapacityCounter = ShouldShowCapacityCounter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(212);
        super.requestRebind();
    }
    @Override
    public void setLocation(@Nullable com.selrovio.mobileapp.data.location.Location Location) {
        this.mLocation = Location;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(158);
        super.requestRebind();
    }
    @Override
    public void setIsFromLocationsIcon(boolean IsFromLocationsIcon) {
        this.mIsFromLocationsIcon = IsFromLocationsIcon;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(113);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a copy of the bits and clears them in one locked step, so a setter running during
        // the pass sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean shouldShowCapacityCounter = mShouldShowCapacityCounter;
        Location location = mLocation;
        boolean isFromLocationsIcon = mIsFromLocationsIcon;
        java.lang.String locationAddress1 = null;
        java.lang.String locationAddress2 = null;
        java.lang.String locationTitle = null;
        boolean containerHasBottomPadding = false;
        float locationsListRowContainerPaddingBottom = 0;
        float viewClubCapacityPadding = 0;
        float viewClubCapacityMargin = 0;
        int locationsListRowDividerScheduleVisibility = 0;
        boolean textUtilIsEmptyLocationAddress1 = false;
        boolean textUtilIsEmptyLocationTitle = false;
        boolean textUtilIsEmptyLocationAddress2 = false;
        float locationsListRowAddress2Margin = 0;
        int locationsListRowAddress1Visibility = 0;
        int locationsListRowAddress2Visibility = 0;
        int locationsListRowTitleVisibility = 0;

        // 0xd covers the two boolean inputs and the invalidate-all bit; a change to the location
        // alone (0x2) skips this block and leaves padding and the divider as they were.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                if (shouldShowCapacityCounter) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x10000L;
                }
            }
            if ((dirtyFlags & 0xcL) != 0) {
                if (isFromLocationsIcon) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // read !shouldShowCapacityCounter & isFromLocationsIcon
            containerHasBottomPadding = !shouldShowCapacityCounter & isFromLocationsIcon;
            // The container padding computed just above is dp_10 only when the counter is hidden
            // and the row comes from the locations icon: false and true give dp_10, while true and
            // true, or false and false, give dp_0.
            if ((dirtyFlags & 0xdL) != 0) {
                if (containerHasBottomPadding) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // read (!shouldShowCapacityCounter & isFromLocationsIcon) ? @dimen/dp_10 : @dimen/dp_0
            locationsListRowContainerPaddingBottom = containerHasBottomPadding ? this.locationsListRowContainer.getResources().getDimension(R.dimen.dp_10) : this.locationsListRowContainer.getResources().getDimension(R.dimen.dp_0);
            // When the counter is shown, the capacity view gets dp_5 padding and a dp_10 bottom
            // margin; when it is hidden, all three are dp_0.
            if ((dirtyFlags & 0x9L) != 0) {
                // read shouldShowCapacityCounter ? @dimen/dp_5 : @dimen/dp_0
                viewClubCapacityPadding = shouldShowCapacityCounter ? this.viewClubCapacity.getResources().getDimension(R.dimen.dp_5) : this.viewClubCapacity.getResources().getDimension(R.dimen.dp_0);
                // read shouldShowCapacityCounter ? @dimen/dp_10 : @dimen/dp_0
                viewClubCapacityMargin = shouldShowCapacityCounter ? this.viewClubCapacity.getResources().getDimension(R.dimen.dp_10) : this.viewClubCapacity.getResources().getDimension(R.dimen.dp_0);
            }
            // The schedule divider is hidden for rows coming from the locations icon and shown
            // otherwise.
            if ((dirtyFlags & 0xcL) != 0) {
                // read isFromLocationsIcon ? View.GONE : View.VISIBLE
                locationsListRowDividerScheduleVisibility = isFromLocationsIcon ? android.view.View.GONE : android.view.View.VISIBLE;
            }
        }
        // Runs when the location was set or everything was invalidated; with a null location the
        // three strings stay null and still go through the same emptiness checks.
        if ((dirtyFlags & 0xaL) != 0) {
            if (location != null) {
                locationAddress1 = location.getAddress1();
                locationTitle = location.getTitle();
                locationAddress2 = location.getAddress2();
            }
            // read TextUtil.isEmpty(location.getAddress1())
            textUtilIsEmptyLocationAddress1 = TextUtil.isEmpty(locationAddress1);
            // read TextUtil.isEmpty(location.getTitle())
            textUtilIsEmptyLocationTitle = TextUtil.isEmpty(locationTitle);
            // read TextUtil.isEmpty(location.getAddress2())
            textUtilIsEmptyLocationAddress2 = TextUtil.isEmpty(locationAddress2);
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilIsEmptyLocationAddress1) {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilIsEmptyLocationTitle) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilIsEmptyLocationAddress2) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            // read TextUtil.isEmpty(location.getAddress1()) ? @dimen/dp_8 : @dimen/dp_2
            locationsListRowAddress2Margin = this.locationsListRowAddress2.getResources().getDimension(textUtilIsEmptyLocationAddress1 ? R.dimen.dp_8 : R.dimen.dp_2);
            // Title and both address lines are each hidden when TextUtil.isEmpty reports their
            // text empty; the second address line's top margin, computed just above, is dp_8 when
            // the first line is empty and dp_2 when it has text.
            locationsListRowAddress2Visibility = textUtilIsEmptyLocationAddress2 ? android.view.View.GONE : android.view.View.VISIBLE;
            locationsListRowTitleVisibility = textUtilIsEmptyLocationTitle ? android.view.View.GONE : android.view.View.VISIBLE;
            locationsListRowAddress1Visibility = textUtilIsEmptyLocationAddress1 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // batch finished
        if ((dirtyFlags & 0xaL) != 0) {
            // Each write below uses the same mask as the block that computed its value, so a
            // leftover default of 0 or null is never written for an input that did not change.
            this.locationsListRowAddress1.setVisibility(locationsListRowAddress1Visibility);
            TextViewBindingAdapter.setText(this.locationsListRowAddress1, locationAddress1);
            DataBindingAdapters.setTopMargin(this.locationsListRowAddress2, locationsListRowAddress2Margin);
            this.locationsListRowAddress2.setVisibility(locationsListRowAddress2Visibility);
            TextViewBindingAdapter.setText(this.locationsListRowAddress2, locationAddress2);
            this.locationsListRowTitle.setVisibility(locationsListRowTitleVisibility);
            TextViewBindingAdapter.setText(this.locationsListRowTitle, locationTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ViewBindingAdapter.setPaddingBottom(this.locationsListRowContainer, locationsListRowContainerPaddingBottom);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.locationsListRowDividerSchedule.setVisibility(locationsListRowDividerScheduleVisibility);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // One padding value is used for both the top and the bottom of the capacity view.
            ViewBindingAdapter.setPaddingBottom(this.viewClubCapacity, viewClubCapacityPadding);
            ViewBindingAdapter.setPaddingTop(this.viewClubCapacity, viewClubCapacityPadding);
            DataBindingAdapters.setBottomMargin(this.viewClubCapacity, viewClubCapacityMargin);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): shouldShowCapacityCounter
        flag 1 (0x2L): location
        flag 2 (0x4L): isFromLocationsIcon
        flag 3 (0x8L): null
    flag mapping end*/
}
