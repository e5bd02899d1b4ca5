/*
 * Holds an integer status code that can be read but has no setter.
 */
package com.garbemex.network.bean;

public class StatusBean {

    private int statusCode;

    public int getStatusCode() {
        return statusCode;
    }
}
