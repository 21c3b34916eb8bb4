/*
 * Lists dates as month rows in a RecyclerView and lets the user toggle each row. mSelectedMonths
 * holds selected row positions, not dates. A tap adds or removes the position, asks RecyclerView
 * to redraw that row so its check mark matches, and reports the new state to the listener. setData
 * replaces the dates without clearing those positions, so kept selections apply to whatever dates
 * now sit at the same indexes.
 */
package com.selrovio.mobileapp.adapters.statement;

import android.content.Context;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.databinding.ViewItemSendStatementBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.ViewsUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class StatementSelectDateAdapter extends RecyclerView.Adapter<StatementSelectDateAdapter.DateHolder> {

    /**
     * The English locale keeps month names the same on every device: the full month name, then the
     * four-digit year.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);

    private List<Date> mDatesList;
    private final OnCheckedChangeListener mListener;
    private List<Integer> mSelectedMonths;
    private final Context mContext;

    public StatementSelectDateAdapter(Context context, List<Date> dates, OnCheckedChangeListener listener) {
        mDatesList = dates;
        mListener = listener;
        mContext = context;
        mSelectedMonths = new ArrayList<>();
    }

    @Override
    public DateHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewItemSendStatementBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_item_send_statement, parent, false);

        return new DateHolder(binding);
    }

    @Override
    public void onBindViewHolder(DateHolder holder, int position) {
        Date date = mDatesList.get(position);

        // A date on the current day shows the localized today string instead of its month and
        // year.
        if (DateUtils.isToday(date.getTime())) {
            holder.bind(mContext.getString(R.string.today));
        } else {
            holder.bind(DATE_FORMAT.format(date));
        }

        int color = position % 2 == 0 ?
                AppAdapter.resources().getColor(R.color.white) :
                AppAdapter.resources().getColor(R.color.white);

        holder.mBinding.relativeLayoutContainer.setBackgroundColor(color);
        // Sets the check state from the selection list on every bind, so a recycled row never
        // shows another row's check.
        holder.mBinding.imageViewCheck.setSelected(mSelectedMonths.contains(Integer.valueOf(position)));

        holder.mBinding.relativeLayoutContainer.setOnClickListener(v -> {

            if (mSelectedMonths.contains(position)) {
                // Looks for the index because remove with an int argument removes by index, not by
                // value. Since contains succeeded, the match is found before i reaches the size.
                for (int i = 0; i <= mSelectedMonths.size(); i++) {
                    if (mSelectedMonths.get(i) == position) {
                        mSelectedMonths.remove(i);
                        break;
                    }
                }
            } else {
                mSelectedMonths.add(position);
            }

            notifyItemChanged(position);

            // notifyItemChanged only schedules a rebind, so the check view still shows the state
            // from before this tap, and its inverse is the new state.
            boolean isSelected = !holder.mBinding.imageViewCheck.isSelected();
            mListener.onCheckedChanged(isSelected, position);
        });
    }

    @Override
    public int getItemCount() {
        return mDatesList.size();
    }

    public class DateHolder extends RecyclerView.ViewHolder {
        final ViewItemSendStatementBinding mBinding;

        public DateHolder(ViewItemSendStatementBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        public void bind(String date) {
            // mContext must be a BaseActivity or this cast throws ClassCastException. The check
            // box gets the primary color along with 2 dp converted to pixels.
            ResourceUtil.applyPrimaryColorToCheckBoxes(mBinding.imageViewCheck,
                    ViewsUtil.convertDpToPx(((BaseActivity) mContext), 2));
            mBinding.textViewTitle.setText(date);
        }
    }

    public interface OnCheckedChangeListener {
        /**
         * Called after each tap with the row's new selection state and its position in the date
         * list.
         */
        void onCheckedChanged(boolean isSelected, int position);
    }

    public void setData(List<Date> dates) {
        mDatesList = dates;
        notifyDataSetChanged();
    }
}
