/*
 * Builds a one-day history query for a list of measuring points and delivers the result to an
 * AiHistoryCallback view. requestAiHistory turns the calendar's date into begin and end strings
 * spanning that whole day. It collects the points' IDs into a single group and sends the request
 * through ApiClient with the shared listener. The listener reports cancellation as onFinish,
 * errors and a null payload as onFailure, and any non-null payload as loaded.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.request.AIHistoryRequestBean;
import com.garbemex.protocols.bean.response.AIHistoryResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.MeterGroupMeasureItemResponse;
import com.garbemex.protocols.callback.AiHistoryCallback;
import com.garbemex.protocols.request.AiHistoryRequest;
import com.trello.rxlifecycle.LifecycleTransformer;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class AiHistoryPresenter {

    private final Context context;
    private final String token;
    private final LifecycleTransformer<CommonResponseBean<AIHistoryResponse>> callback;

    private ResponseCallback<CommonResponseBean<AIHistoryResponse>> listener = new ResponseCallback<CommonResponseBean<AIHistoryResponse>>() {
        @Override
        public void onCancel(Object tag) {
            view.onFinish();
        }

        @Override
        public void onError(Object tag, NetworkException e) {
            view.onFailure("", e);
        }

        @Override
        public void onSuccess(Object tag, CommonResponseBean<AIHistoryResponse> response) {
            // There is no emptiness check here, so any non-null data, even an empty one, is
            // delivered as loaded.
            if (response == null
                    || response.getData() == null
            ) {
                view.onFailure("empty", null);
            } else {
                view.onAiHistoryLoaded(response.getData());
            }
        }
    };

    private final AiHistoryCallback view;

    public AiHistoryPresenter(Context context, String token, LifecycleTransformer<CommonResponseBean<AIHistoryResponse>> callback, AiHistoryCallback view) {
        this.context = context;
        this.token = token;
        this.callback = callback;
        this.view = view;
    }

    /**
     * 请求曲线数据
     * {@link com.garbemex.protocols.bean.request.AIHistoryRequestBean}
     */
    public void requestAiHistory(List<MeterGroupMeasureItemResponse> ais, Calendar calendar) {
        AIHistoryRequestBean historyRequestBean = new AIHistoryRequestBean();
        // The cycle is a fixed value sent with every request built by this method.
        int SINGLE_CYCLE = 2;
        historyRequestBean.setCycle(SINGLE_CYCLE);
        // Calendar.MONTH is zero-based, hence the +1. %02d pads month and day to two digits, and
        // Locale.US keeps the digits ASCII. Only the calendar's date is used; its time of day is
        // ignored.
        String beginTime = String.format(Locale.US, "%d-%02d-%02d 00:00:00", calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));
        // Same date with 23:59:59, so the range runs to the last second of that day.
        String endTime = String.format(Locale.US, "%d-%02d-%02d 23:59:59", calendar.get(Calendar.YEAR), (calendar.get(Calendar.MONTH) + 1), calendar.get(Calendar.DAY_OF_MONTH));

        historyRequestBean.setBeginTime(beginTime);
        historyRequestBean.setEndTime(endTime);

        // All point IDs go into one inner list, which is the only element of the outer list; an
        // empty ais yields a single empty group.
        List<Number> itemList = new ArrayList<>();
        for (MeterGroupMeasureItemResponse item : ais) {
            itemList.add(item.getMeasuringPointID());
        }
        List<List<Number>> ai = new ArrayList<>();
        ai.add(itemList);
        historyRequestBean.setAI(ai);

        // The request carries the token and the filled bean; results come back through the
        // listener above.
        ApiClient.getInstance().subscribeWithCache(context.getApplicationContext(), new AiHistoryRequest(token, historyRequestBean), listener, callback);
    }
}
