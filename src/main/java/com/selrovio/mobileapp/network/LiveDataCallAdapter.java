package com.selrovio.mobileapp.network;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.selrovio.mobileapp.event.AuthErrorEvent;
import com.selrovio.mobileapp.general.AppAdapter;

import org.greenrobot.eventbus.EventBus;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

import retrofit2.Call;
import retrofit2.CallAdapter;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Turns a Retrofit call into a LiveData that starts the request when it is made and then holds
 * one {@link ApiResponse}. The value is posted from OkHttp's thread.
 */
public class LiveDataCallAdapter<R> implements CallAdapter<R, LiveData<ApiResponse<R>>> {

    /**
     * The request started last, so a screen that is left can drop a response it no longer needs.
     */
    private static volatile Call<?> sLastCall;

    private final Type responseType;

    public LiveDataCallAdapter(Type responseType) {
        this.responseType = responseType;
    }

    /**
     * Cancels the request started last if it is still running. Its LiveData then gets an error
     * response.
     */
    public static void cancelAPICall() {
        Call<?> call = sLastCall;
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }

    @NonNull
    @Override
    public Type responseType() {
        return responseType;
    }

    @NonNull
    @Override
    public LiveData<ApiResponse<R>> adapt(@NonNull Call<R> call) {
        return new LiveData<ApiResponse<R>>() {
            {
                // Sent at once, observed or not: a screen may drop its observer before it asks
                // (the favourite clubs' delete), and the response waits for a later observer.
                sLastCall = call;
                call.enqueue(new Callback<R>() {
                    @Override
                    public void onResponse(@NonNull Call<R> call, @NonNull Response<R> response) {
                        // The club refuses a logged-in member's token: ReLoginHelper asks the
                        // member to log in again.
                        if (response.code() == HttpURLConnection.HTTP_UNAUTHORIZED && AppAdapter.prefs().getAuthData() != null) {
                            EventBus.getDefault().postSticky(new AuthErrorEvent());
                        }
                        postValue(new ApiResponse<>(response));
                    }

                    @Override
                    public void onFailure(@NonNull Call<R> call, @NonNull Throwable throwable) {
                        postValue(new ApiResponse<>(throwable));
                    }
                });
            }
        };
    }
}
