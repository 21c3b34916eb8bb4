/*
 * Shows a checkbox list of event categories where the entry with id 0 is an exclusive option that
 * stands in for all other choices. The caller's selection list is kept and changed in place by
 * every click, and it is pushed to the view model at construction and after each click. Checking
 * id 0 clears every other choice. Checking any other entry drops id 0 from the selection.
 * Unchecking the last regular entry brings id 0 back, so the selection never ends up empty. The
 * code treats the row at position 0 of the category list as the id-0 entry.
 */
package com.selrovio.mobileapp.adapters.packages;

import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.databinding.FragmentPackageListFilterBinding;
import com.selrovio.mobileapp.databinding.ItemCategoryBinding;
import com.selrovio.mobileapp.utils.ResourceUtil;
import com.selrovio.mobileapp.viewmodel.EventCalendarViewModel;

import java.util.List;

public class PackageCategoriesListAdapter extends RecyclerView.Adapter<PackageCategoriesListAdapter.CategoryViewHolder> {


    private final Fragment mActivity;
    private final List<EventCalendars> mCategoriesList;
    private FragmentPackageListFilterBinding mFragmentPackageListFilterBinding;
    private EventCalendarViewModel mPackageCategoryVM;
    private List<EventCalendars> mSelectedCategoryList;

    public PackageCategoriesListAdapter(Fragment activity, List<EventCalendars> categories, EventCalendarViewModel packageCategoryVM, List<EventCalendars> selectedCategoryList) {
        mActivity = activity;
        mCategoriesList = categories;
        mPackageCategoryVM = packageCategoryVM;
        mSelectedCategoryList = selectedCategoryList;
        // Gives the view model the starting selection so it matches the rows before any click
        // happens.
        mPackageCategoryVM.setSelectedCategoriess(selectedCategoryList);
    }

    @Override
    public CategoryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CategoryViewHolder(
                ItemCategoryBinding.inflate(LayoutInflater.from(mActivity.getActivity()), parent, false)
        );
    }

    @Override
    public void onBindViewHolder(CategoryViewHolder holder, int position) {
        // The listener is replaced on every bind, so a recycled holder always acts on the category
        // it is showing now.
        EventCalendars category = mCategoriesList.get(position);
        holder.bind(category);
        holder.mItemCategoryBinding.cbCategory.setOnClickListener(v -> {
            // The box has already toggled by the time the click listener runs, so true here means
            // the user just checked it.
            if (((AppCompatCheckBox) v).isChecked()) {
                category.setIsChecked(true);
                ((AppCompatCheckBox) holder.mItemCategoryBinding.cbCategory).setChecked(true);
                // Checking id 0 cuts the selection down to that single entry, then resets every
                // row's flag and redraws the whole list.
                if (category.getId() == 0) {
                    mSelectedCategoryList.clear();
                    mSelectedCategoryList.add(category);
                    clearSelectedCategories();
                } else {
                    // The contains test depends on how EventCalendars defines equality, and it
                    // stops the same category from being added twice.
                    if (!mSelectedCategoryList.contains(category)) {
                        mSelectedCategoryList.add(category);
                        notifyItemChanged(position);
                        // Example: the selection is [id 0] and the user checks id 5, giving [id 0,
                        // 5]. Index 0 holds id 0, so it is removed, leaving [5], and row 0 is
                        // redrawn unchecked.
                        if (mSelectedCategoryList.get(0).getId() == 0) {
                            mSelectedCategoryList.get(0).setIsChecked(false);
                            mSelectedCategoryList.remove(0);
                            mCategoriesList.get(0).setIsChecked(false);
                            notifyItemChanged(0);
                        }
                    }
                }
            } else {
                // The id-0 entry cannot be unchecked directly: its box is forced back on, and it
                // only clears when another category is picked.
                if (category.getId() == 0) {
                    ((AppCompatCheckBox) holder.mItemCategoryBinding.cbCategory).setChecked(true);
                    category.setIsChecked(true);
                } else {
                    ((AppCompatCheckBox) holder.mItemCategoryBinding.cbCategory).setChecked(false);
                    // Example: the selection is [5] and the user unchecks 5. Id 0 is appended
                    // first, giving [5, id 0], and the removal below leaves [id 0].
                    if (mSelectedCategoryList.size() == 1) {
                        mCategoriesList.get(0).setIsChecked(true);
                        notifyItemChanged(0);
                        ((AppCompatCheckBox) holder.mItemCategoryBinding.cbCategory).setChecked(true);
                        mSelectedCategoryList.add(mCategoriesList.get(0));
                    }
                    // This removal happens after the id-0 entry is appended, so the list is never
                    // left empty, even for a moment.
                    removeSelectedCategory(category);
                }
                // Rebinding redraws this row from the selection list, so the box ends up in
                // whatever state that list implies.
                notifyItemChanged(position);
            }
            // Runs after every branch, so the view model sees the selection as it stands after
            // each click.
            mPackageCategoryVM.setSelectedCategoriess(mSelectedCategoryList);
        });
        // Gives the row's layout expressions access to the shared view model.
        holder.mItemCategoryBinding.setPackageCategoryListVM(mPackageCategoryVM);
    }

    @Override
    public int getItemCount() {
        return mCategoriesList.size();
    }

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        private ItemCategoryBinding mItemCategoryBinding;

        CategoryViewHolder(ItemCategoryBinding itemCategoryBinding) {
            super(itemCategoryBinding.getRoot());
            this.mItemCategoryBinding = itemCategoryBinding;
        }

        /**
         * Bolds the id-0 title and checks the box only when some selected entry has the same id.
         * It sets the item's flag on a match but never clears it here. With an empty selection the
         * loop does not run, and the box keeps whatever state the recycled view had.
         */
        public void bind(EventCalendars categories) {    //check is checked
            mItemCategoryBinding.cbCategory.setButtonTintList(ColorStateList.valueOf(ResourceUtil.getColor(R.color.colorPrimary)));

            if (categories.getId() == 0) {
                mItemCategoryBinding.tvCategory.setTypeface(null, Typeface.BOLD);
            } else {
                mItemCategoryBinding.tvCategory.setTypeface(null, Typeface.NORMAL);
            }
            mItemCategoryBinding.tvCategory.setText(categories.getTitle());
            // Each non-match unchecks the box and the first match checks it and stops the loop, so
            // the final state is checked only if a match exists.
            for (EventCalendars category : mSelectedCategoryList) {
                if (category.getId() == categories.getId()) {
                    categories.setIsChecked(true);
                    mItemCategoryBinding.cbCategory.setChecked(true);
                    break;
                } else {
                    mItemCategoryBinding.cbCategory.setChecked(false);
                }
            }
            // Applies the binding at once so a recycled row does not briefly show the previous
            // item's data.
            mItemCategoryBinding.executePendingBindings();
        }
    }

    /**
     * Only the id-0 row keeps its flag set. The whole list is redrawn because any row's state may
     * have changed.
     */
    private void clearSelectedCategories() {
        for (EventCalendars categories : mCategoriesList) {
            if (categories.getId() == 0) {
                categories.setIsChecked(true);
            } else {
                categories.setIsChecked(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Clears the flag on the row at position 0 and redraws only that row.
     */
    private void unCheckAllSelectionOption() {
        mCategoriesList.get(0).setIsChecked(false);
        notifyItemChanged(0);
    }

    /**
     * Removes the first selected entry whose id matches, and clears the flag on the item passed
     * in. The break avoids skipping entries after the index shifts. A null selection list makes
     * this a no-op.
     */
    private void removeSelectedCategory(EventCalendars categories) {
        if (mSelectedCategoryList != null) {
            for (int i = 0; i < mSelectedCategoryList.size(); i++) {
                if (mSelectedCategoryList.get(i).getId() == categories.getId()) {
                    categories.setIsChecked(false);
                    mSelectedCategoryList.remove(i);
                    break;
                }
            }
        }
    }

}
