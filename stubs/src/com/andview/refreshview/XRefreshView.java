/*
 * Stand-in for XRefreshView (com.huxq17.xrefreshview:xrefreshview, package com.andview.refreshview),
 * which Maven Central does not serve. Only the members the app calls are here. It wraps one content
 * view: pulling down at the top calls XRefreshViewListener.onRefresh, pulling up at the bottom calls
 * onLoadMore; startRefresh/stopRefresh/stopLoadMore and the enable flags work as their names say.
 */
package com.andview.refreshview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

public class XRefreshView extends LinearLayout {

    /** Told when the user asks for a refresh or for the next page. */
    public interface XRefreshViewListener {
        void onRefresh();

        void onLoadMore(boolean isSilence);
    }

    private XRefreshViewListener listener;
    private boolean pullRefreshEnable = true;
    private boolean pullLoadEnable = false;
    private boolean loadComplete = false;
    private boolean refreshing = false;
    private boolean loadingMore = false;
    private float lastY;
    private float pulled;
    private final int touchSlop;

    public XRefreshView(Context context) {
        this(context, null);
    }

    public XRefreshView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setXRefreshViewListener(XRefreshViewListener listener) {
        this.listener = listener;
    }

    public void setPullRefreshEnable(boolean enable) {
        this.pullRefreshEnable = enable;
    }

    public void setPullLoadEnable(boolean enable) {
        this.pullLoadEnable = enable;
    }

    /** Marks that every page is loaded, so pulling up no longer loads more. */
    public void setLoadComplete(boolean complete) {
        this.loadComplete = complete;
        if (complete) {
            loadingMore = false;
        }
    }

    /** Shows the refreshing state and calls onRefresh, as a pull-down does. */
    public void startRefresh() {
        if (!pullRefreshEnable || refreshing) {
            return;
        }
        refreshing = true;
        if (listener != null) {
            listener.onRefresh();
        }
    }

    public void stopRefresh() {
        refreshing = false;
    }

    public void stopLoadMore() {
        loadingMore = false;
    }

    public boolean isRefreshing() {
        return refreshing;
    }

    private void startLoadMore() {
        if (!pullLoadEnable || loadComplete || loadingMore || refreshing) {
            return;
        }
        loadingMore = true;
        if (listener != null) {
            listener.onLoadMore(false);
        }
    }

    private View content() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    /**
     * Sees every touch before the content does, as the library does, so a list that claims the drag
     * cannot hide it: moves made while the content is at its top (or end) pull the header (or footer),
     * and letting go past the touch slop refreshes (or loads more).
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        View content = content();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pulled = 0;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - lastY;
                if (content == null || !content.canScrollVertically(dy > 0 ? -1 : 1)) {
                    pulled += dy;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (pulled > touchSlop) {
                    startRefresh();
                } else if (pulled < -touchSlop) {
                    startLoadMore();
                }
                break;
            default:
                break;
        }
        lastY = ev.getY();
        super.dispatchTouchEvent(ev);
        return true;
    }
}
