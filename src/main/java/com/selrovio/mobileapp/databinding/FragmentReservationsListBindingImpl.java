/*
 * Shows or hides parts of the reservations list from three booleans: the waitlist button and text
 * follow showResourceWaitlistMessage, one text view follows isPastDate, the empty-result block
 * shows only when data is empty, the date is not past and no waitlist message is shown, and the
 * list hides when the date is past and data is empty. Setters store a value, set bits 0x1, 0x2 or
 * 0x4 and request a rebind; executeBindings takes and clears the flags under the lock, evaluates
 * the combined conditions with short-circuit order, and applies only the visibilities whose inputs
 * changed.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentReservationsListBindingImpl extends FragmentReservationsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Id-only views take slots 6 to 15; slots 0 to 5 hold the tagged views that the binding
        // updates or exposes.
        sViewsWithIds.put(R.id.textViewService, 6);
        sViewsWithIds.put(R.id.textViewLocation, 7);
        sViewsWithIds.put(R.id.datePickerTimeLine, 8);
        sViewsWithIds.put(R.id.reservation_list_header, 9);
        sViewsWithIds.put(R.id.textView, 10);
        sViewsWithIds.put(R.id.textViewSearchResults, 11);
        sViewsWithIds.put(R.id.rootRelative, 12);
        sViewsWithIds.put(R.id.ivEmpty, 13);
        sViewsWithIds.put(R.id.tvNoResultFound, 14);
        sViewsWithIds.put(R.id.tvNoResultFoundDes, 15);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.RelativeLayout mboundView5;
    // one bit per variable, 0x8 for a full rebind
    private long mDirtyFlags = -1L;

    /**
     * Resolves all 16 view slots from the inflated root before the private constructor sorts them
     * into fields.
     */
    public FragmentReservationsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentReservationsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[4]
            , (com.selrovio.mobileapp.views.timeline.WeekTimelineView) bindings[8]
            , (android.widget.ImageView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag that mapBindings used to locate each bound view, after the view is stored
        // in a field.
        this.buttonJoinReservationWaitList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.recyclerView.setTag(null);
        this.resourceWaitlistText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits in every mask below (0xa, 0xb, 0xc, 0xf), so one full-rebind bit
                // makes every visibility be recomputed and applied.
                mDirtyFlags = 0x8L;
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
        // Unknown ids leave everything unchanged and return false; a null value throws on unboxing
        // because all three variables are booleans.
        if (97 == variableId) {
            setIsDataEmpty((boolean) variable);
        }
        else if (125 == variableId) {
            setIsPastDate((boolean) variable);
        }
        else if (219 == variableId) {
            setShowResourceWaitlistMessage((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDataEmpty(boolean IsDataEmpty) {
        // Bits: 0x1 isDataEmpty, 0x2 isPastDate, 0x4 showResourceWaitlistMessage, each ORed in so
        // several changes before one bind are applied together.
        this.mIsDataEmpty = IsDataEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setIsPastDate(boolean IsPastDate) {
        this.mIsPastDate = IsPastDate;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setShowResourceWaitlistMessage(boolean ShowResourceWaitlistMessage) {
        this.mShowResourceWaitlistMessage = ShowResourceWaitlistMessage;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(219);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset under the lock, so a setter called during this pass marks a fresh bit
        // and triggers another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isDataEmpty = mIsDataEmpty;
        boolean isPastDate = mIsPastDate;
        boolean showResourceWaitlistMessage = mShowResourceWaitlistMessage;
        int isPastDateViewVISIBLEViewGONE = 0;
        int showResourceWaitlistMessageViewVISIBLEViewGONE = 0;
        boolean isDataEmptyNotPastDate = false;
        boolean isDataEmptyNotPastDateNoWaitlistMessage = false;
        int isDataEmptyNotPastDateNoWaitlistMessageViewVISIBLEViewGONE = 0;
        boolean isPastDateIsDataEmpty = false;
        int isPastDateIsDataEmptyViewGONEViewVISIBLE = 0;

        // Bits above 0x8 record which branch of each condition was taken during this pass; of
        // these, only 0x20 (data empty) and 0x800 (empty and not past) are read back to decide
        // whether the next operand is evaluated.
        if ((dirtyFlags & 0xfL) != 0) {
            if(isDataEmpty) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if ((dirtyFlags & 0xbL) != 0) {


            if ((dirtyFlags & 0xaL) != 0) {
                if(isPastDate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(isPastDate) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // read isPastDate ? View.VISIBLE : View.GONE
            isPastDateViewVISIBLEViewGONE = (isPastDate) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        if ((dirtyFlags & 0xcL) != 0) {



            if ((dirtyFlags & 0xcL) != 0) {
                if(showResourceWaitlistMessage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // read showResourceWaitlistMessage ? View.VISIBLE : View.GONE
            showResourceWaitlistMessageViewVISIBLEViewGONE = (showResourceWaitlistMessage) ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Runs only when isDataEmpty was true, giving the right-hand side of isDataEmpty &&
        // !isPastDate; when data is not empty the operand is never read.
        if ((dirtyFlags & 0x20L) != 0) {



            if ((dirtyFlags & 0xaL) != 0) {
                if(isPastDate) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0xbL) != 0) {
                if(isPastDate) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


            // reached only when isDataEmpty is true: read !isPastDate
            isDataEmptyNotPastDate = !isPastDate;
        }
        if ((dirtyFlags & 0xfL) != 0) {


            // Makes the conjunction false whenever data is not empty, whatever isPastDate holds.
            if (!isDataEmpty) {

                    isDataEmptyNotPastDate = false;
            }

            if ((dirtyFlags & 0xfL) != 0) {
                if(isDataEmptyNotPastDate) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
        }
        // The list is hidden only when both the date is past and data is empty; for example
        // isPastDate true with isDataEmpty false keeps the list VISIBLE.
        if ((dirtyFlags & 0xbL) != 0) {

                // read isPastDate && isDataEmpty
                isPastDateIsDataEmpty = (isPastDate) && (isDataEmpty);

            if ((dirtyFlags & 0xbL) != 0) {
                if(isPastDateIsDataEmpty) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
                // read (isPastDate && isDataEmpty) ? View.GONE : View.VISIBLE
                isPastDateIsDataEmptyViewGONEViewVISIBLE = (isPastDateIsDataEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Third operand of the chain, evaluated only after the first two held.
        if ((dirtyFlags & 0x800L) != 0) {


            if ((dirtyFlags & 0xcL) != 0) {
                if(showResourceWaitlistMessage) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


            // reached only when data is empty and the date is not past: read !showResourceWaitlistMessage
            isDataEmptyNotPastDateNoWaitlistMessage = !showResourceWaitlistMessage;
        }
        // Final result of isDataEmpty && !isPastDate && !showResourceWaitlistMessage: with true,
        // false, false the 0x20 branch gives true, 0x800 is set, the chain gives true and
        // mboundView5 becomes VISIBLE; turning the waitlist message on makes it GONE.
        if ((dirtyFlags & 0xfL) != 0) {


            if (!isDataEmptyNotPastDate) {

                    isDataEmptyNotPastDateNoWaitlistMessage = false;
            }

                // read (isDataEmpty && !isPastDate && !showResourceWaitlistMessage) ? View.VISIBLE : View.GONE
                isDataEmptyNotPastDateNoWaitlistMessageViewVISIBLEViewGONE = (isDataEmptyNotPastDateNoWaitlistMessage) ? android.view.View.VISIBLE : android.view.View.GONE;
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The waitlist button and its text always share visibility.
            this.buttonJoinReservationWaitList.setVisibility(showResourceWaitlistMessageViewVISIBLEViewGONE);
            this.resourceWaitlistText.setVisibility(showResourceWaitlistMessageViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView2.setVisibility(isPastDateViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            this.mboundView5.setVisibility(isDataEmptyNotPastDateNoWaitlistMessageViewVISIBLEViewGONE);
        }
        // Applied whenever isDataEmpty, isPastDate or a full rebind is pending, since the list's
        // visibility depends on both values.
        if ((dirtyFlags & 0xbL) != 0) {

            this.recyclerView.setVisibility(isPastDateIsDataEmptyViewGONEViewVISIBLE);
        }
    }
}
