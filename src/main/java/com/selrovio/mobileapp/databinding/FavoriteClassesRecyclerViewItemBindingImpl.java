/*
 * Binds one favorite-class list row by putting three nullable inputs into their TextViews: the
 * FavoriteClass's class name, a location name and a department. A view is hidden (GONE) when its
 * value is null. Each setter stores its value, sets its own bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes a copy of the flags, clears them and
 * updates only the views whose bits were set. invalidateAll sets a bit that every update mask
 * includes. The constructor calls it last, so the first pass fills all three views.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FavoriteClassesRecyclerViewItemBindingImpl extends FavoriteClassesRecyclerViewItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Maps view ids to slots in the bindings array. Slots 4 to 6 hold views that have ids but
        // no bound value. Slots 0 to 3, the swipe root and the three bound TextViews, are reached
        // through mapBindings without this table.
        sViewsWithIds.put(R.id.relativeLayoutDeleteContainer, 4);
        sViewsWithIds.put(R.id.linearLayoutContainer, 5);
        sViewsWithIds.put(R.id.imageViewShevron, 6);
    }
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FavoriteClassesRecyclerViewItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 7 slots, indexes 0 to 6. The private constructor reads it by index, so
        // these counts and the slot numbers above must agree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FavoriteClassesRecyclerViewItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange returns false.
        // The casts must follow the superclass parameter order, not the slot order: slot 6 is
        // passed first.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (com.daimajia.swipe.SwipeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Each bound view's tag is cleared once mapping is done. setRootTag then attaches this
        // binding to the root view.
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeLayoutFavoriteClass.setTag(null);
        this.textViewClassName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is part of every test mask (0x9, 0xa and 0xc), so the next
                // executeBindings refreshes all three text views.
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
        // An id that matches none of these branches returns false, so the caller can see that the
        // variable does not belong to this layout. The casts throw ClassCastException when the
        // value has the wrong type.
        if (54 == variableId) {
            setFavoriteClass((com.selrovio.mobileapp.data.FavoriteClass) variable);
        }
        else if (160 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (44 == variableId) {
            setDepartment((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFavoriteClass(@Nullable com.selrovio.mobileapp.data.FavoriteClass FavoriteClass) {
        this.mFavoriteClass = FavoriteClass;
        synchronized(this) {
            // Bit 0x1 marks only the FavoriteClass as changed. notifyPropertyChanged informs
            // observers of this binding, and requestRebind schedules executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            // Bit 0x2 marks the location name as changed; only the 0xa blocks react to it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setDepartment(@Nullable java.lang.String Department) {
        this.mDepartment = Department;
        synchronized(this) {
            // Bit 0x4 marks the department as changed; only the 0xc blocks react to it.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(44);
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
            // The flags are copied and reset in one locked step. A setter that runs during this
            // pass therefore leaves its bit set for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String className = null;
        int classNameAndroidViewViewVISIBLEViewGONE = 0;
        boolean booleanclassNameJavaLangObjectNull = false;
        int locationNameAndroidViewViewVISIBLEViewGONE = 0;
        boolean booleanlocationNameJavaLangObjectNull = false;
        int departmentAndroidViewViewVISIBLEViewGONE = 0;
        boolean booleandepartmentJavaLangObjectNull = false;
        // localize variables for thread safety
        com.selrovio.mobileapp.data.FavoriteClass favoriteClass = mFavoriteClass;
        java.lang.String locationName = mLocationName;
        java.lang.String department = mDepartment;

        // The mask 0x9 is the FavoriteClass bit 0x1 plus the full-refresh bit 0x8. For example, if
        // only setDepartment ran, the flags are 0x4, this block is skipped and textViewClassName
        // is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {



                // A null FavoriteClass leaves className null, so the name view is hidden just as
                // it would be for a null name.
                if (favoriteClass != null) {
                    // read favoriteClass.className
                    className = favoriteClass.getClassName();
                }


                // read favoriteClass.className != null
                booleanclassNameJavaLangObjectNull = (boolean)((className) != (null));
            if((dirtyFlags & 0x9L) != 0) {
                if(booleanclassNameJavaLangObjectNull) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
                // read favoriteClass.className != null ? View.VISIBLE : View.GONE
                classNameAndroidViewViewVISIBLEViewGONE = ((booleanclassNameJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0xa is the location bit 0x2 plus 0x8.
        if ((dirtyFlags & 0xaL) != 0) {



                // read locationName != null
                booleanlocationNameJavaLangObjectNull = (boolean)((locationName) != (null));
            if((dirtyFlags & 0xaL) != 0) {
                if(booleanlocationNameJavaLangObjectNull) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
                // read locationName != null ? View.VISIBLE : View.GONE
                locationNameAndroidViewViewVISIBLEViewGONE = ((booleanlocationNameJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The mask 0xc is the department bit 0x4 plus 0x8.
        if ((dirtyFlags & 0xcL) != 0) {



                // read department != null
                booleandepartmentJavaLangObjectNull = (boolean)((department) != (null));
            if((dirtyFlags & 0xcL) != 0) {
                if(booleandepartmentJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read department != null ? View.VISIBLE : View.GONE
                departmentAndroidViewViewVISIBLEViewGONE = ((booleandepartmentJavaLangObjectNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Visibility depends only on null. An empty location string is not null, so the view
            // stays VISIBLE with no text.
            this.mboundView1.setVisibility(locationNameAndroidViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, locationName);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView3.setVisibility(departmentAndroidViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, department);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // textViewClassName is inherited from the superclass. It gets the same null-means-GONE
            // rule as the other two views.
            this.textViewClassName.setVisibility(classNameAndroidViewViewVISIBLEViewGONE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassName, className);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
