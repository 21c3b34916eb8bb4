/*
 * Shows searched programs as RecyclerView rows. Each row is built from the program, a location
 * title read synchronously from the local database, and flags from app preferences. setPrograms
 * swaps the whole list reference and redraws, so later changes to the old list no longer reach the
 * adapter. Each bind fills the data-binding variables with a title line of dates, days and times,
 * an optional status line and the location. It then attaches a click handler that passes the
 * program to the fragment's listener.
 */
package com.selrovio.mobileapp.adapters.programs;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventStatus;
import com.selrovio.mobileapp.data.ProgramSearched;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.ProgramsRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.programs.ProgramsListFragment;
import com.selrovio.mobileapp.utils.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ProgramsListAdapter extends RecyclerView.Adapter<ProgramsListAdapter.ViewHolder> {

    private final ProgramsListFragment.ClickListener mOnClickListener;
    private final BaseActivity mActivity;
    /**
     * The empty ArrayList initializer is always replaced by the constructor argument.
     */
    private List<ProgramSearched> mPrograms = new ArrayList<>();

    public ProgramsListAdapter(List<ProgramSearched> items, BaseActivity activity, ProgramsListFragment.ClickListener listener) {
        this.mPrograms = items;
        this.mActivity = activity;
        this.mOnClickListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ProgramsRecyclerViewItemBinding itemView = DataBindingUtil.inflate(LayoutInflater.from(mActivity),
                R.layout.programs_recycler_view_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mPrograms.get(position));
    }

    /**
     * Set programs to the adapter and update the list view
     *
     * @param items list of programs to be displayed
     */
    public void setPrograms(List<ProgramSearched> items) {
        mPrograms = items;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mPrograms.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        final ProgramsRecyclerViewItemBinding itemView;


        ViewHolder(ProgramsRecyclerViewItemBinding binding) {
            super(binding.getRoot());
            this.itemView = binding;
        }

        public void bind(final ProgramSearched program) {
            itemView.setProgram(program);
            // Cleared first because a recycled holder would otherwise keep the previous row's
            // location when this program has no location id or the lookup finds nothing.
            itemView.setLocationName(null);
            if (program.getLocationId() != null) {
                // findLocationByIdSync runs inside bind, so its cost is paid each time a row is
                // bound.
                Location location = AppAdapter.database().locationDao().findLocationByIdSync(program.getLocationId());
                if (location != null) {
                    itemView.setLocationName(location.getTitle());
                }
            }
            itemView.setItemTitle(getProgramItemTitle(program));
            itemView.setThirdLine(getThirdLine(program));
            // The location is hidden whenever preferences report a single location.
            itemView.setIsLocationVisible(!AppAdapter.prefs().isSingleLocation());
            itemView.relativeLayoutProgramsContainer.setOnClickListener(v -> mOnClickListener.onProgramClicked(program));
            // Flushes the bound values now so the row is laid out with this program's content
            // instead of on a later frame.
            itemView.executePendingBindings();

        }

        /*
         * Returns the status text, or null when it is empty or the status is DISPLAY_ONLY
         */

        private String getThirdLine(ProgramSearched program) {
            String status = getStatus(program.getStatus());
            // The DISPLAY_ONLY test uses the raw server name, not the mapped enum; getStatus is
            // evaluated again for the return value with the same inputs.
            if (!TextUtil.isEmpty(status) && !EventStatus.DISPLAY_ONLY.getName().equals(program.getStatus())) {
                return getStatus(program.getStatus());
            } else {
                return null;
            }
        }

        private String getStatus(String statusName) {
             /*
             * show PLEASE_CALL instead of SIGN_UP when login is disabled
             */
            if (statusName != null) {
                // Linear search by getName(). The returned text is the enum's toString(), which
                // need not equal the name, and a null or unmatched name gives null.
                for (EventStatus status : EventStatus.values()) {
                    if (statusName.equals(status.getName())) {
                        if (!AppAdapter.prefs().isLoginEnabled() &&
                                status.equals(EventStatus.SIGN_UP)) {
                            return EventStatus.PLEASE_CALL.toString();
                        }
                        return status.toString();
                    }
                }
            }
            return null;
        }

        private String getDayOfWeekFormat(ProgramSearched program) {
            StringBuilder dayOfWeekFormat = new StringBuilder();
            // Joins the days with ", ", e.g. [Mon, Wed] becomes "Mon, Wed". A null or empty list
            // returns null so the caller can drop the days segment.
            if (program.getDayOfWeek() != null && !program.getDayOfWeek().isEmpty()) {
                dayOfWeekFormat.append(program.getDayOfWeek().get(0));
                for (int i = 1; i < program.getDayOfWeek().size(); i++) {
                    dayOfWeekFormat.append(", ");
                    dayOfWeekFormat.append(program.getDayOfWeek().get(i));
                }
                return dayOfWeekFormat.toString();
            } else {
                return null;
            }
        }

        private String getProgramItemTitle(ProgramSearched program) {

            String timeFrame;
            // Group programs show "start | end" with no days. Others show the days, if any, then
            // "start - end": with days [Mon, Wed] and times 9:00 and 10:00 the title is "startDate
            // - endDate | Mon, Wed | 9:00 - 10:00".
            if (program.getGroup()) {
                timeFrame = program.getStartTime() + " | " + program.getEndTime();
            } else {
                String days = getDayOfWeekFormat(program);
                timeFrame = (days != null ? days + " | " : "") + program.getStartTime() + " - " + program.getEndTime();
            }
            return program.getStartDate() + " - " + program.getEndDate() + " | " + timeFrame;
        }

    }
}
