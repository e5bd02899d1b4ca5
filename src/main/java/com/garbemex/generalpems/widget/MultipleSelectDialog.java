/*
 * Shows a bottom list of IMultipleSelectBean items where the user picks one row or several, then
 * reports the picked row indexes on confirm. The constructor stores the lists and calls initView.
 * initView sizes the window, wires the buttons, and hands the items and preselected items to an
 * inner adapter that keeps the selection as a set of positions. Confirm passes that set to the
 * listener; cancel and outside touches just close the dialog. When a preselected item is found by
 * title, the list scrolls so that row sits near its middle.
 */
package com.garbemex.generalpems.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.util.ScreenUtils;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.protocols.bean.response.IMultipleSelectBean;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class MultipleSelectDialog<T extends IMultipleSelectBean> extends Dialog {

    private Context context;
    private MultipleSelectAdapter<T> adapter;
    private List<T> items;
    private boolean singleChoice;
    private OnSelectListener listener;
    private List<T> selectedItems;

    /**
     * Defaults to multiple choice.
     */
    public MultipleSelectDialog(Context context, OnSelectListener listener, List<T> items, List<T> selectedItems) {
        this(context, listener, false, items, selectedItems);
    }

    public MultipleSelectDialog(Context context, OnSelectListener listener, boolean singleChoice, List<T> items, List<T> selectedItems) {
        super(context, R.style.NoTitleDialog);
        this.listener = listener;
        this.singleChoice = singleChoice;
        this.items = items;
        this.context = context;
        this.selectedItems = selectedItems;

        initView();
    }

    /**
     * Finds where the first preselected item sits in items by comparing titles with
     * TextUtils.equals, which treats two null titles as equal. It returns -1 when there is no
     * preselection, no items or no title match. Only the first preselected item counts: selections
     * [B, D] over [A, B, C, D] give 1.
     */
    private int findInitialPosition(){
        IMultipleSelectBean initialPositionBean = selectedItems != null && !selectedItems.isEmpty() ? selectedItems.get(0) : null;
        if (initialPositionBean == null){
            return -1;
        }
        if (items == null || items.isEmpty()){
            return -1;
        }
        for (int i = 0; i < items.size(); i++) {
            if (TextUtils.equals(initialPositionBean.getTitle(), items.get(i).getTitle())){
                return i;
            }
        }

        return -1;
    }

    private void initView() {
        View contentView = View.inflate(getContext(), R.layout.dialog_item_multiple_select, null);
        setContentView(contentView);
        setCanceledOnTouchOutside(true);

        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setWindowAnimations(R.style.DialogAnim);
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
            lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            // Ten or more items cap the window at half the screen height, so a long list scrolls
            // inside it instead of growing. Below ten, the window wraps its content. On a 1920 px
            // screen, for example, the height becomes 960.
            if (items != null && items.size() >= 10){
                lp.height = ScreenUtils.getScreenHeight(context)/2;
            }
            dialogWindow.setAttributes(lp);
        }

        TextView cancelView = contentView.findViewById(R.id.text_cancel);
        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        TextView confirmView = contentView.findViewById(R.id.text_confirm);
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null){
                    // The listener gets the adapter's own position set, not a copy, so it holds
                    // every toggle made before confirm.
                    listener.onSelect(adapter.getSelectedPositions());
                }
                dismiss();
            }
        });

        final RecyclerView recyclerView = contentView.findViewById(R.id.list_item_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable decorationDrawable = ContextCompat.getDrawable(context, R.drawable.shape_horizontal_divider);
        // The divider drawable is applied only when the resource resolves; otherwise the
        // decoration keeps its default drawable.
        if (decorationDrawable != null){
            dividerItemDecoration.setDrawable(decorationDrawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        adapter = new MultipleSelectAdapter<>(singleChoice, items, selectedItems);
        recyclerView.setAdapter(adapter);

        final int position = findInitialPosition();
        if (position != -1) {
            // Scroll the first preselected item to the vertical middle of the list
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
                        LinearLayoutManager linearLayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                        // Places the row's centre at the list's centre: a 600 px list and a 48 px
                        // row give 300 - 24 = 276 px from the top.
                        int offset = recyclerView.getMeasuredHeight() / 2 - getContext().getResources().getDimensionPixelSize(R.dimen.item_height_small) / 2;
                        linearLayoutManager.scrollToPositionWithOffset(position, offset);
                    }
                }
            });
        }
    }

    /**
     * Keeps the selection as indexes into items, not as item objects, so the positions hold only
     * while that list stays unchanged.
     */
    private static class MultipleSelectAdapter<T extends IMultipleSelectBean> extends RecyclerView.Adapter<MultipleSelectAdapter.ItemViewHolder> {

        Set<Integer> selectedPositions;
        List<T> items;
        boolean singleChoice;

        /**
         * Preselection here matches items by hashCode, while findInitialPosition matches by title.
         * Every item whose hash equals any selected item's hash is marked, so equal hashes can
         * mark several rows. A null or empty list on either side leaves nothing selected.
         */
        MultipleSelectAdapter(boolean singleChoice, List<T> items, List<T> selectedItems){
            this.singleChoice = singleChoice;
            this.items = items;
            this.selectedPositions = new HashSet<>();

            if (items == null || items.isEmpty()){
                return;
            }
            if (selectedItems == null || selectedItems.isEmpty()){
                return;
            }

            for (int i = 0; i < items.size(); i++){
                T item = items.get(i);
                int itemHashCode = item.hashCode();
                for (T selectedItem : selectedItems){
                    if (itemHashCode == selectedItem.hashCode()){
                        selectedPositions.add(i);
                    }
                }
            }
        }

        public Set<Integer> getSelectedPositions(){
            return selectedPositions;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            // The position is stored as the row's tag so that the click listener, created once per
            // holder, can read which row the holder shows now.
            holder.itemView.setTag(position);
            if (selectedPositions.contains(position)){
                holder.itemView.setSelected(true);
                holder.nameView.setSelected(true);
                holder.flagView.setVisibility(View.VISIBLE);
            } else {
                holder.itemView.setSelected(false);
                holder.nameView.setSelected(false);
                holder.flagView.setVisibility(View.INVISIBLE);
            }

            // INVISIBLE rather than GONE keeps the star and flag space in the row when they are
            // hidden.
            holder.starView.setVisibility(items.get(position).isMain() ? View.VISIBLE : View.INVISIBLE);
            holder.nameView.setText(items.get(position).getTitle());
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemViewHolder viewHolder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_select_dialog, parent, false));
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // In multiple choice, a click toggles the row. In single choice, clicking the
                    // selected row does nothing, and clicking another row clears the set and
                    // selects it. The whole list is rebound then, because the previously selected
                    // row also has to be redrawn.
                    int position = (int)view.getTag();

                    if (selectedPositions.contains(position)){
                        if (!singleChoice) {
                            selectedPositions.remove(position);
                            notifyItemChanged(position);
                        }
                    } else {
                        if (!singleChoice){
                            selectedPositions.add(position);
                            notifyItemChanged(position);
                        } else {
                            selectedPositions.clear();
                            selectedPositions.add(position);
                            notifyDataSetChanged();
                        }
                    }
                }
            });
            return viewHolder;
        }

        @Override
        public int getItemCount() {
            // Null items count as an empty list.
            return items == null ? 0 : items.size();
        }

        static class ItemViewHolder extends RecyclerView.ViewHolder {
            TextView starView;
            TextView nameView;
            ImageView flagView;
            ItemViewHolder(View view){
                super(view);
                starView =  view.findViewById(R.id.text_star_char);
                nameView = view.findViewById(R.id.text_item_name);
                flagView = view.findViewById(R.id.image_select_flag);
            }
        }
    }


    public interface OnSelectListener {
        void onSelect(Set<Integer> positions);
    }
}
