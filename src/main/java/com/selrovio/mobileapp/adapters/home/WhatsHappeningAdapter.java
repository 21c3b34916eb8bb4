/*
 * Binds each announcement's text straight to the views and loads its picture with Glide into a
 * CustomTarget kept on the holder. Keeping the target lets a recycled holder cancel its earlier
 * load before starting the next. A shimmer covers the picture from the start of a load until it
 * succeeds or fails; with no image URL there is no load and no shimmer. The card and the "view
 * more" link report the same announcement to OnItemClickListener.
 */
package com.selrovio.mobileapp.adapters.home;

import android.graphics.drawable.Drawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selrovio.mobileapp.data.home.ClubAnnouncementAPIData;
import com.selrovio.mobileapp.databinding.ViewItemHomeWhatsHappeningBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.List;

/**
 * "What's happening" row of the home screen: the club's announcements with title, date, text and
 * picture (with a play mark when there is a video). A shimmer shows while the picture loads. A
 * tap on a card or on "view more" opens the announcement.
 */
public class WhatsHappeningAdapter extends RecyclerView.Adapter<WhatsHappeningAdapter.ViewHolder> {

    /**
     * The list is held, not copied, so changes show only after the caller notifies the adapter.
     */
    private final List<ClubAnnouncementAPIData> mAnnouncements;
    private final BaseActivity mContext;
    private final OnItemClickListener mListener;

    public WhatsHappeningAdapter(List<ClubAnnouncementAPIData> announcements, BaseActivity context, OnItemClickListener listener) {
        mAnnouncements = announcements;
        mContext = context;
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewItemHomeWhatsHappeningBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mAnnouncements.get(position));
    }

    @Override
    public int getItemCount() {
        return mAnnouncements.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewItemHomeWhatsHappeningBinding mBinding;
        /**
         * The holder's current image request; it is null when the bound announcement has no image
         * or no load has been started.
         */
        private CustomTarget<Drawable> mImageTarget;

        ViewHolder(ViewItemHomeWhatsHappeningBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(ClubAnnouncementAPIData announcement) {
            boolean isImageEmpty = TextUtil.isEmpty(announcement.getImage());
            mBinding.setIsImageStringEmpty(isImageEmpty);
            mBinding.setIsVideoStringEmpty(TextUtil.isEmpty(announcement.getVideoLink()));
            // executePendingBindings applies the two flags now rather than on the next frame,
            // before the direct view writes below.
            mBinding.executePendingBindings();

            mBinding.tvEventTitle.setText(announcement.getTitle());
            mBinding.eventDataTime.setText(announcement.getTimeFrom());
            // The content is HTML, rendered in compact mode; null content clears the text.
            mBinding.tvEventContent.setText(announcement.getContent() != null
                    ? Html.fromHtml(announcement.getContent(), Html.FROM_HTML_MODE_COMPACT) : null);

            // Holders are recycled, so clearing the old request stops a slow load for an earlier
            // announcement from landing in this row. Clearing also triggers onLoadCleared, which
            // resets the picture.
            if (mImageTarget != null) {
                Glide.with(mContext).clear(mImageTarget);
                mImageTarget = null;
            }

            if (isImageEmpty) {
                mBinding.shimmerViewContainer.stopShimmer();
                mBinding.shimmerViewContainer.setVisibility(View.GONE);
            } else {
                // The shimmer starts before the request, so an image delivered at once from
                // Glide's memory cache still ends with the shimmer hidden.
                mBinding.shimmerViewContainer.setVisibility(View.VISIBLE);
                mBinding.shimmerViewContainer.startShimmer();
                // Glide.with on the activity ties the request to that activity's lifecycle.
                mImageTarget = Glide.with(mContext).load(announcement.getImage()).centerCrop().into(new CustomTarget<Drawable>() {
                    @Override
                    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                        mBinding.ivEvenPicture.setImageDrawable(resource);
                        mBinding.shimmerViewContainer.stopShimmer();
                        mBinding.shimmerViewContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        // On failure only the shimmer is removed; no error image is set.
                        mBinding.shimmerViewContainer.stopShimmer();
                        mBinding.shimmerViewContainer.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadCleared(@Nullable Drawable placeholder) {
                        // This runs when the request is cleared, as in bind above. No placeholder
                        // is set on this request, so this empties the picture instead of keeping
                        // the released drawable on screen.
                        mBinding.ivEvenPicture.setImageDrawable(placeholder);
                    }
                });
            }

            mBinding.cvAnnouncements.setOnClickListener(v -> mListener.onItemClicked(announcement));
            mBinding.eventViewMore.setOnClickListener(v -> mListener.onItemClicked(announcement));
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(ClubAnnouncementAPIData announcement);
    }
}
