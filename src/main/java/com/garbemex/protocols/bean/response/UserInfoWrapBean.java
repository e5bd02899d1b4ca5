/*
 * Groups two parts of user data. The member part holds a mobile PIN string. The user part holds a
 * user name, a display name and a list of departments, each a key and value pair. The getters
 * return the nested objects as stored, so changes to them show through this wrapper.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class UserInfoWrapBean {
    private MemberBean member;
    private UserMean user;

    public MemberBean getMember() {
        return member;
    }

    public UserMean getUser() {
        return user;
    }

    public void setMember(MemberBean member) {
        this.member = member;
    }

    public static class MemberBean {
        private String MobilePIN;

        public String getMobilePIN() {
            return MobilePIN;
        }

        public void setMobilePIN(String MobilePIN) {
            this.MobilePIN = MobilePIN;
        }
    }

    public static class UserMean {
        private List<DepartmentBean> Departments;
        private String UserDisplayName;
        private String UserName;

        /**
         * Returns the stored list itself, which is null until setDepartments is called.
         */
        public List<DepartmentBean> getDepartments() {
            return Departments;
        }

        public String getUserDisplayName() {
            return UserDisplayName;
        }

        public String getUserName() {
            return UserName;
        }

        public void setDepartments(List<DepartmentBean> Departments) {
            this.Departments = Departments;
        }

        public void setUserDisplayName(String UserDisplayName) {
            this.UserDisplayName = UserDisplayName;
        }

        public void setUserName(String UserName) {
            this.UserName = UserName;
        }
    }

    public static class DepartmentBean {
        /**
         * Key is a boxed Integer and can be null, so unboxing it into an int without a check
         * throws NullPointerException.
         */
        private Integer Key;
        private String Value;

        public Integer getKey() {
            return Key;
        }

        public String getValue() {
            return Value;
        }

        public void setKey(Integer key) {
            Key = key;
        }

        public void setValue(String value) {
            Value = value;
        }
    }
}
