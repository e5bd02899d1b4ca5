/*
 * Pairs an integer id with a display label. Equality and hashing use only the id, so two instances
 * with the same id but different labels act as the same key in sets and maps.
 */
package com.garbemex.generalpems.entity;

/**
 * Stores an id and label.
 */
public class IdLabel {
    private int id;

    private String label;

    public IdLabel(int id, String label) {
        this.id = id;
        this.label = label;
    }

    public String getLabel() {
        return label;
    }

    public int getId() {
        return id;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof IdLabel)) return false;
        IdLabel idLabel = (IdLabel) o;
        // equality depends on the id only
        return id == idLabel.id;
    }

    @Override
    public int hashCode() {
        return id;
    }

    /**
     * Returns the label, so anything that renders the object through toString shows the label
     * text.
     */
    @Override
    public String toString(){
        return label;
    }
}
