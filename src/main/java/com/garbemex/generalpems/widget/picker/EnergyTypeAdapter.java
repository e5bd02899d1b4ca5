/*
 * Lists energy-type entries in an AdapterView, one text row per entry, and keeps one selected
 * entry, matched by getEnergyTypeID. setItems replaces the list and the selection together and
 * rebinds. Each bound row carries its entry in the TextView tag, so the click handler reads the
 * entry from the view rather than from a position. A click that moves the selection to a different
 * ID rebinds every row and reports the new entry to the listener given at construction.
 */
package com.garbemex.generalpems.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.garbemex.generalpems.publiclib.R;
import com.garbemex.protocols.bean.response.EnergyInfoResponse;

import java.util.List;

public class EnergyTypeAdapter extends BaseAdapter {
    private Context context;
    /**
     * Null until setItems runs; getCount reports zero for null, so no rows are requested before
     * then.
     */
    private List<EnergyInfoResponse> items;
    private EnergyInfoResponse selectedItem;
    private OnEnergyTypeSelectedListener listener;

    EnergyTypeAdapter(Context context, OnEnergyTypeSelectedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public EnergyInfoResponse getItem(int i) {
        return items.get(i);
    }

    public void setItems(List<EnergyInfoResponse> items, EnergyInfoResponse selected) {
        selectedItem = selected;
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.item_energy_type, viewGroup, false);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        EnergyInfoResponse item = getItem(i);
        // Entries without a device make their row disabled, so touching it does not fire the click
        // handler set below.
        holder.nameText.setEnabled(item.getHasDevice());
        holder.nameText.setTag(item);
        holder.nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EnergyInfoResponse energyInfoResponse = (EnergyInfoResponse) v.getTag();
                // The selection moves only when one already exists and the clicked ID differs;
                // clicking the current entry, or any entry while nothing is selected, returns
                // without rebinding or notifying.
                if (selectedItem != null && !selectedItem.getEnergyTypeID().equals(energyInfoResponse.getEnergyTypeID())) {
                    selectedItem = energyInfoResponse;
                } else {
                    return;
                }
                notifyDataSetChanged();
                listener.onSelected(selectedItem);
            }
        });
        holder.nameText.setText(item.getEnergyTypeName());

        // Selected state is set in both branches so a recycled row does not keep the highlight of
        // the row it showed before.
        if (selectedItem != null && item.getEnergyTypeID().equals(selectedItem.getEnergyTypeID())) {
            holder.nameText.setSelected(true);
        } else {
            holder.nameText.setSelected(false);
        }
        return view;
    }

    public interface OnEnergyTypeSelectedListener {
        void onSelected(EnergyInfoResponse item);
    }


    static class ViewHolder {
        TextView nameText;

        ViewHolder(View root) {
            nameText = root.findViewById(R.id.text_item_energy_type);
        }
    }
}
