package com.selrovio.mobileapp.adapters.paymentmethods;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.utils.Interfaces.OnPaymentMethodClickListener;

/**
 * Row of a payment method list. The row's view is bound to its layout's binding B, and bind
 * shows one item T and reports taps to the list's listener.
 */
public abstract class BaseViewHolder<B extends ViewDataBinding, T> extends RecyclerView.ViewHolder {

    protected final B mBinding;

    public BaseViewHolder(@NonNull View view) {
        super(view);
        mBinding = DataBindingUtil.bind(view);
    }

    public abstract void bind(T item, int position, OnPaymentMethodClickListener listener);
}
