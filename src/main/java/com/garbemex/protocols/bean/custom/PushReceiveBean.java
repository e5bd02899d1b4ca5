/*
 * Models a received push message as a title plus a nested Description record. That record carries
 * an order number, user fields, several int role flags and type and status codes. Both levels are
 * plain mutable holders with no logic, so any field never set reads back as null for objects or 0
 * for ints.
 */
package com.garbemex.protocols.bean.custom;

public class PushReceiveBean {
    private Description description;
    private String title;

    /**
     * Declared static, so a Description can be created and filled without an enclosing
     * PushReceiveBean, then attached with setDescription.
     */
    public static class Description {
        private String emsUserID;
        /**
         * The role markers isAdmin through isRepairman are ints rather than booleans; their
         * meaning comes only from the values the producer sends, and each defaults to 0.
         */
        private int isAdmin;
        private int isAssistant;
        private int isCreater;
        private int isMonitor;
        private int isRepairman;
        private String orderNo;
        /**
         * repairType, status and type are raw int codes; no enum or range check is applied here.
         */
        private int repairType;
        private int status;
        private int type;
        private String userName;

        public String getEmsUserID() {
            return this.emsUserID;
        }

        public int getIsAdmin() {
            return this.isAdmin;
        }

        public int getIsAssistant() {
            return this.isAssistant;
        }

        public int getIsCreater() {
            return this.isCreater;
        }

        public int getIsMonitor() {
            return this.isMonitor;
        }

        public int getIsRepairman() {
            return this.isRepairman;
        }

        public String getOrderNo() {
            return this.orderNo;
        }

        public int getRepairType() {
            return this.repairType;
        }

        public int getStatus() {
            return this.status;
        }

        public int getType() {
            return this.type;
        }

        public String getUserName() {
            return this.userName;
        }

        public void setEmsUserID(String emsUserID) {
            this.emsUserID = emsUserID;
        }

        public void setIsAdmin(int isAdmin) {
            this.isAdmin = isAdmin;
        }

        public void setIsAssistant(int isAssistant) {
            this.isAssistant = isAssistant;
        }

        public void setIsCreater(int isCreater) {
            this.isCreater = isCreater;
        }

        public void setIsMonitor(int isMonitor) {
            this.isMonitor = isMonitor;
        }

        public void setIsRepairman(int isRepairman) {
            this.isRepairman = isRepairman;
        }

        public void setOrderNo(String orderNo) {
            this.orderNo = orderNo;
        }

        public void setRepairType(int repairType) {
            this.repairType = repairType;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public void setType(int type) {
            this.type = type;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }
    }

    /**
     * Returns null until setDescription has been called, so callers should check before reading
     * nested fields.
     */
    public Description getDescription() {
        return description;
    }

    public String getTitle() {
        return title;
    }

    public void setDescription(Description description) {
        this.description = description;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
