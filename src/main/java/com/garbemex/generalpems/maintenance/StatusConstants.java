/*
 * Declares four int state codes, from none to done, as shared public constants.
 */
package com.garbemex.generalpems.maintenance;

public class StatusConstants {
    public static final int STATE_NONE = 0x00;
    public static final int STATE_PENDING = 0x06;
    public static final int STATE_ACTIVE = 0x07;
    public static final int STATE_DONE = 0x10;
}
