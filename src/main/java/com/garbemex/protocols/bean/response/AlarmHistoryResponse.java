/*
 * Holds an alarm-history result as plain data: six Integer counters at the top level, and an
 * EventsBean that groups five typed event lists, one each for AI, meter, RTU, SOE and switch
 * events. Every nested bean is a static class with private fields and public getters and setters
 * that only read or assign a field, so no validation, defaulting or copying happens anywhere in
 * the file. The five event beans share a common core: alarm level and its description, event
 * status, event time, event type and its description, index, RTU name, remark, server ID and
 * virtual key. Each event bean then adds its own source-specific fields. EventsItemBean sits
 * beside EventsBean rather than inside it, and carries a shorter event summary plus a selection
 * flag.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

/**
 * The six counters are independent of the list sizes in Events. Nothing here sets or checks one
 * against the other, so a count can differ from the size of the matching list, and ACCCount has no
 * matching list in EventsBean at all.
 */
public class AlarmHistoryResponse {
	
   /**
    * All counters are Integer wrappers, so a counter that was never set reads as null. Unboxing it
    * into a primitive, as in int n = getAICount(), then throws NullPointerException.
    */
   private Integer ACCCount;
   private Integer AICount;
   /**
    * Events stays null until setEvents is called. A caller reaching for, say, the switch list must
    * check both this reference and the list returned from it, since either can be null.
    */
   private EventsBean Events;
   private Integer MeterCount;
   private Integer RTUCount;
   private Integer SOECount;
   private Integer SwitchCount;
   
   
/**
 * Each getter returns the stored value directly, including null when the matching setter was never
 * called.
 */
public Integer getACCCount() {
	return ACCCount;
}
public Integer getAICount() {
	return AICount;
}
public EventsBean getEvents() {
	return Events;
}
public Integer getMeterCount() {
	return MeterCount;
}
public Integer getRTUCount() {
	return RTUCount;
}
public Integer getSOECount() {
	return SOECount;
}
public Integer getSwitchCount() {
	return SwitchCount;
}
/**
 * Setters assign without a this. prefix because each parameter name differs in case from its
 * field, for example aCCCount versus ACCCount. Renaming a parameter to exactly match its field
 * would turn the assignment into a self-assignment and leave the field unchanged.
 */
public void setACCCount(Integer aCCCount) {
	ACCCount = aCCCount;
}
public void setAICount(Integer aICount) {
	AICount = aICount;
}
/**
 * Stores the given EventsBean reference as is. Later changes made through the caller's reference
 * show up in this response, and the reverse.
 */
public void setEvents(EventsBean events) {
	Events = events;
}
public void setMeterCount(Integer meterCount) {
	MeterCount = meterCount;
}
public void setRTUCount(Integer rTUCount) {
	RTUCount = rTUCount;
}
public void setSOECount(Integer sOECount) {
	SOECount = sOECount;
}
public void setSwitchCount(Integer switchCount) {
	SwitchCount = switchCount;
}
/**
 * Groups the five per-source lists. Each setter stores the list reference it receives, and each
 * getter hands back that same reference. A getter can therefore return null, an empty list, or a
 * list the caller is still modifying.
 */
public static class EventsBean{
	
	
	
	/**
	 * Order and duplicates inside each list are kept exactly as supplied; no sorting or
	 * de-duplication happens in this class.
	 */
	private List<AIEventsBean> AIEvents ;
	private List<MeterEventsBean> MeterEvents ;
	private List<RTUEventsBean> RTUEvents ;
	private List<SoeEventsBean> SoeEvents ;
	private List<SwitchEventsBean> SwitchEvents ;

	public List<AIEventsBean> getAIEvents() {
		return AIEvents;
	}
	
	public List<MeterEventsBean> getMeterEvents() {
		return MeterEvents;
	}
	
	public List<RTUEventsBean> getRTUEvents() {
		return RTUEvents;
	}
	public List<SoeEventsBean> getSoeEvents() {
		return SoeEvents;
	}
	public List<SwitchEventsBean> getSwitchEvents() {
		return SwitchEvents;
	}
	/**
	 * Replaces the whole list reference rather than adding to the existing list, so a second call
	 * discards the first list from this bean.
	 */
	public void setAIEvents(List<AIEventsBean> aIEvents) {
		AIEvents = aIEvents;
	}
	public void setMeterEvents(List<MeterEventsBean> meterEvents) {
		MeterEvents = meterEvents;
	}
	public void setRTUEvents(List<RTUEventsBean> rTUEvents) {
		RTUEvents = rTUEvents;
	}
	public void setSoeEvents(List<SoeEventsBean> soeEvents) {
		SoeEvents = soeEvents;
	}
	public void setSwitchEvents(List<SwitchEventsBean> switchEvents) {
		SwitchEvents = switchEvents;
	}
	/**
	 * Meter events add a measuring device ID and a meter name to the shared core. They have no
	 * measuring-point, measured-value or limit fields; AIEventsBean is the type that carries
	 * those.
	 */
	public static class MeterEventsBean {
		
		/**
		 * AlarmLevel and EventType are numeric codes stored next to their text forms in
		 * AlarmLevelDescription and EventTypeDescription. The bean does not derive either one from
		 * the other, so a code and its text can disagree if they are set separately.
		 */
		private Integer AlarmLevel;
		   private String AlarmLevelDescription;
		   /**
		    * DurationTime, EventTime and RestoreTime are kept as raw strings. No parsing or format
		    * check happens here, so any time arithmetic needs the caller to parse them first.
		    */
		   private String DurationTime;
		   private Integer EventStatus;
		   private String EventTime;
		   private Integer EventType;
		   private String EventTypeDescription;
		   /**
		    * Index, MeasuringDeviceID and ServerID are Integer, so they stay null when absent; a
		    * primitive int would default to 0 instead.
		    */
		   private Integer Index;
		   private Integer MeasuringDeviceID;
		   private String MeterName;
		   private String RTUName;
		   private String Remark;
		   private String RestoreTime;
		   private Integer ServerID;
		   private String VirtualKey;
		public Integer getAlarmLevel() {
			return AlarmLevel;
		}
		public String getAlarmLevelDescription() {
			return AlarmLevelDescription;
		}
		public String getDurationTime() {
			return DurationTime;
		}
		public Integer getEventStatus() {
			return EventStatus;
		}
		public String getEventTime() {
			return EventTime;
		}
		public Integer getEventType() {
			return EventType;
		}
		public String getEventTypeDescription() {
			return EventTypeDescription;
		}
		public Integer getIndex() {
			return Index;
		}
		public Integer getMeasuringDeviceID() {
			return MeasuringDeviceID;
		}
		public String getMeterName() {
			return MeterName;
		}
		public String getRTUName() {
			return RTUName;
		}
		public String getRemark() {
			return Remark;
		}
		public String getRestoreTime() {
			return RestoreTime;
		}
		public Integer getServerID() {
			return ServerID;
		}
		public String getVirtualKey() {
			return VirtualKey;
		}
		public void setAlarmLevel(Integer alarmLevel) {
			AlarmLevel = alarmLevel;
		}
		public void setAlarmLevelDescription(String alarmLevelDescription) {
			AlarmLevelDescription = alarmLevelDescription;
		}
		public void setDurationTime(String durationTime) {
			DurationTime = durationTime;
		}
		public void setEventStatus(Integer eventStatus) {
			EventStatus = eventStatus;
		}
		public void setEventTime(String eventTime) {
			EventTime = eventTime;
		}
		public void setEventType(Integer eventType) {
			EventType = eventType;
		}
		public void setEventTypeDescription(String eventTypeDescription) {
			EventTypeDescription = eventTypeDescription;
		}
		public void setIndex(Integer index) {
			Index = index;
		}
		public void setMeasuringDeviceID(Integer measuringDeviceID) {
			MeasuringDeviceID = measuringDeviceID;
		}
		public void setMeterName(String meterName) {
			MeterName = meterName;
		}
		public void setRTUName(String rTUName) {
			RTUName = rTUName;
		}
		public void setRemark(String remark) {
			Remark = remark;
		}
		public void setRestoreTime(String restoreTime) {
			RestoreTime = restoreTime;
		}
		public void setServerID(Integer serverID) {
			ServerID = serverID;
		}
		public void setVirtualKey(String virtualKey) {
			VirtualKey = virtualKey;
		}
		
		
	}
	/**
	 * The AI variant is the widest event bean. Besides the shared core and the meter identity, it
	 * carries a measuring point ID and name, a measured value with its unit, and an alarm limit
	 * value.
	 */
	public static class AIEventsBean{
		
		
		   private Integer AlarmLevel;
		   private String AlarmLevelDescription;
		   /**
		    * AlarmLimitValue and MeasuredValue are Double wrappers, so either may be null. A
		    * comparison such as getMeasuredValue() > getAlarmLimitValue() unboxes both values and
		    * throws NullPointerException when either one is missing.
		    */
		   private Double AlarmLimitValue;
		   private String DurationTime;
		   private Integer EventStatus;
		   private String EventTime;
		   private Integer EventType;
		   private String EventTypeDescription;
		   private Integer Index;
		   private Double MeasuredValue;
		   private Integer MeasuringDeviceID;
		   private Integer MeasuringPointID;
		   private String MeasuringPointName;
		   private String MeterName;
		   private String RTUName;
		   private String Remark;
		   private String RestoreTime;
		   private Integer ServerID;
		   /**
		    * Unit is a free-text string stored apart from the two Double values; nothing in this
		    * class converts the values or attaches the unit to them.
		    */
		   private String Unit;
		   private String VirtualKey;
		public Integer getAlarmLevel() {
			return AlarmLevel;
		}
		public String getAlarmLevelDescription() {
			return AlarmLevelDescription;
		}
		public Double getAlarmLimitValue() {
			return AlarmLimitValue;
		}
		public String getDurationTime() {
			return DurationTime;
		}
		public Integer getEventStatus() {
			return EventStatus;
		}
		public String getEventTime() {
			return EventTime;
		}
		public Integer getEventType() {
			return EventType;
		}
		public String getEventTypeDescription() {
			return EventTypeDescription;
		}
		public Integer getIndex() {
			return Index;
		}
		public Double getMeasuredValue() {
			return MeasuredValue;
		}
		public Integer getMeasuringDeviceID() {
			return MeasuringDeviceID;
		}
		public Integer getMeasuringPointID() {
			return MeasuringPointID;
		}
		public String getMeasuringPointName() {
			return MeasuringPointName;
		}
		public String getMeterName() {
			return MeterName;
		}
		public String getRTUName() {
			return RTUName;
		}
		public String getRemark() {
			return Remark;
		}
		public String getRestoreTime() {
			return RestoreTime;
		}
		public Integer getServerID() {
			return ServerID;
		}
		public String getUnit() {
			return Unit;
		}
		public String getVirtualKey() {
			return VirtualKey;
		}
		public void setAlarmLevel(Integer alarmLevel) {
			AlarmLevel = alarmLevel;
		}
		public void setAlarmLevelDescription(String alarmLevelDescription) {
			AlarmLevelDescription = alarmLevelDescription;
		}
		public void setAlarmLimitValue(Double alarmLimitValue) {
			AlarmLimitValue = alarmLimitValue;
		}
		public void setDurationTime(String durationTime) {
			DurationTime = durationTime;
		}
		public void setEventStatus(Integer eventStatus) {
			EventStatus = eventStatus;
		}
		public void setEventTime(String eventTime) {
			EventTime = eventTime;
		}
		public void setEventType(Integer eventType) {
			EventType = eventType;
		}
		public void setEventTypeDescription(String eventTypeDescription) {
			EventTypeDescription = eventTypeDescription;
		}
		public void setIndex(Integer index) {
			Index = index;
		}
		public void setMeasuredValue(Double measuredValue) {
			MeasuredValue = measuredValue;
		}
		public void setMeasuringDeviceID(Integer measuringDeviceID) {
			MeasuringDeviceID = measuringDeviceID;
		}
		public void setMeasuringPointID(Integer measuringPointID) {
			MeasuringPointID = measuringPointID;
		}
		public void setMeasuringPointName(String measuringPointName) {
			MeasuringPointName = measuringPointName;
		}
		public void setMeterName(String meterName) {
			MeterName = meterName;
		}
		public void setRTUName(String rTUName) {
			RTUName = rTUName;
		}
		public void setRemark(String remark) {
			Remark = remark;
		}
		public void setRestoreTime(String restoreTime) {
			RestoreTime = restoreTime;
		}
		public void setServerID(Integer serverID) {
			ServerID = serverID;
		}
		public void setUnit(String unit) {
			Unit = unit;
		}
		public void setVirtualKey(String virtualKey) {
			VirtualKey = virtualKey;
		}
		
		
		
	}
	/**
	 * RTU events carry only the shared core, with no measuring device, meter or measuring-point
	 * fields. Code that handles every event kind together cannot read those values from this type.
	 */
	public static class RTUEventsBean{
		
		
		   private Integer AlarmLevel;
		   private String AlarmLevelDescription;
		   private String DurationTime;
		   private Integer EventStatus;
		   private String EventTime;
		   private Integer EventType;
		   private String EventTypeDescription;
		   private Integer Index;
		   private String RTUName;
		   private String Remark;
		   private String RestoreTime;
		   private Integer ServerID;
		   private String VirtualKey;
		public Integer getAlarmLevel() {
			return AlarmLevel;
		}
		public String getAlarmLevelDescription() {
			return AlarmLevelDescription;
		}
		public String getDurationTime() {
			return DurationTime;
		}
		public Integer getEventStatus() {
			return EventStatus;
		}
		public String getEventTime() {
			return EventTime;
		}
		public Integer getEventType() {
			return EventType;
		}
		public String getEventTypeDescription() {
			return EventTypeDescription;
		}
		public Integer getIndex() {
			return Index;
		}
		public String getRTUName() {
			return RTUName;
		}
		public String getRemark() {
			return Remark;
		}
		public String getRestoreTime() {
			return RestoreTime;
		}
		public Integer getServerID() {
			return ServerID;
		}
		public String getVirtualKey() {
			return VirtualKey;
		}
		public void setAlarmLevel(Integer alarmLevel) {
			AlarmLevel = alarmLevel;
		}
		public void setAlarmLevelDescription(String alarmLevelDescription) {
			AlarmLevelDescription = alarmLevelDescription;
		}
		public void setDurationTime(String durationTime) {
			DurationTime = durationTime;
		}
		public void setEventStatus(Integer eventStatus) {
			EventStatus = eventStatus;
		}
		public void setEventTime(String eventTime) {
			EventTime = eventTime;
		}
		public void setEventType(Integer eventType) {
			EventType = eventType;
		}
		public void setEventTypeDescription(String eventTypeDescription) {
			EventTypeDescription = eventTypeDescription;
		}
		public void setIndex(Integer index) {
			Index = index;
		}
		public void setRTUName(String rTUName) {
			RTUName = rTUName;
		}
		public void setRemark(String remark) {
			Remark = remark;
		}
		public void setRestoreTime(String restoreTime) {
			RestoreTime = restoreTime;
		}
		public void setServerID(Integer serverID) {
			ServerID = serverID;
		}
		public void setVirtualKey(String virtualKey) {
			VirtualKey = virtualKey;
		}
	}
	/**
	 * SOE events have no DurationTime or RestoreTime, unlike the other four event beans. Instead
	 * they add a free-text Description, plus SOEID and SOEName.
	 */
	public static class SoeEventsBean{
		
		   private Integer AlarmLevel;
		   private String AlarmLevelDescription;
		   private String Description;
		   private Integer EventStatus;
		   private String EventTime;
		   private Integer EventType;
		   private String EventTypeDescription;
		   private Integer Index;
		   private Integer MeasuringDeviceID;
		   private String MeterName;
		   private String RTUName;
		   private String Remark;
		   /**
		    * SOEID is an Integer wrapper like the other IDs, so it reads as null when it was never
		    * set.
		    */
		   private Integer SOEID;
		   private String SOEName;
		   private Integer ServerID;
		   private String VirtualKey;
		public Integer getAlarmLevel() {
			return AlarmLevel;
		}
		public String getAlarmLevelDescription() {
			return AlarmLevelDescription;
		}
		public String getDescription() {
			return Description;
		}
		public Integer getEventStatus() {
			return EventStatus;
		}
		public String getEventTime() {
			return EventTime;
		}
		public Integer getEventType() {
			return EventType;
		}
		public String getEventTypeDescription() {
			return EventTypeDescription;
		}
		public Integer getIndex() {
			return Index;
		}
		public Integer getMeasuringDeviceID() {
			return MeasuringDeviceID;
		}
		public String getMeterName() {
			return MeterName;
		}
		public String getRTUName() {
			return RTUName;
		}
		public String getRemark() {
			return Remark;
		}
		public Integer getSOEID() {
			return SOEID;
		}
		public String getSOEName() {
			return SOEName;
		}
		public Integer getServerID() {
			return ServerID;
		}
		public String getVirtualKey() {
			return VirtualKey;
		}
		public void setAlarmLevel(Integer alarmLevel) {
			AlarmLevel = alarmLevel;
		}
		public void setAlarmLevelDescription(String alarmLevelDescription) {
			AlarmLevelDescription = alarmLevelDescription;
		}
		public void setDescription(String description) {
			Description = description;
		}
		public void setEventStatus(Integer eventStatus) {
			EventStatus = eventStatus;
		}
		public void setEventTime(String eventTime) {
			EventTime = eventTime;
		}
		public void setEventType(Integer eventType) {
			EventType = eventType;
		}
		public void setEventTypeDescription(String eventTypeDescription) {
			EventTypeDescription = eventTypeDescription;
		}
		public void setIndex(Integer index) {
			Index = index;
		}
		public void setMeasuringDeviceID(Integer measuringDeviceID) {
			MeasuringDeviceID = measuringDeviceID;
		}
		public void setMeterName(String meterName) {
			MeterName = meterName;
		}
		public void setRTUName(String rTUName) {
			RTUName = rTUName;
		}
		public void setRemark(String remark) {
			Remark = remark;
		}
		public void setSOEID(Integer sOEID) {
			SOEID = sOEID;
		}
		public void setSOEName(String sOEName) {
			SOEName = sOEName;
		}
		public void setServerID(Integer serverID) {
			ServerID = serverID;
		}
		public void setVirtualKey(String virtualKey) {
			VirtualKey = virtualKey;
		}	
		
	}
	/**
	 * Switch events mirror the meter event fields and add MeasuringPointID and MeasuringPointName.
	 * They carry no measured value, limit or unit, unlike AIEventsBean.
	 */
	public static class SwitchEventsBean{	
		private Integer AlarmLevel;
		private String AlarmLevelDescription;
		private String DurationTime;
		private Integer EventStatus;
		private String EventTime;
		private Integer EventType;
		private String EventTypeDescription;
		private Integer Index;
		private Integer MeasuringDeviceID;
		private Integer MeasuringPointID;
		private String MeasuringPointName;
		private String MeterName;
		private String RTUName;
		private String Remark;
		private String RestoreTime;
		private Integer ServerID;
		private String VirtualKey;
		
		
		public Integer getAlarmLevel() {
			return AlarmLevel;
		}
		public String getAlarmLevelDescription() {
			return AlarmLevelDescription;
		}
		public String getDurationTime() {
			return DurationTime;
		}
		public Integer getEventStatus() {
			return EventStatus;
		}
		public String getEventTime() {
			return EventTime;
		}
		public Integer getEventType() {
			return EventType;
		}
		public String getEventTypeDescription() {
			return EventTypeDescription;
		}
		public Integer getIndex() {
			return Index;
		}
		public Integer getMeasuringDeviceID() {
			return MeasuringDeviceID;
		}
		public Integer getMeasuringPointID() {
			return MeasuringPointID;
		}
		public String getMeasuringPointName() {
			return MeasuringPointName;
		}
		public String getMeterName() {
			return MeterName;
		}
		public String getRTUName() {
			return RTUName;
		}
		public String getRemark() {
			return Remark;
		}
		public String getRestoreTime() {
			return RestoreTime;
		}
		public Integer getServerID() {
			return ServerID;
		}
		public String getVirtualKey() {
			return VirtualKey;
		}
		public void setAlarmLevel(Integer alarmLevel) {
			AlarmLevel = alarmLevel;
		}
		public void setAlarmLevelDescription(String alarmLevelDescription) {
			AlarmLevelDescription = alarmLevelDescription;
		}
		public void setDurationTime(String durationTime) {
			DurationTime = durationTime;
		}
		public void setEventStatus(Integer eventStatus) {
			EventStatus = eventStatus;
		}
		public void setEventTime(String eventTime) {
			EventTime = eventTime;
		}
		public void setEventType(Integer eventType) {
			EventType = eventType;
		}
		public void setEventTypeDescription(String eventTypeDescription) {
			EventTypeDescription = eventTypeDescription;
		}
		public void setIndex(Integer index) {
			Index = index;
		}
		public void setMeasuringDeviceID(Integer measuringDeviceID) {
			MeasuringDeviceID = measuringDeviceID;
		}
		public void setMeasuringPointID(Integer measuringPointID) {
			MeasuringPointID = measuringPointID;
		}
		public void setMeasuringPointName(String measuringPointName) {
			MeasuringPointName = measuringPointName;
		}
		public void setMeterName(String meterName) {
			MeterName = meterName;
		}
		public void setRTUName(String rTUName) {
			RTUName = rTUName;
		}
		public void setRemark(String remark) {
			Remark = remark;
		}
		public void setRestoreTime(String restoreTime) {
			RestoreTime = restoreTime;
		}
		public void setServerID(Integer serverID) {
			ServerID = serverID;
		}
		public void setVirtualKey(String virtualKey) {
			VirtualKey = virtualKey;
		}

	}
	
}
/**
 * Declared directly in AlarmHistoryResponse rather than in EventsBean, so it is referenced as
 * AlarmHistoryResponse.EventsItemBean. It holds a short form of an event: an AlarmType code in
 * place of alarm level and the text descriptions, plus a selection flag.
 */
public static class EventsItemBean{
	private Integer AlarmType;
	private Integer EventStatus;
	/**
	 * EventTime is again an unparsed string, as in the event beans.
	 */
	private String EventTime;
	private Integer EventType;
	private Integer MeasuringDeviceID;
	private Integer MeasuringPointID;
	private String MeterName;
	private Integer ServerID;
	/**
	 * isChoose is the only primitive field in this file, so it defaults to false rather than null,
	 * and every new item starts unselected.
	 */
	private boolean isChoose;
	public Integer getAlarmType() {
		return AlarmType;
	}
	public Integer getEventStatus() {
		return EventStatus;
	}
	public String getEventTime() {
		return EventTime;
	}
	public Integer getEventType() {
		return EventType;
	}
	public Integer getMeasuringDeviceID() {
		return MeasuringDeviceID;
	}
	public Integer getMeasuringPointID() {
		return MeasuringPointID;
	}
	public String getMeterName() {
		return MeterName;
	}
	public Integer getServerID() {
		return ServerID;
	}
	/**
	 * The getter and the field share the name isChoose, which Java allows because methods and
	 * fields have separate namespaces. Under JavaBeans naming, the boolean property is called
	 * choose, matching setChoose.
	 */
	public boolean isChoose() {
		return isChoose;
	}
	public void setAlarmType(Integer alarmType) {
		AlarmType = alarmType;
	}
	/**
	 * The parameter shadows the field, so this. is needed. Without it, the assignment would write
	 * the parameter to itself and leave the flag unchanged.
	 */
	public void setChoose(boolean isChoose) {
		this.isChoose = isChoose;
	}
	public void setEventStatus(Integer eventStatus) {
		EventStatus = eventStatus;
	}
	public void setEventTime(String eventTime) {
		EventTime = eventTime;
	}
	public void setEventType(Integer eventType) {
		EventType = eventType;
	}
	public void setMeasuringDeviceID(Integer measuringDeviceID) {
		MeasuringDeviceID = measuringDeviceID;
	}
	public void setMeasuringPointID(Integer measuringPointID) {
		MeasuringPointID = measuringPointID;
	}
	public void setMeterName(String meterName) {
		MeterName = meterName;
	}
	public void setServerID(Integer serverID) {
		ServerID = serverID;
	}
	   
}

   

}
