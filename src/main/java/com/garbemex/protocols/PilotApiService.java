/*
 * Declares, as a Retrofit service interface, the backend calls the app makes for login, gateways,
 * alarms, point details, control commands, energy consumption, meter reading records, repairs and
 * reports. Each method maps to one relative URL and returns an RxJava 1 Observable that emits the
 * parsed response. Requests are built from annotations: query parameters, path segments, a
 * JSON-style body through the configured converter, or form fields. Most results arrive inside one
 * of two wrapper types, CommonResponseBean or CommonResponseBean2, so callers must unwrap the one
 * that the method declares. Control calls, such as sending DO or group commands, sit beside
 * read-only queries and use the same transport.
 */
package com.garbemex.protocols;

import com.garbemex.protocols.bean.request.ACCAlarmConfirmRequestBean;
import com.garbemex.protocols.bean.request.AIHistoryRequestBean;
import com.garbemex.protocols.bean.request.AddRecordRequestBean;
import com.garbemex.protocols.bean.request.AlarmBatchConfirmRequestBean;
import com.garbemex.protocols.bean.request.AlarmHistoryRequestBean;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.request.OperatorReportCollectRequestBean;
import com.garbemex.protocols.bean.request.TokenRequestBean;
import com.garbemex.protocols.bean.response.ACCAlaramWrap;
import com.garbemex.protocols.bean.response.ACCInfoBean;
import com.garbemex.protocols.bean.response.AIHistoryResponse;
import com.garbemex.protocols.bean.response.AlarmEventResponse;
import com.garbemex.protocols.bean.response.AlarmHistoryResponse;
import com.garbemex.protocols.bean.response.AlarmSummaryResponse;
import com.garbemex.protocols.bean.response.CheckUpdateResult;
import com.garbemex.protocols.bean.response.ClassifyAlarmCountResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.ControlModelResponse;
import com.garbemex.protocols.bean.response.ControlResultBean;
import com.garbemex.protocols.bean.response.DeviceAcc;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;
import com.garbemex.protocols.bean.response.GroupStrategyBean;
import com.garbemex.protocols.bean.response.MeterCountItemResponse;
import com.garbemex.protocols.bean.response.MeterGroupItemResponse;
import com.garbemex.protocols.bean.response.MeterPagingWrapResponse;
import com.garbemex.protocols.bean.response.MeterResponse;
import com.garbemex.protocols.bean.response.MeterStateResponse;
import com.garbemex.protocols.bean.response.MeterValueResponse;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;
import com.garbemex.protocols.bean.response.NodeDetailMeasureResponse;
import com.garbemex.protocols.bean.response.NodeItemResponse;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.PointSpecResponse;
import com.garbemex.protocols.bean.response.RTUItemResponse;
import com.garbemex.protocols.bean.response.RTUStateItemResponse;
import com.garbemex.protocols.bean.response.RealValueResponse;
import com.garbemex.protocols.bean.response.RecordMeterResponse;
import com.garbemex.protocols.bean.response.RecordResponse;
import com.garbemex.protocols.bean.response.ReportItemResponse;
import com.garbemex.protocols.bean.response.ReportManagerResponse;
import com.garbemex.protocols.bean.response.SendDoCmdResponse;
import com.garbemex.protocols.bean.response.StatusCountBean;
import com.garbemex.protocols.bean.response.TokenResponse;
import com.garbemex.protocols.bean.response.VideoInfoResponse;
import com.garbemex.protocols.bean.response.YsTokenResponse;

import okhttp3.ResponseBody;

import rx.Observable;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Holds no state; a Retrofit instance generates the implementation, and each returned Observable
 * is cold, so the request is only sent when it is subscribed to and is sent again on each new
 * subscription. The two wrappers are not interchangeable: changing a method from
 * CommonResponseBean to CommonResponseBean2, or the reverse, changes how the response body is
 * parsed and breaks every caller that unwraps it.
 */
public interface PilotApiService {

    //region 0. 登录相关

    /**
     * 发送configMsg形式的配置参数请求
     */
    @FormUrlEncoded
    @POST("CommonServerPEMS3/php/pems_configuration.php")
    Observable<ResponseBody> postPemsConfig(@Field("configMsg") String pemsConifgContent);

    /**
     * 发送configMsg形式的配置参数请求
     */
    @FormUrlEncoded
    @POST("CommonServerPEMS3/php/pems_configuration.php")
    Observable<ResponseBody> postPemsConfigBackup(@Field("configMsg") String pemsConifgContent);

    /**
     * 发送configMsg形式的配置参数请求
     */
    @FormUrlEncoded
    @POST("CommonServerPEMS3/php/pems_configuration.php")
    Observable<ResponseBody> postPemsConfigAlt(@Field("configMsg") String pemsConifgContent);

    /**
     * 获取Token, 类似PEMS中登录的时候, 获取Token
     */
    @POST("Token")
    Observable<TokenResponse> requestToken(@Body TokenRequestBean tokenRequestBean);
    //endregion

    //region 1. Gateway相关

    /**
     * 获取Rtu列表接口
     */
    @GET("Basic/Server")
    Observable<CommonResponseBean<RTUItemResponse>> getServers();

    /**
     * 获取服务器下连接的Rtu状态的接口
     */
    @POST("IOServer/ServerStatusRange")
    Observable<CommonResponseBean<RTUStateItemResponse>> getServerStatusRange(@Body List<Number> serverIDList);

    //endregion

    //region 2. 分门别类和替换

    /**
     * 获取能源类型
     */
    @GET("Basic/EnergyType")
    Observable<CommonResponseBean<EnergyInfoResponse>> getEnergyTypes();

    /**
     * 获取表计状态占比
     */
    @GET("Basic/MeterStatusClassifyCount")
    Observable<CommonResponseBean2<MeterStateResponse>> getMeterStatusClassifyCount(@Query("energyType") String energyType
            , @Query("serviceId") String serviceID
            , @Query("measuringDeviceName") String measuringDeviceName);

    /**
     * 根据能源类型, 获取表计分类数目
     */
    @GET("Basic/MeterClassifyCount")
    Observable<CommonResponseBean<MeterCountItemResponse>> getMeterClassifyCount(@Query("energyType") String energyType);

    //endregion

    //region 3. 服务器告警Alarm

    /**
     * Alarm总数汇总
     */
    @GET("Alarm/AlarmTotal")
    Observable<CommonResponseBean<ClassifyAlarmCountResponse>> getAlarmTotal(@Query("StartTime") String startTime
            , @Query("EndTime") String endTime);

    /**
     * 获取告警数目, 按事件类型和时间段
     */
    @GET("Alarm/AlarmCount")
    Observable<CommonResponseBean<AlarmSummaryResponse>> getAlarmCount(@Query("eventTypes") int eventTypes
            , @Query("startTime") String startTime
            , @Query("endTime") String endTime);

    /**
     * 获取告警的一些条目
     */
    @GET("Alarm/AlarmEvent")
    Observable<CommonResponseBean<AlarmEventResponse>> getAlarmEvent();

    /**
     * 告警历史信息
     */
    @POST("Alarm/History")
    Observable<CommonResponseBean2<AlarmHistoryResponse>> getAlarmHistory(@Body AlarmHistoryRequestBean alarmHistoryRequestBean);

    /**
     * 添加巡检收集记录
     */
    @POST("ReportCollect/AddReportCollect")
    Observable<CommonResponseBean2<Boolean>> addReportCollect(@Body OperatorReportCollectRequestBean collectRequestBean);

    /**
     * 获取巡检收集历史
     */
    @GET("ReportCollect/GetReportCollect")
    Observable<CommonResponseBean2<PageResponse<ReportItemResponse>>> getReportCollect(@Query("userID") String userID
            , @Query("startDate") String startTime
            , @Query("endDate") String endTime
            , @Query("pageIndex") int pageIndex
            , @Query("pageSize") int pageSize);

    /**
     * 删除巡检收集记录
     */
    @POST("ReportCollect/DeleteReportCollect")
    Observable<CommonResponseBean2<Boolean>> deleteReportCollect(@Body OperatorReportCollectRequestBean collectRequestBean);

    /**
     * 服务器告警确认
     */
    @POST("AlarmRule/UpdateEvent")
    Observable<CommonResponseBean<Void>> updateAlarmEvents(@Body List<ACCAlarmConfirmRequestBean> acFirmInfo);

    /**
     * 批量告警确认
     */
    @POST("Alarm/BatchConfirm")
    Observable<CommonResponseBean2<Boolean>> batchConfirmAlarms(@Body AlarmBatchConfirmRequestBean request);

    //endregion

    //region 4. 仪表盘主页面

    /**
     * 根据id获取DO点详情
     */
    @POST("Basic/SpecDO")
    Observable<CommonResponseBean<PointSpecResponse>> getDOSpec(@Body List<Integer> ids);

    /**
     * 根据id获取DI点详情
     */
    @POST("Basic/SpecDI")
    Observable<CommonResponseBean<PointSpecResponse>> getDISpec(@Body List<Integer> ids);

    /**
     * 根据id获取AI点详情
     */
    @POST("Basic/SpecAI")
    Observable<CommonResponseBean<PointSpecResponse>> getAISpec(@Body List<Integer> ids);

    /**
     * Unlike the CommonServerPEMS3 calls, this posts one form field named sendmsg to a separate
     * PHP path, and the result is parsed straight into CheckUpdateResult with no common wrapper
     * around it.
     */
    @FormUrlEncoded
    @POST("plAppService/updateVersion/appUpdate.php")
    Observable<CheckUpdateResult> checkAppUpdate(@Field("sendmsg") String msg);

    /**
     * 获取视频信息
     */
    @GET(" ")
    Observable<VideoInfoResponse> getVideoInfo();

    /**
     * Sends the key and secret as two form-encoded fields rather than as a body object, and the
     * reply is parsed as CommonResponseBean2 holding a YsTokenResponse.
     */
    @FormUrlEncoded
    @POST("api/lapp/token/get")
    Observable<CommonResponseBean2<YsTokenResponse>> getYsToken(@Field("appKey") String appkey
            , @Field("appSecret") String appSecret);

    /**
     * 获取监控的AO点的数据
     */
    @POST("Basic/SpecAO")
    Observable<CommonResponseBean<PointSpecResponse>> getAOSpec(@Body List<Integer> ids);

    /**
     * Posts the list of control point ids as the request body and gets back one
     * ControlModelResponse entry per item, inside the list-style CommonResponseBean wrapper.
     */
    @POST("IOServer/GetSVGPoint")
    Observable<CommonResponseBean<ControlModelResponse>> getSVGPoint(@Body List<Integer> controlSVGPointIds);

    /**
     * All three values fill path segments, so nothing goes in a body or query string; the double
     * is turned into text by Retrofit, so pointId 12, cmdValue 1 and timeout 3000 give
     * IOServer/SendDoCmd/12/1.0/3000, and the server must accept the decimal form of the command
     * value.
     */
    @GET("IOServer/SendDoCmd/{ptId}/{cmdValue}/{timeoutMillSeconds}")
    Observable<CommonResponseBean2<SendDoCmdResponse>> sendDoCmd(@Path("ptId") int pointId
            , @Path("cmdValue") double cmdValue
            , @Path("timeoutMillSeconds") int timeoutMillSeconds);


    /**
     * 发送群控指令
     */
    @POST("GroupControl/SendGroupControlCmd")
    Observable<CommonResponseBean2<ControlResultBean>> sendGroupControlCmd(@Body GroupStrategyBean groupStrategyBean);

    //endregion

    //region 能耗

    @GET("Dimension/MeterCascade/{cubeCode}/{nodeID}")
    Observable<CommonResponseBean<MeterResponse>> getMeterCascadeList(@Path("cubeCode") String cubeCode, @Path("nodeID") String nodeId);

    /**
     * Takes the same NodeEnergyRequestBean as the Count, MoM and YoY calls below; each Detail
     * endpoint returns NodeDetailMeasureResponse items, while each Count endpoint returns
     * NodeCountInfoResponseBean items for the same request.
     */
    @POST("EnergyConsumption/Dimension/Detail")
    Observable<CommonResponseBean<NodeDetailMeasureResponse>> getNodeDetailList(@Body NodeEnergyRequestBean nodeEnergyRequestBean);

    /**
     * Posts the accumulator point ids as a list body; the AI and DI range calls that follow post
     * their own ids the same way and return the same RealValueResponse type, so their results can
     * be handled by one code path.
     */
    @POST("IOServer/ACCRange")
    Observable<CommonResponseBean<RealValueResponse>> getAccRange(@Body List<Integer> pointIds);

    /**
     * Real-time values for analog input points, with the ids sent as the body list.
     */
    @POST("IOServer/AIRange")
    Observable<CommonResponseBean<RealValueResponse>> getAIRange(@Body List<Integer> pointIds);

    /**
     * Real-time values for digital input points, with the ids sent as the body list.
     */
    @POST("IOServer/DIRange")
    Observable<CommonResponseBean<RealValueResponse>> getDIRange(@Body List<Integer> pointIds);

    /**
     * The device id is a String that fills one path segment, so any reserved characters in it are
     * encoded by Retrofit and not treated as extra path structure.
     */
    @GET("IOServer/MeterRange/{measuringDeviceID}")
    Observable<CommonResponseBean<MeterValueResponse>> getMeterRange(@Path("measuringDeviceID") String measuringDeviceID);

    @GET("Basic/MeterGroup/{MeasuringDeviceID}")
    Observable<CommonResponseBean<MeterGroupItemResponse>> getMeterGroup(@Path("MeasuringDeviceID") String MeasuringDeviceID);

    /**
     * Counterpart of getNodeDetailList: it uses the same request body but returns per-node count
     * data.
     */
    @POST("EnergyConsumption/Dimension/Count")
    Observable<CommonResponseBean<NodeCountInfoResponseBean>> getNodeCountList(@Body NodeEnergyRequestBean nodeEnergyRequestBean);

    /**
     * Month-over-month variant of the count call; its paired detail call follows, and both take
     * the same NodeEnergyRequestBean, so one request object can drive both.
     */
    @POST("EnergyConsumption/Dimension/MoM/Count")
    Observable<CommonResponseBean<NodeCountInfoResponseBean>> getMomCountList(@Body NodeEnergyRequestBean nodeEnergyRequestBean);

    /**
     * Month-over-month detail, returned in the same NodeDetailMeasureResponse shape as the plain
     * detail call.
     */
    @POST("EnergyConsumption/Dimension/MoM/Detail")
    Observable<CommonResponseBean<NodeDetailMeasureResponse>> getMomDetailList(@Body NodeEnergyRequestBean nodeEnergyRequestBean);

    /**
     * Year-over-year count; it shares its request and response types with the month-over-month
     * count, so only the path sets the comparison period.
     */
    @POST("EnergyConsumption/Dimension/YoY/Count")
    Observable<CommonResponseBean<NodeCountInfoResponseBean>> getYoyCountList(@Body NodeEnergyRequestBean nodeEnergyRequestBean);

    /**
     * Year-over-year detail, paired with the count call above in the same way as the MoM pair.
     */
    @POST("EnergyConsumption/Dimension/YoY/Detail")
    Observable<CommonResponseBean<NodeDetailMeasureResponse>> getYoyDetailList(@Body NodeEnergyRequestBean nodeEnergyRequestBean);

    /**
     * Uses the same cube code and node id path pattern as getMeterCascadeList, but under
     * ChildNode, and returns NodeItemResponse entries for the next level of the tree.
     */
    @GET("Dimension/ChildNode/{CubeCode}/{NodeID}")
    Observable<CommonResponseBean<NodeItemResponse>> getNodeList(@Path("CubeCode") String cubeCode, @Path("NodeID") String nodeId);
    //endregion

    //region 运维 --数据检测录入

    @POST("MeterReadingRecord/AddRecord")
    Observable<CommonResponseBean2<Boolean>> addRecord(@Body AddRecordRequestBean addRecordRequestBean);

    /**
     * 获取采集点
     */
    @GET("MeterReadingRecord/GetRecordMeter")
    Observable<CommonResponseBean2<PageResponse<RecordMeterResponse>>> getRecordMeterList(@Query("keyWord") String keyword
            , @Query("startDate") String startDate
            , @Query("endDate") String endDate
            , @Query("pageIndex") int pageIndex
            , @Query("pageSize") int pageSize);

    /**
     * 获取上一个记录
     */
    @GET("MeterReadingRecord/GetLastRecord")
    Observable<CommonResponseBean2<RecordResponse>> getLastRecord(@Query("meterID") String meterId);

    /**
     * 获取抄表记录
     */
    @GET("MeterReadingRecord/GetRecord")
    Observable<CommonResponseBean2<PageResponse<RecordResponse>>> getRecordList(@Query("meterID") String meterId
            , @Query("startDate") String startDate
            , @Query("endDate") String endDate
            , @Query("pageIndex") int pageIndex
            , @Query("pageSize") int pageSize);

    //endregion

    //region 运维 --维修计划

    @GET("EquipRepair/GetStatusCountByRepairman")
    Observable<CommonResponseBean2<StatusCountBean>> getCountReport(@Query("RepairMan") String repairMan
            , @Query("containTeamMember") Boolean containTeamMember);

    /**
     * The role comes back as a bare Integer inside CommonResponseBean2, so callers have to
     * interpret the number themselves.
     */
    @GET("EquipTeam/GetUserRole/{userId}")
    Observable<CommonResponseBean2<Integer>> getUserRole(@Path("userId") String userId);

    //endregion

    //region 运维 --巡检记录

    @GET("ReportTimingSer/GetReportByWidget")
    Observable<CommonResponseBean2<PageResponse<ReportItemResponse>>> getReportEquipWorkReport(@Query("userID") String userID
            , @Query("widgetID") String widgetID
            , @Query("reportCycle") Integer reportCycle
            , @Query("startDate") String startDate
            , @Query("endDate") String endDate
            , @Query("pageIndex") int pageIndex
            , @Query("pageSize") int pageSize);

    /**
     * Takes no parameters and returns the report manager entries in the list-style wrapper.
     */
    @GET("Widget/GetReportManager")
    Observable<CommonResponseBean<ReportManagerResponse>> getReportManager();

    //运维 -- 经济分析
    @POST("IOServer/MeterAIHistoryValue")
    Observable<CommonResponseBean<AIHistoryResponse>> getAIHistoryValue(@Body AIHistoryRequestBean requestBean);

    /**
     * Every parameter is a boxed type, and Retrofit leaves out any query parameter whose value is
     * null; energyType 1, pageNum 1, pageSize 20 with the rest null gives
     * Basic/MeterPaging?energyType=1&pageNum=1&pageSize=20. Note that paging here uses pageNum,
     * while the record and report calls use pageIndex.
     */
    @GET("Basic/MeterPaging")
    Observable<CommonResponseBean2<MeterPagingWrapResponse>> getMeterPaging(@Query("energyType") Number energyType
            , @Query("pageNum") Integer pageNum
            , @Query("pageSize") Integer pageSize
            , @Query("measuringDeviceName") String measuringDeviceName
            , @Query("devStatus") Boolean devStatus
            , @Query("hasAi") Boolean hasAi
            , @Query("serviceId") Number serviceId);

    //endregion

    @POST("GroupControl/GetStrategyMeasurand")
    Observable<CommonResponseBean<GroupStrategyBean>> getGetStrategyMeasurand();

    /**
     * The two int paging values are always sent, but any Boolean or String that is null is dropped
     * from the query; passing a null confirmStatus therefore sends no confirmation filter at all,
     * which is different from sending false.
     */
    @GET("AlarmRule/GetAlarmEvent")
    Observable<CommonResponseBean2<ACCAlaramWrap>> getACCAlarmEvents(@Query("beginTime") String beginTime
            , @Query("endTime") String endTime
            , @Query("pageSize") int pageSize
            , @Query("pageNum") int pageNum
            , @Query("confirmStatus") Boolean confirmStatus
            , @Query("orderByField") String orderByField
            , @Query("isAsc") Boolean isAsc);

    /**
     * Sends the device id as a deviceID query parameter under MeterReadingRecord and returns
     * DeviceAcc items in the list-style wrapper.
     */
    @GET("MeterReadingRecord/GetDeviceAcc")
    Observable<CommonResponseBean<DeviceAcc>> getDeviceAccInfo(@Query("deviceID") String deviceID);

    /**
     * Takes no parameters and returns ACCInfoBean entries in the list-style wrapper.
     */
    @GET("Basic/ACC")
    Observable<CommonResponseBean<ACCInfoBean>> getACCInfos();
}
