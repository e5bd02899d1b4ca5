/*
 * Abstract base for a layout binding that exposes a node picker, a filter image, a title text and
 * a content layout, and that holds a click listener and a FaultLocationSelectViewModel for a
 * concrete subclass to apply through the two abstract setters.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation.FaultLocationSelectViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.picker.PickerNodeView;

public abstract class FaultLocationBinding extends ViewDataBinding {

    // views
    public final LinearLayout contentLayout;
    public final ImageView filterImage;
    public final TextView titleText;
    public final PickerNodeView nodePicker;
    // variables
    protected View.OnClickListener clickListener;
    protected FaultLocationSelectViewModel viewModel;

    /**
     * The views arrive already looked up by the subclass; _localFieldCount is the number of
     * observable slots that subclass uses.
     */
    protected FaultLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView filterImage
        , TitleBarWrap filterTitleBar
        , LinearLayout contentLayout
        , PickerNodeView nodePicker
        , TextView titleText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.filterImage = filterImage;
        this.contentLayout = contentLayout;
        this.nodePicker = nodePicker;
        this.titleText = titleText;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    public abstract void setViewModel(@Nullable FaultLocationSelectViewModel ViewModel);
}
