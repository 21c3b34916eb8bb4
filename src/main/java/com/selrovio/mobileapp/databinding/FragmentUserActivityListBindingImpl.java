/*
 * Keeps an activity list screen's empty state in step with its views. Each setter stores its
 * value, sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits and updates only the views tied to them. When isDataEmpty is true, the empty image
 * and message are shown and the RecyclerView is hidden; when it is false, the reverse holds. Every
 * access to mDirtyFlags inside these methods happens under the instance lock, so setters on other
 * threads and the binding pass never lose a bit.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentUserActivityListBindingImpl extends FragmentUserActivityListBinding  {

    /**
     * Stays null because this layout pulls in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only views with no bound expression are looked up by id, at slots 4 to 8. Slot 0 is the
        // root and slots 1 to 3 are the three views whose visibility or text is bound, as the
        // constructor's casts show.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.divider, 4);
        sViewsWithIds.put(R.id.ivFilter, 5);
        sViewsWithIds.put(R.id.ivFilterArrowDown, 6);
        sViewsWithIds.put(R.id.llMemberFilter, 7);
        sViewsWithIds.put(R.id.tvFilterTitle, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentUserActivityListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 9 is the size of the bindings array and must stay above the highest slot used, here
        // 8 for tvFilterTitle. A view added at slot 9 needs this count raised first.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentUserActivityListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable objects are tracked, which is why
        // onFieldChange can return false. Each cast must match its slot, for example slot 4 is
        // R.id.divider and slot 2 is the RecyclerView.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // These calls clear the layout tags that were used to find the bound views, so the views
        // keep no marker after mapping.
        this.mboundView0.setTag(null);
        this.ivEmpty.setTag(null);
        this.recyclerView.setTag(null);
        this.tvEmptyMessage.setTag(null);
        // Stores this binding on the root view so that a later bind of the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the catch-all bit. Both masks tested in executeBindings contain it (0x9 =
                // 0x8|0x1, 0xa = 0x8|0x2), so after this call the next pass sets visibility and
                // text from the current values.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit counts, including one set by a setter whose rebind has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // A null passed for a boolean id fails on unboxing with a NullPointerException, and a
        // value of the wrong type throws ClassCastException. An unknown id returns false so the
        // caller can tell the variable does not belong to this layout.
        if (97 == variableId) {
            setIsDataEmpty((boolean) variable);
        }
        else if (169 == variableId) {
            setMsgDataEmpty((java.lang.String) variable);
        }
        else if (64 == variableId) {
            setHasExpiredCard((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsDataEmpty(boolean IsDataEmpty) {
        this.mIsDataEmpty = IsDataEmpty;
        synchronized(this) {
            // Bit 0x1 is part of mask 0x9, so only the three visibility calls rerun.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are told first. requestRebind only schedules executeBindings, so several
        // setters in a row lead to one pass.
        notifyPropertyChanged(97);
        super.requestRebind();
    }
    public void setMsgDataEmpty(@Nullable java.lang.String MsgDataEmpty) {
        this.mMsgDataEmpty = MsgDataEmpty;
        synchronized(this) {
            // Bit 0x2 is part of mask 0xa only, so only the message text is set again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(169);
        super.requestRebind();
    }
    public void setHasExpiredCard(boolean HasExpiredCard) {
        this.mHasExpiredCard = HasExpiredCard;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, meaning no change is reported, since no observable field was ever
        // registered with a local field count of zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags in one locked step means a setter that runs during
            // this pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read after the lock is released. A setter racing with this read is still
        // covered by its own new dirty bit.
        boolean isDataEmpty = mIsDataEmpty;
        java.lang.String msgDataEmpty = mMsgDataEmpty;
        int isDataEmptyViewVISIBLEViewGONE = 0;
        int isDataEmptyViewGONEViewVISIBLE = 0;

        // Example: with isDataEmpty true, ivEmpty and tvEmptyMessage get VISIBLE and recyclerView
        // gets GONE; with false, the list shows and both empty views are GONE.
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
                isDataEmptyViewVISIBLEViewGONE = ((isDataEmpty) ? (View.VISIBLE) : (View.GONE));
            if((dirtyFlags & 0x9L) != 0) {
                if(isDataEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isDataEmpty ? View.GONE : View.VISIBLE
                isDataEmptyViewGONEViewVISIBLE = ((isDataEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.ivEmpty.setVisibility(isDataEmptyViewVISIBLEViewGONE);
            // The empty image and the empty message share one computed value, so they always
            // appear and disappear together and opposite to the list.
            this.tvEmptyMessage.setVisibility(isDataEmptyViewVISIBLEViewGONE);
            this.recyclerView.setVisibility(isDataEmptyViewGONEViewVISIBLE);
        }
        // The message is pushed even while it is hidden, so it is already current when isDataEmpty
        // later turns true.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvEmptyMessage, msgDataEmpty);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isDataEmpty
        flag 1 (0x2L): msgDataEmpty
        flag 2 (0x4L): hasExpiredCard
        flag 3 (0x8L): null
        flag 4 (0x10L): isDataEmpty ? View.VISIBLE : View.GONE
        flag 5 (0x20L): isDataEmpty ? View.VISIBLE : View.GONE
        flag 6 (0x40L): isDataEmpty ? View.GONE : View.VISIBLE
        flag 7 (0x80L): isDataEmpty ? View.GONE : View.VISIBLE
    flag mapping end*/
    //end
}
