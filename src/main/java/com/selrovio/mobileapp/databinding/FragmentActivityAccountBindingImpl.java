/*
 * Drives the account activity layout. The list, the empty-state image and the empty-state message
 * switch visibility on one flag, and the message text follows a string. Setters store a value, or
 * a bit into mDirtyFlags, and request a rebind. executeBindings later takes and clears those bits
 * under the lock and touches only the views whose inputs changed. setVariable routes numeric
 * variable ids to the same setters, and the constructor locates all ten views, sets a full-rebind
 * bit and schedules the first pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentActivityAccountBindingImpl extends FragmentActivityAccountBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views without a bound expression are listed here. Slots 1 to 3 (the list, the empty
        // image and the message) are found through their layout tags instead, which is why the
        // constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.datePickerTimeLine, 4);
        sViewsWithIds.put(R.id.llMemberFilter, 5);
        sViewsWithIds.put(R.id.ivFilter, 6);
        sViewsWithIds.put(R.id.tvFilterTitle, 7);
        sViewsWithIds.put(R.id.ivFilterArrowDown, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentActivityAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots are reserved: the root at 0, the tagged views at 1 to 3 and the id-only views
        // at 4 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentActivityAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.timeline.WeekTimelineView) bindings[4]
            , (android.view.View) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        // The tags used to locate these views are cleared once the views are held.
        this.ivEmpty.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmptyMessage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 means rebind all, so the next pass treats both isDataEmpty and the message
                // as changed.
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
        // Ids 97, 64 and 169 are the ones the setters pass to notifyPropertyChanged; any other id
        // returns false.
        if (97 == variableId) {
            // The cast unboxes the value, so a null or non-Boolean value throws instead of being
            // ignored.
            setIsDataEmpty((boolean) variable);
        }
        else if (64 == variableId) {
            setHasExpiredCard((boolean) variable);
        }
        else if (169 == variableId) {
            setMsgDataEmpty((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIsDataEmpty(boolean IsDataEmpty) {
        // Bit 0x1 belongs to isDataEmpty and is checked through the 0x9 mask in executeBindings.
        this.mIsDataEmpty = IsDataEmpty;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    @Override
    public void setHasExpiredCard(boolean HasExpiredCard) {
        this.mHasExpiredCard = HasExpiredCard;
    }
    @Override
    public void setMsgDataEmpty(@Nullable String MsgDataEmpty) {
        this.mMsgDataEmpty = MsgDataEmpty;
        synchronized(this) {
            // Bit 0x4 belongs to the message and is checked through the 0xc mask in
            // executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(169);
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
            // Taking and clearing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values are read after the flags, so a setter racing here may be applied now and then
        // again on the next pass.
        boolean isDataEmpty = mIsDataEmpty;
        java.lang.String msgDataEmpty = mMsgDataEmpty;
        int isDataEmptyViewVISIBLEViewGONE = 0;
        boolean isDataEmptyNot = false;
        int isDataEmptyNotViewVISIBLEViewGONE = 0;

        // 0x9 combines isDataEmpty's bit with rebind-all.
        if ((dirtyFlags & 0x9L) != 0) {
            if((dirtyFlags & 0x9L) != 0) {
                if(isDataEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isDataEmpty ? View.VISIBLE : View.GONE
                isDataEmptyViewVISIBLEViewGONE = ((isDataEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isDataEmpty
                isDataEmptyNot = !isDataEmpty;
            if((dirtyFlags & 0x9L) != 0) {
                if(isDataEmptyNot) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read !isDataEmpty ? View.VISIBLE : View.GONE
                isDataEmptyNotViewVISIBLEViewGONE = ((isDataEmptyNot) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // For example, isDataEmpty true makes the image and message VISIBLE and the list GONE, and
        // false reverses all three.
        if ((dirtyFlags & 0x9L) != 0) {
            this.ivEmpty.setVisibility(isDataEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(isDataEmptyNotViewVISIBLEViewGONE);
            this.tvEmptyMessage.setVisibility(isDataEmptyViewVISIBLEViewGONE);
        }
        // 0xc combines the message bit with rebind-all, so changing only isDataEmpty leaves the
        // text as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyMessage, msgDataEmpty);
        }
    }
    // dirty flag
    // 0x1: isDataEmpty, 0x4: msgDataEmpty, 0x8: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
