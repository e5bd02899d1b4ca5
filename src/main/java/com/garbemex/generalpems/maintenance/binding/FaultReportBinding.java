/*
 * Abstract data-binding base for a fault report screen. It exposes image slots, input items, info
 * items, two voice record views and a hint text as public final fields. It also holds a click
 * listener and a FaultReportViewModel for a subclass to bind. The constructor receives every view
 * in a fixed parameter order and assigns those that have fields. The two setters are abstract, so
 * each concrete binding decides how a new listener or view model reaches the views.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportViewModel;
import com.garbemex.generalpems.maintenance.widget.VoiceRecordView;
import com.garbemex.generalpems.widget.CommonInputItemView;
import com.garbemex.generalpems.widget.CommonItemView;

public abstract class FaultReportBinding extends  ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView imageFirst;
    @androidx.annotation.NonNull
    public final ImageView imageSecond;
    @androidx.annotation.NonNull
    public final ImageView imageThird;
    @androidx.annotation.NonNull
    public final CommonInputItemView inputDescription;
    @androidx.annotation.NonNull
    public final CommonItemView itemDevice;
    @androidx.annotation.NonNull
    public final CommonItemView itemFaultType;
    @androidx.annotation.NonNull
    public final CommonItemView itemFaultLevel;
    @androidx.annotation.NonNull
    public final CommonItemView itemReportTime;
    @androidx.annotation.NonNull
    public final CommonItemView itemReporter;
    @androidx.annotation.NonNull
    public final CommonInputItemView inputRemark;
    @androidx.annotation.NonNull
    public final CommonItemView itemLocation;
    @androidx.annotation.NonNull
    public final CommonItemView itemStatus;
    @androidx.annotation.NonNull
    public final CommonItemView itemPhone;
    @androidx.annotation.NonNull
    public final VoiceRecordView voiceRecordDescription;
    @androidx.annotation.NonNull
    public final VoiceRecordView voiceRecordAudio;
    @androidx.annotation.NonNull
    public final TextView textHint;

    /**
     * Stored by the implementation of setClickListener; protected so the implementing subclass can
     * attach it to views during binding.
     */
    protected View.OnClickListener clickListener;
    /**
     * Stored by the implementation of setViewModel; protected so a subclass can read screen state
     * from it when binding.
     */
    protected FaultReportViewModel viewModel;

    /**
     * Parameters arrive positionally, so a caller must pass the views in exactly this order; two
     * adjacent parameters of the same type, such as the many CommonItemView arguments, would
     * compile when swapped but bind the wrong view.
     */
    protected FaultReportBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageFirst
        , ImageView imageSecond
        , ImageView imageThird
        , CommonInputItemView inputDescription
        , CommonItemView itemDevice
        , CommonItemView itemFaultType
        , CommonItemView itemFaultLevel
        , CommonItemView itemReportTime
        , CommonItemView itemReporter
        , CommonInputItemView inputRemark
        , CommonItemView itemLocation
        , CommonItemView itemStatus
        , CommonItemView itemPhone
        , com.garbemex.generalpems.widget.TitleBarWrap toolbar
        , android.widget.FrameLayout submitLayout
        , VoiceRecordView voiceRecordDescription
        , VoiceRecordView voiceRecordAudio
        , TextView textHint
        , TextView textView
    ) {
        // ViewDataBinding is set up first with the component, root and number of observable local
        // fields, before any view reference is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageFirst = imageFirst;
        this.imageSecond = imageSecond;
        this.imageThird = imageThird;
        this.inputDescription = inputDescription;
        this.itemDevice = itemDevice;
        this.itemFaultType = itemFaultType;
        this.itemFaultLevel = itemFaultLevel;
        this.itemReportTime = itemReportTime;
        this.itemReporter = itemReporter;
        this.inputRemark = inputRemark;
        this.itemLocation = itemLocation;
        this.itemStatus = itemStatus;
        this.itemPhone = itemPhone;
        this.voiceRecordDescription = voiceRecordDescription;
        this.voiceRecordAudio = voiceRecordAudio;
        this.textHint = textHint;
    }
    /**
     * Nullable, so a null listener is a valid value that an implementation must handle.
     */
    public abstract void setClickListener(@androidx.annotation.Nullable View.OnClickListener clickListener);
    /**
     * Nullable; passing null lets an implementation clear whatever it derived from the previous
     * view model.
     */
    public abstract void setViewModel(@androidx.annotation.Nullable FaultReportViewModel viewModel);
}
