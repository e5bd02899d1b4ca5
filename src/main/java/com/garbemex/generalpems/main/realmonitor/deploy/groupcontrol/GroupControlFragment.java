/*
 * Shows the group strategies of one domain and lets the user send a new value to a point of a
 * strategy. onAttach reads the arguments and builds two presenters: one loads the strategy list
 * into GroupControlAdapter, the other sends a point's new value. When the adapter reports a
 * selected point, the strategy and point are stored and showPointEditor opens an on/off, enum or
 * free-number dialog, chosen by the point's definition. Each confirm path ends in sendValue, and a
 * successful result shows a toast.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.common.statuslayout.StatusType;
import com.garbemex.generalpems.base.MobileBaseSimpleFragment;
import com.garbemex.generalpems.databinding.GroupControlBinding;
import com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol.ControlModelAdapter;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.EntityFinder;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.v3.R;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.ControlResultBean;
import com.garbemex.protocols.bean.response.Entity;
import com.garbemex.protocols.bean.response.GroupStrategyBean;
import com.garbemex.protocols.bean.response.StrategyPointBean;
import com.garbemex.protocols.callback.ControlResultCallback;
import com.garbemex.protocols.callback.GroupStrategyCallback;
import com.garbemex.protocols.presenter.ControlStrategyPresenter;
import com.garbemex.protocols.presenter.GroupStrategyPresenter;

import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.Collections;
import java.util.List;

/**
 * 设备控制--组合策略
 */
public class GroupControlFragment extends MobileBaseSimpleFragment {
    private GroupControlBinding binding;
    private String domain;
    private ConfigurationResponseBean.GroupControlBean groupConfig;
    private StatusLayout statusLayout;
    private SwipeRefreshLayout refreshLayout;
    private GroupControlAdapter adapter;
    private GroupStrategyPresenter controlPresenter;
    private ControlStrategyPresenter valuePresenter;
    /**
     * Set together with selectedPoint whenever a point is chosen. sendValue needs both and is
     * reached only from dialogs opened after that.
     */
    private GroupStrategyBean selectedStrategy;
    private StrategyPointBean selectedPoint;

    private AlertDialog dialog;
    /**
     * Package-private so the enum and value dialog listeners in this package can dismiss these
     * dialogs and clear them on cancel.
     */
    AlertDialog valueDialog, enumDialog;

    private void loadStrategies() {
        // Each call starts a new query; the result arrives through the GroupStrategyCallback built
        // in onAttach.
        controlPresenter.queryGroupStrategy();
    }

    void dismissDialog(Dialog dig) {
        // Ignores null and closed dialogs, and does nothing while the activity is missing or
        // finishing, so callers need no checks of their own.
        if (dig != null && dig.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
            dig.dismiss();
        }
    }

    void sendValue(String value) {
        // The new value is written onto the selected point object, and that point is what gets
        // sent along with the strategy ID.
        selectedPoint.setValue(value);
        valuePresenter.updateStrategy(selectedStrategy.getStrategyID(), selectedPoint);//更新策略
    }

    /**
     * Called from the dialog's OnShowListener because the buttons can be fetched only once the
     * dialog is shown. Replacing their click listeners means the dialog closes only through the
     * handlers below.
     */
    private void bindOnOffButtons(RadioGroup radioGroup, DialogInterface dialog) {
        Button btnPositive = this.dialog.getButton(AlertDialog.BUTTON_POSITIVE);
        Button btnNeutral = this.dialog.getButton(AlertDialog.BUTTON_NEGATIVE);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(GroupControlFragment.this.dialog);
                // The tag holds the option key set in showOnOffDialog, or the layout's 0 or 1. If
                // nothing is checked, nothing is sent.
                View selected = radioGroup.findViewById(radioGroup.getCheckedRadioButtonId());
                if (selected != null) {
                    // A tag set in showOnOffDialog is a boxed int, so toString gives the key's
                    // digits; key 1 is sent as "1".
                    sendValue(selected.getTag().toString());
                }
            }
        });
        btnNeutral.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissDialog(GroupControlFragment.this.dialog);
                // Cancel also clears the field and sends nothing.
                GroupControlFragment.this.dialog = null;
            }
        });
    }

    private void initView(GroupControlBinding binding) {
        // The adapter and both refresh layouts are created here, so the strategy callbacks need
        // initView to have run first.
        adapter = new GroupControlAdapter();
        binding.deviceControl.recyclerView.setLayoutManager(new LinearLayoutManager(context));
        binding.deviceControl.recyclerView.setAdapter(adapter);
        adapter.setPointListener(new GroupControlAdapter.OnPointSelectedListener() {
            @Override
            public void onPointSelected(GroupStrategyBean groupStrategy, StrategyPointBean point) {
                // Remembers which strategy and point the coming dialog edits; sendValue reads both
                // later.
                selectedStrategy = groupStrategy;
                selectedPoint = point;
                showPointEditor(selectedPoint);
            }
        });

        statusLayout = binding.statusLayout;
        // Refresh from the status layout, with or without retry, reloads the whole list.
        statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener() {
            @Override
            public void onRefresh(boolean retry) {
                loadStrategies();
            }
        });

        refreshLayout = binding.deviceControl.refreshLayout;
        // Stays in the loading state until the first query reports back.
        binding.statusLayout.setStatus(StatusType.LOADING);
        binding.deviceControl.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadStrategies();
            }
        });

        final EditText text = binding.searchKey;
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyword is kept so applyFilter can repeat this search after a reload. An
                // empty box shows every strategy.
                adapter.setKeyword(text.getText());
                adapter.getFilter().filter(text.getText());
            }
        });
    }

    /**
     * The argument keys must match what onAttach reads, or attaching throws.
     */
    public static GroupControlFragment newInstance(String domain, ConfigurationResponseBean.GroupControlBean config) {
        GroupControlFragment fragment = new GroupControlFragment();
        Bundle bundle = new Bundle();
        bundle.putString("domain", domain);
        bundle.putParcelable("config", config);
        fragment.setArguments(bundle);
        return fragment;
    }

    //显示编辑的对话框
    private void showPointEditor(StrategyPointBean pointModel) {
        // An on/off definition wins, then an enum definition, else a free number. For example, a
        // point with no on/off entries and three enum entries gets the spinner.
        if (CollectionUtils.isEmpty(pointModel.getOnOffDefine())) {
            if (CollectionUtils.isEmpty(pointModel.getEnumDefine())) {
                showValueDialog(pointModel);
            } else {
                showEnumDialog(pointModel);
            }
        } else {
            showOnOffDialog(pointModel);
        }
    }

    /**
     * 弹出含有面板状态的编辑对话框
     */
    private void showOnOffDialog(StrategyPointBean pointModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
        //标题部分。
        builder.setTitle(getString(R.string.setting) + pointModel.getPointName());

        View rootView = LayoutInflater.from(context).inflate(R.layout.view_dialog_open, null);
        RadioGroup radioGroup = (RadioGroup) rootView.findViewById(R.id.radio_group);
        RadioButton onButton = (RadioButton) rootView.findViewById(R.id.radio_button_1);
        RadioButton offButton = (RadioButton) rootView.findViewById(R.id.radio_button_2);
        // At least two entries are needed. Entry 0 fills onButton and entry 1 fills offButton;
        // with fewer entries, the buttons keep their layout text and tags, 0 and 1.
        if (pointModel.getOnOffDefine() != null && pointModel.getOnOffDefine().size() >= 2) {
            String offName = pointModel.getOnOffDefine().get(0).getValue();
            String onName = pointModel.getOnOffDefine().get(1).getValue();
            // The key is narrowed to int and boxed as the tag that bindOnOffButtons sends.
            onButton.setTag((int) pointModel.getOnOffDefine().get(0).getKey());
            offButton.setTag((int) pointModel.getOnOffDefine().get(1).getKey());
            // Blank option names fall back to the labels "0" and "1".
            onButton.setText(TextUtils.isEmpty(offName) ? "0" : offName);
            offButton.setText(TextUtils.isEmpty(onName) ? "1" : onName);
        }
        builder.setView(rootView);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        // Any on/off dialog still open is dismissed before the field is replaced, so only one
        // exists at a time.
        dismissDialog(dialog);
        dialog = builder.create();
        //根据逻辑设置按钮的点击事件
        dialog.setOnShowListener(new DialogInterface.OnShowListener() {
            @Override
            public void onShow(final DialogInterface dig) {
                bindOnOffButtons(radioGroup, dig);
            }
        });
        //显示对话框
        dialog.show();
    }

    private void showValueDialog(StrategyPointBean pointModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
        //标题部分。
        builder.setTitle(getString(R.string.setting) + pointModel.getPointName());
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_dialog_control3, null);
        TextView value_range = (TextView) rootView.findViewById(R.id.text_unit);
        TextView valueTips = (TextView) rootView.findViewById(R.id.text_value_range);
        ImageView add = (ImageView) rootView.findViewById(R.id.image_add);
        ImageView minute = (ImageView) rootView.findViewById(R.id.image_minute);
        final EditText text = (EditText) rootView.findViewById(R.id.edit_search_meter_select);
        // The unit and range labels stay hidden; this dialog shows only the number box and the
        // step buttons.
        value_range.setVisibility(View.GONE);
        valueTips.setVisibility(View.GONE);
        builder.setView(rootView);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        // Closes an earlier value dialog before the field is replaced.
        dismissDialog(valueDialog);
        valueDialog = builder.create();
        // ValueDialogShowListener wires confirm and cancel once the dialog is shown, and reads
        // this fragment and the text box.
        valueDialog.setOnShowListener(new ValueDialogShowListener(this, text));
        add.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty box counts as 0, so the first press gives 1.
                String s = TextUtils.isEmpty(text.getText().toString()) ? "0" : text.getText().toString();
                try {
                    float value = Float.parseFloat(s);
                    // The value is cut to an int before the step, so "2.7" becomes 3 and "-2.7"
                    // becomes -1. Text that is not a number stays as it is.
                    text.setText(String.valueOf((int) value + 1));
                    //将光标移至最后一位
                    text.setSelection(text.getText().length());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        minute.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String s = TextUtils.isEmpty(text.getText().toString()) ? "0" : text.getText().toString();
                try {
                    float value = Float.parseFloat(s);
                    // Same truncation as the plus button, so "2.7" becomes 1.
                    text.setText(String.valueOf((int) value - 1));
                    //将光标移至最后一位
                    text.setSelection(text.getText().length());
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }
        });
        valueDialog.show();
    }

    private void showEnumDialog(StrategyPointBean pointModel) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
        //标题部分。
        builder.setTitle(getString(R.string.setting) + pointModel.getPointName());
        View rootView = LayoutInflater.from(context).inflate(R.layout.view_dialog_control_emum, null);
        final Spinner spinner = (Spinner) rootView.findViewById(R.id.spinner_model);
        // The adapter's check mark follows the spinner: each selection replaces the checked set
        // with that one position.
        final ControlModelAdapter adapter = new ControlModelAdapter(getActivity(), pointModel.getEnumDefine());
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                adapter.setCheckedPositions(Collections.singleton(position));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        spinner.setAdapter(adapter);
        // Preselects the entry that EntityFinder finds for the point's current value, or the first
        // entry when it finds none.
        Entity entity = EntityFinder.findByKey(pointModel.getEnumDefine(), pointModel.getValue());
        spinner.setSelection(entity != null ? pointModel.getEnumDefine().indexOf(entity) : 0);
        builder.setView(rootView);
        builder.setPositiveButton(android.R.string.ok, null);
        builder.setNegativeButton(android.R.string.cancel, null);
        // Closes an earlier enum dialog before the field is replaced. EnumDialogShowListener wires
        // the new dialog's buttons when it is shown.
        dismissDialog(this.enumDialog);
        enumDialog = builder.create();
        //根据逻辑设置按钮的点击事件
        enumDialog.setOnShowListener(new EnumDialogShowListener(this, pointModel, spinner));
        enumDialog.show();
    }

    public void onControlSuccess() {
        Toast.makeText(context, R.string.send_cmd_success, Toast.LENGTH_LONG).show();
    }

    @Override
    protected void onInitData() {
        // initView needs the binding that onCreateView inflated. It must run before
        // loadStrategies, whose callbacks use the adapter and the layouts it sets up.
        initView(binding);
        loadStrategies();
    }

    /**
     * No visibility work: the list loads once in onInitData and again on each user refresh.
     */
    @Override
    protected void onShowCurrentPage() {

    }

    @Override
    protected void onHideCurrentPage() {

    }

    public void onFailure(String msg, NetworkException e) {
        // A failed value update only passes its error code to SessionHelper; msg is not shown.
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        domain = getArguments().getString("domain");
        groupConfig = getArguments().getParcelable("config");
        if (domain == null || groupConfig == null) {
            throw new NullPointerException("config error");
        }
        // Presenters are created on attach because they need the domain. Both report back to this
        // fragment, each through its own callback because the two share onFailure.
        controlPresenter = new GroupStrategyPresenter(activity, domain, bindUntilEvent(FragmentEvent.DESTROY_VIEW), new GroupStrategyCallback() {
            @Override
            public void onGroupStrategyLoaded(List<GroupStrategyBean> responseList) {
                GroupControlFragment.this.onGroupStrategyLoaded(responseList);
            }

            @Override
            public void onFailure(String message, NetworkException error) {
                onGroupStrategyFailure(message, error);
            }

            @Override
            public void onFinish() {
                GroupControlFragment.this.onFinish();
            }
        });
        valuePresenter = new ControlStrategyPresenter(activity, domain, bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ControlResultCallback() {
            @Override
            public void onControlResultLoaded(ControlResultBean response) {
                GroupControlFragment.this.onControlResultLoaded(response);
            }

            @Override
            public void onFailure(String message, NetworkException error) {
                GroupControlFragment.this.onFailure(message, error);
            }

            @Override
            public void onStart() {
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is kept for onInitData, which builds the list views from it.
        binding = GroupControlBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    public void onGroupStrategyFailure(String msg, NetworkException e) {
        // Stops the pull-to-refresh spinner and shows the error state, from which the status
        // layout's refresh listener can reload.
        refreshLayout.setRefreshing(false);
        statusLayout.setStatus(StatusType.EXCEPTION);
        SessionHelper.showTokenExpiredDialog(context, e.getErrorCode());
    }

    public void onGroupStrategyLoaded(List<GroupStrategyBean> groupStrategies) {
        refreshLayout.setRefreshing(false);
        statusLayout.setStatus(StatusType.CONTENT);
        // The new list is shown in full, then any saved keyword is applied again. A search for
        // "Pump" over ten reloaded strategies leaves only the matching ones.
        adapter.setStrategies(groupStrategies);
        adapter.applyFilter();
    }

    public void onFinish() {
        // The loaded and failure handlers both turn the spinner off, so the state chosen here
        // depends on whether one of them ran before this call.
        if (refreshLayout.isRefreshing()) {
            statusLayout.setStatus(StatusType.CONTENT);
        } else {
            statusLayout.setStatus(StatusType.LOADING);
        }
    }

    public void onControlResultLoaded(ControlResultBean controlResult) {
        // Only a non-null, successful result gives feedback; an unsuccessful result shows nothing.
        if (controlResult != null && controlResult.isSuccess()) {
            onControlSuccess();
        }
    }
}
