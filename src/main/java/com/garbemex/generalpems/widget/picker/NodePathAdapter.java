/*
 * Shows a breadcrumb-like path of NodeInfo entries by name; addNode grows it at the end, and a
 * click cuts it back. The recycler and the companion emptyView are both hidden while the path is
 * empty and both shown once it has entries. After each change the list scrolls to its last entry.
 * A click first reports the clicked node to the listener, then drops that node and every node
 * after it.
 */
package com.garbemex.generalpems.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.publiclib.R;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.ArrayList;
import java.util.List;

public class NodePathAdapter extends RecyclerView.Adapter<NodePathAdapter.NodePathViewHolder> {
    private final Context context;
    private OnNodePathSelectListener listener;
    private List<NodeInfo> nodes;
    private final RecyclerView recyclerView;
    /**
     * Its visibility is switched together with the recycler's in every place the adapter changes
     * it.
     */
    private View emptyView;

    NodePathAdapter(RecyclerView recyclerView, View emptyView, Context context, OnNodePathSelectListener listener) {
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.context = context;
        nodes = null;
        this.listener = listener;
        // Both views start hidden because the path starts empty.
        recyclerView.setVisibility(View.GONE);
        this.emptyView.setVisibility(View.GONE);
    }

    @Override
    public void onBindViewHolder(NodePathViewHolder holder, int position) {
        holder.itemView.setTag(nodes.get(position));
        holder.titleView.setText(nodes.get(position).getNodeName());
    }

    @Override
    public NodePathViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NodePathViewHolder holder =
                new NodePathViewHolder(
                        LayoutInflater.from(context)
                                .inflate(R.layout.item_node_path, parent, false));
        holder.itemView.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final NodeInfo node = (NodeInfo) v.getTag();
                        // The listener is called before the path is trimmed, and it is still
                        // called when the node is not found below.
                        listener.onSelect((NodeInfo) v.getTag());
                        int size = nodes.size();
                        // 找到被点击节点在路径中的位置，路径截断到该位置之前
                        int index = -1;
                        // The loop does not stop at the first hit, so if the same node id appears
                        // more than once, the last position wins.
                        for (int i = 0; i < nodes.size(); i++) {
                            if (nodes.get(i).getNodeId().equals(node.getNodeId())) {
                                index = i;
                            }
                        }
                        if (index == -1) {
                            return;
                        }
                        recyclerView.setVisibility(((index == 0) ? View.GONE : View.VISIBLE));
                        emptyView.setVisibility(((index == 0) ? View.GONE : View.VISIBLE));
                        // Example: with path [A, B, C], clicking C gives index 2 and leaves [A,
                        // B]; clicking A gives index 0, sets the path to null and hides both
                        // views.
                        if (index == 0) {
                            nodes = null;
                            notifyDataSetChanged();
                        } else {
                            // subList returns a view backed by the earlier list, so later addNode
                            // calls append through that view.
                            nodes = nodes.subList(0, index);
                            notifyDataSetChanged();
                            recyclerView.scrollToPosition(getItemCount() - 1);
                        }
                    }
                });
        return holder;
    }

    /**
     * Creates the list lazily on the first add, including after a click at index 0 has set it back
     * to null.
     */
    void addNode(NodeInfo node) {
        if (nodes == null) {
            nodes = new ArrayList<>();
        }
        nodes.add(node);
        notifyDataSetChanged();
        recyclerView.setVisibility(View.VISIBLE);
        emptyView.setVisibility(View.VISIBLE);
        recyclerView.scrollToPosition(getItemCount() - 1);
    }

    @Override
    public int getItemCount() {
        return (nodes == null)? 0 : nodes.size();
    }

    static class NodePathViewHolder extends RecyclerView.ViewHolder {
        TextView titleView;

        NodePathViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.text_node_path_name);
        }
    }

    public interface OnNodePathSelectListener {
        void onSelect(NodeInfo node);
    }
}
