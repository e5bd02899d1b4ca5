/*
 * Holds the order ID and the operator for starting an order. Both are set by the constructor and
 * can be read or replaced through the accessors.
 */
package com.garbemex.protocols.bean.request;

public class StartOrderRequestBean {

    public StartOrderRequestBean(int ID, String operator) {
        this.ID = ID;
        Operator = operator;
    }

    private int ID;
    private String Operator;

    public int getID() {
        return ID;
    }

    public String getOperator() {
        return Operator;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOperator(String operator) {
        Operator = operator;
    }


}
