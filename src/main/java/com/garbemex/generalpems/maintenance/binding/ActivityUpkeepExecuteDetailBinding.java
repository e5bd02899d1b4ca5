/*
 * Declares the abstract view holder for the upkeep-execution detail screen. It keeps references to
 * the back button, device list, status, count, end-date and order text views, and declares a click
 * listener and an UpkeepExecuteViewModel that a concrete subclass stores and turns into view
 * updates. The constructor receives more views than it keeps: the title bar and the two count
 * layouts are not stored as fields.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.upkeep.execute.detail.UpkeepExecuteViewModel;
import com.garbemex.generalpems.maintenance.widget.NestRecyclerView;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class ActivityUpkeepExecuteDetailBinding extends ViewDataBinding {


    @NonNull
    public final NestRecyclerView deviceRecycler;

    @NonNull
    public final TextView statusText;
    /**
     * Set through setViewModel in the subclass and read when bindings run, so it can be null until
     * a screen assigns it.
     */
    protected UpkeepExecuteViewModel viewModel;

    @NonNull
    public final TextView anomalyCountText;

    @NonNull
    public final TextView normalCountText;

    @NonNull
    public final TextView endDateText;
    @NonNull
    public final TextView orderText;
    @NonNull
    public final ImageView backButton;


    /**
     * Set through setListener; the subclass attaches it to backButton and to no other view.
     */
    protected View.OnClickListener listener;

    protected ActivityUpkeepExecuteDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backButton, TitleBarWrap titleBarWrap, RelativeLayout layoutHomeCommunicationAnomaly, RelativeLayout layoutHomeCommunicationNormal, NestRecyclerView deviceRecycler, TextView anomalyCountText, TextView normalCountText, TextView statusText, TextView endDateText, TextView orderText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.deviceRecycler = deviceRecycler;
        this.anomalyCountText = anomalyCountText;
        this.normalCountText = normalCountText;
        this.statusText = statusText;
        this.endDateText = endDateText;
        this.orderText = orderText;
    }

    public abstract void setListener(@Nullable View.OnClickListener listener);

    public abstract void setViewModel(@Nullable UpkeepExecuteViewModel viewModel);
}
