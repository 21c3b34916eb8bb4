/*
 * Package-private view model that loads a customer's locations through the repository and relays
 * their states into mLocationLiveData. It follows the same relay as the other view models, except
 * that a success is published even when its data is null. On error, the message is read back from
 * the source's current value instead of from the callback argument.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.repository.LocationRepository;

import java.util.List;

class LocationViewModel extends ViewModel {
    private final MediatorLiveData<Resource<List<Location>>> mLocationLiveData = new MediatorLiveData<>();
    private final LocationRepository mLocationRepository = new LocationRepository();

    /**
     * Each call attaches a new source, and that source stays attached until its first error or
     * success.
     */
    public void loadLocations(String token, int customerId) {

        LiveData<Resource<List<Location>>> source = mLocationRepository.loadLocations(token, customerId);
        mLocationLiveData.addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mLocationLiveData.removeSource(source);
                        // The source's current value is normally the resource being dispatched;
                        // the null check covers a source that holds no value, in which case the
                        // error carries a null message.
                        mLocationLiveData.setValue(Resource.error(source.getValue() == null ? null : source.getValue().errorMessage));
                        break;
                    case LOADING:
                        mLocationLiveData.setValue(Resource.<List<Location>>loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mLocationLiveData.removeSource(source);
                        // Unlike the sibling view models, a null data success still reaches
                        // observers as a success, so they must handle a null list.
                        mLocationLiveData.setValue(Resource.success(resource.data));
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<List<Location>>> getLocationLiveData() {
        return mLocationLiveData;
    }
}
