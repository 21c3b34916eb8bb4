/*
 * Applies an instructor name and an arrow-visibility flag to an instructor list row. Each setter
 * stores its value, sets a dirty bit and requests a rebind. executeBindings then takes and clears
 * the bits and touches only the affected view. The constructor maps the layout into four slots,
 * clears the view tags and calls invalidateAll, so the first pass writes both views.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.selrovio.mobileapp.R;

public class ClassesInstructorsListRecyclerViewItemBindingImpl extends ClassesInstructorsListRecyclerViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container has a fixed slot (3); slots 0 to 2 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.relativeLayoutInstructorContainer, 3);
    }
    /**
     * The root layout and the name text view are kept privately, because the base class exposes
     * neither.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView textViewInstructorName;

    public ClassesInstructorsListRecyclerViewItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots cover indices 0 to 3, which are cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ClassesInstructorsListRecyclerViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the base constructor's parameter order; 0 observable local fields.
        super(bindingComponent, root, 0
            , (ImageView) bindings[2]
            , (RelativeLayout) bindings[3]
            );
        this.imageViewShevron.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textViewInstructorName = (TextView) bindings[1];
        this.textViewInstructorName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, and it appears in both masks used in
                // executeBindings (0x6 and 0x5), so a full pass sets the visibility and the text.
                mDirtyFlags = 0x4L;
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
        // Ids 78 and 215 select the two setters; any other id returns false. A null Boolean throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (78 == variableId) {
            setInstructorName((String) variable);
        }
        else if (215 == variableId) {
            setShouldShowInstructorArrow((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstructorName(@Nullable String InstructorName) {
        // Sets bit 0x1 under the lock so that a concurrent executeBindings cannot clear it unseen,
        // then notifies property 78 and schedules a pass.
        this.mInstructorName = InstructorName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setShouldShowInstructorArrow(boolean ShouldShowInstructorArrow) {
        // Sets bit 0x2 and notifies property 215. Only the chevron's visibility depends on it.
        this.mShouldShowInstructorArrow = ShouldShowInstructorArrow;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(215);
        super.requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock; bits set by a setter during the pass stay for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String instructorName = mInstructorName;
        boolean shouldShowInstructorArrow = mShouldShowInstructorArrow;
        int imageViewShevronAndroidVisibilityViewGONEViewVISIBLE = 0;

        // 0x6 means the arrow flag or invalidate-all changed. For example,
        // setShouldShowInstructorArrow(false) sets 0x2, records 0x8 and yields GONE, which takes
        // the chevron out of the layout rather than only hiding it.
        if ((dirtyFlags & 0x6L) != 0) {
            if(shouldShowInstructorArrow) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
            imageViewShevronAndroidVisibilityViewGONEViewVISIBLE = (shouldShowInstructorArrow) ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                    this.imageViewShevron.setVisibility(imageViewShevronAndroidVisibilityViewGONEViewVISIBLE);
        }
        // 0x5 means the name or invalidate-all changed; a null name is handed straight to the text
        // adapter.
        if ((dirtyFlags & 0x5L) != 0) {
                    TextViewBindingAdapter.setText(this.textViewInstructorName, instructorName);
        }
    }
    /**
     * All bits are set at first, so hasPendingBindings is true until the constructor's
     * invalidateAll narrows this to 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): instructorName
        flag 1 (0x2L): shouldShowInstructorArrow
        flag 2 (0x4L): invalidate all
        flag 3 (0x8L): shouldShowInstructorArrow false
        flag 4 (0x10L): shouldShowInstructorArrow true
    flag mapping end*/
}
