package com.garbemex.generalpems.maintenance.remote;

/**
 * common class that receives an empty body response
 */
public class EmptyResponse<T> extends ApiResponse<T> {
}
