/*
 * Shows a user's purchased packages in a RecyclerView, with one PackageItemViewHolder per entry
 * inflated from a generated view binding. An entry that reports itself empty is drawn as a
 * text-only row. Every other entry is drawn as a full package card, whose badge background comes
 * from the payment status and whose trailing divider depends on the entry's position. Taps on a
 * card go back to the caller through IOnPackageClickListener with the package status and id. The
 * list given to the constructor is held, not copied, and setPackageItemList refills that same
 * instance before redrawing every row.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.packages.UsersPurchasedPackage;
import com.selrovio.mobileapp.databinding.ViewPackagePurchasedItemBinding;

import java.util.ArrayList;
import java.util.List;

public class PurchasedPackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private IOnPackageClickListener mListener;
    private List<UsersPurchasedPackage> mPackageItemList;
    private final Context mContext;

    public interface IOnPackageClickListener {
        /**
         * userPkgId is the package id turned into a String by concatenation in bind.
         */
        void onPackageClicked(int status, String userPkgId);
    }


    /**
     * The list may be null; getItemCount then reports zero, and setPackageItemList creates a fresh
     * list.
     */
    public PurchasedPackagesAdapter(List<UsersPurchasedPackage> packageItemList, Context context, IOnPackageClickListener listener) {
        this.mPackageItemList = packageItemList;
        mContext = context;
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewPackagePurchasedItemBinding binding = ViewPackagePurchasedItemBinding.inflate(LayoutInflater.from(mContext), parent, false);
        return new PackageItemViewHolder(binding);
    }

    /**
     * The second bind argument is true for every row except the last, so the last card draws no
     * divider: with three items, positions 0 and 1 pass true and position 2 passes false.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        final UsersPurchasedPackage upp = mPackageItemList.get(position);
        ((PackageItemViewHolder) holder).bind(upp, mPackageItemList.size() - 1 != position);
    }

    @Override
    public int getItemCount() {
        return mPackageItemList == null ? 0 : mPackageItemList.size();
    }

    /**
     * set the new items list
     *
     * @param packageItemList - the new list of purchased packages
     */
    public void setPackageItemList(List<UsersPurchasedPackage> packageItemList) {
        // A null list, such as one left by the constructor, is replaced here so clear and addAll
        // have a target; otherwise the held list, which may be the caller's, is emptied and
        // refilled in place.
        if (mPackageItemList == null) {
            mPackageItemList = new ArrayList<>();
        }
        mPackageItemList.clear();
        mPackageItemList.addAll(packageItemList);
        // Redraws all rows, since no per-item changes are tracked.
        notifyDataSetChanged();
    }

    class PackageItemViewHolder extends RecyclerView.ViewHolder {
        ViewPackagePurchasedItemBinding viewItemPackageItemBinding;

        PackageItemViewHolder(ViewPackagePurchasedItemBinding binding) {
            super(binding.getRoot());
            viewItemPackageItemBinding = binding;
        }

        public void bind(final UsersPurchasedPackage upp, boolean hasMoreItems) {
            // Both branches set the visibility of every view they toggle, because holders are
            // recycled and would otherwise keep the state of an entry bound earlier.
            if (upp.isEmpty()) {
                viewItemPackageItemBinding.tvActiveInactive.setVisibility(View.VISIBLE);
                viewItemPackageItemBinding.tvActiveInactive.setText(upp.getPackageCategory());
                viewItemPackageItemBinding.containerPackageItem.setVisibility(View.GONE);
                viewItemPackageItemBinding.divider.setVisibility(View.GONE);

                // The empty-package text appears only when the entry has no category; with a
                // category, the row shows just the category label.
                if (upp.getPackageCategory() == null) {
                    viewItemPackageItemBinding.tvEmptyPackage.setVisibility(View.VISIBLE);
                } else {
                    viewItemPackageItemBinding.tvEmptyPackage.setVisibility(View.GONE);
                }

            } else {
                viewItemPackageItemBinding.tvActiveInactive.setVisibility(View.GONE);
                viewItemPackageItemBinding.tvEmptyPackage.setVisibility(View.GONE);
                viewItemPackageItemBinding.containerPackageItem.setVisibility(View.VISIBLE);
                int sdk = Build.VERSION.SDK_INT;

                // The listener is set again on every bind, so a recycled holder reports the
                // current entry's status and id rather than an earlier one's.
                viewItemPackageItemBinding.frameLayoutItemContainer.setOnClickListener(v -> mListener.onPackageClicked(upp.getUserPackageStatus(), upp.getId() + ""));

                // Only the exact, case-sensitive value "paid" selects the paid background; any
                // other status gets the unpaid one.
                if (upp.getPaymentStatus().equals("paid")) {
                    // setBackground exists from API 16 (Jelly Bean), so older devices fall back to
                    // the deprecated setBackgroundDrawable.
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        viewItemPackageItemBinding.tvPaymentStatus.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.tv_paid_bg));
                    } else {
                        viewItemPackageItemBinding.tvPaymentStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_paid_bg));
                    }
                } else {
                    if (sdk < Build.VERSION_CODES.JELLY_BEAN) {
                        viewItemPackageItemBinding.tvPaymentStatus.setBackgroundDrawable(ContextCompat.getDrawable(mContext, R.drawable.tv_unpaid_bg));
                    } else {
                        viewItemPackageItemBinding.tvPaymentStatus.setBackground(ContextCompat.getDrawable(mContext, R.drawable.tv_unpaid_bg));
                    }
                }

                // The remaining card fields are filled by the layout's data-binding expressions
                // from the package object.
                viewItemPackageItemBinding.setPackageItem(upp);
                viewItemPackageItemBinding.divider.setVisibility(hasMoreItems ? View.VISIBLE : View.GONE);
            }
        }
    }
}
