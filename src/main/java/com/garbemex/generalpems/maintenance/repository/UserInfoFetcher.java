/*
 * Loads a user's information by id through MaintenanceApi.getUserInfo and returns the
 * UserInfoWrapBean as a Resource through NetworkResource.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.MaintenanceApi;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.UserInfoWrapBean;

/**
 * 用户信息获取客户端
 */

public class UserInfoFetcher {
    private MaintenanceApi apiService;

    public UserInfoFetcher(MaintenanceApi apiService) {
        this.apiService = apiService;
    }

    /**
     * The id is passed on without a check. The LiveData stays at loading until it is observed and
     * the first response arrives, and after that it does not change.
     */
    public LiveData<Resource<UserInfoWrapBean>> fetchUserInfo(String userId) {
        return new NetworkResource<UserInfoWrapBean, CommonResponseBean2<UserInfoWrapBean>>() {
            @Override
            protected LiveData<ApiResponse<CommonResponseBean2<UserInfoWrapBean>>> createSource() {
                return apiService.getUserInfo(userId);
            }
        }.getResult();
    }
}
