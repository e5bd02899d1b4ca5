/*
 * Declares the maintenance server's HTTP endpoints for Retrofit: users, equipment and account
 * columns, inspection, repair, maintenance, teams, consumables and uploads. Except for the token
 * call, each method returns LiveData wrapping an ApiResponse, produced by the
 * LiveDataCallAdapterFactory that ApiFactory registers. Every payload is a CommonResponseBean2
 * envelope parsed by Gson. Relative paths resolve against the base URL given to ApiFactory. On the
 * client ApiFactory builds, requests pass through UrlRewriteInterceptor and TokenInterceptor
 * before they are sent.
 */
package com.garbemex.generalpems.maintenance.remote;

import androidx.lifecycle.LiveData;

import com.garbemex.protocols.bean.request.BackOrderRequestBean;
import com.garbemex.protocols.bean.request.CancelOrderRequestBean;
import com.garbemex.protocols.bean.request.CancelPauseOrderRequestBean;
import com.garbemex.protocols.bean.request.ConfirmOrderRequestBean;
import com.garbemex.protocols.bean.request.DispatchRequestBean;
import com.garbemex.protocols.bean.request.FinishOrderRequestBean;
import com.garbemex.protocols.bean.request.GetAllEquipRequestBean;
import com.garbemex.protocols.bean.request.PauseOrderRequestBean;
import com.garbemex.protocols.bean.request.SnatchOrderRequestBean;
import com.garbemex.protocols.bean.request.StartOrderRequestBean;
import com.garbemex.protocols.bean.request.TokenRequestBean;
import com.garbemex.protocols.bean.response.AddRepairOrderRequestBean;
import com.garbemex.protocols.bean.response.AssistBean;
import com.garbemex.protocols.bean.response.CancelInspectOrderRequestBean;
import com.garbemex.protocols.bean.response.CategoryBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.ConsumableBean;
import com.garbemex.protocols.bean.response.EquipAccountColumnBean;
import com.garbemex.protocols.bean.response.EquipAccountColumnEnumBean;
import com.garbemex.protocols.bean.response.EquipArea;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.EquipRepairBean;
import com.garbemex.protocols.bean.response.EquipTeamsBean;
import com.garbemex.protocols.bean.response.EquipmentArea;
import com.garbemex.protocols.bean.response.InspectBean;
import com.garbemex.protocols.bean.response.InspectPlanBean;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;
import com.garbemex.protocols.bean.response.MaintWorkOrderDevices;
import com.garbemex.protocols.bean.response.PageResponse;
import com.garbemex.protocols.bean.response.PeriodTimesBean;
import com.garbemex.protocols.bean.response.RepairActionBean;
import com.garbemex.protocols.bean.response.RepairObjectBean;
import com.garbemex.protocols.bean.response.StatusConfigBean;
import com.garbemex.protocols.bean.response.StatusCountBean;
import com.garbemex.protocols.bean.response.TeamMemberBean;
import com.garbemex.protocols.bean.response.UpkeepBean;
import com.garbemex.protocols.bean.response.UserInfoWrapBean;

import okhttp3.MultipartBody;

import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface MaintenanceApi {
    /**
     * 用户相关接口
     */
    @POST("Token")
    Call<CommonResponseBean2<String>> requestToken(@Body TokenRequestBean body);

    /**
     * Uses POST with only a path value and no body; the id is URL-encoded into the path.
     */
    @POST("User/Get/{userId}")
    LiveData<ApiResponse<CommonResponseBean2<UserInfoWrapBean>>> getUserInfo(@Path("userId") String userId);

    /**
     * Parameterless GET. An empty list still arrives inside a non-null envelope, so fromResponse
     * yields SuccessResponse, not EmptyResponse.
     */
    @GET("EquipAccount/GetEquipAccountColumn")
    LiveData<ApiResponse<CommonResponseBean2<List<EquipAccountColumnBean>>>> getEquipAccountColumns();

    @GET("EquipAccount/GetEquipAccountColumnEnum")
    LiveData<ApiResponse<CommonResponseBean2<List<EquipAccountColumnEnumBean>>>> getEquipAccountColumnEnums();

    /**
     * 设备相关接口
     */
    @GET("Equip/GetEquip")
    LiveData<ApiResponse<CommonResponseBean2<PageResponse<EquipBean>>>> getEquips(
            @Query("searchValue") String searchValue,
            @Query("equipType") Integer equipType,
            @Query("depart") Integer depart,
            @Query("area") Integer area,
            @Query("status") Integer workOrderStatus,
            @Query("orderByField") String orderByField,
            @Query("isAsc") boolean isAsc,
            @Query("pageSize") Integer pageSize,
            @Query("pageNum") Integer pageNum,
            @Query("pageNumber") Integer pageNumber
    );

    /**
     * Uses both the equipment id path segment and the userId query; a null userId is simply
     * omitted.
     */
    @GET("EquipInspectWorkOrder/GetInspectWorkOrderByDevice/{EquipID}")
    LiveData<ApiResponse<CommonResponseBean2<InspectBean>>> getInspectWorkOrderByDevice(
            @Path("EquipID") String equipId,
            @Query("userId") String userId
    );

    /**
     * Posts the request bean as a Gson JSON body and receives a Boolean inside the envelope.
     */
    @POST("EquipRepair/BackRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> backRepairWorkOrder(@Body BackOrderRequestBean action);

    /**
     * 巡检任务
     */
    @GET("EquipInspectWorkOrder/GetInspectWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<PageResponse<InspectBean>>>> getInspectWorkOrders(
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime,
            @Query("planID") Integer planId,
            @Query("teamID") Integer teamId,
            @Query("userId") String userId,
            @Query("status") Integer status,
            @Query("isNormal") Boolean isNormal,
            @Query("isAsc") Boolean isAsc,
            @Query("orderByField") String orderByField,
            @Query("pageSize") Integer pageSize,
            @Query("pageNum") Integer pageNum
    );

    /**
     * Sends one InspectWorkOrderDevice as JSON and receives a Boolean inside the envelope.
     */
    @POST("EquipInspectWorkOrder/ConfirmInspectWorkOrderDevice")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> confirmInspectWorkOrderDevice(@Body InspectWorkOrderDevice device);

    /**
     * The work order number goes into the path, so characters such as slashes are percent-encoded
     * by Retrofit.
     */
    @GET("EquipInspectWorkOrder/GetSpecInspectWorkOrder/{workOrderNo}")
    LiveData<ApiResponse<CommonResponseBean2<InspectBean>>> getSpecInspectWorkOrder(@Path("workOrderNo") String orderNo);

    /**
     * Single-area lookup by string id; it returns EquipArea, not the EquipmentArea type used by
     * the list calls below.
     */
    @GET("EquipArea/GetSpecEquipArea/{id}")
    LiveData<ApiResponse<CommonResponseBean2<EquipArea>>> getEquipArea(@Path("id") String id);

    /**
     * getEquipAreas, getEquipTypes and getEquipDeparts all decode into List<EquipmentArea>, so the
     * three lookup lists share one element type.
     */
    @GET("EquipArea/GetEquipAreas")
    LiveData<ApiResponse<CommonResponseBean2<List<EquipmentArea>>>> getEquipAreas();

    @GET("EquipType/GetEquipTypes")
    LiveData<ApiResponse<CommonResponseBean2<List<EquipmentArea>>>> getEquipTypes();

    @GET("EquipDepart/GetEquipDeparts")
    LiveData<ApiResponse<CommonResponseBean2<List<EquipmentArea>>>> getEquipDeparts();

    /**
     * Paged plan list; leaving both paging values null omits both keys from the query.
     */
    @GET("EquipInspectPlan/GetInspectPlan")
    LiveData<ApiResponse<CommonResponseBean2<PageResponse<InspectPlanBean>>>> getInspectPlans(
            @Query("pageSize") Integer pageSize,
            @Query("pageNum") Integer pageNum
    );

    /**
     * 维修任务
     */
    @GET("EquipRepair/GetEquipRepair")
    LiveData<ApiResponse<CommonResponseBean2<PageResponse<EquipRepairBean>>>> getEquipRepairs(
            @Query("searchValue") String searchValue,
            @Query("equipType") Integer equipType,
            @Query("area") Integer area,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime,
            @Query("urgent") Integer isUrgent,
            @Query("status") String status,
            @Query("team") Integer team,
            @Query("creater") String creater,
            @Query("pageSize") Integer pageSize,
            @Query("pageNum") Integer pageNum
    );

    /**
     * Repairman-side repair list with many optional filters; status and detention are strings, and
     * containTeamMember is omitted when null.
     */
    @GET("EquipRepair/GetEquipRepairForRepairman")
    LiveData<ApiResponse<CommonResponseBean2<PageResponse<EquipRepairBean>>>> getEquipRepairForRepairman(
            @Query("searchValue") String searchValue,
            @Query("equipType") Integer equipType,
            @Query("area") Integer area,
            @Query("departId") Integer departId,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime,
            @Query("urgent") Integer isUrgent,
            @Query("status") String status,
            @Query("detention") String detention,
            @Query("repairman") String repairman,
            @Query("snatchRepairman") String snatchRepairman,
            @Query("pageSize") Integer pageSize,
            @Query("pageNum") Integer pageNum,
            @Query("containTeamMember") Boolean containTeamMember
    );

    /**
     * Takes the same filters as getEquipRepairForRepairman except search text, status,
     * snatchRepairman and paging; the repairman is sent under the key RepairMan exactly as
     * written.
     */
    @GET("EquipRepair/GetStatusCountByRepairman")
    LiveData<ApiResponse<CommonResponseBean2<StatusCountBean>>> getStatusCountByRepairman(
            @Query("RepairMan") String repairman,
            @Query("equipType") Integer equipType,
            @Query("area") Integer area,
            @Query("departId") Integer departId,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime,
            @Query("urgent") Integer isUrgent,
            @Query("detention") String detention,
            @Query("containTeamMember") Boolean containTeamMember
    );


    /**
     * repairId is a primitive int here, so a caller cannot leave it out.
     */
    @GET("EquipRepair/GetRepairAction/{repairId}")
    LiveData<ApiResponse<CommonResponseBean2<List<RepairActionBean>>>> getRepairActions(@Path("repairId") int repairId);

    /**
     * repairId is a boxed Integer, but Retrofit throws IllegalArgumentException for a null path
     * value, so it must still be set.
     */
    @GET("EquipRepair/GetRepairAssistant/{repairId}")
    LiveData<ApiResponse<CommonResponseBean2<List<AssistBean>>>> getRepairAssistants(@Path("repairId") Integer repairId);

    /**
     * The snatch, confirm, start, pause, unpause, finish and cancel calls each post one request
     * bean as JSON and get a Boolean inside the envelope.
     */
    @POST("EquipRepair/SnatchRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> snatchRepairWorkOrder(@Body SnatchOrderRequestBean action);

    @POST("EquipRepair/ConfirmRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> confirmRepairWorkOrder(@Body ConfirmOrderRequestBean action);

    @POST("EquipRepair/StartRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> startRepairWorkOrder(@Body StartOrderRequestBean action);

    @POST("EquipRepair/PauseRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> pauseRepairWorkOrder(@Body PauseOrderRequestBean action);

    /**
     * The unpause body is a CancelPauseOrderRequestBean.
     */
    @POST("EquipRepair/UnpauseRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> unpauseRepairWorkOrder(@Body CancelPauseOrderRequestBean action);

    @POST("EquipRepair/FinishRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> finishRepairWorkOrder(@Body FinishOrderRequestBean action);

    /**
     * Takes a list of DispatchRequestBean serialized as a JSON array, the same body shape as
     * dispatchRepairWorkOrder.
     */
    @POST("EquipRepair/RedispatchRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> redispatchRepairWorkOrder(@Body List<DispatchRequestBean> actionList);

    @POST("EquipRepair/CancelRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> cancelRepairWorkOrder(@Body CancelOrderRequestBean action);

    /**
     * Inspection work order cancel, posting a CancelInspectOrderRequestBean.
     */
    @POST("EquipInspectWorkOrder/CancelInspectWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> cancelInspectWorkOrder(@Body CancelInspectOrderRequestBean action);

    /**
     * Mixes query keys with a JSON array body: repairId and operatorId go in the URL and the
     * assistant list in the body; operatorId is omitted if null.
     */
    @POST("EquipRepair/AddRepairAssistant")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> addRepairAssistants(@Query("repairId") int repairId,
                                                                            @Query("operatorId") String operatorId,
                                                                            @Body List<AssistBean> assistantList);

    /**
     * Posts a JSON array of dispatch requests, so several entries travel in one call.
     */
    @POST("EquipRepair/DispatchRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> dispatchRepairWorkOrder(@Body List<DispatchRequestBean> actionList);

    /**
     * Multipart upload: each MultipartBody.Part in the list becomes one part, and the Accept
     * header allows any type; the reply holds a list of strings.
     */
    @Headers({
            "Accept: */*"
    })
    @Multipart
    @POST("Equip/UploadEquipImage")
    LiveData<ApiResponse<CommonResponseBean2<List<String>>>> uploadEquipImages(@Part List<MultipartBody.Part> files);

    /**
     * Same multipart shape as the image upload, for the voice endpoint.
     */
    @Headers({
            "Accept: */*"
    })
    @Multipart
    @POST("Equip/UploadEquipVoice")
    LiveData<ApiResponse<CommonResponseBean2<List<String>>>> uploadEquipVoices(@Part List<MultipartBody.Part> files);

    @GET("Consumable/GetCategorys")
    LiveData<ApiResponse<CommonResponseBean2<List<CategoryBean>>>> getCategories();

    /**
     * Filters by categoryID and sends no filter when categoryId is null.
     */
    @GET("Consumable/GetConsumables")
    LiveData<ApiResponse<CommonResponseBean2<List<ConsumableBean>>>> getConsumables(@Query("categoryID") Integer categoryId);

    /**
     * The envelope's payload is typed Object, so Gson yields a map, list, string, number or
     * boolean depending on the JSON.
     */
    @POST("EquipRepair/AddRepairWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<Object>>> addRepairWorkOrder(@Body AddRepairOrderRequestBean action);

    @GET("EquipRemind/GetRepairMessagePushCfg")
    LiveData<ApiResponse<CommonResponseBean2<PeriodTimesBean>>> getRepairMessagePushConfig();

    @GET("EquipTeam/GetEquipTeams")
    LiveData<ApiResponse<CommonResponseBean2<List<EquipTeamsBean>>>> getEquipTeams();

    /**
     * Single team by id; like other path values, the Integer must be non-null.
     */
    @GET("EquipTeam/GetEquipTeam/{id}")
    LiveData<ApiResponse<CommonResponseBean2<EquipTeamsBean>>> getEquipTeam(@Path("id") Integer id);

    /**
     * Uses POST with only a path value and no body, like getUserInfo.
     */
    @POST("EquipTeam/GetTeamMembers/{userId}")
    LiveData<ApiResponse<CommonResponseBean2<List<TeamMemberBean>>>> getTeamMembers(@Path("userId") String userId);

    /**
     * 保养
     */
    @GET("EquipMaintWorkOrder/GetMaintWorkOrder")
    LiveData<ApiResponse<CommonResponseBean2<PageResponse<UpkeepBean>>>> getMaintWorkOrders(
            @Query("searchValue") String searchValue,
            @Query("beginTime") String beginTime,
            @Query("endTime") String endTime,
            @Query("beginFinishedTime") String beginFinishedTime,
            @Query("endFinishedTime") String endFinishedTime,
            @Query("maintStandardID") Integer maintStandardId,
            @Query("maintLevel") Integer maintLevel,
            @Query("teamID") Integer teamId,
            @Query("teamMember") String teamMember,
            @Query("status") Integer workOrderStatus,
            @Query("expired") Boolean expired,
            @Query("isNormal") Boolean includeSamePlan,
            @Query("pageSize") Integer pageSize,
            @Query("pageNum") Integer pageNum
    );

    /**
     * Detail by work order number. The list query above it sends expired only when non-null and
     * sends includeSamePlan under the key isNormal.
     */
    @GET("EquipMaintWorkOrder/GetSpecMaintWorkOrder/{workOrderNo}")
    LiveData<ApiResponse<CommonResponseBean2<UpkeepBean>>> getMaintWorkOrder(@Path("workOrderNo") String workOrderNo);

    /**
     * Posts a JSON array of MaintWorkOrderDevices, so several device updates go in one request.
     */
    @POST("EquipMaintWorkOrder/UpdateMaintWorkOrderDevice")
    LiveData<ApiResponse<CommonResponseBean2<Boolean>>> updateMaintWorkOrderDevices(@Body List<MaintWorkOrderDevices> list);

    @GET("EquipStatusConfig/GetAllStatusConfig")
    LiveData<ApiResponse<CommonResponseBean2<List<StatusConfigBean>>>> getAllStatusConfigs();

    /**
     * Uses POST so the id list travels as a JSON array body, not as repeated query keys.
     */
    @POST("EquipRepair/GetEquipRepairByRepairId")
    LiveData<ApiResponse<CommonResponseBean2<List<EquipRepairBean>>>> getEquipRepairsByRepairIds(@Body List<Integer> repairIds);

    /**
     * Records come back as untyped maps read by key; Gson decodes JSON numbers in them as Double,
     * so an id 5 arrives as 5.0.
     */
    @POST("Equip/GetEquipByEquipId")
    LiveData<ApiResponse<CommonResponseBean2<List<Map<String, Object>>>>> getEquipByEquipIds(@Body List<String> equipIds);

    @GET("EquipRepair/GetConsumable/{id}")
    LiveData<ApiResponse<CommonResponseBean2<List<ConsumableBean>>>> getConsumable(@Path("id") Integer repairId);

    /**
     * Combines a JSON filter body with sort and paging query keys. isAsc is a primitive boolean
     * and is always present, and the results are untyped maps as in getEquipByEquipIds.
     */
    @POST("Equip/GetAllEquip")
    LiveData<ApiResponse<CommonResponseBean2<PageResponse<Map<String, Object>>>>> getAllEquips(@Body GetAllEquipRequestBean body,
                                                                                       @Query("orderByField") String orderByField,
                                                                                               @Query("isAsc") boolean isAsc,
                                                                                               @Query("pageSize") Integer pageSize,
                                                                                               @Query("pageNum") Integer pageNum);

    /**
     * Like getEquips, it sends both pageNum and pageNumber, each only when non-null; key is
     * omitted when null.
     */
    @GET("EquipRepairObject/GetAll")
    LiveData<ApiResponse<CommonResponseBean2<PageResponse<RepairObjectBean>>>> getRepairObjects(
            @Query("key") String key,
            @Query("equipTypeId") Integer equipTypeId,
            @Query("pageSize") Integer pageSize,
            @Query("pageNum") Integer pageNum,
            @Query("pageNumber") Integer pageNumber
    );
}
