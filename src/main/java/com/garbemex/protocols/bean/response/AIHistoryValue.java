/*
 * Holds one history sample: a time string plus the value, average, maximum and minimum.
 * getCalendar turns the time string into a Calendar on each call, so Time must be set first.
 */
package com.garbemex.protocols.bean.response;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class AIHistoryValue {

    private Number AverageValue;
    private Number MaxValue;
    private Number MinValue;
    private String Time;
    private Number Value;

    public Number getAverageValue() {
        return AverageValue;
    }

    /**
     * Parses Time with the pattern year-month-day hour:minute:second in the default time zone,
     * then wraps the Date in a default Calendar; the same Time string therefore gives different
     * instants on devices set to different zones.
     */
    public Calendar getCalendar() {
        // A new formatter is made on each call, so no SimpleDateFormat instance is shared between
        // threads.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            Date data = simpleDateFormat.parse(Time);
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(data);
            return calendar;
        } catch (ParseException e) {
            e.printStackTrace();
            throw new IllegalArgumentException("server time format error");
        }
    }

    public Number getMaxValue() {
        return MaxValue;
    }

    public Number getMinValue() {
        return MinValue;
    }

    public String getTime() {
        return Time;
    }

    public Number getValue() {
        return Value;
    }

    public void setAverageValue(Number AverageValue) {
        this.AverageValue = AverageValue;
    }

    public void setMaxValue(Number MaxValue) {
        this.MaxValue = MaxValue;
    }

    public void setMinValue(Number MinValue) {
        this.MinValue = MinValue;
    }

    public void setTime(String Time) {
        this.Time = Time;
    }

    public void setValue(Number Value) {
        this.Value = Value;
    }

    @Override
    public String toString() {
        return "AIHistoryValue{" +
                "Time='" + Time + '\'' +
                ", AverageValue=" + AverageValue +
                ", MaxValue=" + MaxValue +
                ", MinValue=" + MinValue +
                ", Value=" + Value +
                '}';
    }
}
