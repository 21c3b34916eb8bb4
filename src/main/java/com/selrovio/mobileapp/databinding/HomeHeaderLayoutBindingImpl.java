/*
 * Concrete home-header binding that turns three variables into view state. Each setter stores a
 * value, ORs its bit into mDirtyFlags, notifies property listeners and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and updates only the views whose
 * inputs changed: the date and name texts, and, from the empty-list flag, the visibility of the
 * date, the no-schedule text and the view-events link. setVariable routes numeric ids to the same
 * setters.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class HomeHeaderLayoutBindingImpl extends HomeHeaderLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 6 to 14 hold the views located by id. Slots 0 to 5 hold the root and the other
        // tagged views, whose tags the constructor clears.
        sViewsWithIds.put(R.id.greetings_layout, 6);
        sViewsWithIds.put(R.id.welcome_text, 7);
        sViewsWithIds.put(R.id.user_name, 8);
        sViewsWithIds.put(R.id.cardView, 9);
        sViewsWithIds.put(R.id.clCard, 10);
        sViewsWithIds.put(R.id.shimmerFrameLayout, 11);
        sViewsWithIds.put(R.id.iv_upcoming_events_layout, 12);
        sViewsWithIds.put(R.id.iv_feature_background, 13);
        sViewsWithIds.put(R.id.iv_upcoming_events, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public HomeHeaderLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fifteen slots cover indexes 0 to 14, matching the highest index in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private HomeHeaderLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.RelativeLayout) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the tags that mapBindings used to locate these views, leaving setTag free for
        // other uses.
        this.eventDataTime.setTag(null);
        this.eventName.setTag(null);
        this.eventNoSchedule.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootHeader.setTag(null);
        this.tvViewEvents.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit, and every mask in executeBindings includes it (0xa,
                // 0x9 and 0xc). One invalidateAll therefore refreshes all three texts and all
                // three visibilities.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (51 == variableId) {
            setEventDate((java.lang.String) variable);
        }
        else if (146 == variableId) {
            setIsUserActivityListEmpty((boolean) variable);
        }
        else if (52 == variableId) {
            setEventName((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each setter ORs its own distinct bit, so several calls before the next rebind accumulate.
     * The number passed to notifyPropertyChanged is the same id that setVariable accepts for this
     * property.
     */
    public void setEventDate(@Nullable java.lang.String EventDate) {
        this.mEventDate = EventDate;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }
    public void setIsUserActivityListEmpty(boolean IsUserActivityListEmpty) {
        this.mIsUserActivityListEmpty = IsUserActivityListEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }
    public void setEventName(@Nullable java.lang.String EventName) {
        this.mEventName = EventName;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags in one locked step means a setter called during the update
        // marks new work for the next pass instead of having it wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventDate = mEventDate;
        boolean isUserActivityListEmpty = mIsUserActivityListEmpty;
        java.lang.String eventName = mEventName;


        int eventDataTimeVisibility = 0;
        int eventNoScheduleVisibility = 0;

        // 0xa is the empty-list bit 0x2 combined with the full-rebind bit 0x8. For example,
        // isUserActivityListEmpty true gives eventDataTime GONE and eventNoSchedule VISIBLE, and
        // false gives the reverse.
        if ((dirtyFlags & 0xaL) != 0) {



                if (isUserActivityListEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                if (isUserActivityListEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }


                // read isUserActivityListEmpty ? View.GONE : View.VISIBLE
                eventDataTimeVisibility = ((isUserActivityListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read isUserActivityListEmpty ? View.VISIBLE : View.GONE
                eventNoScheduleVisibility = ((isUserActivityListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.eventDataTime.setVisibility(eventDataTimeVisibility);
            this.eventNoSchedule.setVisibility(eventNoScheduleVisibility);
            // tvViewEvents is hidden when the list is empty and shown otherwise.
            this.tvViewEvents.setVisibility(((isUserActivityListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE)));
        }
        // 0x9 is the eventDate bit 0x1 combined with the full-rebind bit. Setting only the name
        // leaves 0x4, and 0x4 & 0x9 is 0, so the date text is not rewritten.
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventDataTime, eventDate);
        }
        // 0xc is the eventName bit 0x4 combined with the full-rebind bit. A name that was never
        // set reaches the adapter as null.
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.eventName, eventName);
        }
    }
    // dirty flag: 0x1 eventDate, 0x2 isUserActivityListEmpty, 0x4 eventName, 0x8 full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
