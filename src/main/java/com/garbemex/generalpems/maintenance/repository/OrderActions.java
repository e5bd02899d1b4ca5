/*
 * Eight repair work-order commands, each passing its request bean unchanged to one MaintenanceApi
 * method and exposing the Boolean reply through NetworkResource. They share only the final
 * apiService and hold no state, so any ordering of commands is left to the server. Each call
 * issues a new request.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.request.BackOrderRequestBean;
import com.garbemex.protocols.bean.request.CancelOrderRequestBean;
import com.garbemex.protocols.bean.request.CancelPauseOrderRequestBean;
import com.garbemex.protocols.bean.request.ConfirmOrderRequestBean;
import com.garbemex.protocols.bean.request.FinishOrderRequestBean;
import com.garbemex.protocols.bean.request.PauseOrderRequestBean;
import com.garbemex.protocols.bean.request.SnatchOrderRequestBean;
import com.garbemex.protocols.bean.request.StartOrderRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

/**
 *   工单操作：
 *     ·退回
 *     ·取消
 *     ·取消暂停
 *     ·确认
 *     ·完成
 *     ·暂停
 *     ·抢单
 *     ·开始
 */

public class OrderActions {
    private final MaintenanceApi apiService;

    public OrderActions(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * Sends the bean to backRepairWorkOrder. An envelope with isSuccess false becomes an error
     * Resource that carries the server message and its Boolean data.
     */
    public LiveData<Resource<Boolean>> backOrder(BackOrderRequestBean request) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return apiService.backRepairWorkOrder(request);
            }
        }.getResult();
    }

    /**
     * Maps to cancelRepairWorkOrder. A transport failure gives an error Resource with null data,
     * so the Boolean must be null-checked before unboxing.
     */
    public LiveData<Resource<Boolean>> cancelOrder(CancelOrderRequestBean request) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return apiService.cancelRepairWorkOrder(request);
            }
        }.getResult();
    }

    /**
     * Sends the bean to unpauseRepairWorkOrder. An empty reply gives success with null data, not
     * true.
     */
    public LiveData<Resource<Boolean>> cancelPauseOrder(CancelPauseOrderRequestBean request) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return apiService.unpauseRepairWorkOrder(request);
            }
        }.getResult();
    }

    /**
     * Uses confirmRepairWorkOrder. The returned LiveData holds loading with null data until the
     * first response arrives.
     */
    public LiveData<Resource<Boolean>> confirmOrder(ConfirmOrderRequestBean request) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return apiService.confirmRepairWorkOrder(request);
            }
        }.getResult();
    }

    /**
     * Uses finishRepairWorkOrder. The request is made while this method runs, so it must be called
     * on the main thread.
     */
    public LiveData<Resource<Boolean>> finishOrder(FinishOrderRequestBean request) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return  apiService.finishRepairWorkOrder(request);
            }
        }.getResult();
    }

    /**
     * Uses pauseRepairWorkOrder. Each call builds its own NetworkResource, so pausing twice sends
     * two requests with independent results.
     */
    public LiveData<Resource<Boolean>> pauseOrder(PauseOrderRequestBean request) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return apiService.pauseRepairWorkOrder(request);
            }
        }.getResult();
    }

    /**
     * Uses snatchRepairWorkOrder. The outcome reaches callers only once they observe the returned
     * LiveData.
     */
    public LiveData<Resource<Boolean>> snatchOrder(SnatchOrderRequestBean request) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return apiService.snatchRepairWorkOrder(request);
            }
        }.getResult();
    }

    /**
     * Uses startRepairWorkOrder. As with the other commands, the Boolean in a success Resource is
     * whatever the envelope's data holds, which may be null.
     */
    public LiveData<Resource<Boolean>> startOrder(StartOrderRequestBean request) {
        return new NetworkResource<Boolean, CommonResponseBean2<Boolean>>() {

            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<Boolean>>> createSource() {
                return apiService.startRepairWorkOrder(request);
            }
        }.getResult();
    }
}
