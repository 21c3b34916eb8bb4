/*
 * Loads package categories from the local database and adds an "all categories" entry with id 0 at
 * the front. It then publishes the list both to mCategoriesList and straight to the owning
 * fragment's adapter. The fragment given to the constructor is the lifecycle owner for the
 * database query. It is also cast to PackageCategoryListFragment, so it must be one. The selected
 * categories are kept in a separate LiveData that the screen sets and reads.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageCategoryListFragment;

import java.util.ArrayList;
import java.util.List;

public class PackageCategoryListViewModel extends ViewModel {

    public MutableLiveData<List<EventCalendars>> mCategoriesList = new MutableLiveData<>();
    private MutableLiveData<List<EventCalendars>> mSelectedCategoriess = new MutableLiveData<>();
    private Fragment mFragment;
    private BaseActivity mActivity;

    public PackageCategoryListViewModel(BaseActivity activity, Fragment fragment) {
        this.mFragment = fragment;
        this.mActivity = activity;
    }

    public void loadCategories() {
        final LiveData<List<EventCalendars>> calendars = AppAdapter.database().categoryDao().getAllCalendars();
        // Null or empty results are ignored and the observer keeps waiting. The first non-empty
        // result is used, and then the observers are removed, so later database changes don't
        // rebuild the list.
        calendars.observe(mFragment, eventCalendars -> {
            if (eventCalendars != null && !eventCalendars.isEmpty()) {
                calendars.removeObservers(mFragment);
                List<EventCalendars> updatedCategories = new ArrayList<>();
                EventCalendars allCategories = new EventCalendars();
                // Id 0 marks the synthetic entry that stands for every category. It always sits at
                // index 0, so three stored categories give a list of four.
                allCategories.setId(0);
                allCategories.setTitle(mFragment.getResources().getString(R.string.package_all_categories));
                updatedCategories.add(allCategories);
                updatedCategories.addAll(eventCalendars);
                mCategoriesList.setValue(updatedCategories);
                ((PackageCategoryListFragment) mFragment).setAdapter(updatedCategories);
            }
        });
    }

    public LiveData<List<EventCalendars>> getSelectedCategories() {
        return mSelectedCategoriess;
    }

    public void setSelectedCategoriess(List<EventCalendars> selectedCategoriess) {
        mSelectedCategoriess.setValue(selectedCategoriess);
    }
}
