/*
 * Holds an order confirmation: ID, star rating, comment, operator and an optional signature file,
 * filled only by constructors.
 */
package com.garbemex.protocols.bean.request;

public class ConfirmOrderRequestBean {

    /**
     * ID : 33
     * ConfirmStar : 5
     * ConfirmComment :
     * Operator :
     * SignatureFile :
     */

    private int ID;
    /**
     * ID and ConfirmStar are primitive ints, so neither can be null.
     */
    private int ConfirmStar;
    private String ConfirmComment;
    private String Operator;
    private String SignatureFile;

    public ConfirmOrderRequestBean(int id,int confirmStar,String confirmComment,String operator){
        ID = id;
        ConfirmStar = confirmStar;
        ConfirmComment = confirmComment;
        Operator = operator;
    }

    /**
     * Adds SignatureFile; the four-argument form leaves it null.
     */
    public ConfirmOrderRequestBean(int id,int confirmStar,String confirmComment,String operator,String signatureFile){
        ID = id;
        ConfirmStar = confirmStar;
        ConfirmComment = confirmComment;
        Operator = operator;
        SignatureFile = signatureFile;
    }


}
