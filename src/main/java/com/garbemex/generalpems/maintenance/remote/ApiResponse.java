/*
 * Turns Retrofit responses and exceptions into success, empty or error results that carry the body
 * or a message.
 */
package com.garbemex.generalpems.maintenance.remote;

import android.text.TextUtils;

import java.io.IOException;

import retrofit2.Response;

/**
 * Common class used by API responses.
 * @param <T> the type of the response object
 */
public abstract class ApiResponse<T> {
    public static <R> ErrorResponse<R> error(Throwable error) {
        // An exception without a message yields the text unknown error.
        return new ErrorResponse<>(error.getMessage() != null ? error.getMessage() : "unknown error");
    }

    public static <R> ApiResponse<R> fromResponse(Response<R> response) {
        if (response.isSuccessful()) {
            R body = response.body();
            // A 2xx response with no body, or a 204, becomes EmptyResponse.
            if (body != null && response.code() != 204) {
                return new SuccessResponse<>(body);
            }
            return new EmptyResponse<>();
        }
        String errorMsg = null;
        try {
            errorMsg = response.errorBody() != null ? response.errorBody().string() : null;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        String message;
        // The error body wins; if it is empty or fails to read, the HTTP status message is used.
        if (TextUtils.isEmpty(errorMsg)) {
            message = response.message();
        } else {
            message = errorMsg;
        }
        return new ErrorResponse<>(message);
    }
}
