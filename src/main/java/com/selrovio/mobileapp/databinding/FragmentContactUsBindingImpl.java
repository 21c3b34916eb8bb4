/*
 * Concrete binding for fragment_contact_us: it gathers the layout's views into an array by id,
 * passes them to the parent constructor, and tags the root so the binding can be found from it
 * later. The layout has no variables or observed fields, so the rebind cycle only sets and clears
 * a dirty flag. invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set. Every read and write of the flag holds this
 * object's lock.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentContactUsBindingImpl extends FragmentContactUsBinding {

    /**
     * Null because the layout pulls in no included layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root view, so
     * the 31 entries fill slots 1 to 31.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.svContactUs, 1);
        sViewsWithIds.put(R.id.masterGuideline, 2);
        sViewsWithIds.put(R.id.masterGuideline1, 3);
        sViewsWithIds.put(R.id.ivMsgQue, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.tvTitleDesc, 6);
        sViewsWithIds.put(R.id.tvLocationTitle, 7);
        sViewsWithIds.put(R.id.tvLocation, 8);
        sViewsWithIds.put(R.id.ivLocationRightChevron, 9);
        sViewsWithIds.put(R.id.tvMemberTitle, 10);
        sViewsWithIds.put(R.id.tvMember, 11);
        sViewsWithIds.put(R.id.ivMemberRightChevron, 12);
        sViewsWithIds.put(R.id.tvEmailTitle, 13);
        sViewsWithIds.put(R.id.etEmail, 14);
        sViewsWithIds.put(R.id.tvEmailValidationMessage, 15);
        sViewsWithIds.put(R.id.tvPhoneTitle, 16);
        sViewsWithIds.put(R.id.etPhone, 17);
        sViewsWithIds.put(R.id.tvPhoneValidationMessage, 18);
        sViewsWithIds.put(R.id.tvSubjectTitle, 19);
        sViewsWithIds.put(R.id.etSubject, 20);
        sViewsWithIds.put(R.id.ivSubjectRightChevron, 21);
        sViewsWithIds.put(R.id.viewSubjectSelectArea, 22);
        sViewsWithIds.put(R.id.tvMessageTitle, 23);
        sViewsWithIds.put(R.id.etMessage, 24);
        sViewsWithIds.put(R.id.tvMessageCharCounter, 25);
        sViewsWithIds.put(R.id.ivCheckSendMeEmailCopy, 26);
        sViewsWithIds.put(R.id.tvSendMeEmailCopy, 27);
        sViewsWithIds.put(R.id.viewBottomMargin, 28);
        sViewsWithIds.put(R.id.viewLineBG, 29);
        sViewsWithIds.put(R.id.viewLine, 30);
        sViewsWithIds.put(R.id.buttonSubmit, 31);
    }
    /**
     * The root ConstraintLayout from slot 0; no public field exposes it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentContactUsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree from root into 32 slots, one more than the highest index
        // in sViewsWithIds; for example R.id.etEmail maps to 14, so the EditText with that id
        // lands in bindings[14].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private FragmentContactUsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's alphabetical argument order, not slot order, so
        // bindings[31] comes first as buttonSubmit; the local field count is 0 because nothing in
        // the layout is observed.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[31]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[24]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[20]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[2]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            , (android.widget.ScrollView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (android.view.View) bindings[29]
            , (android.view.View) bindings[22]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root layout's tag once mapBindings has read it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view's tag, which is how DataBindingUtil.getBinding
        // finds it from the view later.
        setRootTag(root);
        // Leaves a rebind pending so the first executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one defined flag, replacing the all-ones starting value; requestRebind
                // then runs outside the lock.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True before the first executeBindings, since the field starts with every bit set.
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
        // No observed fields exist, so no change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; with no expressions to evaluate, the views keep whatever the
        // layout or other code set.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all 64 bits set, so the binding reads as pending from construction onward.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
