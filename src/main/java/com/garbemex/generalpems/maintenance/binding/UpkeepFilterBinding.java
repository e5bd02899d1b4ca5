/*
 * Declares the binding for the upkeep filter screen. It holds the reset and confirm buttons, a
 * check box, a text field, an image view, five linear layouts, a time-range picker, one radio
 * button, the radio group and four text views, and declares click-listener and filter view-model
 * setters for a subclass to implement.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.upkeep.filter.UpkeepFilterViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.picker.PickerTimeRangeView;

public abstract class UpkeepFilterBinding extends ViewDataBinding {

    public final Button resetButton;

    public final Button confirmButton;

    public final CheckBox checkBox;

    public final EditText editText;

    public final ImageView imageView;

    public final LinearLayout layoutTime;

    public final LinearLayout layoutType;

    public final LinearLayout layoutStatus;

    public final LinearLayout layoutDevice;

    public final LinearLayout layoutBottom;

    public final PickerTimeRangeView timeRangeView;

    public final RadioButton radioButton;

    public final RadioGroup radioGroup;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    /**
     * Protected so a subclass's setFilter can store the view model and read it when binding.
     */
    protected UpkeepFilterViewModel mFilter;

    /**
     * Only the arguments that have a same-purpose field are stored, with one exception in naming:
     * the radioButton field takes the radioButton2 argument. The title bar, the radioButton,
     * radioButton3, radioButton4 and radioButton5 arguments and textView5 are received without
     * being kept.
     */
    protected UpkeepFilterBinding(Object object, View view, int localFieldCount,
                                  Button resetButton, Button confirmButton, CheckBox checkBox, EditText editText, ImageView imageView,
                                  TitleBarWrap title, LinearLayout layoutTime, LinearLayout layoutType, LinearLayout layoutStatus,
                                  LinearLayout layoutDevice, LinearLayout layoutBottom, PickerTimeRangeView timeRangeView,
                                  RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4,
                                  RadioButton radioButton5, RadioGroup radioGroup, TextView textView1, TextView textView2, TextView textView3,
                                  TextView textView4, TextView textView5) {
        super(object, view, localFieldCount);
        this.resetButton = resetButton;
        this.confirmButton = confirmButton;
        this.checkBox = checkBox;
        this.editText = editText;
        this.imageView = imageView;
        this.layoutTime = layoutTime;
        this.layoutType = layoutType;
        this.layoutStatus = layoutStatus;
        this.layoutDevice = layoutDevice;
        this.layoutBottom = layoutBottom;
        this.timeRangeView = timeRangeView;
        this.radioButton = radioButton2;
        this.radioGroup = radioGroup;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
    }

    /**
     * A subclass supplies this setter, and the listener can then be attached to the screen's
     * clickable views.
     */
    public abstract void setClickListener(View.OnClickListener listener);

    /**
     * A subclass supplies this setter and keeps the view model in mFilter.
     */
    public abstract void setFilter(UpkeepFilterViewModel viewModel);

}
