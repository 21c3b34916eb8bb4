/*
 * Lists saved credit cards and bank accounts below a leading "add new payment method" row. Each
 * entry's getPaymentMethodType picks its view type, onCreateViewHolder inflates the matching
 * holder, and onBindViewHolder hands the entry, its position and the shared click listener to that
 * holder's bind. The EFT and add-permission flags are read from app preferences once, in the
 * constructor, and are passed to the holders that use them.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;

import java.util.ArrayList;
import java.util.List;

public class PaymentMethodsAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private final Context mContext;
    private final OnPaymentMethodClickListener mOnClickListener;
    private final boolean mIsEftEnabled;
    private final boolean mCanAddPaymentMethod;
    /**
     * Index 0 is always an AddNewPaymentMethod, both before and after setData.
     */
    private final List<PaymentMethodItem> mPaymentMethods = new ArrayList<>();

    public PaymentMethodsAdapter(Context context, OnPaymentMethodClickListener onClickListener) {
        this.mContext = context;
        this.mOnClickListener = onClickListener;
        mCanAddPaymentMethod = AppAdapter.prefs().getCanAddCC() || AppAdapter.prefs().getCanAddACH();
        mIsEftEnabled = AppAdapter.prefs().isEFTEnabled();
        mPaymentMethods.add(new AddNewPaymentMethod());
    }

    /**
     * The order is the add row, then cards, then accounts: two cards and one account give four
     * items, with the cards at positions 1 and 2 and the account at position 3.
     */
    public void setData(List<CreditCard> creditCardList, List<BankAccount> bankAccountList) {
        List<PaymentMethodItem> list = new ArrayList<>();
        list.add(new AddNewPaymentMethod());
        list.addAll(creditCardList);
        list.addAll(bankAccountList);
        mPaymentMethods.clear();
        mPaymentMethods.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // viewType is the value returned by getItemViewType; any type other than the three known
        // ones throws UnsupportedOperationException.
        switch (viewType) {
            case PaymentMethodItem.TYPE_CREDIT_CARD:
                return new CreditCardViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_credit_card, parent, false), mIsEftEnabled);
            case PaymentMethodItem.TYPE_BANK_ACCOUNT:
                return new BankAccountViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_bank_account, parent, false), mIsEftEnabled);
            case PaymentMethodItem.TYPE_ADD_NEW:
                // Passing this lets the holder read the live item count at bind time, while the
                // size check only reflects the list at the moment the holder is created.
                return new NewPaymentMethodViewHolder(LayoutInflater.from(mContext).inflate(R.layout.view_item_add_new_payment_method, parent, false), mCanAddPaymentMethod, mPaymentMethods.size() > 1, this);
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        holder.bind(mPaymentMethods.get(position), position, mOnClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        return mPaymentMethods.get(position).getPaymentMethodType();
    }

    @Override
    public int getItemCount() {
        return mPaymentMethods.size();
    }

}
