/*
 * Lists packages that can be bought and sends row taps to a listener that gets no item details.
 * Empty items stay in the list but their rows are hidden. The list from the constructor is kept by
 * reference, and setPackageItemList and clearPackageItemList change its contents in place before
 * redrawing all rows.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.PackageItem;
import com.selrovio.mobileapp.databinding.ViewAvailablePackageItemBinding;

import java.util.List;

public class PackagesToPurchaseAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<PackageItem> mPackageItemList;
    private final Context mContext;
    private IOnPackageClickListener mListener;

    public PackagesToPurchaseAdapter(List<PackageItem> packageItemList, Context context, IOnPackageClickListener listener) {
        // Not copied: later set and clear calls change the caller's list as well.
        mPackageItemList = packageItemList;
        mContext = context;
        mListener = listener;
    }

    /**
     * Replaces the contents instead of the reference, so the list object given to the constructor
     * stays in use.
     */
    public void setPackageItemList(final List<PackageItem> packageItemList) {
        mPackageItemList.clear();
        mPackageItemList.addAll(packageItemList);
        notifyDataSetChanged();
    }

    public void clearPackageItemList() {
        mPackageItemList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageItemViewHolder(ViewAvailablePackageItemBinding.inflate(LayoutInflater.from(mContext),
                parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // shouldShowDivider is true for every row but the last. With 3 items, positions 0 and 1
        // show a divider.
        PackageItem item = mPackageItemList.get(position);
        ((PackageItemViewHolder) holder).bind(item, mPackageItemList.size() != position + 1);
    }

    @Override
    public int getItemCount() {
        return mPackageItemList.size();
    }

    class PackageItemViewHolder extends RecyclerView.ViewHolder {

        ViewAvailablePackageItemBinding viewItemPackageItemBinding;

        PackageItemViewHolder(final ViewAvailablePackageItemBinding itemBinding) {
            super(itemBinding.getRoot());
            viewItemPackageItemBinding = itemBinding;
        }

        public void bind(final PackageItem item, final boolean shouldShowDivider) {
            // An empty item keeps its position in the list; only its container and divider are
            // hidden.
            if (item.isEmpty()) {
                viewItemPackageItemBinding.linearLayoutItemContainer.setVisibility(View.GONE);
                viewItemPackageItemBinding.divider.setVisibility(View.GONE);
            } else {
                // Visibility is set back explicitly because a recycled holder may have last shown
                // an empty item with its container GONE.
                viewItemPackageItemBinding.linearLayoutItemContainer.setVisibility(View.VISIBLE);
                viewItemPackageItemBinding.setPackageItem(item);

                viewItemPackageItemBinding.divider.setVisibility(shouldShowDivider ? View.VISIBLE : View.GONE);

                // Every visible row fires the same parameterless callback, so the listener cannot
                // tell which package was tapped.
                viewItemPackageItemBinding.linearLayoutItemContainer.setOnClickListener(v -> mListener.onPackageClicked());
            }
        }
    }

    public interface IOnPackageClickListener {
        void onPackageClicked();
    }
}
