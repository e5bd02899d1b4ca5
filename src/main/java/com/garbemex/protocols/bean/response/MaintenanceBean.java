/*
 * Groups a bill type name, an int image value and a list of MaintenanceItemBean entries into one
 * plain object with no parcel support.
 */
package com.garbemex.protocols.bean.response;

import java.util.List;

public class MaintenanceBean {

    /**
     * Fields are package-private, so code in this package can read and set them without the
     * accessors.
     */
    String mBillTypeName;

    int mImageRes;

    List<MaintenanceItemBean> mMaintenanceItemBeanList;

    /**
     * Leaves the name and list null and the image value 0 until the setters run.
     */
    public MaintenanceBean() {

    }

    public String getBillTypeName() {
        return mBillTypeName;
    }

    public int getImageRes() {
        return mImageRes;
    }

    public List<MaintenanceItemBean> getMaintenanceItemBeanList() {
        return mMaintenanceItemBeanList;
    }

    public void setBillTypeName(String billTypeName) {
        mBillTypeName = billTypeName;
    }

    public void setImageRes(int imageRes) {
        mImageRes = imageRes;
    }

    public void setMaintenanceItemBeanList(List<MaintenanceItemBean> maintenanceItemBeanList) {
        mMaintenanceItemBeanList = maintenanceItemBeanList;
    }

    public MaintenanceBean(String billTypeName, int imageRes, List<MaintenanceItemBean> maintenanceItemBeanList) {
        mBillTypeName = billTypeName;
        mImageRes = imageRes;
        mMaintenanceItemBeanList = maintenanceItemBeanList;
    }


}
