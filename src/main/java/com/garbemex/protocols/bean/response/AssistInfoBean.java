/*
 * Holds a contact's login ID, name and phone number, and renders as the name alone.
 */
package com.garbemex.protocols.bean.response;

public class AssistInfoBean {

    public AssistInfoBean() {
        super();
    }

    /**
     * 登陆ID
     */
    private String Id;
    /**
     * 姓名
     */
    private String Name;
    /**
     * 电话
     */
    private String Tel;

    /**
     * 获取 登陆ID
     */
    public String getId() {
        return Id;
    }

    /**
     * 获取 姓名
     */
    public String getName() {
        return Name;
    }

    /**
     * 获取电话
     */
    public String getTel() {
        return Tel;
    }

    /**
     * 赋值 登陆ID
     */
    public void setId(String id) {
        Id = id;
    }

    /**
     * 赋值 姓名
     */
    public void setName(String name) {
        Name = name;
    }

    /**
     * 赋值 电话
     */
    public void setTel(String tel) {
        Tel = tel;
    }

    /**
     * Returns Name only, so wherever this object is shown as text, the name appears. If Name was
     * never set, the method returns null rather than a string.
     */
    @Override
    public String toString() {

        return Name;
    }

}
