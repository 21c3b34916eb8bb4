/*
 * Lists non-expired payment cards below a fixed add-new row at position 0, so card i appears at
 * position i+1. The add-new row is always present, which makes the item count the number of cards
 * plus one. Tapping a card only reports it to the Callback. The checkmark moves only when
 * setCreditCards is called again with a new checked card. Both pref flags are read once, in the
 * constructor.
 */
package com.selrovio.mobileapp.adapters.checkout;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.BaseViewHolder;
import com.selrovio.mobileapp.adapters.paymentmethods.NewPaymentMethodViewHolder;
import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.ChooseCreditCardRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class SelectCreditCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Callback mCallback;
    private final boolean mCanAddCC;
    private final boolean mIsEftEnabled;
    private final Context mContext;
    private List<CreditCard> mCreditCards;
    /**
     * Index into mCreditCards, not an adapter position: bind compares it with position - 1. -1
     * means no card is checked.
     */
    private int checkedPosition = -1;
    private AddNewPaymentMethod mNewPaymetMethodItem;

    private OnPaymentMethodClickListener mOnClickListener;
    private String isFrom;

    public SelectCreditCardAdapter(List<CreditCard> creditCards, String isFrom, Context context, Callback callback, OnPaymentMethodClickListener onClickListener) {
        mCreditCards = creditCards;
        mContext = context;
        mCallback = callback;
        mOnClickListener = onClickListener;
        mNewPaymetMethodItem = new AddNewPaymentMethod();
        this.isFrom = isFrom;
        mCanAddCC = AppAdapter.prefs().getCanAddCC();
        mIsEftEnabled = AppAdapter.prefs().isEFTEnabled();
    }

    /**
     * Expired cards are dropped. For example, 4 cards with 1 expired give 3 card rows plus the
     * add-new row, so 4 items in all.
     */
    public void setCreditCards(List<CreditCard> unsortedCreditCards, CreditCard checkedCard) {
        List<CreditCard> validCards = new ArrayList<>();
        for (CreditCard card : unsortedCreditCards) {
            if (!card.isExpired()) {
                validCards.add(card);
            }
        }
        mCreditCards = validCards;
        initCheckedCard(checkedCard);
        notifyDataSetChanged();
    }

    /**
     * Takes the index of the first card equal to checkedCard. With no match, checkedPosition keeps
     * its earlier value.
     */
    private void initCheckedCard(CreditCard checkedCard) {
        for (CreditCard c : mCreditCards) {
            if (c.equals(checkedCard)) {
                checkedPosition = mCreditCards.indexOf(checkedCard);
                break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        switch (i) {
            case PaymentMethodItem.TYPE_CREDIT_CARD:
                return new CreditCardViewHolder(ChooseCreditCardRecyclerViewItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
            case PaymentMethodItem.TYPE_ADD_NEW:
                View viewItem = LayoutInflater.from(mContext).inflate(R.layout.view_item_add_new_payment_method, viewGroup, false);
                // Whether cards can be added is passed in when this holder is created; with this
                // adapter passed too, whether any cards exist is counted again at each bind.
                return new NewPaymentMethodViewHolder(viewItem, mCanAddCC, mCreditCards.size() > 0, this);
            default:
                // getItemViewType only returns the two types handled above.
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CreditCardViewHolder) {
            CreditCardViewHolder holder = (CreditCardViewHolder) viewHolder;
            holder.itemView.setBackgroundColor(AppAdapter.resources().getColor(R.color.white));
            // Shifts by one because position 0 holds the add-new row: position 1 shows card 0.
            holder.bind(mCreditCards.get(position - 1));
            // With checkedPosition 2, the checkmark appears on the row at position 3.
            holder.setChecked(checkedPosition == position - 1);
        } else {
            BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
            // Only position 0 reaches this branch, so the add-new holder is always bound with
            // position 0.
            baseViewHolder.bind(mNewPaymetMethodItem, position, mOnClickListener);
        }

    }

    @Override
    public int getItemCount() {
        return mCreditCards.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {

        // With an empty card list the item count is 1, and only this add-new row shows.
        if (position == 0) {
            return PaymentMethodItem.TYPE_ADD_NEW;
        }
        return PaymentMethodItem.TYPE_CREDIT_CARD;
    }

    class CreditCardViewHolder extends RecyclerView.ViewHolder {


        final ChooseCreditCardRecyclerViewItemBinding itemBinding;

        CreditCardViewHolder(ChooseCreditCardRecyclerViewItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void bind(CreditCard creditCard) {
            itemBinding.setIsCC(true);

            itemBinding.setNickName(creditCard.getCardNickName());
            itemBinding.setLastDigits(creditCard.getLastFourDigits());
            setCreditCardIcon(creditCard);
            itemBinding.setIsDefault(creditCard.isEFT() && mIsEftEnabled);
            // A tap only reports the card; this adapter does not change checkedPosition or redraw
            // the rows here.
            itemBinding.linearLayoutCreditCardContainer.setOnClickListener(v -> mCallback.cardIsChosen(creditCard));
            // Tints the checkmark with the primary color on every bind.
            ImageViewCompat.setImageTintList(itemBinding.imageViewCreditCardCheckmark, ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
            // Applies the binding variables set above right away, before the row is laid out.
            itemBinding.executePendingBindings();
        }

        private void setCreditCardIcon(CreditCard creditCard) {
            itemBinding.imageViewCardIcon.setImageDrawable(creditCard.getPaymentMethodIcon());
        }

        private void setChecked(boolean checked) {
            if (checked) {
                itemBinding.imageViewCreditCardCheckmark.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE keeps the checkmark's space, so checked and unchecked rows line up.
                itemBinding.imageViewCreditCardCheckmark.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Receives the tapped card. Moving the checkmark is left to the caller, through
     * setCreditCards.
     */
    public interface Callback {
        void cardIsChosen(CreditCard creditCard);
    }

}
