/*
 * Holds one dispatch: order ID, repair team, repairman, operator and a redispatch description, all
 * set once by the constructor.
 */
package com.garbemex.protocols.bean.request;

public class DispatchRequestBean {

    /**
     * ID : 4
     * RepairTeam : 4
     * Repairman :
     * Operator :
     * RedispatchDescription :
     */

    private Integer ID;
    /**
     * ID and RepairTeam are boxed Integer, so the constructor accepts null for either.
     */
    private Integer RepairTeam;
    private String Repairman;
    private String Operator;
    private String RedispatchDescription;

    public DispatchRequestBean(Integer ID, Integer RepairTeam, String Repairman, String Operator, String RedispatchDescription)  {

        this.ID = ID;
        this.RepairTeam = RepairTeam;
        this.Repairman = Repairman;
        this.Operator = Operator;
        this.RedispatchDescription = RedispatchDescription;

    }


}
