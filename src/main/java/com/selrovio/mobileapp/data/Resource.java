package com.selrovio.mobileapp.data;

/**
 * A value together with the state of the request that loads it. While loading, the data may be a
 * cached value and progressMessage may say what is being done. An error carries the message and,
 * when the server gave one, its code.
 */
public class Resource<T> {

    public final Status status;
    public final T data;
    public final String errorMessage;
    public final String progressMessage;
    public final Integer code;

    public Resource(Status status, T data, String errorMessage, String progressMessage) {
        this(status, data, errorMessage, progressMessage, null);
    }

    private Resource(Status status, T data, String errorMessage, String progressMessage, Integer code) {
        this.status = status;
        this.data = data;
        this.errorMessage = errorMessage;
        this.progressMessage = progressMessage;
        this.code = code;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(Status.SUCCESS, data, null, null);
    }

    public static <T> Resource<T> error(String msg) {
        return new Resource<>(Status.ERROR, null, msg, null);
    }

    public static <T> Resource<T> error(String msg, Integer code) {
        return new Resource<>(Status.ERROR, null, msg, null, code);
    }

    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(Status.ERROR, data, msg, null);
    }

    public static <T> Resource<T> error(String msg, T data, Integer code) {
        return new Resource<>(Status.ERROR, data, msg, null, code);
    }

    public static <T> Resource<T> loading(String progressMessage) {
        return new Resource<>(Status.LOADING, null, null, progressMessage);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(Status.LOADING, data, null, null);
    }

    public static <T> Resource<T> loading(String progressMessage, T data) {
        return new Resource<>(Status.LOADING, data, null, progressMessage);
    }

    public boolean isSuccessfull() {
        return status == Status.SUCCESS;
    }

    public boolean isLoading() {
        return status == Status.LOADING;
    }
}
