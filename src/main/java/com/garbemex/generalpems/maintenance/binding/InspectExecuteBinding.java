/*
 * Exposes the submit button, back button, inspection list and plan name text of an inspection
 * execution screen, plus setters for its view model and click listener, while a subclass supplies
 * the views.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class InspectExecuteBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final RecyclerView inspectRecycler;
    @NonNull
    public final TextView planNameText;
    // variables
    protected InspectExecuteViewModel viewModel;
    protected View.OnClickListener clickListener;

    /**
     * The title bar view is accepted like the others but kept in no field.
     */
    protected InspectExecuteBinding(Object bindingComponent, View root, int localFieldCount
        , Button submitButton, ImageView backButton, TitleBarWrap layoutTitleBar
        , RecyclerView inspectRecycler, TextView planNameText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.backButton = backButton;
        this.inspectRecycler = inspectRecycler;
        this.planNameText = planNameText;
    }

    public abstract void setViewModel(@Nullable InspectExecuteViewModel viewModel);

    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);

}
