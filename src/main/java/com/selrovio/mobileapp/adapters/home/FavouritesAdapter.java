/*
 * Shows favourite classes as cards and reports taps through OnItemClickListener, with a flag that
 * tells a card tap from a heart tap. The adapter keeps its own copy of the list, which
 * setFeaturesList replaces and clearFeatureList empties. Each bind looks up the class's location
 * in the local database to show its name.
 */
package com.selrovio.mobileapp.adapters.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.ViewItemHomeFavouriesListBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.utils.ResourceUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * "Your favourites" row of the home screen: favourite classes with their location. A tap on a
 * card opens the class; a tap on its heart asks to remove it from the favourites.
 */
public class FavouritesAdapter extends RecyclerView.Adapter<FavouritesAdapter.ViewHolder> {

    /**
     * The caller's lists are always copied into this list, never held.
     */
    private final List<FavoriteClass> mFavouritesList = new ArrayList<>();
    private final BaseActivity mContext;
    private final OnItemClickListener mListener;

    public FavouritesAdapter(List<FavoriteClass> favouritesList, BaseActivity context, OnItemClickListener listener) {
        // A null list gives an empty adapter.
        if (favouritesList != null) {
            mFavouritesList.addAll(favouritesList);
        }
        mContext = context;
        mListener = listener;
    }

    /**
     * The list is copied, so the caller's list may be the one this adapter was given.
     */
    public void setFeaturesList(List<FavoriteClass> list) {
        // A null list is ignored and the current cards stay; clearFeatureList is the way to empty
        // the adapter.
        if (list != null) {
            List<FavoriteClass> copy = new ArrayList<>(list);
            mFavouritesList.clear();
            mFavouritesList.addAll(copy);
            notifyDataSetChanged();
        }
    }

    public void clearFeatureList() {
        mFavouritesList.clear();
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ViewItemHomeFavouriesListBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.bind(mFavouritesList.get(position));
    }

    @Override
    public int getItemCount() {
        return mFavouritesList.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        private final ViewItemHomeFavouriesListBinding mBinding;

        ViewHolder(ViewItemHomeFavouriesListBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }

        void bind(FavoriteClass favoriteClass) {
            // This is a synchronous database lookup on every bind. A null location id, or an id
            // with no stored location, shows no location name.
            Location location = favoriteClass.getLocationId() != null
                    ? AppAdapter.database().locationDao().findLocationByIdSync(favoriteClass.getLocationId())
                    : null;
            mBinding.setFavoriteClass(favoriteClass);
            mBinding.setLocationName(location != null ? location.getTitle() : null);
            mBinding.executePendingBindings();

            // Every row is a favourite, so the heart is always the filled, tinted one.
            mBinding.imageViewFavourite.setImageDrawable(ResourceUtil.getDrawableWithTint(R.drawable.heart_filled, R.color.heart_fill));
            mBinding.linearLayoutContainer.setOnClickListener(v -> mListener.onItemClicked(favoriteClass, false));
            // The true flag tells the caller the heart was tapped rather than the card.
            mBinding.imageViewFavourite.setOnClickListener(v -> mListener.onItemClicked(favoriteClass, true));
        }
    }

    public interface OnItemClickListener {
        void onItemClicked(FavoriteClass favoriteClass, boolean fromRemoveIcon);
    }
}
