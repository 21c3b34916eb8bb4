/*
 * Shows app integrations as tinted icon tiles that the user can tap, drag to reorder or dismiss,
 * and reports each reorder to ExploreFragment. The adapter keeps the caller's list and changes it
 * in place on every refresh, clear, move and dismissal. Each row's icon comes from one of two
 * sources. If the integration has no icon link, a bundled drawable is picked by its core feature
 * ID. Otherwise the icon is loaded with Glide from the link. The row then gets the primary color
 * either way.
 */
package com.selrovio.mobileapp.adapters.explore;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.response.AppIntegration;
import com.selrovio.mobileapp.databinding.ViewItemExploreAppIntergrationBinding;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.explore.ExploreFragment;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperAdapter;
import com.selrovio.mobileapp.utils.Interfaces.ItemTouchHelperViewHolder;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.Utils;

import java.util.Collections;
import java.util.List;

public class ExploreAppIntegrationCoreFeatureAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ItemTouchHelperAdapter {

    /**
     * This is the same list object the caller passed in, not a copy. Refreshes, clears, moves and
     * dismissals all edit it directly, so the caller sees every change.
     */
    private List<AppIntegration> mFeatureList;
    private BaseActivity mContext;
    private final OnItemClickListener mListner;
    private ExploreFragment exploreFragment;

    public ExploreAppIntegrationCoreFeatureAdapter(List<AppIntegration> featureList, BaseActivity context, ExploreFragment exploreFragment, OnItemClickListener listener) {
        this.mFeatureList=featureList;
        this.mContext = context;
        this.mListner = listener;
        this.exploreFragment=exploreFragment;
    }

    /**
     * Replaces the contents of the shared list rather than the reference, then redraws every row.
     * A null argument is ignored, and the current rows stay on screen.
     */
    public void setFeaturesList(List<AppIntegration> list) {
        if(list!=null) {
            mFeatureList.clear();
            mFeatureList.addAll(list);
            notifyDataSetChanged();
        }
    }

    /**
     * After this, getItemCount returns zero and the list shows no rows.
     */
    public void clearFeatureList() {
        mFeatureList.clear();
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated with attachToParent false because RecyclerView adds the view to the
        // parent itself.
        return new HomeCoreFeatureViewHolder(ViewItemExploreAppIntergrationBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast always holds because onCreateViewHolder only ever creates
        // HomeCoreFeatureViewHolder.
        final AppIntegration featureItem = mFeatureList.get(position);
        ((HomeCoreFeatureViewHolder) holder).bind(featureItem, mContext, mListner);
    }

    @Override
    public int getItemCount() {
        return mFeatureList.size();
    }

    @Override
    public boolean onItemMove(int fromPosition, int toPosition) {
        // Only moves where both indices fall below the list size are applied. The dragged item is
        // shifted one step at a time by swapping neighbours. For example, moving index 1 to 3 in
        // [A,B,C,D] swaps 1↔2 and then 2↔3, giving [A,C,D,B].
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
            // A single move notification is enough, because the list now matches what the drag
            // shows on screen.
            notifyItemMoved(fromPosition, toPosition);


        }
        // The fragment gets the current order after every call, including calls whose move was
        // skipped by the range check.
        exploreFragment.newFeatureList(mFeatureList);
        return true;
    }

    @Override
    public void onItemDismiss(int position) {
        // The item is removed from the shared list as well, and RecyclerView shifts the rows below
        // it up by one.
        mFeatureList.remove(position);
        notifyItemRemoved(position);
    }

    public interface OnItemClickListener {
        void onItemClick(AppIntegration item);
    }

    static class HomeCoreFeatureViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, ItemTouchHelperViewHolder {

        ViewItemExploreAppIntergrationBinding featureItemBinding;

        HomeCoreFeatureViewHolder(ViewItemExploreAppIntergrationBinding featureItemBinding) {
            super(featureItemBinding.getRoot());
            this.featureItemBinding = featureItemBinding;
        }

        public void bind(final AppIntegration featureItem, final BaseActivity context, final OnItemClickListener listener) {

            // An empty icon link selects the bundled drawable. An icon link of null would throw on
            // the equals call.
            if (featureItem.getIconLink().equals("")) {
                // Cancels any Glide load still aimed at this recycled image view, so a late remote
                // bitmap cannot replace the bundled icon.
                Glide.with(context).clear(featureItemBinding.ivFeature);
                Drawable icon = ContextCompat.getDrawable(context,Utils.getCoreFeatureDrawableId(featureItem.getCoreFeatureID()));
                featureItemBinding.ivFeature.setImageDrawable(icon);
            } else {
                Glide.with(context).asBitmap().load(featureItem.getIconLink()).into(featureItemBinding.ivFeature);
            }
            // The primary-color filter is applied whichever way the icon was obtained.
            featureItemBinding.ivFeature.setColorFilter(ResourceUtil.getColor( R.color.colorPrimary));
            ResourceUtil.applyPrimaryColorTintToView(featureItemBinding.ivFeatureBackground);
            featureItemBinding.tvFeatureDisplayName.setText(featureItem.getDisplayName());
            // The click listener is set again on each bind, so a recycled view reports the item it
            // currently shows.
            itemView.setOnClickListener(view -> listener.onItemClick(featureItem));
        }

        @Override
        public void onClick(View view) {

        }

        @Override
        public void onItemSelected() {
            itemView.setBackgroundColor(Color.LTGRAY);
        }

        @Override
        public void onItemClear() {
            // Fully transparent, removing the drag highlight.
            itemView.setBackgroundColor(Color.TRANSPARENT);
        }

    }
}
