/*
 * Shows app integrations on the home screen as tappable icon tiles, each sized to about a fifth of
 * the screen width. Icons with no link use a bundled drawable chosen by core feature ID. Other
 * icons are fetched as bitmaps with Glide while a shimmer placeholder runs, and each bitmap is
 * shown 2000 ms after it arrives. Each holder remembers its pending Glide target and delayed
 * reveal. Binding cancels both before starting new work, so a recycled tile never shows an earlier
 * item's icon.
 */
package com.selrovio.mobileapp.adapters.home;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ViewItemHomeCoreFeaturesBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;
import com.selrovio.mobileapp.views.WindowScreenSize;

import java.util.List;

public class CoreFeaturesAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private List<AppIntegration> mFeatureList;
    private BaseActivity mContext;
    private final OnItemClickListener mListener;

    public CoreFeaturesAdapter(List<AppIntegration> featureList, BaseActivity context, OnItemClickListener listener) {
        this.mFeatureList=featureList;
        this.mContext = context;
        this.mListener = listener;
    }

    public void setFeaturesList(List<AppIntegration> list) {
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

        return new HomeCoreFeatureViewHolder(ViewItemHomeCoreFeaturesBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final AppIntegration featureItem = mFeatureList.get(position);
        ((HomeCoreFeatureViewHolder) holder).bind(featureItem, mContext, mListener);
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of throwing.
        if (mFeatureList != null) {
            return mFeatureList.size();
        }
        return 0;
    }

    /**
     * The item ID is simply the adapter position.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Returning the position makes every row its own view type, so RecyclerView reuses a
        // holder only for the same position. onCreateViewHolder ignores the type and always
        // inflates the same layout.
        return position;
    }

    public interface OnItemClickListener {
        void onItemClick(AppIntegration item);
    }

    static class HomeCoreFeatureViewHolder extends RecyclerView.ViewHolder {

        ViewItemHomeCoreFeaturesBinding featureItemBinding;
        /**
         * Holds the Glide target for this holder's current remote load, so the next bind can
         * cancel it. It is null when no remote load is active.
         */
        private SimpleTarget<Bitmap> iconTarget;
        /**
         * Posts the delayed icon reveal on the main thread, and lets a later bind drop it with
         * removeCallbacksAndMessages.
         */
        private final Handler iconHandler = new Handler(Looper.getMainLooper());

        HomeCoreFeatureViewHolder(ViewItemHomeCoreFeaturesBinding featureItemBinding) {
            super(featureItemBinding.getRoot());
            this.featureItemBinding = featureItemBinding;
        }

        public void bind(final AppIntegration featureItem, final BaseActivity context, final OnItemClickListener listener) {
            // Drops any reveal still waiting from an earlier bind, so the old bitmap cannot appear
            // after this row is rebound.
            iconHandler.removeCallbacksAndMessages(null);
            if (iconTarget != null) {
                // Cancels the earlier bitmap request, so its callbacks no longer reach this
                // holder.
                Glide.with(context).clear(iconTarget);
                iconTarget = null;
            }

            // An empty link means the bundled drawable is used and the shimmer is hidden at once.
            // A null link would throw here.
            if (featureItem.getIconLink().equals("")) {
                Drawable icon = ContextCompat.getDrawable(context,Utils.getCoreFeatureDrawableId(featureItem.getCoreFeatureID()));
                featureItemBinding.ivFeature.setImageDrawable(icon);
                featureItemBinding.shimmerViewContainer.setVisibility(View.GONE);
            } else {
                // Loads the icon as a bitmap into a custom target, so the code controls when the
                // shimmer is hidden and when the image is shown.
                iconTarget = Glide.with(context).asBitmap().load(featureItem.getIconLink()).into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                        // Keep the shimmer visible briefly before showing the loaded icon
                        iconHandler.postDelayed(() ->{
                            featureItemBinding.shimmerViewContainer.setVisibility(View.GONE);
                            featureItemBinding.ivFeature.setImageBitmap(resource);
                                }
                                , 2000);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure, only the shimmer is hidden. No new image is set on
                        // ivFeature.
                        featureItemBinding.shimmerViewContainer.setVisibility(View.GONE);
                    }

                    // Nothing is released here, because the bitmap is only referenced by the
                    // posted reveal.
                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        // The shimmer becomes visible as soon as the request starts, and it stays
                        // until success (after the delay) or failure.
                        featureItemBinding.shimmerViewContainer.startShimmer();
                        featureItemBinding.shimmerViewContainer.setVisibility(View.VISIBLE);
                    }
                });
            }
            // Tints the icon with the primary color, whether it came from a bundled drawable or a
            // loaded bitmap.
            featureItemBinding.ivFeature.setColorFilter(ResourceUtil.getColor( R.color.colorPrimary));
            ResourceUtil.applyPrimaryColorTintToView(featureItemBinding.ivFeatureBackground);
            featureItemBinding.tvFeatureDisplayName.setText(featureItem.getDisplayName());
            itemView.setOnClickListener(view -> listener.onItemClick(featureItem));

            int screenWidth = WindowScreenSize.getScreenWidth(context);

            // A 1080-pixel screen gives 1080 / 5.05 ≈ 213.86, which truncates to 213 pixels, so
            // about five tiles fit across.
            int size = (int) (screenWidth / 5.05);

            // Fixes the label container's width at that size while its height wraps its content.
            featureItemBinding.llCoreFeatureName.setLayoutParams(new LinearLayout.LayoutParams(size,LinearLayout.LayoutParams.WRAP_CONTENT));
        }
    }
}
