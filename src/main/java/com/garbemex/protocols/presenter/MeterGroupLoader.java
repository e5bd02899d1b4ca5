/*
 * Loads a station's meter groups and keeps only the groups that still have "AI" measuring points
 * before showing them. fetchMeterGroups sends a MeterGroupItemRequest through
 * ApiClient.subscribeWithCache. networkCallback filters the response into new
 * MeterGroupItemResponse objects and calls the view once, with either the filtered list or a
 * failure.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.MeterGroupItemResponse;
import com.garbemex.protocols.bean.response.MeterGroupMeasureItemResponse;
import com.garbemex.protocols.callback.MeterGroupItemCallback;
import com.garbemex.protocols.request.MeterGroupItemRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.List;

public class MeterGroupLoader {

    private final Context context;
    private final String tenantId;
    private final MeterGroupItemCallback view;
    private final LifecycleTransformer<CommonResponseBean<MeterGroupItemResponse>> resultCallback;

    public MeterGroupLoader(Context context, String tenantId, LifecycleTransformer<CommonResponseBean<MeterGroupItemResponse>> resultCallback, MeterGroupItemCallback view) {
        this.context = context;
        this.tenantId = tenantId;
        this.resultCallback = resultCallback;
        this.view = view;
    }

    public void fetchMeterGroups(String stationId) {
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new MeterGroupItemRequest(tenantId, stationId), networkCallback, resultCallback);
    }

    private ResponseCallback<CommonResponseBean<MeterGroupItemResponse>> networkCallback = new ResponseCallback<CommonResponseBean<MeterGroupItemResponse>>() {

        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            // Network errors carry an empty reason plus the exception. Missing data below uses the
            // reason "empty" with no exception, so the view can tell the two apart.
            view.onFailure("", e);
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean<MeterGroupItemResponse> response) {
            // A null wrapper, null data or an empty group list all end in the same "empty"
            // failure.
            if (response == null || response.getData() == null || response.getData().isEmpty()) {
                view.onFailure("empty", null);
                return;
            }
            List<MeterGroupItemResponse> responseBeans = new ArrayList<>();
            for (MeterGroupItemResponse temp : response.getData()) {
                if (temp.getValue() == null || temp.getValue().isEmpty()) {
                    continue;
                }
                // A fresh object is filled instead of trimming temp's list, so the groups in the
                // response stay as received.
                MeterGroupItemResponse tempResponse = new MeterGroupItemResponse();
                tempResponse.setKey(temp.getKey());
                // Only "AI" measuring points are kept
                List<MeterGroupMeasureItemResponse> measuringPoints = new ArrayList<>();
                for (MeterGroupMeasureItemResponse mp : temp.getValue()) {
                    if (mp.getMeasuringType().equals("AI")) {
                        measuringPoints.add(mp);
                    }
                }
                // A group whose points are all non-AI is dropped. For example, group A with [AI,
                // DI] and group B with [DI] yield only A with [AI].
                if (!measuringPoints.isEmpty()) {
                    tempResponse.setValue(measuringPoints);
                    responseBeans.add(tempResponse);
                }
            }
            // Filtering can leave nothing even when data arrived, and that case is reported as the
            // same "empty" failure.
            if (responseBeans.isEmpty()) {
                view.onFailure("empty", null);
            } else {
                view.onMeterGroupItemLoaded(responseBeans);
            }
        }
    };
}
