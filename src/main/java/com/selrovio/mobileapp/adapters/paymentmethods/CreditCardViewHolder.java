/*
 * Binds one credit card row: it passes the EFT flag fixed at construction and the card to the
 * layout's binding variables, and reports taps on the row container to the click listener together
 * with this card.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.view.View;

import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.databinding.ViewItemCreditCardBinding;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;

public class CreditCardViewHolder extends BaseViewHolder<ViewItemCreditCardBinding, CreditCard> {

    boolean mIsEftEnabled;

    public CreditCardViewHolder(View view, boolean isEftEnabled) {
        super(view);
        mIsEftEnabled = isEftEnabled;
    }

    @Override
    public void bind(CreditCard item, int position, OnPaymentMethodClickListener listener) {
        mBinding.setEftEnabled(mIsEftEnabled);
        mBinding.setCreditCard(item);
        mBinding.linearLayoutContainer.setOnClickListener(v -> listener.onClick(item));
    }
}
