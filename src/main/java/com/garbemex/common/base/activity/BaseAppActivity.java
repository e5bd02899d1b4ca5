/*
 * Gives activities shared helpers and an RxLifecycle provider. Each lifecycle callback pushes its
 * ActivityEvent into a BehaviorSubject, so streams composed with bindToLifecycle or bindUntilEvent
 * end when the matching event arrives; opening events are sent after super, closing events before
 * it. A per-container map remembers which framework fragment replaceFragment last showed, and the
 * main-thread handler is created on demand and has its pending work cleared on destroy.
 */
package com.garbemex.common.base.activity;

import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.appcompat.app.AppCompatActivity;

import com.trello.rxlifecycle.LifecycleProvider;
import com.trello.rxlifecycle.LifecycleTransformer;
import com.trello.rxlifecycle.RxLifecycle;
import com.trello.rxlifecycle.android.ActivityEvent;
import com.trello.rxlifecycle.android.RxLifecycleAndroid;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Base of the app's activities: a context field, typed view lookup, a main-thread handler,
 * fragment switching that keeps each fragment's state, and RxLifecycle binding to the activity
 * events.
 */
public abstract class BaseAppActivity extends AppCompatActivity implements LifecycleProvider<ActivityEvent> {

    /**
     * Three references to this same activity for subclasses to use.
     */
    protected Context context = this;
    protected Context mContext = this;
    protected Activity activity = this;

    /**
     * Keeps the latest event, so bindToLifecycle can pick the closing event for it: a stream bound
     * after RESUME ends at PAUSE.
     */
    private final BehaviorSubject<ActivityEvent> lifecycleSubject = BehaviorSubject.create();
    /**
     * Keyed by container id and filled only by replaceFragment, so a fragment put into the
     * container by other means is never hidden here.
     */
    private final SparseArray<Fragment> shownFragments = new SparseArray<>();
    private Handler mainHandler;

    @SuppressWarnings("unchecked")
    public <T extends View> T findView(int id) {
        // The cast is unchecked; a wrong T shows up as a ClassCastException where the caller
        // assigns the result.
        return (T) findViewById(id);
    }

    public Handler getMainHandler() {
        if (mainHandler == null) {
            // Made on first call only, which is why onDestroy tests it for null.
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    /**
     * The view that holds the content set with setContentView.
     */
    public ViewGroup getRootLayout() {
        return findViewById(android.R.id.content);
    }

    /**
     * Shows the fragment in the container and hides the one shown there before. A fragment is
     * added on its first use and only shown or hidden afterwards, so it keeps its state.
     */
    public void replaceFragment(int containerId, Fragment fragment) {
        Fragment current = shownFragments.get(containerId);
        // Passing the fragment already shown does nothing and starts no transaction.
        if (current == fragment) {
            return;
        }
        FragmentManager fm = getFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        if (current != null) {
            // Hidden rather than removed, so its view and state stay for the next time it is
            // shown.
            transaction.hide(current);
        }
        if (fragment.isAdded()) {
            transaction.show(fragment);
        } else {
            transaction.add(containerId, fragment);
        }
        // Allows the commit after onSaveInstanceState; the change may then be missing if the
        // activity is later restored.
        transaction.commitAllowingStateLoss();
        // Recorded at once even though the transaction runs later, so an immediate second call
        // already treats this fragment as current.
        shownFragments.put(containerId, fragment);
    }

    @Override
    public final Observable<ActivityEvent> lifecycle() {
        return lifecycleSubject.asObservable();
    }

    @Override
    public final <T> LifecycleTransformer<T> bindUntilEvent(ActivityEvent event) {
        return RxLifecycle.bindUntilEvent(lifecycleSubject, event);
    }

    @Override
    public final <T> LifecycleTransformer<T> bindToLifecycle() {
        return RxLifecycleAndroid.bindActivity(lifecycleSubject);
    }

    @Override
    @CallSuper
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleSubject.onNext(ActivityEvent.CREATE);
    }

    @Override
    @CallSuper
    protected void onStart() {
        super.onStart();
        lifecycleSubject.onNext(ActivityEvent.START);
    }

    @Override
    @CallSuper
    protected void onResume() {
        super.onResume();
        lifecycleSubject.onNext(ActivityEvent.RESUME);
    }

    @Override
    @CallSuper
    protected void onPause() {
        // Closing events go out before super, so bound streams stop while the activity is still
        // resumed.
        lifecycleSubject.onNext(ActivityEvent.PAUSE);
        super.onPause();
    }

    @Override
    @CallSuper
    protected void onStop() {
        lifecycleSubject.onNext(ActivityEvent.STOP);
        super.onStop();
    }

    @Override
    @CallSuper
    protected void onDestroy() {
        lifecycleSubject.onNext(ActivityEvent.DESTROY);
        if (mainHandler != null) {
            // A null token removes every pending callback and message, so none of them runs after
            // destruction.
            mainHandler.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }
}
