/*
 * Subclasses WeekScrollPickerAdapter and replaces only onCreateViewHolder, so the rest of the
 * strip's behaviour comes from the parent adapter, drawn with the childcare item layout.
 */
package com.selrovio.mobileapp.adapters.schedule.childcareadapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selrovio.mobileapp.adapters.WeekScrollPickerAdapter;
import com.selrovio.mobileapp.databinding.ViewChildcareWeekTimeLineItemBinding;
import com.selrovio.mobileapp.views.timeline.OnDateClickedListener;

import java.util.Date;
import java.util.List;

/**
 * Week strip of the childcare list. It works like WeekScrollPickerAdapter, with the childcare
 * week item and without event dots.
 */
public class ScheduleWeekScrollPickerChildCareAdapter extends WeekScrollPickerAdapter {

    public ScheduleWeekScrollPickerChildCareAdapter(Context context, List<Date> listDays, int daysTextColor,
                                                    int dateTextColor, int backgroundColor,
                                                    OnDateClickedListener listener, TextView tvMonth) {
        super(context, listDays, daysTextColor, dateTextColor, backgroundColor, listener, tvMonth, null);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewChildcareWeekTimeLineItemBinding binding = ViewChildcareWeekTimeLineItemBinding.inflate(
                LayoutInflater.from(mContext), parent, false);
        // The parent's ViewHolder takes the root view and the two containers of the childcare
        // layout, the day-of-week one first, then the day-of-month one.
        return new ViewHolder(binding.getRoot(), binding.timeLineDayOfWeekChildContainer,
                binding.timeLineDayOfMonthChildContainer);
    }
}
