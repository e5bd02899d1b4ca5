/*
 * Gives androidx fragments an RxLifecycle provider and lazy loading. Each lifecycle callback
 * pushes its FragmentEvent into a BehaviorSubject that bindToLifecycle and bindUntilEvent watch.
 * updateUserVisibility recomputes visibility whenever the resume state, the visible hint or the
 * hidden flag changes, but only after the view hooks have run, and fires the first-visible,
 * visible or invisible hooks on changes only. Destroying the view resets this state, so a
 * recreated view loads from the start again.
 */
package com.garbemex.common.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.FragmentEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of the app's androidx fragments, with lazy loading and RxLifecycle binding to the fragment
 * events. After the view is created the view, listener, observer and data hooks run; the first
 * time the fragment is seen by the user (resumed, not hidden, current page) the first-visible
 * hooks run, and later the visible and invisible hooks each time this changes.
 */
public abstract class BaseSupportFragment extends Fragment implements LifecycleProvider<FragmentEvent> {

    public Context context;
    protected Activity activity;

    /**
     * Holds the latest event; bindToLifecycle ends a stream at the matching closing event, so one
     * bound after CREATE_VIEW ends at DESTROY_VIEW.
     */
    private final BehaviorSubject<FragmentEvent> lifecycleSubject = BehaviorSubject.create();
    private boolean viewReady;
    private boolean resumed;
    private boolean firstVisibleDone;
    /**
     * Last computed visibility; hooks fire only when a new computation differs from it.
     */
    private boolean userVisible;

    @Override
    public final Observable<FragmentEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(@NonNull FragmentEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindFragment(lifecycleSubject);
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
        // The context comes from the argument, the activity from getActivity.
        this.activity = getActivity();
        lifecycleSubject.onNext(FragmentEvent.ATTACH);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(FragmentEvent.CREATE);
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sent before the hooks, so streams bound inside them end at DESTROY_VIEW.
        lifecycleSubject.onNext(FragmentEvent.CREATE_VIEW);
        initView();
        initListener();
        initObserver();
        initData();
        // Set only after the hooks, so visibility changes during them are ignored; the first check
        // comes from onResume. Example: hint true and not hidden, onResume sets resumed, visible
        // turns true, and onFirstVisible then loadData run.
        viewReady = true;
    }

    @Override
    public void onStart() {
        super.onStart();
        lifecycleSubject.onNext(FragmentEvent.START);
    }

    @Override
    public void onResume() {
        super.onResume();
        lifecycleSubject.onNext(FragmentEvent.RESUME);
        resumed = true;
        updateUserVisibility();
    }

    @Override
    public void onPause() {
        // Sent before super, and visibility drops to false before super too, so onInvisible runs
        // while the fragment is still resumed.
        lifecycleSubject.onNext(FragmentEvent.PAUSE);
        resumed = false;
        updateUserVisibility();
        super.onPause();
    }

    @Override
    public void onStop() {
        lifecycleSubject.onNext(FragmentEvent.STOP);
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY_VIEW);
        viewReady = false;
        // With these reset, a recreated view runs onFirstVisible and loadData again instead of
        // onVisible and refreshData.
        firstVisibleDone = false;
        userVisible = false;
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        lifecycleSubject.onNext(FragmentEvent.DESTROY);
        super.onDestroy();
    }

    @Override
    public void onDetach() {
        lifecycleSubject.onNext(FragmentEvent.DETACH);
        super.onDetach();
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
        // All three must hold; a pager page that is not current has a false hint and stays
        // invisible even while resumed.
        boolean visible = resumed && getUserVisibleHint() && !isHidden();
        // Repeated calls with no change fire nothing.
        if (visible == userVisible) {
            return;
        }
        userVisible = visible;
        if (visible) {
            // The flag is set before the hooks run, so a visibility check they trigger cannot
            // start the first load twice.
            if (!firstVisibleDone) {
                firstVisibleDone = true;
                onFirstVisible();
                loadData();
            } else {
                onVisible();
                refreshData();
            }
        } else {
            onInvisible();
        }
    }

    protected void initView() {
    }

    protected void initListener() {
    }

    protected void initObserver() {
    }

    protected void initData() {
    }

    /**
     * First time visible to the user: the requests start here.
     */
    protected void onFirstVisible() {
    }

    protected void loadData() {
    }

    /**
     * Visible to the user again.
     */
    protected void onVisible() {
    }

    protected void refreshData() {
    }

    /**
     * No longer visible to the user.
     */
    protected void onInvisible() {
    }

    /**
     * Loads again after a failed load.
     */
    protected void retryLoad() {
        // Calls loadData again without touching the first-visible flag.
        loadData();
    }
}
