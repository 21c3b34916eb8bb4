/*
 * Feeds a RecyclerView with billing statement rows, or with one placeholder row when the list is
 * empty. setStatementItems and removeStatementItems clear and refill the list given to the
 * constructor, then redraw everything. getItemCount and getItemViewType then choose between the
 * placeholder (type 1) and item rows (type 0). The isEmpty flag carries an explicit empty load
 * from setStatementItems to the next placeholder bind, and a placeholder bound without that flag
 * hides its text. Item rows turn server timestamps into short display text and colour the amount
 * by entry type.
 */
package com.selrovio.mobileapp.adapters.paymybill;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.billing.StatementItem;
import com.selrovio.mobileapp.databinding.ViewItemBalanceActivityBinding;
import com.selrovio.mobileapp.utils.Interfaces.IOnViewDescriptionClickListener;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class StatementItemsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Lowercase keys compared with the lowercased item type in bindItem, so matching ignores case,
     * e.g. "Payment" hits PAYMENT.
     */
    private static final String PAYMENT = "payment";
    private static final String NEUTRAL = "neutral";

    private Context mContext;
    private IOnViewDescriptionClickListener mListener;
    private List<StatementItem> mStatementItemList;

    /**
     * Only setStatementItems sets this, and only onBindViewHolder clears it. The first placeholder
     * bind that reads it shows the message and resets it, so a later rebind of the placeholder
     * hides the text again.
     */
    private boolean isEmpty;

    /**
     * Hour without a leading zero plus an AM/PM marker that bindItem lowercases afterwards, so a
     * server time of 14:05:00 renders as 2:05pm after the date part.
     */
    private static final SimpleDateFormat CLIENT_DATE_FORMAT =
            new SimpleDateFormat("MM/dd/yy h:mma", Locale.ENGLISH);

    /**
     * The server's dateTime string must match this pattern exactly; otherwise parse throws and the
     * row gets no timestamp.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT =
            new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);

    /**
     * The list is kept by reference and later cleared and refilled in place, so it must be mutable
     * and the caller sees those changes.
     */
    public StatementItemsAdapter(Context context, List<StatementItem> statementItems,
                                 IOnViewDescriptionClickListener listener) {
        this.mContext = context;
        this.mListener = listener;
        this.mStatementItemList = statementItems;
    }

    public void setStatementItems(List<StatementItem> list) {
        mStatementItemList.clear();
        mStatementItemList.addAll(list);
        // A non-empty list leaves any pending flag untouched; only the placeholder bind resets it.
        if (list.isEmpty()) {
            isEmpty = true;
        }
        notifyDataSetChanged();
    }

    public void removeStatementItems() {
        mStatementItemList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Type 1 is what getItemViewType returns for an empty list; it uses a plain inflated
        // layout rather than a data-binding one.
        if (viewType == 1) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_empty_list, parent, false);
            return new EmptyListViewHolder(view);
        }
        ViewItemBalanceActivityBinding binding = DataBindingUtil.inflate(LayoutInflater.from(mContext),
                R.layout.view_item_balance_activity, parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        switch (getItemViewType(position)) {
            case 0:
                StatementItem item = mStatementItemList.get(position);
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.bindItem(item);
                // The listener is reattached on every bind so a recycled row reports the item it
                // shows now, not the one it was first bound to.
                itemViewHolder.mBinding.itemBalanceActivity.setOnClickListener(v -> mListener.onViewDescriptionClicked(item));
                break;
            case 1:
                EmptyListViewHolder emptyHolder = (EmptyListViewHolder) holder;
                if (isEmpty) {
                    emptyHolder.setVisible(true);
                    isEmpty = false;
                } else {
                    emptyHolder.setVisible(false);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type depends only on whether the list is empty, so either every row is an item or
        // the single row is the placeholder.
        if (mStatementItemList.isEmpty()) {
            return 1;
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        // Reports one row for an empty list so the placeholder gets bound; a count of 0 would bind
        // nothing.
        if (mStatementItemList.isEmpty()) {
            return 1;
        }
        return mStatementItemList.size();
    }

    class EmptyListViewHolder extends RecyclerView.ViewHolder {
        TextView myTextView;

        public EmptyListViewHolder(@NonNull View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.emptyListTextView);
        }

        private void setVisible(boolean show) {
            if (show) {
                myTextView.setVisibility(View.VISIBLE);
            } else {
                myTextView.setVisibility(View.GONE);
            }
        }
    }

    class ItemViewHolder extends RecyclerView.ViewHolder {

        private final ViewItemBalanceActivityBinding mBinding;

        ItemViewHolder(ViewItemBalanceActivityBinding binding) {
            super(binding.getRoot());
            this.mBinding = binding;
        }

        void bindItem(StatementItem statementItem) {

            String modifiedDate = "";
            // On ParseException the text stays empty, so the upper-left line becomes blank or " -
            // " followed by the user name.
            try {
                Date date = SERVER_DATE_FORMAT.parse(statementItem.getDateTime());
                modifiedDate = CLIENT_DATE_FORMAT.format(date);
                modifiedDate = modifiedDate.toLowerCase();
            } catch (ParseException e) {
                Timber.e(e);
            }
            String upperLeftItem;
            if (!TextUtil.isEmpty(statementItem.getUserName())) {
                upperLeftItem = modifiedDate + " - " + statementItem.getUserName();
            } else {
                upperLeftItem = modifiedDate;
            }
            mBinding.setUpperLeft(upperLeftItem);
            mBinding.setBottomLeft(statementItem.getDescription());
            mBinding.setUpperRight(statementItem.getRunningBalance());
            mBinding.setBottomRight(statementItem.getItemValue());
            // Pending bindings are flushed before the switch so the neutral dash written by
            // setText below is not overwritten later by the bound item value.
            mBinding.executePendingBindings();

            // getType() must be non-null because it is lowercased here. Each branch sets the
            // colour explicitly because a recycled holder would otherwise keep the previous row's
            // colour.
            switch (statementItem.getType().toLowerCase()) {
                case PAYMENT:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.positive));
                    break;
                case NEUTRAL:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    mBinding.textViewBottomRight.setText(" － ");
                    break;
                default:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
            }
        }
    }
}
