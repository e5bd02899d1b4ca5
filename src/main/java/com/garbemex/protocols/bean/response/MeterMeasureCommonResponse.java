/*
 * Wraps a response envelope: a success flag, an int error code, a message and a DataBean that
 * groups MeterMeasure entries into three lists under ACC, AI and DI. Nothing here ties success or
 * error to data, so data and each of its lists can be null whatever the flag says.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class MeterMeasureCommonResponse {
    /**
     * ACC : []
     * AI : []
     * DI : []
     */
    private DataBean data;
    private int error;
    private String msg;
    private boolean success;

    public DataBean getData() {
        return data;
    }

    public int getError() {
        return error;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isSuccess() {
        return success;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public void setError(int error) {
        this.error = error;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Keeps the three point lists apart; each getter returns the stored list itself, so changes
     * made through it alter this bean.
     */
    public static class DataBean {
        private List<MeterMeasure> ACC;
        private List<MeterMeasure> AI;
        private List<MeterMeasure> DI;

        public List<MeterMeasure> getACC() {
            return ACC;
        }

        public List<MeterMeasure> getAI() {
            return AI;
        }

        public List<MeterMeasure> getDI() {
            return DI;
        }

        public void setACC(List<MeterMeasure> ACC) {
            this.ACC = ACC;
        }

        public void setAI(List<MeterMeasure> AI) {
            this.AI = AI;
        }

        public void setDI(List<MeterMeasure> DI) {
            this.DI = DI;
        }
    }
}
