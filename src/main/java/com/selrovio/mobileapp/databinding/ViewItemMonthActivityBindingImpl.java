/*
 * Binds the month activity item by showing the date string in a text view and rotating the
 * dropdown chevron according to isExpanded. setDate and setIsExpanded set dirty bits under the
 * lock, notify listeners and request a rebind. executeBindings then swaps the bits out and updates
 * only the affected views. setIsEmpty and setIsInit just store their values, so they change no
 * view. The constructor's invalidateAll makes the first pass set both the text and the rotation.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewItemMonthActivityBindingImpl extends ViewItemMonthActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the RecyclerView is found by id, at slot 3. Slots 0 to 2 are the root card, the
        // date TextView and the chevron, each carrying a binding tag.
        sViewsWithIds.put(R.id.expandedActivities, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ViewItemMonthActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array size, covering slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewItemMonthActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        // These tags are cleared after mapBindings has read them. setRootTag then ties this
        // binding to the root.
        this.dropdownChevron.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.monthActivityCard.setTag(null);
        setRootTag(root);
        // This runs last, so the first pass sees all fields assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit. Both masks 0x12 and 0x11 contain it, so the first
                // pass updates both the rotation and the text.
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
        // An unknown id returns false. For the three boolean ids, a null value throws
        // NullPointerException when it is unboxed.
        if (40 == variableId) {
            setDate((String) variable);
        }
        else if (104 == variableId) {
            setIsExpanded((boolean) variable);
        }
        else if (103 == variableId) {
            setIsEmpty((boolean) variable);
        }
        else if (117 == variableId) {
            setIsInit((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDate(String Date) {
        this.mDate = Date;
        synchronized(this) {
            // Bit 0x1 belongs to the text mask 0x11.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Override
    public void setIsExpanded(boolean IsExpanded) {
        this.mIsExpanded = IsExpanded;
        synchronized(this) {
            // Bit 0x2 belongs to the rotation mask 0x12.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(104);
        super.requestRebind();
    }
    @Override
    public void setIsEmpty(boolean IsEmpty) {
        // This only stores the value. There is no dirty bit, listener notification or rebind, so
        // the getter sees the change but the views do not.
        this.mIsEmpty = IsEmpty;
    }
    @Override
    public void setIsInit(boolean IsInit) {
        this.mIsInit = IsInit;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are snapshotted and cleared together, so a concurrent setter's bit survives
            // until the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String date = mDate;
        float isExpandedViewRotationFloat180Float0 = 0;
        boolean isExpanded = mIsExpanded;

        if ((dirtyFlags & 0x12L) != 0) {
            if (isExpanded) {
                dirtyFlags |= 0x40L;
            } else {
                dirtyFlags |= 0x20L;
            }
            // Example: isExpanded true gives 180 degrees, turning the chevron upside down. false
            // gives 0, its default orientation.
            isExpandedViewRotationFloat180Float0 = ((isExpanded) ? (180.0f) : (0.0f));
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // View.setRotation exists only from API level 11, so the call is skipped on older
            // platforms.
            if (getBuildSdkInt() >= 11) {
                this.dropdownChevron.setRotation(isExpandedViewRotationFloat180Float0);
            }
        }
        // This runs only when the date or the full-refresh bit is set. A null date passes straight
        // through to setText.
        if ((dirtyFlags & 0x11L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, date);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): date
        flag 1 (0x2L): isExpanded
        flag 4 (0x10L): null
    flag mapping end*/
}
