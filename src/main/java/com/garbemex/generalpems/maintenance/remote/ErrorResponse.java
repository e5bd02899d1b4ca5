package com.garbemex.generalpems.maintenance.remote;

/**
 * Failed response carrying the server's error message or the exception message.
 */
public class ErrorResponse<T> extends ApiResponse<T> {
    private final String message;

    public ErrorResponse(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
