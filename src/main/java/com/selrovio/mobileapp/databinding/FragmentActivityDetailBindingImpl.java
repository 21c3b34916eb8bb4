/*
 * Fills the statement detail rows: six rows take text from the statement item, the date row takes
 * the separate date string, and the status row's visibility follows a flag. Each setter stores its
 * value, ors a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the
 * bits under the lock and updates only the rows whose inputs changed. setVariable maps numeric
 * variable ids onto those setters. Every view is found through its layout tag, so the constructor
 * clears all eight tags before scheduling a full pass.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FragmentActivityDetailBindingImpl extends FragmentActivityDetailBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are no id-only views, so mapBindings finds the root and all seven rows by their
        // tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentActivityDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots are reserved: the root at 0 and the rows at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentActivityDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots map as transId 1, userName 2, date 3, description 4, type 5, amount 6 and status
        // 7, reordered here to match the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[6]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[3]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[4]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[7]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[1]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[5]
            , (com.selrovio.mobileapp.views.TwoTextViewRow) bindings[2]
            );
        this.amount.setTag(null);
        this.date.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.status.setTag(null);
        this.transId.setTag(null);
        this.type.setTag(null);
        this.userName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is rebind all, so the next pass redoes the item rows, the date row and the
                // status visibility.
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
        // Ids 153, 142 and 40 are the same ones the setters pass to notifyPropertyChanged, and an
        // unknown id returns false.
        if (153 == variableId) {
            setItem((com.selrovio.mobileapp.data.billing.StatementItem) variable);
        }
        else if (142 == variableId) {
            // This is an unboxing cast, so a null value throws NullPointerException.
            setIsStatusVisible((boolean) variable);
        }
        else if (40 == variableId) {
            setDate((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.selrovio.mobileapp.data.billing.StatementItem Item) {
        this.mItem = Item;
        synchronized(this) {
            // Bit 0x1 means replacing the item rebinds all six item rows but not the date row.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Override
    public void setIsStatusVisible(boolean IsStatusVisible) {
        this.mIsStatusVisible = IsStatusVisible;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(142);
        super.requestRebind();
    }
    @Override
    public void setDate(@Nullable String Date) {
        this.mDate = Date;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(40);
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
            // Taking and clearing the flags under the lock lets bits that a setter sets during the
            // pass carry over to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.selrovio.mobileapp.data.billing.StatementItem item = mItem;
        boolean isStatusVisible = mIsStatusVisible;
        java.lang.String date = mDate;
        java.lang.String itemDescription = null;
        java.lang.String itemUserName = null;
        java.lang.String itemType = null;
        java.lang.String itemTransNo = null;
        java.lang.String itemStatus = null;
        java.lang.String itemItemValue = null;

        // 0x9 combines the item bit with rebind-all.
        if ((dirtyFlags & 0x9L) != 0) {



                // With a null item every string stays null, so all six rows are handed null
                // values.
                if (item != null) {
                    // read item.getUserName()
                    itemUserName = item.getUserName();
                    // read item.getItemValue()
                    itemItemValue = item.getItemValue();
                    // read item.getTransNo()
                    itemTransNo = item.getTransNo();
                    // read item.getType()
                    itemType = item.getType();
                    // read item.getDescription()
                    itemDescription = item.getDescription();
                    // read item.getStatus()
                    itemStatus = item.getStatus();
                }
        }
        int isStatusVisibleViewVISIBLEViewGONE = 0;

        // 0xa combines the isStatusVisible bit with rebind-all.
        if ((dirtyFlags & 0xaL) != 0) {
            if((dirtyFlags & 0xaL) != 0) {
                if(isStatusVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isStatusVisible ? View.VISIBLE : View.GONE
                isStatusVisibleViewVISIBLEViewGONE = ((isStatusVisible) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x9L) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.amount, itemItemValue);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.description, itemDescription);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.status, itemStatus);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.transId, itemTransNo);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.type, itemType);
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.userName, itemUserName);
        }
        // 0xc combines the date bit with rebind-all; for example, setDate alone leaves the flags
        // at 0x4, so only this branch runs and the item rows are untouched.
        if ((dirtyFlags & 0xcL) != 0) {
            com.selrovio.mobileapp.views.TwoTextViewRow.setRowValue(this.date, date);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // For example, isStatusVisible false hides the status row even when the item supplied
            // a status text.
            this.status.setVisibility(isStatusVisibleViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    // 0x1: item, 0x2: isStatusVisible, 0x4: date, 0x8: rebind all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
