/*
 * Lets the user pick one non-expired payment card from a list, with a checkmark on the chosen
 * card. When prefs allow adding cards, an add-new row follows the cards. Card rows fill positions
 * 0 to size-1, and the add-new row sits at position size. The chosen card is held as an index into
 * mCreditCards. Tapping a card tells the Callback, records that index and redraws every row. When
 * adding is not allowed, there is no add-new row, and the last card row shows a
 * missing-payment-type notice. Both pref flags are read once, in the constructor.
 */
package com.selrovio.mobileapp.adapters.checkout;

import android.content.Context;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.paymentmethods.BaseViewHolder;
import com.selrovio.mobileapp.adapters.paymentmethods.ScheduleNewPaymentMethodViewHolder;
import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.data.paymentmethods.CreditCard;
import com.selrovio.mobileapp.data.paymentmethods.PaymentMethodItem;
import com.selrovio.mobileapp.databinding.ScheduleChooseCreditCardViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleSelectPaymentCardAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final Callback mCallback;
    private final boolean mIsEftEnabled;
    private final boolean mCanAddCC;
    private final Context mContext;
    private AddNewPaymentMethod mNewPaymetMethodItem;
    private List<CreditCard> mCreditCards;
    /**
     * Index into mCreditCards of the checked card, or -1 for none. initCheckedCard only assigns it
     * when it finds a match, so an index from an earlier list can survive a list swap.
     */
    private int checkedPosition = -1;
    private OnPaymentMethodClickListener mOnClickListener;
    private String isFrom;

    public ScheduleSelectPaymentCardAdapter(List<CreditCard> creditCards, String isFrom, Context context, Callback callback, OnPaymentMethodClickListener onClickListener) {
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
     * Expired cards are dropped before display. For example, 3 cards with 1 expired give 2 card
     * rows, plus the add-new row when adding is allowed.
     */
    public void setCreditCards(List<CreditCard> unsortedCreditCards, CreditCard checkedCard) {
        List<CreditCard> creditCards = new ArrayList<>();
        for(CreditCard card: unsortedCreditCards) {
            if(!card.isExpired()) {
                creditCards.add(card);
            }
        }
        mCreditCards = creditCards;
        initCheckedCard(checkedCard);
        notifyDataSetChanged();
    }

    /**
     * Compares each card with equals and, on a match, takes indexOf, which returns the first equal
     * entry. A checked card equal to the second card gives 1. With no match, checkedPosition is
     * left as it was.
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
        // With adding disabled, every holder is a card holder. This agrees with getItemCount,
        // which then counts only card positions.
        if (!mCanAddCC) {
            return new CreditCardViewHolder(ScheduleChooseCreditCardViewItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
        }
        switch (i) {
            case PaymentMethodItem.TYPE_CREDIT_CARD:
                return new CreditCardViewHolder(ScheduleChooseCreditCardViewItemBinding.inflate(LayoutInflater.from(mContext), viewGroup, false));
            case PaymentMethodItem.TYPE_ADD_NEW:
                View viewItem = LayoutInflater.from(mContext).inflate(R.layout.schedule_add_new_payment_method_view_item, viewGroup, false);
                return new ScheduleNewPaymentMethodViewHolder(viewItem, true);
            default:
                throw new UnsupportedOperationException();
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (viewHolder instanceof CreditCardViewHolder) {
            CreditCardViewHolder holder = (CreditCardViewHolder) viewHolder;
            // Reset on every bind, because recycled holders reach this point already styled by an
            // earlier row.
            holder.itemView.setBackgroundColor(AppAdapter.resources().getColor(R.color.white));
            holder.bind(mCreditCards.get(position));
            holder.setChecked(checkedPosition == position);

            // The notice shows only when adding is disabled and the row is the last card; with 3
            // cards that is position 2. With no cards, no row shows it.
            if (!mCanAddCC && position == (mCreditCards.size() - 1)) {
                holder.itemBinding.ctnMissingPaymentType.setVisibility(View.VISIBLE);
            } else {
                holder.itemBinding.ctnMissingPaymentType.setVisibility(View.GONE);
            }

        } else {
            // Any non-card holder is cast to BaseViewHolder, so the add-new holder type must
            // extend it.
            BaseViewHolder baseViewHolder = (BaseViewHolder) viewHolder;
            baseViewHolder.bind(mNewPaymetMethodItem, position, mOnClickListener);
        }

    }

    @Override
    public int getItemViewType(int position) {
        // With 2 cards, positions 0 and 1 are cards and position 2 is the add-new row.
        if (position < mCreditCards.size()) {
            return PaymentMethodItem.TYPE_CREDIT_CARD;
        } else {
            return PaymentMethodItem.TYPE_ADD_NEW;
        }
    }

    @Override
    public int getItemCount() {
        if (mCanAddCC) {

            return mCreditCards.size() + 1; // + 1 for the add new payment method item
        } else {
            return mCreditCards.size();
        }
    }

    class CreditCardViewHolder extends RecyclerView.ViewHolder {


        final ScheduleChooseCreditCardViewItemBinding itemBinding;


        CreditCardViewHolder(ScheduleChooseCreditCardViewItemBinding itemBinding) {
            super(itemBinding.getRoot());
            this.itemBinding = itemBinding;
        }

        public void bind(CreditCard creditCard) {
            ResourceUtil.applyPrimaryColorTintToImage(itemBinding.imageViewCreditCardCheckmark);

            // A card whose type is "chargetoaccount" is shown as the house account: a fixed name,
            // no card number or icon, and an expiration text length limit of 25 instead of 15.
            if (!creditCard.getType().equals("chargetoaccount")) {
                itemBinding.textViewExpirationDate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(15)});
                itemBinding.setIsCC(true);
                itemBinding.setNickName(creditCard.getCardNickName());
                itemBinding.setLastDigits(creditCard.getLastFourDigits());

                // The default flag is shown only for an EFT card, and only while EFT is enabled in
                // prefs.
                boolean isDefault = creditCard.isEFT() && mIsEftEnabled;
                itemBinding.setIsDefault(isDefault);
                setCreditCardIcon(creditCard);
                itemBinding.textViewCardNumber.setVisibility(View.VISIBLE);
                itemBinding.imageViewCardIcon.setVisibility(View.VISIBLE);
            } else {
                itemBinding.textViewExpirationDate.setFilters(new InputFilter[]{new InputFilter.LengthFilter(25)});
                itemBinding.setIsCC(false);
                itemBinding.setIsDefault(false);
                itemBinding.setNickName("Charge My House Account");
                itemBinding.textViewCardNumber.setVisibility(View.GONE);
                itemBinding.imageViewCardIcon.setVisibility(View.GONE);
            }
            // The Callback hears the choice first. The index is then updated and every row is
            // redrawn, so the old checkmark is hidden and the new one shown.
            itemBinding.rlCreditCardContainer.setOnClickListener(v -> {
                mCallback.cardIsChosen(creditCard);
                initCheckedCard(creditCard);
                notifyDataSetChanged();
            });
            // Applies the binding variables set above right away, so the row shows its values
            // before layout rather than on a later frame.
            itemBinding.executePendingBindings();
        }

        private void setCreditCardIcon(CreditCard creditCard) {
            itemBinding.imageViewCardIcon.setImageDrawable(creditCard.getPaymentMethodIcon());
        }

        private void setChecked(boolean checked) {
            if (checked) {
                itemBinding.imageViewCreditCardCheckmark.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE rather than GONE keeps the checkmark's space, so rows stay the same
                // width whether checked or not.
                itemBinding.imageViewCreditCardCheckmark.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Receives the card the user tapped. In this adapter it is called before the checkmark moves.
     */
    public interface Callback {
        void cardIsChosen(CreditCard creditCard);
    }

}
