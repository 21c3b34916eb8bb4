/*
 * Binds the row for adding a payment method. It tells the layout whether adding is allowed and
 * whether any payment method exists, accepts taps only when adding is allowed, and tints the label
 * and icon with the primary color.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.databinding.ViewItemAddNewPaymentMethodBinding;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;

public class NewPaymentMethodViewHolder extends BaseViewHolder<ViewItemAddNewPaymentMethodBinding, AddNewPaymentMethod> {

    boolean mCanAddPaymentMethod;
    boolean mIsPaymentMethodAvailable;
    /**
     * When set, the adapter's live item count replaces mIsPaymentMethodAvailable, which is only a
     * snapshot taken at construction.
     */
    RecyclerView.Adapter mAdapter;

    public NewPaymentMethodViewHolder(View view, boolean canAddPaymentMethod, boolean isPaymentMethodAvailable, RecyclerView.Adapter adapter) {
        super(view);
        mCanAddPaymentMethod = canAddPaymentMethod;
        mIsPaymentMethodAvailable = isPaymentMethodAvailable;
        mAdapter = adapter;
    }

    @Override
    public void bind(AddNewPaymentMethod item, int position, OnPaymentMethodClickListener listener) {
        mBinding.setCanAddPaymentMethod(mCanAddPaymentMethod);
        if (mAdapter != null) {
            // The add row itself counts as one item, so a count above one means at least one other
            // entry exists: a count of 3 gives true and a count of 1 gives false.
            mBinding.setIsPaymentMethodAvailable(mAdapter.getItemCount() > 1);
        } else {
            mBinding.setIsPaymentMethodAvailable(mIsPaymentMethodAvailable);
        }
        // Without permission no listener is attached, so the row ignores taps.
        if (mCanAddPaymentMethod)
            mBinding.linearLayoutContainer.setOnClickListener(v -> listener.onClick(item));
        mBinding.TextViewAddPaymentMethod.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ImageViewCompat.setImageTintList(mBinding.imageView, ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
    }
}
