/*
 * Lets list items supply a display title and a main-item flag.
 */
package com.garbemex.protocols.bean.response;

public interface IMultipleSelectBean {
    String getTitle();
    boolean isMain();
}
