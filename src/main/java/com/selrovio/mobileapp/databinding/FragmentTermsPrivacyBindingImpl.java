/*
 * Concrete binding for the terms and privacy layout: it locates the views, tracks changed inputs
 * in a bit mask, and on rebind formats the version code into the version text view. The setter
 * stores the value, sets its dirty bit and requests a rebind; executeBindings then reads and
 * clears the mask under the object's lock and updates only the views whose inputs are flagged. Bit
 * 0x1 marks the version code and bit 0x2 marks a full invalidation.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentTermsPrivacyBindingImpl extends FragmentTermsPrivacyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout view ids to slots in the bindings array; slots 0 and 1 are absent because
        // those two views are located by their binding tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayoutTermsContainer, 2);
        sViewsWithIds.put(R.id.img_TermsPrivacyItem, 3);
        sViewsWithIds.put(R.id.relativeLayoutPrivacyContainer, 4);
        sViewsWithIds.put(R.id.iv_TermsPrivacyItem, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentTermsPrivacyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, because the highest index in use is 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTermsPrivacyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The tags on the root and the version text view were needed only to find them during
        // mapBindings, so they are reset to null.
        this.mboundView0.setTag(null);
        this.textViewVersionCode.setTag(null);
        setRootTag(root);
        // Marks the whole binding dirty, so the first rebind writes the version text even if the
        // setter is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Any other id returns false, telling the caller that this binding has no such variable.
        if (245 == variableId) {
            setVersionCode((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVersionCode(@Nullable java.lang.String VersionCode) {
        this.mVersionCode = VersionCode;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(245);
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing the mask inside the lock means a setter that runs during this
            // pass sets a fresh bit and triggers its own rebind instead of being lost.
            mDirtyFlags = 0;
        }
        java.lang.String VersionCode = mVersionCode;
        java.lang.String androidTextViewResourcesGetStringAppVersionTextVersionCode = null;

        // Mask 0x3 is the version-code bit or the invalidation bit; after only invalidateAll the
        // mask is 0x2, and 0x2 & 0x3 is non-zero, so the text is formatted with the current value,
        // which may be null.
        if ((dirtyFlags & 0x3L) != 0) {



                // read textViewVersionCode.getResources().getString(R.string.app_version_text, VersionCode)
                androidTextViewResourcesGetStringAppVersionTextVersionCode = textViewVersionCode.getResources().getString(R.string.app_version_text, VersionCode);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textViewVersionCode, androidTextViewResourcesGetStringAppVersionTextVersionCode);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): VersionCode
        flag 1 (0x2L): null
    flag mapping end*/
}
