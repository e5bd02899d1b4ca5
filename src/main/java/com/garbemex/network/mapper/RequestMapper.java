/*
 * Fills an ApiRequest of the given type from input data and returns it.
 */
package com.garbemex.network.mapper;

import com.garbemex.network.request.ApiRequest;

public interface RequestMapper<T, R, A extends ApiRequest<R>> {
    /**
     * 请求处理映射
     *
     * @param data 请求参数
     */
    A call(T data, A request);
}
