package com.selrovio.mobileapp.network;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.WorkerThread;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.selrovio.mobileapp.data.Resource;
import com.selrovio.mobileapp.general.AppExecutors;

/**
 * A network-only resource: one request, no local source to read first. When
 * {@link #shouldShowProgress()} is true, observers first see loading with
 * {@link #getProgressMessage()}. A successful response is handed to {@link #saveCallResult} off the
 * main thread and then published as success; a failed one is published as an error with the
 * server's message and HTTP code. It must be built on the main thread.
 */
public abstract class NetworkResource<T> {

    private final MediatorLiveData<Resource<T>> result = new MediatorLiveData<>();
    private final AppExecutors appExecutors;

    @MainThread
    public NetworkResource(AppExecutors appExecutors) {
        this.appExecutors = appExecutors;
        if (shouldShowProgress()) {
            result.setValue(Resource.loading(getProgressMessage()));
        }
        fetchFromNetwork();
    }

    private void fetchFromNetwork() {
        LiveData<ApiResponse<T>> apiResponse = createCall();
        // Observed for itself, not as a source of the result, so the response is saved even when
        // nobody observes the result any more (the screen that asked was left before the answer).
        // The call gives one response and its LiveData is dropped with it.
        apiResponse.observeForever(response -> {
            if (response.isSuccessful()) {
                T body = response.body;
                appExecutors.diskIO().execute(() -> {
                    saveCallResult(body);
                    appExecutors.mainThread().execute(() -> result.setValue(Resource.success(body)));
                });
            } else {
                result.setValue(Resource.error(response.errorMessage, null, response.code));
            }
        });
    }

    public LiveData<Resource<T>> asLiveData() {
        return result;
    }

    @WorkerThread
    protected abstract void saveCallResult(@NonNull T item);

    protected abstract boolean shouldShowProgress();

    protected abstract String getProgressMessage();

    @NonNull
    @MainThread
    protected abstract LiveData<ApiResponse<T>> createCall();
}
