/*
 * Holds a set of per-state counts plus an overall Count, each an int passed straight through its
 * getter and setter with no checks or derived values.
 */
package com.garbemex.protocols.bean.response;

public class StatusCountBean {
    /**
     * 已取消
     */
    private int Cancel;
    /**
     * 总计
     */
    private int Count;
    /**
     * 已完成
     */
    private int Finish;
    /**
     * 未派工
     */
    private int NoAssigned;
    /**
     * 待维修
     */
    private int ToBeRepaired;
    /**
     * 未审核
     */
    private int ToBeReviewed;
    /**
     * 维修中
     */
    private int UnderRepair;

    /**
     * The empty constructor leaves every count at 0 until its setter is called.
     */
    public StatusCountBean() {
    }

    public int getCancel() {
        return Cancel;
    }

    /**
     * Count is stored on its own and is never computed from the other fields, so it matches their
     * sum only if the values set make it so. For example, setting Finish to 3 and Cancel to 2
     * leaves Count at 0.
     */
    public int getCount() {
        return Count;
    }

    public int getFinish() {
        return Finish;
    }

    public int getNoAssigned() {
        return NoAssigned;
    }

    public int getToBeRepaired() {
        return ToBeRepaired;
    }

    public int getToBeReviewed() {
        return ToBeReviewed;
    }

    public int getUnderRepair() {
        return UnderRepair;
    }

    public void setCancel(int Cancel) {
        this.Cancel = Cancel;
    }

    public void setCount(int Count) {
        this.Count = Count;
    }

    public void setFinish(int Finish) {
        this.Finish = Finish;
    }

    public void setNoAssigned(int NoAssigned) {
        this.NoAssigned = NoAssigned;
    }

    public void setToBeRepaired(int ToBeRepaired) {
        this.ToBeRepaired = ToBeRepaired;
    }

    public void setToBeReviewed(int ToBeReviewed) {
        this.ToBeReviewed = ToBeReviewed;
    }

    public void setUnderRepair(int UnderRepair) {
        this.UnderRepair = UnderRepair;
    }
}
