/*
 * Connects the upkeep filter screen to an UpkeepFilterViewModel in both directions.
 * executeBindings observes the model's startDate, custom, endDate and keyword LiveData. It formats
 * the dates with DateUtils and pushes the values into the date texts, the check box and the edit
 * text. Two inverse listeners write check box and edit text changes back into custom and keyword.
 * A LiveData change arrives through onFieldChange, sets its own dirty bit and triggers a rebind of
 * only the views that depend on it, and the reset button calls filter.reset() through onItemClick.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.listeners.ItemClickListener;
import com.garbemex.generalpems.maintenance.upkeep.filter.UpkeepFilterViewModel;
import com.garbemex.generalpems.maintenance.util.DateUtils;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.generalpems.widget.picker.PickerTimeRangeView;

import java.util.Calendar;

public class UpkeepFilterBindingImpl extends UpkeepFilterBinding implements ItemClickListener.ItemClickCallback {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Built once in the constructor from this binding as callback with the number 1, and attached
     * to resetButton only on the full-refresh pass.
     */
    private final View.OnClickListener mCallback1;
    // Writes the check box state back into filter.custom
    private InverseBindingListener checkedListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // If the filter or its custom LiveData is absent, the new box state is dropped.
            boolean checked = checkBox.isChecked();
            UpkeepFilterViewModel filter = mFilter;
            boolean filterDt = (filter != null);
            MutableLiveData<Boolean> custom = null;
            if (filterDt) {
                custom = filter.getCustom();
            }
            boolean customDt = (custom != null);
            if (customDt) {
                // Setting the LiveData reports back through onFieldChange and a rebind;
                // CompoundButtonBindingAdapter.setChecked then finds the box already in that state
                // and leaves it alone, so no loop follows.
                custom.setValue(checked);
            }
        }
    };
    // Writes the edit text content back into filter.keyword
    private InverseBindingListener textListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(editText);
            // Reads mFilter at event time, so the listener always writes to the current model even
            // though it is attached only once.
            UpkeepFilterViewModel filter = mFilter;
            boolean filterDt = (filter != null);
            MutableLiveData<String> keyword = null;
            if (filterDt) {
                keyword = filter.getKeyword();
            }
            boolean keywordDt = (keyword != null);
            if (keywordDt) {
                // The rebind this causes sets the same text back; TextViewBindingAdapter.setText
                // skips equal text, so typing neither loops nor moves the cursor.
                keyword.setValue(text);
            }
        }
    };

    public UpkeepFilterBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 24 view slots; slots 8 to 23 are located by id through sViewsWithIds, the rest
        // through the layout's binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }

    private UpkeepFilterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed LiveData fields, matching local ids 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
                , (Button) bindings[7], (Button) bindings[22], (CheckBox) bindings[6], (EditText) bindings[1]
                , (ImageView) bindings[9], (TitleBarWrap) bindings[8], (LinearLayout) bindings[21], (LinearLayout) bindings[19]
                , (LinearLayout) bindings[20], (LinearLayout) bindings[11], (LinearLayout) bindings[12], (PickerTimeRangeView) bindings[23]
                , (RadioButton) bindings[14], (RadioButton) bindings[18], (RadioButton) bindings[15], (RadioButton) bindings[16]
                , (RadioButton) bindings[17], (RadioGroup) bindings[13], (TextView) bindings[5], (TextView) bindings[3]
                , (TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[10]);
        // The tags were only needed to locate the views, so they are cleared once the views are
        // held in fields.
        this.resetButton.setTag(null);
        this.checkBox.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView1.setTag(null);
        this.textView2.setTag(null);
        this.textView3.setTag(null);
        this.textView4.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback1 = new ItemClickListener(this, 1);
        // Bit 0x40 is the only bit that attaches the click and inverse listeners, so this first
        // pass both wires them up and fills every view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A plain assignment is enough because every block in executeBindings tests a mask
            // that includes 0x40.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the slots given to updateLiveDataRegistration: 0 startDate, 1 custom, 2
        // endDate, 3 keyword.
        switch (localFieldId) {
            case 0:
                return onChangeStartTime((MutableLiveData<Calendar>) object, fieldId);
            case 1:
                return onChangeDelayFlag((MutableLiveData<Boolean>) object, fieldId);
            case 2:
                return onChangeEndTime((MutableLiveData<Calendar>) object, fieldId);
            case 3:
                return onChangeKeyword((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeStartTime(MutableLiveData<Calendar> FilterStartTime, int fieldId) {
        // LiveData reports changes with BR._all; returning true makes the binding schedule a
        // rebind, which then refreshes only the views under bit 0x1.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeDelayFlag(MutableLiveData<Boolean> FilterCurrentFlag, int fieldId) {
        // Handles local id 1, the custom LiveData, and marks bit 0x2 so only the check box is
        // refreshed.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeEndTime(MutableLiveData<Calendar> FilterEndTime, int fieldId) {
        // Handles local id 2, the endDate LiveData, and marks bit 0x4 for the end date texts.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeKeyword(MutableLiveData<String> FilterKeyword, int fieldId) {
        // Handles local id 3, the keyword LiveData, and marks bit 0x8 for the edit text.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts filter and clickListener; any other id returns false.
        if (BR.filter == variableId) {
            setFilter((UpkeepFilterViewModel) variable);
        } else if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFilter(@Nullable UpkeepFilterViewModel Filter) {
        // Bit 0x20 reaches all four LiveData blocks, which re-register the observers on the new
        // model's LiveData and reread every value.
        this.mFilter = Filter;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.filter);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and zeroing under the lock means a change arriving meanwhile leaves fresh
            // bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String filterStartDateGetTimeDateUtilsFormatDateFilterStartDateGetTime = null;
        String filterKeywordGet = null;
        String filterEndDateGetTimeDateUtilsFormatDateFilterEndDateGetTime = null;
        Calendar filterEndDateGet = null;
        Calendar filterStartDateGet = null;
        // Read once so one pass uses one model even if setFilter runs at the same time.
        UpkeepFilterViewModel filter = mFilter;
        boolean filterCustomGetBoolean = false;
        MutableLiveData<String> filterKeyword = null;
        Boolean filterCustomGet = null;
        MutableLiveData<Calendar> filterStartDate = null;
        MutableLiveData<Boolean> filterCustom = null;
        MutableLiveData<Calendar> filterEndDate = null;

        // 0x6f combines the four LiveData bits with 0x20 and 0x40; each inner block adds its own
        // LiveData bit to 0x60, so a model swap or full refresh reaches all of them.
        if ((dirtyFlags & 0x6fL) != 0) {

            // After only the start date changes the flags are 0x1, so this block runs while the
            // custom, end date and keyword blocks see zero and leave their views as they are.
            if ((dirtyFlags & 0x61L) != 0) {

                if (filter != null) {
                    // read filter.startDate
                    filterStartDate = filter.getStartDate();
                }
                // Registering under id 0 even with null drops any observer left on a previous
                // model's LiveData, so an old model no longer triggers rebinds.
                updateLiveDataRegistration(0, filterStartDate);

                if (filterStartDate != null) {
                    // read filter.startDate.getValue()
                    filterStartDateGet = filterStartDate.getValue();
                }

                // The Calendar is passed as read, which is null when the model, its LiveData or
                // the value is absent.
                filterStartDateGetTimeDateUtilsFormatDateFilterStartDateGetTime = DateUtils.formatDate(filterStartDateGet);
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (filter != null) {
                    // read filter.custom
                    filterCustom = filter.getCustom();
                }
                updateLiveDataRegistration(1, filterCustom);

                if (filterCustom != null) {
                    // read filter.custom.getValue()
                    filterCustomGet = filterCustom.getValue();
                }

                // safeUnbox turns a null Boolean into false, so an unset custom value leaves the
                // box unchecked.
                filterCustomGetBoolean = ViewDataBinding.safeUnbox(filterCustomGet);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (filter != null) {
                    // read filter.endDate
                    filterEndDate = filter.getEndDate();
                }
                updateLiveDataRegistration(2, filterEndDate);

                if (filterEndDate != null) {
                    // read filter.endDate.getValue()
                    filterEndDateGet = filterEndDate.getValue();
                }

                filterEndDateGetTimeDateUtilsFormatDateFilterEndDateGetTime = DateUtils.formatDate(filterEndDateGet);
            }
            if ((dirtyFlags & 0x68L) != 0) {

                if (filter != null) {
                    // read filter.keyword
                    filterKeyword = filter.getKeyword();
                }
                // Registered under id 3 so keyword changes, including those written by
                // textListener, come back as bit 0x8.
                updateLiveDataRegistration(3, filterKeyword);
                if (filterKeyword != null) {
                    // read filter.keyword.getValue()
                    filterKeywordGet = filterKeyword.getValue();
                }
            }
        }
        // Listeners are attached only on the full-refresh pass; setFilter alone sets 0x20 and does
        // not reattach them.
        if ((dirtyFlags & 0x40L) != 0) {
            this.resetButton.setOnClickListener(mCallback1);
            CompoundButtonBindingAdapter.setListeners(this.checkBox, null, checkedListener);
            // Only the after-change hook is used, and that is the inverse listener that writes
            // keyword back.
            TextViewBindingAdapter.setTextWatcher(this.editText, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null
                    , (TextViewBindingAdapter.AfterTextChanged) null, textListener);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            // The adapter changes the box only when its state differs, which keeps checkedListener
            // from firing again for the same value.
            CompoundButtonBindingAdapter.setChecked(this.checkBox, filterCustomGetBoolean);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            TextViewBindingAdapter.setText(this.editText, filterKeywordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // The end date string goes to two text views and the start date string to two others,
            // each pair getting the same text.
            TextViewBindingAdapter.setText(this.textView1, filterEndDateGetTimeDateUtilsFormatDateFilterEndDateGetTime);
            TextViewBindingAdapter.setText(this.textView2, filterEndDateGetTimeDateUtilsFormatDateFilterEndDateGetTime);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.textView3, filterStartDateGetTimeDateUtilsFormatDateFilterStartDateGetTime);
            TextViewBindingAdapter.setText(this.textView4, filterStartDateGetTimeDateUtilsFormatDateFilterStartDateGetTime);
        }
    }

    /**
     * The position and view are ignored; when no filter is set the click does nothing.
     */
    @Override
    public final void onItemClick(int position, View v) {
        // localize variables for thread safety
        UpkeepFilterViewModel filter = mFilter;
        boolean filterJavaLangObjectNull = false;

        filterJavaLangObjectNull = (filter) != (null);
        if (filterJavaLangObjectNull) {

            filter.reset();
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickListener) {
    }
    /* flag mapping
        flag 0 (0x1L): filter.startDate
        flag 1 (0x2L): filter.custom
        flag 2 (0x4L): filter.endDate
        flag 3 (0x8L): filter.keyword
        flag 5 (0x20L): filter
        flag 6 (0x40L): null
    flag mapping end*/
    static {
        sIncludes = null;
        // Views with these ids carry no binding expressions and are found by id into slots 8 to
        // 23, matching the casts in the constructor; sIncludes is null because no included layouts
        // are used.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 8);
        sViewsWithIds.put(R.id.image_view_back, 9);
        sViewsWithIds.put(R.id.text_title_bar_title, 10);
        sViewsWithIds.put(R.id.layout_upkeep_filter_content, 11);
        sViewsWithIds.put(R.id.layout_upkeep_not_complete_filter, 12);
        sViewsWithIds.put(R.id.radio_group_upkeep_time_type, 13);
        sViewsWithIds.put(R.id.radio_button_all, 14);
        sViewsWithIds.put(R.id.radio_button_delay, 15);
        sViewsWithIds.put(R.id.radio_button_near_seven_day, 16);
        sViewsWithIds.put(R.id.radio_button_near_thirty_day, 17);
        sViewsWithIds.put(R.id.radio_button_custom, 18);
        sViewsWithIds.put(R.id.layout_plan_time_range, 19);
        sViewsWithIds.put(R.id.layout_upkeep_complete_filter, 20);
        sViewsWithIds.put(R.id.layout_complete_time_range, 21);
        sViewsWithIds.put(R.id.button_search, 22);
        sViewsWithIds.put(R.id.picker_normal_time_range_select, 23);
    }

}
