/*
 * Shows the payment-method picker: a leading add-new row followed by saved credit cards, then bank
 * accounts, with a checkmark on the chosen method. setData builds the new list, diffs it against
 * the current one with PaymentMethodsDiffCallback, swaps the contents and dispatches the updates,
 * then rebinds row 0. Each row's view type is its item's getPaymentMethodType, and
 * onCreateViewHolder picks the layout and holder for it. Card and bank rows turned off in prefs
 * are still created but hidden at zero size. The chosen item is adapter state that each
 * saved-method holder reads when it binds.
 */
package com.selrovio.mobileapp.adapters.paymybill;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.BaseViewHolder;
import com.selrovio.mobileapp.adapters.paymentmethods.NewPaymentMethodViewHolder;
import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.data.paymentmethods.BankAccount;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.ChooseCreditCardRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.PaymentMethodsDiffCallback;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectPaymentMethodAdapter extends RecyclerView.Adapter<BaseViewHolder> {
    /**
     * These values must match what each item class returns from getPaymentMethodType, because
     * getItemViewType passes that value on and any other value throws in onCreateViewHolder.
     */
    private static final int TYPE_CREDIT_CARD = 0;
    private static final int TYPE_BANK_ACCOUNT = 1;
    private static final int TYPE_ADD_NEW_PAYMENT_METHOD = 2;

    /**
     * Null while nothing is chosen.
     */
    private PaymentMethodItem choosenItem;

    private final Context mContext;
    private final OnPaymentMethodClickListener mOnClickListener;
    /**
     * Read from prefs once at construction, so later pref changes do not reach an existing
     * adapter.
     */
    private final boolean mCanAddPaymentMethod;
    private final boolean mIsEftEnabled;

    /**
     * Index 0 always holds the add-new entry: the constructor seeds it and setData puts it first.
     */
    private final List<PaymentMethodItem> mPaymentMethods  = new ArrayList<>();

    public SelectPaymentMethodAdapter(Context context, OnPaymentMethodClickListener onClickListener) {
        mContext = context;
        mOnClickListener = onClickListener;
        mCanAddPaymentMethod =  AppAdapter.prefs().getCanAddCC() || AppAdapter.prefs().getCanAddACH();
        mIsEftEnabled = AppAdapter.prefs().isEFTEnabled();
        // Seeded so the add-new row appears before setData is called.
        mPaymentMethods.add(new AddNewPaymentMethod());
    }

    public void setData(List<CreditCard> creditCards,  List<BankAccount> bankAccounts, PaymentMethodItem chosenItem) {
        List<PaymentMethodItem> newData = new ArrayList<>();
        newData.add(new AddNewPaymentMethod());
        newData.addAll(creditCards);
        newData.addAll(bankAccounts);
        // The diff is computed while mPaymentMethods still holds the old rows, because the
        // callback is given this list and clear() below would empty it.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new PaymentMethodsDiffCallback(mPaymentMethods, newData));
        // Stored before the updates are dispatched, so rows rebound by the diff check against the
        // new choice.
        this.choosenItem = chosenItem;

        mPaymentMethods.clear();
        mPaymentMethods.addAll(newData);
        result.dispatchUpdatesTo(this);
        // The diff sees the add-new row as unchanged, but whether saved methods exist may have
        // changed, so it is bound again.
        notifyItemChanged(0);
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case TYPE_CREDIT_CARD:
                // When paying by card is turned off the row is still created, so its position
                // stays valid and bind still runs, but it is hidden and given a 0 by 0 size so it
                // takes no space.
                if(AppAdapter.prefs().isPayBillWithCreaditCard()) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.choose_credit_card_recycler_view_item, parent, false);
                    return new PaymentMethodItemViewHolder(view, TYPE_CREDIT_CARD);
                } else {
                    view = LayoutInflater.from(mContext).inflate(R.layout.choose_credit_card_recycler_view_item, parent, false);
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    return new PaymentMethodItemViewHolder(view, TYPE_CREDIT_CARD);
                }
            case TYPE_BANK_ACCOUNT:
                // The same rule applies to bank accounts, using their own pref.
                if(AppAdapter.prefs().isPayBillWithBankAccount()) {
                    view = LayoutInflater.from(mContext).inflate(R.layout.choose_credit_card_recycler_view_item, parent, false);
                    return new PaymentMethodItemViewHolder(view, TYPE_BANK_ACCOUNT);
                } else {
                    view = LayoutInflater.from(mContext).inflate(R.layout.choose_credit_card_recycler_view_item, parent, false);
                    view.setVisibility(View.GONE);
                    view.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
                    return new PaymentMethodItemViewHolder(view, TYPE_BANK_ACCOUNT);
                }
            case TYPE_ADD_NEW_PAYMENT_METHOD:

                view = LayoutInflater.from(mContext).inflate(R.layout.view_item_add_new_payment_method, parent, false);
                // Passing this adapter lets the holder recount rows on each bind (more than one
                // means there is something besides the add row), so the size read here is only a
                // fallback.
                return new NewPaymentMethodViewHolder(view,
                        mCanAddPaymentMethod,
                        mPaymentMethods.size() > 1,
                        this);
            default:
                // Reached only when an item reports a type that none of the three constants
                // matches.
                throw new UnsupportedOperationException();

        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Each holder casts the item to its own type; a holder only receives items of the view
        // type it was created for.
        PaymentMethodItem item = mPaymentMethods.get(position);
        holder.bind(item, position, mOnClickListener);
    }

    @Override
    public int getItemViewType(int position) {
        PaymentMethodItem item = mPaymentMethods.get(position);
        return item.getPaymentMethodType();
    }

    @Override
    public int getItemCount() {
        return mPaymentMethods.size();
    }

    public class PaymentMethodItemViewHolder extends BaseViewHolder<ChooseCreditCardRecyclerViewItemBinding, PaymentMethodItem> {
        /**
         * Fixed at creation from the view type and used in bind to choose the cast and the fields
         * shown.
         */
        int Type;

        PaymentMethodItemViewHolder(View view, int type) {
            super(view);
            Type = type;
        }

        @Override
        public void bind(PaymentMethodItem paymentMethodItem, int position, final  OnPaymentMethodClickListener listener) {
            switch (Type) {
                case TYPE_CREDIT_CARD:
                    CreditCard creditCard = (CreditCard) paymentMethodItem;
                    mBinding.setIsCC(true);
                    mBinding.setNickName(creditCard.getCardNickName());
                    mBinding.setLastDigits(creditCard.getLastFourDigits());
                    // The default badge needs both the card's EFT flag and EFT enabled in prefs.
                    mBinding.setIsDefault(creditCard.isEFT() && mIsEftEnabled);

                    setCreditCardIcon(creditCard);
                    break;
                case TYPE_BANK_ACCOUNT:
                    BankAccount bankAccount = (BankAccount) paymentMethodItem;
                    mBinding.setIsCC(false);
                    mBinding.setNickName(bankAccount.getBankNickName());
                    // Shows whatever the bank account getter returns in the last-digits slot,
                    // unchanged.
                    mBinding.setLastDigits(bankAccount.getCheckingAccountNumber());
                    mBinding.setIsDefault(bankAccount.isEFT() && mIsEftEnabled);

                    setBankAccountIcon();
                    break;
            }

            // The checkmark tint is applied on every bind, so a reused holder always uses the
            // primary colour.
            ImageViewCompat.setImageTintList(mBinding.imageViewCreditCardCheckmark,
                    ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));

            // While nothing is chosen, or the chosen item is the add-new entry, no saved method
            // shows a checkmark. Otherwise a row is checked when its item equals the chosen item.
            if (choosenItem == null || choosenItem.getPaymentMethodType() == TYPE_ADD_NEW_PAYMENT_METHOD)
                setChecked(false);
            else
                setChecked(choosenItem.equals(paymentMethodItem));

            // The click sends the item bound at this moment; a rebind replaces the listener.
            mBinding.linearLayoutCreditCardContainer.setOnClickListener(view -> listener.onClick(paymentMethodItem));
        }

        /**
         * INVISIBLE rather than GONE keeps the checkmark's space, so rows keep the same layout
         * whether or not they are checked.
         */
        private void setChecked(boolean isSelected) {
            if(isSelected) {
                mBinding.imageViewCreditCardCheckmark.setVisibility(View.VISIBLE);
            } else {
                mBinding.imageViewCreditCardCheckmark.setVisibility(View.INVISIBLE);
            }
        }

        private void setCreditCardIcon(CreditCard card) {
            mBinding.imageViewCardIcon.setImageDrawable(card.getPaymentMethodIcon());
        }

        private void setBankAccountIcon() {
            // The bank icon is fetched from resources on every bind; every bank account row uses
            // this one drawable.
            mBinding.imageViewCardIcon.setImageDrawable(AppAdapter.resources().getDrawable(R.drawable.ic_bank_account));
        }
    }
}
