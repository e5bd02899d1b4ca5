/*
 * Runs the peak-and-valley query screen: a filter bar for the measure and the node, a time bar,
 * and a content area that holds one detail fragment at a time. It acts as the ValleyQueryHost for
 * those detail fragments and hands them the selected node, the selected calendar and the peak
 * configuration taken from its arguments. onAttach reads the arguments and builds the node list
 * presenter, onCreateView wires the bars, and initData shows the first detail fragment and starts
 * the node fetch. Every node or time change goes through notifyDetailFragment, which reloads the
 * current content fragment once a node exists.
 */
package com.garbemex.generalpems.main.query.valley;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import com.garbemex.generalpems.base.MobileBaseSimpleFragment;
import com.garbemex.generalpems.databinding.ValleyStatisticBinding;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.generalpems.widget.bar.QueryFilterBar;
import com.garbemex.generalpems.widget.bar.TimeSelectBar;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.callback.NodeInfoCallback;
import com.garbemex.protocols.database.bean.NodeInfo;
import com.garbemex.protocols.presenter.NodeListPresenter;
import com.garbemex.generalpems.main.query.valley.daily.DailyFragment;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class ValleyQueryFragment extends MobileBaseSimpleFragment implements ValleyQueryHost {
    /**
     * The domain and peak config go into the arguments bundle; onAttach reads them back and throws
     * if either is missing, so both must be non-null here.
     */
    public static ValleyQueryFragment newInstance(String domain, ConfigurationResponseBean.PeakBean peakConfig) {
        ValleyQueryFragment fragment = new ValleyQueryFragment();
        Bundle bundle = new Bundle();
        bundle.putString("domain", domain);
        bundle.putParcelable("config", peakConfig);
        fragment.setArguments(bundle);
        return fragment;
    }

    private String domain;
    private QueryFilterBar filterBar;
    private TimeSelectBar timeBar;
    /**
     * Stays null until the first non-empty node list arrives or the user picks a node; detail
     * fragments skip loading while it is null.
     */
    private NodeInfo node;
    /**
     * Read from the time bar in onViewCreated and replaced on every time-type selection, so it is
     * null before the view exists.
     */
    private Calendar calendar;
    private NodeListPresenter presenter;
    private ConfigurationResponseBean.PeakBean peakConfig;

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {
        // Starts with the electricity-amount statistic, the same content the first entry of
        // buildMeasures selects, and then asks for the root nodes of the configured dimension and
        // node id.
        replaceFragment(R.id.layout_valley_statistic_content, com.garbemex.generalpems.main.query.valley.measure.ValleyStatisticFragment.newInstance(domain, this, getString(R.string.electric_number)));
        presenter.fetchNodes(peakConfig.getEnergys().getDime(), peakConfig.getEnergys().getNodeId());
    }

    @Override
    public ConfigurationResponseBean.PeakBean getPeakConfig() {
        return peakConfig;
    }

    @Override
    protected void initListener() {

    }

    /**
     * NodeInfoCallback.onStart() would clash with Fragment.onStart(), so the node list presenter
     * gets this forwarding callback.
     */
    private final NodeInfoCallback nodeInfoCallback = new NodeInfoCallback() {
        @Override
        public void onNodeInfoLoaded(List<NodeInfo> nodeInfo) {
            // Forwards to the outer method by explicit qualification, because the anonymous
            // callback would otherwise call itself.
            ValleyQueryFragment.this.onNodeInfoLoaded(nodeInfo);
        }

        @Override
        public void onError(NetworkException error) {
            onRequestError(error);
        }

        @Override
        public void onStart() {
            onRequestStart();
        }
    };

    public void onRequestStart() {
        showLoading();
    }

    /**
     * Closes the loading indicator, shows a fetch-failed toast and passes the error code to the
     * session helper's token-expired dialog.
     */
    public void onRequestError(NetworkException e) {
        dismissLoading();
        ToastUtils.showShortResource(R.string.obtain_node_fail);
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    /**
     * Each load replaces the filter bar's node list. Only while no node is chosen does a non-empty
     * list set its first entry as the default and trigger a reload. Later loads from drilling down
     * or clearing keep the current node. A null or empty list leaves the node unset.
     */
    public void onNodeInfoLoaded(List<NodeInfo> infos) {
        dismissLoading();
        filterBar.setNodeList(infos);
        if (node == null && infos != null && !infos.isEmpty()) {
            node = infos.get(0);
            filterBar.setDefaultSelectNode(node);
            notifyDetailFragment();
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        domain = getArguments().getString("domain");
        peakConfig = getArguments().getParcelable("config");
        if (domain == null || peakConfig == null) {
            throw new NullPointerException("config error");
        }
        // The presenter's requests are bound to DESTROY_VIEW, so responses stop once the view is
        // destroyed, and its callbacks go through nodeInfoCallback.
        presenter = new NodeListPresenter(
                context,
                domain,
                bindUntilEvent(com.trello.rxlifecycle.android.FragmentEvent.DESTROY_VIEW),
                nodeInfoCallback);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is not stored; only filterBar and timeBar keep references to its views.
        ValleyStatisticBinding binding = ValleyStatisticBinding.inflate(inflater, container, false);
        setupViews(binding);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must run after setupViews has assigned timeBar in onCreateView, or the time bar
        // reference would still be null.
        buildTime();
    }

    @Override
    public NodeInfo getNode() {
        return node;
    }

    private void buildTime() {
        calendar = timeBar.getSelectCalendar();
    }

    private void setupViews(ValleyStatisticBinding binding) {
        // Posted to the bar's queue so it runs after the view is attached; it applies time type 1
        // without the flag and hides the time-type flag layout.
        binding.timeSelectBar.post(new Runnable() {
            @Override
            public void run() {
                binding.timeSelectBar.updateTimeType(1, false);
                binding.timeSelectBar.setLayoutTimeFlagTypeVisible(View.GONE);
            }
        });
        binding.timeSelectBar.setOnTimeSelectListener(new TimeSelectBar.TimeTypeSelectListener() {
            @Override
            public void onTypeSelected(int type, Calendar calendar) {
                // Stores the newly chosen calendar before notifying, so the reloaded fragment
                // reads it through getSelectCalendar.
                ValleyQueryFragment.this.calendar = calendar;
                notifyDetailFragment();
            }
        });
        // Sizes both popups from the root height on the first layout pass, then removes itself so
        // later layouts don't resize them. For example, a root of 1200 px with a 100 px filter bar
        // and an 80 px time bar gives a 1100 px filter popup and a 1020 px time popup.
        binding.rootLayout.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        int filterBarHeight = (int) getResources().getDimension(R.dimen.filter_bar_height);
                        int timeBarHeight = (int) getResources().getDimension(R.dimen.time_bar_height);
                        binding.queryFilterBar.setPopupWindowHeight(binding.rootLayout.getHeight() - filterBarHeight);
                        binding.timeSelectBar.setTimePopupWindowHeight(binding.rootLayout.getHeight() - filterBarHeight - timeBarHeight);
                        binding.rootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
        );
        filterBar = binding.queryFilterBar;
        timeBar = binding.timeSelectBar;
        // 设置查询项
        binding.queryFilterBar.setMeasureList(buildMeasures());
        // 设置默认查询项(展示指标)
        binding.queryFilterBar.setDefaultMeasure(buildMeasures().get(0));
        // 设置查询项选择监听
        binding.queryFilterBar.setOnMeasureSelectListener(new QueryFilterBar.OnMeasureSelectListener() {
            @Override
            public void onMeasureSelected(ConfigurationResponseBean.KeyBean bean) {
                // Electricity amount and electricity charge share ValleyStatisticFragment and
                // differ only in the measure name passed in. Any other measure, which in
                // buildMeasures is only the average price, gets DailyFragment. Each selection puts
                // a new fragment into the content area.
                if (TextUtils.equals(bean.getKeyName(), getString(R.string.electric_number)) || TextUtils.equals(bean.getKeyName(), getString(R.string.electric_charge))) {
                    replaceFragment(R.id.layout_valley_statistic_content, com.garbemex.generalpems.main.query.valley.measure.ValleyStatisticFragment.newInstance(domain, ValleyQueryFragment.this, bean.getKeyName()));
                } else {
                    //平均电价
                    replaceFragment(R.id.layout_valley_statistic_content, DailyFragment.newInstance(domain, ValleyQueryFragment.this));
                }
            }
        });
        // 设置节点选择监听
        binding.queryFilterBar.setOnNodeSelectListener(new QueryFilterBar.OnNodeSelectListener() {
            @Override
            public void onNodeSelected(NodeInfo selectNode) {
                node = selectNode;
                notifyDetailFragment();
            }

            @Override
            public void onNodeChecked(NodeInfo selectNode) {
                // Checking a node fetches the children of that node, and clearing fetches the list
                // under its parent. Neither changes the current node, so onNodeInfoLoaded only
                // refreshes the list.
                presenter.fetchNodes(peakConfig.getEnergys().getDime(), selectNode.getNodeId());
            }

            @Override
            public void onNodeCleared(NodeInfo selectNode) {
                presenter.fetchNodes(peakConfig.getEnergys().getDime(), selectNode.getNodePid());
            }
        });
    }

    /**
     * Builds the fixed list of three measures. Order matters: the first entry is the default
     * measure and matches the content initData shows.
     */
    private List<ConfigurationResponseBean.KeyBean> buildMeasures() {
        List<ConfigurationResponseBean.KeyBean> measures = new ArrayList<>();
        ConfigurationResponseBean.KeyBean keyBean1 = new ConfigurationResponseBean.KeyBean();
        keyBean1.setKey("Eled");
        keyBean1.setKeyName(getString(R.string.electric_number));
        keyBean1.setKeyType(0);
        keyBean1.setMeasurandId(8);

        ConfigurationResponseBean.KeyBean keyBean2 = new ConfigurationResponseBean.KeyBean();
        keyBean2.setKey("Eled1");
        keyBean2.setKeyName(getString(R.string.electric_charge));
        keyBean2.setKeyType(1);
        keyBean2.setMeasurandId(9);

        ConfigurationResponseBean.KeyBean keyBean3 = new ConfigurationResponseBean.KeyBean();
        keyBean3.setKey("Eled2");
        keyBean3.setKeyName(getString(R.string.average_price));
        keyBean3.setKeyType(2);
        keyBean3.setMeasurandId(10);
        measures.add(keyBean1);
        measures.add(keyBean2);
        measures.add(keyBean3);
        return measures;
    }

    private void notifyDetailFragment() {
        // Only a content fragment that implements Reloadable and is currently added gets reload,
        // and only once a node is chosen (the time bar reports its first type before the nodes
        // load). Otherwise nothing is notified.
        Fragment fragment = findFragment(R.id.layout_valley_statistic_content);
        if (node != null && fragment instanceof Reloadable && fragment.isAdded()) {
            ((Reloadable) fragment).reload();
        }
    }

    @Override
    public Calendar getSelectCalendar() {
        return calendar;
    }
}
