package com.garbemex.protocols.bean.response;

import java.util.List;

public class CheckUpdateResult {
	private List<CheckUpdateInfo> apps;

	public List<CheckUpdateInfo> getApps() {
		return apps;
	}

	public void setApps(List<CheckUpdateInfo> apps) {
		this.apps = apps;
	}

	@Override
	public String toString() {
		// apps must be set first; calling apps.toString() throws NullPointerException when it is
		// null.
		return "CheckUpgradeResult{" +
				"apps=" + apps.toString() +
				'}';
	}
}
