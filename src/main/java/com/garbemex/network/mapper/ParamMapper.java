package com.garbemex.network.mapper;

public interface ParamMapper<P, N, R> {
    /**
     * 参数替换
     *
     * @param data    请求参数
     * @param wrapper 网络层包装参数
     */
    R call(P data, N wrapper);
}
