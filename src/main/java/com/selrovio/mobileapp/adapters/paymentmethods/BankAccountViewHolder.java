/*
 * Binds one bank account row: it passes the EFT flag fixed at construction and the account to the
 * layout's binding variables, and reports taps on the row container to the click listener together
 * with this account.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.view.View;

import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.databinding.ViewItemBankAccountBinding;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;

public class BankAccountViewHolder extends BaseViewHolder<ViewItemBankAccountBinding, BankAccount> {

    boolean mIsEftEnabled;

    public BankAccountViewHolder(View view, boolean isEftEnabled) {
        super(view);
        mIsEftEnabled = isEftEnabled;
    }

    @Override
    public void bind(BankAccount item, int position, OnPaymentMethodClickListener listener) {
        mBinding.setEftEnabled(mIsEftEnabled);
        mBinding.setBankAccount(item);
        mBinding.linearLayoutContainer.setOnClickListener(v -> listener.onClick(item));
    }
}
