package com.garbemex.protocols.bean.response;

/**
 * Envelope whose data is a single T, with the success flag and message of the outcome (the same
 * shape as MeterMeasureCommonResponse).
 */
public class CommonResponseBean2<T> {
    private T data;
    private String msg;
    private boolean success;

    public T getData() {
        return data;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }
}
