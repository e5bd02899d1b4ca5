/*
 * Queries energy statistics for one device's measuring points over a day, month or year and hands
 * the results to a NodeCountCallback view. Each public query turns a Calendar and a time tag into
 * a start and end timestamp string. It wraps the device, point ids and node path into lists inside
 * a NodeEnergyRequestBean and sends the bean through ApiClient.subscribeWithCache. The query
 * chosen decides the request class and the analysis type: default and custom counts use
 * NodeEnergyCountRequest, month-on-month uses NodeEnergyStatRequest and year-on-year uses
 * NodeEnergyTotalRequest. All queries share one callback and one lifecycle transformer.
 */
package com.garbemex.protocols.presenter;

import android.content.Context;

import com.garbemex.network.ApiClient;
import com.garbemex.network.callback.ResponseCallback;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.AnalysisType;
import com.garbemex.protocols.bean.custom.ConvertType;
import com.garbemex.protocols.bean.custom.MergeType;
import com.garbemex.protocols.bean.custom.TimeType;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;
import com.garbemex.protocols.callback.NodeCountCallback;
import com.garbemex.protocols.request.NodeEnergyCountRequest;
import com.garbemex.protocols.request.NodeEnergyStatRequest;
import com.garbemex.protocols.request.NodeEnergyTotalRequest;
import com.garbemex.protocols.util.DateUtil;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class NodeEnergyPresenter {
    private final Context context;
    private final String token;
    private final com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<NodeCountInfoResponseBean>> listener;
    private final NodeCountCallback view;

    public NodeEnergyPresenter(Context context, String token,
                               com.trello.rxlifecycle.LifecycleTransformer<CommonResponseBean<NodeCountInfoResponseBean>> listener,
                               NodeCountCallback view) {
        this.context = context;
        this.token = token;
        this.listener = listener;
        this.view = view;
    }

    /**
     * Success hands the payload's data and the request tag to the view. Errors pass the
     * NetworkException through unchanged, and cancellation is reported as onStart.
     */
    private ResponseCallback<CommonResponseBean<NodeCountInfoResponseBean>> callback =
            new ResponseCallback<CommonResponseBean<NodeCountInfoResponseBean>>() {
        @Override
        public void onSuccess(Object tag, CommonResponseBean<NodeCountInfoResponseBean> responseBean) {
            view.onNodeCountLoaded(responseBean.getData(), tag);
        }

        @Override
        public void onError(Object tag, NetworkException error) {
            view.onError(error);
        }

        @Override
        public void onCancel(Object tag) {
            view.onStart();
        }
    };

    /**
     * Fixes merge to NO_MERGE and conversion to NO_CONVERT, so the bean carries an empty
     * conversion list; used by queryDefault and queryYoy.
     */
    private NodeEnergyRequestBean buildDefaultRequest(String deviceId, List<Long> pointIds,
                                                      Calendar date, int timeTag,
                                                      Long rootNodeId, int analysisType) {
        return buildRequest(deviceId, pointIds, date, timeTag, rootNodeId, analysisType,
                MergeType.NO_MERGE, ConvertType.NO_CONVERT);
    }

    /**
     * Builds the request bean without sending it. Only the year, month and day of date are read;
     * its time of day is ignored. A timeTag other than 0, 1 or 2 throws IllegalArgumentException
     * before the bean is built.
     */
    private NodeEnergyRequestBean buildRequest(String deviceId, List<Long> pointIds,
                                                     Calendar date, int timeTag,
                                                     Long rootNodeId, int analysisType,
                                                     MergeType mergeType, ConvertType convertType) {
        int year = date.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based, so one is added for the text and for DateUtil; month index
        // 2 gives 3, formatted as 03.
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);

        List<String> devs = new ArrayList<>();
        devs.add(deviceId);

        // The outer list holds the caller's pointIds list itself as its single entry, so the
        // caller's list is not copied.
        List<List<Long>> allPoints = new ArrayList<>();
        allPoints.add(pointIds);

        List<String> timePeriods = new ArrayList<>();
        TimeType time;
        String from, to;
        switch (timeTag) {
            // Day: for year Y, month 3 and day 5 the period is Y-03-05 00:00:00 to Y-03-05
            // 23:59:59.
            case 0:
                time = TimeType.DAY;
                from = String.format(Locale.US, "%d-%02d-%02d 00:00:00", year, month, day);
                to = String.format(Locale.US, "%d-%02d-%02d 23:59:59", year, month, day);
                break;
            case 1:
                // Month: the period starts on day 01 at 00:00:00 and ends at 23:59:59 on the day
                // number DateUtil returns; the day field of date is ignored.
                time = TimeType.MONTH;
                from = String.format(Locale.US, "%d-%02d-01 00:00:00", year, month);
                // The last day comes from DateUtil.getDaysOfMonth, which receives the one-based
                // month.
                to = String.format(Locale.US, "%d-%02d-%02d 23:59:59", year, month,
                        DateUtil.getDaysOfMonth(year, month));
                break;
            case 2:
                // Year: the month and day of date are ignored, and the period runs from January 1
                // to December 31 of that year.
                time = TimeType.YEAR;
                from = String.format(Locale.US, "%d-01-01 00:00:00", year);
                to = String.format(Locale.US, "%d-12-31 23:59:59", year);
                break;
            default:
                throw new IllegalArgumentException("query parameter time error");
        }
        // The period list holds exactly two strings, start then end, both in yyyy-MM-dd HH:mm:ss
        // form; Locale.US keeps the digits ASCII.
        timePeriods.add(from);
        timePeriods.add(to);

        // A single node path holding only rootNodeId; a null rootNodeId is stored as a null
        // element.
        List<List<Long>> nodePaths = new ArrayList<>();
        List<Long> rootPath = new ArrayList<>();
        rootPath.add(rootNodeId);
        nodePaths.add(rootPath);

        List<Long> conversionIds = new ArrayList<>();
        // Only a real conversion adds an id: the list then holds one element, convertType.type()
        // widened to long, while NO_CONVERT leaves it empty.
        if (convertType != ConvertType.NO_CONVERT) {
            conversionIds.add((long) convertType.type());
        }
        NodeEnergyRequestBean body = new NodeEnergyRequestBean(devs, allPoints, timePeriods,
                time.type(), nodePaths, conversionIds, mergeType.type(), analysisType);
        return body;
    }

    /**
     * Totals with the default analysis over the chosen period, sent as NodeEnergyCountRequest.
     */
    public void queryDefault(String deviceId, List<Long> pointIds, Calendar date, int timeTag, Long rootNodeId) {
        NodeEnergyRequestBean body = buildDefaultRequest(deviceId, pointIds, date, timeTag, rootNodeId,
                AnalysisType.DEFAULT_ANALYSIS.type());
        ApiClient.getInstance().subscribeWithCache(this.context.getApplicationContext(),
                new NodeEnergyCountRequest(this.token, body),
                this.callback, this.listener);
    }

    /**
     * Shortcut for queryMomMerged with no merge and no conversion.
     */
    public void queryMom(String deviceId, List<Long> pointIds, Calendar date, int timeTag, Long rootNodeId) {
        queryMomMerged(deviceId, pointIds, date, timeTag, rootNodeId, MergeType.NO_MERGE, ConvertType.NO_CONVERT);
    }

    /**
     * Month-on-month analysis sent as NodeEnergyStatRequest; it is the only query that lets the
     * caller pick the merge and conversion types.
     */
    public void queryMomMerged(String deviceId, List<Long> pointIds, Calendar date, int timeTag,
                               Long rootNodeId, MergeType mergeType, ConvertType convertType) {
        NodeEnergyRequestBean body = buildRequest(deviceId, pointIds, date, timeTag, rootNodeId,
                AnalysisType.MOM_ANALYSIS.type(), mergeType, convertType);
        ApiClient.getInstance().subscribeWithCache(this.context.getApplicationContext(),
                new NodeEnergyStatRequest(this.token, body),
                this.callback, this.listener);
    }

    /**
     * Year-on-year analysis with no merge and no conversion, sent as NodeEnergyTotalRequest.
     */
    public void queryYoy(String deviceId, List<Long> pointIds, Calendar date, int timeTag, Long rootNodeId) {
        NodeEnergyRequestBean body = buildDefaultRequest(deviceId, pointIds, date, timeTag, rootNodeId,
                AnalysisType.YOY_ANALYSIS.type());
        ApiClient.getInstance().subscribeWithCache(this.context.getApplicationContext(),
                new NodeEnergyTotalRequest(this.token, body),
                this.callback, this.listener);
    }

    /**
     * Repeats buildRequest's period logic inline, including the IllegalArgumentException for an
     * unknown timeTag. It takes the whole node path from the caller and a raw conversion id, then
     * attaches extra to the bean before sending a NodeEnergyCountRequest with default analysis and
     * no merge.
     */
    public void queryCustom(String deviceId, List<Long> pointIds, Calendar date, int convertId, int timeTag,
                            List<Long> rootNodeId, Object extra) {
        int year = date.get(Calendar.YEAR);
        int month = date.get(Calendar.MONTH) + 1;
        int day = date.get(Calendar.DAY_OF_MONTH);

        List<String> devs = new ArrayList<>();
        devs.add(deviceId);

        List<List<Long>> allPoints = new ArrayList<>();
        allPoints.add(pointIds);

        List<String> timePeriods = new ArrayList<>();
        TimeType time;
        String from, to;
        switch (timeTag) {
            case 0:
                time = TimeType.DAY;
                from = String.format(Locale.US, "%d-%02d-%02d 00:00:00", year, month, day);
                to = String.format(Locale.US, "%d-%02d-%02d 23:59:59", year, month, day);
                break;
            case 1:
                time = TimeType.MONTH;
                from = String.format(Locale.US, "%d-%02d-01 00:00:00", year, month);
                to = String.format(Locale.US, "%d-%02d-%02d 23:59:59", year, month,
                        DateUtil.getDaysOfMonth(year, month));
                break;
            case 2:
                time = TimeType.YEAR;
                from = String.format(Locale.US, "%d-01-01 00:00:00", year);
                to = String.format(Locale.US, "%d-12-31 23:59:59", year);
                break;
            default:
                throw new IllegalArgumentException("query parameter time error");
        }
        timePeriods.add(from);
        timePeriods.add(to);

        List<List<Long>> nodePaths = new ArrayList<>();
        // The caller's rootNodeId list becomes the single node path as it is, so it may hold
        // several ids rather than one root.
        nodePaths.add(rootNodeId);

        List<Long> conversionIds = new ArrayList<>();
        // Only a positive convertId adds a conversion; zero or a negative value leaves the list
        // empty, the same as NO_CONVERT.
        if (convertId > 0) {
            conversionIds.add((long) convertId);
        }
        NodeEnergyRequestBean body = new NodeEnergyRequestBean(devs, allPoints, timePeriods,
                time.type(), nodePaths, conversionIds, MergeType.NO_MERGE.type(),
                AnalysisType.DEFAULT_ANALYSIS.type());
        body.setExtra(extra);
        ApiClient.getInstance().subscribeWithCache(this.context.getApplicationContext(),
                new NodeEnergyCountRequest(this.token, body), this.callback, this.listener);
    }
}
