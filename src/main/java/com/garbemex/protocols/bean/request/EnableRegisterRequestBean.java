/*
 * Request body whose only field, msgType, the constructor sets to a fixed value.
 */
package com.garbemex.protocols.bean.request;

public class EnableRegisterRequestBean {



    /**
     * msgType : 6900
     */

    private String msgType;

    public EnableRegisterRequestBean(){
        this.msgType = "6900";
    }

}
