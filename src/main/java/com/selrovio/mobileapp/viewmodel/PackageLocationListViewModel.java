/*
 * Reads all stored locations and sorts them by title, ignoring case. It puts an "all" entry with
 * id 0 at the front, then publishes the list to mLocations and to the PackageLocationListFragment
 * adapter. The activity is the lifecycle owner for the query. The fragment is cast, so it must be
 * a PackageLocationListFragment. Selected locations are held separately for the screen to set and
 * read.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.R;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.ui.activity.BaseActivity;
import com.selrovio.mobileapp.ui.fragments.locations.PackageLocationListFragment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class PackageLocationListViewModel extends ViewModel {

    public MutableLiveData<List<Location>> mLocations = new MutableLiveData<>();
    private MutableLiveData<List<Location>> mSelectedLocations = new MutableLiveData<>();
    private Fragment mFragment;
    private BaseActivity mActivity;

    public PackageLocationListViewModel(BaseActivity activity, Fragment fragment) {
        this.mFragment = fragment;
        this.mActivity = activity;
    }

    public void loadLocations() {
        AppAdapter.database().locationDao().getAll().removeObservers(mActivity);
        AppAdapter.database().locationDao().getAll().observe(mActivity, locations -> {
            AppAdapter.database().locationDao().getAll().removeObservers(mActivity);
            // Unlike the category list, an empty result still gets published, as a list holding
            // only the "all" entry.
            if (locations != null) {
                // sortLocations reorders the emitted list in place, and the copy is taken after
                // sorting. For example, titles "court", "Arena", "beach" come out as Arena, beach,
                // court.
                List<Location> locationList = new ArrayList<>(sortLocations(locations));

                List<Location> updatedLocations = new ArrayList<>();
                Location allLocations = new Location();
                allLocations.setId(0);
                allLocations.setTitle(mActivity.getResources().getString(R.string.classes_all));
                updatedLocations.add(allLocations);
                updatedLocations.addAll(locationList);

                mLocations.setValue(updatedLocations);
                ((PackageLocationListFragment) mFragment).setAdapter(updatedLocations);
            }
        });
    }

    private List<Location> sortLocations(List<Location> location) {
        // Titles are compared in lower case so capitals don't sort ahead of lower-case letters.
        // Every title must be non-null, because toLowerCase is called on each one.
        Collections.sort(location, (o1, o2) -> o1.getTitle().toLowerCase().compareTo(o2.getTitle().toLowerCase()));
        return location;
    }

    public LiveData<List<Location>> getSelectedLocations() {
        return mSelectedLocations;
    }

    public void setSelectedLocations(List<Location> selectedLocations) {
        mSelectedLocations.setValue(selectedLocations);
    }
}
