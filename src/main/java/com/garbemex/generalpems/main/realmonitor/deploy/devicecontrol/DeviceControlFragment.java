/*
 * Shows a searchable list of device nodes taken from a configuration table passed in the
 * arguments, polls their live values every 15 seconds, and lets the user send a control command to
 * a tapped node. onAttach reads the arguments and builds four presenters, and onCreateView wires
 * the list, the refresh controls and the search box. onLoadData and each timer tick call
 * loadNodeValues, which sorts node IDs by type and requests live values and point specs. The
 * results are written into the node beans inside table and pushed to the adapter. A tap stores
 * selectedNode and loads its control model, and onControlModelLoaded opens either a password
 * prompt or a control dialog that matches the node type; confirming sends the command through
 * doCmdPresenter, whose result updates selectedNode.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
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
import com.garbemex.generalpems.databinding.FragmentDeviceControlDynamicBinding;
import com.garbemex.generalpems.util.EntityFinder;
import com.garbemex.generalpems.util.SessionHelper;
import com.garbemex.generalpems.util.ToastUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.network.error.NetworkException;
import com.garbemex.protocols.callback.ControlModelCallback;
import com.garbemex.protocols.callback.PointSpecCallback;
import com.garbemex.protocols.callback.RealValueCallback;
import com.garbemex.protocols.callback.SendDoCmdCallback;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.bean.response.ControlModelResponse;
import com.garbemex.protocols.bean.response.Entity;
import com.garbemex.protocols.bean.response.PointSpecResponse;
import com.garbemex.protocols.bean.response.RealValueResponse;
import com.garbemex.protocols.bean.response.SendDoCmdResponse;
import com.garbemex.protocols.presenter.ControlModelLoader;
import com.garbemex.protocols.presenter.PointSpecPresenter;
import com.garbemex.protocols.presenter.RealValuePresenter;
import com.garbemex.protocols.presenter.SendDoCmdPresenter;

import com.trello.rxlifecycle.android.FragmentEvent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The point-spec presenter is handed this fragment itself as its callback (see onAttach), so
 * onPointSpecLoaded is reached directly; the other presenters use anonymous callbacks that forward
 * to the methods below.
 */
public class DeviceControlFragment extends MobileBaseSimpleFragment implements PointSpecCallback {

	/**
	 * Whole-screen state, switched between LOADING, CONTENT and EXCEPTION by the load callbacks.
	 */
	private StatusLayout statusLayout;
	private String domain;
	/**
	 * Read from the arguments in onAttach. Its node beans are changed in place by value, spec and
	 * command results, then handed to the adapter again.
	 */
	private ConfigurationResponseBean.Control.TablesBean table;
	private SwipeRefreshLayout refreshLayout;
	/**
	 * Text typed into the order dialog must equal this before a control dialog opens; a null value
	 * never matches.
	 */
	private String password;
	private DeviceListAdapter nodeAdapter;
	/**
	 * Package-private so RangeDialogShowListener and its button listeners can reach it. Like each
	 * dialog field, it holds the one open dialog of its kind, and the show method dismisses the
	 * old one before replacing it.
	 */
	AlertDialog numberDialog;
	private AlertDialog enumDialog;
	private AlertDialog switchDialog;
	private RealValuePresenter valuePresenter;
	private PointSpecPresenter pointSpecPresenter;
	private ControlModelLoader controlPresenter;
	/**
	 * Package-private so RangeConfirmClickListener can send the numeric command.
	 */
	SendDoCmdPresenter doCmdPresenter;
	/**
	 * The last tapped node, set before the control-model request and read by onControlModelLoaded
	 * and onSendDoCmdResult.
	 */
	private ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean selectedNode;
	private Dialog orderDialog;

	/**
	 * Handles only message 1: it shows the swipe spinner, reloads and re-arms itself, so polling
	 * repeats until onFragmentPause or onDestroy clears the queue. Returning true marks the
	 * message as handled.
	 */
	private Handler refreshHandler = new Handler(message -> {
		if (message.what == 1) {
			refreshLayout.setRefreshing(true);
			loadNodeValues();
			startRefreshTimer();
		}
		return true;
	});

	/**
	 * The OK and Cancel buttons are added with null listeners so that they exist.
	 * RangeDialogShowListener then takes them over, so the dialog closes only when a valid value
	 * is sent or Cancel is pressed.
	 */
	private void showNumberDialog(final ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
		builder.setTitle(getString(R.string.setting) + node.getName());
		View root = LayoutInflater.from(context).inflate(R.layout.view_dialog_control3, null);
		TextView unitView = root.findViewById(R.id.text_unit);
		TextView rangeView = root.findViewById(R.id.text_value_range);
		ImageView plusView = root.findViewById(R.id.image_add);
		ImageView minusView = root.findViewById(R.id.image_minute);
		final EditText editText = root.findViewById(R.id.edit_search_meter_select);
		// Prefills the node's current value, or its minimum range when the value is empty.
		editText.setText(TextUtils.isEmpty(node.getValue()) ? String.valueOf(node.getMinRange()) : node.getValue());
		editText.setSelection(editText.getText().length());
		// The label shows the two span entries, index 0 and index 1, as the allowed bounds.
		rangeView.setText(getString(R.string.format_value_range, node.getSpanByIndex(0), node.getSpanByIndex(1)));
		unitView.setText(node.getUnit());
		builder.setView(root);
		builder.setPositiveButton(android.R.string.ok, null);
		builder.setNegativeButton(android.R.string.cancel, null);
		// Closes any earlier number dialog before the field is pointed at the new one.
		dismissDialog(numberDialog);
		numberDialog = builder.create();
		numberDialog.setOnShowListener(new RangeDialogShowListener(this, editText, node));
		plusView.setOnClickListener(v -> {
			String value = editText.getText().toString();
			try {
				// Steps by 1, for example "12.5" becomes "13.5". Text that does not parse, such as
				// an empty field, throws and leaves the field unchanged. No range check happens
				// here; RangeConfirmClickListener checks the range on OK.
				editText.setText(String.valueOf(Float.parseFloat(value) + 1));
				// Keeps the cursor at the end after the text is replaced.
				editText.setSelection(editText.getText().length());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		});
		minusView.setOnClickListener(v -> {
			String value = editText.getText().toString();
			try {
				editText.setText(String.valueOf(Float.parseFloat(value) - 1));
				editText.setSelection(editText.getText().length());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		});
		numberDialog.show();
	}

	/**
	 * Lists the node's enum entries in a spinner, preselects the entry whose key matches the
	 * current value, and on OK sends the chosen entry's key.
	 */
	private void showEnumDialog(final ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
		builder.setTitle(getString(R.string.setting) + node.getName());
		View root = LayoutInflater.from(context).inflate(R.layout.view_dialog_control_emum, null);
		Spinner spinnerModel = root.findViewById(R.id.spinner_model);
		final ControlModelAdapter modelAdapter = new ControlModelAdapter(getActivity(), node.getEnumDefine());
		spinnerModel.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
			@Override
			public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
				// Keeps the adapter's checked mark in step with the spinner selection.
				modelAdapter.setCheckedPositions(Collections.singleton(position));
			}

			@Override
			public void onNothingSelected(AdapterView<?> parent) {

			}
		});
		spinnerModel.setAdapter(modelAdapter);
		Entity entity = EntityFinder.findByKey(node.getEnumDefine(), node.getValue());
		// If no entry's key matches the current value, the first entry is preselected.
		spinnerModel.setSelection(entity == null ? 0 : node.getEnumDefine().indexOf(entity));
		builder.setView(root);
		builder.setPositiveButton(android.R.string.ok, null);
		builder.setNegativeButton(android.R.string.cancel, null);
		dismissDialog(enumDialog);
		enumDialog = builder.create();
		enumDialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialog) {
				// -1 and -2 are the dialog's positive and negative button constants. The buttons
				// exist only after show, and setting listeners on them replaces AlertDialog's
				// auto-dismiss, so both handlers dismiss the dialog themselves.
				Button positive = enumDialog.getButton(-1);
				Button negative = enumDialog.getButton(-2);
				positive.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismissDialog(enumDialog);
						int selectedPos = spinnerModel.getSelectedItemPosition();
						Entity selectedEntity = node.getEnumDefine().get(selectedPos);
						// Sends the key of the chosen entry, not its position.
						doCmdPresenter.sendDoCmd(node.getNodeID(), selectedEntity.getKey(), 60000, null);
					}
				});
				negative.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dismissDialog(enumDialog);
						enumDialog = null;
					}
				});
			}
		});
		enumDialog.show();
	}

	/**
	 * The two radio labels come from span entries 0 and 1, and fall back to "0" and "1" when
	 * empty.
	 */
	private void showSwitchDialog(final ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
		builder.setTitle(getString(R.string.setting) + node.getName());
		View root = LayoutInflater.from(context).inflate(R.layout.view_dialog_open, null);
		RadioGroup group = root.findViewById(R.id.radio_group);
		RadioButton button1 = root.findViewById(R.id.radio_button_1);
		RadioButton button2 = root.findViewById(R.id.radio_button_2);
		String open = node.getSpanByIndex(0);
		String close = node.getSpanByIndex(1);
		button1.setText(TextUtils.isEmpty(open) ? "0" : open);
		button2.setText(TextUtils.isEmpty(close) ? "1" : close);
		// 起始应该基于状态1 ,有就高亮
		group.check(node.isTrue() ? R.id.radio_button_2 : R.id.radio_button_1);
		builder.setView(root);
		builder.setPositiveButton(android.R.string.ok, null);
		builder.setNegativeButton(android.R.string.cancel, null);
		dismissDialog(switchDialog);
		switchDialog = builder.create();
		// Button handlers are attached in applySwitchValue once the buttons exist.
		switchDialog.setOnShowListener(dialog -> applySwitchValue(node, group, dialog));
		switchDialog.show();
	}

	/**
	 * 提示验证密码
	 */
	private void showOrderDialog(final ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node) {
		// Uses the builder's own button listeners, so either button closes the dialog. A match
		// opens the control dialog for the node; a mismatch only shows a toast.
		AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.DialogCompat);
		builder.setMessage(R.string.please_input_control_order);
		View view = LayoutInflater.from(context).inflate(R.layout.view_dialog_control2, null);
		// 身份验证密码
		final EditText editText = view.findViewById(R.id.edit_search_meter_select);
		builder.setView(view);
		builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				// 验证密码正确
				if (TextUtils.equals(editText.getText(), password)) {
					showControlDialog(node);
				} else {
					// 验证密码错误，不能进行操作
					ToastUtils.showLongResource(R.string.tip_input_order_error);
				}
				dialog.dismiss();
			}
		});
		builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
			}
		});
		dismissDialog(orderDialog);
		orderDialog = builder.create();
		orderDialog.show();
	}

	private void startRefreshTimer() {
		// Clears every pending tick first. Calling this several times (after a load, a failure, or
		// each command result entry) therefore leaves one tick 15000 ms away, not a stack of them.
		refreshHandler.removeCallbacksAndMessages(null);
		refreshHandler.sendEmptyMessageDelayed(1, 15000);
	}

	/**
	 * Null-safe. It does nothing when the dialog is hidden or when the activity is gone or
	 * finishing. It is package-private for the range listeners.
	 */
	final void dismissDialog(Dialog dialog) {
		if (dialog != null && dialog.isShowing() && getActivity() != null && !getActivity().isFinishing()) {
			dialog.dismiss();
		}
	}

	/**
	 * Walks every node of every device and sorts the IDs into lists by node type, then fires the
	 * value request and the point-spec request.
	 */
	private void loadNodeValues() {
		List<Integer> realIds = new ArrayList<>();
		List<Integer> doIds = new ArrayList<>();
		List<Integer> mixIds = new ArrayList<>();
		List<Integer> nodeIds = new ArrayList<>();
		List<Integer> relayIds = new ArrayList<>();

		List<ConfigurationResponseBean.Control.TablesBean.DevlistBean> devices = table.getDevlist();
		if (devices != null) {
			for (ConfigurationResponseBean.Control.TablesBean.DevlistBean device : devices) {
				List<ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean> nodes = device.getNodes();
				if (nodes == null) {
					continue;
				}
				for (ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node : nodes) {
					if (node.getType() == 1) {
						// RealNode
						realIds.add(node.getNodeID());
					} else if (node.getType() == 2) {
						// 两种ID都要，一种实时值，一种 通断状态  doNode
						doIds.add(node.getNodeID());
						nodeIds.add(node.getNodeID());
					}else if (node.getType() == 3) {
						mixIds.add(node.getNodeID());
					} else {
						// Only types 4 and 5 use the relation ID. A null or non-numeric value
						// fails to parse and leaves 0, and 0 is treated as "no relation". For
						// example, type 4 with relationID "105" and nodeID 7 adds 105 to doIds and
						// 7 to relayIds.
						String relationID = node.getRelationID();
						int relayID = 0;
						try {
							relayID = Integer.parseInt(relationID);
						} catch (NumberFormatException e) {
							e.printStackTrace();
						}
						if (node.getType() == 4) {
							//realNode + SettingNode
							if (relayID != 0) {
								doIds.add(relayID);
							}
							relayIds.add(node.getNodeID());
						}else if(node.getType() == 5){
							if (relayID != 0) {
								mixIds.add(relayID);
							}
						}
					}
				}
			}
		}
		// With no value IDs, the list is shown at once from the configuration; the two fetches
		// below are still issued.
		if (realIds.isEmpty() && doIds.isEmpty() && mixIds.isEmpty()) {
			refreshLayout.setRefreshing(false);
			statusLayout.setStatus(StatusType.CONTENT);
			nodeAdapter.setDevices(table.getDevlist());
			nodeAdapter.applyFilter();
		}
		// Start, success and failure come back through the callback built in onAttach, reaching
		// onRealValueStart, onRealValueLoaded and onFailure6.
		valuePresenter.fetchRealValues(realIds, doIds,mixIds);
		// Results fill enum definitions and units in onPointSpecLoaded.
		pointSpecPresenter.fetchPointSpecs(nodeIds, relayIds);

	}

	/**
	 * Must run after onAttach, because the tap and refresh handlers use the presenters created
	 * there.
	 */
	private void setupViews(FragmentDeviceControlDynamicBinding binding) {
		nodeAdapter = new DeviceListAdapter();
		binding.deviceControlDynamic.recyclerView.setLayoutManager(new LinearLayoutManager(context));
		binding.deviceControlDynamic.recyclerView.setAdapter(nodeAdapter);
		nodeAdapter.setClickListener(new DeviceListAdapter.NodeClickListener() {
			@Override
			public void onNodeClick(ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node) {
				// Stored before the asynchronous request because the result handler reads it
				// instead of receiving the node.
				selectedNode = node;
				controlPresenter.loadControlModels(Collections.singletonList(node.getNodeID()));
			}
		});
		statusLayout = binding.statusLayout;
		// The status layout's retry ignores the failure flag and reloads the same way as a swipe.
		binding.statusLayout.setOnRefreshListener(new StatusLayout.OnRefreshListener() {
			@Override
			public void onRefresh(boolean failure) {
				loadNodeValues();
			}
		});
		refreshLayout = binding.deviceControlDynamic.refreshLayout;
		binding.statusLayout.setStatus(StatusType.LOADING);
		binding.deviceControlDynamic.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
			@Override
			public void onRefresh() {
				loadNodeValues();
			}
		});
		final EditText editText = binding.editDeviceControlDynamicSearchKey;
		binding.textDoSearch.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The filter text is kept in the adapter, so the applyFilter calls after each data
				// update reapply the same search.
				nodeAdapter.setFilterText(editText.getText().toString());
				nodeAdapter.getFilter().filter(nodeAdapter.getFilterText());
			}
		});
	}

	/**
	 * The first radio button sends 0.0 and any other choice sends 1.0. Cancel also clears
	 * switchDialog.
	 */
	private void applySwitchValue(ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node, RadioGroup group, DialogInterface dialog) {
		Button positive = switchDialog.getButton(-1);
		Button negative = switchDialog.getButton(-2);
		positive.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDialog(switchDialog);
				doCmdPresenter.sendDoCmd(node.getNodeID(), group.getCheckedRadioButtonId() == R.id.radio_button_1 ? 0.0 : 1.0, 2000, null);
			}
		});
		negative.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismissDialog(switchDialog);
				switchDialog = null;
			}
		});
	}

	/**
	 * The three values go into the arguments under the keys that onAttach reads back.
	 */
	public static DeviceControlFragment newInstance(String domain,
													ConfigurationResponseBean.Control.TablesBean bean, String password) {
		DeviceControlFragment fragment = new DeviceControlFragment();
		Bundle args = new Bundle();
		args.putString("domain", domain);
		args.putParcelable("bean", bean);
		args.putString("password", password);
		fragment.setArguments(args);
		return fragment;
	}

	/**
	 * Type 4 opens the number dialog when it has no enum definitions, otherwise the enum dialog;
	 * type 5 opens the switch dialog. Any other type opens nothing.
	 */
	private void showControlDialog(ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node){
		if(node.getType() == 4){
			if(node.getEnumDefine() == null || node.getEnumDefine().isEmpty()){
				showNumberDialog(node);
			}else{
				showEnumDialog(node);
			}

		}else if(node.getType() == 5){
			showSwitchDialog(node);
		}
	}


	/**
	 * Timer ticks and swipes already show the spinner, so those reloads keep the list visible.
	 * Only loads without the spinner show the full loading state.
	 */
	public void onRealValueStart() {
		if (refreshLayout.isRefreshing()) {
			statusLayout.setStatus(StatusType.CONTENT);
		} else {
			statusLayout.setStatus(StatusType.LOADING);
		}
	}

	/**
	 * Failures of the command request pass their error code to the token-expiry dialog helper.
	 */
	public void onFailure5(String s, NetworkException exception) {
		SessionHelper.showTokenExpiredDialog(context, exception.getErrorCode());
	}

	/**
	 * Called only from onSendDoCmdResult when the send succeeded.
	 */
	public void onFinish6() {
		Toast.makeText(context, R.string.send_cmd_success, Toast.LENGTH_SHORT).show();
	}

	@Override
	protected void onLoadData() {
		// Base-fragment hook that triggers the first load.
		loadNodeValues();
	}

	/**
	 * Sets each node's value from every response whose key equals the node ID or, as text, its
	 * relation ID; for example key 105 matches relationID "105". When several responses match, the
	 * last one wins. A null list redraws the old values. Then the timer is re-armed and the
	 * current filter reapplied.
	 */
	public void onRealValueLoaded(List<RealValueResponse> responseList) {
		refreshLayout.setRefreshing(false);
		statusLayout.setStatus(StatusType.CONTENT);
		List<ConfigurationResponseBean.Control.TablesBean.DevlistBean> devices = table.getDevlist();
		if (devices != null) {
			for (ConfigurationResponseBean.Control.TablesBean.DevlistBean device : devices) {
				List<ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean> nodes = device.getNodes();
				if (nodes == null) {
					continue;
				}
				for (ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node : nodes) {
						if (responseList != null) {
							for (RealValueResponse response : responseList) {
								if (response.getKey() == node.getNodeID() || TextUtils.equals(String.valueOf(response.getKey()), node.getRelationID())) {
									node.setValue(response.getValue());
								}
							}
						}
				}
			}
		}
		startRefreshTimer();
		nodeAdapter.setDevices(devices);
		nodeAdapter.applyFilter();
	}

	@Override
	protected void onFragmentPause() {
		// Stops polling while paused; onFragmentResume re-arms the timer.
		refreshHandler.removeCallbacksAndMessages(null);

	}

	/**
	 * Point-spec failures arrive here because this fragment is that presenter's callback; it also
	 * hides the loading indicator shown in onFinish.
	 */
	@Override
	public void onFailure(String s, NetworkException exception) {
		dismissLoading();
		SessionHelper.showTokenExpiredDialog(context, exception.getErrorCode());
	}

	@Override
	protected void onFragmentResume() {
		startRefreshTimer();
	}

	/**
	 * On success, each result entry with a value whose key, as text, equals the selected node's
	 * relation ID updates that node. DO-type nodes store the text "true" or "false", and other
	 * nodes store the raw value. The list is redrawn whether or not the send succeeded.
	 */
	public void onSendDoCmdResult(SendDoCmdResponse response) {
		if (response.isSendSuccess()) {
			onFinish6();
			List<SendDoCmdResponse.ValueBeanX> resultList = response.getValue();
			if (resultList != null) {
				for (SendDoCmdResponse.ValueBeanX result : resultList) {
					if (selectedNode != null && result.getValue() != null && (TextUtils.equals(String.valueOf(result.getKey()), selectedNode.getRelationID()))) {
						if(selectedNode.isDOType()){
							// 通断
							selectedNode.setValue(String.valueOf(result.getValue().isTrue()));
						}else{
							selectedNode.setValue(result.getValue().getValue());
						}
					}
					startRefreshTimer();
				}
			}
		}
		nodeAdapter.notifyDataSetChanged();
		nodeAdapter.applyFilter();
	}

	/**
	 * A model for the selected node with an empty verify type or any type other than "2" leads to
	 * the password prompt first. Type "2", or no matching model, opens the control dialog
	 * directly.
	 */
	public void onControlModelLoaded(List<ControlModelResponse> models) {
		dismissLoading();
		for (ControlModelResponse model : models) {
			if (model.getKey() == selectedNode.getNodeID()) {
				if (TextUtils.isEmpty(model.getValue().getVerifyType()) || !TextUtils.equals(model.getValue().getVerifyType(), "2")) {
					showOrderDialog(selectedNode);
					return;
				}
			}
		}
		showControlDialog(selectedNode);
	}

	/**
	 * Shows the loading indicator that onPointSpecLoaded and onFailure dismiss.
	 */
	@Override
	public void onFinish() {
		showLoading();
	}

	/**
	 * Value failures keep the polling alive, stop the spinner and show EXCEPTION, from which the
	 * status layout's refresh retries.
	 */
	public void onFailure6(String s, NetworkException exception) {
		startRefreshTimer();
		refreshLayout.setRefreshing(false);
		statusLayout.setStatus(StatusType.EXCEPTION);
		SessionHelper.showTokenExpiredDialog(context, exception.getErrorCode());
	}

	/**
	 * Each presenter is bound with bindUntilEvent(DESTROY_VIEW), tying its requests to the view
	 * lifetime.
	 */
	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		domain = getArguments().getString("domain");
		table = getArguments().getParcelable("bean");
		password = getArguments().getString("password");
		// The callbacks share onFailure/onFinish, so the value, command and control-model presenters
		// each get their own callback that forwards to the matching handler below.
		valuePresenter = new RealValuePresenter(activity, domain, bindUntilEvent(FragmentEvent.DESTROY_VIEW), new RealValueCallback() {
			@Override
			public void onRealValueLoaded(List<RealValueResponse> responseList) {
				DeviceControlFragment.this.onRealValueLoaded(responseList);
			}

			@Override
			public void onFailure(String message, NetworkException error) {
				onFailure6(message, error);
			}

			@Override
			public void onStart() {
				onRealValueStart();
			}
		});
		pointSpecPresenter = new PointSpecPresenter(activity, domain, bindUntilEvent(FragmentEvent.DESTROY_VIEW), this);
		doCmdPresenter = new SendDoCmdPresenter(activity, domain, bindUntilEvent(FragmentEvent.DESTROY_VIEW), new SendDoCmdCallback() {
			@Override
			public void onSendDoCmdResult(SendDoCmdResponse response) {
				DeviceControlFragment.this.onSendDoCmdResult(response);
			}

			@Override
			public void onFailure(String message, NetworkException error) {
				onFailure5(message, error);
			}

			@Override
			public void onFinish() {
			}
		});
		controlPresenter = new ControlModelLoader(activity, domain, bindUntilEvent(FragmentEvent.DESTROY_VIEW), new ControlModelCallback() {
			@Override
			public void onControlModelLoaded(List<ControlModelResponse> responseList) {
				DeviceControlFragment.this.onControlModelLoaded(responseList);
			}

			@Override
			public void onFailure(String message, NetworkException error) {
				onFailure4(message, error);
			}

			@Override
			public void onFinish() {
				onFinish5();
			}
		});
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// The binding is not kept; setupViews copies the views it needs into fields.
		FragmentDeviceControlDynamicBinding binding = FragmentDeviceControlDynamicBinding.inflate(inflater, container, false);
		setupViews(binding);
		return binding.getRoot();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Drops any pending tick so that the handler does not call into a destroyed fragment.
		refreshHandler.removeCallbacksAndMessages(null);
		refreshHandler = null;
	}

	/**
	 * When the control-model request fails, no dialog opens; the user sees only a toast.
	 */
	public void onFailure4(String s, NetworkException exception) {
		dismissLoading();
		ToastUtils.showShortResource(R.string.msg_error_request_control_fail);
	}

	public void onFinish5() {
		showLoading();
	}

	@Override
	public void onPointSpecLoaded(List<PointSpecResponse> models) {
		dismissLoading();
		List<ConfigurationResponseBean.Control.TablesBean.DevlistBean> devices = table.getDevlist();
		if (devices != null) {
			for (ConfigurationResponseBean.Control.TablesBean.DevlistBean device : devices) {
				List<ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean> nodes = device.getNodes();
				if (nodes == null) {
					continue;
				}
				for (ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node : nodes) {
						if (models != null) {
							for (PointSpecResponse response : models) {
								if (response.getMeasuringPointID() == node.getNodeID() || TextUtils.equals(String.valueOf(response.getMeasuringPointID()), node.getRelationID())) {
									node.setEnumDefine(response.getEnumDefine());
									node.setUnit(response.getUnit());
								}
							}
						}

				}
			}
		}
		nodeAdapter.notifyDataSetChanged();
		nodeAdapter.applyFilter();
	}

}
