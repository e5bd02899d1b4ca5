package com.garbemex.generalpems.maintenance.util.livedata;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Network failures and every HTTP response, success or not, are wrapped in ApiResponse before
 * reaching outer.postValue.
 */
class CallbackRelay implements Callback<Object> {
  final CallLiveData outer;

  CallbackRelay(CallLiveData outer) {
    this.outer = outer;
  }
  @Override
  public void onFailure(Call<Object> call, Throwable t) {
    outer.postValue(ApiResponse.error(t));
  }

  @Override
  public void onResponse(Call<Object> call, Response<Object> response) {
    outer.postValue(ApiResponse.fromResponse(response));
  }
}
