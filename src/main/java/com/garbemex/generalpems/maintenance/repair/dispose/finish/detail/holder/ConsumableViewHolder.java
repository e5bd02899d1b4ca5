/*
 * Renders one consumable row: the title comes from the ConsumableItem, and the detail fields come
 * from its ConsumableBean. A tap on the delete icon or the name hands the item to the
 * ActionListener from FinishDetailAdapter. Typing in the count field writes the number straight
 * into the bean, so the bean holds the latest count. All wiring happens in bind, which must run
 * for each item the holder shows.
 */
package com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.holder;

import android.text.InputType;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.FinishDetailAdapter.ActionListener;
import com.garbemex.generalpems.maintenance.repair.dispose.finish.detail.model.ConsumableItem;
import com.garbemex.generalpems.widget.CommonInputItemView;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.protocols.bean.response.ConsumableBean;

public class ConsumableViewHolder extends ChildViewHolder<ConsumableItem> {
    private CommonItemView nameView;

    private CommonInputItemView countInput;

    private CommonItemView typeView;

    private CommonItemView priceView;

    private CommonItemView unitView;

    private CommonItemView remarkView;

    private ImageView deleteView;

    private TextView titleView;

    /**
     * This value is fixed at construction, and when it is null, edit and delete taps do nothing.
     */
    private ActionListener listener;

    public ConsumableViewHolder(View itemView, ActionListener listener) {
        super(itemView);
        this.listener = listener;
        titleView = itemView.findViewById(R.id.consumable_title);
        deleteView = itemView.findViewById(R.id.image_delete);
        nameView = itemView.findViewById(R.id.item_consumable_name);
        countInput = itemView.findViewById(R.id.item_consumable_num);
        typeView = itemView.findViewById(R.id.item_consumable_type);
        priceView = itemView.findViewById(R.id.item_consumable_price);
        unitView = itemView.findViewById(R.id.item_consumable_unit);
        remarkView = itemView.findViewById(R.id.item_consumable_remark);
    }

    private void deleteItem(ConsumableItem item, View view) {
        if (listener != null) {
            listener.onItemDelete(item);
        }
    }

    private void editItem(ConsumableItem item, View view) {
        if (listener != null) {
            listener.onItemEdit(item);
        }
    }

    /**
     * Each text change copies the input's current value into the bean, so the bean always has the
     * last typed count. With no bean, the typing is dropped.
     */
    private void onCountChanged(ConsumableBean bean) {
        if (bean != null) {
            bean.setCount(countInput.getValue());
        }
    }

    @Override
    public void bind(ItemType item) {
        // The cast relies on the adapter sending only type 4098 here, which is the type that
        // ConsumableItem reports.
        ConsumableItem consumable = ((ConsumableItem) item);
        ConsumableBean bean = consumable.getBean();

        // The listeners are set again on every bind so that a recycled holder acts on the item it
        // now shows, not the item it showed before.
        deleteView.setOnClickListener((view) -> {
            deleteItem(consumable, view);
        });

        nameView.setOnClickListener((view) -> {
            editItem(consumable, view);
        });

        titleView.setText(consumable.getName());
        countInput.setTextChangeListener(() -> {
            onCountChanged(bean);
        });
        // The input is limited to numbers again on each bind.
        countInput.setInputType(InputType.TYPE_CLASS_NUMBER);

        if (bean != null) {
            nameView.setValue(bean.getName());
            typeView.setValue(bean.getCategoryName());
            priceView.setValue(bean.getPrice());
            unitView.setValue(bean.getUnit());
            remarkView.setValue(bean.getRemarks());
            countInput.setValue(bean.getCount());

        } else {
            // A null bean clears every field, so a recycled row shows no values left from its
            // previous item.
            nameView.setValue(null);
            typeView.setValue(null);
            priceView.setValue(null);
            unitView.setValue(null);
            remarkView.setValue(null);
            countInput.setValue(null);

        }

    }


}
