/*
 * Receives AlarmEventItem lists with a total and a current count; the failure and start methods
 * carry the current int too.
 */
package com.garbemex.protocols.callback;

import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.AlarmEventItem;

import java.util.List;

public interface AlarmEventItemCallback {
    void onAlarmEventItemsLoaded(int totalCount, List<AlarmEventItem> list, int currentCount);
    void onFailure(int current, String message, NetworkException error);
    void onStart(int current);
}
