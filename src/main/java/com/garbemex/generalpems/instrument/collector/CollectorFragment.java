/*
 * Shows the collector list for one domain inside a status layout that switches between empty,
 * loading, content and exception views. An RtuListLoader built in onAttach, with this fragment as
 * its callback, fetches the list. It is first asked when the page becomes visible for the first
 * time, and again whenever the user refreshes from the status layout. Each loaded list replaces
 * the adapter wholesale.
 */
package com.garbemex.generalpems.instrument.collector;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.generalpems.base.MobileBaseFragment;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.RTUItemWrap;
import com.garbemex.protocols.callback.RtuItemWrapCallback;
import com.garbemex.protocols.presenter.RtuListLoader;

import java.util.List;

public class CollectorFragment  extends MobileBaseFragment implements RtuItemWrapCallback {

    /**
     * Created in onAttach, so it exists before onFirstUserVisible or a refresh can call it.
     */
    private RtuListLoader presenter;

    private StatusLayout statusLayout;
    private ListView listView;

    public static CollectorFragment newInstance(String domain) {
        CollectorFragment fragment=new CollectorFragment();
        Bundle bundle=new Bundle();
        bundle.putString("domain",domain);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void onFirstUserVisible() {
        presenter.loadRtuList();

    }

    @Override
    protected void onUserVisible() {

    }

    @Override
    protected void onUserInvisible() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_collector;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initListener() {
        statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean status) {
                presenter.loadRtuList();
            }
        });
    }

    @Override
    protected void initView(View v) {
        statusLayout=v.findViewById(R.id.layout_status_collector);
        // The layout stays on EMPTY until the first load reports back.
        statusLayout.setStatus(StatusType.EMPTY);
        // The list sits inside the status layout's content view, so it is looked up there rather
        // than in v.
        listView=statusLayout.getContentView().findViewById(R.id.list_collector);
    }

    @Override
    public void onRtuItemWrapLoaded(List<RTUItemWrap> list) {
        statusLayout.setStatus(StatusType.CONTENT);
        // A new adapter is built for every load, so a refresh replaces the rows instead of merging
        // them.
        listView.setAdapter(new CollectorAdapter(context,list));
    }

    @Override
    public void onFinish() {
        statusLayout.setStatus(StatusType.LOADING);
    }

    @Override
    public void onFailure(String message, NetworkException exception) {
        statusLayout.setStatus(StatusType.EXCEPTION);
        // The exception is read here for its error code, so the loader must pass a non-null
        // exception with every failure.
        SessionHelper.showTokenExpiredDialog(context, exception.getErrorCode());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        String domain=getArguments().getString("domain");
        // The domain from the arguments fixes which collectors this loader fetches for the
        // fragment's whole life.
        presenter=new RtuListLoader(context,domain,getLifecycleProvider(),this);
    }
}
