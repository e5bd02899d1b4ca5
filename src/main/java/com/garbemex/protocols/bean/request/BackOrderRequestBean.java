/*
 * Holds the ID, description and operator for sending an order back, all set by the constructor.
 */
package com.garbemex.protocols.bean.request;

public class BackOrderRequestBean {

    /**
     * BackDescription :
     * ID : 4
     * Operator :
     */

    private String BackDescription;
    private int ID;
    private String Operator;

    /**
     * The second parameter fills BackDescription.
     */
    public BackOrderRequestBean(int id, String cancelDescription, String operator){
        ID = id;
        BackDescription = cancelDescription;
        Operator = operator;
    }

    /**
     * getCancelDescription and setCancelDescription read and write BackDescription; no accessor
     * uses that field's own name.
     */
    public String getCancelDescription() {
        return BackDescription;
    }

    public int getID() {
        return ID;
    }

    public String getOperator() {
        return Operator;
    }

    public void setCancelDescription(String CancelDescription) {
        this.BackDescription = CancelDescription;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public void setOperator(String Operator) {
        this.Operator = Operator;
    }

}
