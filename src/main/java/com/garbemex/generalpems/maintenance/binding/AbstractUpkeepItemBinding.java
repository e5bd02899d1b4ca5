/*
 * Declares the abstract binding for an upkeep list item. Public fields give callers the item's
 * progress bar, its summary and detail layouts, and its value text views. An UpkeepBean is bound
 * through the abstract setUpkeep, which a concrete subclass implements together with the code that
 * writes the bean's values into these views.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.widget.CircularProgressBar;
import com.garbemex.protocols.bean.response.UpkeepBean;

public abstract class AbstractUpkeepItemBinding extends ViewDataBinding {
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final LinearLayout summaryLayout;
    @NonNull
    public final LinearLayout detailLayout;
    @NonNull
    public final TextView planTimeText;
    @NonNull
    public final TextView actualTimeText;
    @NonNull
    public final TextView cycleText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final TextView remarkText;
    @NonNull
    public final TextView countText;
    @Bindable
    protected UpkeepBean upkeep;

    /**
     * Argument order is fixed by the concrete binding's super call. Most parameters are TextViews
     * or LinearLayouts, so reordering them compiles but binds the wrong views to the fields.
     */
    protected AbstractUpkeepItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CircularProgressBar progressBar, LinearLayout summaryLayout, LinearLayout remarkTagLayout
        , LinearLayout detailLayout, LinearLayout countTagLayout, LinearLayout actualTimeTagLayout, TextView nameTagText
        , TextView planTimeTagText, TextView planTimeText, TextView actualTimeText, TextView cycleText
        , TextView actualTimeTagText, TextView nameText, TextView cycleTagText, TextView statusText
        , TextView statusTagText, TextView remarkText, TextView remarkTagText, TextView countTagText
        , TextView countText, TextView progressLabelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.summaryLayout = summaryLayout;
        this.detailLayout = detailLayout;
        this.planTimeText = planTimeText;
        this.actualTimeText = actualTimeText;
        this.cycleText = cycleText;
        this.nameText = nameText;
        this.statusText = statusText;
        this.remarkText = remarkText;
        this.countText = countText;
    }

    /**
     * Null is allowed by the annotation, so an implementation must handle an item with no bean.
     */
    public abstract void setUpkeep(@Nullable UpkeepBean upkeep);
}
