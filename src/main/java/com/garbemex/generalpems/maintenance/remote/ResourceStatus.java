/*
 * The three states a Resource can report to its observers.
 */
package com.garbemex.generalpems.maintenance.remote;

public enum ResourceStatus {
    SUCCESS,
    ERROR,
    LOADING
}
