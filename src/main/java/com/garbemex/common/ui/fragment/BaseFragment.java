package com.garbemex.common.ui.fragment;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.util.SparseArray;
import android.view.View;

import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.components.RxFragment;

/**
 * Base of the app's framework fragments, with lazy loading.
 * <p>
 * After the view is created, the view hooks (initView, onInitViews) run, then the listener hooks
 * (initListener, onInitListeners), and initData2 once the host activity is created. The first
 * time the fragment is seen by the user (resumed, not hidden, and the current page of its pager)
 * the first-visible hooks run and start the requests; later it gets the visible and invisible
 * hooks each time this changes.
 */
public abstract class BaseFragment extends RxFragment {

    public Context context;
    protected Activity activity;

    private final SparseArray<Fragment> shownFragments = new SparseArray<>();
    private boolean viewReady;
    private boolean resumed;
    private boolean firstVisibleDone;
    private boolean userVisible;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.context = activity;
        this.activity = activity;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
        initView();
        onInitViews();
        initListener();
        onInitListeners();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData2();
        viewReady = true;
        updateUserVisibility();
    }

    @Override
    public void onStart() {
        super.onStart();
        onFragmentStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        resumed = true;
        updateUserVisibility();
    }

    @Override
    public void onPause() {
        resumed = false;
        updateUserVisibility();
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        viewReady = false;
        firstVisibleDone = false;
        userVisible = false;
        super.onDestroyView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        updateUserVisibility();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        updateUserVisibility();
    }

    private void updateUserVisibility() {
        if (!viewReady) {
            return;
        }
        boolean visible = resumed && getUserVisibleHint() && !isHidden();
        if (visible == userVisible) {
            return;
        }
        userVisible = visible;
        if (visible) {
            if (!firstVisibleDone) {
                firstVisibleDone = true;
                onFirstUserVisible();
                onFirstVisible();
                onInitData();
                onSetupData();
                loadData();
                onLoadData();
                releasePresenters();
            } else {
                onUserVisible();
                onVisible();
                onVisibleChanged();
                onPrepare();
                prepareData();
                onFragmentResume();
                onResumeData();
                onShowCurrentPage();
                onLoadingFinished();
            }
        } else {
            onUserInvisible();
            onInvisible();
            onInvisibleChanged();
            onRelease();
            releaseData();
            onFragmentPause();
            onReleaseData();
            onHideCurrentPage();
            onLoadingStarted();
        }
    }

    /**
     * Typed lookup in this fragment's view.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        return getView() == null ? null : (T) getView().findViewById(id);
    }

    /**
     * Ties a request to this fragment's lifecycle; it is cut at the matching closing event.
     */
    public <T> LifecycleTransformer<T> getLifecycleProvider() {
        return bindToLifecycle();
    }

    /**
     * Shows the child fragment in the container and hides the one shown there before; a child is
     * added on its first use, so it keeps its state.
     */
    public void replaceFragment(int containerId, Fragment fragment) {
        Fragment current = shownFragments.get(containerId);
        if (current == fragment) {
            return;
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        transaction.commitAllowingStateLoss();
        shownFragments.put(containerId, fragment);
    }

    /**
     * The child fragment currently shown in the container.
     */
    public Fragment findFragment(int containerId) {
        Fragment current = shownFragments.get(containerId);
        return current != null ? current : getChildFragmentManager().findFragmentById(containerId);
    }

    // View and listener hooks.

    protected void initView(View view) {
    }

    protected void initView() {
    }

    protected void onInitViews() {
    }

    protected void initListener() {
    }

    protected void onInitListeners() {
    }

    protected void initData() {
    }

    protected void initData2() {
    }

    protected void onFragmentStart() {
    }

    // First time visible to the user: the requests start here.

    protected void onFirstUserVisible() {
    }

    protected void onFirstVisible() {
    }

    protected void onInitData() {
    }

    protected void onSetupData() {
    }

    protected void loadData() {
    }

    protected void onLoadData() {
    }

    protected void releasePresenters() {
    }

    // Visible to the user again.

    protected void onUserVisible() {
    }

    protected void onVisible() {
    }

    protected void onVisibleChanged() {
    }

    protected void onPrepare() {
    }

    protected void prepareData() {
    }

    protected void onFragmentResume() {
    }

    protected void onResumeData() {
    }

    protected void onShowCurrentPage() {
    }

    protected void onLoadingFinished() {
    }

    // No longer visible to the user.

    protected void onUserInvisible() {
    }

    protected void onInvisible() {
    }

    protected void onInvisibleChanged() {
    }

    protected void onRelease() {
    }

    protected void releaseData() {
    }

    protected void onFragmentPause() {
    }

    protected void onReleaseData() {
    }

    protected void onHideCurrentPage() {
    }

    protected void onLoadingStarted() {
    }
}
