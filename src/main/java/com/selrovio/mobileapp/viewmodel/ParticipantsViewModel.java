/*
 * Wraps ParticipantsRepository requests in two MediatorLiveData that screens observe, one for
 * recent participants and one for search results. Each request's LiveData is added as a source and
 * its loading state is re-emitted. On error or success the source is removed and a new Resource is
 * posted, so a source delivers at most one final result. Search also remembers its latest source,
 * so a new search or a cancel can detach the previous one. It attaches the caller's observer for
 * the span of a single search.
 */
package com.selrovio.mobileapp.viewmodel;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModel;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.reservation.adptermodel.ReservationRecentParticipant;
import com.selrovio.mobileapp.data.reservation.response.SearchParticipantResponse;
import com.selrovio.mobileapp.repository.ParticipantsRepository;

import java.util.List;

public class ParticipantsViewModel extends ViewModel {

    private final ParticipantsRepository mParticipantsRepository = new ParticipantsRepository();
    private final MediatorLiveData<Resource<List<ReservationRecentParticipant>>> mRecentParticipantsLiveData = new MediatorLiveData<>();
    private final MediatorLiveData<Resource<SearchParticipantResponse>> mSearchedParticipantsLiveData = new MediatorLiveData<>();
    private LiveData<Resource<SearchParticipantResponse>> mLastSearchedParticipantsSource;

    public void getRecentParticipants(String token, Integer userId, Integer serviceId) {
        LiveData<Resource<List<ReservationRecentParticipant>>> recentParticipantsSource = mParticipantsRepository.getRecentParticipants(token, userId, serviceId);
        // Each call adds its own source. A source still loading from an earlier call stays
        // attached until it finishes, so results of overlapping calls all land here in arrival
        // order.
        mRecentParticipantsLiveData.addSource(recentParticipantsSource, listResource -> {
            if (listResource == null) {
                return;
            }
            switch (listResource.status) {
                case LOADING:
                    mRecentParticipantsLiveData.setValue(Resource.loading(listResource.progressMessage));
                    break;
                case ERROR:
                    mRecentParticipantsLiveData.removeSource(recentParticipantsSource);
                    mRecentParticipantsLiveData.setValue(Resource.error(listResource.errorMessage));
                    break;
                case SUCCESS:
                    mRecentParticipantsLiveData.removeSource(recentParticipantsSource);
                    // A success with null data detaches the source but emits nothing, leaving the
                    // previous value, usually the loading resource, in place.
                    if (listResource.data != null) {
                        mRecentParticipantsLiveData.setValue(Resource.success(listResource.data));
                    }
                    break;
            }
        });
    }

    public void searchParticipant(String token, String searchText, LifecycleOwner lifecycleOwner, Observer<Resource<SearchParticipantResponse>> observer) {
        // Detaching the previous search source keeps a slower earlier search from overwriting the
        // results of this one.
        if (mLastSearchedParticipantsSource != null) {
            mSearchedParticipantsLiveData.removeSource(mLastSearchedParticipantsSource);
        }
        // The observer is attached before the request starts so it sees the loading state. A
        // MediatorLiveData only receives values from its sources while it has an active observer.
        mSearchedParticipantsLiveData.observe(lifecycleOwner, observer);
        LiveData<Resource<SearchParticipantResponse>> searchedParticipantsSource = mParticipantsRepository.searchParticipants(token, searchText);
        mLastSearchedParticipantsSource = searchedParticipantsSource;
        mSearchedParticipantsLiveData.addSource(searchedParticipantsSource, searchParticipantResponseResource -> {
            if (searchParticipantResponseResource == null) {
                return;
            }
            switch (searchParticipantResponseResource.status) {
                case LOADING:
                    mSearchedParticipantsLiveData.setValue(Resource.loading(searchParticipantResponseResource.progressMessage));
                    break;
                case ERROR:
                    mSearchedParticipantsLiveData.removeSource(searchedParticipantsSource);
                    mSearchedParticipantsLiveData.setValue(Resource.error(searchParticipantResponseResource.errorMessage));
                    // The observer is removed after the error is posted, so it gets this final
                    // value once and does not hear later searches unless it is passed in again.
                    mSearchedParticipantsLiveData.removeObserver(observer);
                    break;
                case SUCCESS:
                    mSearchedParticipantsLiveData.removeSource(searchedParticipantsSource);
                    if (searchParticipantResponseResource.data != null) {
                        mSearchedParticipantsLiveData.setValue(Resource.success(searchParticipantResponseResource.data));
                    }
                    mSearchedParticipantsLiveData.removeObserver(observer);
                    break;
            }
        });
    }

    /**
     * Does nothing unless a search has run. It detaches only the latest source. Because the stored
     * source is not cleared, a second cancel just repeats a removal that has no effect.
     */
    public void cancelSearchParticipant(Observer<Resource<SearchParticipantResponse>> observer) {
        if (mLastSearchedParticipantsSource != null) {
            mSearchedParticipantsLiveData.removeSource(mLastSearchedParticipantsSource);
            mSearchedParticipantsLiveData.removeObserver(observer);
        }
    }

    public void clearRecentParticipants() {
        mParticipantsRepository.clearRecentParticipants();
    }

    public MediatorLiveData<Resource<SearchParticipantResponse>> getSearchedParticipantsLiveData() {
        return mSearchedParticipantsLiveData;
    }

    public MediatorLiveData<Resource<List<ReservationRecentParticipant>>> getRecentParticipantsLiveData() {
        return mRecentParticipantsLiveData;
    }
}
