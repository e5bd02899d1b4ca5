/*
 * Lists group strategies in a RecyclerView and narrows them with a name search. allStrategies
 * holds the full list given to setStrategies, and filteredStrategies holds the rows shown; they
 * are the same list until a filter publishes a result. The keyword stored by setKeyword lets
 * applyFilter repeat the last search after new data arrives. Each row binds its strategy and the
 * point listener into the item layout.
 */
package com.garbemex.generalpems.main.realmonitor.deploy.groupcontrol;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.databinding.ItemGroupControlBinding;
import com.garbemex.protocols.bean.response.GroupStrategyBean;
import com.garbemex.protocols.bean.response.StrategyPointBean;

import java.util.ArrayList;
import java.util.List;

public class GroupControlAdapter extends RecyclerView.Adapter<GroupControlAdapter.ViewHolder> implements Filterable {
    private List<GroupStrategyBean> allStrategies;
    private List<GroupStrategyBean> filteredStrategies;
    private CharSequence keyword;
    private OnPointSelectedListener pointListener;

    /**
     * Does nothing for an empty or null keyword, which leaves the list that setStrategies
     * installed.
     */
    public void applyFilter() {
        if (!TextUtils.isEmpty(keyword)) {
            getFilter().filter(keyword);
        }
    }

    public GroupStrategyBean getItem(int position) {
        return filteredStrategies.get(position);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            // Android's Filter runs this off the main thread. The match is a case-sensitive
            // substring of the name, so "Pump" matches "Pump A" but not "pump B". A strategy with
            // a null name never matches.
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                String key = constraint.toString();
                List<GroupStrategyBean> result;
                // An empty search returns the full list itself, not a copy.
                if (key.isEmpty()) {
                    result = allStrategies;
                } else {
                    List<GroupStrategyBean> list = new ArrayList<>();
                    if (allStrategies != null) {
                        for (GroupStrategyBean strategy : allStrategies) {
                            if (strategy.getStrategyName() != null && strategy.getStrategyName().contains(key)) {
                                list.add(strategy);
                            }
                        }
                    }
                    result = list;
                }
                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // Runs back on the main thread, so the shown list is swapped and the view notified
                // together.
                filteredStrategies = (List<GroupStrategyBean>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Zero rows until setStrategies has supplied a list.
        return filteredStrategies == null ? 0 : filteredStrategies.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bind(getItem(position), pointListener);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemGroupControlBinding binding = ItemGroupControlBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Shows the full list at once; a saved keyword is applied only when applyFilter is called.
     */
    public void setStrategies(List<GroupStrategyBean> strategies) {
        this.allStrategies = strategies;
        this.filteredStrategies = strategies;
        notifyDataSetChanged();
    }

    public void setKeyword(CharSequence keyword) {
        this.keyword = keyword;
    }

    public void setPointListener(OnPointSelectedListener pointListener) {
        this.pointListener = pointListener;
    }

    public interface OnPointSelectedListener {
        void onPointSelected(GroupStrategyBean groupStrategy, StrategyPointBean point);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ItemGroupControlBinding binding;

        ViewHolder(ItemGroupControlBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(GroupStrategyBean groupStrategy, OnPointSelectedListener listener) {
            binding.setGroupStrategy(groupStrategy);
            // The item layout gets the listener as its handler. executePendingBindings updates the
            // row now rather than on the next frame, which matters for recycled views.
            binding.setGroupControlHandler(listener);
            binding.executePendingBindings();
        }
    }
}
