/*
 * Shows a paged list of meters and their connection state, with online, offline and total counts
 * above it, filtered by energy type, server, connection state and a search key. onAttach reads the
 * domain and the starting connection-state index from the arguments and builds the presenters.
 * onFragmentStart loads the energy types and the server list. When the energy types arrive, the
 * acc infos are requested; when those arrive, a refresh starts, which requests the counts and the
 * first page of 20 meters. The pageIndex field counts the pages already shown, and it decides
 * whether a result replaces or extends the list and whether load-more stays on.
 */
package com.garbemex.generalpems.instrument.meter;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.andview.refreshview.XRefreshView;
import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.generalpems.base.MobileBaseFragment;
import com.garbemex.generalpems.entity.NameFlag;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.Converter;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.bar.CommonFilterBar;
import com.garbemex.generalpems.widget.bar.MeterFilterBar;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ACCInfoBean;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;
import com.garbemex.protocols.bean.response.MeterShowInfoWrap;
import com.garbemex.protocols.bean.response.MeterStateResponse;
import com.garbemex.protocols.bean.response.RTUItemResponse;
import com.garbemex.protocols.callback.AccInfoCallback;
import com.garbemex.protocols.callback.EnergyInfoCallback;
import com.garbemex.protocols.callback.MeterShowInfoCallback;
import com.garbemex.protocols.callback.MeterStateCallback;
import com.garbemex.protocols.callback.RtuItemCallback;
import com.garbemex.protocols.presenter.AccInfoPresenter;
import com.garbemex.protocols.presenter.EnergyInfoLoader;
import com.garbemex.protocols.presenter.MeterStatePresenter;
import com.garbemex.protocols.presenter.MeterValueLoader;
import com.garbemex.protocols.presenter.RtuItemPresenter;

import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.List;

public class MeterConnectFragment extends MobileBaseFragment implements MeterStateCallback, RtuItemCallback {
    public static String ACTION_CHANGE_CONNECT_TYPE = "action_change_connect_type";

    private CommonFilterBar serverFilterBar;
    private MeterFilterBar meterFilterBar;
    private View rootLayout;
    private TextView connectSumText;
    private TextView normalCountText;
    private TextView exceptionCountText;
    private EditText searchEdit;
    private TextView searchButton;
    private StatusLayout statusLayout;
    private XRefreshView refreshView;
    private ListView listView;
    private MeterAdapter adapter;
    private EnergyInfoLoader energyPresenter;
    private AccInfoPresenter serverPresenter;
    private MeterValueLoader meterPresenter;
    private MeterStatePresenter statePresenter;
    private RtuItemPresenter summaryPresenter;
    /**
     * Index into the three-item list from buildConnectStateItems: 0 is all, 1 is connected (true)
     * and 2 is not connected (false); any other value makes the list lookup throw.
     */
    private int connectTypePosition;
    /**
     * Stays null until the user picks a server, and null means no server filter; the prepended
     * all-servers option also carries a null id.
     */
    private CommonFilterBar.FilterOption selectedServer;
    /**
     * Null until the energy types load, then set to the prepended all-energy option, whose id is
     * null.
     */
    private EnergyInfoResponse energyType;
    private NameFlag connectState;
    /**
     * Copied from the search box only in onRefresh, so typed text takes effect on the next
     * refresh, not as it is typed.
     */
    private String searchKey;
    /**
     * Number of pages already loaded; 0 means the list is empty and the next result replaces the
     * items.
     */
    private int pageIndex;


    /**
     * Both arguments are read back in onAttach, so the fragment must be created here to have them.
     */
    public static MeterConnectFragment newInstance(String domain, int connectTypePosition) {
        MeterConnectFragment fragment = new MeterConnectFragment();
        Bundle args = new Bundle();
        args.putString("domain", domain);
        args.putInt("connect_type_position", connectTypePosition);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_meter;
    }

    @Override
    protected void findViews(View view) {
        serverFilterBar = (CommonFilterBar) view.findViewById(R.id.server_list_filter);
        meterFilterBar = (MeterFilterBar) view.findViewById(R.id.wrap_meter_filter_bar);
        rootLayout = view.findViewById(R.id.layout_meter_root);
        connectSumText = (TextView) view.findViewById(R.id.text_connect_sum_value);
        normalCountText = (TextView) view.findViewById(R.id.text_connect_normal_count);
        exceptionCountText = (TextView) view.findViewById(R.id.text_connect_exception_count);
        searchEdit = (EditText) view.findViewById(R.id.edit_meter_search_key);
        searchButton = (TextView) view.findViewById(R.id.text_do_search);
        statusLayout = (StatusLayout) view.findViewById(R.id.layout_status_meter);
        // The refresh view and the list live inside the status layout's content view, not directly
        // in the root view.
        refreshView = (XRefreshView) statusLayout.getContentView().findViewById(R.id.xrefreshview_meter);
        refreshView.setPullLoadEnable(true);
        listView = (ListView) statusLayout.getContentView().findViewById(R.id.list_meter);
    }

    @Override
    protected void initData2() {
    }

    @Override
    protected void initData() {
        normalCountText.setText("-");
        exceptionCountText.setText("-");
        connectSumText.setText("-");
        // The adapter's items, energy types and acc infos all start as null; reloadData checks the
        // last two to decide which load is still needed.
        adapter = new MeterAdapter(getActivity(), null);
        listView.setAdapter(adapter);
        List<NameFlag> connectStateList = buildConnectStateItems();
        meterFilterBar.setConnectState(connectStateList);
        // Relies on connectTypePosition having been read from the arguments in onAttach; the
        // default 0 selects the all-states option.
        connectState = connectStateList.get(connectTypePosition);
        meterFilterBar.setConnectStateSelect(connectState);
        // The list shows EMPTY until a page arrives.
        statusLayout.setStatus(StatusType.EMPTY);
    }

    @Override
    protected void initViews() {
        // Heights are only known after layout, so the popups are sized in the first global layout
        // pass and the listener then removes itself so it runs once. The server popup is the root
        // height minus one filter bar, and the meter popup is the root height minus two bars, as
        // its bar sits one bar lower.
        rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                int height = (int) getResources().getDimension(R.dimen.filter_bar_height);
                serverFilterBar.setPopupWindowHeight(rootLayout.getHeight() - height);
                meterFilterBar.setPopupWindowHeight(rootLayout.getHeight() - (height * 2));
                rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });

        meterFilterBar.setOnEnergyTypeSelectListener(new MeterFilterBar.OnEnergyTypeSelectListener() {
            @Override
            public void onSelect(EnergyInfoResponse energy) {
                energyType = energy;
                // An energy type change also changes the counts; the connection state alone does
                // not, because requestStateSummary never sends it.
                requestStateSummary();
                refreshView.startRefresh();
            }
        });

        meterFilterBar.setOnConnectStateSelectListener(new MeterFilterBar.OnConnectStateSelectListener() {
            @Override
            public void onSelect(NameFlag state) {
                connectState = state;
                refreshView.startRefresh();
            }
        });

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideKeyboard(searchEdit);
                refreshView.startRefresh();
            }
        });

        // onRefresh is the pull-to-refresh callback, onLoadMore the load-more callback
        refreshView.setXRefreshViewListener(new XRefreshView.XRefreshViewListener() {
            @Override
            public void onRefresh() {
                // The key is captured here so that the counts and every page of this refresh use
                // the same search text.
                searchKey = searchEdit.getText().toString();
                requestStateSummary();
                reloadData();
            }

            @Override
            public void onLoadMore(boolean isSilence) {
                // pageIndex counts the loaded pages, so the next page number is one more; for
                // example, after two pages are shown this requests page 3.
                requestMeterPage(pageIndex + 1);
            }
        });

        statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean isRetry) {
                refreshView.startRefresh();
            }
        });
    }

    /**
     * Works as a three-step gate. With no energy types, it stops the spinner and loads them, and
     * their callback goes on to the acc infos. With no acc infos, it loads those, and their
     * callback calls startRefresh, which comes back here. With both present, it clears the list
     * and asks for page 1, and load-more stays off until onMeterShowInfoLoaded works out the page
     * count.
     */
    private void reloadData() {
        if (adapter.getEnergyTypes() == null) {
            refreshView.stopRefresh();
            energyPresenter.loadEnergyInfo();
        } else if (adapter.getAccInfos() == null) {
            refreshView.stopRefresh();
            serverPresenter.requestAccInfo();
        } else {
            statusLayout.setStatus(StatusType.CONTENT);
            adapter.setItems(null);
            pageIndex = 0;
            refreshView.setPullRefreshEnable(true);
            refreshView.setPullLoadEnable(false);
            requestMeterPage(1);
        }
    }

    /**
     * The adapter keeps every energy type, but the filter offers only those with a device, plus an
     * all option at index 0. For example, five types of which two have devices give a three-item
     * filter. A null or empty result leaves only the all option. That option is selected, so
     * requestMeterPage sends a null type id.
     */
    public void onEnergyInfoLoaded(List<EnergyInfoResponse> energies) {
        adapter.setEnergyTypes(energies);
        List<EnergyInfoResponse> devices = new ArrayList<>();
        if (energies != null && !energies.isEmpty()) {
            for (EnergyInfoResponse energyInfo : energies) {
                if (energyInfo.getHasDevice()) {
                    devices.add(energyInfo);
                }
            }
        }
        devices.add(0, new EnergyInfoResponse(null, getString(R.string.all_energy_type)));
        meterFilterBar.setEnergyTypeList(devices);
        energyType = devices.get(0);
        meterFilterBar.setEnergyTypeSelect(energyType);
        // Continues the startup chain so that reloadData finds both lists filled on its next pass.
        serverPresenter.requestAccInfo();
    }

    public void onAccInfoLoaded(List<ACCInfoBean> datas) {
        adapter.setAccInfos(datas);
        // The refresh reaches reloadData through onRefresh and now requests the first page.
        refreshView.startRefresh();
    }


    @Override
    public void onMeterStateLoaded(MeterStateResponse meterState) {
        // The total is the sum of both counts; for example, 12 online and 3 offline show 15.
        normalCountText.setText(getString(R.string.format_connect_meter_count, meterState.getOnLine()));
        exceptionCountText.setText(getString(R.string.format_connect_meter_count, meterState.getOffLine()));
        int sum = 0;
        sum += meterState.getOnLine();
        sum += meterState.getOffLine();
        connectSumText.setText(getString(R.string.format_connect_meter_count, sum));
    }

    /**
     * count is the total number of meters across all pages, and the page count rounds up with a
     * page size of 20. For example, a count of 45 gives a remainder of 5 and 3 pages: after the
     * first page (pageIndex 0), 1 < 3 keeps load-more on, and after the third, 3 >= 3 turns it
     * off. A count of 0 gives 0 pages and no load-more. The status shows EMPTY only when the first
     * page comes back empty.
     */
    public void onMeterShowInfoLoaded(int count, List<MeterShowInfoWrap> meterInfos) {
        if (pageIndex == 0 && (meterInfos == null || meterInfos.isEmpty())) {
            statusLayout.setStatus(StatusType.EMPTY);
        } else {
            statusLayout.setStatus(StatusType.CONTENT);
        }
        refreshView.stopRefresh();
        refreshView.stopLoadMore();
        int surplus = count % 20;
        int pageCount;
        if (surplus == 0) {
            pageCount = count / 20;
        } else {
            pageCount = count / 20 + 1;
        }
        if (pageIndex + 1 >= pageCount) {
            refreshView.setPullRefreshEnable(true);
            refreshView.setPullLoadEnable(false);
        } else {
            refreshView.setPullRefreshEnable(true);
            refreshView.setPullLoadEnable(true);
        }
        // A null list leaves pageIndex unchanged, so the next load-more asks for the same page
        // again.
        if (meterInfos != null) {
            if (pageIndex == 0) {
                adapter.setItems(meterInfos);
            } else {
                adapter.addItems(meterInfos);
            }
            pageIndex++;
        }
    }

    @Override
    public void onRtuItemLoaded(List<RTUItemResponse> items) {
        // A null list becomes an empty one, and an all-servers entry with a null id is put first,
        // so the filter always has at least one option.
        if (items == null) {
            items = new ArrayList<>();
        }
        RTUItemResponse response = new RTUItemResponse();
        response.setServerID(null);
        response.setServerName(getString(R.string.all_server));
        items.add(0, response);

        List<CommonFilterBar.FilterOption> filterOptions = CollectionUtils.map(items, new Converter<RTUItemResponse, CommonFilterBar.FilterOption>() {
            @Override
            public CommonFilterBar.FilterOption convert(RTUItemResponse bean) {
                // The numeric server id is narrowed with intValue, and a null id stays null, which
                // means no server filter.
                return new CommonFilterBar.FilterOption(bean.getServerID() != null ? bean.getServerID().intValue() : null, bean.getServerName(), bean);
            }
        });
            serverFilterBar.setBeanList(filterOptions);
            serverFilterBar.setBeanSelect(filterOptions.get(0));
            // The select listener is set only once the server list has loaded, so selectedServer
            // stays null until then.
            serverFilterBar.setOnSelectListener(new CommonFilterBar.OnSelectListener() {
                @Override
                public void onSelect(CommonFilterBar.FilterOption option) {
                    selectedServer = option;
                    refreshView.startRefresh();
                }
            });
    }

    @Override
    public void onFailure(String message, NetworkException e) {
        // Failures of the state and RTU presenters come here, because both were built with this
        // fragment as their callback. Apart from showing the token dialog for the error code, they
        // leave the views as they are.
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    /**
     * Energy type load failed: stop the spinner so the user can pull to retry.
     */
    public void onFailure8(String message, NetworkException e) {
        refreshView.stopRefresh();
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    /**
     * Acc info load failed; as with the energy types, it only stops the spinner and shows the
     * token dialog.
     */
    public void onFailure10(String message, NetworkException e) {
        refreshView.stopRefresh();
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    /**
     * Meter page load failed: load-more is turned off. On the first page the list is cleared and
     * the exception status is shown, and a tap on it retries through startRefresh. On later pages
     * the rows already shown stay.
     */
    public void onFailure9(String message, NetworkException e) {
        refreshView.stopRefresh();
        refreshView.stopLoadMore();
        refreshView.setPullRefreshEnable(true);
        refreshView.setPullLoadEnable(false);
        if (pageIndex == 0) {
            statusLayout.setStatus(StatusType.EXCEPTION);
            adapter.setItems(null);
        }
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    @Override
    public void onError(NetworkException e) {
        normalCountText.setText("-");
        exceptionCountText.setText("-");
        connectSumText.setText("-");
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    @Override
    public void onFinish() {

    }

    public void onFinish8() {

    }

    public void onFinish9() {

    }

    public void onFinish10() {

    }

    public void onFinish11() {

    }

    @Override
    protected void onFragmentStart() {
        // Starts both chains at once: energy types, then acc infos, then the first refresh, and
        // separately the server filter list.
        energyPresenter.loadEnergyInfo();
        summaryPresenter.queryRtuItem();
    }

    @Override
    protected void releasePresenters() {

    }

    /**
     * The parameter hides the pageIndex field, so the page asked for is the argument, not the
     * count of loaded pages. The page size of 20 must match the 20 used in onMeterShowInfoLoaded.
     * Null values mean all energy types, all connection states (the first option's flag is null)
     * and all servers.
     */
    private void requestMeterPage(int pageIndex) {
        Number typeId = energyType == null ? null : energyType.getEnergyTypeID();
        String key = searchKey;
        Boolean state = connectState.getEnabled();
        Number serverId = selectedServer == null ? null : selectedServer.getId();
        meterPresenter.fetchMeterValues(
                typeId, pageIndex, 20, key, state, serverId);
    }

    private void requestStateSummary() {
        // The ids are checked for null before conversion, because String.valueOf on a null Number
        // gives the text "null"; a null id is passed on as null.
        String energyTypeId = energyType == null || energyType.getEnergyTypeID() == null ? null : String.valueOf(energyType.getEnergyTypeID());
        String serverId = selectedServer == null || selectedServer.getId() == null ? null : String.valueOf(selectedServer.getId());
        String key = searchKey;
        statePresenter.queryMeterStateFiltered(energyTypeId, serverId, key);
    }

    /**
     * The order fixes the meaning of connectTypePosition and of the index given to
     * selectConnectState: all, connected, not connected.
     */
    private List<NameFlag> buildConnectStateItems() {
        List<NameFlag> res = new ArrayList<>();
        res.add(new NameFlag(getString(R.string.all_connect_type), null));
        res.add(new NameFlag(getString(R.string.connect_state_true), true));
        res.add(new NameFlag(getString(R.string.connect_state_false), false));
        return res;
    }

    private void hideKeyboard(View view) {
        // Needs the fragment to be attached, because getActivity supplies the system service.
        InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        // Only arguments set by newInstance are present, and getArguments is null if the fragment
        // was built some other way.
        String domain = getArguments().getString("domain");
        connectTypePosition = getArguments().getInt("connect_type_position");
        // The energy, meter and server callbacks share onFailure/onFinish with the others, so each
        // gets its own callback that forwards to the matching handler.
        energyPresenter = new EnergyInfoLoader(getActivity(),
                bindUntilEvent(FragmentEvent.DESTROY), domain, new EnergyInfoCallback() {
                    @Override
                    public void onEnergyInfoLoaded(List<EnergyInfoResponse> response) {
                        MeterConnectFragment.this.onEnergyInfoLoaded(response);
                    }

                    @Override
                    public void onFailure(String message, NetworkException error) {
                        onFailure8(message, error);
                    }

                    @Override
                    public void onFinish() {
                        onFinish8();
                    }
                });
        meterPresenter = new MeterValueLoader(getActivity(),
                bindUntilEvent(FragmentEvent.DESTROY), domain, new MeterShowInfoCallback() {
                    @Override
                    public void onMeterShowInfoLoaded(int code, List<MeterShowInfoWrap> response) {
                        MeterConnectFragment.this.onMeterShowInfoLoaded(code, response);
                    }

                    @Override
                    public void onFailure(String message, NetworkException error) {
                        onFailure9(message, error);
                    }

                    @Override
                    public void onFinish() {
                        onFinish9();
                    }
                });
        // The state and RTU presenters call this fragment directly, so their results land in
        // onMeterStateLoaded, onRtuItemLoaded, onFailure, onError and onFinish.
        statePresenter = new MeterStatePresenter(getActivity(), domain,
                bindUntilEvent(FragmentEvent.DESTROY), this);
        serverPresenter = new AccInfoPresenter(getActivity(),
                domain,
                bindUntilEvent(FragmentEvent.DESTROY), new AccInfoCallback() {
                    @Override
                    public void onAccInfoLoaded(List<ACCInfoBean> beans) {
                        MeterConnectFragment.this.onAccInfoLoaded(beans);
                    }

                    @Override
                    public void onFailure(String message, NetworkException error) {
                        onFailure10(message, error);
                    }

                    @Override
                    public void onFinish() {
                        onFinish11();
                    }
                });
        // Unlike the other presenters, which are bound until DESTROY, this one uses
        // bindToLifecycle, so its request ends at the lifecycle event that matches the one current
        // at binding.
        summaryPresenter = new RtuItemPresenter(context, domain, bindToLifecycle(), this);
    }

    /**
     * The index must be 0 to 2. The selection and connectState are rebuilt from a fresh list even
     * when the index is unchanged, and the refresh then reloads both the counts and the first
     * page.
     */
    public void selectConnectState(int index) {
        if (connectTypePosition != index) {
            connectTypePosition = index;
        }
        List<NameFlag> stateList = buildConnectStateItems();
        connectState = stateList.get(connectTypePosition);
        meterFilterBar.setConnectStateSelect(connectState);
        refreshView.startRefresh();
    }
}
