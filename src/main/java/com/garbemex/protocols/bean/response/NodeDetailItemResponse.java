/*
 * Holds one sample in a node's series: a Value, its OriginalValue and a Time string, and can turn
 * that string into a Calendar.
 */
package com.garbemex.protocols.bean.response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 节点详情的每一项
 */

public class NodeDetailItemResponse {

    /**
     * Value : 1
     * OriginalValue : 1
     * Time : 2016-11-11 00:00:00
     */
    private Number Value;
    private Number OriginalValue;
    private String Time;

    /**
     * Builds a new formatter on each call and parses Time with pattern yyyy-MM-dd HH:mm:ss in the
     * default time zone, returning a Calendar set to that instant. If parsing fails, the stack
     * trace is printed and an IllegalArgumentException is thrown, so this never returns null.
     */
    public Calendar getCalendar() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date date = format.parse(Time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Reached only after a ParseException, since the try block returns on success.
        throw new IllegalArgumentException("server time format error");
    }

    public Number getOriginalValue() {
        return OriginalValue;
    }

    public String getTime() {
        return Time;
    }

    public Number getValue() {
        return Value;
    }

    public void setOriginalValue(Number originalValue) {
        OriginalValue = originalValue;
    }

    public void setTime(String time) {
        Time = time;
    }

    public void setValue(Number value) {
        Value = value;
    }

    @Override
    public String toString() {
        return "NodeDetailItemResponse{" +
                "Value=" + Value +
                ", OriginalValue=" + OriginalValue +
                ", Time='" + Time + '\'' +
                '}';
    }
}
