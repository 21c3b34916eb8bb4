/*
 * Lists app integrations by display name on a customization screen where rows can be dragged to
 * reorder or dismissed. Every reorder call passes the adapter's list to
 * ExploreCustomizationFragment. The adapter edits the list it was given in place, so the caller's
 * list always reflects the latest order and removals. While a row is being dragged, its holder
 * turns it light gray, and it resets to transparent afterwards.
 */
package com.selrovio.mobileapp.adapters.explore;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ViewItemExploreCustomizationBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreCustomizationFragment;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperAdapter;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperViewHolder;

import java.util.Collections;
import java.util.List;

public class ExploreCustomizationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * This is the caller's list object, reordered and shortened in place by the drag callbacks.
     */
    private List<AppIntegration> mFeatureList;
    private BaseActivity mContext;
    private ExploreCustomizationFragment customizationFragment;

    public ExploreCustomizationAdapter(List<AppIntegration> featureList, BaseActivity context, ExploreCustomizationFragment exploreCustomizationFragment) {
        this.mFeatureList=featureList;
        this.mContext = context;
        this.customizationFragment=exploreCustomizationFragment;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new HomeCoreFeatureViewHolder(ViewItemExploreCustomizationBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only the display name is used. The item's icon fields are ignored on this screen.
        final AppIntegration featureItem = mFeatureList.get(position);
        ((HomeCoreFeatureViewHolder) holder).bind(featureItem, mContext);
    }

    @Override
    public int getItemCount() {
        return mFeatureList.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Moves are applied only when both positions are below the size. Neighbouring entries are
        // swapped step by step. For example, moving index 3 to 0 in [A,B,C,D] swaps 3↔2, then 2↔1,
        // then 1↔0, giving [D,A,B,C].
        if (fromPosition < mFeatureList.size() && toPosition < mFeatureList.size()) {
            if (fromPosition < toPosition) {
                for (int i = fromPosition; i < toPosition; i++) {
                    Collections.swap(mFeatureList, i, i + 1);
                }
            } else {
                for (int i = fromPosition; i > toPosition; i--) {
                    Collections.swap(mFeatureList, i, i - 1);
                }
            }
            notifyItemMoved(fromPosition, toPosition);


        }
        // The fragment receives the list after every call, even when the range check skipped the
        // move.
        customizationFragment.newFeatureList(mFeatureList);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // The removal from the shared list comes before the notification, so the item count
        // already matches when RecyclerView animates.
        mFeatureList.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnItemClickListener {
        void onItemClick(AppIntegration item);
    }

    static class HomeCoreFeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {

        ViewItemExploreCustomizationBinding featureItemBinding;

        HomeCoreFeatureViewHolder(ViewItemExploreCustomizationBinding featureItemBinding) {
            super(featureItemBinding.getRoot());
            this.featureItemBinding = featureItemBinding;
        }

        /**
         * The context parameter is passed in, but the binding uses only the name text.
         */
        public void bind(final AppIntegration featureItem, final BaseActivity context) {

            featureItemBinding.tvFeatureDisplayName.setText(featureItem.getDisplayName());
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void onItemSelected() {
            // A light-gray background marks the row while it is picked up for dragging.
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

    }
}
