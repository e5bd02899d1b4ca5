/*
 * Successful API result holding the parsed body; fromResponse only creates it with a non-null
 * body.
 */
package com.garbemex.generalpems.maintenance.remote;

public class SuccessResponse<T> extends ApiResponse<T> {
    private final T data;

    public SuccessResponse(T data) {
        this.data = data;
    }

    public T getData() {
        return data;
    }
}
