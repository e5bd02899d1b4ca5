package com.garbemex.protocols.bean.response;

/**
 * Reply of POST Token: the envelope whose data is the token text (MaintenanceApi reads the same
 * path as CommonResponseBean2<String>).
 */
public class TokenResponse extends CommonResponseBean2<String> {
}
