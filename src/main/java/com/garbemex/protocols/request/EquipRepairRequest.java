/*
 * Reads the repairman and the team-member flag from its bean and passes them as two separate
 * arguments to getCountReport, whose reply is a CommonResponseBean2 carrying a StatusCountBean.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.request.EquipRepairRequestBean;
import com.garbemex.protocols.bean.response.CommonResponseBean2;
import com.garbemex.protocols.bean.response.StatusCountBean;

import retrofit2.Retrofit;

public class EquipRepairRequest extends ApiRequest<CommonResponseBean2<StatusCountBean>> {
    private EquipRepairRequestBean request;

    public EquipRepairRequest(String url, EquipRepairRequestBean request) {
        super(url);
        this.request = request;
    }

    @Override
    public rx.Observable<CommonResponseBean2<StatusCountBean>> buildObservable(Retrofit retrofit) {
        // The getters are read when the call is built, so changes to the bean after construction
        // still reach the request; a null bean throws NullPointerException here.
        return retrofit.create(PilotApiService.class).getCountReport(request.getRepairman(), request.getContainTeamMember());
    }
}
