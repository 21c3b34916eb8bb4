/*
 * Implements the main-screen binding. It finds the views and the included toolbar binding in one
 * pass over the layout, then shows or hides the bottom navigation according to the visibility
 * value. Bits in mDirtyFlags record what changed: setters and invalidateAll raise them and request
 * a rebind, and executeBindings copies and clears them under the object lock before applying
 * visibility. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all pass on
 * to the toolbar binding, and a change reported by the toolbar marks this binding dirty.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.BR;
import com.selrovio.mobileapp.R;

public class ActivityStartBindingImpl extends ActivityStartBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in all. The root layout, in slot 0, includes view_toolbar, whose binding goes
        // into slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"view_toolbar"},
            new int[] {2},
            new int[] {R.layout.view_toolbar});
        // Slots 3 to 8 go to views with ids; slot 1, the bottom navigation, is found without an
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fakeBottomView, 3);
        sViewsWithIds.put(R.id.fl_container, 4);
        sViewsWithIds.put(R.id.fl_container_explore, 5);
        sViewsWithIds.put(R.id.fl_container_profile, 6);
        sViewsWithIds.put(R.id.fl_container_schedule, 7);
        sViewsWithIds.put(R.id.imageViewBackground, 8);
    }
    // views
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ActivityStartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityStartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The one local field, at index 0, is the toolbar binding; onFieldChange relies on that
        // index.
        super(bindingComponent, root, 1
            , (com.google.android.material.bottomnavigation.BottomNavigationView) bindings[1]
            , (android.view.View) bindings[3]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.selrovio.mobileapp.databinding.ViewToolbarBinding) bindings[2]
            );
        this.bottomNavigation.setTag(null);
        this.relativeLayoutRootContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside the 0x6 mask and so triggers the visibility refresh; the
                // toolbar is invalidated too, so it is rebound as well.
                mDirtyFlags = 0x4L;
        }
        toolbarContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The binding also counts as pending while the toolbar binding has work of its own.
        if (toolbarContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false and changes nothing.
        if (247 == variableId) {
            setVisibility((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVisibility(boolean Visibility) {
        this.mVisibility = Visibility;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(247);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so that the toolbar binding uses the same lifecycle owner.
        toolbarContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbarContainer((com.selrovio.mobileapp.databinding.ViewToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbarContainer(com.selrovio.mobileapp.databinding.ViewToolbarBinding ToolbarContainer, int fieldId) {
        // Only a change reported for all of the toolbar's properties counts. It sets 0x1, and
        // returning true makes the base class request a rebind. Because 0x1 lies outside the 0x6
        // mask, visibility is not recomputed.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean visibility = mVisibility;
        int visibilityViewVISIBLEViewGONE = 0;

        // Example: setVisibility(true) raises 0x2, and 0x2 & 0x6 is non-zero, so the bottom
        // navigation becomes VISIBLE; passing false gives GONE.
        if ((dirtyFlags & 0x6L) != 0) {
            if((dirtyFlags & 0x6L) != 0) {
                if(visibility) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read visibility ? View.VISIBLE : View.GONE
                visibilityViewVISIBLEViewGONE = ((visibility) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.bottomNavigation.setVisibility(visibilityViewVISIBLEViewGONE);
        }
        // Runs on every pass, whatever bits were set, so the toolbar's own pending bindings are
        // applied together with this screen's.
        executeBindingsOn(toolbarContainer);
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbarContainer
        flag 1 (0x2L): visibility
        flag 2 (0x4L): null
        flag 3 (0x8L): visibility ? View.VISIBLE : View.GONE
        flag 4 (0x10L): visibility ? View.VISIBLE : View.GONE
    flag mapping end*/
    //end
}
