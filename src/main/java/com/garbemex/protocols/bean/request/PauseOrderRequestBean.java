/*
 * Carries an order ID, a pause description and an operator, fixed by the constructor; the class
 * has no getters or setters.
 */
package com.garbemex.protocols.bean.request;

public class PauseOrderRequestBean {

    public PauseOrderRequestBean(int ID, String pauseDescription, String operator) {
        this.ID = ID;
        PauseDescription = pauseDescription;
        Operator = operator;
    }


    private int ID;
    private String PauseDescription;
    private String Operator;
}
