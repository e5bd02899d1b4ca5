/*
 * Declares the binding for the assign-task detail screen. It keeps references to two buttons, two
 * image views, two item views, three linear layouts, a rating bar and a nested recycler view, and
 * declares setters for a detail view model and a click listener that a subclass implements.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.repair.assigning.detail.AssignTaskDetailViewModel;
import com.garbemex.generalpems.maintenance.widget.NestRecyclerView;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class AssignTaskDetailBinding extends ViewDataBinding {

    public final Button buttonLeft;

    public final Button buttonRight;

    public final ImageView imageView1;

    public final ImageView imageView2;

    public final CommonItemView itemView1;
    public final CommonItemView itemView2;

    public final LinearLayout layoutInfo;

    public final LinearLayout layoutBottom1;

    public final LinearLayout layoutBottom2;

    public final RatingBar ratingBar;

    public final NestRecyclerView recyclerView;

    /**
     * Protected so an implementing subclass can store the value passed to setViewModel and read it
     * when binding. It is null until a view model is set.
     */
    protected AssignTaskDetailViewModel mViewModel;

    /**
     * Protected for the same reason, holding the listener passed to setClickListener.
     */
    protected View.OnClickListener mClickListener;

    /**
     * localFieldCount goes to ViewDataBinding as the number of observable slots the subclass uses.
     * Only arguments with a matching field are kept: the title bar, both operation-panel frames
     * and the four text views are received but not stored.
     */
    protected AssignTaskDetailBinding(Object object, View view, int localFieldCount,
                                      Button buttonLeft, Button buttonRight, ImageView imageView1, ImageView imageView2, CommonItemView itemView1,
                                      CommonItemView itemView2, TitleBarWrap toolbar, LinearLayout layoutInfo, FrameLayout layoutOperationPanel,
                                      LinearLayout layoutBottom1, FrameLayout layoutOperationPanel2, LinearLayout layoutBottom2, RatingBar ratingBar,
                                      NestRecyclerView recyclerView, TextView textView1, TextView textView2, TextView textView3, TextView textView4) {
        super(object, view, localFieldCount);
        this.buttonLeft = buttonLeft;
        this.buttonRight = buttonRight;
        this.imageView1 = imageView1;
        this.imageView2 = imageView2;
        this.itemView1 = itemView1;
        this.itemView2 = itemView2;
        this.layoutInfo = layoutInfo;
        this.layoutBottom1 = layoutBottom1;
        this.layoutBottom2 = layoutBottom2;
        this.ratingBar = ratingBar;
        this.recyclerView = recyclerView;
    }

    public abstract void setClickListener(View.OnClickListener listener);

    public abstract void setViewModel(AssignTaskDetailViewModel viewModel);

}
