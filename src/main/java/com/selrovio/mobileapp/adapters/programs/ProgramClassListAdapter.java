/*
 * Shows a program's classes as rows, each bound through data binding to one ProgramInfo that the
 * layout renders. The adapter owns a copy of the list; setProgram replaces its contents and
 * redraws every row.
 */
package com.selrovio.mobileapp.adapters.programs;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.ProgramInfo;
import com.selrovio.mobileapp.databinding.ProgramClassListRecyclerViewItemBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Classes of a program: each row shows the class name, its dates and its start time.
 */
public class ProgramClassListAdapter extends RecyclerView.Adapter<ProgramClassListAdapter.ViewHolder> {

    /**
     * A private copy, so changes to the caller's list after construction or after setProgram do
     * not reach the rows.
     */
    private final List<ProgramInfo> mClasses = new ArrayList<>();
    private final Context mContext;

    public ProgramClassListAdapter(List<ProgramInfo> classes, Context context) {
        mClasses.addAll(classes);
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates with the context given at construction rather than the parent's context.
        return new ViewHolder(DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.program_class_list_recycler_view_item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mClasses.get(position));
    }

    @Override
    public int getItemCount() {
        return mClasses.size();
    }

    public void setProgram(List<ProgramInfo> classes) {
        mClasses.clear();
        mClasses.addAll(classes);
        // Redraws all rows, since the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ProgramClassListRecyclerViewItemBinding mBinding;

        ViewHolder(ProgramClassListRecyclerViewItemBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(ProgramInfo programClass) {
            mBinding.setProgramClass(programClass);
            // Pushes the new item into the views right away, so a recycled row is not drawn with
            // its previous class.
            mBinding.executePendingBindings();
        }
    }
}
