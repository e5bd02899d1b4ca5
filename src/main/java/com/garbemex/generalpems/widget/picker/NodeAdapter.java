/*
 * Shows a flat list of tree nodes in a RecyclerView, with an expand icon on nodes that report
 * children, and highlights one node matched by getNodeId. Click handlers are attached once per
 * holder in onCreateViewHolder. They read the node from the view tags that onBindViewHolder sets,
 * so a recycled holder reports the node it currently shows. A row click passes the node to
 * onSelect and then marks it selected. An icon click only passes the node to onExpand and leaves
 * the list and the selection to the listener, which can replace them through setNodes and
 * setSelectedNode.
 */
package com.garbemex.generalpems.widget.picker;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.publiclib.R;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;

public class NodeAdapter extends RecyclerView.Adapter<NodeAdapter.NodeViewHolder> {
    private final Context context;
    private NodeInfo selectedNode;
    private OnNodeClickListener listener;
    private List<NodeInfo> nodes;

    NodeAdapter(Context context, OnNodeClickListener listener) {
        this.context = context;
        this.listener = listener;
        nodes = null;
    }

    @Override
    public void onBindViewHolder(NodeViewHolder holder, int position) {
        NodeInfo nodeInfo = nodes.get(position);
        holder.itemView.setTag(nodeInfo);
        holder.expandIcon.setTag(nodeInfo);
        holder.nameText.setText(nodeInfo.getNodeName());
        // Only a getHasChild value of exactly 1 shows the icon; any other value hides it.
        if (nodeInfo.getHasChild() == 1) {
            holder.expandIcon.setVisibility(View.VISIBLE);
        } else {
            holder.expandIcon.setVisibility(View.GONE);
        }
        // The row layout and the name are both toggled on each bind, so a recycled holder drops a
        // stale highlight.
        if (selectedNode != null && selectedNode.getNodeId().equals(nodeInfo.getNodeId())) {
            holder.itemLayout.setSelected(true);
            holder.nameText.setSelected(true);
        } else {
            holder.itemLayout.setSelected(false);
            holder.nameText.setSelected(false);
        }
    }

    @Override
    public NodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        NodeViewHolder nodeViewHolder = new NodeViewHolder(LayoutInflater.from(context).inflate(R.layout.item_node, parent, false));
        nodeViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener runs before selectedNode changes, so during onSelect the adapter
                // still holds the previous selection; the whole list is then rebound to move the
                // highlight.
                if (listener != null) {
                    listener.onSelect((NodeInfo) v.getTag());
                }
                selectedNode = (NodeInfo) v.getTag();
                notifyDataSetChanged();
            }
        });
        nodeViewHolder.expandIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onExpand((NodeInfo) v.getTag());
                }
            }
        });
        return nodeViewHolder;
    }

    public void setSelectedNode(NodeInfo selectedNode) {
        this.selectedNode = selectedNode;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return nodes == null ? 0 : nodes.size();
    }

    /**
     * Replaces the list reference and rebinds everything; null is allowed and counts as empty.
     */
    public void setNodes(List<NodeInfo> nodes) {
        this.nodes = nodes;
        notifyDataSetChanged();
    }

    public interface OnNodeClickListener {
        void onSelect(NodeInfo nodeInfo);

        void onExpand(NodeInfo nodeInfo);
    }

    static class NodeViewHolder extends RecyclerView.ViewHolder {
        TextView nameText;
        ImageView expandIcon;
        RelativeLayout itemLayout;

        NodeViewHolder(View view) {
            super(view);
            itemLayout = view.findViewById(R.id.layout_node_item);
            expandIcon = view.findViewById(R.id.image_node_picker_expand);
            nameText = view.findViewById(R.id.text_item_node_name);
        }
    }
}
