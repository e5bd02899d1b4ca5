/*
 * Bundles a repair work-order ID, the operator's staff number and the list of assistant entries
 * into one request object.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class AssistRequestBean {

    /**
     * This is the only constructor, so every instance needs all three values up front. The list is
     * stored by reference, not copied.
     */
    public AssistRequestBean(int repairId, String operator,List<AssistBean> assistBeans) {
        super();
        this.repairId = repairId;
        this.operator = operator;
        this.assistBeans = assistBeans;
    }
  /**
   * 操作人员工号
   */
  private String   operator;
  /**
   * 抢修工作单ID
   */
  private int   repairId;
  /**
   * 抢修协助人员信息参数
   */
  private  List<AssistBean> assistBeans;

  /**
   * 获取  抢修协助人员信息参数
   */
  public List<AssistBean> getAssistBeans() {
    // Returns the same list object that was passed in, so edits made through it change this
    // request.
    return assistBeans;
  }
  /**
   * 获取  操作人员工号
   */
  public String getOperator() {
  return operator;
  }
  /**
   * 获取  抢修工作单ID
   */
  public int getRepairId() {
  return repairId;
  }

  /**
   * 赋值  抢修协助人员信息参数
   */
  public void setAssistBeans(List<AssistBean> assistBeans) {
    this.assistBeans = assistBeans;
  }

  /**
   * 赋值  操作人员工号
   */
  public void setOperator(String operator) {
  this.operator = operator;
  }
  /**
   * 赋值  抢修工作单ID
   */
  public void setRepairId(int repairId) {
  this.repairId = repairId;
  }
}
