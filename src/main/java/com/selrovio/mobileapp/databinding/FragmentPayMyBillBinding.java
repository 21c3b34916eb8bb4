/*
 * Exposes the fifteen views of fragment_pay_my_bill that callers reach directly and nine bindable
 * values: six strings and three booleans. Each value has an abstract setter, which a subclass
 * implements to store it, mark it dirty and schedule a rebind, and a getter that returns the
 * stored field. The static inflate and bind methods all end in ViewDataBinding calls keyed by this
 * layout id.
 */
package com.selrovio.mobileapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.views.TwoTextViewRow;

/**
 * Pay my bill screen: balance, statement rows, the balance details and the pay button.
 */
public abstract class FragmentPayMyBillBinding extends ViewDataBinding {

    @NonNull
    public final TextView accountBalanceTitle;
    @NonNull
    public final LinearLayout balanceDetails;
    @NonNull
    public final TwoTextViewRow chargesTextView;
    @NonNull
    public final TwoTextViewRow creditsTextView;
    @NonNull
    public final LinearLayout ctnMissingPaymentType;
    /**
     * This is the row view, not the mCurrentBalance string of the same name; the shown subclass
     * writes that string into it through TwoTextViewRow.setRowValue.
     */
    @NonNull
    public final TwoTextViewRow currentBalance;
    @NonNull
    public final ImageView dropdownChevron;
    @NonNull
    public final Button goToActivityButton;
    /**
     * Only its tag is cleared by the shown subclass; no bindable value is written to it.
     */
    @NonNull
    public final Button payMyBillButton;
    @NonNull
    public final TwoTextViewRow paymentsTextView;
    /**
     * Receives mPreviousBalance, not mStatementBalance, when the shown subclass runs its bindings.
     */
    @NonNull
    public final TwoTextViewRow previousStatementBalance;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final View tablayoutUnderline;
    @NonNull
    public final TextView textViewBalance;

    @Bindable
    protected String mCurrentBalance;
    @Bindable
    protected String mDate;
    @Bindable
    protected boolean mIsBalancePositive;
    @Bindable
    protected boolean mIsDataFilled;
    @Bindable
    protected boolean mIsProgressVisible;
    @Bindable
    protected String mMonth;
    @Bindable
    protected String mPreviousBalance;
    @Bindable
    protected String mPreviousMonth;
    @Bindable
    protected String mStatementBalance;

    /**
     * The parameter order must match the casts in the subclass constructor, which passes bindings
     * slots in this order. For example, currentBalance comes from slot 1, payMyBillButton from
     * slot 2 and previousStatementBalance from slot 3.
     */
    protected FragmentPayMyBillBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView accountBalanceTitle
        , LinearLayout balanceDetails
        , TwoTextViewRow chargesTextView
        , TwoTextViewRow creditsTextView
        , LinearLayout ctnMissingPaymentType
        , TwoTextViewRow currentBalance
        , ImageView dropdownChevron
        , Button goToActivityButton
        , Button payMyBillButton
        , TwoTextViewRow paymentsTextView
        , TwoTextViewRow previousStatementBalance
        , RecyclerView recyclerView
        , TabLayout tabLayout
        , View tablayoutUnderline
        , TextView textViewBalance) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountBalanceTitle = accountBalanceTitle;
        this.balanceDetails = balanceDetails;
        this.chargesTextView = chargesTextView;
        this.creditsTextView = creditsTextView;
        this.ctnMissingPaymentType = ctnMissingPaymentType;
        this.currentBalance = currentBalance;
        this.dropdownChevron = dropdownChevron;
        this.goToActivityButton = goToActivityButton;
        this.payMyBillButton = payMyBillButton;
        this.paymentsTextView = paymentsTextView;
        this.previousStatementBalance = previousStatementBalance;
        this.recyclerView = recyclerView;
        this.tabLayout = tabLayout;
        this.tablayoutUnderline = tablayoutUnderline;
        this.textViewBalance = textViewBalance;
    }

    /**
     * Each abstract setter pairs with a getter below, which returns the field without reading any
     * view.
     */
    public abstract void setCurrentBalance(@Nullable String CurrentBalance);

    @Nullable
    public String getCurrentBalance() {
        return mCurrentBalance;
    }

    public abstract void setDate(@Nullable String Date);

    @Nullable
    public String getDate() {
        return mDate;
    }

    /**
     * Abstract like the other setters so the subclass can set this value's own dirty bit and
     * notification id.
     */
    public abstract void setIsBalancePositive(boolean IsBalancePositive);

    public boolean getIsBalancePositive() {
        return mIsBalancePositive;
    }

    public abstract void setIsDataFilled(boolean IsDataFilled);

    public boolean getIsDataFilled() {
        return mIsDataFilled;
    }

    /**
     * The stored value can be read back right away, even before a pending rebind has run.
     */
    public abstract void setIsProgressVisible(boolean IsProgressVisible);

    public boolean getIsProgressVisible() {
        return mIsProgressVisible;
    }

    public abstract void setMonth(@Nullable String Month);

    @Nullable
    public String getMonth() {
        return mMonth;
    }

    public abstract void setPreviousBalance(@Nullable String PreviousBalance);

    @Nullable
    public String getPreviousBalance() {
        return mPreviousBalance;
    }

    /**
     * Stored separately from mMonth; the shown subclass writes the two into different TextViews.
     */
    public abstract void setPreviousMonth(@Nullable String PreviousMonth);

    @Nullable
    public String getPreviousMonth() {
        return mPreviousMonth;
    }

    public abstract void setStatementBalance(@Nullable String StatementBalance);

    @Nullable
    public String getStatementBalance() {
        return mStatementBalance;
    }

    @NonNull
    public static FragmentPayMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        // Passes the default binding component, which can be null, to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent to avoid causing too many compilation errors if
     * compilation fails for another reason.
     */
    @NonNull
    @Deprecated
    public static FragmentPayMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters, and the caller adds the
        // returned view.
        return ViewDataBinding.<FragmentPayMyBillBinding>inflateInternal(inflater, R.layout.fragment_pay_my_bill, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentPayMyBillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentPayMyBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the inflated view is detached and has no parent layout
        // parameters.
        return ViewDataBinding.<FragmentPayMyBillBinding>inflateInternal(inflater, R.layout.fragment_pay_my_bill, null, false, component);
    }

    public static FragmentPayMyBillBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentPayMyBillBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from fragment_pay_my_bill; the cast relies on the library returning a
        // binding for that layout id.
        return (FragmentPayMyBillBinding)bind(component, view, R.layout.fragment_pay_my_bill);
    }
}
