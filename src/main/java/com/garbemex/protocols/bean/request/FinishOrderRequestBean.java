/*
 * Groups the data for finishing an order: the order ID, a description, a list of image file
 * strings, the operator and a list of consumable entries. They are set together through the
 * constructor and can be read or replaced through the accessors.
 */
package com.garbemex.protocols.bean.request;

import com.garbemex.protocols.bean.response.ConsumableRequestBean;

import java.util.List;

public class FinishOrderRequestBean {

    /**
     * Both list arguments are stored by reference, so later changes to the caller's lists show
     * through the getters, and null lists are kept as null.
     */
    public FinishOrderRequestBean(int ID, String finishDescription, List<String> finishImageFile, String operator, List<ConsumableRequestBean> consumables) {
        this.ID = ID;
        FinishDescription = finishDescription;
        FinishImageFile = finishImageFile;
        Operator = operator;
        Consumables = consumables;
    }


    private int ID;
    private String FinishDescription;
    private List<String> FinishImageFile;
    private String Operator;
    /**
     * Holds ConsumableRequestBean entries from the response package; this class only stores and
     * returns them.
     */
    private List<ConsumableRequestBean> Consumables;

    public List<ConsumableRequestBean> getConsumables() {
        return Consumables;
    }

    public String getFinishDescription() {
        return FinishDescription;
    }

    public List<String> getFinishImageFile() {
        return FinishImageFile;
    }

    public int getID() {
        return ID;
    }

    public String getOperator() {
        return Operator;
    }

    public void setConsumables(List<ConsumableRequestBean> consumables) {
        Consumables = consumables;
    }

    public void setFinishDescription(String finishDescription) {
        FinishDescription = finishDescription;
    }

    public void setFinishImageFile(List<String> finishImageFile) {
        FinishImageFile = finishImageFile;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }


}
