package com.garbemex.protocols.bean.response;

/**
 * Data of the EZVIZ token reply.
 */
public class YsTokenResponse {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
