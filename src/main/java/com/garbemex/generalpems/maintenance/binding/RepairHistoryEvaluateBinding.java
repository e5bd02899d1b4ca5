/*
 * Declares the views and the two bindable variables of the repair evaluation screen. The view
 * model and click listener are protected so RepairHistoryEvaluateBindingImpl can read them while
 * rebinding, and they are set through the abstract setters it implements.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryEvaluateViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

/**
 * 维修评价页面
 */
public abstract class RepairHistoryEvaluateBinding extends ViewDataBinding {
    public final Button buttonConfirm;
    public final EditText editComment;
    public final ImageView imageSign;
    public final ImageView imageBack;
    public final RatingBar ratingBar;
    public final TextView textTitle;
    /**
     * Written by setViewModel and read in the subclass's executeBindings and edit listeners;
     * assigning it directly raises no dirty bit, so no rebind follows.
     */
    protected RepairHistoryEvaluateViewModel viewModel;
    /**
     * Set through setClickListener; the subclass attaches it to the back image.
     */
    protected View.OnClickListener clickListener;

    protected RepairHistoryEvaluateBinding(Object bindingComponent, View root, int localFieldCount,
                                           Button buttonConfirm, EditText editComment, ImageView imageSign, ImageView imageBack,
                                           TitleBarWrap layoutAboutTitleBar, RatingBar ratingBar, TextView textTitle, TextView textSign) {
        super(bindingComponent, root, localFieldCount);
        this.buttonConfirm = buttonConfirm;
        this.editComment = editComment;
        this.imageSign = imageSign;
        this.imageBack = imageBack;
        this.ratingBar = ratingBar;
        this.textTitle = textTitle;
    }

    public abstract void setViewModel(RepairHistoryEvaluateViewModel viewModel);

    public abstract void setClickListener(View.OnClickListener clickListener);

}
