/*
 * Holds the count for one event or alarm type, together with that type's numeric key, its text
 * value and its description.
 */
package com.garbemex.protocols.bean.response;

public class ClassifyAlarmCountResponse {

    /**
     * Leaves EventCount and the two strings null, while EventTypeKey, a primitive int, starts at
     * 0.
     */
    public ClassifyAlarmCountResponse() {
    }

    /**
     * 事件/告警数
     */
    private Number EventCount;


    /**
     * 事件/告警类型描述
     */
    private String EventTypeDescription;


    /**
     * 事件/告警类型，主要使用数值型
     */
    private int EventTypeKey;

    /**
     * 事件/告警类型值
     */
    private String EventTypeValue;

    /**
     * 获取 事件/告警数
     */
    public Number getEventCount() {
        // EventCount is declared as Number, so its concrete class depends on whoever set it. Read
        // it through intValue() or longValue() after a null check.
        return EventCount;
    }

    /**
     * 获取 事件/告警类型描述
     */
    public String getEventTypeDescription() {
        return EventTypeDescription;
    }

    /**
     * 获取 事件/告警类型，主要使用数值型
     */
    public int getEventTypeKey() {
        // Returns 0 when the key was never set, which cannot be told apart from a real key of 0.
        return EventTypeKey;
    }

    /**
     * 获取 事件/告警类型值
     */
    public String getEventTypeValue() {
        return EventTypeValue;
    }

    /**
     * 赋值 事件/告警数
     */
    public void setEventCount(Number eventCount) {
        EventCount = eventCount;
    }

    /**
     * 赋值 事件/告警类型描述
     */
    public void setEventTypeDescription(String eventTypeDescription) {
        EventTypeDescription = eventTypeDescription;
    }

    /**
     * 赋值 事件/告警类型，主要使用数值型
     */
    public void setEventTypeKey(int eventTypeKey) {
        EventTypeKey = eventTypeKey;
    }

    /**
     * 赋值 事件/告警类型值
     */
    public void setEventTypeValue(String eventTypeValue) {
        EventTypeValue = eventTypeValue;
    }

}
