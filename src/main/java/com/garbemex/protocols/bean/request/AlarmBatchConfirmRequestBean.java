/*
 * Holds a batch alarm confirmation: one confirmation text for the whole batch plus a list of
 * events. Each event names its alarm and event types, event time, server, measuring device,
 * measuring point and a virtual key, and it also carries its own confirmation text. Every field
 * has a plain getter and setter, with no checks on values.
 */
package com.garbemex.protocols.bean.request;

import java.util.List;

public class AlarmBatchConfirmRequestBean {
    /**
     * ConfirmDescription : 确认
     * Events : [{"AlarmType":1,"ConfirmDescription":"描述","EventTime":"","EventType":9014,"MeasuringDeviceID":1,"MeasuringPointID":1,"ServerID":1,"VirtualKey":"秘钥"}]
     */

    private String ConfirmDescription;
    /**
     * One entry per event to confirm; null until setEvents is called.
     */
    private List<EventsBean> Events;

    public String getConfirmDescription() {
        return ConfirmDescription;
    }

    public List<EventsBean> getEvents() {
        return Events;
    }

    public void setConfirmDescription(String ConfirmDescription) {
        this.ConfirmDescription = ConfirmDescription;
    }

    /**
     * Stores the caller's list itself, so events added to that list later are included.
     */
    public void setEvents(List<EventsBean> Events) {
        this.Events = Events;
    }

    /**
     * Static, so instances are built without an enclosing AlarmBatchConfirmRequestBean. Its
     * ConfirmDescription is separate from the batch-level one, and either can be set without the
     * other.
     */
    public static class EventsBean {
        /**
         * AlarmType : 1
         * ConfirmDescription : 描述
         * EventTime :
         * EventType : 9014
         * MeasuringDeviceID : 1
         * MeasuringPointID : 1
         * ServerID : 1
         * VirtualKey : 秘钥
         */

        private Number AlarmType;
        private String ConfirmDescription;
        /**
         * Time is kept as text, so its format is whatever the caller supplies.
         */
        private String EventTime;
        private Number EventType;
        /**
         * The numeric IDs are typed as Number, so any numeric box fits; the sample shows small
         * integers.
         */
        private Number MeasuringDeviceID;
        private Number MeasuringPointID;
        private Number ServerID;
        private String VirtualKey;

        public Number getAlarmType() {
            return AlarmType;
        }

        public String getConfirmDescription() {
            return ConfirmDescription;
        }

        public String getEventTime() {
            return EventTime;
        }

        public Number getEventType() {
            return EventType;
        }

        public Number getMeasuringDeviceID() {
            return MeasuringDeviceID;
        }

        public Number getMeasuringPointID() {
            return MeasuringPointID;
        }

        public Number getServerID() {
            return ServerID;
        }

        public String getVirtualKey() {
            return VirtualKey;
        }

        public void setAlarmType(Number AlarmType) {
            this.AlarmType = AlarmType;
        }

        public void setConfirmDescription(String ConfirmDescription) {
            this.ConfirmDescription = ConfirmDescription;
        }

        public void setEventTime(String EventTime) {
            this.EventTime = EventTime;
        }

        public void setEventType(Number EventType) {
            this.EventType = EventType;
        }

        public void setMeasuringDeviceID(Number MeasuringDeviceID) {
            this.MeasuringDeviceID = MeasuringDeviceID;
        }

        public void setMeasuringPointID(Number MeasuringPointID) {
            this.MeasuringPointID = MeasuringPointID;
        }

        public void setServerID(Number ServerID) {
            this.ServerID = ServerID;
        }

        public void setVirtualKey(String VirtualKey) {
            this.VirtualKey = VirtualKey;
        }
    }
}
