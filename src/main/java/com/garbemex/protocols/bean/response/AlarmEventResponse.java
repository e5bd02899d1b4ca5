/*
 * Holds one alarm event option with a description, a text and an integer value; equality and
 * hashing depend on Value alone.
 */
package com.garbemex.protocols.bean.response;

public class AlarmEventResponse {
    private String Description;
    private String Text;
    private Integer Value;

    /**
     * Only Value decides equality: two events with Value 3 and different Text are equal, and so
     * are two events whose Value is null.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof AlarmEventResponse)) return false;

        AlarmEventResponse that = (AlarmEventResponse) o;

        return Value != null ? Value.equals(that.Value) : that.Value == null;

    }

    public String getDescription() {
        return Description;
    }

    public String getText() {
        return Text;
    }

    public Integer getValue() {
        return Value;
    }

    @Override
    public int hashCode() {
        // Only Value takes part, matching equals
        return Value != null ? Value.hashCode() : 0;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public void setText(String Text) {
        this.Text = Text;
    }

    public void setValue(Integer Value) {
        this.Value = Value;
    }

    /**
     * Returns Description alone, so any display shows the description, and the result is null when
     * it was never set.
     */
    @Override
    public String toString() {
        return Description;
    }
}
