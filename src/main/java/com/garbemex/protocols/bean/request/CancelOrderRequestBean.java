/*
 * Holds the ID, cancel description and operator for cancelling an order, with plain accessors.
 */
package com.garbemex.protocols.bean.request;

public class CancelOrderRequestBean {

    /**
     * CancelDescription :
     * ID : 4
     * Operator :
     */

    private String CancelDescription;
    private int ID;
    private String Operator;

    /**
     * This is the only constructor, so every instance has its ID, description and operator
     * assigned, though the strings may be null.
     */
    public CancelOrderRequestBean(int id,String cancelDescription,String operator){
        ID = id;
        CancelDescription = cancelDescription;
        Operator = operator;
    }

    public String getCancelDescription() {
        return CancelDescription;
    }

    public int getID() {
        return ID;
    }

    public String getOperator() {
        return Operator;
    }

    public void setCancelDescription(String CancelDescription) {
        this.CancelDescription = CancelDescription;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOperator(String Operator) {
        this.Operator = Operator;
    }

}
