/*
 * Shows one expandable card per month, each holding a nested list of that month's statement items.
 * Tapping a card whose month has nothing loaded asks the month listener to load it. The caller
 * then passes the items to setStatementItems, which stores them by adapter position, sets a
 * one-shot flag and rebinds that row so it opens expanded. Expanded state per position lives in a
 * SparseBooleanArray that starts false for every month, and onBindViewHolder restores it so
 * recycled holders match their row. Each holder fills or empties its own nested adapter as its
 * card opens or closes.
 */
package com.selrovio.mobileapp.adapters.paymybill;

import android.content.Context;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.databinding.ViewItemMonthActivityBinding;
import com.selrovio.mobileapp.utils.Interfaces.IOnViewDescriptionClickListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class AccountActivityAdapter extends RecyclerView.Adapter<AccountActivityAdapter.MonthActivityViewHolder> {
    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    /**
     * Formats each card header as the full English month name followed by the four-digit year.
     */
    private static final SimpleDateFormat MONTH_DATE_FORMAT = new SimpleDateFormat("MMMM yyyy", Locale.ENGLISH);

    private Context mContext;
    private IOnMonthActivityClickListener mListener;
    private IOnViewDescriptionClickListener mChildListener;
    private List<Date> mMonthList;
    /**
     * Keyed by adapter position, not by date; a null entry means that month's items have not been
     * delivered yet.
     */
    private SparseArray<List<StatementItem>> MonthActivity;
    private SparseBooleanArray ExpandedItems;

    /**
     * Set by setStatementItems and cleared by the next onBindViewHolder call, whichever row that
     * call binds.
     */
    private boolean needToUpd;

    @FunctionalInterface
    public interface IOnMonthActivityClickListener {
        void onMonthActivityClicked(int position, Date date);
    }

    /**
     * The month list is copied, so the row count does not follow later changes to the caller's
     * list.
     */
    public AccountActivityAdapter(Context context, List<Date> monthList, IOnMonthActivityClickListener listener, IOnViewDescriptionClickListener childListener) {
        mContext = context;
        mListener = listener;
        mChildListener = childListener;
        mMonthList = new ArrayList<>();
        mMonthList.addAll(monthList);
        MonthActivity = new SparseArray<>();
        ExpandedItems = new SparseBooleanArray();
        initExppandedList();
    }

    /**
     * The position must be the one passed to onMonthActivityClicked, because items are looked up
     * by position, not by date.
     */
    public void setStatementItems(int position, List<StatementItem> statementItems) {
        MonthActivity.put(position, statementItems);
        needToUpd = true;
        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public MonthActivityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewItemMonthActivityBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(mContext), R.layout.view_item_month_activity, parent, false);
        return new MonthActivityViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull MonthActivityViewHolder holder, int position) {
        Date date = mMonthList.get(position);
        holder.bindMonthActivity(date);

        // The listener captures the position and date from this bind; a rebind replaces it.
        holder.mBinding.monthActivityCard.setOnClickListener(view -> {
            boolean isExpanded = holder.mBinding.getIsExpanded();
            // With nothing loaded the click only requests data, yet the card's expanded state
            // still flips below.
            if (MonthActivity.get(position) == null) {
                mListener.onMonthActivityClicked(position, date);
            } else {
                if(!isExpanded) {
                    holder.setItems(MonthActivity.get(position));
                } else {
                    holder.removeItems();
                }

            }
            // Recorded before the binding changes so a later rebind of this position restores the
            // same state.
            ExpandedItems.put(position, !isExpanded);
            holder.mBinding.setIsExpanded(!isExpanded);
        });

        // Freshly loaded statement items are shown expanded once
        if (needToUpd) {
            if (MonthActivity.get(position) != null) {
                    holder.setItems(MonthActivity.get(position));
                    holder.mBinding.setIsExpanded(true);
                    ExpandedItems.put(position, true);
            } else {
                // No items for this row: it keeps its remembered state but shows an empty nested
                // list.
                holder.mBinding.setIsExpanded(ExpandedItems.get(position));
                holder.removeItems();
            } needToUpd = false;
        } else {
            // SparseBooleanArray returns false for a missing key, so an open card that is still
            // waiting for its items shows expanded with an empty list.
            if (ExpandedItems.get(position) == true) {
                holder.mBinding.setIsExpanded(true);
                if (MonthActivity.get(position) != null) {
                    holder.setItems(MonthActivity.get(position));
                } else {
                    holder.removeItems();
                }
            } else if (ExpandedItems.get(position) == false){
                holder.mBinding.setIsExpanded(false);
                holder.removeItems();
            }
        }
    }

    @Override
    public int getItemCount() {
        return mMonthList.size();
    }


    /**
     * Gives every month an explicit collapsed entry.
     */
    private void initExppandedList() {
        for (int i = 0; i < mMonthList.size(); i++) {
            ExpandedItems.put(i, false);
        }
    }

    /**
     * Each holder builds its nested adapter and layout manager once, then reuses them across binds
     * by swapping the item list.
     */
    class MonthActivityViewHolder extends RecyclerView.ViewHolder {
        private final ViewItemMonthActivityBinding mBinding;
        private StatementItemsAdapter mAdapter;

        MonthActivityViewHolder(ViewItemMonthActivityBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
            mBinding.expandedActivities.setLayoutManager(new LinearLayoutManager(mContext));
            mAdapter = new StatementItemsAdapter(mContext, new ArrayList<>(), mChildListener);
            mBinding.expandedActivities.setAdapter(mAdapter);
        }

        void bindMonthActivity(Date date) {
            mBinding.setDate(MONTH_DATE_FORMAT.format(date));
        }

        void setItems(List<StatementItem> statementItems) {
            mAdapter.setStatementItems(statementItems);
        }

        void removeItems() {
            mAdapter.removeStatementItems();
        }

    }
}
