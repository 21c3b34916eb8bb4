/*
 * Shows notifications with two row types: a real notification, or a null entry drawn as a centred
 * progress spinner. addData swaps in the whole loaded list. removeItem deletes one row, marks it
 * deleted in the local database and sends a deleted status through NotificationRepository. When
 * the last row goes, an item flagged empty is inserted so the list shows its "no notifications"
 * text. A tap marks the row read locally and passes its position and id to the listener.
 */
package com.selrovio.mobileapp.adapters.notifications;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.notifications.UpdateNotificationStatusBody;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.data.response.notifications.Notifications;
import com.selrovio.mobileapp.databinding.ItemViewNotificationsBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.NotificationRepository;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

/**
 * The member's notifications, newest first: title, text, date and an unread mark. A null item at
 * the end shows a loading row while more pages remain; an item flagged empty shows the "no
 * notifications" text. A tap marks the row read and opens it; a swipe removes it and reports the
 * deletion to the server.
 */
public class NotificationsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_NOTIFICATION = 0;
    private static final int TYPE_LOADING = 1;
    /**
     * Status of UpdateNotificationStatusBody for deleted notifications.
     */
    private static final int STATUS_DELETED = 4;

    /**
     * Server dates carry no zone and are read as UTC. The shown format has no zone set, so it
     * prints in the device's default zone.
     */
    private static final SimpleDateFormat UTC_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.ENGLISH);
    private static final SimpleDateFormat SHOWN_FORMAT = new SimpleDateFormat("MMM d, yyyy h:mm a", Locale.ENGLISH);

    static {
        UTC_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
    }

    private final List<Notifications> mNotifications;
    private final FragmentActivity mActivity;
    private final IOnNotificationClickListener mListener;

    public NotificationsAdapter(List<Notifications> notifications, FragmentActivity activity, IOnNotificationClickListener listener) {
        // Copied so that removals and addData change only this adapter's list, never the caller's.
        mNotifications = new ArrayList<>(notifications);
        mActivity = activity;
        mListener = listener;
    }

    /**
     * Shows the given rows in place of the current ones: each page's list holds every row loaded
     * so far.
     */
    public void addData(List<Notifications> notifications) {
        // The list is replaced, not appended to; a list without a trailing null entry therefore
        // removes the loading row.
        mNotifications.clear();
        mNotifications.addAll(notifications);
        notifyDataSetChanged();
    }

    /**
     * Takes the row out of the list. A notification is kept as deleted in the local cache and
     * its deletion is sent to the server. Returns whether a notification was deleted.
     */
    public boolean removeItem(int position) {
        if (position < 0 || position >= mNotifications.size()) {
            return false;
        }
        // The removal is shown before any storage or network work, so the row disappears at once
        // whatever the server answers.
        Notifications notification = mNotifications.remove(position);
        notifyItemRemoved(position);
        // Removing the only remaining row leaves the list empty. The inserted empty item takes
        // position 0, so the "no notifications" text shows instead of a blank list.
        if (mNotifications.isEmpty()) {
            Notifications emptyItem = new Notifications();
            emptyItem.setEmpty(true);
            mNotifications.add(emptyItem);
            notifyItemInserted(0);
        }
        // The loading entry (null) and the empty placeholder are not real notifications. Nothing
        // is stored or sent for them and the call returns false, although the row was still
        // removed.
        if (notification == null || notification.isEmpty()) {
            return false;
        }

        notification.setDeleted(true);
        AppAdapter.database().notificationsListDao().updateNotificationStatus(notification);

        UpdateNotificationStatusBody body = new UpdateNotificationStatusBody();
        body.setStatus(STATUS_DELETED);
        body.setPushNotificationIds(Collections.singletonList(notification.getId()));
        LiveData<Resource<BaseResponse>> result = new NotificationRepository()
                .updatePushNotificationStatus(body, AppAdapter.prefs().getBearerData().getAccess_token());
        // Observed with the activity as lifecycle owner. The observer is removed once the result
        // is no longer LOADING, whether it succeeded or failed, and the outcome is not otherwise
        // used.
        result.observe(mActivity, resource -> {
            if (resource != null && resource.status != Status.LOADING) {
                result.removeObservers(mActivity);
            }
        });
        return true;
    }

    @Override
    public int getItemViewType(int position) {
        // A null entry is the loading row; every other entry, including the empty placeholder,
        // uses the notification layout.
        return mNotifications.get(position) == null ? TYPE_LOADING : TYPE_NOTIFICATION;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The loading row is built in code: a full-width frame with a progress bar centred in it.
        if (viewType == TYPE_LOADING) {
            FrameLayout frame = new FrameLayout(parent.getContext());
            frame.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
            ProgressBar progressBar = new ProgressBar(parent.getContext());
            frame.addView(progressBar, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            return new LoadingViewHolder(frame);
        }
        return new ViewHolder(ItemViewNotificationsBinding.inflate(LayoutInflater.from(mActivity), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Loading rows hold no data, so only notification rows are bound.
        if (holder instanceof ViewHolder) {
            ((ViewHolder) holder).bind(mNotifications.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return mNotifications.size();
    }

    /**
     * "Mar 4, 2024 9:30 AM" in local time from the UTC date; a date that does not parse is shown
     * as given.
     */
    private String formatDate(String utcDate) {
        if (TextUtil.isEmpty(utcDate)) {
            return utcDate;
        }
        try {
            return SHOWN_FORMAT.format(UTC_FORMAT.parse(utcDate));
        } catch (ParseException e) {
            return utcDate;
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ItemViewNotificationsBinding mBinding;

        ViewHolder(ItemViewNotificationsBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(Notifications notification) {
            // The placeholder hides both the foreground and background views and clears the click
            // listener, so a row recycled from a real notification does not keep its tap action.
            if (notification.isEmpty()) {
                mBinding.textViewNoNotification.setVisibility(View.VISIBLE);
                mBinding.viewForeground.setVisibility(View.GONE);
                mBinding.viewBackground.setVisibility(View.GONE);
                mBinding.viewForeground.setOnClickListener(null);
                return;
            }
            mBinding.textViewNoNotification.setVisibility(View.GONE);
            mBinding.viewForeground.setVisibility(View.VISIBLE);
            mBinding.viewBackground.setVisibility(View.VISIBLE);

            mBinding.title.setText(notification.getTitle());
            // The lock screen text is preferred; the full content is shown only when the lock
            // screen text is empty.
            mBinding.fullContent.setText(!TextUtil.isEmpty(notification.getLockScreenContent())
                    ? notification.getLockScreenContent() : notification.getFullContent());
            mBinding.utcDate.setText(formatDate(notification.getUtcDate()));
            mBinding.tvUnreadIcon.setVisibility(notification.isRead() ? View.INVISIBLE : View.VISIBLE);

            mBinding.viewForeground.setOnClickListener(v -> {
                int position = getAdapterPosition();
                // NO_POSITION means the row is no longer in the adapter, for example while it is
                // being removed, so the tap is ignored.
                if (position == RecyclerView.NO_POSITION) {
                    return;
                }
                // Only the in-memory item is marked read here. The rebind hides the unread mark,
                // and any further handling is left to the listener.
                notification.setRead(true);
                notifyItemChanged(position);
                mListener.onNotificationClicked(position, notification.getId());
            });
        }
    }

    static class LoadingViewHolder extends RecyclerView.ViewHolder {

        LoadingViewHolder(View itemView) {
            super(itemView);
        }
    }

    public interface IOnNotificationClickListener {
        void onNotificationClicked(int position, int notificationId);
    }
}
