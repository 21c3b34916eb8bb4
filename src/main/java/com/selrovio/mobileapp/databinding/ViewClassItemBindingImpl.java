/*
 * Concrete binding for view_class_item that copies a GroupEx and two extra inputs into the texts
 * and visibilities of its views. Each setter stores its value, ORs its own bit into mDirtyFlags,
 * notifies observers and requests a rebind. executeBindings later snapshots and clears the flags
 * under the lock and refreshes only the views whose inputs changed. Bit 0x1 is the group, 0x2 the
 * first line, 0x4 the location flag, and 0x8 a full invalidation that is part of every mask
 * tested.
 */
package com.selrovio.mobileapp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.selrovio.mobileapp.R;

public class ViewClassItemBindingImpl extends ViewClassItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the two views with no expressions are found by id, at slots 6 and 7; mapBindings
        // fills slots 0 to 5 from the bound views' tags.
        sViewsWithIds.put(R.id.linearLayoutContainer, 6);
        sViewsWithIds.put(R.id.imageView, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.TextView firstLineText;
    @NonNull
    private final android.widget.TextView locationText;
    @NonNull
    private final android.widget.TextView startTimeText;
    @NonNull
    private final android.widget.TextView instructorText;

    public ViewClassItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root, five bound TextViews at 1 to 5, and the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ViewClassItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // textViewClassName is slot 4, between startTimeText (3) and instructorText (5), so the
        // slot numbers do not follow field order.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's tag is cleared once mapping has used it to find the view.
        this.rootLayout.setTag(null);
        this.firstLineText = (android.widget.TextView) bindings[1];
        this.firstLineText.setTag(null);
        this.locationText = (android.widget.TextView) bindings[2];
        this.locationText.setTag(null);
        this.startTimeText = (android.widget.TextView) bindings[3];
        this.startTimeText.setTag(null);
        this.instructorText = (android.widget.TextView) bindings[5];
        this.instructorText.setTag(null);
        this.textViewClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; 0x8 alone is enough to re-run all three blocks of
                // executeBindings.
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
        // Routes by id to the matching setter; an unknown id returns false and leaves the binding
        // unchanged.
        if (60 == variableId) {
            setGroup((com.selrovio.mobileapp.data.response.GroupEx) variable);
        }
        else if (56 == variableId) {
            setFirstLine((java.lang.String) variable);
        }
        else if (120 == variableId) {
            // This is an unboxing cast, so the value passed in must be a Boolean.
            setIsLocationVisible((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroup(@Nullable com.selrovio.mobileapp.data.response.GroupEx Group) {
        // The group is stored before the bit is set under the lock, so a rebind that sees bit 0x1
        // also reads the new group.
        this.mGroup = Group;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners with id 60, the same id that setVariable routes to setGroup.
        notifyPropertyChanged(60);
        super.requestRebind();
    }

    @Override
    public void setFirstLine(@Nullable java.lang.String FirstLine) {
        this.mFirstLine = FirstLine;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    public void setIsLocationVisible(boolean IsLocationVisible) {
        this.mIsLocationVisible = IsLocationVisible;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(120);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing happen in one locked step, so a setter that runs during binding
            // sets its bit again and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Inputs are read into locals once, so every view in this pass uses the same values.
        com.selrovio.mobileapp.data.response.GroupEx group = mGroup;
        java.lang.String groupActivityName = null;
        java.lang.String startTime = null;
        java.lang.String locationName = null;
        java.lang.String firstLine = mFirstLine;
        java.lang.String instructorName = null;
        boolean isLocationVisible = mIsLocationVisible;
        boolean textUtilIsEmptyFirstLine = false;
        int textUtilIsEmptyFirstLineViewGONEVISIBLE = 0;
        int isLocationVisibleViewVISIBLEGONE = 0;

        // Example: after setGroup alone, dirtyFlags is 0x1; 0x1 & 0x9 is nonzero while 0x1 & 0xa
        // and 0x1 & 0xc are zero, so only the four group texts are refreshed.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null group, the four strings stay null and the text views below receive
                // null rather than keeping their old text.
                if (group != null) {
                    // read group.groupActivityName
                    groupActivityName = group.getGroupActivityName();
                    // read group.startTime
                    startTime = group.getStartTime();
                    // read group.locationName
                    locationName = group.getLocationName();
                    // read group.instructorName
                    instructorName = group.getInstructorName();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {



                // read TextUtil.isEmpty(firstLine)
                textUtilIsEmptyFirstLine = com.selrovio.mobileapp.utils.TextUtil.isEmpty(firstLine);
            if((dirtyFlags & 0xaL) != 0) {
                if(textUtilIsEmptyFirstLine) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read TextUtil.isEmpty(firstLine) ? View.GONE : View.VISIBLE
                textUtilIsEmptyFirstLineViewGONEVISIBLE = ((textUtilIsEmptyFirstLine) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if((dirtyFlags & 0xcL) != 0) {
                    if(isLocationVisible) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }


                // read isLocationVisible ? View.VISIBLE : View.GONE
                isLocationVisibleViewVISIBLEGONE = ((isLocationVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // The flag drives only visibility here; the location text itself is set in the group
            // block below from locationName.
            this.locationText.setVisibility(isLocationVisibleViewVISIBLEGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.firstLineText.setVisibility(textUtilIsEmptyFirstLineViewGONEVISIBLE);
            // The text is written even while the view is hidden, so it is already current if the
            // view later becomes visible.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.firstLineText, firstLine);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.locationText, locationName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.startTimeText, startTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructorText, instructorName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassName, groupActivityName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
