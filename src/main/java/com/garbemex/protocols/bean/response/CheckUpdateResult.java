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
		// apps may be unset; string concatenation prints it as "null" when it is
		// null.
		return "CheckUpgradeResult{" +
				"apps=" + apps +
				'}';
	}
}
