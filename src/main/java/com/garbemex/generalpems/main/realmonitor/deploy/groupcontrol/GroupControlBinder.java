/*
 * Renders a group strategy's control points into a LinearLayout as GroupControlValueItemView rows,
 * with AO points before DO points. Existing rows are reused, only the count difference is added or
 * removed, and each row gets its point and a listener that reports the strategy and point back.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol;

import android.content.Context;
import android.widget.LinearLayout;

import com.garbemex.protocols.bean.response.GroupStrategyBean;
import com.garbemex.protocols.bean.response.StrategyPointBean;

import java.util.ArrayList;
import java.util.List;

public class GroupControlBinder {

    /**
     * The container must hold only GroupControlValueItemView children, because each child is cast.
     * A null point list is skipped, and if both are null or empty the container is cleared.
     */
    public static void bindStrategyPoints(LinearLayout container, GroupStrategyBean strategy, GroupControlAdapter.OnPointSelectedListener listener) {
        Context context = container.getContext();
        List<StrategyPointBean> pointList = new ArrayList<>();
        if (strategy.getAoPoint() != null) {
            pointList.addAll(strategy.getAoPoint());
        }
        if (strategy.getDoPoint() != null) {
            pointList.addAll(strategy.getDoPoint());
        }
        if (pointList.isEmpty()) {
            container.removeAllViews();
            return;
        }
        // Reuse existing item views, adding or removing only the difference
        int difference = pointList.size() - container.getChildCount();
        if (difference >= 0) {
            for (int j = 0; j < difference; j++) {
                GroupControlValueItemView valueItemView = new GroupControlValueItemView(context);
                container.addView(valueItemView);
            }
        } else {
            // With 2 points and 5 rows the difference is -3, so 3 views are removed starting at
            // index 5 - 3 = 2.
            container.removeViews(container.getChildCount() + difference, -difference);
        }
        for (int j = 0; j < pointList.size(); j++) {
            GroupControlValueItemView valueItemView = (GroupControlValueItemView) container.getChildAt(j);
            StrategyPointBean point = pointList.get(j);
            valueItemView.setValue(point);
            valueItemView.setValueListener(v -> listener.onPointSelected(strategy, point));
        }
    }
}
