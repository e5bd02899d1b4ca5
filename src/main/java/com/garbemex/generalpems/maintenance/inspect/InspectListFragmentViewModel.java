/*
 * Builds paged inspection list requests for one status tab and exposes their results.
 * loadFirstPage turns the current filter, status, admin flag and user id into a request for page
 * 1. loadNextPage sends that same request again with the next page number. Each request set on
 * requestLive is switched to the repository, so resultLive follows the latest request. Callers
 * outside can also change pageNum through setPageNum.
 */
package com.garbemex.generalpems.maintenance.inspect;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.inspect.filter.InspectFilterBean;
import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.repository.InspectListRepository;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.protocols.bean.request.InspectListRequestBean;
import com.garbemex.protocols.bean.response.InspectBean;
import com.garbemex.protocols.bean.response.PageResponse;

public class InspectListFragmentViewModel extends ViewModel {
    private boolean admin;
    private  String userId;
    private MutableLiveData<Integer> statusLive;

    /**
     * 当前页码
     */
    private int pageNum = 0;
    /**
     * 刷新
     */
    private MutableLiveData<Boolean> refreshingLive;
    /**
     * 过滤条件
     */
    private MutableLiveData<InspectFilterBean> filterLive;
    /**
     * Kept so loadNextPage can send it again. It stays null until loadFirstPage runs, and until
     * then loadNextPage only raises pageNum.
     */
    private InspectListRequestBean lastRequest;
    /**
     * 网络请求参数
     */
    private final MutableLiveData<InspectListRequestBean> requestLive = new MutableLiveData<>();
    /**
     * 网络请求结果
     */
    private final LiveData<Resource<PageResponse<InspectBean>>> resultLive = Transformations.switchMap(requestLive, this::fetchPage);
    InspectListRepository repository;

    public InspectListFragmentViewModel(InspectListRepository repository) {
        this.repository = repository;
    }

    private LiveData fetchPage(InspectListRequestBean requestLive) {
        return repository.getInspectList(requestLive);
    }
    public MutableLiveData<InspectFilterBean> getFilterLive() {
        if(filterLive == null) {
            filterLive = new MutableLiveData<>();
        }
        return filterLive;
    }

    public LiveData<Resource<PageResponse<InspectBean>>> getResultLive() {
        return resultLive;
    }

    /**
     * @return 巡检状态
     */
    public MutableLiveData<Integer> getStatusLive() {
        if(statusLive == null) {
            statusLive = new MutableLiveData<>();
        }
        return statusLive;
    }

    /**
     * 页索引
     * @return 页码
     */
    public int getPageNum() {
        return pageNum;
    }

    public MutableLiveData<Boolean> getRefreshingLive() {
        if(refreshingLive == null) {
            refreshingLive = new MutableLiveData<>();
            // Starts as true, so the first observer receives a value immediately.
            refreshingLive.setValue(true);
        }
        return refreshingLive;
    }
    /**
     * @return 是否为第一页
     */
    public boolean isFirstPage() {
        return pageNum == 1;
    }
    // 已加载的条数不少于总数时返回 true
    public boolean hasMore(int count) {
        // For example, page 2 with a count of 35 gives 40 >= 35, which is true.
        return pageNum * 20 >= count;
    }
    /**
     * 加载下一页
     */
    public void loadNextPage() {
        pageNum++;
        if(lastRequest != null) {
            // Changes the object that was already posted, then posts it again with the new page.
            lastRequest.setPageSize(20);
            lastRequest.setPageNum(pageNum);
            requestLive.setValue(lastRequest);
        }
    }
    /**
     * 加载第一页
     */
    public void loadFirstPage() {
        InspectListRequestBean listRequestBean = new InspectListRequestBean();
        pageNum = 1;// 第一页为 1
        InspectFilterBean filterData =  getFilterLive().getValue();
        if(filterData != null){
            // A plan id of 0 counts as no plan and is not sent; dates are sent only when both are
            // set.
            if (filterData.getPlan() != null)
                if(filterData.getPlan().getId() != 0)
                    listRequestBean.setPlanID(filterData.getPlan().getId());// 计划id
            listRequestBean.setNormal(filterData.getNormal()); // 是否正常
            if(filterData.getStartDate() != null && filterData.getEndDate() != null) {
                listRequestBean.setBeginTime(DateUtils.formatDate(filterData.getStartDate()));// 开始时间
                listRequestBean.setEndTime(DateUtils.formatDate(filterData.getEndDate()));// 结束时间
            }
        }

        listRequestBean.setUserId(admin ? null : userId); // 管理员时不传 userId
        listRequestBean.setStatus(getStatusLive().getValue());// 按状态筛选
        listRequestBean.setAsc(listRequestBean.getStatus() != null && listRequestBean.getStatus() == 1);//  status=1时升序
        listRequestBean.setOrderByField("PlanBeginDate");// 排序字段
        listRequestBean.setPageSize(20);// 一页 20 条
        listRequestBean.setPageNum(pageNum);
        // Storing the request lets loadNextPage reuse it, and setting requestLive starts the
        // fetch.
        lastRequest = listRequestBean;
        requestLive.setValue(lastRequest);

    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }
}
