/*
 * Shows class names as a single-choice list and keeps the chosen position in the adapter itself.
 * Binding each row compares its position with that position to show or hide the check mark. A tap
 * stores the tapped row's position and rebinds every row, so the check mark moves to the new row.
 * The caller reads the choice back through getItem and getClassesSelectedItemID when the user is
 * done.
 */
package com.selrovio.mobileapp.adapters.location;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.databinding.ViewLocationListScheduleBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.List;

/**
 * Single-choice list of class names for the schedule filter. A tapped row becomes the choice
 * and shows the check mark; getItem and getClassesSelectedItemID give the choice.
 */
public class ClassesLocationAdapter extends RecyclerView.Adapter<ClassesLocationAdapter.ViewHolder> {

    private final List<String> mClassesNames;
    private int mSelectedPosition;

    /**
     * The list is kept as given, not copied, and the starting position is not checked: a position
     * outside the list, for example -1, shows no check mark until a row is tapped.
     */
    public ClassesLocationAdapter(List<String> classesNames, int selectedPosition) {
        mClassesNames = classesNames;
        mSelectedPosition = selectedPosition;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewLocationListScheduleBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mClassesNames.get(position), position);
    }

    @Override
    public int getItemCount() {
        return mClassesNames.size();
    }

    /**
     * The chosen name, or null when the position is outside the list.
     */
    public String getItem() {
        return mSelectedPosition >= 0 && mSelectedPosition < mClassesNames.size()
                ? mClassesNames.get(mSelectedPosition) : null;
    }

    /**
     * The chosen position; 0 is the "all classes" row the caller puts first.
     */
    public int getClassesSelectedItemID() {
        return mSelectedPosition;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewLocationListScheduleBinding mBinding;

        ViewHolder(ViewLocationListScheduleBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(String name, int position) {
            mBinding.tvLocationName.setText(name);
            // INVISIBLE rather than GONE keeps the mark's space in the layout whether or not the
            // row is chosen.
            mBinding.ivCheck.setVisibility(position == mSelectedPosition ? View.VISIBLE : View.INVISIBLE);
            ResourceUtil.applyPrimaryColorTintToImage(mBinding.ivCheck);
            // The last row drops its separator line; with 3 names, only rows 0 and 1 show it.
            mBinding.viewLine.setVisibility(position == mClassesNames.size() - 1 ? View.GONE : View.VISIBLE);
            mBinding.locationContainer.setOnClickListener(v -> {
                int adapterPosition = getAdapterPosition();
                if (adapterPosition != RecyclerView.NO_POSITION) {
                    mSelectedPosition = adapterPosition;
                    // Every row is rebound, not just the tapped one, so the previously chosen row
                    // hides its mark too.
                    notifyDataSetChanged();
                }
            });
        }
    }
}
