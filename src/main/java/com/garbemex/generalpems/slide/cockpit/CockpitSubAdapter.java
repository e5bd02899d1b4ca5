/*
 * Feeds a horizontal carousel of cockpit tiles that looks endless. While the list is non-empty,
 * the adapter reports Integer.MAX_VALUE items and maps each position back into the list by
 * remainder. Each tile is sized to a fifth of the RecyclerView's width, so five fit across.
 * smoothScrollToNext advances the carousel by one tile and sends it back to the start near the end
 * of the range.
 */
package com.garbemex.generalpems.slide.cockpit;

import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.v3.R;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

import java.util.List;

public class CockpitSubAdapter extends RecyclerView.Adapter<CockpitSubAdapter.CockpitSubViewHolder> {

  private List<ConfigurationResponseBean.CockpitBean.TablesBeanXX> cockpits;

  @Override
  public CockpitSubViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    View v = LayoutInflater.from(parent.getContext())
        .inflate(R.layout.item_cockpit_sub, parent, false);
    RecyclerView rv = (RecyclerView) parent;
    ViewGroup.LayoutParams layoutParams = v.getLayoutParams();
    // The width is a fifth of the parent's current width; if the RecyclerView has not been laid
    // out yet this comes out as 0.
    layoutParams.width = rv.getWidth() / 5;
    v.setLayoutParams(layoutParams);
    return new CockpitSubViewHolder(v);
  }

  @Override
  public void onBindViewHolder(CockpitSubViewHolder holder, int position) {
    // Wraps the virtual position into the list: with 3 tables, position 7 shows table 1.
    int realPos = position % cockpits.size();
    ConfigurationResponseBean.CockpitBean.TablesBeanXX cockpitItem = cockpits.get(realPos);
    holder.titleText.setText(cockpitItem.getTitle());
    holder.valueText.setText(cockpitItem.getValue());
    if (!CollectionUtils.isEmpty(cockpitItem.getKeys())) {
      holder.unitText.setText(cockpitItem.getKeys().get(0).getUnit());
    } else {
      // Cleared explicitly so a recycled holder does not keep the previous tile's unit.
      holder.unitText.setText(null);
    }
  }

  public void smoothScrollToNext(RecyclerView recyclerView){

    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
    int itemCount = layoutManager.getChildCount();
    int firstItem = layoutManager.findFirstVisibleItemPosition();
    int lastItem = layoutManager.findLastVisibleItemPosition();

    // The target is one past the first visible tile; once the target plus four more tiles would
    // reach the item count, it wraps to 0.
    int target = firstItem+1;
    if(target+4 >= getItemCount()) {
      target = 0;
    }
    final int finalTarget = target;
    RecyclerView.SmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
      @Override
      protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // scrolling back to the start is much slower
        if(finalTarget == 0){
          return 15000f/ displayMetrics.densityDpi;
        } else {
          return 150f/ displayMetrics.densityDpi;
        }
      }

      @Override
      public PointF computeScrollVectorForPosition(int targetPosition) {
        // A zero vector makes LinearSmoothScroller jump straight to a target that is not laid out,
        // instead of scrolling toward it.
        return new PointF(0, 0);
      }

      @Override
      protected int getVerticalSnapPreference() {
        // SNAP_TO_START lines the target up with the leading edge, so it becomes the first visible
        // tile.
        return LinearSmoothScroller.SNAP_TO_START;
      }

      @Override
      protected int getHorizontalSnapPreference() {
        return LinearSmoothScroller.SNAP_TO_START;
      }
    };
    smoothScroller.setTargetPosition(target);
    recyclerView.getLayoutManager().startSmoothScroll(smoothScroller);
  }

  public void setCockpits(List<ConfigurationResponseBean.CockpitBean.TablesBeanXX> cockpits) {
    // Replaces the list and refreshes every row; a null or empty list empties the carousel.
    this.cockpits = cockpits;
    this.notifyDataSetChanged();
  }

  @Override
  public int getItemCount() {
    if(cockpits == null || cockpits.isEmpty()){
      return 0;
    }
    // Reports a huge count so the carousel never runs out; onBindViewHolder maps positions back by
    // remainder.
    return Integer.MAX_VALUE;
  }

  static class CockpitSubViewHolder extends RecyclerView.ViewHolder {

    TextView titleText;
    TextView valueText;
    TextView unitText;

    CockpitSubViewHolder(View itemView) {
      super(itemView);
      titleText = itemView.findViewById(R.id.text_sub_item_name);
      valueText = itemView.findViewById(R.id.text_sub_item_value);
      unitText = itemView.findViewById(R.id.text_sub_item_unit);
    }
  }
}
