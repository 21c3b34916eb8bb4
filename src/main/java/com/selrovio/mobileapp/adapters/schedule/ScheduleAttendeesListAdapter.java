/*
 * Binds attendee rows from two lists, names and photo URLs, paired by position; the names list
 * sets the row count. A row with a photo loads it through Glide as a bitmap, draws it as a circle
 * and hides the initials. A row without a photo cancels any load on its image view, then shows the
 * default picture and the initials of the name. Both lists are held as given, not copied.
 */
package com.selrovio.mobileapp.adapters.schedule;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ScheduleSuccessRosterListAdapterBinding;
import com.selrovio.mobileapp.general.GlideApp;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.List;

/**
 * Attendees of a class: each row shows the attendee's picture, or the initials of the name when
 * there is none, next to the name. Names and photos are parallel lists, paired by index.
 */
public class ScheduleAttendeesListAdapter extends RecyclerView.Adapter<ScheduleAttendeesListAdapter.ViewHolder> {

    private final List<String> mAttendeeNames;
    private final List<String> mAttendeePhotos;
    private final Context mContext;

    public ScheduleAttendeesListAdapter(List<String> attendeeNames, List<String> attendeePhotos, Context context) {
        mAttendeeNames = attendeeNames;
        mAttendeePhotos = attendeePhotos;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.schedule_success_roster_list_adapter, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // The photo list may be shorter than the name list: position 3 with only two photos gives
        // null. The row treats null like an empty photo.
        String photo = position < mAttendeePhotos.size() ? mAttendeePhotos.get(position) : null;
        holder.bind(mAttendeeNames.get(position), photo);
    }

    @Override
    public int getItemCount() {
        return mAttendeeNames.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ScheduleSuccessRosterListAdapterBinding mBinding;

        ViewHolder(ScheduleSuccessRosterListAdapterBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(String name, String photo) {
            mBinding.setUserName(name);
            if (!TextUtil.isEmpty(photo)) {
                mBinding.tvInitialsAttendee.setVisibility(View.GONE);
                // The row's own image view target: a new load on the recycled row cancels its
                // earlier one, and a failed load shows the default picture.
                GlideApp.with(mContext)
                        .asBitmap()
                        .load(photo)
                        .error(R.drawable.ic_profile_default)
                        .into(new BitmapImageViewTarget(mBinding.ivImage) {
                            @Override
                            protected void setResource(Bitmap resource) {
                                // Wraps the loaded bitmap in a circular drawable and sets it
                                // directly, in place of the target's default handling, which would
                                // show the bitmap as it is.
                                RoundedBitmapDrawable drawable = RoundedBitmapDrawableFactory.create(
                                        mContext.getApplicationContext().getResources(), resource);
                                drawable.setCircular(true);
                                mBinding.ivImage.setImageDrawable(drawable);
                            }
                        });
            } else {
                // Clearing cancels a photo load still running for the row's earlier attendee,
                // which could otherwise land after the default picture has been set.
                GlideApp.with(mContext).clear(mBinding.ivImage);
                mBinding.ivImage.setImageResource(R.drawable.ic_profile_default);
                mBinding.tvInitialsAttendee.setText(getInitials(name));
                mBinding.tvInitialsAttendee.setVisibility(View.VISIBLE);
            }
            mBinding.executePendingBindings();
        }

        /**
         * First letters of the first two words, e.g. "Anna B." gives "AB".
         */
        private String getInitials(String name) {
            // Splits the trimmed name on runs of whitespace and upper-cases the first character of
            // each word until two are collected. So "  anna maria lopez" gives "AM", a one-word
            // name gives one letter, and a null name gives an empty text.
            StringBuilder initials = new StringBuilder();
            if (name != null) {
                for (String part : name.trim().split("\\s+")) {
                    // An empty or all-space name splits into a single empty word; the empty check
                    // skips it and the result is an empty text.
                    if (!part.isEmpty() && initials.length() < 2) {
                        initials.append(Character.toUpperCase(part.charAt(0)));
                    }
                }
            }
            return initials.toString();
        }
    }
}
