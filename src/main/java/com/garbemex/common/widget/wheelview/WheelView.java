/*
 * A vertical picker that fills visibleItems child rows from a WheelViewAdapter around currentItem,
 * then draws a centre highlight and fading shadows over them. Each change goes through
 * rebuildItems, which recreates the rows by way of indexOfRow. That covers a new adapter, the
 * cyclic flag, the row count, the current item, and data changes reported through the registered
 * observer. Touch handling takes every event away from the children. Each item-height of drag
 * becomes a one-step setCurrentItem, and a release without a drag counts as a click on the row
 * under the finger.
 */
package com.garbemex.common.widget.wheelview;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel: shows visibleItems items of its adapter centred on the current item, moves one
 * item per item-height dragged, and reports clicks on an item by its index.
 */
public class WheelView extends LinearLayout {

    public interface OnWheelChangedListener {
        void onChanged(WheelView wheel, int oldValue, int newValue);
    }

    public interface OnItemChangedListener {
        void onItemChanged(WheelView wheel, int oldValue, int newValue);
    }

    public interface OnWheelClickedListener {
        void onItemClicked(WheelView wheel, int itemIndex);
    }

    private WheelViewAdapter viewAdapter;
    private int currentItem = 0;
    private int visibleItems = 5;
    private boolean cyclic = false;
    /**
     * These are gradient stops running from the edge inward. dispatchDraw builds shadows only from
     * two or more colours and caches the drawables until setShadowsColors clears them.
     */
    private int[] shadowColors = new int[]{0xFF111111, 0x00AAAAAA, 0x00AAAAAA};
    private GradientDrawable topShadow;
    private GradientDrawable bottomShadow;
    private Drawable centerDrawable;

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final List<OnItemChangedListener> changedListeners = new ArrayList<>();
    private final List<OnWheelClickedListener> clickingListeners = new ArrayList<>();

    /**
     * lastY marks how far the drag has already been turned into steps. downY is the press point
     * used for the slop test, and moved marks the gesture as a drag so the release is not taken as
     * a click.
     */
    private float lastY;
    private float downY;
    private boolean moved;
    private final int touchSlop;

    /**
     * setViewAdapter registers this observer on the adapter. Any data change or invalidation
     * recreates all the rows.
     */
    private final DataSetObserver dataObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            rebuildItems();
        }

        @Override
        public void onInvalidated() {
            rebuildItems();
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setOrientation(VERTICAL);
        setWillNotDraw(false);
        // Movement within this distance of the press point still counts as a tap.
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(WheelViewAdapter adapter) {
        // The observer is removed from the old adapter, so its later changes no longer rebuild
        // this wheel.
        if (viewAdapter != null) {
            viewAdapter.unregisterDataSetObserver(dataObserver);
        }
        viewAdapter = adapter;
        if (viewAdapter != null) {
            viewAdapter.registerDataSetObserver(dataObserver);
        }
        rebuildItems();
    }

    public WheelViewAdapter getViewAdapter() {
        return viewAdapter;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        rebuildItems();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        rebuildItems();
    }

    public void setShadowsColors(int[] colors) {
        shadowColors = colors;
        // Clearing the cached gradients makes the next draw build them from the new colours.
        topShadow = null;
        bottomShadow = null;
        invalidate();
    }

    public void setCenterDrawable(Drawable drawable) {
        centerDrawable = drawable;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void setCurrentItem(int index) {
        setCurrentItem(index, false);
    }

    /**
     * Moves to the item; the wheel is not animated, so {@code animated} only exists for the callers.
     */
    public void setCurrentItem(int index, boolean animated) {
        int count = itemsCount();
        // With no adapter or an empty one there is nothing to select, so currentItem stays as it
        // is.
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (cyclic) {
                // The index wraps around: index -1 with a count of 10 gives ((-1 % 10) + 10) % 10
                // = 9.
                index = ((index % count) + count) % count;
            } else {
                // The index is clamped: index 12 with a count of 10 gives 9, and -3 gives 0.
                index = Math.max(0, Math.min(count - 1, index));
            }
        }
        // The same index still refreshes the rows but notifies no listener.
        if (index == currentItem) {
            rebuildItems();
            return;
        }
        int old = currentItem;
        currentItem = index;
        rebuildItems();
        // Iterating over copies lets a listener add listeners during its callback without
        // disturbing the loop.
        for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, currentItem);
        }
        for (OnItemChangedListener listener : new ArrayList<>(changedListeners)) {
            listener.onItemChanged(this, old, currentItem);
        }
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public void addChangedListener(OnItemChangedListener listener) {
        changedListeners.add(listener);
    }

    public void addClickingListener(OnWheelClickedListener listener) {
        clickingListeners.add(listener);
    }

    private int itemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    /**
     * Index shown in the given row (0 = top), or -1 for an empty row of a non-cyclic wheel.
     */
    private int indexOfRow(int row) {
        int count = itemsCount();
        // Row visibleItems / 2 holds the current item. With currentItem 3 and 5 rows, row 0 shows
        // 3 + 0 - 2 = 1.
        int index = currentItem + row - visibleItems / 2;
        if (count == 0) {
            return -1;
        }
        if (cyclic) {
            // With a count of 10 and currentItem 0, row 0 gives index -2, which wraps to 8.
            return ((index % count) + count) % count;
        }
        return index >= 0 && index < count ? index : -1;
    }

    private void rebuildItems() {
        int count = itemsCount();
        // If the data shrank under the selection, it is pulled to the last item (current 7, count
        // 5 gives 4) and no listener is told.
        if (count > 0 && currentItem >= count) {
            currentItem = count - 1;
        }
        // The old children are kept by row, so each row's previous view can be offered to the
        // adapter as convertView.
        List<View> old = new ArrayList<>();
        for (int i = 0; i < getChildCount(); i++) {
            old.add(getChildAt(i));
        }
        removeAllViews();
        for (int row = 0; row < visibleItems; row++) {
            int index = indexOfRow(row);
            View convert = row < old.size() ? old.get(row) : null;
            View item = index >= 0 ? viewAdapter.getItem(index, convert, this) : null;
            // This covers rows outside a non-cyclic range and adapters that return null for an
            // index.
            if (item == null) {
                // Keeps the row's height so the current item stays centred.
                item = viewAdapter != null && count > 0 ? viewAdapter.getItem(0, null, this) : new View(getContext());
                item.setVisibility(INVISIBLE);
            } else {
                item.setVisibility(VISIBLE);
            }
            // addView throws if the view still has a parent, so the view is detached first.
            if (item.getParent() != null) {
                ((LinearLayout) item.getParent()).removeView(item);
            }
            LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            params.gravity = Gravity.CENTER_HORIZONTAL;
            addView(item, params);
        }
        invalidate();
    }

    private int itemHeight() {
        // A height of 250 with 5 rows gives 50. The floor of 1 keeps the drag loop and the click
        // row division from using zero.
        return visibleItems > 0 ? Math.max(1, getHeight() / visibleItems) : Math.max(1, getHeight());
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children are drawn first, so the highlight and shadows paint over them.
        super.dispatchDraw(canvas);
        int itemHeight = itemHeight();
        // With a height of 250 and items 50 high, centerTop is 100. The centre band spans 100 to
        // 150, and the shadows cover 0 to 100 and 150 to 250.
        int centerTop = (getHeight() - itemHeight) / 2;
        if (centerDrawable != null) {
            centerDrawable.setBounds(0, centerTop, getWidth(), centerTop + itemHeight);
            centerDrawable.draw(canvas);
        }
        if (shadowColors != null && shadowColors.length >= 2) {
            if (topShadow == null) {
                topShadow = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, shadowColors);
                bottomShadow = new GradientDrawable(GradientDrawable.Orientation.BOTTOM_TOP, shadowColors);
            }
            topShadow.setBounds(0, 0, getWidth(), centerTop);
            topShadow.draw(canvas);
            bottomShadow.setBounds(0, centerTop + itemHeight, getWidth(), getHeight());
            bottomShadow.draw(canvas);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Taking every touch means item views never receive touches themselves, and clicks are
        // found in onTouchEvent instead.
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The event is still consumed, so a disabled or empty wheel passes nothing to the views
        // behind it.
        if (!isEnabled() || viewAdapter == null) {
            return true;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = downY = event.getY();
                moved = false;
                if (getParent() != null) {
                    // This stops scrolling ancestors from taking over the vertical drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (Math.abs(event.getY() - downY) > touchSlop) {
                    moved = true;
                }
                float delta = event.getY() - lastY;
                int itemHeight = itemHeight();
                // With items 50 high, a drag of +120 steps twice toward earlier items and moves
                // lastY by 100, so the remaining 20 carries over to the next move.
                while (Math.abs(delta) >= itemHeight) {
                    // Dragging down brings the earlier items into the centre.
                    setCurrentItem(currentItem + (delta > 0 ? -1 : 1));
                    lastY += delta > 0 ? itemHeight : -itemHeight;
                    delta = event.getY() - lastY;
                }
                break;
            case MotionEvent.ACTION_UP:
                if (!moved) {
                    // With items 50 high, a tap at y 130 hits row 2, which in a 5-row wheel is the
                    // centre item.
                    int row = (int) (event.getY() / itemHeight());
                    int index = indexOfRow(row);
                    if (index >= 0) {
                        for (OnWheelClickedListener listener : new ArrayList<>(clickingListeners)) {
                            listener.onItemClicked(this, index);
                        }
                    }
                }
                break;
            default:
                break;
        }
        return true;
    }
}
