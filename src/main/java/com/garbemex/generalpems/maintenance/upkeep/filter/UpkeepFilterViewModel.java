package com.garbemex.generalpems.maintenance.upkeep.filter;

import androidx.lifecycle.a0;
import androidx.lifecycle.r;

import java.util.Calendar;

/**
 * Holds the filter being edited. Each holder is created lazily by its getter, so always go through
 * the getters and never read the fields directly.
 */
public class UpkeepFilterViewModel extends a0 {

    public UpkeepFilterViewModel() {
    }

    private r<String> keyword;

    private r<Integer> status;

    private r<Calendar> startDate;

    private r<Calendar> endDate;

    private r<Boolean> custom;


    /**
     * type is not copied, so the returned bean's type is always null.
     */
    public UpkeepFilterBean buildFilter() {
        UpkeepFilterBean filterBean = new UpkeepFilterBean();
        filterBean.setKeyword(getKeyword().e());
        filterBean.setStatus(getStatus().e());
        filterBean.setStartDate(getStartDate().e());
        filterBean.setEndDate(getEndDate().e());
        filterBean.setCustom(getCustom().e());

        return filterBean;
    }

    public r<Calendar> getEndDate() {
        if (endDate == null)
        {
            endDate = new r<>();
        }
        return endDate;
    }

    public r<Boolean> getCustom() {
        if (custom == null)
            custom = new r<>();
        return custom;
    }

    public r<Calendar> getStartDate() {
        if (startDate == null)
        {
            startDate = new r<>();
        }
        return startDate;
    }

    public r<String> getKeyword() {
        if (keyword == null)
            keyword = new r<>();
        return keyword;
    }

    public r<Integer> getStatus() {
        if (status == null)
            status = new r<>();
        return status;
    }

    /**
     * Clears all five values to null. In the activity a null status selects "all".
     */
    public void reset() {
        getKeyword().n(null);
        getStatus().n(null);
        getStartDate().n(null);
        getEndDate().n(null);
        getCustom().n(null);
    }

    /**
     * A null bean leaves the current values unchanged.
     */
    public void fillFrom(UpkeepFilterBean filterBean) {
        if (filterBean != null)
        {
            getKeyword().n(filterBean.getKeyword());
            getStatus().n(filterBean.getStatus());
            getStartDate().n(filterBean.getStartDate());
            getEndDate().n(filterBean.getEndDate());
            getCustom().n(filterBean.getCustom());
        }
    }
}
