/*
 * Exposes the views of the repair history detail screen: a submit button, four image slots, fault
 * type and handler rows, rating, comment and photo sections, a rating bar, and nested lists for
 * parts and attachments. The view model and a shared click listener are kept in @Bindable fields,
 * and subclasses fill them through the abstract setters so that changes reach the layout. The
 * constructor passes the binding component, root view and local field count to ViewDataBinding
 * first, then keeps the views as final fields.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryDetailViewModel;
import com.garbemex.generalpems.maintenance.widget.NestRecyclerView;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class RepairHistoryDetailBinding extends ViewDataBinding {

    @NonNull
    public final Button submitButton;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final CommonItemView faultTypeItem;
    @NonNull
    public final CommonItemView handlerItem;
    @NonNull
    public final LinearLayout ratingLayout;
    @NonNull
    public final LinearLayout commentLayout;
    @NonNull
    public final LinearLayout photosLayout;
    @NonNull
    public final RatingBar ratingBar;
    @NonNull
    public final NestRecyclerView partsRecyclerView;
    @NonNull
    public final NestRecyclerView attachmentRecyclerView;
    /**
     * Read by the subclass's binding pass, so it is only changed through setViewModel, which also
     * schedules the rebind.
     */
    @Bindable
    protected RepairHistoryDetailViewModel viewModel;
    /**
     * One listener serves several clickable views; the handler tells clicks apart by the view it
     * receives.
     */
    @Bindable
    protected View.OnClickListener clickListener;
    /**
     * Null is allowed and clears the model for the next binding pass.
     */
    public abstract void setViewModel(@Nullable RepairHistoryDetailViewModel viewModel);
    public abstract void setClickListener(@Nullable View.OnClickListener clickListener);
    /**
     * Only thirteen of the passed views are kept as public fields: the button, the four images,
     * the two item rows, the three section layouts, the rating bar and the two nested lists.
     */
    protected RepairHistoryDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, Button submitButton, ImageView firstImage, ImageView secondImage, ImageView thirdImage, ImageView fourthImage, CommonItemView faultTypeItem, CommonItemView handlerItem, TitleBarWrap toolbar, FrameLayout attachmentLayout, LinearLayout ratingLayout, LinearLayout commentLayout, FrameLayout commentParentLayout, LinearLayout photosLayout, RatingBar ratingBar, NestRecyclerView partsRecyclerView, NestRecyclerView attachmentRecyclerView, TextView ratingTipText, TextView commentTipText, TextView photosTipText, TextView attachmentName, TextView attachmentFileName, TextView attachmentDelete) {
        // The base class must be set up before any field is assigned, because it owns the root
        // view and the dirty-tracking machinery.
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = submitButton;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.faultTypeItem = faultTypeItem;
        this.handlerItem = handlerItem;
        this.ratingLayout = ratingLayout;
        this.commentLayout = commentLayout;
        this.photosLayout = photosLayout;
        this.ratingBar = ratingBar;
        this.partsRecyclerView = partsRecyclerView;
        this.attachmentRecyclerView = attachmentRecyclerView;
    }

}
