/*
 * Combines a locally loaded value with an optional network fetch and exposes both as one LiveData
 * of Resource. A subclass supplies loadFromDb, shouldFetch, createCall and saveCallResult. The
 * constructor observes the local source first, and its first value decides whether to fetch. All
 * MediatorLiveData work runs on the main thread, while saveCallResult runs on the disk IO
 * executor; a fresh loadFromDb is then observed back on the main thread.
 */
package com.selrovio.mobileapp.repository;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.data.response.BaseResponse;
import com.selrovio.mobileapp.general.AppExecutors;
import com.selrovio.mobileapp.network.ApiResponse;

abstract class NetworkBoundResource<ResultType, RequestType extends BaseResponse> {

    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();
    private final AppExecutors appExecutors;

    @MainThread
    NetworkBoundResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        result.setValue(Resource.loading(null));
        LiveData<ResultType> dbSource = loadFromDb();
        result.addSource(dbSource, data -> {
            // The source is removed before it is added again because MediatorLiveData rejects the
            // same LiveData with a different observer; without this the later addSource would
            // throw.
            result.removeSource(dbSource);
            if (shouldFetch(data)) {
                fetchFromNetwork(dbSource);
            } else {
                result.addSource(dbSource, newData -> result.setValue(Resource.success(newData)));
            }
        });
    }


    private void checkData(LiveData<ResultType> dbSource, ResultType value) {
        result.removeSource(dbSource);
        if (shouldFetch(value)) {
            fetchFromNetwork(dbSource);
        } else {
            result.addSource(dbSource, newData -> result.setValue(Resource.success(newData)));
        }
    }

    private void fetchFromNetwork(final LiveData<ResultType> dbSource) {
        LiveData<ApiResponse<RequestType>> apiResponse = createCall();
        // While the call is in flight, local values are re-emitted as loading so observers can
        // still show cached data.
        result.addSource(dbSource, newData -> result.setValue(Resource.loading(newData)));
        result.addSource(apiResponse, response -> {
            result.removeSource(apiResponse);
            // Both sources are detached before the response is handled, so the failure branch can
            // reattach dbSource with a new observer.
            result.removeSource(dbSource);
            if (response.isSuccessful()) {
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(processResponse(response));
                    appExecutors.mainThread().execute(() ->
                            result.addSource(loadFromDb(),
                                    newData -> result.setValue(Resource.success(newData)))
                    );
                });
            } else {
                onFetchFailed();

                // With no local value the error carries null data; otherwise the cached value is
                // reported together with the error message and the response code.
                if (dbSource == null || dbSource.getValue() == null)
                    result.setValue(Resource.error(response.errorMessage, null));
                else
                    result.addSource(dbSource,
                            newData -> result.setValue(Resource.error(response.errorMessage,
                                    newData, response.code)));
            }
        });
    }

    private RequestType processResponse(ApiResponse<RequestType> response) {
        return response.body;
    }

    private void onFetchFailed() {
    }

    public LiveData<Resource<ResultType>> asLiveData() {
        return result;
    }

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<RequestType>> createCall();

    @MainThread
    protected abstract LiveData<ResultType> loadFromDb();

    @MainThread
    protected abstract boolean shouldFetch(ResultType data);

    protected abstract void saveCallResult(RequestType data);
}
