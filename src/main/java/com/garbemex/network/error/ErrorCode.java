/*
 * Failure kinds carried by NetworkException. NetworkCheckTransformer uses ERROR_NET_CONNECT and
 * ERROR_NET_PERMISSION for its connectivity checks.
 */
package com.garbemex.network.error;

public enum ErrorCode {
    ERROR_CONNECT,
    ERROR_HTTP,
    ERROR_TIMEOUT,
    ERROR_HOST,
    ERROR_FORMAT,
    /**
     * 网络连接失败错误码
     */
    ERROR_NET_CONNECT,
    /**
     * 没有网络权限错误码
     **/
    ERROR_NET_PERMISSION,
    /**
     * token过期
     **/
    ERROR_TOKEN_EXPIRED,
    /**
     * 未知错误
     */
    ERROR_UNKNOWN,

}
