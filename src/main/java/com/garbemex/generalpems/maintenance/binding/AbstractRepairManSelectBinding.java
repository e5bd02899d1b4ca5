/*
 * Base for the repair-man selection screen's data binding. It keeps the back button, table header
 * row, RecyclerView, empty-state text and CommonFilterBar as final fields. A concrete subclass
 * implements setViewModel and setClickListener to bind a RepairManSelectViewModel and a click
 * listener, storing them in the protected viewModel and clickListener fields.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.repair.assigning.RepairManSelectViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.bar.CommonFilterBar;

public abstract class AbstractRepairManSelectBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final CommonFilterBar filterBar;
    /**
     * Null until setViewModel runs; protected for the implementing subclass.
     */
    protected RepairManSelectViewModel viewModel;

    /**
     * Of the seven TextView arguments only the second, named text, is kept, as emptyText. The
     * others and the title bar are not stored, so a subclass must pass the empty-state view in
     * exactly that position.
     */
    protected AbstractRepairManSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                             ImageView image,
                                             TitleBarWrap titleBarDir,
                                             LinearLayout layoutTableHeader,
                                             RecyclerView recycleRepairMen,
                                             TextView textRepairMen,
                                             TextView text,
                                             TextView textRepairState,
                                             TextView textRepairId,
                                             TextView textTimeCreate,
                                             TextView textTimeResponse,
                                             CommonFilterBar menu) {
        super(_bindingComponent, _root, _localFieldCount);

        backButton = image;
        headerLayout = layoutTableHeader;
        recyclerView = recycleRepairMen;
        emptyText = text;
        filterBar = menu;
    }

    public abstract void setViewModel(@Nullable RepairManSelectViewModel ViewModel);

    @Nullable
    protected View.OnClickListener clickListener;

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
