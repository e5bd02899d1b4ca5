/*
 * Holds the filter screen's editable values as LiveData so that the layout and the activity can
 * observe and change them. Each LiveData is created lazily by its getter, so callers must use the
 * getters rather than the fields. fillFrom copies a bean in, buildFilter copies the current values
 * out into a new bean, and reset sets every value to null.
 */
package com.garbemex.generalpems.maintenance.upkeep.filter;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import java.util.Calendar;

public class UpkeepFilterViewModel extends ViewModel {

    public UpkeepFilterViewModel() {
    }

    private MutableLiveData<String> keyword;

    private MutableLiveData<Integer> status;

    private MutableLiveData<Calendar> startDate;

    private MutableLiveData<Calendar> endDate;

    private MutableLiveData<Boolean> custom;


    /**
     * type is not copied, so the returned bean's type is null. Every other field takes whatever
     * its LiveData holds, which is null if it was never set.
     */
    public UpkeepFilterBean buildFilter() {
        UpkeepFilterBean filterBean = new UpkeepFilterBean();
        filterBean.setKeyword(getKeyword().getValue());
        filterBean.setStatus(getStatus().getValue());
        filterBean.setStartDate(getStartDate().getValue());
        filterBean.setEndDate(getEndDate().getValue());
        filterBean.setCustom(getCustom().getValue());

        return filterBean;
    }

    public MutableLiveData<Calendar> getEndDate() {
        if (endDate == null)
        {
            endDate = new MutableLiveData<>();
        }
        return endDate;
    }

    public MutableLiveData<Boolean> getCustom() {
        if (custom == null)
            custom = new MutableLiveData<>();
        return custom;
    }

    public MutableLiveData<Calendar> getStartDate() {
        if (startDate == null)
        {
            startDate = new MutableLiveData<>();
        }
        return startDate;
    }

    public MutableLiveData<String> getKeyword() {
        if (keyword == null)
            keyword = new MutableLiveData<>();
        return keyword;
    }

    public MutableLiveData<Integer> getStatus() {
        if (status == null)
            status = new MutableLiveData<>();
        return status;
    }

    /**
     * Each null is delivered to observers; the activity's status observer treats null as the all
     * button.
     */
    public void reset() {
        getKeyword().setValue(null);
        getStatus().setValue(null);
        getStartDate().setValue(null);
        getEndDate().setValue(null);
        getCustom().setValue(null);
    }

    /**
     * A null bean leaves every value as it was; otherwise each field, nulls included, replaces the
     * current value.
     */
    public void fillFrom(UpkeepFilterBean filterBean) {
        if (filterBean != null)
        {
            getKeyword().setValue(filterBean.getKeyword());
            getStatus().setValue(filterBean.getStatus());
            getStartDate().setValue(filterBean.getStartDate());
            getEndDate().setValue(filterBean.getEndDate());
            getCustom().setValue(filterBean.getCustom());
        }
    }
}
