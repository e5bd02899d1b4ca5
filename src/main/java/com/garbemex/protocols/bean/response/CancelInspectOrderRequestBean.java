/*
 * Carries the three string values used to void a maintenance work order: the reason, the
 * canceler's ID and the work order number.
 */
package com.garbemex.protocols.bean.response;

/**
 * No constructor is declared, so the default constructor leaves all three fields null until their
 * setters are called.
 */
public class CancelInspectOrderRequestBean {
    /**
     * 作废原因描述
     */
    private String CancelDescription;
    /**
     * 作废人ID
     */
    private String Canceler;
    /**
     * 运维任务工作单号
     */
    private String WorkOrderNo;

    /**
     * 获取 作废原因描述
     */
    public String getCancelDescription() {
        return CancelDescription;
    }

    /**
     * 获取 作废人ID
     */
    public String getCanceler() {
        return Canceler;
    }

    /**
     * 获取 运维任务工作单号
     */
    public String getWorkOrderNo() {
        return WorkOrderNo;
    }

    /**
     * 赋值 作废原因描述
     */
    public void setCancelDescription(String cancelDescription) {
        CancelDescription = cancelDescription;
    }

    /**
     * 赋值 作废人ID
     */
    public void setCanceler(String canceler) {
        Canceler = canceler;
    }

    /**
     * 赋值 运维任务工作单号
     */
    public void setWorkOrderNo(String workOrderNo) {
        WorkOrderNo = workOrderNo;
    }

}
