/*
 * Plain holder for one strategy: its ID and name as strings, plus two separate lists of
 * StrategyPointBean, one under AoPoint and one under DoPoint, each read and replaced whole through
 * its getter and setter.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class GroupStrategyBean {
    private List<StrategyPointBean> AoPoint;
    private List<StrategyPointBean> DoPoint;
    private String StrategyID;
    private String StrategyName;

    /**
     * Returns the stored list reference, which is null until set.
     */
    public List<StrategyPointBean> getAoPoint() {
        return this.AoPoint;
    }

    public List<StrategyPointBean> getDoPoint() {
        return this.DoPoint;
    }

    public String getStrategyID() {
        return this.StrategyID;
    }

    public String getStrategyName() {
        return this.StrategyName;
    }

    public void setAoPoint(List<StrategyPointBean> AoPoint) {
        this.AoPoint = AoPoint;
    }

    public void setDoPoint(List<StrategyPointBean> DoPoint) {
        this.DoPoint = DoPoint;
    }

    public void setStrategyID(String StrategyID) {
        this.StrategyID = StrategyID;
    }

    public void setStrategyName(String StrategyName) {
        this.StrategyName = StrategyName;
    }
}
