/*
 * Shows the user's favorite classes with department, location title and a black heart icon, and
 * deletes rows in place. Binding looks up each location title synchronously in the local database
 * by id. A delete removes the item from the held list, animates its removal, then sends the
 * remaining class ids through FavoritesViewModel. When a result with data arrives, the observer
 * detaches, resets the live data, publishes the new list and rewrites the local table for the
 * selected profile.
 */
package com.selrovio.mobileapp.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.Status;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.databinding.FavoriteClassesRecyclerViewItemBinding;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.utils.TextUtil;
import com.selrovio.mobileapp.viewmodel.FavoritesViewModel;

import java.util.ArrayList;
import java.util.List;

public class FavoriteClassesListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final List<FavoriteClass> mFavoriteClasses;
    private final FragmentActivity mActivity;
    private final Callback mCallback;
    private final FavoritesViewModel mFavoritesViewModel;

    public FavoriteClassesListAdapter(@NonNull FragmentActivity activity, @NonNull List<FavoriteClass> favoriteClasses,
                                      Callback callback) {
        // The list is kept, not copied, so setFavoriteClasses and removeItem both change the
        // caller's list.
        mFavoriteClasses = favoriteClasses;
        mActivity = activity;
        mCallback = callback;

        // The view model is scoped to the activity, so other screens in the same activity share
        // its live data.
        mFavoritesViewModel = ViewModelProviders.of(activity).get(FavoritesViewModel.class);
    }

    public void setFavoriteClasses(@NonNull List<FavoriteClass> favoriteClasses) {
        mFavoriteClasses.clear();
        mFavoriteClasses.addAll(favoriteClasses);
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new FavoriteClubsViewHolder(FavoriteClassesRecyclerViewItemBinding.inflate(LayoutInflater.from(mActivity),
                parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FavoriteClass fc = mFavoriteClasses.get(position);
        String locationTitle = null;
        // A location id of 0 skips the database query and leaves the title null, as does an id
        // with no matching row.
        if (fc.getLocationId() != 0) {
            Location location = AppAdapter.database().locationDao().findLocationByIdSync(fc.getLocationId());
            if (location != null)
                locationTitle = location.getTitle();
        }

        ((FavoriteClubsViewHolder) holder).bind(fc, locationTitle);
    }

    @Override
    public int getItemCount() {
        return mFavoriteClasses.size();
    }

    class FavoriteClubsViewHolder extends RecyclerView.ViewHolder {

        final FavoriteClassesRecyclerViewItemBinding viewItemBinding;

        FavoriteClubsViewHolder(final FavoriteClassesRecyclerViewItemBinding itemBinding) {
            super(itemBinding.getRoot());
            viewItemBinding = itemBinding;
        }

        public void bind(final FavoriteClass item, final String locationTitle) {
            viewItemBinding.setFavoriteClass(item);
            viewItemBinding.setDepartment(capitalize(item.getDepartment()));
            viewItemBinding.setLocationName(locationTitle);
            viewItemBinding.textViewClassName.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ResourceUtil.getDrawableWithTint(R.drawable.ic_favorite, R.color.black), null);
            // setCompoundDrawablePadding takes pixels, so this gap is 16 px, not 16 dp.
            viewItemBinding.textViewClassName.setCompoundDrawablePadding(16);

            // Without a callback, row and icon taps are not wired, but delete still works.
            if (mCallback != null) {
                viewItemBinding.linearLayoutContainer.setOnClickListener(v -> mCallback.onTouchRow(item));
                viewItemBinding.imageViewShevron.setOnClickListener(v -> mCallback.onClickIcon(item, (ImageView) v));
            }

            viewItemBinding.relativeLayoutDeleteContainer.setOnClickListener(v -> {
                // The position is read at tap time, so it stays correct after earlier deletes
                // shift the rows. NO_POSITION appears while the holder is being removed and is
                // ignored, which stops a second tap from deleting twice.
                int position = getAdapterPosition();
                if (position != RecyclerView.NO_POSITION)
                    removeItem(position);
            });

            viewItemBinding.executePendingBindings();
        }

        /**
         * Returns null for null or empty input, and otherwise upper-cases only the first
         * character: "yoga" becomes "Yoga".
         */
        private String capitalize(String s) {
            if (TextUtil.isEmpty(s)) {
                return null;
            }
            return Character.toUpperCase(s.charAt(0)) + s.substring(1);
        }

    }

    /**
     * The item is removed before updateFavorites because getClassesIds reads this list. With ids
     * [4, 7, 9], deleting position 1 sends [4, 9].
     */
    private void removeItem(int adapterPosition) {
        mFavoriteClasses.remove(adapterPosition);
        notifyItemRemoved(adapterPosition);

        updateFavorites();
    }

    private void updateFavorites() {
        // Dropping earlier observers keeps repeated deletes from stacking several handlers on the
        // same live data.
        mFavoritesViewModel.getFavoriteClassesData().removeObservers(mActivity);

        mFavoritesViewModel.getFavoriteClassesData().observe(mActivity, resource -> {
            // Results that are loading or null are skipped; a finished result without data also
            // leaves the observer attached.
            if (resource == null || resource.status == Status.LOADING)
                return;

            if (resource.data != null) {
                // Setting the value to null after detaching means the next delete's new observer
                // first gets null, which it skips, rather than this old result again.
                mFavoritesViewModel.getFavoriteClassesData().removeObservers(mActivity);
                mFavoritesViewModel.getFavoriteClassesData().setValue(null);
                mFavoritesViewModel.getFavoriteClasses().setValue(resource.data);
                // The profile's table is cleared before saving, so the local copy matches the
                // returned list exactly.
                AppAdapter.database().favoriteClassDao().clearTable(AppAdapter.prefs().getSelectedProfileId());
                AppAdapter.database().favoriteClassDao().saveFavoriteClasses(resource.data);
            }
        });

        // The request is sent only after the observer is attached, so its result is caught.
        mFavoritesViewModel.updateFavoriteClasses(AppAdapter.prefs().getToken(),
                AppAdapter.prefs().getSelectedProfileId(),
                getClassesIds());
    }

    private List<Integer> getClassesIds() {
        List<Integer> ids = new ArrayList<>();
        // The list is normally set from a @NonNull argument; without this check a null list would
        // still give an empty id list.
        if (mFavoriteClasses != null) {
            for (FavoriteClass fc : mFavoriteClasses) {
                ids.add(fc.getClassId());
            }
        }

        return ids;
    }

    public interface Callback {
        void onTouchRow(FavoriteClass favoriteClass);

        void onClickIcon(FavoriteClass favoriteClass, ImageView view);
    }
}
