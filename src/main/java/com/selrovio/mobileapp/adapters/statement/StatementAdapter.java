/*
 * Turns billing statement items into RecyclerView rows built from a data-bound layout.
 * onCreateViewHolder inflates a row, then onBindViewHolder passes the item at that position to
 * StatementHolder.bind and wires taps on the description text to the listener. bind fills the four
 * text slots and colors the amount by item type. setData swaps the whole list and redraws every
 * row.
 */
package com.selrovio.mobileapp.adapters.statement;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.databinding.ViewItemStatementSmallBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class StatementAdapter extends RecyclerView.Adapter<StatementAdapter.StatementHolder> {

    private final Context mContext;
    private final IOnShortDescriptionClickListener mListener;
    /**
     * The constructor replaces this list, so the list passed in must not be null because
     * getItemCount calls size() on it.
     */
    private List<StatementItem> mStatementItemList = new ArrayList<>();

    public StatementAdapter(Context context, List<StatementItem> statementItemList,
                            IOnShortDescriptionClickListener listener) {
        mContext = context;
        mListener = listener;
        mStatementItemList = statementItemList;
    }

    /**
     * Keeps a reference to the given list rather than a copy, and rebinds all rows because no
     * per-item change is worked out.
     */
    public void setData(List<StatementItem> statementItemList) {
        mStatementItemList = statementItemList;
        notifyDataSetChanged();
    }

    @Override
    public StatementHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ViewItemStatementSmallBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_item_statement_small, parent, false);

        return new StatementHolder(binding);
    }

    @Override
    public void onBindViewHolder(StatementHolder holder, int position) {
        StatementItem statementItem = mStatementItemList.get(position);
        holder.bind(statementItem);

        // The lambda captures this description, so a tap reports the text of the item bound at
        // this moment.
        String description = statementItem.getDescription();
        if (!TextUtil.isEmpty(description)) {
            holder.mBinding.textViewBottomLeft.setOnClickListener(v -> mListener.onShortDescriptionClicked(description));
        } else {
            // Recycled views must not keep the previous item's listener
            holder.mBinding.textViewBottomLeft.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return mStatementItemList.size();
    }

    class StatementHolder extends RecyclerView.ViewHolder {
        private final ViewItemStatementSmallBinding mBinding;

        StatementHolder(ViewItemStatementSmallBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(StatementItem statementItem) {
            // Stays empty if the server timestamp cannot be parsed, and then the row shows only
            // the user name part, if there is one.
            String date = "";

            try {
                // Reads the server form, which is year-month-day with 24-hour time, and writes it
                // out as abbreviated month, day, year and 12-hour time with AM/PM. Both formats
                // use English, so month names do not depend on the device locale.
                date = CLIENT_DATE_FORMAT.format(SERVER_DATE_FORMAT.parse(statementItem.getDateTime()));
            } catch (ParseException e) {
                Timber.e(e);
            }

            if (!TextUtil.isEmpty(statementItem.getUserName())) {
                date += " - " + statementItem.getUserName();
            }

            mBinding.setUpperLeft(date.toUpperCase());
            mBinding.setBottomLeft(statementItem.getDescription());
            mBinding.setUpperRight(statementItem.getRunningBalance());
            mBinding.setBottomRight(statementItem.getItemValue());
            // Applies the bindings now, before the type switch, so a pending binding cannot later
            // overwrite the color or text set below.
            mBinding.executePendingBindings();

            // Switching on a String throws NullPointerException when the type is null, and unknown
            // types get the charge styling.
            switch (statementItem.getType()) {
                case PAYMENT:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.positive));
                    break;
                case NEUTRAL:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    // Neutral items replace the bound item value with a fixed placeholder string.
                    mBinding.textViewBottomRight.setText(" \uff0d ");
                    break;
                case CHARGE:
                default:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    break;
            }
        }
    }

    /**
     * These are compile-time constants, which is what lets them serve as the case labels above.
     */
    private static final String PAYMENT = "payment";
    private static final String CHARGE = "charge";
    private static final String NEUTRAL = "neutral";
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MMM d, yyyy, h:mm a", Locale.ENGLISH);

    public interface IOnShortDescriptionClickListener {
        /**
         * Receives the item's full description when its short description is tapped.
         */
        void onShortDescriptionClicked(String longDescription);
    }
}
