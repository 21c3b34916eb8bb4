package com.selrovio.mobileapp.utils;

import androidx.lifecycle.LiveData;

/**
 * A LiveData that never emits: the source used when there is nothing to request.
 */
public class AbsentLiveData<T> extends LiveData<T> {

    private AbsentLiveData() {
    }

    public static <T> LiveData<T> create() {
        return new AbsentLiveData<>();
    }
}
