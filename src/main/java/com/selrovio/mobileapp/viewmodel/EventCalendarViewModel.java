/*
 * Loads the stored calendars from the local database, puts a synthetic "all categories" entry with
 * id 0 in front of them, and sends the combined list both to mCategoriesList and directly to the
 * fragment's adapter. The fragment given to the constructor serves as the lifecycle owner,
 * supplies the string resource and receives the list, so it must be a PackageCategoryListFragment.
 * The calendars the user has picked are kept in a separate live value that callers set and read
 * through their own pair of methods.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.EventCalendars;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.EventCalendarResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.EventCalendarsRepository;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.user.packages.PackageCategoryListFragment;

import java.util.ArrayList;
import java.util.List;

public class EventCalendarViewModel extends ViewModel {

    private final EventCalendarsRepository mEventCategoryRepository = new EventCalendarsRepository();
    private final MediatorLiveData<Resource<EventCalendarResponse>> mCategoriesLiveData = new MediatorLiveData<>();
    public MutableLiveData<List<EventCalendars>> mCategoriesList = new MutableLiveData<>();
    private MutableLiveData<List<EventCalendars>> mSelectedCategoriess = new MutableLiveData<>();
    private Fragment mFragment;
    private BaseActivity mActivity;

    /**
     * Keeps both references for the view model's lifetime; loadCategories needs the fragment to be
     * attached, because it reads resources from it and observes with it as the owner.
     */
    public EventCalendarViewModel(BaseActivity activity, Fragment fragment) {
        this.mFragment = fragment;
        this.mActivity = activity;
    }

    /**
     * Results arrive asynchronously through the database LiveData, so nothing is ready when this
     * method returns.
     */
    public void loadCategories() {
        LiveData<List<EventCalendars>> calendarsLiveData = AppAdapter.database().categoryDao().getAllCalendars();
        // Prepends an "all categories" entry to the stored calendars and hands the list to the fragment
        Observer<List<EventCalendars>> listObserver = categoryList -> {
            // A null or empty emission is ignored and the observer stays attached, so it keeps
            // waiting for a list that has at least one calendar.
            if (categoryList != null && !categoryList.isEmpty()) {
                // Detaches after the first non-empty list, so later database changes do not
                // rebuild the adapter; this removes every observer the fragment owns on this
                // LiveData.
                calendarsLiveData.removeObservers(mFragment);
                List<EventCalendars> info = new ArrayList<>();
                EventCalendars allCalendars = new EventCalendars();
                // Id 0 marks the synthetic entry, so three stored calendars yield a list of four
                // with this entry at index 0.
                allCalendars.setId(0);
                allCalendars.setTitle(mFragment.getResources().getString(R.string.package_all_categories));
                info.add(allCalendars);
                info.addAll(categoryList);
                mCategoriesList.setValue(info);
                ((PackageCategoryListFragment) mFragment).setAdapter(info);
            }
        };

        // Emissions reach the observer only while the fragment is at least started, and the
        // observer is dropped when the fragment is destroyed.
        calendarsLiveData.observe(mFragment, listObserver);

    }

    public LiveData<List<EventCalendars>> getSelectedCategories() {
        return mSelectedCategoriess;
    }

    /**
     * Uses setValue, so this must be called on the main thread.
     */
    public void setSelectedCategoriess(List<EventCalendars> selectedCategoriess) {
        this.mSelectedCategoriess.setValue(selectedCategoriess);
    }
}
