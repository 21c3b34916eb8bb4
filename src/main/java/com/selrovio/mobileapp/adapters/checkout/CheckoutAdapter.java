/*
 * Shows a checkout's registrants as rows. setRegistrants copies them into the adapter's own list,
 * both from the constructor and from setData. Each row binds the registrant's name, an item
 * description and the price.
 */
package com.selrovio.mobileapp.adapters.checkout;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.Checkout;
import com.selrovio.mobileapp.data.EventRegistrant;
import com.selrovio.mobileapp.databinding.CheckoutEventItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Items of a checkout: one row per registrant with the person's name, what they sign up for and
 * their price.
 */
public class CheckoutAdapter extends RecyclerView.Adapter<CheckoutAdapter.ViewHolder> {

    private final Context mContext;
    /**
     * This is the adapter's own copy, so later changes to the checkout's list are not seen until
     * setData runs again.
     */
    private final List<EventRegistrant> mRegistrants = new ArrayList<>();

    public CheckoutAdapter(Checkout checkout, Context context) {
        // There is no notify here because nothing is attached to the adapter yet during
        // construction.
        mContext = context;
        setRegistrants(checkout);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.checkout_event_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mRegistrants.get(position));
    }

    @Override
    public int getItemCount() {
        return mRegistrants.size();
    }

    public void setData(Checkout checkout) {
        setRegistrants(checkout);
        notifyDataSetChanged();
    }

    private void setRegistrants(Checkout checkout) {
        mRegistrants.clear();
        // A null checkout or a null registrant list leaves the list empty, so no rows are shown.
        if (checkout != null && checkout.getRegistrants() != null) {
            mRegistrants.addAll(checkout.getRegistrants());
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final CheckoutEventItemBinding mBinding;

        ViewHolder(CheckoutEventItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(EventRegistrant registrant) {
            mBinding.setEventName(registrant.getUserName());
            // The item info is preferred. The item name is used only when the info is null; an
            // empty info string is still shown as it is.
            mBinding.setEventDate(registrant.getItemInfo() != null ? registrant.getItemInfo() : registrant.getItemName());
            mBinding.setPrice(registrant.getPrice());
            mBinding.executePendingBindings();
        }
    }
}
