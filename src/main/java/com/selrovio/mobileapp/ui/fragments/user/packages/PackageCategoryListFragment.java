/*
 * Provides a category picker for package filters. It loads categories through
 * EventCalendarViewModel and shows those with non-blank titles, together with the categories
 * already selected. The selection starts from the "KEY_SELECTED_CATEGORYLIST" argument and grows
 * with each view-model emission. On back, the view model's selection is wrapped in an intent and
 * passed to onActivityResult of the fragment one below this one in the current tab's stack, then
 * the activity pops back to PackageListFiltersFragment. onDestroy resets the top margin of that
 * fragment's static container to half the notch height.
 */
package com.selrovio.mobileapp.ui.fragments.user.packages;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.adapters.packages.PackageCategoriesListAdapter;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.packages.EventCategoryList;
import com.selrovio.mobileapp.databinding.FragmentCategoriesBinding;
import com.selrovio.mobileapp.general.ViewModelFactory;
import com.selrovio.mobileapp.ui.activity.StartActivity;
import com.selrovio.mobileapp.ui.fragments.BaseToolbarFragment;
import com.selrovio.mobileapp.utils.Interfaces.OnBackPressed;
import com.selrovio.mobileapp.viewmodel.EventCalendarViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PackageCategoryListFragment extends BaseToolbarFragment<FragmentCategoriesBinding> implements OnBackPressed {

    private EventCalendarViewModel mPackageCategoryListViewModel;
    private FragmentCategoriesBinding mFragmentCategoryBinding;
    /**
     * Passed to every adapter built by setAdapter as its selected set, so adapter check states
     * follow this list.
     */
    private List<EventCalendars> mSelectedCategories = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_categories;
    }

    @Override
    protected void initData(@NonNull Bundle args) {
        super.initData(args);
        mPackageCategoryListViewModel = new ViewModelFactory(getBaseActivity(), this).create(EventCalendarViewModel.class);
        // Requires arguments to be set on the fragment. The parcelable is optional, and without it
        // the empty default list is kept.
        EventCategoryList selectedCategories = getArguments().getParcelable("KEY_SELECTED_CATEGORYLIST");
        if(selectedCategories != null){
            mSelectedCategories = selectedCategories.getCategories();
        }
        // The observer is tied to this fragment's lifecycle. Categories not already present are
        // marked checked and appended; presence is decided by EventCalendars.equals.
        mPackageCategoryListViewModel.getSelectedCategories().observe(this, selectedCategoresFromViewModel -> {
            for (EventCalendars selecteCategory : selectedCategoresFromViewModel) {
                if (mSelectedCategories.contains(selecteCategory)) {
                    Log.d("Already Selected", selecteCategory.getTitle());
                } else {
                    selecteCategory.setIsChecked(true);
                    mSelectedCategories.add(selecteCategory);
                }
            }
        });
    }


    @Override
    protected String getTitle() {
        return getString(R.string.category_title);
    }

    @Override
    protected void initViews() {
        super.initViews();
        mFragmentCategoryBinding = mBinding;
        mFragmentCategoryBinding.srcPackageCategoriesList.setHasFixedSize(true);
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getBaseActivity());
        mFragmentCategoryBinding.srcPackageCategoriesList.setLayoutManager(layoutManager);

        // Bindings in the layout observe LiveData only once a lifecycle owner is set.
        mFragmentCategoryBinding.setLifecycleOwner(this);
        mPackageCategoryListViewModel.loadCategories();
    }

    @Override
    public String getAnalyticsScreenName() {
        return getString(R.string.analytics_screen_locations_selection);
    }

    /**
     * Each call builds a fresh adapter over the filtered list while sharing mSelectedCategories
     * and the view model.
     */
    public void setAdapter(List<EventCalendars> calendarsItems) {
        List<EventCalendars> filterCalendarItems = removeBlankTitleCategory(calendarsItems);
        PackageCategoriesListAdapter adapter = new PackageCategoriesListAdapter(this, filterCalendarItems, mPackageCategoryListViewModel, mSelectedCategories);
        mFragmentCategoryBinding.srcPackageCategoriesList.setAdapter(adapter);
    }

    /**
     * Drops entries whose title is null, empty or whitespace only, keeping order. For example,
     * titles "Yoga", "  " and null leave only "Yoga".
     */
    private List<EventCalendars> removeBlankTitleCategory(List<EventCalendars> calendarsItems) {
        List<EventCalendars> blankRemovedcalendarItems = new ArrayList<>();
        for (EventCalendars calendarItem : calendarsItems) {
            if (calendarItem.getTitle() == null || calendarItem.getTitle().trim().isEmpty()){

            }else blankRemovedcalendarItems.add(calendarItem);
        }
        return blankRemovedcalendarItems;
    }

    @Override
    public void onBackPressed() {
        // The current tab stack must hold at least two fragments, because the one below this is
        // the result target. It receives request code 100 and result code 1.
        EventCategoryList selectedCategoryList = new EventCategoryList();
        // The view model's selection is sent, not mSelectedCategories, so categories that came
        // only from the arguments are not part of the result.
        selectedCategoryList.setCategories(mPackageCategoryListViewModel.getSelectedCategories().getValue());
        Bundle selectedlistBundle = new Bundle();
        selectedlistBundle.putParcelable("KEY_SELECTED_CATEGORYLIST", selectedCategoryList);
        selectedlistBundle.putBoolean("IS_CANCEL_PACKAGE_FILTER", true);
        // The intent is only handed to onActivityResult below, as a carrier for the bundle under
        // "KEY_BUNDLE_CATEGORYLIST".
        Intent intent = new Intent(getContext(), PackageListFiltersFragment.class);
        intent.putExtra("KEY_BUNDLE_CATEGORYLIST", selectedlistBundle);
        // Hand the selection back to the fragment below this one in the current tab's stack
        Objects.requireNonNull(mActivity.mStacks.get(mActivity.mCurrentTab).elementAt(mActivity.mStacks.get(mActivity.mCurrentTab).size() - 2))
                .onActivityResult(100, 1, intent);

        // Pops this tab's stack back to the filters fragment by its class name.
        mActivity.popFrag(mActivity.mCurrentTab, PackageListFiltersFragment.class.getName());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The container is a static field of PackageListFiltersFragment and is adjusted only when
        // it is set.
        if (PackageListFiltersFragment.linearLayoutContainer != null) {
            // Restore the filter container's top margin, offset by half the notch height
            int additionalHeight = 0;
            if (((StartActivity) getActivity()).getNotchHeight() != 0) {
                // A notch of 80 px gives a 40 px top margin; with no notch the margin is 0.
                additionalHeight = ((StartActivity) getActivity()).getNotchHeight() / 2;
            }
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.setMargins(0, additionalHeight, 0, 0);
            PackageListFiltersFragment.linearLayoutContainer.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar title is written again on every resume, not only when the views are created.
        getToolbarBinding().textViewTitle.setText(getTitle());
    }
}
