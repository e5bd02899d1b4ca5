/*
 * Pairs a display label with a ValueType. Instances compare and hash by the type's integer code
 * alone, and toString returns the label for display.
 */
package com.garbemex.generalpems.entity;

/**
 * Stores a label and its type.
 */
public class TypedLabel {
    private String label;

    private ValueType type;

    /**
     * Parameter order is type first, then label.
     */
    public TypedLabel(ValueType type, String lable) {
        this.label = lable;
        this.type = type;
    }

    public ValueType getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof TypedLabel){
            return ((TypedLabel) o).type.type() == type.type();
        }else{
            return super.equals(o);
        }
    }

    @Override
    public int hashCode() {
        return type.type();
    }

    public String toString(){
        return label;
    }
}
