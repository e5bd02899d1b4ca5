package com.garbemex.common.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.trello.rxlifecycle.components.RxDialogFragment;

/**
 * Base of the framework dialog fragments that also serve as the main tabs. The view is inflated
 * from getLayoutId; then the view hooks, the listener hooks and the data hooks run in that order.
 * The first time the fragment is seen by the user (resumed, not hidden, current page) the
 * first-visible hooks run.
 */
public abstract class BaseDialogFragment extends RxDialogFragment {

    public Context context;
    protected Activity activity;

    private boolean viewReady;
    private boolean resumed;
    private boolean firstVisibleDone;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        this.activity = activity;
    }

    /**
     * Layout of the fragment's view; 0 leaves the view to onCreateView of the subclass.
     */
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (getLayoutId() != 0) {
            return inflater.inflate(getLayoutId(), container, false);
        }
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
        findViews(view);
        initView(view);
        initViews(view);
        bindListeners();
        initListener();
        setListeners();
        setupTabs();
        setupPager();
        loadArguments();
        initData();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        viewReady = true;
        checkFirstVisible();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        checkFirstVisible();
    }

    @Override
    public void onPause() {
        resumed = false;
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        firstVisibleDone = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        checkFirstVisible();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        checkFirstVisible();
    }

    private void checkFirstVisible() {
        if (viewReady && resumed && !firstVisibleDone && getUserVisibleHint() && !isHidden()) {
            firstVisibleDone = true;
            onFirstVisible();
            loadData();
        }
    }

    // View hooks.

    protected void bindViews(View view) {
    }

    protected void findViews(View view) {
    }

    protected void initView(View view) {
    }

    protected void initViews(View view) {
    }

    // Listener hooks.

    protected void bindListeners() {
    }

    protected void initListener() {
    }

    protected void setListeners() {
    }

    // Data hooks, run once the views and listeners are set.

    protected void setupTabs() {
    }

    protected void setupPager() {
    }

    protected void loadArguments() {
    }

    protected void initData() {
    }

    // First time visible to the user: the requests start here.

    protected void onFirstVisible() {
    }

    protected void loadData() {
    }
}
