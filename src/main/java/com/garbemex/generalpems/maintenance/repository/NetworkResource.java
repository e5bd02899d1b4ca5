/*
 * Turns a one-shot API LiveData into LiveData of Resource. The constructor sets loading, gets the
 * source from createSource, and maps the first response to success or error. Subclasses supply
 * createSource and may override extractData; callers read only getResult.
 */
package com.garbemex.generalpems.maintenance.repository;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;
import com.garbemex.generalpems.maintenance.remote.EmptyResponse;
import com.garbemex.generalpems.maintenance.remote.ErrorResponse;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.SuccessResponse;
import com.garbemex.protocols.bean.response.CommonResponseBean2;

/**
 * 将网络请求的结果转换为 Resource 的 LiveData。
 */
public abstract class NetworkResource<ResultType, RequestType extends CommonResponseBean2<ResultType>> {
    private final MediatorLiveData<Resource<ResultType>> result = new MediatorLiveData<>();

    /**
     * Must run on the main thread, since setValue and addSource require it. createSource is called
     * from here, before fields that a subclass declares and initializes itself are set.
     */
    NetworkResource() {
        result.setValue(Resource.loading(null));
        load();
    }

    private void load() {
        LiveData<ApiResponse<RequestType>> source = createSource();
        // The source is listened to only while result has an active observer. It is dropped on its
        // first value, so later emissions are ignored.
        result.addSource(source, response -> {
            result.removeSource(source);
            // A null response, or an ApiResponse of any other type, matches no branch and leaves
            // result at loading.
            if (response instanceof SuccessResponse) {
                RequestType request = ((SuccessResponse<RequestType>) response).getData();
                if (request.isSuccess()) {
                    result.setValue(Resource.success(extractData(request)));
                } else {
                    result.setValue(Resource.error(request.getMsg(), extractData(request)));
                }
            } else if (response instanceof ErrorResponse) {
                result.setValue(Resource.error(((ErrorResponse<RequestType>) response).getMessage(), null));
            } else if (response instanceof EmptyResponse) {
                result.setValue(Resource.success(null));
            }
        });
    }

    public final LiveData<Resource<ResultType>> getResult() {
        return result;
    }

    protected ResultType extractData(RequestType item) {
        return item.getData();
    }

    protected abstract LiveData<ApiResponse<RequestType>> createSource();
}
