package com.garbemex.protocols.bean.response;

import java.util.List;

/**
 * Area (or type, or department) with its child list, so a whole tree arrives in one reply.
 * Like EquipArea, but with the parent id and the children themselves.
 */
public class EquipmentArea {
    private Integer id;
    private String name;
    private Integer parentID;
    private Integer rowNo;
    private List<EquipmentArea> children;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Integer getParentID() {
        return parentID;
    }

    public Integer getRowNo() {
        return rowNo;
    }

    public List<EquipmentArea> getChildren() {
        return children;
    }
}
