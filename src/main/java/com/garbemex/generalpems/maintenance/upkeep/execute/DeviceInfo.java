/*
 * Holds the device row shown under the device header: the device's identity, its start and end
 * time, its use time in three string parts, and whether the time fields can be edited.
 * DeviceInfoHolder reads every value and writes the times back. The time pickers store start and
 * end as year-month-day hour:minute:00 text, and the use-time dialog stores its three parts
 * through the setUse methods.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import com.garbemex.generalpems.maintenance.recycler.group.ItemType;

public class DeviceInfo implements ItemType {

    private String deviceCode;
    private String deviceType;
    private String devicePosition;
    private String startTime;
    private String endTime;
    private String useHours;
    private String useMinutes;
    private String useSeconds;
    /**
     * When false, DeviceInfoHolder disables the start, end and use-time rows and hides their
     * indicators.
     */
    private boolean editable;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getDevicePosition() {
        return devicePosition;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getUseHours() {
        return useHours;
    }

    public String getUseMinutes() {
        return useMinutes;
    }

    public String getUseSeconds() {
        return useSeconds;
    }

    public boolean isEditable() {
        return editable;
    }

    public void setDeviceCode(String deviceCode) {
        this.deviceCode = deviceCode;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setUseHours(String useHours) {
        this.useHours = useHours;
    }

    public void setUseMinutes(String useMinutes) {
        this.useMinutes = useMinutes;
    }

    public void setUseSeconds(String useSeconds) {
        this.useSeconds = useSeconds;
    }

    // Child view type of the device information row
    @Override
    public int getItemType() {
        return 4097;
    }
}
