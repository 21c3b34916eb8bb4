/*
 * Shows a list of package items, collapsing any item that reports itself empty, and calls a
 * listener with no arguments when a visible row is tapped. The data list is owned by the caller
 * and replaced in place, and each change triggers a full redraw. Row content is set through a
 * data-binding variable rather than by setting each view.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.PackageItem;
import com.selrovio.mobileapp.databinding.ViewItemPackageItemBinding;

import java.util.List;

public class PackagesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * The caller's list, which is cleared and refilled in place rather than replaced.
     */
    private List<PackageItem> mPackageItemList;
    private final Context mContext;
    private IOnPackageClickListener mListener;

    public interface IOnPackageClickListener {
        void onPackageClicked();
    }

    public PackagesAdapter(List<PackageItem> packageItemList, Context context, IOnPackageClickListener listener) {
        mPackageItemList = packageItemList;
        mContext = context;
        mListener = listener;
    }

    /**
     * The packages list must be non-null, because addAll throws on null; an empty list simply
     * leaves the adapter with no rows.
     */
    public void setPackageItemList(List<PackageItem> packages) {
        mPackageItemList.clear();
        mPackageItemList.addAll(packages);
        notifyDataSetChanged();
    }

    public void clearPackageItemList() {
        mPackageItemList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new PackageItemViewHolder(
                ViewItemPackageItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PackageItem item = mPackageItemList.get(position);
        // No divider below the last item
        ((PackageItemViewHolder) holder).bind(item, mPackageItemList.size() != position + 1);
    }

    @Override
    public int getItemCount() {
        return mPackageItemList.size();
    }

    class PackageItemViewHolder extends RecyclerView.ViewHolder {
        ViewItemPackageItemBinding viewItemPackageItemBinding;

        PackageItemViewHolder(ViewItemPackageItemBinding binding) {
            super(binding.getRoot());
            viewItemPackageItemBinding = binding;


        }

        public void bind(PackageItem item, boolean shouldShowDivider) {
            // An empty item still takes a position, but both its container and its divider are
            // hidden, so it collapses to nothing.
            if (item.isEmpty()) {
                viewItemPackageItemBinding.linearLayoutItemContainer.setVisibility(View.GONE);
                viewItemPackageItemBinding.divider.setVisibility(View.GONE);
            } else {
                // The layout reads its fields from this variable. Visibility is set again because
                // a recycled holder may have been hidden by an empty item earlier.
                viewItemPackageItemBinding.setPackageItem(item);
                viewItemPackageItemBinding.linearLayoutItemContainer.setVisibility(View.VISIBLE);
                viewItemPackageItemBinding.divider.setVisibility(shouldShowDivider ? View.VISIBLE : View.GONE);
                // The listener gets no item data, so the receiver cannot tell from the call which
                // row was tapped.
                viewItemPackageItemBinding.linearLayoutItemContainer.setOnClickListener(view -> mListener.onPackageClicked());
            }

        }
    }
}
