/*
 * Collects numbers through setValues, joins them into one comma-separated string of integers, and
 * sends that string to getMeterRange. setValues must run before buildObservable; otherwise the
 * field is still null and an empty string is sent.
 */
package com.garbemex.protocols.request;

import com.garbemex.network.request.ApiRequest;
import com.garbemex.protocols.PilotApiService;
import com.garbemex.protocols.bean.response.CommonResponseBean;
import com.garbemex.protocols.bean.response.MeterValueResponse;

import java.util.List;

import retrofit2.Retrofit;

public class MeterValueRequest extends ApiRequest<CommonResponseBean<MeterValueResponse>> {
    private List<Number> values;

    public MeterValueRequest(String url) {
        super(url);
    }

    /**
     * Null entries are skipped and each remaining value is cut to its intValue, so [3, null, 7.9]
     * yields "3,7"; a null or all-null list yields "".
     */
    private String joinValues(){
        StringBuilder stringBuilder = new StringBuilder();
        if(values != null){
            for (int i = 0; i < values.size(); i++) {
                if(values.get(i) != null){
                    // separator only between values actually written
                    if(stringBuilder.length() > 0){
                        stringBuilder.append(",");
                    }

                    stringBuilder.append(String.valueOf(values.get(i).intValue()));
                }
            }
        }

        return stringBuilder.toString();
    }

    @Override
    public rx.Observable<CommonResponseBean<MeterValueResponse>> buildObservable(Retrofit retrofit) {
        return retrofit.create(PilotApiService.class).getMeterRange(joinValues());
    }

    /**
     * Stores the caller's list reference without copying, so later changes to it are seen when the
     * call is built.
     */
    public void setValues(List<Number> pks) {
        this.values = pks;
    }
}
