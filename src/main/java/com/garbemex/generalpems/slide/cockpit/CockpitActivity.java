/*
 * Displays a full-screen dashboard built from the cockpit tables in a ConfigurationResponseBean
 * that arrives in the launching Intent. onCreate reads the config, builds the views, wires clicks
 * and creates a NodeEnergyPresenter, which queries one count per table. Each reply comes through
 * nodeCountCallback into onNodeCountLoaded, which writes a summed value back onto the matching
 * table object and calls refreshViews. Tables 0, 1 and 2 feed the energy dashboard, carbon
 * dashboard and sum block. Any further tables go to a horizontal list that a Handler advances
 * every 3 seconds while the activity is started.
 */
package com.garbemex.generalpems.slide.cockpit;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.garbemex.common.widget.dashboard.DashboardViewEx;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.Converter;
import com.garbemex.generalpems.v3.R;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.custom.ConvertType;
import com.garbemex.protocols.bean.request.NodeEnergyRequestBean;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.NodeCountInfoResponseBean;
import com.garbemex.protocols.callback.NodeCountCallback;
import com.garbemex.protocols.presenter.NodeEnergyPresenter;
import com.garbemex.protocols.request.NodeEnergyCountRequest;

import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public class CockpitActivity extends MobileBaseActivity {

    private ConfigurationResponseBean config;
    private ImageView backButton;
    private TextView titleView;
    private TextView sumValueView;
    private DashboardViewEx energyDashboard;
    private DashboardViewEx carbonDashboard;
    private View sumLayout;
    private TextView sumTagView;
    private RecyclerView subRecycler;
    private ImageView sumImageView;
    private CockpitSubAdapter adapter;
    private ObjectAnimator rotateAnimator;
    private NodeEnergyPresenter presenter;

    private Handler handler = new Handler();
    /**
     * Self-rescheduling tick: each run scrolls the sub list one step and posts itself again 3000
     * ms later, so it keeps going until stopRefresh removes it.
     */
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            adapter.smoothScrollToNext(subRecycler);
            handler.postDelayed(this, 3000);
        }
    };

    /**
     * Sends one presenter query per configured table for the previous day, which is the current
     * time minus one day. The table itself goes in as the last argument so that onNodeCountLoaded
     * can match the reply back to it.
     */
    private void requestNodeCount() {
        List<ConfigurationResponseBean.CockpitBean.TablesBeanXX> tables =
                config.getTaikongPage().getTables();
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, -1);


        for (int i = 0; i < tables.size(); i++) {
            ConvertType mergeType = ConvertType.NO_CONVERT;
            ConfigurationResponseBean.CockpitBean.TablesBeanXX table = tables.get(i);
            // The merge type is decided only by the first key's name; tables without keys stay
            // NO_CONVERT.
            if (!CollectionUtils.isEmpty(table.getKeys())) {
                mergeType = ConvertType.getMergeType(table.getKeys().get(0).getKeyName());
            }

            List<ConfigurationResponseBean.KeyBean> keys = table.getKeys();
            // When no merge applies only the first key is queried, e.g. keys [A, B, C] become [A];
            // with a merge type every key is sent.
            if (mergeType == ConvertType.NO_CONVERT
                    && !CollectionUtils.isEmpty(table.getKeys())) {
                keys = keys.subList(0, 1);
            }
            // getParentNodeId must be a numeric string, because Long.parseLong throws
            // NumberFormatException otherwise. The key list is mapped to measurand ids widened to
            // long.
            presenter.queryCustom(
                    table.getDime(),
                    Collections.singletonList(Long.parseLong(table.getParentNodeId())),
                    calendar,
                    mergeType.type(),
                    0,
                    CollectionUtils.map(keys, new Converter<ConfigurationResponseBean.KeyBean, Long>() {
                        @Override
                        public Long convert(ConfigurationResponseBean.KeyBean k) {
                            return (long) k.getMeasurandId();
                        }
                    }),
                    table
            );
        }
    }

    private void initQueryState() {
        // The presenter is bound to the DESTROY lifecycle event and reports through
        // nodeCountCallback. It must exist before requestNodeCount runs. Without a cockpit page
        // nothing is drawn or requested.
        presenter = new NodeEnergyPresenter(this, proUrl, bindUntilEvent(com.trello.rxlifecycle.android.ActivityEvent.DESTROY), nodeCountCallback);
        if (config.getTaikongPage() != null) {
            refreshViews();
            requestNodeCount();
        }
    }

    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Each clickable view opens CockpitSubActivity for its table at a fixed index (0 energy, 1
        // carbon, 2 sum), so the table list must be at least that long when the view is clicked.
        energyDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CockpitSubActivity.start(
                        context,
                        config.getTaikongPage().getTables().get(0)
                );
            }
        });

        carbonDashboard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CockpitSubActivity.start(
                        context,
                        config.getTaikongPage().getTables().get(1)
                );
            }
        });

        sumLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CockpitSubActivity.start(
                        context,
                        config.getTaikongPage().getTables().get(2)
                );
            }
        });
    }

    /**
     * Sets the label to the title plus the first key's unit, or an empty unit when there are no
     * keys. If the value is set and parses as a float, it is shown. A dashboard still at its
     * minimum animates up to the value; otherwise it jumps straight there, so later refreshes
     * don't replay the animation.
     */
    private void updateDashboard(DashboardViewEx dashboard, ConfigurationResponseBean.CockpitBean.TablesBeanXX bean) {
        String unit = CollectionUtils.isEmpty(bean.getKeys())
                ? "" : bean.getKeys().get(0).getUnit();
        dashboard.setCurrentValueUnitText(
                getResources().getString(
                        R.string.format_name_with_unit,
                        bean.getTitle(),
                        unit));
        if (bean.getValue() != null) {
            try {
                float value = Float.parseFloat(bean.getValue());
                if (dashboard.isAtMinValue()) {
                    dashboard.animateValue(value);
                } else {
                    dashboard.setValue(value);
                }
            } catch (NumberFormatException e) {
                // a non-numeric placeholder such as "-" leaves the dashboard unchanged
            }
        }
    }

    /**
     * Redraws everything from the tables list, which holds all displayed values. It runs once from
     * initQueryState and again after every count reply.
     */
    private void refreshViews() {
        List<ConfigurationResponseBean.CockpitBean.TablesBeanXX> tables = config.getTaikongPage().getTables();
        // The screen title comes from table 0's dimension name. A missing table hides its view
        // with INVISIBLE, so the layout keeps the empty space.
        if (tables.size() > 0) {
            ConfigurationResponseBean.CockpitBean.TablesBeanXX t = tables.get(0);
            titleView.setText(t.getDimeName());
            updateDashboard(energyDashboard, t);
        } else {
            energyDashboard.setVisibility(View.INVISIBLE);
        }
        if (tables.size() > 1) {
            ConfigurationResponseBean.CockpitBean.TablesBeanXX t = tables.get(1);
            updateDashboard(carbonDashboard, t);
        } else {
            carbonDashboard.setVisibility(View.INVISIBLE);
        }
        if (tables.size() > 2) {
            ConfigurationResponseBean.CockpitBean.TablesBeanXX bean = tables.get(2);
            String unit = CollectionUtils.isEmpty(bean.getKeys()) ? "" : bean.getKeys().get(0).getUnit();
            sumTagView.setText(getString(R.string.format_name_with_unit, bean.getTitle(), unit));
            // The sum is shown as the stored string without parsing, so the "-" set by
            // onNodeCountLoaded appears as is.
            sumValueView.setText(bean.getValue());
        } else {
            sumLayout.setVisibility(View.INVISIBLE);
        }
        // Tables from index 3 onward feed the scrolling list. The first time, they are handed to
        // the adapter and auto-scroll starts. Afterwards only items from the first visible
        // position are rebound, at most 16, e.g. with 10 items and first visible 4 the range
        // starts at 4 with count 6.
        if (tables.size() > 3) {
            if (adapter.getItemCount() > 0) {
                LinearLayoutManager layoutManager = (LinearLayoutManager) subRecycler.getLayoutManager();
                if (layoutManager != null) {
                    int first = Math.max(0, layoutManager.findFirstVisibleItemPosition());
                    adapter.notifyItemRangeChanged(first, Math.min(16, adapter.getItemCount() - first));
                }
            } else {
                adapter.setCockpits(tables.subList(3, tables.size()));
                startRefresh();
            }
        }
    }

    /**
     * The config travels as the "config" extra, which onCreate requires, so it must be Parcelable.
     */
    public static void start(Context context, ConfigurationResponseBean config) {
        Intent intent = new Intent(context, CockpitActivity.class);
        intent.putExtra("config", config);
        context.startActivity(intent);
    }

    private void initView() {
        backButton = (ImageView) findView(R.id.image_back);
        sumImageView = (ImageView) findView(R.id.image_cockpit_sum);
        titleView = (TextView) findView(R.id.text_cockpit_title);
        sumValueView = (TextView) findView(R.id.text_sum_value);
        energyDashboard = (DashboardViewEx) findView(R.id.view_dash_energy);
        carbonDashboard = (DashboardViewEx) findView(R.id.view_dash_carbon);
        sumLayout = findView(R.id.layout_cockpit_sum);
        sumTagView = (TextView) findView(R.id.text_sum_tag);
        subRecycler = (RecyclerView) findView(R.id.recyler_sub);

        // refreshViews casts the layout manager to LinearLayoutManager, so it must stay one. The
        // snap helper makes scrolling settle on a single item.
        subRecycler.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        subRecycler.setAdapter(adapter = new CockpitSubAdapter());
        new LinearSnapHelper().attachToRecyclerView(subRecycler);

        startRotation();
    }

    private void startRotation() {
        // Spins the sum image one full turn every 2 seconds at constant speed, repeating until
        // stopRotation cancels it in onDestroy.
        rotateAnimator = ObjectAnimator.ofFloat(sumImageView, "rotation", 0f, 360f);
        rotateAnimator.setDuration(2000);
        rotateAnimator.setRepeatCount(Animation.INFINITE);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.start();
    }

    private void stopRotation() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    private void startRefresh() {
        // Removing any pending tick first keeps at most one queued, so calls from both onStart and
        // refreshViews don't double the scroll rate.
        stopRefresh();
        handler.postDelayed(refreshRunnable, 3000);
    }

    private void stopRefresh() {
        handler.removeCallbacks(refreshRunnable);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView, which is why it precedes
        // the inflation below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cockpit);
        // Throws a NullPointerException with "no config info" when the activity is launched
        // without the extra, e.g. when it is not started through start.
        config = Objects.requireNonNull(
                getIntent().getParcelableExtra("config"),
                "no config info");
        initView();
        bindListeners();
        initQueryState();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRotation();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Resumes auto-scroll only once the list holds items. On first start, refreshViews in
        // onCreate may already have started it, and startRefresh clears that pending tick before
        // posting again.
        if (adapter.getItemCount() > 0) {
            startRefresh();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stopping here keeps the Handler from scrolling the list while the activity is not
        // visible.
        stopRefresh();
    }

    /**
     * NodeCountCallback.onStart() would clash with Activity.onStart(), so the presenter gets this
     * forwarding callback instead of the activity.
     */
    private final NodeCountCallback nodeCountCallback = new NodeCountCallback() {
        @Override
        public void onNodeCountLoaded(List<NodeCountInfoResponseBean> response, Object object) {
            CockpitActivity.this.onNodeCountLoaded(response, object);
        }

        @Override
        public void onError(NetworkException error) {
            CockpitActivity.this.onError(error);
        }

        @Override
        public void onStart() {
            onNodeCountStart();
        }
    };

    /**
     * Replies from other request types are ignored. A reply is matched by reference against each
     * table, the same object requestNodeCount passed to queryCustom. The table's value becomes the
     * float sum of the non-null values, e.g. 1.5, null and 2 give "3.5". It becomes "-" when every
     * value is null or the list is empty.
     */
    public void onNodeCountLoaded(List<NodeCountInfoResponseBean> beans, Object id) {
        if (!(id instanceof NodeEnergyCountRequest))
            return;

        NodeEnergyRequestBean node = ((NodeEnergyCountRequest) id).getRequestBody();
        List<ConfigurationResponseBean.CockpitBean.TablesBeanXX> tables =
                config.getTaikongPage().getTables();
        for (ConfigurationResponseBean.CockpitBean.TablesBeanXX table : tables) {
            if (node.getExtra() == table) {
                Float count = null;

                for (NodeCountInfoResponseBean bean : beans) {
                    Number number = bean.getValue();
                    if (number != null) {
                        if (count == null) {
                            count = number.floatValue();
                        } else {
                            count += number.floatValue();
                        }
                    }
                }

                table.setValue(count != null ? count.toString() : "-");
            }
        }
        refreshViews();
    }

    /**
     * Left empty, so starting a load changes nothing on screen.
     */
    public void onNodeCountStart() {

    }

    /**
     * Left empty, so after a network error a table keeps whatever value it last showed.
     */
    public void onError(NetworkException e) {

    }

}
