/*
 * Holds a base id, a name and an optional count for one maintenance item.
 */
package com.garbemex.protocols.bean.response;

public class MaintenanceItemBean {
    private String baseId;
    private String name;
    /**
     * Boxed so it can be unset. The constructor leaves it null until setCount is called, so
     * callers that unbox it must check for null first.
     */
    private Integer count;

    public MaintenanceItemBean(String baseId, String name) {
        this.baseId = baseId;
        this.name = name;
    }

    public String getBaseId() {
        return baseId;
    }

    public Integer getCount() {
        return count;
    }

    public String getName() {
        return name;
    }

    public void setBaseId(String baseId) {
        this.baseId = baseId;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setName(String name) {
        this.name = name;
    }
}
