package com.garbemex.protocols.bean.response;

/**
 * Latest version of one app package. versionCode is sent as text and parsed by the caller.
 */
public class CheckUpdateInfo {
	private String appName;
	private String versionCode;
	private String versionName;

	public String getAppName() {
		return appName;
	}

	public String getVersionCode() {
		return versionCode;
	}

	public String getVersionName() {
		return versionName;
	}
}
