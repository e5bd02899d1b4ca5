package com.garbemex.generalpems.maintenance.util.livedata;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;

import java.lang.reflect.Type;

import retrofit2.Call;
import retrofit2.CallAdapter;

/**
 * Retrofit adapter that turns each call into LiveData, so the request runs only once the LiveData
 * has an active observer.
 */
public class LiveDataCallAdapter implements
    CallAdapter<Object, LiveData<ApiResponse<Object>>> {
  private final Type valueType;

  public LiveDataCallAdapter(Type valueType) {
    this.valueType = valueType;
  }

  /**
   * Retrofit converts the response body to this type before it reaches adapt.
   */
  @Override
  public Type responseType() {
    return valueType;
  }

  /**
   * Adapt a Call<R> into a LiveData<ApiResponse<R>>.
   * 在这里生成真正的LiveData
   *
   * @param call The Call implementation that was created by Retrofit
   * @return a LiveData implementation that wraps the response
   */
  @Override
  public LiveData<ApiResponse<Object>> adapt(Call<Object> call) {
    // Each adapt call builds its own LiveData, so each one sends its own request.
    return new CallLiveData(this, call);
  }
}
