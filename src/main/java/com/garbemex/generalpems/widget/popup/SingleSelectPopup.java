/*
 * Builds a dropdown PopupWindow that shows a single-choice list through SingleSelectAdapter and
 * reports the outcome through PopupSelectCallback. Picking a row calls onSelect and then dismisses
 * the window, which fires onDismiss. A selection therefore produces both callbacks in that order,
 * while closing without a choice produces only onDismiss. toggle opens the popup below an anchor
 * view at the anchor's width, or closes it if it is already open.
 */
package com.garbemex.generalpems.widget.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.publiclib.R;

import java.util.List;

public class SingleSelectPopup<T> extends PopupWindow {

  public SingleSelectPopup(final Context context, List<T> elements, T selectedElement,
      PopupSelectCallback<T> callback) {
    View contentView = LayoutInflater.from(context)
        .inflate(R.layout.popup_single_select, null);
    setContentView(contentView);

    setWidth(WindowManager.LayoutParams.WRAP_CONTENT);
    setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
    setFocusable(true);
    setOutsideTouchable(true);
    update();
    // A non-null background drawable, even one wrapping no bitmap, lets PopupWindow close on
    // outside touches and the back key.
    setBackgroundDrawable(new BitmapDrawable(context.getResources(), (Bitmap) null));
    setAnimationStyle(android.R.style.Animation_Dialog);
    RecyclerView selectRecycler = contentView.findViewById(R.id.recycler_single_popup_window);

    ViewGroup pushLayout = contentView.findViewById(R.id.layout_single_popup_push);
    ViewGroup pullLayout = contentView.findViewById(R.id.layout_single_popup_pull);
    // 超过6项时固定高度并显示上下提示
    if (elements != null && elements.size() > 6) {
      selectRecycler.setHasFixedSize(true);
      selectRecycler.setLayoutManager(new FixedRowNumberLinearLayoutManager(context));
      pushLayout.setVisibility(View.VISIBLE);
      pullLayout.setVisibility(View.VISIBLE);
    } else {
      selectRecycler.setLayoutManager(new LinearLayoutManager(context));
      pushLayout.setVisibility(View.GONE);
      pullLayout.setVisibility(View.GONE);
    }

    SingleSelectAdapter<T> adapter = new SingleSelectAdapter<>(context,
        new SingleSelectAdapter.OnSingleSelectListener<T>() {
          @Override
          public void onSelect(T selectElement) {
            callback.onSelect(selectElement);
            dismiss();
          }
        });
    adapter.setData(elements, selectedElement);
    selectRecycler.setAdapter(adapter);
    setOnDismissListener(
        new OnDismissListener() {
          @Override
          public void onDismiss() {
            callback.onDismiss();
          }
        });
  }

  public void toggle(View anchor) {
    if (!isShowing()) {
      // The width is reset on each show so the list matches the anchor's current width.
      setWidth(anchor.getWidth());
      update();
      showAsDropDown(anchor, 0, 0);
    } else {
      dismiss();
    }
  }

  public interface PopupSelectCallback<T> {
    void onSelect(T selectedElement);
    void onDismiss();
  }
}
