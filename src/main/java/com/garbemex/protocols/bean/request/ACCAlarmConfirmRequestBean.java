/*
 * Holds the fields for confirming one alarm event: the confirming person, the confirm status, a
 * description and the event ID, each with a plain getter and setter.
 */
package com.garbemex.protocols.bean.request;

public class ACCAlarmConfirmRequestBean {
    /**
     * ConfirmPerson :
     * ConfirmStatus : true
     * EventDescription :
     * EventID : 1000
     */

    private String ConfirmPerson;
    /**
     * Boxed, so it stays null until setConfirmStatus is called.
     */
    private Boolean ConfirmStatus;
    private String EventDescription;
    /**
     * Declared as Number, so any numeric box such as Integer or Long can be stored.
     */
    private Number EventID;

    public String getConfirmPerson() {
        return ConfirmPerson;
    }

    public Boolean getConfirmStatus() {
        return ConfirmStatus;
    }

    public String getEventDescription() {
        return EventDescription;
    }

    public Number getEventID() {
        return EventID;
    }

    public void setConfirmPerson(String ConfirmPerson) {
        this.ConfirmPerson = ConfirmPerson;
    }

    public void setConfirmStatus(Boolean ConfirmStatus) {
        this.ConfirmStatus = ConfirmStatus;
    }

    public void setEventDescription(String EventDescription) {
        this.EventDescription = EventDescription;
    }

    public void setEventID(Number EventID) {
        this.EventID = EventID;
    }


}
