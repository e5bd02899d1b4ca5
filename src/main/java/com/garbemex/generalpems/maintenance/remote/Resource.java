/*
 * Immutable status, data and message triple used to report loading, success or failure to
 * observers.
 */
package com.garbemex.generalpems.maintenance.remote;

public class Resource<T> {
    public final ResourceStatus status;

    public final T data;

    public final String message;

    private Resource(ResourceStatus status, T data,
                     String message) {
        this.status = status;
        this.data = data;
        this.message = message;
    }

    public static <T> Resource<T> success(T data) {
        return new Resource<>(ResourceStatus.SUCCESS, data, null);
    }

    /**
     * Error and loading may still carry data, such as earlier results; success and loading leave
     * message null.
     */
    public static <T> Resource<T> error(String msg, T data) {
        return new Resource<>(ResourceStatus.ERROR, data, msg);
    }

    public static <T> Resource<T> loading(T data) {
        return new Resource<>(ResourceStatus.LOADING, data, null);
    }
}
