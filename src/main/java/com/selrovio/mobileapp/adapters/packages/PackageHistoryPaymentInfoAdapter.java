/*
 * Displays a package's payment history as rows of amount, date and payment number. Each row is
 * bound straight from the list supplied at construction, and "N/A" is shown in place of missing
 * values.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.packages.PackagePaymentInfo;
import com.selrovio.mobileapp.databinding.ViewPackagePaymentPlanItemBinding;

import java.text.DecimalFormat;
import java.util.List;

/**
 * Keeps the fragment only to get its activity for inflating rows, and reads the payment list given
 * by the caller without copying it.
 */
public class PackageHistoryPaymentInfoAdapter extends RecyclerView.Adapter<PackageHistoryPaymentInfoAdapter.PaymentInfoViewHolder> {

    private final Fragment mActivity;
    private List<PackagePaymentInfo> mPackagePaymentInfos;

    public PackageHistoryPaymentInfoAdapter(Fragment fragment, List<PackagePaymentInfo> packagePaymentInfos) {
        mActivity = fragment;
        mPackagePaymentInfos = packagePaymentInfos;
    }

    @Override
    public PaymentInfoViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PaymentInfoViewHolder(
                ViewPackagePaymentPlanItemBinding.inflate(LayoutInflater.from(mActivity.getActivity()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(PaymentInfoViewHolder holder, int position) {
        // Binds each row from the entry at the same position, so the list must not change without
        // the adapter being notified.
        holder.bind(mPackagePaymentInfos.get(position));
    }

    @Override
    public int getItemCount() {
        return mPackagePaymentInfos.size();
    }

    public static class PaymentInfoViewHolder extends RecyclerView.ViewHolder {
        private ViewPackagePaymentPlanItemBinding itemBinding;

        PaymentInfoViewHolder(ViewPackagePaymentPlanItemBinding packageHistoryPaymentsItemBinding) {
            super(packageHistoryPaymentsItemBinding.getRoot());
            this.itemBinding = packageHistoryPaymentsItemBinding;

        }

        /**
         * The amount is shown with grouping and two decimals using the default locale's symbols;
         * for example, 1234.5 becomes "$1,234.50".
         */
        public void bind(PackagePaymentInfo paymentInfo) {
            DecimalFormat formatter = new DecimalFormat("#,##0.00");
            if (paymentInfo.getAmount() != null) {
                itemBinding.paymentAmount.setText("$" + formatter.format(paymentInfo.getAmount()));
            } else {
                itemBinding.paymentAmount.setText("N/A");
            }

            // The date is shown only when the amount is non-null; otherwise the text is "N/A".
            if (paymentInfo.getAmount() != null) {
                itemBinding.paymentDate.setText(paymentInfo.getDate());
            } else {
                itemBinding.paymentDate.setText("N/A");
            }

            // The payment number follows the same amount test, so a null amount turns the whole
            // row into "N/A".
            if (paymentInfo.getAmount() != null) {
                itemBinding.paymentNumber.setText(paymentInfo.getPaymentNumber());
            } else {
                itemBinding.paymentNumber.setText("N/A");
            }
            // Pushes the new text to the views at once, before the recycled row is drawn.
            itemBinding.executePendingBindings();
        }
    }
}
