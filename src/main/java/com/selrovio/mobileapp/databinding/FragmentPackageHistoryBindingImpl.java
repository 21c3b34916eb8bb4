/*
 * Concrete binding for the package history layout: it collects the layout's views into an indexed
 * array, hands them to the parent constructor, and keeps the root ScrollView in a field of its
 * own. setVariable routes the user variable id to setUser and refuses every other id. setUser
 * stores the value, but executeBindings reads no variable and changes no view, so a rebind only
 * clears the pending flag. mDirtyFlags is guarded by synchronizing on this binding in each method
 * that reads or writes it.
 */
package com.selrovio.mobileapp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selrovio.mobileapp.R;

public class FragmentPackageHistoryBindingImpl extends FragmentPackageHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; for example, R.id.buyAgainButton
        // goes to slot 5, which the private constructor casts to Button for buyAgainButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lessionType, 1);
        sViewsWithIds.put(R.id.packageName, 2);
        sViewsWithIds.put(R.id.sessions, 3);
        sViewsWithIds.put(R.id.memberPrice, 4);
        sViewsWithIds.put(R.id.buyAgainButton, 5);
        sViewsWithIds.put(R.id.divider, 6);
        sViewsWithIds.put(R.id.purchasedAtDateTime, 7);
        sViewsWithIds.put(R.id.paymentStatus, 8);
        sViewsWithIds.put(R.id.paymentInfo, 9);
        sViewsWithIds.put(R.id.tvViewInfo, 10);
        sViewsWithIds.put(R.id.dividerPaymentInfo, 11);
        sViewsWithIds.put(R.id.sessionCount, 12);
        sViewsWithIds.put(R.id.sessionsRemaining, 13);
        sViewsWithIds.put(R.id.usageHistory, 14);
        sViewsWithIds.put(R.id.tvViewUsageHistory, 15);
        sViewsWithIds.put(R.id.dividerUsageHistory, 16);
        sViewsWithIds.put(R.id.tvPackageLabel, 17);
        sViewsWithIds.put(R.id.canBeUsedAt, 18);
        sViewsWithIds.put(R.id.packageEntities, 19);
        sViewsWithIds.put(R.id.sessionType, 20);
        sViewsWithIds.put(R.id.type, 21);
        sViewsWithIds.put(R.id.aboutPackge, 22);
        sViewsWithIds.put(R.id.tvViewAboutPackage, 23);
        sViewsWithIds.put(R.id.dividerAboutThePackage, 24);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentPackageHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the array size: slot 0 for the root plus the 24 views that have ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private FragmentPackageHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable fields are registered; the casts follow the parent's parameter order, so
        // aboutPackge, the first parameter, takes bindings[22].
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            );
        // The root has no entry in the id table, so it sits in slot 0 and is kept here instead of
        // in a parent field.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's layout tag, then setRootTag stores this binding on the root so a later
        // lookup on that view finds this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets bit 0x2; any nonzero value makes hasPendingBindings return true until
                // executeBindings clears it.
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
        // variable id of "user"
        if (242 == variableId) {
            // The cast accepts null, but a non-null value of any other type throws
            // ClassCastException.
            setUser((com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse) variable);
        }
        else {
            // Returning false tells the caller that this binding has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUser(@Nullable com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackageHistoryResponse User) {
        // Only stores the reference; it sets no dirty bit and requests no rebind, and
        // executeBindings never reads mUser.
        this.mUser = User;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view is updated here; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
