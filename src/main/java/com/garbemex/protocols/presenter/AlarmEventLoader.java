/*
 * Loads one page of alarm events for a user and converts it into a flat list of AlarmEventItem for
 * an AlarmEventItemCallback. loadAlarms picks one of two endpoints from the alarm category: the
 * text "ACC" goes to AlarmListRequest, and every other category goes to AlarmHistoryRequest with
 * the category's value as the event filter. Each endpoint has its own lifecycle transformer and
 * its own response callback. Each callback casts its tag back to the matching request type to
 * recover the page argument it reports to the view. Nulls from the server become zero counts,
 * empty lists or "-" values.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.AlarmEventItem;
import com.garbemex.protocols.bean.request.AlarmHistoryRequestBean;
import com.garbemex.protocols.bean.response.ACCAlaramWrap;
import com.garbemex.protocols.bean.response.ACCAlarmItem;
import com.garbemex.protocols.bean.response.AlarmEventResponse;
import com.garbemex.protocols.bean.response.AlarmHistoryResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.callback.AlarmEventItemCallback;
import com.garbemex.protocols.request.AlarmHistoryRequest;
import com.garbemex.protocols.request.AlarmListRequest;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import com.trello.rxlifecycle.LifecycleTransformer;

public class AlarmEventLoader {

    private final Context context;
    /**
     * Transformer for the history endpoint; the ACC endpoint uses accRequestCallback because the
     * response types differ.
     */
    private final LifecycleTransformer<CommonResponseBean2<AlarmHistoryResponse>> historyRequestCallback;
    private final LifecycleTransformer<CommonResponseBean2<ACCAlaramWrap>> accRequestCallback;
    private final AlarmEventItemCallback view;
    private final String userId;

    /**
     * Handles AlarmHistoryRequest results; the tag must be that request type or the casts below
     * throw ClassCastException.
     */
    private ResponseCallback<CommonResponseBean2<AlarmHistoryResponse>> historyCallback =
            new ResponseCallback<CommonResponseBean2<AlarmHistoryResponse>>() {
                @Override
                public void onCancel(Object tag) {
                    AlarmHistoryRequest historyRequest = (AlarmHistoryRequest) tag;
                    // The page number is read back from the request body so the view can tell
                    // which page started, failed or loaded.
                    view.onStart(historyRequest.getRequestBody().getPageNum());
                }

                @Override
                public void onError(Object tag, NetworkException e) {
                    AlarmHistoryRequest historyRequest = (AlarmHistoryRequest) tag;
                    view.onFailure(historyRequest.getRequestBody().getPageNum(), "", e);
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean2<AlarmHistoryResponse> data) {
                    AlarmHistoryRequest historyRequest = (AlarmHistoryRequest) tag;
                    // A missing bean or payload is reported as a loaded page with a null list and
                    // a count of zero, not as a failure.
                    if (data == null || data.getData() == null) {
                        view.onAlarmEventItemsLoaded(historyRequest.getRequestBody().getPageNum(), null, 0);
                    } else {
                        AlarmHistoryResponse response = data.getData();
                        // Each category count is boxed and may be absent; null counts as zero so
                        // the sum below cannot throw on unboxing.
                        int meterCount  = response.getMeterCount()  == null ? 0 : response.getMeterCount();
                        int accCount    = response.getACCCount()    == null ? 0 : response.getACCCount();
                        int aiCount     = response.getAICount()     == null ? 0 : response.getAICount();
                        int rtuCount    = response.getRTUCount()    == null ? 0 : response.getRTUCount();
                        int switchCount = response.getSwitchCount() == null ? 0 : response.getSwitchCount();
                        int soeCount    = response.getSOECount()    == null ? 0 : response.getSOECount();

                        // The reported count is the sum of the six category counts, not the size
                        // of the converted list. For example, meter 3, ACC null, AI 2 and the rest
                        // 0 give 5.
                        int count = meterCount + accCount + aiCount + rtuCount + switchCount + soeCount;

                        view.onAlarmEventItemsLoaded(historyRequest.getRequestBody().getPageNum(), convertHistoryEvents(data.getData()), count);
                    }
                }
            };

    /**
     * Flattens the per-category event lists into one list in a fixed order: meter, RTU, AI,
     * switch, then SOE. A null category list is skipped, and a null events object yields an empty
     * list. Each item gets an alarm type code by its source list (0 meter, 1 RTU, 2 AI, 3 switch,
     * 5 SOE), which records the source list after flattening.
     */
    private List<AlarmEventItem> convertHistoryEvents(AlarmHistoryResponse alarmHistoryResponse) {
        List<AlarmEventItem> list = new ArrayList<>();
        if (alarmHistoryResponse.getEvents() == null) {
            return list;
        }

        if (alarmHistoryResponse.getEvents().getMeterEvents() != null) {
            for (AlarmHistoryResponse.EventsBean.MeterEventsBean meterEventsBean : alarmHistoryResponse
                    .getEvents().getMeterEvents()) {
                AlarmEventItem alarmEvent = new AlarmEventItem();
                alarmEvent.setServerID(meterEventsBean.getServerID());
                alarmEvent.setMeasuringDeviceID(meterEventsBean.getMeasuringDeviceID());
                alarmEvent.setEventTime(meterEventsBean.getEventTime());
                alarmEvent.setEventType(meterEventsBean.getEventType());
                alarmEvent.setEventTypeDescription(meterEventsBean
                        .getEventTypeDescription());
                // Meter items set the measuring device id but no measuring point id.
                alarmEvent.setAlarmType(0);
                alarmEvent.setAlarmObject(meterEventsBean.getMeterName());
                alarmEvent.setEventState(meterEventsBean.getEventStatus());
                alarmEvent.setVirtualKey(meterEventsBean.getVirtualKey());
                list.add(alarmEvent);
            }
        }
        if (alarmHistoryResponse.getEvents().getRTUEvents() != null) {
            for (AlarmHistoryResponse.EventsBean.RTUEventsBean rtuEventsBean : alarmHistoryResponse
                    .getEvents().getRTUEvents()) {
                AlarmEventItem alarmEvent = new AlarmEventItem();
                alarmEvent.setServerID(rtuEventsBean.getServerID());
                // RTU items carry no measuring device or point id.
                alarmEvent.setEventTime(rtuEventsBean.getEventTime());
                alarmEvent.setEventType(rtuEventsBean.getEventType());
                alarmEvent.setEventTypeDescription(rtuEventsBean.getEventTypeDescription());
                alarmEvent.setAlarmType(1);
                alarmEvent.setAlarmObject(rtuEventsBean.getRTUName());
                alarmEvent.setEventState(rtuEventsBean.getEventStatus());
                alarmEvent.setVirtualKey(rtuEventsBean.getVirtualKey());
                list.add(alarmEvent);
            }
        }
        if (alarmHistoryResponse.getEvents().getAIEvents() != null) {
            for (AlarmHistoryResponse.EventsBean.AIEventsBean aiEventsBean : alarmHistoryResponse
                    .getEvents().getAIEvents()) {
                AlarmEventItem alarmEvent = new AlarmEventItem();
                alarmEvent.setAlarmObject(aiEventsBean.getMeterName());
                alarmEvent.setEventTime(aiEventsBean.getEventTime());
                alarmEvent.setEventState(aiEventsBean.getEventStatus());
                alarmEvent.setMeasuringPointID(aiEventsBean.getMeasuringPointID());
                alarmEvent.setServerID(aiEventsBean.getServerID());
                alarmEvent.setMeasuringDeviceID(aiEventsBean.getMeasuringDeviceID());
                alarmEvent.setEventType(aiEventsBean.getEventType());
                // The shown description joins point name and event description with a space, so
                // "Phase A" and "High" give "Phase A High"; descriptor keeps the bare event
                // description.
                alarmEvent.setEventTypeDescription(aiEventsBean.getMeasuringPointName()
                                                   + " " + aiEventsBean.getEventTypeDescription());
                alarmEvent.setDescriptor(aiEventsBean.getEventTypeDescription());
                alarmEvent.setAI(true);
                // Limit and measured values are formatted to two decimals and followed by a space
                // and the unit. For example, 12.5 with unit "A" gives "12.50 A", and a null value
                // gives "- A".
                alarmEvent.setLimitValueStr(formatValue(aiEventsBean.getAlarmLimitValue())
                                            + " " + aiEventsBean.getUnit());
                alarmEvent.setEventValueStr(formatValue(aiEventsBean.getMeasuredValue())
                                            + " " + aiEventsBean.getUnit());
                alarmEvent.setAlarmType(2);
                alarmEvent.setVirtualKey(aiEventsBean.getVirtualKey());
                list.add(alarmEvent);
            }
        }
        if (alarmHistoryResponse.getEvents().getSwitchEvents() != null) {
            for (AlarmHistoryResponse.EventsBean.SwitchEventsBean switchEventsBean : alarmHistoryResponse
                    .getEvents().getSwitchEvents()) {
                AlarmEventItem alarmEvent = new AlarmEventItem();
                alarmEvent.setAlarmObject(switchEventsBean.getMeterName());
                alarmEvent.setEventTime(switchEventsBean.getEventTime());
                alarmEvent.setEventState(switchEventsBean.getEventStatus());
                alarmEvent.setMeasuringPointID(switchEventsBean.getMeasuringPointID());
                alarmEvent.setServerID(switchEventsBean.getServerID());
                alarmEvent.setMeasuringDeviceID(switchEventsBean.getMeasuringDeviceID());
                alarmEvent.setEventType(switchEventsBean.getEventType());
                alarmEvent.setEventTypeDescription(switchEventsBean.getEventTypeDescription());
                alarmEvent.setAlarmType(3);
                // Switch items keep the event description both as the shown text and as the
                // descriptor, without a point-name prefix.
                alarmEvent.setDescriptor(switchEventsBean.getEventTypeDescription());
                alarmEvent.setVirtualKey(switchEventsBean.getVirtualKey());
                list.add(alarmEvent);
            }
        }
        if (alarmHistoryResponse.getEvents().getSoeEvents() != null) {
            for (AlarmHistoryResponse.EventsBean.SoeEventsBean soeEventsBean : alarmHistoryResponse
                    .getEvents().getSoeEvents()) {
                AlarmEventItem alarmEvent = new AlarmEventItem();
                alarmEvent.setAlarmObject(soeEventsBean.getMeterName());
                alarmEvent.setEventTime(soeEventsBean.getEventTime());
                alarmEvent.setEventState(soeEventsBean.getEventStatus());
                alarmEvent.setServerID(soeEventsBean.getServerID());
                alarmEvent.setMeasuringDeviceID(soeEventsBean.getMeasuringDeviceID());
                alarmEvent.setEventType(soeEventsBean.getEventType());
                alarmEvent.setEventTypeDescription(soeEventsBean.getEventTypeDescription());
                // SOE items use code 5; this converter assigns no code 4.
                alarmEvent.setAlarmType(5);
                alarmEvent.setVirtualKey(soeEventsBean.getVirtualKey());
                list.add(alarmEvent);
            }
        }
        return list;
    }

    /**
     * Handles AlarmListRequest results for the ACC category; the tag must be that request type or
     * the casts throw ClassCastException.
     */
    private ResponseCallback<CommonResponseBean2<ACCAlaramWrap>> accCallback =
            new ResponseCallback<CommonResponseBean2<ACCAlaramWrap>>() {
                @Override
                public void onCancel(Object tag) {
                    AlarmListRequest accListRequest = (AlarmListRequest) tag;
                    view.onStart(accListRequest.getPageSize());
                }

                @Override
                public void onError(Object tag, NetworkException e) {
                    AlarmListRequest accListRequest = (AlarmListRequest) tag;
                    view.onFailure(accListRequest.getPageSize(), "", e);
                }

                @Override
                public void onSuccess(Object tag, CommonResponseBean2<ACCAlaramWrap> data) {
                    AlarmListRequest accListRequest = (AlarmListRequest) tag;
                    if (data == null || data.getData() == null) {
                        view.onAlarmEventItemsLoaded(accListRequest.getPageSize(), null, 0);
                    } else {
                        // The server count is a boxed number: null becomes 0, and any other value
                        // is narrowed with intValue().
                        int count = data.getData().getCount() == null ? 0 : data.getData().getCount().intValue();
                        view.onAlarmEventItemsLoaded(accListRequest.getPageSize(), convertAccAlarms(data.getData().getData()), count);
                    }
                }
            };

    /**
     * Maps ACC alarm items one to one in input order; a null or empty input gives an empty list.
     */
    private List<AlarmEventItem> convertAccAlarms(List<ACCAlarmItem> accItems) {
        List<AlarmEventItem> list = new ArrayList<>();
        if (accItems != null && !accItems.isEmpty()) {
            for (ACCAlarmItem accAlarmItem : accItems) {
                AlarmEventItem alarmEvent = new AlarmEventItem();
                // The ACC event id is stored in the measuring point id field.
                alarmEvent.setMeasuringPointID(accAlarmItem.getEventID());
                alarmEvent.setEventTime(accAlarmItem.getOccurrenceTime());
                // The confirm status becomes an event state of 1 when confirmed and 0 otherwise.
                alarmEvent.setEventState(accAlarmItem.getConfirmStatus() ? 1 : 0);
                alarmEvent.setUnit(accAlarmItem.getUnit());
                alarmEvent.setAcc(true);
                alarmEvent.setEventTypeDescription(accAlarmItem.getLimitTypeDescription());
                // Unlike the AI path, no unit is appended to the value strings; the unit is stored
                // separately through setUnit.
                alarmEvent.setLimitValueStr(formatValue(accAlarmItem.getLimitValue()));
                alarmEvent.setEventValueStr(formatValue(accAlarmItem.getEventValue()));

                // The alarm object is left unset when the item has no node.
                if (accAlarmItem.getNode() != null) {
                    alarmEvent.setAlarmObject(accAlarmItem.getNode().getNodeName());
                }
                list.add(alarmEvent);
            }
        }
        return list;
    }

    public AlarmEventLoader(Context context, String userId,
                            LifecycleTransformer<CommonResponseBean2<AlarmHistoryResponse>> historyRequestCallback,
                            LifecycleTransformer<CommonResponseBean2<ACCAlaramWrap>> accRequestCallback,
                            AlarmEventItemCallback view) {
        this.context = context;
        this.historyRequestCallback = historyRequestCallback;
        this.accRequestCallback = accRequestCallback;
        this.view = view;
        this.userId = userId;
    }

    /**
     * alarmEventResponse and its text must be non-null, since equals is called on getText(). The
     * comparison is exact and case-sensitive, so only "ACC" selects the ACC endpoint. pageIndex,
     * pageSize and confirmed are passed through as given.
     */
    public void loadAlarms(AlarmEventResponse alarmEventResponse,
                           String startTime, String endTime,
                           Integer pageIndex, Integer pageSize,
                           Boolean confirmed) {

        if (alarmEventResponse.getText().equals("ACC")) {
            AlarmListRequest accRequest
                    = new AlarmListRequest(userId, startTime, endTime,
                                           pageSize, pageIndex, confirmed);
            // This branch uses the ACC transformer and callback; the history branch below uses
            // historyRequestCallback and historyCallback.
            ApiClient.getInstance()
                    .subscribeWithCache(context.getApplicationContext(),
                                        accRequest,
                                        accCallback,
                                        accRequestCallback);
        } else {
            // A fresh bean is built per call, and fields not set here keep the bean's own
            // defaults.
            AlarmHistoryRequestBean alarmHistoryRequestBean = new AlarmHistoryRequestBean();
            alarmHistoryRequestBean.setStartTime(startTime);
            alarmHistoryRequestBean.setEndTime(endTime);
            alarmHistoryRequestBean.setPageNum(pageIndex);
            alarmHistoryRequestBean.setPageSize(pageSize);
            // History pages are ordered by EventTime with isAsc false, newest first.
            alarmHistoryRequestBean.setOrderBy("EventTime");
            alarmHistoryRequestBean.setIsAsc(false);
            // The filter holds exactly one event type, the value of the chosen category.
            List<Integer> eventTypes = new ArrayList<>();
            eventTypes.add(alarmEventResponse.getValue());
            alarmHistoryRequestBean.setEvent(eventTypes);
            // When confirmed is null, isConfirmed is left as the bean sets it rather than forced
            // to either state.
            if (confirmed != null)
                alarmHistoryRequestBean.setIsConfirmed(confirmed);

            AlarmHistoryRequest historyRequest
                    = new AlarmHistoryRequest(userId, alarmHistoryRequestBean);
            ApiClient.getInstance()
                    .subscribeWithCache(context.getApplicationContext(),
                                        historyRequest,
                                        historyCallback,
                                        historyRequestCallback);
        }
    }

    /**
     * Formats a number to two decimals in the device's default locale, or returns "-" for null.
     * For example, 3.14159 gives "3.14" and 1234.5 gives "1234.50" with no grouping, while a
     * locale with comma decimals gives "3,14".
     */
    public static String formatValue(Number value) {
        if (value == null) {
            return "-";
        } else {
            return String.format(Locale.getDefault(), "%1$.02f", value.doubleValue());
        }
    }
}
