/*
 * Sends and fetches a customer's favorite locations and classes through the repository, exposing
 * each request as Resource states in a MediatorLiveData. Each request attaches a repository source
 * that forwards loading states and then detaches at its first error or success, publishing the
 * result. A favorite-class update is chained into a reload: after a successful update,
 * getFavoriteClasses feeds the same mFavoriteClassesData, so observers see the refreshed list
 * rather than the update response. The plain lists mFavoriteLocations and mFavoriteClasses are
 * filled by callers through their getters, and the two parse methods turn them into full Location
 * and Class records by looking up their ids in the local database.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.FavoriteClass;
import com.selrovio.mobileapp.data.FavoriteLocation;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.location.Location;
import com.selrovio.mobileapp.data.response.FavoriteLocationResponse;
import com.selrovio.mobileapp.general.AppAdapter;
import com.selrovio.mobileapp.repository.FavoritesRepository;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

public class FavoritesViewModel extends ViewModel {
    private final FavoritesRepository mFavoritesRepository = new FavoritesRepository();

    /**
     * Carries the state of the latest favorite-location update, including the repository's
     * response object on success.
     */
    private final MediatorLiveData<Resource<FavoriteLocationResponse>> mSendFavoriteLocationsData = new MediatorLiveData<>();
    /**
     * Carries the state of fetching the customer's favorite locations; it is separate from the
     * update stream, so a fetch and an update can run side by side.
     */
    private final MediatorLiveData<Resource<List<FavoriteLocation>>> mReceivedFavoriteLocationsData = new MediatorLiveData<>();
    /**
     * Holds a plain list that is never filled here; callers set it through getFavoriteLocations(),
     * and parseFavoriteLocations reads from it.
     */
    private final MutableLiveData<List<FavoriteLocation>> mFavoriteLocations = new MutableLiveData<>();

    /**
     * Shared by the update and reload requests: it shows loading and errors from both, but a
     * success value only from the reload.
     */
    private final MediatorLiveData<Resource<List<FavoriteClass>>> mFavoriteClassesData = new MediatorLiveData<>();
    private final MutableLiveData<List<FavoriteClass>> mFavoriteClasses = new MutableLiveData<>();

    /**
     * The location ids travel as varargs, so a call with no ids passes an empty array to the
     * repository.
     */
    public void updateFavoriteLocations(String token, int customerId, Integer... locations) {
        Timber.d("updateFavoriteLocations");
        LiveData<Resource<FavoriteLocationResponse>> source = mFavoritesRepository.updateFavoriteLocations(token, customerId, locations);
        // Loading may be forwarded several times, while the first error or success detaches the
        // source and publishes once.
        mSendFavoriteLocationsData.addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mSendFavoriteLocationsData.removeSource(source);
                        mSendFavoriteLocationsData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mSendFavoriteLocationsData.setValue(Resource.<FavoriteLocationResponse>loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mSendFavoriteLocationsData.removeSource(source);
                        if (resource.data != null) {
                            mSendFavoriteLocationsData.setValue(Resource.success(resource.data));
                        }
                        break;
                }
            }
        });
    }

    public void getFavoriteLocations(String token, int customerId) {
        Timber.d("getFavoriteLocations");
        LiveData<Resource<List<FavoriteLocation>>> source = mFavoritesRepository.getFavoriteLocations(token, customerId);
        mReceivedFavoriteLocationsData.addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mReceivedFavoriteLocationsData.removeSource(source);
                        mReceivedFavoriteLocationsData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mReceivedFavoriteLocationsData.setValue(Resource.<List<FavoriteLocation>>loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mReceivedFavoriteLocationsData.removeSource(source);
                        if (resource.data != null) {
                            mReceivedFavoriteLocationsData.setValue(Resource.success(resource.data));
                        }
                        break;
                }
            }
        });

    }

    public void updateFavoriteClasses(String token, int customerId, final List<Integer> classes) {
        Timber.d("updateFavoriteClasses");
        // Declared with a wildcard because the update's data type is not used: only the status,
        // the error message and whether data is non-null are read.
        LiveData<? extends Resource<?>> source = mFavoritesRepository.updateFavoriteClasses(token, customerId, classes);
        mFavoriteClassesData.addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mFavoriteClassesData.removeSource(source);
                        // The error is re-created with the mediator's list type, so observers of
                        // classes receive a consistent Resource type.
                        mFavoriteClassesData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mFavoriteClassesData.setValue(Resource.<List<FavoriteClass>>loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mFavoriteClassesData.removeSource(source);
                        // A success with null data starts no reload and publishes nothing, so
                        // observers keep the last loading value.
                        if (resource.data != null) {
                            // Reload the favorites after a successful update
                            getFavoriteClasses(token, customerId);
                        }
                        break;
                }
            }
        });
    }

    /**
     * Private and only reached after a successful update; its loading, error and success states
     * reach observers through mFavoriteClassesData.
     */
    private void getFavoriteClasses(String token, int customerId) {
        Timber.d("getFavoriteClasses");
        LiveData<Resource<List<FavoriteClass>>> source = mFavoritesRepository.getFavoriteClasses(token, customerId);
        mFavoriteClassesData.addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        mFavoriteClassesData.removeSource(source);
                        mFavoriteClassesData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mFavoriteClassesData.setValue(Resource.<List<FavoriteClass>>loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mFavoriteClassesData.removeSource(source);
                        if (resource.data != null) {
                            mFavoriteClassesData.setValue(Resource.success(resource.data));
                        }
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<FavoriteLocationResponse>> getSendFavoriteLocationsData() {
        return mSendFavoriteLocationsData;
    }

    public MediatorLiveData<Resource<List<FavoriteLocation>>> getReceivedFavoriteLocationsData() {
        return mReceivedFavoriteLocationsData;
    }

    /**
     * Returns the mutable holder itself, which lets screens set the list that
     * parseFavoriteLocations maps.
     */
    public MutableLiveData<List<FavoriteLocation>> getFavoriteLocations() {
        return mFavoriteLocations;
    }

    public MediatorLiveData<Resource<List<FavoriteClass>>> getFavoriteClassesData() {
        return mFavoriteClassesData;
    }

    public MutableLiveData<List<FavoriteClass>> getFavoriteClasses() {
        return mFavoriteClasses;
    }

    /**
     * Each call builds a new LiveData; whenever mFavoriteLocations changes, the previous database
     * query is dropped and a new one runs with the current ids. The emitted list must not be null
     * because it is iterated directly; an empty list yields a zero-length id array.
     */
    public LiveData<List<Location>> parseFavoriteLocations() {
        return Transformations.switchMap(mFavoriteLocations, (favoriteLocations) -> {
            List<Integer> ids = new ArrayList<>();
            for (FavoriteLocation location : favoriteLocations) {
                ids.add(location.getLocationId());
            }
            // For example, favorites with location ids 4 and 9 become the array {4, 9} passed to
            // findLocationsByIds.
            Integer[] locationIds = ids.toArray(new Integer[ids.size()]);
            Timber.d("favorite locations - %d", locationIds.length);
            return AppAdapter.database().locationDao().findLocationsByIds(locationIds);
        });
    }

    /**
     * The return type is fully qualified because a bare Class would mean java.lang.Class; the
     * mapping mirrors parseFavoriteLocations, with class ids instead of location ids.
     */
    public LiveData<List<com.selrovio.mobileapp.data.Class>> parseFavoriteClasses() {
        return Transformations.switchMap(mFavoriteClasses, (favoriteClasses) -> {
            List<Integer> ids = new ArrayList<>();
            for (FavoriteClass c : favoriteClasses) {
                ids.add(c.getClassId());
            }
            Integer[] classIds = ids.toArray(new Integer[ids.size()]);
            Timber.d("favorite classes - %d", classIds.length);
            // The switchMap result follows whatever this query emits, so database changes to those
            // classes also reach observers.
            return AppAdapter.database().classesDao().findClassesByIds(classIds);
        });
    }
}
