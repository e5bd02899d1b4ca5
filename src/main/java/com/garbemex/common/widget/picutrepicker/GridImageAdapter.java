/*
 * Backs a RecyclerView grid of picked media with cells built in code: an image plus a corner label
 * that reads "+" on the add cell and "×" on pictures. The item count adds one add cell after the
 * pictures while fewer than selectMax are held. Each picture's path is chosen from its cut,
 * compressed or original path and loaded through the shared ImageEngineProvider. Removing a
 * picture through its corner label edits the list and notifies the grid in place, while setData
 * replaces the whole list and refreshes everything.
 */
package com.garbemex.common.widget.picutrepicker;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked pictures. While fewer than the maximum are picked, a last "+" cell asks the
 * listener to add more; each picture has a corner "x" that removes it, unless the grid is
 * view-only (a maximum of 0 or less).
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {

    private static final int TYPE_ADD = 1;
    private static final int TYPE_PICTURE = 2;

    public interface AddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int position);
    }

    private final Context context;
    private final AddPicClickListener addPicClickListener;
    /**
     * Never null: setData swaps in a copy, or an empty list when given null.
     */
    private List<LocalMedia> list = new ArrayList<>();
    private int selectMax = 9;
    private OnItemClickListener itemClickListener;

    public GridImageAdapter(Context context, AddPicClickListener addPicClickListener) {
        this.context = context;
        this.addPicClickListener = addPicClickListener;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setData(List<LocalMedia> list) {
        // Copying means later changes to the caller's list do not reach the grid.
        this.list = list == null ? new ArrayList<>() : new ArrayList<>(list);
        notifyDataSetChanged();
    }

    /**
     * Returns the adapter's own list, so edits made through it change what the grid shows once it
     * is notified.
     */
    public List<LocalMedia> getData() {
        return list;
    }

    public void removeItem(int position) {
        if (position >= 0 && position < list.size()) {
            list.remove(position);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    /**
     * True only at index list.size(), which exists only while getItemCount counts the extra cell.
     */
    private boolean isAddCell(int position) {
        return position == list.size();
    }

    @Override
    public int getItemCount() {
        // For example, with selectMax 9, three pictures give four cells with "+" last, and nine
        // pictures give nine cells with no "+". With selectMax 0 or less, no add cell is ever
        // counted.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    @Override
    public int getItemViewType(int position) {
        return isAddCell(position) ? TYPE_ADD : TYPE_PICTURE;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Each cell is 80 dp tall (for example, 160 px at density 2) and as wide as its grid
        // column.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80,
                context.getResources().getDisplayMetrics());
        FrameLayout cell = new FrameLayout(context);
        cell.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, size));
        ImageView image = new ImageView(context);
        image.setScaleType(ImageView.ScaleType.CENTER_CROP);
        image.setBackgroundColor(Color.parseColor("#EEEEEE"));
        cell.addView(image, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        TextView corner = new TextView(context);
        corner.setGravity(Gravity.CENTER);
        corner.setTextColor(Color.DKGRAY);
        corner.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        cell.addView(corner, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        return new ViewHolder(cell, image, corner);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        if (getItemViewType(position) == TYPE_ADD) {
            holder.image.setImageDrawable(null);
            holder.corner.setText("+");
            // Clears a listener the recycled holder may keep from an earlier picture cell, so the
            // "+" label does not remove anything.
            holder.corner.setOnClickListener(null);
            holder.itemView.setOnClickListener(v -> addPicClickListener.onAddPicClick());
            return;
        }
        LocalMedia media = list.get(position);
        // A cut but uncompressed picture uses its cut path, a compressed one uses its compress
        // path, and any other uses its original path. An empty choice falls back to the original
        // path.
        String path = media.isCut() && !media.isCompressed() ? media.getCutPath()
                : media.isCompressed() ? media.getCompressPath() : media.getPath();
        if (TextUtils.isEmpty(path)) {
            path = media.getPath();
        }
        ImageEngineProvider.getInstance().loadGridImage(context, path, holder.image);
        holder.corner.setText("×");
        // Hidden when selectMax is 0 or less, which makes the grid view-only.
        holder.corner.setVisibility(selectMax > 0 ? View.VISIBLE : View.GONE);
        holder.corner.setOnClickListener(v -> {
            // Reads the holder's current position, since earlier removals can shift it away from
            // the position it was bound at.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // A full grid had no "+" cell; it comes back at the end.
                if (list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                notifyItemRangeChanged(index, list.size());
            }
        });
        holder.itemView.setOnClickListener(v -> {
            if (itemClickListener != null) {
                // Passes the current adapter position, which can be NO_POSITION while the holder
                // is leaving the grid.
                itemClickListener.onItemClick(v, holder.getAdapterPosition());
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView image;
        final TextView corner;

        ViewHolder(View itemView, ImageView image, TextView corner) {
            super(itemView);
            this.image = image;
            this.corner = corner;
        }
    }
}
