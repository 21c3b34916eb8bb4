/*
 * Lists event instructors by name. Only instructors that report extra info get an arrow and a tap
 * that passes their id to the listener. The list from the constructor or from setInstructors is
 * kept by reference, and each setInstructors call replaces it and redraws every row.
 */
package com.selrovio.mobileapp.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventInstructor;
import com.selrovio.mobileapp.databinding.ClassesInstructorsListRecyclerViewItemBinding;

import java.util.ArrayList;
import java.util.List;

public class EventInstructorsAdapter extends RecyclerView.Adapter<EventInstructorsAdapter.ViewHolder> {

    private List<EventInstructor> mInstructorList = new ArrayList<>();
    private final InstructorClickListener mListener;
    private final Context mContext;

    public EventInstructorsAdapter(List<EventInstructor> mInstructorList, InstructorClickListener listener, Context context) {
        mListener = listener;
        // The caller's list is not copied, so changes the caller makes show up on the next
        // refresh.
        this.mInstructorList = mInstructorList;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.classes_instructors_list_recycler_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull EventInstructorsAdapter.ViewHolder holder, int position) {
        holder.bind(mInstructorList.get(position));
    }

    public void setInstructors(List<EventInstructor> instructors) {
        // A null list here would make the next getItemCount throw.
        mInstructorList = instructors;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mInstructorList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ClassesInstructorsListRecyclerViewItemBinding mItemBinding;

        public ViewHolder(ClassesInstructorsListRecyclerViewItemBinding binding) {
            super(binding.getRoot());
            mItemBinding = binding;
        }

        public void bind(final EventInstructor instructor) {
            mItemBinding.setInstructorName(instructor.getName());
            // The second call overwrites this one, so the arrow's final visibility is
            // instructor.isHasInfo().
            mItemBinding.setShouldShowInstructorArrow(true);
            mItemBinding.setShouldShowInstructorArrow(instructor.isHasInfo());

            if (instructor.isHasInfo()) {
                mItemBinding.relativeLayoutInstructorContainer.setOnClickListener(v ->
                        mListener.goToInstructorInfo(instructor.getId()));
            } else {
                // Holders are recycled, so the listener must be cleared; otherwise a row that once
                // showed an instructor with info would still open that instructor.
                mItemBinding.relativeLayoutInstructorContainer.setOnClickListener(null);
            }
        }
    }

    public interface InstructorClickListener {
        void goToInstructorInfo(int id);
    }

}
