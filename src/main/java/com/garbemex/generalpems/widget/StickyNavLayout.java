/*
 * Lets a top header scroll out of view while an indicator stays pinned and a scrollable child
 * (ScrollView, ListView or RecyclerView) fills the space below. The layout's own scrollY runs from
 * 0 to stickyHeight, which is the full height of the header, and scrollTo clamps it there and sets
 * isAtTop when it reaches the end. onInterceptTouchEvent takes vertical drags past the touch slop
 * while the header is partly shown, or when the child is at its own top and the finger moves down.
 * onTouchEvent then scrolls the layout and hands the gesture to the child once the header is
 * hidden; dispatchTouchEvent does the reverse hand-off, and an OverScroller drives flings through
 * computeScroll.
 */
package com.garbemex.generalpems.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.OverScroller;
import android.widget.ScrollView;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garbemex.generalpems.publiclib.R;

/**
 * 顶部视图可滚出、指示器吸顶的布局
 */
public class StickyNavLayout extends LinearLayout implements SwipeRefreshLayout.OnChildScrollUpCallback {
    /**
     * Y of the previous event, shared by dispatchTouchEvent, onInterceptTouchEvent and
     * onTouchEvent to compute each move's dy.
     */
    private float lastY;

    /**
     * True only when scrollY equals stickyHeight, meaning the header is fully scrolled out;
     * scrollTo keeps it current.
     */
    private boolean isAtTop = false;
    /**
     * Set once a downward pull has been re-dispatched as a new DOWN, so the re-dispatch happens
     * once per hand-off; onTouchEvent clears it when the gesture goes back to the child.
     */
    private boolean dispatchedToChild = false;

    private ViewGroup scrollView;
    private View topView;
    private View indicatorView;

    private VelocityTracker velocityTracker;
    private int minFlingVelocity;
    private int maxFlingVelocity;

    /**
     * Largest scrollY this layout allows: the header's measured height plus its top and bottom
     * margins, recomputed on every measure.
     */
    private int stickyHeight;

    private int touchSlop;
    private boolean isDragging;
    private OverScroller scroller;

    public StickyNavLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(LinearLayout.VERTICAL);
        scroller = new OverScroller(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        maxFlingVelocity = ViewConfiguration.get(context).getScaledMaximumFlingVelocity();
        minFlingVelocity = ViewConfiguration.get(context).getScaledMinimumFlingVelocity();
    }

    private void obtainVelocityTracker() {
        if (velocityTracker == null) velocityTracker = VelocityTracker.obtain();
    }

    private void recycleVelocityTracker() {
        if (velocityTracker != null) {
            velocityTracker.recycle();
            velocityTracker = null;
        }
    }

    @Override
    public boolean canChildScrollUp(SwipeRefreshLayout swipeRefreshLayout, View view) {
        // Lets a SwipeRefreshLayout refresh only when the given view is this layout type with its
        // header fully shown (scrollY 0) and its inner child unable to scroll further up; for any
        // other view it returns false.
        return view instanceof StickyNavLayout && (((StickyNavLayout) view).getScrollY() > 0 || (((StickyNavLayout) view).scrollView.canScrollVertically(-1)));
    }

    /**
     * Starts a fling of scrollY at vY pixels per second, bounded to 0..stickyHeight; invalidate
     * leads to computeScroll, which applies each step.
     */
    public void flingScroll(int vY) {
        scroller.fling(
                0, getScrollY(),   // start
                0, vY, // velocities
                0, 0,        // x
                0, stickyHeight); // y

        invalidate();
    }

    @Override
    public void computeScroll() {
        // While the fling runs, it moves to the scroller's current Y and invalidates again so the
        // next frame continues; scrollTo still clamps the value.
        if (scroller.computeScrollOffset()) {
            scrollTo(0, scroller.getCurrY());
            invalidate();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                // Positive dy means the finger moved down since the last event.
                float dy = y - lastY;

                // With the header hidden, the child at its top and the finger moving down, the
                // child owns the gesture, so this layout cannot intercept mid-stream; the event
                // goes out as CANCEL to end the child's gesture, and a copy is re-sent as DOWN to
                // start a fresh gesture that onInterceptTouchEvent can take.
                if (scrollView instanceof ScrollView) {
                    if (scrollView.getScrollY() == 0 && isAtTop && dy > 0 && !dispatchedToChild) {
                        dispatchedToChild = true;
                        // The copy is made before ev is changed to CANCEL, so it keeps this move's
                        // coordinates.
                        MotionEvent et = MotionEvent.obtain(ev);
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        dispatchTouchEvent(ev);

                        et.setAction(MotionEvent.ACTION_DOWN);
                        return dispatchTouchEvent(et);
                    }
                } else if (scrollView instanceof ListView) {
                    ListView lv = (ListView) scrollView;
                    View c = lv.getChildAt(lv.getFirstVisiblePosition());
                    if (!dispatchedToChild && c != null && c.getTop() == 0 && isAtTop && dy > 0) {
                        dispatchedToChild = true;
                        MotionEvent et = MotionEvent.obtain(ev);
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        dispatchTouchEvent(ev);

                        et.setAction(MotionEvent.ACTION_DOWN);
                        return dispatchTouchEvent(et);
                    }
                } else if (scrollView instanceof RecyclerView) {
                    RecyclerView rv = (RecyclerView) scrollView;
                    // Same hand-off as above, where "at top" means the RecyclerView cannot scroll
                    // up any further.
                    if (!dispatchedToChild && !ViewCompat.canScrollVertically(rv, -1) && isAtTop && dy > 0) {
                        dispatchedToChild = true;
                        MotionEvent et = MotionEvent.obtain(ev);
                        ev.setAction(MotionEvent.ACTION_CANCEL);
                        dispatchTouchEvent(ev);

                        et.setAction(MotionEvent.ACTION_DOWN);
                        return dispatchTouchEvent(et);
                    }
                }
                break;
            default:
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The three children are found by fixed ids, so a layout using this class must define
        // them; any other type of scroll child makes inflation fail with a RuntimeException.
        topView = findViewById(R.id.id_sticky_nav_layout_top);
        indicatorView = findViewById(R.id.id_sticky_nav_layout_indicator);
        scrollView = (ViewGroup) findViewById(R.id.id_sticky_nav_layout_recycler);
        if (!(scrollView instanceof ScrollView) && !(scrollView instanceof ListView) && !(scrollView instanceof RecyclerView))
            throw new RuntimeException("ScrollView must by ScrollView、ListView、RecyclerView !");
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A ListView with no adapter or no items is left to the default handling, so the layout
        // never starts its own drag then.
        if (scrollView instanceof ListView) {
            ListView lv = (ListView) scrollView;
            if (lv.getAdapter() == null || lv.getAdapter().getCount() == 0)
                return super.onInterceptTouchEvent(ev);
        }

        int action = ev.getAction();
        float y = ev.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                lastY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastY;
                // Moves within touchSlop are left to the children; only a larger move can start a
                // drag.
                if (Math.abs(dy) > touchSlop) {
                    isDragging = true;

                    if (scrollView instanceof ScrollView) {
                        // Intercepts in either direction while the header is partly visible, or
                        // when it is hidden, the child is at its top and the finger moves down to
                        // pull it back; by Java precedence this reads !isAtTop || (atTop &&
                        // isAtTop && dy > 0).
                        if (!isAtTop || scrollView.getScrollY() == 0 && isAtTop && dy > 0) {
                            obtainVelocityTracker();
                            velocityTracker.addMovement(ev);
                            // lastY is reset so that onTouchEvent's first dy starts from here and
                            // does not count the slop distance again.
                            lastY = y;
                            return true;
                        }
                    } else if (scrollView instanceof ListView) {
                        ListView lv = (ListView) scrollView;
                        View c = lv.getChildAt(lv.getFirstVisiblePosition());
                        // A ListView counts as at its top when the child read here sits at the
                        // list's top padding.
                        if (!isAtTop || c != null && c.getTop() == lv.getPaddingTop() && isAtTop && dy > 0) {
                            obtainVelocityTracker();
                            velocityTracker.addMovement(ev);
                            lastY = y;
                            return true;
                        }
                    } else if (scrollView instanceof RecyclerView) {
                        RecyclerView lv = (RecyclerView) scrollView;
                        if (!isAtTop || !ViewCompat.canScrollVertically(lv, -1) && isAtTop && dy > 0) {
                            obtainVelocityTracker();
                            velocityTracker.addMovement(ev);
                            lastY = y;
                            return true;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The scroll child is sized to the layout height minus the indicator, so with the header
        // scrolled out the indicator and child fill the view exactly; a 1000 px layout with a 100
        // px indicator gives 900 px. The change is posted to run after this measure pass, and
        // requestLayout then measures again, so the check stops it once the heights match.
        final ViewGroup.LayoutParams params = scrollView.getLayoutParams();
        if (params.height != getMeasuredHeight() - indicatorView.getMeasuredHeight()) {
            post(new Runnable() {
                @Override
                public void run() {
                    params.height = getMeasuredHeight() - indicatorView.getMeasuredHeight();
                    requestLayout();
                }
            });
        }

        LinearLayout.LayoutParams topParams = (LinearLayout.LayoutParams) topView.getLayoutParams();
        // A 300 px header with 10 px top and bottom margins gives a stickyHeight of 320.
        stickyHeight = topView.getMeasuredHeight() + topParams.bottomMargin + topParams.topMargin;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Every event, including the first DOWN, goes to the tracker so that UP can compute a
        // fling velocity.
        obtainVelocityTracker();
        velocityTracker.addMovement(event);

        int action = event.getAction();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                // A touch stops a running fling so the finger takes over at the current position.
                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }

                // 记录第一个点
                lastY = y;
                // Returning true claims the gesture, so later MOVE and UP events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = y - lastY;

                Log.e("TAG", "dy = " + dy + " , y = " + y + " , mLastY = " + lastY);

                if (!isDragging && Math.abs(dy) > touchSlop) {
                    isDragging = true;
                }

                if (isDragging) {
                    // The content follows the finger: an upward move of 20 px (dy −20) raises
                    // scrollY by 20, clamped by scrollTo.
                    scrollBy(0, (int) (-dy));

                    // 已滚到吸顶位置时，把事件作为DOWN重新分发给子视图
                    if (getScrollY() == stickyHeight && dy < 0) {
                        event.setAction(MotionEvent.ACTION_DOWN);
                        dispatchTouchEvent(event);

                        // Clearing the flag lets dispatchTouchEvent hand a later downward pull
                        // back to this layout.
                        dispatchedToChild = false;
                    }
                }

                this.lastY = y;
                break;
            case MotionEvent.ACTION_CANCEL:
                isDragging = false;
                recycleVelocityTracker();

                if (!scroller.isFinished()) {
                    scroller.abortAnimation();
                }
                break;
            case MotionEvent.ACTION_UP:
                isDragging = false;

                // Velocity in pixels per second (1000 ms units), capped at maxFlingVelocity.
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();

                if (Math.abs(velocityY) > minFlingVelocity) {
                    // The sign is flipped because a finger moving up (negative Y velocity) should
                    // raise scrollY; −2000 px/s flings toward stickyHeight at 2000.
                    flingScroll(-velocityY);
                }
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void scrollTo(int x, int y) {
        // Every scroll, including flings and scrollBy, is clamped to 0..stickyHeight; isAtTop is
        // refreshed even when the position does not change.
        if (y < 0) y = 0;
        if (y > stickyHeight) y = stickyHeight;
        if (y != getScrollY()) super.scrollTo(x, y);

        isAtTop = getScrollY() == stickyHeight;
    }
}
