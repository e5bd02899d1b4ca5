/*
 * Describes one alarm event as a plain data holder: identifiers, limit and measured values, event
 * and confirmation times, confirmation state, a unit and a nested NodeBean. Each field is read and
 * written only through its getter and setter, with no validation, so every value, Node included,
 * is null until set. Numeric fields use the abstract Number type, which leaves the concrete
 * subtype to whatever fills the object.
 */
package com.garbemex.protocols.bean.response;

public class ACCAlarmItem {

    /**
     * AlarmLimitValue is a String while LimitValue is a Number; nothing here converts one into the
     * other or keeps the two consistent.
     */
    private String AlarmLimitValue;
    private String ConfirmPerson;
    /**
     * Boxed Boolean, so null (never set) is a third state beside true and false; unboxing it in a
     * condition while it is null throws a NullPointerException.
     */
    private Boolean ConfirmStatus;
    private String ConfirmTime;
    private String EventBeginTime;
    private String EventDescription;
    private String EventEndTime;
    /**
     * Number has no arithmetic of its own, so callers must choose intValue, doubleValue and so on;
     * a double read through intValue loses its fraction, for example 2.7 becomes 2.
     */
    private Number EventID;
    private Number EventValue;
    private Number LimitType;
    private String LimitTypeDescription;
    private Number LimitValue;
    private Number MeasurandID;
    /**
     * MeasuredValue is kept as text, unlike the numeric EventValue beside it.
     */
    private String MeasuredValue;
    /**
     * The nested node repeats NodeID, MeasurandID and RuleID, which also exist at this level; the
     * two copies are set independently and may differ.
     */
    private NodeBean Node;
    private Number NodeID;
    private String OccurrenceTime;
    private Number RuleID;

    /**
     * This accessor pair sits above its field, which is declared further down; that field is the
     * lowercase unit, unlike the capitalised names of the other fields.
     */
    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    private String unit;
    public String getAlarmLimitValue() {
        return AlarmLimitValue;
    }

    public String getConfirmPerson() {
        return ConfirmPerson;
    }

    public Boolean getConfirmStatus() {
        return ConfirmStatus;
    }

    public String getConfirmTime() {
        return ConfirmTime;
    }

    public String getEventBeginTime() {
        return EventBeginTime;
    }

    public String getEventDescription() {
        return EventDescription;
    }

    public String getEventEndTime() {
        return EventEndTime;
    }

    public Number getEventID() {
        return EventID;
    }

    public Number getEventValue() {
        return EventValue;
    }

    public Number getLimitType() {
        return LimitType;
    }

    public String getLimitTypeDescription() {
        return LimitTypeDescription;
    }

    public Number getLimitValue() {
        return LimitValue;
    }

    public Number getMeasurandID() {
        return MeasurandID;
    }

    public String getMeasuredValue() {
        return MeasuredValue;
    }

    public NodeBean getNode() {
        return Node;
    }

    public Number getNodeID() {
        return NodeID;
    }

    public String getOccurrenceTime() {
        return OccurrenceTime;
    }

    public Number getRuleID() {
        return RuleID;
    }

    public void setAlarmLimitValue(String AlarmLimitValue) {
        this.AlarmLimitValue = AlarmLimitValue;
    }

    public void setConfirmPerson(String ConfirmPerson) {
        this.ConfirmPerson = ConfirmPerson;
    }

    public void setConfirmStatus(Boolean ConfirmStatus) {
        this.ConfirmStatus = ConfirmStatus;
    }

    public void setConfirmTime(String ConfirmTime) {
        this.ConfirmTime = ConfirmTime;
    }

    public void setEventBeginTime(String EventBeginTime) {
        this.EventBeginTime = EventBeginTime;
    }

    public void setEventDescription(String EventDescription) {
        this.EventDescription = EventDescription;
    }

    public void setEventEndTime(String EventEndTime) {
        this.EventEndTime = EventEndTime;
    }

    public void setEventID(Number EventID) {
        this.EventID = EventID;
    }

    public void setEventValue(Number EventValue) {
        this.EventValue = EventValue;
    }

    public void setLimitType(Number LimitType) {
        this.LimitType = LimitType;
    }

    public void setLimitTypeDescription(String LimitTypeDescription) {
        this.LimitTypeDescription = LimitTypeDescription;
    }

    public void setLimitValue(Number LimitValue) {
        this.LimitValue = LimitValue;
    }

    public void setMeasurandID(Number MeasurandID) {
        this.MeasurandID = MeasurandID;
    }

    public void setMeasuredValue(String MeasuredValue) {
        this.MeasuredValue = MeasuredValue;
    }

    public void setNode(NodeBean Node) {
        this.Node = Node;
    }

    public void setNodeID(Number NodeID) {
        this.NodeID = NodeID;
    }

    public void setOccurrenceTime(String OccurrenceTime) {
        this.OccurrenceTime = OccurrenceTime;
    }

    public void setRuleID(Number RuleID) {
        this.RuleID = RuleID;
    }

    /**
     * Declared static, so an instance can be created without an enclosing ACCAlarmItem; it holds
     * node, measurand and rule names beside their ids.
     */
    public static class NodeBean {
        private Number MeasurandID;
        private String MeasurandName;
        private Number NodeID;
        private String NodeName;
        private Number RuleID;
        private String RuleName;
        /**
         * Users is a single String, not a list, so any splitting into several users is left to the
         * caller.
         */
        private String Users;

        public Number getMeasurandID() {
            return MeasurandID;
        }

        public String getMeasurandName() {
            return MeasurandName;
        }

        public Number getNodeID() {
            return NodeID;
        }

        public String getNodeName() {
            return NodeName;
        }

        public Number getRuleID() {
            return RuleID;
        }

        public String getRuleName() {
            return RuleName;
        }

        public String getUsers() {
            return Users;
        }

        public void setMeasurandID(Number MeasurandID) {
            this.MeasurandID = MeasurandID;
        }

        public void setMeasurandName(String MeasurandName) {
            this.MeasurandName = MeasurandName;
        }

        public void setNodeID(Number NodeID) {
            this.NodeID = NodeID;
        }

        public void setNodeName(String NodeName) {
            this.NodeName = NodeName;
        }

        public void setRuleID(Number RuleID) {
            this.RuleID = RuleID;
        }

        public void setRuleName(String RuleName) {
            this.RuleName = RuleName;
        }

        public void setUsers(String Users) {
            this.Users = Users;
        }
    }
}
