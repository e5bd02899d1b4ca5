package com.garbemex.generalpems.maintenance.recycler;

/**
 * Codes shared by the maintenance screens: the home menu ids (Strings, they are the repair config
 * routes "1".."6" plus two fixed entries), the repair order statuses as the server sends them
 * (1 not dispatched, 2 to be repaired, 3 under repair, 4 finished and waiting for review,
 * 5 confirmed, 6 cancelled, 7 paused), urgency and repair source.
 */
public final class OrderStatusCodes {

    // Home menu ids; MaintenanceSubAdapter picks each icon by this number (0..7).
    public static final String FAULT_REPORT = "1";
    public static final String REPAIR_HISTORY = "2";
    public static final String ORDER_ASSIGN = "3";
    public static final String REPAIR_ORDER = "4";
    public static final String UPKEEP_ORDER = "5";
    public static final String INSPECT_ORDER = "6";
    public static final String MY_TASK = "0";
    public static final String DEVICE_BOOK = "7";

    // Repair order status tabs. ALL is the first tab: it is sent as status 1 together with the
    // user as snatch repairman, and its count is the list's own total (DisposeListFragment).
    public static final int ALL = 1;
    public static final int TO_BE_REPAIRED = 2;
    public static final int UNDER_REPAIR = 3;
    public static final int UNDER_REPAIR_EXTRA = 7;
    public static final int TO_BE_REVIEWED = 4;
    public static final int FINISHED = 5;
    public static final int CANCELED = 6;

    // Repair order status, as handled on the detail screen.
    public static final int UNACCEPTED = 1;
    public static final int ACCEPTED = 2;
    public static final int PROCESSING = 3;
    public static final int IN_PROGRESS = 3;
    public static final int PAUSED = 7;
    public static final int TIMEOUT = 8;
    public static final int OVERDUE = 9;
    public static final int ABNORMAL = 10;

    // Repair order status, as named by the history, assigning and push code.
    public static final int STATUS_NEW = 1;
    public static final int STATUS_NOT_DISPATCHED = 1;
    public static final int STATUS_PENDING = 2;
    public static final int STATUS_PENDING_REPAIR = 2;
    public static final int STATUS_REPAIRING = 3;
    public static final int STATUS_PENDING_CONFIRM = 4;
    public static final int STATUS_WAIT_CONFIRM = 4;
    public static final int STATUS_COMPLETED = 4;
    public static final int STATUS_CONFIRMED = 5;
    public static final int STATUS_FINISHED = 5;
    public static final int STATUS_CANCELLED = 6;

    // Urgency.
    public static final int NORMAL = 1;
    public static final int URGENT = 2;
    public static final int URGENCY_NORMAL = 1;
    public static final int URGENCY_URGENT = 2;

    // Repair source: reported by hand, or from an inspection.
    public static final int DEFAULT_REPAIR_SOURCE = 1;
    public static final int INSPECT = 2;

    private OrderStatusCodes() {
    }
}
