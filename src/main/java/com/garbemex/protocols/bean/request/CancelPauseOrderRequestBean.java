/*
 * Holds an order ID and operator, both set once by the constructor.
 */
package com.garbemex.protocols.bean.request;

public class CancelPauseOrderRequestBean {

    private int ID;
    private String Operator;

    public CancelPauseOrderRequestBean(int id,String operator){
        ID = id;
        Operator = operator;
    }

}
