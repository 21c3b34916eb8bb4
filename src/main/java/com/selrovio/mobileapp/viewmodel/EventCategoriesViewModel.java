/*
 * Fetches event categories through the repository and relays each request's progress into a single
 * MediatorLiveData, which the UI observes through getCategoriesLiveData. Every call to
 * getAllCategories attaches a new repository source. Loading states are forwarded as they arrive,
 * and the source is detached at its first error or success, so a finished request stops feeding
 * updates.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.EventCategory;
import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.repository.EventCategoryRepository;

import java.util.List;

public class EventCategoriesViewModel extends ViewModel {

    private final EventCategoryRepository mEventCategoryRepository = new EventCategoryRepository();
    private final MediatorLiveData<Resource<List<EventCategory>>> mCategoriesLiveData = new MediatorLiveData<>();

    /**
     * The token goes to the repository unchanged; a second call while the first is still loading
     * leaves both sources attached until each one finishes.
     */
    public void getAllCategories(String token) {
        LiveData<Resource<List<EventCategory>>> source = mEventCategoryRepository.loadEventCategories(token);
        mCategoriesLiveData.addSource(source, resource -> {
            if (resource != null) {
                switch (resource.status) {
                    case ERROR:
                        // Detaching before publishing keeps later emissions from this finished
                        // source away from the mediator.
                        mCategoriesLiveData.removeSource(source);
                        mCategoriesLiveData.setValue(Resource.error(resource.errorMessage));
                        break;
                    case LOADING:
                        mCategoriesLiveData.setValue(Resource.<List<EventCategory>>loading(resource.progressMessage));
                        break;
                    case SUCCESS:
                        mCategoriesLiveData.removeSource(source);
                        // A success with null data publishes nothing, so observers keep the last
                        // loading value.
                        if (resource.data != null) {
                            mCategoriesLiveData.setValue(Resource.success(resource.data));
                        }
                        break;
                }
            }
        });
    }

    public MediatorLiveData<Resource<List<EventCategory>>> getCategoriesLiveData() {
        return mCategoriesLiveData;
    }
}
