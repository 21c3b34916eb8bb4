/*
 * Shows either past or scheduled sessions of a package in one list, depending on a type string
 * fixed at construction. The same string test chooses both the item count and the list each row is
 * bound from, so the two always refer to the same list. Each row shows a session name and date,
 * with "N/A" for missing values.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.packages.ScheduledAndHistorySession;
import com.selrovio.mobileapp.databinding.ViewPackageHistorySessionItemBinding;

import java.util.List;

public class PackageHistorySessionAdapter extends RecyclerView.Adapter<PackageHistorySessionAdapter.SessionViewHolder> {

    private final Fragment mActivity;
    private List<ScheduledAndHistorySession> mPackageHistorySession;
    private List<ScheduledAndHistorySession> mPackageScheduledSession;
    /**
     * Must be non-null, since equals is called on it. Any value other than "KEY_HISTORY_SESSION"
     * selects the scheduled list.
     */
    private String mType;

    public PackageHistorySessionAdapter(Fragment fragment, String type, List<ScheduledAndHistorySession> packageHistorySession, List<ScheduledAndHistorySession> scheduleSession) {
        mActivity = fragment;
        mType = type;
        mPackageHistorySession = packageHistorySession;
        mPackageScheduledSession = scheduleSession;
    }

    @Override
    public SessionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SessionViewHolder(
                ViewPackageHistorySessionItemBinding.inflate(LayoutInflater.from(mActivity.getActivity()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(SessionViewHolder holder, int position) {
        // Uses the same test as getItemCount, so a position is always within the list that was
        // counted.
        holder.bind(mType.equals("KEY_HISTORY_SESSION") ? mPackageHistorySession.get(position) : mPackageScheduledSession.get(position));
    }

    @Override
    public int getItemCount() {
        // Only the list chosen by the type is read, so the other list may be empty.
        if (mType.equals("KEY_HISTORY_SESSION")) {
            return mPackageHistorySession.size();
        } else {
            return mPackageScheduledSession.size();
        }
    }

    public static class SessionViewHolder extends RecyclerView.ViewHolder {
        private ViewPackageHistorySessionItemBinding itemBinding;

        SessionViewHolder(ViewPackageHistorySessionItemBinding packageHistoryPaymentsItemBinding) {
            super(packageHistoryPaymentsItemBinding.getRoot());
            this.itemBinding = packageHistoryPaymentsItemBinding;

        }

        /**
         * Falls back to "N/A" for the name and the date separately, so a row can show a real name
         * next to an "N/A" date.
         */
        public void bind(ScheduledAndHistorySession session) {
            if (session.getName() != null) {
                itemBinding.sessionName.setText(session.getName());
            } else {
                itemBinding.sessionName.setText("N/A");
            }
            if (session.getDate() != null) {
                itemBinding.sessionDate.setText(session.getDate());
            } else {
                itemBinding.sessionDate.setText("N/A");
            }
            // Applies the text at once so a reused row does not briefly show the old session.
            itemBinding.executePendingBindings();
        }
    }
}
