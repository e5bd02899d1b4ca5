/*
 * Carries one alarm summary entry: an event type plus its confirmed and unconfirmed counts.
 */
package com.garbemex.protocols.bean.response;

public class AlarmSummaryResponse {

	/**
	 * The fields are typed Number, so readers must call intValue() or a similar method, and each
	 * field reads as null until it is set.
	 */
	private Number AlarmEventType;
	private Number Confirmed;
	private Number Unconfirmed;

	public Number getAlarmEventType() {
		return AlarmEventType;
	}

	public Number getConfirmed() {
		return Confirmed;
	}

	public Number getUnconfirmed() {
		return Unconfirmed;
	}

	public void setAlarmEventType(Number alarmEventType) {
		AlarmEventType = alarmEventType;
	}

	public void setConfirmed(Number confirmed) {
		Confirmed = confirmed;
	}

	public void setUnconfirmed(Number unconfirmed) {
		Unconfirmed = unconfirmed;
	}

}
