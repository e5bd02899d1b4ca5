/*
 * Shows a list of ItemBean names as a bottom dialog and reports the tapped item. The constructor
 * stores the list, listener and current choice, then initView sizes the window, hides the confirm
 * button and installs ItemAdapter with the position of the current choice. That position is found
 * once, by id equality, so the flag marks the first item that shares the chosen id. A row tap
 * dismisses the dialog first and then calls the listener with that item.
 */
package com.garbemex.generalpems.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Parcel;
import android.os.Parcelable;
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

import java.util.List;
import java.util.Objects;

/**
 * Single-choice sibling of MultipleSelectDialog: a bottom list dialog in which tapping a row
 * reports that item through OnItemSelect and closes the dialog. The row equal to the selected
 * item passed in (same id) is shown with the flag icon.
 */
public class ItemSelectDialog extends Dialog {

    private Context context;
    /**
     * The adapter reads this list on every bind and click and keeps no copy of its own, so
     * changing it while the dialog is open changes what the rows show.
     */
    private List<ItemBean> items;
    private OnItemSelect listener;
    private ItemBean selectedItem;

    public ItemSelectDialog(Context context, List<ItemBean> items, OnItemSelect listener, ItemBean selectedItem) {
        super(context, R.style.NoTitleDialog);
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.selectedItem = selectedItem;

        initView();
    }

    /**
     * indexOf compares with ItemBean.equals, that is by id; it gives -1 when nothing matches, as
     * do the null checks, and -1 equals no bound position, so no row is flagged.
     */
    private int findSelectedPosition() {
        if (selectedItem == null || items == null) {
            return -1;
        }
        return items.indexOf(selectedItem);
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
            // Ten or more rows cap the window at half of the height ScreenUtils reports, and the
            // list scrolls inside it; for example, 1920 gives a 960 px dialog, while nine rows
            // just wrap their content.
            if (items != null && items.size() >= 10) {
                lp.height = ScreenUtils.getScreenHeight(context) / 2;
            }
            dialogWindow.setAttributes(lp);
        }

        contentView.findViewById(R.id.text_cancel).setOnClickListener(v -> dismiss());
        // A tap on a row already chooses it, so there is nothing to confirm.
        contentView.findViewById(R.id.text_confirm).setVisibility(View.GONE);

        final RecyclerView recyclerView = contentView.findViewById(R.id.list_item_select);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context, DividerItemDecoration.VERTICAL);
        Drawable decorationDrawable = ContextCompat.getDrawable(context, R.drawable.shape_horizontal_divider);
        if (decorationDrawable != null) {
            dividerItemDecoration.setDrawable(decorationDrawable);
        }
        recyclerView.addItemDecoration(dividerItemDecoration);
        // The selected position is fixed when the adapter is built, so a later change of
        // selectedItem does not move the flag.
        recyclerView.setAdapter(new ItemAdapter(findSelectedPosition()));
    }

    private class ItemAdapter extends RecyclerView.Adapter<ItemViewHolder> {
        private final int selectedPosition;

        ItemAdapter(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @NonNull
        @Override
        public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemViewHolder holder = new ItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_item_select_dialog, parent, false));
            holder.itemView.setOnClickListener(v -> {
                // The position comes from the tag set in onBindViewHolder, so the single listener
                // per holder stays correct after the holder is rebound to another row.
                ItemBean item = items.get((int) v.getTag());
                // Closes the dialog before notifying, so the listener runs with it already
                // dismissed.
                dismiss();
                if (listener != null) {
                    listener.onItemSelect(item);
                }
            });
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull ItemViewHolder holder, int position) {
            holder.itemView.setTag(position);
            boolean selected = position == selectedPosition;
            holder.itemView.setSelected(selected);
            holder.nameView.setSelected(selected);
            // INVISIBLE rather than GONE keeps the flag's space, so names in flagged and unflagged
            // rows line up.
            holder.flagView.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
            // This dialog never shows the star from the shared row layout.
            holder.starView.setVisibility(View.GONE);
            holder.nameView.setText(items.get(position).getName());
        }

        @Override
        public int getItemCount() {
            return items == null ? 0 : items.size();
        }
    }

    private static class ItemViewHolder extends RecyclerView.ViewHolder {
        TextView starView;
        TextView nameView;
        ImageView flagView;

        ItemViewHolder(View view) {
            super(view);
            starView = view.findViewById(R.id.text_star_char);
            nameView = view.findViewById(R.id.text_item_name);
            flagView = view.findViewById(R.id.image_select_flag);
        }
    }

    public interface OnItemSelect {
        void onItemSelect(ItemBean itemBean);
    }

    /**
     * One choice: an integer id (the value sent to the server, also read as value or code), the
     * text shown, and the object it was built from. Two beans are equal when their ids are. The
     * data object is neither parcelled nor serialized.
     */
    public static class ItemBean implements Parcelable {
        private Integer id;
        private String name;
        /**
         * writeToParcel does not write this field, so a bean read back from a parcel has data
         * null.
         */
        private transient Object data;

        public ItemBean(Integer id, String name, Object data) {
            this.id = id;
            this.name = name;
            this.data = data;
        }

        protected ItemBean(Parcel in) {
            // Reads in the same order that writeToParcel writes; readValue and writeValue allow a
            // null id.
            id = (Integer) in.readValue(Integer.class.getClassLoader());
            name = in.readString();
        }

        public static final Creator<ItemBean> CREATOR = new Creator<ItemBean>() {
            @Override
            public ItemBean createFromParcel(Parcel in) {
                return new ItemBean(in);
            }

            @Override
            public ItemBean[] newArray(int size) {
                return new ItemBean[size];
            }
        };

        public Integer getId() {
            return id;
        }


        public Integer getValue() {
            return id;
        }

        public Integer getCode() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getText() {
            return name;
        }


        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ItemBean)) return false;
            // Only the id counts, so beans with the same id but different names are equal, and two
            // beans with null ids are equal too.
            return Objects.equals(id, ((ItemBean) o).id);
        }

        @Override
        public int hashCode() {
            // Hashes the same field that equals compares, so equal beans give equal hash codes.
            return Objects.hashCode(id);
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeValue(id);
            dest.writeString(name);
        }
    }
}
