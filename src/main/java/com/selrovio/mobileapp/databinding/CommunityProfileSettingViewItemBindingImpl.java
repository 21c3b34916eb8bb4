/*
 * Captures the views of a community profile settings row and hands them to the base class, which
 * exposes them to callers. The layout binds no variables, so there is no state to push into the
 * views. executeBindings only clears the dirty flag, and invalidateAll and hasPendingBindings just
 * track that single bit. All real updates to these views are made by callers through the public
 * fields.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class CommunityProfileSettingViewItemBindingImpl extends CommunityProfileSettingViewItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every child view the base class exposes gets a fixed slot (1 to 8) by id; slot 0 is the
        // root.
        sViewsWithIds.put(R.id.tvCommunityHeader, 1);
        sViewsWithIds.put(R.id.rlCommunityRoster, 2);
        sViewsWithIds.put(R.id.ivUserCommunityImage, 3);
        sViewsWithIds.put(R.id.tvInitialsAttendee, 4);
        sViewsWithIds.put(R.id.tvCommunityUserName, 5);
        sViewsWithIds.put(R.id.tvCommunityDefaultUser, 6);
        sViewsWithIds.put(R.id.tbRoasterToggle, 7);
        sViewsWithIds.put(R.id.divider, 8);
    }
    /**
     * The root is kept privately; the base class has no field for it.
     */
    @NonNull
    private final RelativeLayout rootLayout;

    public CommunityProfileSettingViewItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover indices 0 to 8, which are cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private CommunityProfileSettingViewItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts must match the base constructor's parameter order, which differs from the slot
        // order (divider is slot 8 but comes first).
        super(bindingComponent, root, 0
            , (View) bindings[8]
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[2]
            , (ToggleButton) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[1]
            , (TextView) bindings[5]
            , (AppCompatTextView) bindings[4]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets the single flag bit, so one pass runs; that pass only clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is no view to update, so the pass only resets the flags. After it runs,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * All bits set at first, then narrowed to 0x1 by the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): invalidate all
    flag mapping end*/
}
