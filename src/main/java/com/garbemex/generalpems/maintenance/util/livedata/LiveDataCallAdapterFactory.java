package com.garbemex.generalpems.maintenance.util.livedata;

import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.remote.ApiResponse;

import java.lang.annotation.Annotation;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import retrofit2.CallAdapter;
import retrofit2.Retrofit;

/**
 * Lets MaintenanceApi declare its calls as LiveData<ApiResponse<T>>: each such call gets a
 * LiveDataCallAdapter for T. Other return types are left to Retrofit's other adapters.
 */
public class LiveDataCallAdapterFactory extends CallAdapter.Factory {

  @Override
  public CallAdapter<?, ?> get(Type returnType, Annotation[] annotations, Retrofit retrofit) {
    if (getRawType(returnType) != LiveData.class) {
      return null;
    }
    Type observableType = getParameterUpperBound(0, (ParameterizedType) returnType);
    if (getRawType(observableType) != ApiResponse.class) {
      throw new IllegalArgumentException("type must be ApiResponse");
    }
    if (!(observableType instanceof ParameterizedType)) {
      throw new IllegalArgumentException("ApiResponse must be parameterized");
    }
    Type bodyType = getParameterUpperBound(0, (ParameterizedType) observableType);
    return new LiveDataCallAdapter(bodyType);
  }
}
