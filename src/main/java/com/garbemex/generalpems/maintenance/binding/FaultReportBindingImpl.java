/*
 * Binds the fault report screen to a FaultReportViewModel and an optional click listener.
 * executeBindings reads thirteen LiveData values from the view model and registers the binding as
 * an observer of each one under local field ids 0 to 12. It writes the values into the item, input
 * and voice views, and two InverseBindingListener fields carry edits in inputDescription and
 * inputRemark back into the view model. dirtyFlags is the state all methods share: bits 0 to 12
 * follow those fields, bit 13 the click listener, bit 14 the view model and bit 15 a full refresh.
 * Observers and setters only set bits and request a rebind, and executeBindings then redoes each
 * group whose bit is set.
 */
package com.garbemex.generalpems.maintenance.binding;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.FaultReportBindingAdapter;
import com.garbemex.generalpems.maintenance.repair.faultreport.FaultReportViewModel;
import com.garbemex.generalpems.maintenance.widget.VoiceRecordView;
import com.garbemex.generalpems.widget.CommonInputItemView;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.ItemSelectDialog;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.protocols.bean.response.EquipBean;
import com.garbemex.protocols.bean.response.EquipTeamsBean;
import com.garbemex.protocols.bean.response.UserInfoWrapBean;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.List;

public class FaultReportBindingImpl extends FaultReportBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers for the title bar, title text, submit text, picture picker and scan image.
     * These views carry no binding expression, and mapBindings puts them at indexes 16 to 20.
     */
    private static final SparseIntArray sViewsWithIds;
    private final FrameLayout layoutRoot;
    /**
     * The only bound view held here rather than in the parent class. Its text and its visibility
     * come from two different LiveData fields.
     */
    private final TextView textHint2;
    /**
     * -1 keeps hasPendingBindings true until the constructor's invalidateAll replaces it with
     * 32768, the full-refresh bit.
     */
    private long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 16);
        sViewsWithIds.put(R.id.text_title_bar_title, 17);
        sViewsWithIds.put(R.id.text_submit, 18);
        sViewsWithIds.put(R.id.layout_picture_picker, 19);
        sViewsWithIds.put(R.id.image_scan, 20);
    }

    public FaultReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-one slots: index 0 is the root, 1 to 15 are views with binding expressions and 16
        // to 20 are the ids listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }

    private FaultReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindingComponents) {
        // The 13 handed to the super constructor is the number of LiveData fields this binding can
        // observe, which matches ids 0 to 12 in onFieldChange.
        super(bindingComponent, root, 13, (ImageView) bindingComponents[14], (ImageView) bindingComponents[20], (ImageView) bindingComponents[1], (CommonInputItemView) bindingComponents[11], (CommonItemView) bindingComponents[5], (CommonItemView) bindingComponents[6], (CommonItemView) bindingComponents[8], (CommonItemView) bindingComponents[7], (CommonItemView) bindingComponents[10], (CommonInputItemView) bindingComponents[4], (CommonItemView) bindingComponents[3], (CommonItemView) bindingComponents[2], (CommonItemView) bindingComponents[9], (TitleBarWrap) bindingComponents[16], (FrameLayout) bindingComponents[19], (VoiceRecordView) bindingComponents[13], (VoiceRecordView) bindingComponents[12], (TextView) bindingComponents[18], (TextView) bindingComponents[17]);
        // Each bound view's tag is cleared once mapBindings has placed that view in the array.
        this.imageFirst.setTag(null);
        this.imageThird.setTag(null);
        this.inputDescription.setTag(null);
        this.itemDevice.setTag(null);
        this.itemFaultType.setTag(null);
        this.itemFaultLevel.setTag(null);
        this.itemReportTime.setTag(null);
        this.itemReporter.setTag(null);
        this.inputRemark.setTag(null);
        this.itemLocation.setTag(null);
        this.itemStatus.setTag(null);
        this.itemPhone.setTag(null);
        this.layoutRoot = (FrameLayout) bindingComponents[0];
        this.layoutRoot.setTag(null);
        this.textHint2 = (TextView) bindingComponents[15];
        this.textHint2.setTag(null);
        this.voiceRecordDescription.setTag(null);
        this.voiceRecordAudio.setTag(null);
        this.setRootTag(root);
        // Requests the first pass with only bit 15 set. Every group mask in executeBindings
        // includes 32768, so that pass reads all thirteen LiveData values and attaches both text
        // watchers.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 32768L;
        }

        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case N sets bit 1 << N. For example, case 9 sets 512, which reruns the block that reads
        // the LiveData registered under id 9 (getFaultDescription) and writes inputDescription.
        switch (localFieldId) {
            case 4: {
                return this.onChangeModelSelectedItem((MutableLiveData<ItemSelectDialog.ItemBean>) object, fieldId);
            }
            case 3: {
                return this.onChangeModelVisible((MutableLiveData<Boolean>) object, fieldId);
            }
            case 2: {
                return this.onChangeModelNode((MutableLiveData<NodeInfo>) object, fieldId);
            }
            case 1: {
                return this.onChangeModelHint((LiveData) object, fieldId);
            }
            case 5: {
                return this.onChangeModelDepartment((MutableLiveData<UserInfoWrapBean.DepartmentBean>) object, fieldId);
            }
            case 0: {
                return this.onChangeModelTitle((MutableLiveData<String>) object, fieldId);
            }
            case 11: {
                return this.onChangeModelEquip((MutableLiveData<EquipBean>) object, fieldId);
            }
            case 10: {
                return this.onChangeModelDescription((MutableLiveData<String>) object, fieldId);
            }
            case 12: {
                return this.onChangeModelPlaceholder((MutableLiveData<String>) object, fieldId);
            }
            case 7: {
                return this.onChangeModelSubtitle((MutableLiveData<String>) object, fieldId);
            }
            case 9: {
                return this.onChangeModelName((MutableLiveData<String>) object, fieldId);
            }
            case 6: {
                return this.onChangeModelRemark((MutableLiveData<String>) object, fieldId);
            }
            case 8: {
                return this.onChangeModelTeams((MutableLiveData<List<EquipTeamsBean>>) object, fieldId);
            }
        }

        // Ids outside 0 to 12 are never registered, so they cannot cause a rebind.
        return false;
    }

    /**
     * Reacts only to BR._all, the id reported when an observed LiveData changes, and then sets bit
     * 0. Returning true lets the base class schedule a rebind. Every handler below uses the same
     * pattern with its own bit.
     */
    private boolean onChangeModelTitle(MutableLiveData<String> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeModelHint(LiveData<String> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }

            return true;
        }

        return false;
    }

    /**
     * Field 2 sets bit 4, which reruns the fault position block and so refreshes itemFaultLevel.
     */
    private boolean onChangeModelNode(MutableLiveData<NodeInfo> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }

            return true;
        }

        return false;
    }

    /**
     * Field 3 sets bit 8, and the recorded flag read in that block drives the visibility of three
     * views.
     */
    private boolean onChangeModelVisible(MutableLiveData<Boolean> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeModelSelectedItem(MutableLiveData<ItemSelectDialog.ItemBean> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeModelDepartment(MutableLiveData<UserInfoWrapBean.DepartmentBean> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeModelRemark(MutableLiveData<String> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeModelSubtitle(MutableLiveData<String> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }

            return true;
        }

        return false;
    }

    /**
     * Field 8 sets bit 256, which makes executeBindings call joinTeamNames again for itemReporter.
     */
    private boolean onChangeModelTeams(MutableLiveData<List<EquipTeamsBean>> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeModelName(MutableLiveData<String> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeModelDescription(MutableLiveData<String> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }

            return true;
        }

        return false;
    }

    private boolean onChangeModelEquip(MutableLiveData<EquipBean> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }

            return true;
        }

        return false;
    }

    /**
     * Field 12 sets bit 4096. Mask 53248 then reruns only the block that decides textHint2's
     * visibility.
     */
    private boolean onChangeModelPlaceholder(MutableLiveData<String> state, int x) {
        if (x == BR._all) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }

            return true;
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // clickListener and viewModel are the only variables this binding accepts; any other id
        // returns false.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((FaultReportViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            // Bit 13. Mask 40960, which is this bit plus the full-refresh bit, is the only block
            // that sets the listener on imageThird, so a new view model does not touch it.
            this.dirtyFlags |= 8192L;
        }

        this.notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(FaultReportViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 14 is part of every LiveData group mask. A new view model therefore re-reads and
            // re-registers all thirteen fields, and a null one hands null to each registration and
            // leaves every value null.
            this.dirtyFlags |= 16384L;
        }

        this.notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // The flags are copied and zeroed under the lock. A change that arrives while the views
        // are being written sets fresh bits in the field, and those bits are handled on the next
        // pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String faultDescription = null;
        String deviceName = null;
        String faultTypeName = null;
        String reportTime = null;
        String reporter = null;
        String faultNumber = null;
        String departmentName = null;
        String faultStatus = null;
        String phone = null;
        String voiceTime = null;
        String voiceHint2 = null;
        String extraInfo = null;
        int extraInfoNull = 0;
        NodeInfo node = null;
        String nodeName = null;
        String extraAndNodeName = null;
        int layout1Visible = 0;
        int layout2Visible = 0;
        int hintVisible = 0;
        // 49153 is bit 0 plus 49152, the view model and full-refresh bits. Every LiveData block
        // below tests its own bit plus 49152 in the same way.
        if ((dirtyFlags & 49153L) != 0L) {
            LiveData<String> voiceDescription = viewModel != null ? viewModel.getVoiceDuration() : null;
            // Registering under id 0 ties later changes of this LiveData to bit 0 through
            // onFieldChange. Registering null leaves id 0 with nothing observed.
            this.updateLiveDataRegistration(0, voiceDescription);

            if (voiceDescription != null) {
                voiceTime = voiceDescription.getValue();
            }
        }

        if ((dirtyFlags & 49154L) != 0L) {
            LiveData<String> hint = viewModel != null ? viewModel.getValidDateText() : null;
            this.updateLiveDataRegistration(1, hint);

            if (hint != null) {
                voiceHint2 = hint.getValue();
            }
        }

        if ((dirtyFlags & 49156L) != 0L) {
            LiveData<NodeInfo> nodeInfo = viewModel != null ? viewModel.getFaultPosition() : null;
            this.updateLiveDataRegistration(2, nodeInfo);

            if (nodeInfo != null) {
                node = nodeInfo.getValue();
            }

            if (node != null) {
                extraInfo = node.getExtraInfo();
            }

            // Example: extraInfo "B2" yields "B2". A null extraInfo with node name "Pump room"
            // yields "Pump room". With no node at all both are null and itemFaultLevel gets null.
            extraInfoNull = extraInfo == null ? 1 : 0;
            if ((dirtyFlags & 49156L) != 0L) {
                if (extraInfoNull != 0) {
                    // This bit is set only in the local copy, never in the field, and it gates the
                    // node name read just below.
                    dirtyFlags |= 524288L;
                } else {
                    dirtyFlags |= 262144L;
                }
            }
            // Without extra info the node name is shown instead
            if ((dirtyFlags & 524288L) != 0) {
                if (node != null) {
                    nodeName = node.getNodeName();
                }

            }
            if (extraInfoNull != 0)
                extraAndNodeName = nodeName;
            else
                extraAndNodeName = extraInfo;
        }

        long flags = dirtyFlags & 49160L;
        if (flags != 0L) {
            LiveData<Boolean> layoutVisible = viewModel != null ? viewModel.getVoiceRecorded() : null;
            this.updateLiveDataRegistration(3, layoutVisible);

            // safeUnbox turns a missing view model, LiveData or value into false. In that case
            // layout1Visible is GONE and layout2Visible is VISIBLE.
            final boolean layoutVisibleBoolean = safeUnbox(layoutVisible != null ? layoutVisible.getValue() : null);
            if (flags != 0L) {
                if (layoutVisibleBoolean) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }


            layout1Visible = layoutVisibleBoolean ? View.VISIBLE : View.GONE;
            layout2Visible = layoutVisibleBoolean ? View.GONE : View.VISIBLE;
            if ((dirtyFlags & 49160L) != 0L) {
                if (!layoutVisibleBoolean) {
                    dirtyFlags |= 8388608L;
                } else {
                    dirtyFlags |= 4194304L;
                }
            }
        }

        if ((dirtyFlags & 49168L) != 0L) {
            LiveData<ItemSelectDialog.ItemBean> selectedItem = viewModel != null ? viewModel.getUrgency() : null;
            this.updateLiveDataRegistration(4, selectedItem);

            ItemSelectDialog.ItemBean urgencyItem = null;
            if (selectedItem != null) {
                urgencyItem = selectedItem.getValue();
            }

            if (urgencyItem != null) {
                phone = urgencyItem.getName();
            }
        }

        if ((dirtyFlags & 49184L) != 0L) {
            LiveData<UserInfoWrapBean.DepartmentBean> departmentItem = viewModel != null ? viewModel.getDepartment() : null;
            this.updateLiveDataRegistration(5, departmentItem);

            UserInfoWrapBean.DepartmentBean departmentBean = null;
            if (departmentItem != null) {
                departmentBean = departmentItem.getValue();
            }

            if (departmentBean != null) {
                departmentName = departmentBean.getValue();
            }
        }

        if ((dirtyFlags & 49216L) != 0L) {
            LiveData<String> remark = viewModel != null ? viewModel.getApplicant() : null;
            this.updateLiveDataRegistration(6, remark);

            if (remark != null) {
                faultStatus = remark.getValue();
            }
        }

        if ((dirtyFlags & 49280L) != 0L) {
            LiveData<String> subtitle = viewModel != null ? viewModel.getApplicantTel() : null;
            this.updateLiveDataRegistration(7, subtitle);

            if (subtitle != null) {
                reporter = subtitle.getValue();
            }
        }

        if ((dirtyFlags & 49408L) != 0L) {
            MutableLiveData<List<EquipTeamsBean>> teamList = viewModel != null ? viewModel.getSelectedTeams() : null;
            // The LiveData is registered even though only the object itself is passed on, so a new
            // team list still sets bit 8 and reruns joinTeamNames.
            this.updateLiveDataRegistration(8, teamList);

            // joinTeamNames receives the LiveData itself, not its value, and is only called
            // when a view model is present.
            if (viewModel != null) {
                reportTime = viewModel.joinTeamNames(teamList);
            }
        }

        if ((dirtyFlags & 49664L) != 0L) {
            LiveData<String> deviceType = viewModel != null ? viewModel.getFaultDescription() : null;
            this.updateLiveDataRegistration(9, deviceType);

            if (deviceType != null) {
                faultDescription = deviceType.getValue();
            }
        }

        if ((dirtyFlags & 50176L) != 0L) {
            LiveData<String> faultTypeNumber = viewModel != null ? viewModel.getFaultNumber() : null;
            this.updateLiveDataRegistration(10, faultTypeNumber);

            if (faultTypeNumber != null) {
                faultNumber = faultTypeNumber.getValue();
            }
        }

        if ((dirtyFlags & 51200L) != 0L) {
            LiveData<EquipBean> equip = viewModel != null ? viewModel.getFaultDevice() : null;
            this.updateLiveDataRegistration(11, equip);

            EquipBean equipBean = null;
            if (equip != null) {
                equipBean = equip.getValue();
            }

            // Both names come from the one EquipBean, so a change in field 11 refreshes several
            // items at once under mask 51200.
            if (equipBean != null) {
                deviceName = equipBean.getEquipName();
                faultTypeName = equipBean.getEquipTypeName();
            }
        }


        if ((dirtyFlags & 53248L) != 0L) {
            LiveData<String> voiceDescription = viewModel != null ? viewModel.getValidDate() : null;
            // Field 12 only decides whether textHint2 is visible; its string is not shown
            // anywhere.
            this.updateLiveDataRegistration(12, voiceDescription);

            String voiceDescriptionString = null;
            if (voiceDescription != null) {
                voiceDescriptionString = voiceDescription.getValue();
            }

            // TextUtils.isEmpty is true for both null and "", so textHint2 is hidden in either
            // case, whatever text field 1 supplies.
            boolean voiceDescriptionNotEmpty = !TextUtils.isEmpty(voiceDescriptionString);

            if ((dirtyFlags & 53248L) != 0L) {
                if (voiceDescriptionNotEmpty) {
                    dirtyFlags |= 2097152L;
                } else {
                    dirtyFlags |= 1048576L;
                }
            }
            hintVisible = voiceDescriptionNotEmpty ? View.VISIBLE : View.GONE;
        }


        // Recorded true shows imageFirst and voiceRecordDescription and hides voiceRecordAudio;
        // false reverses all three.
        if ((dirtyFlags & 49160L) != 0L) {
            imageFirst.setVisibility(layout1Visible);
            voiceRecordDescription.setVisibility(layout1Visible);
            voiceRecordAudio.setVisibility(layout2Visible);
        }


        if ((dirtyFlags & 40960L) != 0L) {
            // The listener is passed through even when null, which leaves imageThird with no click
            // handler.
            this.imageThird.setOnClickListener(clickListener);
        }

        if ((dirtyFlags & 49664L) != 0L) {
            // Field 9 feeds inputDescription, and descriptionWatcher writes edits back into that
            // same LiveData. Each typed change therefore sets bit 512 and arrives back at this
            // call.
            FaultReportBindingAdapter.setValue(this.inputDescription, faultDescription);
        }

        // Only the full-refresh bit reaches this block, so the watchers are attached on the first
        // pass and after each invalidateAll, not when the view model changes.
        if ((dirtyFlags & 32768L) != 0L) {
            FaultReportBindingAdapter.bindTextChange(this.inputDescription, this.descriptionWatcher);
            FaultReportBindingAdapter.bindTextChange(this.inputRemark, this.remarkWatcher);
        }


        if ((dirtyFlags & 51200L) != 0L) {
            this.itemDevice.setValue(deviceName);
            this.itemFaultType.setValue(deviceName);
            this.itemReportTime.setValue(faultTypeName);

        }

        if ((dirtyFlags & 49156L) != 0L) {
            // Shows extraInfo, or the node name when extraInfo is null.
            this.itemFaultLevel.setValue(extraAndNodeName);

        }
        if ((dirtyFlags & 49408L) != 0L) {
            // Uses the string joinTeamNames returned; it stays null when no view model is set.
            this.itemReporter.setValue(reportTime);
        }
        // Same loop as the description: field 10 feeds inputRemark, and remarkWatcher writes edits
        // back to getFaultNumber.
        if ((dirtyFlags & 50176L) != 0L) {
            FaultReportBindingAdapter.setValue(this.inputRemark, faultNumber);
        }

        if ((dirtyFlags & 49184L) != 0L) {
            this.itemLocation.setValue(departmentName);
        }

        if ((dirtyFlags & 49216L) != 0L) {
            this.itemStatus.setValue(faultStatus);
        }

        if ((dirtyFlags & 49168L) != 0L) {
            this.itemPhone.setValue(phone);

        }
        if ((dirtyFlags & 49154L) != 0L) {
            TextViewBindingAdapter.setText(this.textHint2, voiceHint2);
        }
        if ((dirtyFlags & 53248L) != 0L) {
            // Visibility follows field 12 while the text above follows field 1, so each can
            // refresh on a pass where the other does not.
            textHint2.setVisibility(hintVisible);
        }

        if ((dirtyFlags & 49153L) != 0) {
            // voiceTime comes from getVoiceDuration, registered as field 0.
            voiceRecordDescription.setText(voiceTime
            );
        }
        if ((dirtyFlags & 49280L) != 0L) {
            voiceRecordAudio.setText(reporter);
        }

    }

    // Writes text edited in inputDescription back to the view model
    private InverseBindingListener descriptionWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String value = FaultReportBindingAdapter.getValue(inputDescription);
            // The viewModel field is read at the moment of the edit. With no view model set, or a
            // null LiveData, the edited text is dropped.
            FaultReportViewModel viewModel2 = viewModel;
            if (viewModel2 != null) {
                MutableLiveData<String> descriptionLiveData = viewModel2.getFaultDescription();
                if (descriptionLiveData != null) {
                    descriptionLiveData.setValue(value);
                }
            }
        }
    };

    // Writes text edited in inputRemark back to the view model
    private InverseBindingListener remarkWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the text through the same adapter class that writes it under mask 50176; the
            // rest follows the same null rules as descriptionWatcher.
            String value = FaultReportBindingAdapter.getValue(inputRemark);
            FaultReportViewModel viewModel2 = viewModel;
            if (viewModel2 != null) {
                MutableLiveData<String> remarkLiveData = viewModel2.getFaultNumber();
                if (remarkLiveData != null) {
                    remarkLiveData.setValue(value);
                }
            }
        }
    };
}
