package com.selrovio.mobileapp.general;

import com.selrovio.mobileapp.data.Status;

/**
 * State and result of a GraphQL operation, in the same shape as
 * {@link com.selrovio.mobileapp.data.Resource}: loading with a progress message, success with the
 * operation's data, or an error with its message and, for a GraphQL error, a code.
 */
public class GQLResource<T> {

    public final Status status;
    public final T data;
    public final String errorMessage;
    public final String progressMessage;
    public final Integer code;

    private GQLResource(Status status, T data, String errorMessage, String progressMessage, Integer code) {
        this.status = status;
        this.data = data;
        this.errorMessage = errorMessage;
        this.progressMessage = progressMessage;
        this.code = code;
    }

    public static <T> GQLResource<T> loading(String progressMessage) {
        return new GQLResource<>(Status.LOADING, null, null, progressMessage, null);
    }

    public static <T> GQLResource<T> success(T data) {
        return new GQLResource<>(Status.SUCCESS, data, null, null, null);
    }

    public static <T> GQLResource<T> error(String errorMessage) {
        return new GQLResource<>(Status.ERROR, null, errorMessage, null, null);
    }

    public static <T> GQLResource<T> error(String errorMessage, int code) {
        return new GQLResource<>(Status.ERROR, null, errorMessage, null, code);
    }
}
