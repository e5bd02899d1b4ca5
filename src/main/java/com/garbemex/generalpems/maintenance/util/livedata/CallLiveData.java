/*
 * LiveData that enqueues its Retrofit call when it is first observed; CallbackRelay posts the
 * wrapped outcome back through postValue.
 */
package com.garbemex.generalpems.maintenance.util.livedata;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;

import java.util.concurrent.atomic.AtomicBoolean;

import retrofit2.Call;

/**
 * 在onActive中将网络请求入队（仅一次），结果通过CallbackRelay回传。
 */
class CallLiveData extends LiveData<ApiResponse<Object>> {
  final Call call;
  AtomicBoolean started = new AtomicBoolean(false);

  CallLiveData(LiveDataCallAdapter adapter, Call call) {
    this.call = call;
  }

  @Override
  protected void onActive() {
    super.onActive();
    // compareAndSet limits the request to one enqueue even if observers leave and return; later
    // activations only redeliver the last posted value.
    if (started.compareAndSet(false, true)) {
      call.enqueue(new CallbackRelay(this));
    }
  }

  /** Opened to CallbackRelay, which posts each result here. */
  @Override
  protected void postValue(ApiResponse<Object> value) {
    super.postValue(value);
  }
}
