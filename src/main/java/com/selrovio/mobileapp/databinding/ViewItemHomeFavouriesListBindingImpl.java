/*
 * Keeps the favourite card's two text views in step with a FavoriteClass and a location string.
 * Each setter stores its value, ORs its own dirty bit (0x1 class, 0x2 location), reports the
 * change and requests a rebind. setVariable routes ids 54 and 160 to those setters.
 * executeBindings takes and clears the flags under the lock, reads the class name only if the
 * class bit or the full-refresh bit 0x4 is set, and writes each text view only when one of its
 * bits is present.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class ViewItemHomeFavouriesListBindingImpl extends ViewItemHomeFavouriesListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the image and container are found by id, in slots 3 and 4. Slots 1 and 2 carry the
        // two text views without an id entry, and the root fills slot 0, five in all.
        sViewsWithIds.put(R.id.imageViewFavourite, 3);
        sViewsWithIds.put(R.id.linearLayoutContainer, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewItemHomeFavouriesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ViewItemHomeFavouriesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the parameter order: image 3, container 4, class name 1,
        // location 2, matching the ids in the table above.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textViewClassName.setTag(null);
        // Only the root and the two text views get their tags cleared, the views the id table does
        // not cover; setRootTag then records this binding on the root.
        this.textViewLocationName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-refresh bit; it overlaps both masks in executeBindings, 0x5 and
                // 0x6, so both text views are written on the next pass.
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
        boolean variableSet = true;
        // 54 and 160 are the ids the setters pass to notifyPropertyChanged; an unknown id stores
        // nothing and returns false.
        if (54 == variableId) {
            setFavoriteClass((com.selrovio.mobileapp.data.FavoriteClass) variable);
        }
        else if (160 == variableId) {
            setLocationName((java.lang.String) variable);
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
            // Setting only 0x1 means the next pass rewrites the class name but skips the location
            // text unless its own bit is also set.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(54);
        super.requestRebind();
    }
    @Override
    public void setLocationName(@Nullable java.lang.String LocationName) {
        this.mLocationName = LocationName;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // The id reported matches the one setVariable routes to this setter, so listeners and
        // setVariable agree.
        notifyPropertyChanged(160);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so changes inside a FavoriteClass are not observed; a new
        // class name shows up only after setFavoriteClass is called again or everything is
        // invalidated.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and zeroing under the lock means a setter on another thread either joins this
            // pass or keeps its bit for the next one.
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.FavoriteClass favoriteClass = mFavoriteClass;
        java.lang.String locationName = mLocationName;
        // Stays null when the class is null, so setText then receives null.
        java.lang.String favoriteClassClassName = null;

        // Mask 0x5 is the class bit plus the full-refresh bit. For example, after only
        // setLocationName the flags are 0x2, 0x2 & 0x5 is 0, and the getter is not called.
        if ((dirtyFlags & 0x5L) != 0) {



                if (favoriteClass != null) {
                    // read favoriteClass.className
                    favoriteClassClassName = favoriteClass.getClassName();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewClassName, favoriteClassClassName);
        }
        // Mask 0x6 is the location bit plus the full-refresh bit. After only setFavoriteClass the
        // flags are 0x1, and 0x1 & 0x6 is 0, so the location text stays as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewLocationName, locationName);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): favoriteClass
        flag 1 (0x2L): locationName
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}
