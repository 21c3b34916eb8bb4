/*
 * Binds an add-payment-method row. Every tap on its container is reported to the listener with the
 * item, the fromSelect flag given at construction is passed to the layout, and the label and icon
 * are set to the primary color on each bind.
 */
package com.selrovio.mobileapp.adapters.paymentmethods;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.widget.ImageViewCompat;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.paymentmethods.AddNewPaymentMethod;
import com.selrovio.mobileapp.databinding.ScheduleAddNewPaymentMethodViewItemBinding;
import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;

public class ScheduleNewPaymentMethodViewHolder extends BaseViewHolder<ScheduleAddNewPaymentMethodViewItemBinding, AddNewPaymentMethod> {

    boolean fromSelect;

    public ScheduleNewPaymentMethodViewHolder(View view, boolean fromSelect) {
        super(view);
        this.fromSelect = fromSelect;
    }

    @Override
    public void bind(AddNewPaymentMethod item, int position, OnPaymentMethodClickListener listener) {
        // Unlike NewPaymentMethodViewHolder, this holder always handles taps and checks no
        // permission flag.
        mBinding.rlContainer.setOnClickListener(v -> listener.onClick(item));
        mBinding.setFromSelect(fromSelect);
        mBinding.TextViewAddPaymentMethod.setTextColor(ResourceUtil.getColor(R.color.colorPrimary));
        ImageViewCompat.setImageTintList(mBinding.imageView, ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));
    }
}
