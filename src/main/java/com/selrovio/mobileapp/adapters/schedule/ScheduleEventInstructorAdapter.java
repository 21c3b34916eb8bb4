/*
 * Lists a class's instructors, one row each, binding the name and whether to show the arrow. Only
 * rows whose instructor has info react to taps, passing the instructor's id to
 * InstructorClickListener. Every bind sets or clears the click handler, so a recycled row matches
 * its current instructor. setInstructors swaps in a new list as given and redraws all rows.
 */
package com.selrovio.mobileapp.adapters.schedule;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.databinding.ScheduleClassesInstructorsListRecyclerViewItemBinding;

import java.util.List;

/**
 * Instructors of a scheduled class. Rows whose instructor has info show an arrow and open that
 * instructor's details by id.
 */
public class ScheduleEventInstructorAdapter extends RecyclerView.Adapter<ScheduleEventInstructorAdapter.ViewHolder> {

    /**
     * Held as given, not copied; getItemCount calls size() on it directly, so it must not be null.
     */
    private List<EventInstructor> mInstructorList;
    private final InstructorClickListener mListener;
    private final Context mContext;

    public ScheduleEventInstructorAdapter(List<EventInstructor> instructorList, InstructorClickListener listener, Context context) {
        mInstructorList = instructorList;
        mListener = listener;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.schedule_classes_instructors_list_recycler_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mInstructorList.get(position));
    }

    public void setInstructors(List<EventInstructor> instructors) {
        mInstructorList = instructors;
        // Redraws every row because the old and new lists are not compared.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mInstructorList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ScheduleClassesInstructorsListRecyclerViewItemBinding mItemBinding;

        public ViewHolder(ScheduleClassesInstructorsListRecyclerViewItemBinding binding) {
            super(binding.getRoot());
            mItemBinding = binding;
        }

        public void bind(final EventInstructor instructor) {
            mItemBinding.setInstructorName(instructor.getName());
            mItemBinding.setShouldShowInstructorArrow(instructor.isHasInfo());

            // A recycled row must not keep the click of the instructor it showed before.
            if (instructor.isHasInfo()) {
                // The lambda captures this bind's instructor, so a tap reports the id of the
                // instructor the row currently shows, even after reuse.
                mItemBinding.relativeLayoutInstructorContainer.setOnClickListener(v ->
                        mListener.goToInstructorInfo(instructor.getId()));
            } else {
                // Passing a null listener still leaves the view clickable on Android.
                // setClickable(false) is what stops the row taking taps and showing press
                // feedback.
                mItemBinding.relativeLayoutInstructorContainer.setOnClickListener(null);
                mItemBinding.relativeLayoutInstructorContainer.setClickable(false);
            }
            mItemBinding.executePendingBindings();
        }
    }

    public interface InstructorClickListener {
        void goToInstructorInfo(int instructorId);
    }
}
