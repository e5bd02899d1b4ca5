/*
 * Pairs a name with a Boolean flag. Equals and hashCode use only the name, null names equal each
 * other and hash to 0, and the flag never affects set or map membership.
 */
package com.garbemex.generalpems.entity;

/**
 * pair<String,Boolean>
 */
public class NameFlag{
    private String name;
    private Boolean enabled;

    public NameFlag(String name, Boolean enabled) {
        this.name = name;
        this.enabled = enabled;
    }

    public String getName() {
        return name;
    }

    public Boolean getEnabled() {
        return enabled;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NameFlag)) return false;
        NameFlag that = (NameFlag) o;
        return name != null ? name.equals(that.name) : that.name == null;
    }

    @Override
    public int hashCode() {
        return name != null ? name.hashCode() : 0;
    }

    public String toString(){
        return name;
    }
}
