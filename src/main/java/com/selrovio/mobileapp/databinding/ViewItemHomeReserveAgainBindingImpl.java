/*
 * Fills the row's three text views with a class name, a location name and an event date, each a
 * nullable string. Each setter stores its value, ORs one bit into mDirtyFlags, reports the change
 * under its variable id and requests a rebind. executeBindings then takes and clears the bits
 * under the object lock, and writes only the views whose own bit or the full-refresh bit 0x8 is
 * set. The constructor ends with invalidateAll, so the first pass writes all three texts.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemHomeReserveAgainBindingImpl extends ViewItemHomeReserveAgainBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with an id but no bound value get fixed slots in the bindings array: the container
        // takes slot 4, after the root at 0 and the three bound text views at 1 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.linearLayoutContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemHomeReserveAgainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemHomeReserveAgainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewClassName.setTag(null);
        this.textViewEventDate.setTag(null);
        this.textViewLocationName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with bit 0x8 rather than ORing it in. Every text test in
                // executeBindings includes 0x8, so the next pass rewrites all three views.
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
        // Routes 30 to the class name, 160 to the location name and 51 to the event date. Any
        // other id returns false and stores nothing, and a value that is not a String fails the
        // cast.
        if (30 == variableId) {
            setClassName((java.lang.String) variable);
        }
        else if (160 == variableId) {
            setLocationName((java.lang.String) variable);
        }
        else if (51 == variableId) {
            setEventDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClassName(@Nullable java.lang.String ClassName) {
        this.mClassName = ClassName;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setEventDate(@Nullable java.lang.String EventDate) {
        this.mEventDate = EventDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(51);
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
            // Copying and zeroing the flags inside the lock means a setter that runs during this
            // pass sets a fresh bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The values are read once into locals. The class name test is 0x9 = 0x1 | 0x8: after only
        // setClassName the flags are 0x1, so 0x1 & 0x9 is nonzero while the 0xa and 0xc tests give
        // zero, and only textViewClassName is written.
        java.lang.String className = mClassName;
        java.lang.String locationName = mLocationName;
        java.lang.String eventDate = mEventDate;

        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassName, className);
        }
        // 0xa is 0x2 | 0x8, which means the location name changed or a full refresh is pending.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocationName, locationName);
        }
        // 0xc is 0x4 | 0x8; a null event date is passed straight to setText.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewEventDate, eventDate);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): className
        flag 1 (0x2L): locationName
        flag 2 (0x4L): eventDate
        flag 3 (0x8L): null
    flag mapping end*/
    //end
}
