/*
 * Lists dashboard feature names on a customization screen where the user drags rows to reorder
 * them or dismisses them. Every reorder call hands the adapter's list to
 * DashboardCustomizationFragment. The adapter reorders and removes entries in the caller's list of
 * names directly. While a row is being dragged its background is light gray, and it returns to
 * transparent when the drag ends.
 */
package com.selrovio.mobileapp.adapters.home;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ViewItemDashboardCustomizationBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.dashboard.DashboardCustomizationFragment;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperAdapter;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperViewHolder;

import java.util.Collections;
import java.util.List;

public class DashboardCustomizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * The reference never changes, but the list contents do: moves and dismissals edit this
     * caller-supplied list in place.
     */
    private final List<String> mHomeFeatureList;
    private final BaseActivity mContext;
    private final DashboardCustomizationFragment customizationFragment;

    public DashboardCustomizationAdapter(List<String> featureList, BaseActivity context, DashboardCustomizationFragment customizationFragment) {
        this.mHomeFeatureList =featureList;
        this.mContext = context;
        this.customizationFragment=customizationFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HomeFeatureViewHolder(ViewItemDashboardCustomizationBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each row is bound with just its name string. The cast holds because only
        // HomeFeatureViewHolder is created.
        final String featureItemName = mHomeFeatureList.get(position);
        ((HomeFeatureViewHolder) holder).bind(featureItemName);
    }

    @Override
    public int getItemCount() {
      return mHomeFeatureList.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Both positions must be below the size, or no move happens. Swapping neighbours one step
        // at a time carries the item to its target. For example, moving index 0 to 2 in [A,B,C]
        // gives [B,A,C] and then [B,C,A].
        if (fromPosition < mHomeFeatureList.size() && toPosition < mHomeFeatureList.size()) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mHomeFeatureList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mHomeFeatureList, i, i - 1);
                }
            }
            // One move notification covers all the swaps, because only the dragged item changed
            // place relative to the others.
            notifyItemMoved(fromPosition, toPosition);
        }

        // The fragment receives the list on every call, including when the range check skipped the
        // move.
        customizationFragment.newFeatureList(mHomeFeatureList);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // Removes the name from the caller's list, so the fragment's list loses the entry as well.
        mHomeFeatureList.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnItemClickListener {
        void onItemClick(AppIntegration item);
    }

    static class HomeFeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {

        ViewItemDashboardCustomizationBinding featureItemBinding;

        HomeFeatureViewHolder(ViewItemDashboardCustomizationBinding featureItemBinding) {
            super(featureItemBinding.getRoot());
            this.featureItemBinding = featureItemBinding;
        }

        /**
         * Only the name text is shown. Rows carry no icon or click handling.
         */
        public void bind(final String featureItemName) {

            featureItemBinding.tvFeatureDisplayName.setText(featureItemName);
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void onItemSelected() {
            // Light gray marks the row while it is held for dragging. onItemClear resets it to
            // transparent.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

    }
}
