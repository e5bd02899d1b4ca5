/*
 * Declares the abstract view holder for the finish-process screen. It keeps the back button, the
 * list and the submit text view, and declares setListener and setViewModel for a subclass to
 * implement. The title bar and title text passed to the constructor are not kept as fields.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.generalpems.maintenance.repair.dispose.finish.FinishProcessViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class FinishProcessBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView submitButton;


    /**
     * Set through setListener; the subclass attaches it to the back button.
     */
    protected View.OnClickListener listener;

    protected FinishProcessBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TitleBarWrap titleBarWrap, RecyclerView recyclerView, TextView submitButton, TextView textTitleBarTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.recyclerView = recyclerView;
        this.submitButton = submitButton;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    public abstract void setViewModel(@Nullable FinishProcessViewModel viewModel);
}
