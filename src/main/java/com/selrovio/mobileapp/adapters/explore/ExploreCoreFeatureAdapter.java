/*
 * Shows menu items as tiles, each with an icon from its resource ID and its label, tinted with the
 * primary color, and passes taps to a listener. There is no drag or dismiss support. The list
 * given to the constructor is kept and edited in place by setFeaturesList and clearFeatureList.
 */
package com.selrovio.mobileapp.adapters.explore;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.MenuItem;
import com.selrovio.mobileapp.databinding.ItemViewExploreFeatureBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

public class ExploreCoreFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * This is the caller's own list. Clearing and refilling it also changes what the caller holds.
     */
    private List<MenuItem> mFeatureList;
    private BaseActivity mContext;
    private final OnItemClickListener mListener;

    public ExploreCoreFeatureAdapter(List<MenuItem> featureList, BaseActivity context, OnItemClickListener listener) {
        this.mFeatureList=featureList;
        this.mContext = context;
        this.mListener = listener;
    }

    /**
     * A null list is ignored and leaves the rows unchanged. Otherwise the contents are swapped in
     * place and every row is redrawn.
     */
    public void setFeaturesList(List<MenuItem> list) {
        if(list!=null) {
            mFeatureList.clear();
            mFeatureList.addAll(list);
            notifyDataSetChanged();
        }
    }

    public void clearFeatureList() {
        mFeatureList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HomeCoreFeatureViewHolder(ItemViewExploreFeatureBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only HomeCoreFeatureViewHolder is ever created, so the cast on the following line is
        // valid.
        final MenuItem featureItem = mFeatureList.get(position);
        ((HomeCoreFeatureViewHolder) holder).bind(featureItem, mContext, mListener);
    }

    @Override
    public int getItemCount() {
        return mFeatureList.size();
    }


    public interface OnItemClickListener {
        void onItemClick(MenuItem item);
    }

    static class HomeCoreFeatureViewHolder extends RecyclerView.ViewHolder {

        ItemViewExploreFeatureBinding featureItemBinding;

        HomeCoreFeatureViewHolder(ItemViewExploreFeatureBinding featureItemBinding) {
            super(featureItemBinding.getRoot());
            this.featureItemBinding = featureItemBinding;
        }

        public void bind(final MenuItem featureItem, final BaseActivity context, final OnItemClickListener listener) {

            // The icon is always a local resource, so no image loading or cancelling is needed
            // here, unlike the integration adapters.
            Drawable icon = ContextCompat.getDrawable(context,featureItem.getIconResId());

            featureItemBinding.ivFeature.setImageDrawable(icon);
            // Tints the image itself, while the next line tints its background view.
            ResourceUtil.applyPrimaryColorTintToImage(featureItemBinding.ivFeature);
            ResourceUtil.applyPrimaryColorTintToView(featureItemBinding.ivFeatureBackground);
            featureItemBinding.tvFeatureDisplayName.setText(featureItem.getLabel());
            // A fresh lambda on each bind captures the current item, so reused views never report
            // a previous item.
            itemView.setOnClickListener(view -> listener.onItemClick(featureItem));
        }

    }
}
