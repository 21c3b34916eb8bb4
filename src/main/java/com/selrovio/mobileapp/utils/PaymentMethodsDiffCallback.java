/*
 * Lets DiffUtil work out row moves and redraws between two payment method lists. A row's identity
 * is its type, then its card or account id; the "add new" row matches any other "add new" row.
 * Contents match only for the same object, so rebuilt items are always redrawn.
 */
package com.selrovio.mobileapp.utils;

import androidx.recyclerview.widget.DiffUtil;

import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;

import java.util.List;
import java.util.Objects;

/**
 * Compares two payment method lists: rows are the same method when they have the same type and
 * id (there is one "add new" row); their contents are unchanged only for the same object or the
 * "add new" row.
 */
public class PaymentMethodsDiffCallback extends DiffUtil.Callback {

    private final List<PaymentMethodItem> mOldList;
    private final List<PaymentMethodItem> mNewList;

    public PaymentMethodsDiffCallback(List<PaymentMethodItem> oldList, List<PaymentMethodItem> newList) {
        mOldList = oldList;
        mNewList = newList;
    }

    @Override
    public int getOldListSize() {
        return mOldList.size();
    }

    @Override
    public int getNewListSize() {
        return mNewList.size();
    }

    @Override
    public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
        PaymentMethodItem oldItem = mOldList.get(oldItemPosition);
        PaymentMethodItem newItem = mNewList.get(newItemPosition);
        // Rows of different types are never the same row.
        if (oldItem.getPaymentMethodType() != newItem.getPaymentMethodType()) {
            return false;
        }
        if (oldItem instanceof CreditCard && newItem instanceof CreditCard) {
            // Objects.equals lets two null ids match.
            return Objects.equals(((CreditCard) oldItem).getId(), ((CreditCard) newItem).getId());
        }
        if (oldItem instanceof BankAccount && newItem instanceof BankAccount) {
            return Objects.equals(((BankAccount) oldItem).getId(), ((BankAccount) newItem).getId());
        }
        // Any other pair of the same type matches only when it is the "add new" row.
        return oldItem.getPaymentMethodType() == PaymentMethodItem.TYPE_ADD_NEW;
    }

    @Override
    public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
        PaymentMethodItem oldItem = mOldList.get(oldItemPosition);
        PaymentMethodItem newItem = mNewList.get(newItemPosition);
        // This is reference equality: an equal but rebuilt card or account redraws its row, while
        // the "add new" row is never redrawn.
        return oldItem == newItem || oldItem.getPaymentMethodType() == PaymentMethodItem.TYPE_ADD_NEW;
    }
}
