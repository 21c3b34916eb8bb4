/*
 * Adapts a list of location working times to rows of two texts, with the day as title and the
 * hours as value.
 */
package com.selrovio.mobileapp.adapters.location;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.selrovio.mobileapp.data.location.LocationWorktime;
import com.selrovio.mobileapp.databinding.ViewRowTwoTextviewBinding;

import java.util.List;

/**
 * Opening hours of a location, one row per day: the day and its hours. convertView is reused
 * when possible.
 */
public class LocationDetailsWorkhoursAdapter extends ArrayAdapter<LocationWorktime> {

    public LocationDetailsWorkhoursAdapter(Context context, List<LocationWorktime> worktimeHours) {
        super(context, 0, worktimeHours);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        ViewRowTwoTextviewBinding binding;
        // A new row keeps its binding in the view's tag, so a reused convertView gives the binding
        // back without looking up its views again.
        if (convertView == null) {
            binding = ViewRowTwoTextviewBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            binding.getRoot().setTag(binding);
        } else {
            binding = (ViewRowTwoTextviewBinding) convertView.getTag();
        }

        LocationWorktime worktime = getItem(position);
        // A null item passes null for both texts instead of failing.
        binding.setRowTitle(worktime != null ? worktime.getDay() : null);
        binding.setRowValue(worktime != null ? worktime.getHours() : null);
        // Applies the values now rather than on the next frame, so a reused row never shows the
        // previous day's text.
        binding.executePendingBindings();

        return binding.getRoot();
    }
}
