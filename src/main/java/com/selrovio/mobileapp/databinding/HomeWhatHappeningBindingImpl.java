/*
 * Turns the announcement-list-empty flag into visibility for the section root and its list.
 * setIsAnnouncementListEmpty, or setVariable with the matching id, stores the value, raises flag
 * 0x1, notifies observers and requests a rebind, while invalidateAll raises 0x2. executeBindings
 * clears the flags under the lock; if either bit was set, it applies GONE for true and VISIBLE for
 * false. Views come from a five-slot array in which the list in slot 1 is found by its tag and
 * slots 2 to 4 by id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class HomeWhatHappeningBindingImpl extends HomeWhatHappeningBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 2 to 4 follow the cast order in the constructor; R.id.tv_viewAll lands in slot 3
        // and becomes the tvViewAll field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shimmerFrameLayout, 2);
        sViewsWithIds.put(R.id.tv_viewAll, 3);
        sViewsWithIds.put(R.id.tvWhatIsHappening, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public HomeWhatHappeningBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root, the tagged list in slot 1 and the three ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private HomeWhatHappeningBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The list is the only child found by tag, so it is the only child whose tag is cleared
        // here.
        this.rvWhatIsHappening.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; it alone still passes the 0x3 test in
                // executeBindings.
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
        // Checks the id the setter passes to notifyPropertyChanged. Other ids are rejected with
        // false, and a null value fails the unboxing cast.
        if (83 == variableId) {
            setIsAnnouncementListEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Assigns the field before raising flag 0x1 so the scheduled pass reads the new value. Since
     * the flag is ORed in, repeated calls before that pass only set the same bit again.
     */
    public void setIsAnnouncementListEmpty(boolean IsAnnouncementListEmpty) {
        this.mIsAnnouncementListEmpty = IsAnnouncementListEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(83);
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
            mDirtyFlags = 0;
        }
        // Read after the flags are reset, so the latest stored value is used even if it changed
        // while this pass was starting.
        boolean isAnnouncementListEmpty = mIsAnnouncementListEmpty;
        int isAnnouncementListEmptyViewGONEViewVISIBLE = 0;

        // Entered for a changed value or a full invalidate. For example, after
        // setIsAnnouncementListEmpty(true) the flags are 0x1, 0x1 & 0x3 is nonzero, and the result
        // is View.GONE.
        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isAnnouncementListEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isAnnouncementListEmpty ? View.GONE : View.VISIBLE
                isAnnouncementListEmptyViewGONEViewVISIBLE = ((isAnnouncementListEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView0.setVisibility(isAnnouncementListEmptyViewGONEViewVISIBLE);
            // The view-all text and the title are not set here; they disappear with the root
            // because a GONE parent hides its children.
            this.rvWhatIsHappening.setVisibility(isAnnouncementListEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isAnnouncementListEmpty
        flag 1 (0x2L): null
        flag 2 (0x4L): isAnnouncementListEmpty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): isAnnouncementListEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
