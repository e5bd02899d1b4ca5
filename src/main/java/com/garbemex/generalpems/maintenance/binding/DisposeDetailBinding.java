/*
 * Declares the base binding for a dispose-detail screen: a subclass passes every inflated view
 * into the protected constructor, which keeps a subset as public final fields that callers use to
 * reach views directly. The two abstract setters are where a concrete binding accepts a click
 * handler and a DisposeDetailViewModel into the protected nullable fields. This class holds no
 * binding logic of its own, so callers set the two variables through the setters and then read the
 * view fields.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.repair.dispose.detail.DisposeDetailViewModel;
import com.garbemex.generalpems.maintenance.widget.NestRecyclerView;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.TitleBarWrap;

abstract public class DisposeDetailBinding extends ViewDataBinding {

    // views
    public final Button confirmButton;
    public final Button rejectButton;
    public final Button acceptButton;
    public final Button pauseButton;
    public final Button resumeButton;
    public final Button finishButton;
    public final Button submitButton;
    public final Button closeButton;
    public final ImageView arrowImage;
    public final ImageView consumableArrowImage;
    public final ImageView signatureImage;
    public final ImageView pictureImage;
    public final CommonItemView firstItemView;
    public final CommonItemView secondItemView;
    public final LinearLayout firstLayout;
    public final LinearLayout secondLayout;
    public final LinearLayout thirdLayout;
    public final LinearLayout fourthLayout;
    public final RatingBar ratingBar;
    public final NestRecyclerView consumableRecycler;
    public final NestRecyclerView processRecordRecycler;
    public final TextView titleText;
    /**
     * Holds the handler given to setClickHandler; it stays null until a subclass stores one, so
     * any code reading it must allow for null.
     */
    @Nullable
    protected View.OnClickListener mClickHandler;
    /**
     * Holds the view model given to setViewModel; it is nullable on the same terms as the click
     * handler.
     */
    @Nullable
    protected DisposeDetailViewModel mViewModel;

    /**
     * Receives the views in the order the subclass maps them; the TitleBarWrap, both FrameLayouts
     * and five of the six TextViews are accepted but not stored, so only the twenty-two fields
     * above are set.
     */
    protected DisposeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
            , Button confirmButton, Button rejectButton, Button acceptButton, Button pauseButton
            , Button resumeButton, Button finishButton, Button submitButton, Button closeButton
            , ImageView arrowImage, ImageView consumableArrowImage, ImageView signatureImage, ImageView pictureImage
            , CommonItemView firstItemView, CommonItemView secondItemView
            , TitleBarWrap titleBarWrap
            , LinearLayout firstLayout, FrameLayout frameLayout, LinearLayout secondLayout, LinearLayout thirdLayout
            , FrameLayout frameLayout1, LinearLayout fourthLayout, RatingBar ratingBar, NestRecyclerView consumableRecycler
            , NestRecyclerView processRecordRecycler, TextView textView, TextView textView1, TextView textView2
            , TextView textView3, TextView textView4, TextView textView5
    ) {
        // The base class must be built before any field is assigned; _localFieldCount tells it how
        // many observable slots a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.rejectButton = rejectButton;
        this.acceptButton = acceptButton;
        this.pauseButton = pauseButton;
        this.resumeButton = resumeButton;
        this.finishButton = finishButton;
        this.submitButton = submitButton;
        this.closeButton = closeButton;
        this.arrowImage = arrowImage;
        this.consumableArrowImage = consumableArrowImage;
        this.signatureImage = signatureImage;
        this.pictureImage = pictureImage;
        this.firstItemView = firstItemView;
        this.secondItemView = secondItemView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.thirdLayout = thirdLayout;
        this.fourthLayout = fourthLayout;
        this.ratingBar = ratingBar;
        this.consumableRecycler = consumableRecycler;
        this.processRecordRecycler = processRecordRecycler;
        // titleText is taken from textView1, the second of the six TextView arguments, not from
        // textView.
        this.titleText = textView1;
    }

    /**
     * Abstract so that each concrete binding decides how storing the handler marks its bindings
     * dirty and requests a rebind.
     */
    public abstract void setClickHandler(@Nullable View.OnClickListener clickHandler);

    /**
     * Abstract for the same reason as setClickHandler; a null view model is allowed by the
     * annotation.
     */
    public abstract void setViewModel(@Nullable DisposeDetailViewModel viewModel);
}
