/*
 * Lists statement items with date, user name, description, running balance and amount, or a single
 * placeholder row when the list is empty. For an empty list getItemCount reports one row and
 * getItemViewType reports the empty type, so the placeholder is the only row. The placeholder text
 * shows only on the first bind after setData received an empty list; that bind clears the isEmpty
 * flag, and later binds hide the text. Tapping an item hands it to the description listener. The
 * amount's colour, and for neutral items its text, depend on the item's type string.
 */
package com.selrovio.mobileapp.adapters.paymybill;

import android.annotation.SuppressLint;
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
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import timber.log.Timber;

public class AccountBalanceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Server timestamps are parsed with this pattern and shown with the client pattern; an
     * afternoon time comes out ending in "pm" after lower-casing.
     */
    private static final SimpleDateFormat SERVER_DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
    private static final SimpleDateFormat CLIENT_DATE_FORMAT = new SimpleDateFormat("MM/dd/yy h:mma", Locale.ENGLISH);

    /**
     * Compared against the item's type after lower-casing, so "Payment" and "PAYMENT" both match.
     */
    private static final String CHARGE = "charge";
    private static final String PAYMENT = "payment";
    private static final String NEUTRAL = "neutral";

    private List<StatementItem> mStatementItemList;
    private final IOnViewDescriptionClickListener mListener;
    private final Context mContext;
    /**
     * One-shot flag: set only by setData on an empty list, cleared by the placeholder bind that
     * shows the text.
     */
    private boolean isEmpty;


    private static final int TYPE_OK = 0;
    private static final int TYPE_EMPTY_LIST = 1;

    /**
     * The given list is held by reference, so the empty ArrayList made first is discarded. An
     * empty initial list shows the placeholder row with its text hidden, because isEmpty starts
     * false.
     */
    public AccountBalanceAdapter(Context context, List<StatementItem> statementItemList, IOnViewDescriptionClickListener listener) {
        mStatementItemList = new ArrayList<>();
        mContext = context;
        mListener = listener;
        mStatementItemList = statementItemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_EMPTY_LIST) {
            View view = LayoutInflater.from(mContext).inflate(R.layout.view_item_empty_list, parent, false);
            return new EmptyListViewHolder(view);
        } else {
            ViewItemBalanceActivityBinding balanceActivityBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(mContext), R.layout.view_item_balance_activity, parent, false);
            return new ItemViewHolder(balanceActivityBinding);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        switch (viewType) {
            case TYPE_OK:
                StatementItem balanceItem = mStatementItemList.get(position);
                ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
                itemViewHolder.bindItem(balanceItem);
                // The lambda captures this bind's item, so a rebind with new data replaces it.
                itemViewHolder.mBinding.itemBalanceActivity.setOnClickListener(view -> mListener.onViewDescriptionClicked(balanceItem));
                break;
            case TYPE_EMPTY_LIST:
                EmptyListViewHolder emptyListViewHolder = (EmptyListViewHolder) holder;
                // Consuming the flag here means a later rebind of the placeholder, such as after
                // scrolling or a configuration change, hides the text.
                if (isEmpty) {
                    emptyListViewHolder.setVisible(true);
                    isEmpty = false;
                } else {
                    emptyListViewHolder.setVisible(false);
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // An empty list can only have position 0, which becomes the placeholder.
        if (mStatementItemList.isEmpty()) {
            return TYPE_EMPTY_LIST;
        }
        return TYPE_OK;
    }

    @Override
    public int getItemCount() {
        // One row is reported for an empty list so the placeholder has a position to bind.
        if (mStatementItemList.size() == 0) {
            return 1;
        }
        return mStatementItemList.size();
    }

    /**
     * With an empty list, position 0 is the placeholder and not an item, so get throws
     * IndexOutOfBoundsException.
     */
    public StatementItem getStatementItemAtPosition(int position) {
        return mStatementItemList.get(position);
    }

    static class ItemViewHolder extends RecyclerView.ViewHolder {
        private final ViewItemBalanceActivityBinding mBinding;

        ItemViewHolder(ViewItemBalanceActivityBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bindItem(StatementItem item) {
            // Stays empty if parsing fails, so the upper line then holds only the " - " user name
            // suffix, or nothing.
            String dateTime = "";
            try {
                Date date = SERVER_DATE_FORMAT.parse(item.getDateTime());
                dateTime = CLIENT_DATE_FORMAT.format(date);
                dateTime = dateTime.toLowerCase();
            } catch (ParseException e) {
                Timber.e(e);
            }
            if (!TextUtil.isEmpty(item.getUserName())) {
                dateTime += " - " + item.getUserName();
            }
            mBinding.setUpperLeft(dateTime);
            mBinding.setBottomLeft(item.getDescription());
            mBinding.setUpperRight(item.getRunningBalance());
            mBinding.setBottomRight(item.getItemValue());
            // Pending bindings run now so a later binding pass cannot write the bound value back
            // over the dash that a neutral item sets below.
            mBinding.executePendingBindings();

            // Charges, neutral and unknown types use black and payments the positive colour; a
            // neutral item also replaces its amount with a dash.
            switch (item.getType().toLowerCase()) {
                case CHARGE:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    break;
                case PAYMENT:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.positive));
                    break;
                case NEUTRAL:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    mBinding.textViewBottomRight.setText(" － ");
                    break;
                default:
                    mBinding.textViewBottomRight.setTextColor(ResourceUtil.getColor(R.color.black));
                    break;
            }
        }
    }

    static class EmptyListViewHolder extends RecyclerView.ViewHolder {

        TextView myTextView;

        EmptyListViewHolder(View itemView) {
            super(itemView);
            myTextView = itemView.findViewById(R.id.emptyListTextView);
        }

        /**
         * GONE rather than INVISIBLE, so the hidden text takes up no space.
         */
        private void setVisible(boolean isVisible) {
            if (isVisible) {
                myTextView.setVisibility(View.VISIBLE);
            } else {
                myTextView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Passing isEmptyData true stores the list without notifying, so nothing redraws until another
     * change. isEmpty is never reset here, only by the placeholder bind. Example: setData(empty,
     * false) gives a count of 1, binds the placeholder with its text shown and clears the flag.
     */
    public void setData(List<StatementItem> items, boolean isEmptyData) {
        mStatementItemList = items;
        if(items.isEmpty()) {
            isEmpty = true;
        }
        if(!isEmptyData) {
            notifyDataSetChanged();
        }
    }

}
