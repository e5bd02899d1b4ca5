/*
 * Lists devices in a RecyclerView and narrows them by a name filter. setDevices points both the
 * full list and the shown list at the same list. setFilterText only stores the query, and
 * applyFilter runs it. The Filter does a substring match on device names, and publishResults swaps
 * in the matches and refreshes the list. Each row is bound through data binding to its device and
 * to the shared NodeClickListener.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.devicecontrol;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.databinding.DeviceControlItemBinding;
import com.garbemex.protocols.bean.response.ConfigurationResponseBean;

import java.util.ArrayList;
import java.util.List;

public class DeviceListAdapter extends RecyclerView.Adapter<DeviceListAdapter.DeviceViewHolder> implements Filterable {
    private List<ConfigurationResponseBean.Control.TablesBean.DevlistBean> allDevices;
    private List<ConfigurationResponseBean.Control.TablesBean.DevlistBean> filteredDevices;
    private NodeClickListener clickListener;
    private CharSequence filterText;

    /**
     * A null or empty query does nothing here, so the shown list is left as it is rather than
     * being reset. After setDevices, calling applyFilter reapplies the stored query to the new
     * data.
     */
    public void applyFilter() {
        if (!TextUtils.isEmpty(filterText)) {
            getFilter().filter(filterText);
        }
    }

    public CharSequence getFilterText() {
        return filterText;
    }

    @Override
    public Filter getFilter() {
        // Android's Filter calls performFiltering on a worker thread and publishResults on the
        // main thread.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String filtered = charSequence.toString();
                List<ConfigurationResponseBean.Control.TablesBean.DevlistBean> values;
                // An empty query returns the full list object itself, not a copy.
                if (filtered.isEmpty()) {
                    values = allDevices;
                } else {
                    List<ConfigurationResponseBean.Control.TablesBean.DevlistBean> result = new ArrayList<>();
                    // If no devices have been set, any non-empty query gives an empty result.
                    if (allDevices != null) {
                        for (ConfigurationResponseBean.Control.TablesBean.DevlistBean device : allDevices) {
                            // The match is case-sensitive. For example, "Pump" matches "Pump A"
                            // but not "pump a", and devices with a null name never match.
                            if (device.getDevName() != null && device.getDevName().contains(filtered)) {
                                result.add(device);
                            }
                        }
                    }
                    // publishResults assigns the result to the shown list before notifying the
                    // list.
                    values = result;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = values;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredDevices = (List<ConfigurationResponseBean.Control.TablesBean.DevlistBean>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Returns 0 before any devices are set, or when the filter produced a null list.
        return filteredDevices == null ? 0 : filteredDevices.size();
    }

    public ConfigurationResponseBean.Control.TablesBean.DevlistBean getDevice(int position) {
        // The position indexes the filtered list, so the same position can refer to a different
        // device after each filter run.
        return filteredDevices.get(position);
    }

    @Override
    public void onBindViewHolder(DeviceViewHolder holder, int position) {
        holder.bind(getDevice(position), clickListener);
    }

    @Override
    public DeviceViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new DeviceViewHolder(DeviceControlItemBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false));
    }

    public void setDevices(List<ConfigurationResponseBean.Control.TablesBean.DevlistBean> devices) {
        // The stored query is not reapplied here, so the full list is shown until applyFilter is
        // called.
        this.allDevices = devices;
        this.filteredDevices = devices;
        notifyDataSetChanged();
    }

    public void setFilterText(CharSequence filterText) {
        this.filterText = filterText;
    }

    public void setClickListener(NodeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    static class DeviceViewHolder extends RecyclerView.ViewHolder {
        DeviceControlItemBinding binding;

        DeviceViewHolder(DeviceControlItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * executePendingBindings applies the new device right away, so a recycled row does not
         * show the previous device's data for a frame.
         */
        void bind(ConfigurationResponseBean.Control.TablesBean.DevlistBean device, NodeClickListener listener) {
            binding.setDevice(device);
            binding.setDeviceControlItem(listener);
            binding.executePendingBindings();
        }
    }

    public interface NodeClickListener {
        void onNodeClick(ConfigurationResponseBean.Control.TablesBean.DevlistBean.NodesBean node);
    }
}
