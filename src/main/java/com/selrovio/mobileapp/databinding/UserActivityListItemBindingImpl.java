/*
 * Concrete binding for a family upcoming-event row: it fills four text views from a
 * FamilyUpcomingEvent and shows or hides the cancel button from its canBeCanceledForGrouped flag.
 * setFamilyUpcomingEvent, called directly or through setVariable, stores the event, sets dirty bit
 * 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings swaps the bits out
 * under a lock and, if either is present, reads the event's getters once and pushes the results to
 * the views. The member list, location title and the two plain views are only located, never
 * written.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class UserActivityListItemBindingImpl extends UserActivityListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only views without bound expressions are listed here, in slots 6 to 10; the five views
        // with expressions fill slots 1 to 5 from their binding tags, and slot 0 is the root.
        sViewsWithIds.put(R.id.clSub, 6);
        sViewsWithIds.put(R.id.rvMemberList, 7);
        sViewsWithIds.put(R.id.tvLocationTitle, 8);
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.viewBottomLine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public UserActivityListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root, five bound views and five id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private UserActivityListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, so slot numbers jump around; each cast
        // must match the view type held at that slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags mapBindings used to find these five views.
        this.tvButtonCancel.setTag(null);
        this.tvDurationTitle.setTag(null);
        this.tvEventTitle.setTag(null);
        this.tvRoomsTitle.setTag(null);
        this.tvTimeTitle.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set, including the all-ones start value, with the
                // single refresh bit 0x2.
                mDirtyFlags = 0x2L;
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
        // 53 matches the id setFamilyUpcomingEvent reports through notifyPropertyChanged; other
        // ids return false so the caller knows nothing was set.
        if (53 == variableId) {
            setFamilyUpcomingEvent((com.selrovio.mobileapp.data.response.FamilyUpcomingEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFamilyUpcomingEvent(@Nullable com.selrovio.mobileapp.data.response.FamilyUpcomingEvent FamilyUpcomingEvent) {
        // The field is declared in the parent class; storing it before raising the bit means the
        // next pass reads the new event.
        this.mFamilyUpcomingEvent = FamilyUpcomingEvent;
        synchronized(this) {
            // ORing keeps a pending 0x2 from invalidateAll, so a full refresh is not lost when
            // both happen before the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(53);
        // Views update on the next executeBindings, not here.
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
            dirtyFlags = mDirtyFlags;
            // Zeroing here means a setFamilyUpcomingEvent call made during this pass sets 0x1
            // again and gets its own pass.
            mDirtyFlags = 0;
        }
        // Read once after the flags are taken, so every view in this pass reflects the same event
        // object.
        com.selrovio.mobileapp.data.response.FamilyUpcomingEvent familyUpcomingEvent = mFamilyUpcomingEvent;
        // These defaults stand when the event is null: every text view then receives null and the
        // cancel button becomes INVISIBLE.
        java.lang.String familyUpcomingEventItemName = null;
        java.lang.String familyUpcomingEventStartTime = null;
        java.lang.String familyUpcomingEventResourcesInfo = null;
        java.lang.String familyUpcomingEventDuration = null;
        boolean familyUpcomingEventCanBeCanceledForGrouped = false;
        // INVISIBLE rather than GONE keeps the cancel button's space in the layout, so the row
        // does not reflow when cancellation becomes available.
        int familyUpcomingEventCanBeCanceledForGroupedViewVISIBLEViewINVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null event skips the getters entirely, and otherwise each getter is called
                // once per pass.
                if (familyUpcomingEvent != null) {
                    // read familyUpcomingEvent.itemName
                    familyUpcomingEventItemName = familyUpcomingEvent.getItemName();
                    // read familyUpcomingEvent.startTime
                    familyUpcomingEventStartTime = familyUpcomingEvent.getStartTime();
                    // read familyUpcomingEvent.resourcesInfo
                    familyUpcomingEventResourcesInfo = familyUpcomingEvent.getResourcesInfo();
                    // read familyUpcomingEvent.duration
                    familyUpcomingEventDuration = familyUpcomingEvent.getDuration();
                    // read familyUpcomingEvent.canBeCanceledForGrouped
                    familyUpcomingEventCanBeCanceledForGrouped = familyUpcomingEvent.isCanBeCanceledForGrouped();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(familyUpcomingEventCanBeCanceledForGrouped) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read familyUpcomingEvent.canBeCanceledForGrouped ? View.VISIBLE : View.INVISIBLE
                familyUpcomingEventCanBeCanceledForGroupedViewVISIBLEViewINVISIBLE = ((familyUpcomingEventCanBeCanceledForGrouped) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.tvButtonCancel.setVisibility(familyUpcomingEventCanBeCanceledForGroupedViewVISIBLEViewINVISIBLE);
            // Example: an event with itemName "Swim", startTime "9:00" and canBeCanceledForGrouped
            // false sets the title to Swim and the time to 9:00 and leaves the button invisible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEventTitle, familyUpcomingEventItemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTimeTitle, familyUpcomingEventStartTime);
            // resourcesInfo goes to the rooms title and duration to the duration title; the
            // location title receives nothing from the event.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomsTitle, familyUpcomingEventResourcesInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDurationTitle, familyUpcomingEventDuration);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): familyUpcomingEvent
        flag 1 (0x2L): null
        flag 2 (0x4L): familyUpcomingEvent.canBeCanceledForGrouped ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): familyUpcomingEvent.canBeCanceledForGrouped ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
    //end
}
