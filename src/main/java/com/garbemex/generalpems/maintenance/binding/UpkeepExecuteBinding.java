/*
 * Abstract data-binding base for an upkeep execution screen. It exposes submit and cancel buttons,
 * a back image, a steps RecyclerView and a title text as public final fields, and holds an
 * UpkeepExecuteViewModel. The constructor takes views in a fixed order and stores those that have
 * fields; the click listener and view model setters are abstract and left to a subclass.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.upkeep.execute.UpkeepExecuteViewModel;

public abstract class UpkeepExecuteBinding extends  ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button buttonSubmit;
    @androidx.annotation.NonNull
    public final Button buttonCancel;
    @androidx.annotation.NonNull
    public final ImageView imageBack;
    @androidx.annotation.NonNull
    public final RecyclerView recyclerSteps;
    @androidx.annotation.NonNull
    public final TextView textTitle;

    /**
     * Written by the subclass's setViewModel and read by it when binding; no click listener field
     * is declared here, so an implementation keeps its own.
     */
    protected UpkeepExecuteViewModel viewModel;

    protected UpkeepExecuteBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button buttonSubmit
        , Button buttonCancel
        , ImageView imageBack
        , com.garbemex.generalpems.widget.TitleBarWrap toolbar
        , RecyclerView recyclerSteps
        , TextView textTitle
        , TextView statusText
    ) {
        // The superclass is initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonSubmit = buttonSubmit;
        this.buttonCancel = buttonCancel;
        this.imageBack = imageBack;
        this.recyclerSteps = recyclerSteps;
        this.textTitle = textTitle;
    }
    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);
    /**
     * Nullable, so an implementation must handle binding without a view model.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable UpkeepExecuteViewModel viewModel);
}
