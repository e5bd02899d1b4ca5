/*
 * Binds a read-only repair history detail screen to a RepairHistoryDetailViewModel whose
 * repairBean LiveData holds one EquipRepairBean. Setting the view model or invalidating makes
 * executeBindings read that LiveData, register it in observer slot 0 and copy the bean's fields
 * into item views. Later changes to the LiveData return through onFieldChange, set bit 0x1 and
 * trigger another pass. The bean's status chooses which sections show: 4 or 5 shows the
 * completion, rating and process-record sections; 5 also shows the check sections and, when a
 * signature file exists, the signature views; 6 shows cancel and 7 shows pause. Dirty bits: 0x1
 * LiveData, 0x2 click listener, 0x4 view model, 0x8 all.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.lifecycle.LiveData;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.VoiceBindingAdapter;
import com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryDetailViewModel;
import com.garbemex.generalpems.maintenance.widget.NestRecyclerView;
import com.garbemex.generalpems.maintenance.widget.VoicePlayView;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.protocols.bean.response.EquipRepairBean;

public class RepairHistoryDetailBindingImpl extends RepairHistoryDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 29 to 44 belong to views with no binding expression and are found by id; slots 0 to 28
     * are found by their binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_about_title_bar, 29);
        sViewsWithIds.put(R.id.text_title_bar_title, 30);
        sViewsWithIds.put(R.id.text_evaluate, 31);
        sViewsWithIds.put(R.id.tv_name, 32);
        sViewsWithIds.put(R.id.layout_picture, 33);
        sViewsWithIds.put(R.id.layout_consumable_title, 34);
        sViewsWithIds.put(R.id.text_consumable_title, 35);
        sViewsWithIds.put(R.id.image_consumable_arrow, 36);
        sViewsWithIds.put(R.id.recycler_consumable, 37);
        sViewsWithIds.put(R.id.tv_complete_name, 38);
        sViewsWithIds.put(R.id.layout_complete_picture, 39);
        sViewsWithIds.put(R.id.layout_process_record_title, 40);
        sViewsWithIds.put(R.id.text_title, 41);
        sViewsWithIds.put(R.id.image_arrow, 42);
        sViewsWithIds.put(R.id.recycler_process_record, 43);
        sViewsWithIds.put(R.id.button_confirm, 44);
    }

    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CommonItemView equipTypeView;
    @NonNull
    private final CommonItemView equipNameView;
    @NonNull
    private final CommonItemView urgentDescView;
    @NonNull
    private final CommonItemView faultDescView;
    @NonNull
    private final FrameLayout voiceLayout;
    @NonNull
    private final VoicePlayView voicePlayView;
    @NonNull
    private final LinearLayout completeLayout;
    @NonNull
    private final LinearLayout processRecordLayout;
    @NonNull
    private final CommonItemView repairApplyTimeView;
    @NonNull
    private final CommonItemView repairTeamView;
    @NonNull
    private final CommonItemView repairmanView;
    @NonNull
    private final LinearLayout checkLayout;
    @NonNull
    private final LinearLayout checkInfoLayout;
    @NonNull
    private final CommonItemView confirmCommentView;
    @NonNull
    private final CommonItemView confirmLayout;
    @NonNull
    private final CommonItemView repairOrderNoView;
    @NonNull
    private final CommonItemView statusView;
    @NonNull
    private final CommonItemView cancelView;
    @NonNull
    private final CommonItemView pauseView;
    @NonNull
    private final CommonItemView applicantView;
    @NonNull
    private final CommonItemView departView;
    @NonNull
    private final CommonItemView applicantTelView;
    /**
     * Stays at -1 until invalidateAll in the constructor sets it to 8.
     */
    private long mDirtyFlags = -1;

    public RepairHistoryDetailBindingImpl(@NonNull DataBindingComponent dataBinding, @NonNull View view) {
        // Allocates 45 slots, indexes 0 through 44, matching the highest id slot 44.
        this(dataBinding, view, mapBindings(dataBinding, view, 45, sIncludes, sViewsWithIds));
    }

    private RepairHistoryDetailBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // A local field count of 1 reserves the single observer slot used by the repairBean
        // LiveData in executeBindings.
        super(dataBindingComponent, view, 1
                , (Button) objects[44]
                , (ImageView) objects[42]
                , (ImageView) objects[36]
                , (ImageView) objects[28]
                , (ImageView) objects[1]
                , (CommonItemView) objects[19]
                , (CommonItemView) objects[12]
                , (TitleBarWrap) objects[29]
                , (FrameLayout) objects[39]
                , (LinearLayout) objects[20]
                , (LinearLayout) objects[34]
                , (FrameLayout) objects[33]
                , (LinearLayout) objects[40]
                , (RatingBar) objects[25]
                , (NestRecyclerView) objects[37]
                , (NestRecyclerView) objects[43]
                , (TextView) objects[35]
                , (TextView) objects[31]
                , (TextView) objects[41]
                , (TextView) objects[30]
                , (TextView) objects[38]
                , (TextView) objects[32]
        );
        // The inherited views also carried binding tags and are cleared here in the same way as
        // the views this class keeps.
        this.thirdImage.setTag(null);
        this.fourthImage.setTag(null);
        this.faultTypeItem.setTag(null);
        this.handlerItem.setTag(null);
        this.ratingLayout.setTag(null);
        this.rootLayout = (LinearLayout) objects[0];
        this.rootLayout.setTag(null);
        this.equipTypeView = (CommonItemView) objects[10];
        this.equipTypeView.setTag(null);
        this.equipNameView = (CommonItemView) objects[11];
        this.equipNameView.setTag(null);
        this.urgentDescView = (CommonItemView) objects[13];
        this.urgentDescView.setTag(null);
        this.faultDescView = (CommonItemView) objects[14];
        this.faultDescView.setTag(null);
        this.voiceLayout = (FrameLayout) objects[15];
        this.voiceLayout.setTag(null);
        this.voicePlayView = (VoicePlayView) objects[16];
        this.voicePlayView.setTag(null);
        this.completeLayout = (LinearLayout) objects[17];
        this.completeLayout.setTag(null);
        this.processRecordLayout = (LinearLayout) objects[18];
        this.processRecordLayout.setTag(null);
        this.repairApplyTimeView = (CommonItemView) objects[2];
        this.repairApplyTimeView.setTag(null);
        this.repairTeamView = (CommonItemView) objects[21];
        this.repairTeamView.setTag(null);
        this.repairmanView = (CommonItemView) objects[22];
        this.repairmanView.setTag(null);
        this.checkLayout = (LinearLayout) objects[23];
        this.checkLayout.setTag(null);
        this.checkInfoLayout = (LinearLayout) objects[24];
        this.checkInfoLayout.setTag(null);
        this.confirmCommentView = (CommonItemView) objects[26];
        this.confirmCommentView.setTag(null);
        this.confirmLayout = (CommonItemView) objects[27];
        this.confirmLayout.setTag(null);
        this.repairOrderNoView = (CommonItemView) objects[3];
        this.repairOrderNoView.setTag(null);
        this.statusView = (CommonItemView) objects[4];
        this.statusView.setTag(null);
        this.cancelView = (CommonItemView) objects[5];
        this.cancelView.setTag(null);
        this.pauseView = (CommonItemView) objects[6];
        this.pauseView.setTag(null);
        this.applicantView = (CommonItemView) objects[7];
        this.applicantView.setTag(null);
        this.departView = (CommonItemView) objects[8];
        this.departView.setTag(null);
        this.applicantTelView = (CommonItemView) objects[9];
        this.applicantTelView.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(view);
        // Sets bit 0x8 so that the first pass writes every bound view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 is in every mask executeBindings tests (0xd, 0xa and 0xc), so it forces all
            // three groups of updates; assigning it also replaces any pending bits.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is the only registered observable, the repairBean LiveData; any other
                // slot is ignored.
                return onChangeRepairLiveData((androidx.lifecycle.MutableLiveData<EquipRepairBean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeRepairLiveData(androidx.lifecycle.MutableLiveData<EquipRepairBean> RepairLiveData, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1 and returns true to ask for a rebind;
        // any other field id returns false.
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Accepts only the clickListener and viewModel ids; any other id returns false.
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RepairHistoryDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setClickListener(@Nullable View.OnClickListener clickHandler) {
        this.clickListener = clickHandler;
        synchronized (this) {
            // Bit 0x2 appears only in mask 0xa, so a new click listener rebinds fourthImage's
            // listener and nothing else.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setViewModel(@Nullable RepairHistoryDetailViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 0x4 is in masks 0xd and 0xc, so a new view model re-reads the bean and the phone
            // listener but leaves fourthImage's listener as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a setter racing with this pass
            // keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        // Read once into locals, so the whole pass uses the same listener and view model even if a
        // setter runs meanwhile.
        View.OnClickListener clickListener = this.clickListener;
        RepairHistoryDetailViewModel viewModel = this.viewModel;
        // The defaults apply when the view model, LiveData or bean is null: strings are null and
        // status and star count are 0, so a missing bean shows empty values, a zero rating and
        // hides every status-dependent section.
        EquipRepairBean repairBean = null;
        int viewModelRepairBeanStatus = 0;
        int viewModelRepairBeanConfirmStar = 0;
        String viewModelRepairBeanApplicantTel = null;
        String viewModelRepairBeanFinishDescription = null;
        String viewModelRepairBeanStatusDescription = null;
        String viewModelRepairBeanPauseDescription = null;
        String viewModelRepairBeanFaultDescription = null;
        String viewModelRepairBeanRepairmanName = null;
        String viewModelRepairBeanRepairTeamName = null;
        String viewModelRepairBeanVoiceFile = null;
        String viewModelRepairBeanApplicant = null;
        String viewModelRepairBeanRepairApplyTime = null;
        String viewModelRepairBeanConfirmComment = null;
        String viewModelRepairBeanEquipTypeName = null;
        String viewModelRepairBeanFaultAreaName = null;
        String viewModelRepairBeanUrgentDescription = null;
        String viewModelRepairBeanCancelDescription = null;
        String viewModelRepairBeanEquipName = null;
        String viewModelRepairBeanDepartName = null;
        String viewModelRepairBeanRepairWorkOrderNo = null;
        boolean isFinish = false;
        boolean isCheck = false;
        int pauseVisibility = 0;
        int cancelVisibility = 0;
        int checkVisibility = 0;
        int voiceVisibility = 0;
        View.OnClickListener phoneClickListener = null;

        // Mask 0xd covers a LiveData change, a view model change and full invalidation, which are
        // the causes that can change the bean.
        if ((dirtyFlags & 0xdL) != 0) {
            LiveData repairLiveData = null;
            if (viewModel != null) {
                // read viewModel.repairBean
                repairLiveData = viewModel.getRepairBean();
            }
            // Registering on every bean pass moves the observer onto the current view model's
            // LiveData; with a null view model the slot is left unregistered.
            updateLiveDataRegistration(0, repairLiveData);

            if (repairLiveData != null) {
                // read viewModel.repairBean.getValue()
                repairBean = (EquipRepairBean) repairLiveData.getValue();
            }

            if (repairBean != null) {
                viewModelRepairBeanApplicantTel = repairBean.getApplicantTel();
                viewModelRepairBeanFinishDescription = repairBean.getFinishDescription();
                viewModelRepairBeanStatusDescription = repairBean.getStatusDescription();
                viewModelRepairBeanPauseDescription = repairBean.getPauseDescription();
                viewModelRepairBeanFaultDescription = repairBean.getFaultDescription();
                viewModelRepairBeanRepairmanName = repairBean.getRepairmanName();
                viewModelRepairBeanConfirmStar = repairBean.getConfirmStar();
                viewModelRepairBeanRepairTeamName = repairBean.getRepairTeamName();
                viewModelRepairBeanVoiceFile = repairBean.getVoiceFile();
                viewModelRepairBeanApplicant = repairBean.getApplicant();
                viewModelRepairBeanRepairApplyTime = repairBean.getRepairApplyTime();
                viewModelRepairBeanConfirmComment = repairBean.getConfirmComment();
                viewModelRepairBeanEquipTypeName = repairBean.getEquipTypeName();
                viewModelRepairBeanFaultAreaName = repairBean.getFaultAreaName();
                viewModelRepairBeanStatus = repairBean.getStatus();
                viewModelRepairBeanUrgentDescription = repairBean.getUrgentDescription();
                viewModelRepairBeanCancelDescription = repairBean.getCancelDescription();
                viewModelRepairBeanEquipName = repairBean.getEquipName();
                viewModelRepairBeanDepartName = repairBean.getDepartName();
                viewModelRepairBeanRepairWorkOrderNo = repairBean.getRepairWorkOrderNo();
            }

            // TextUtils.isEmpty treats both null and an empty string as empty, so the voice layout
            // is hidden in either case.
            boolean voiceFileEmpty = TextUtils.isEmpty(viewModelRepairBeanVoiceFile);
            // status codes as the layout compares them
            isFinish = viewModelRepairBeanStatus == 4;
            boolean isPause = viewModelRepairBeanStatus == 7;
            boolean isCancel = viewModelRepairBeanStatus == 6;
            isCheck = viewModelRepairBeanStatus == 5;
            // Bits 0x10 to 0x80000 only record in the local copy which branch each condition took;
            // of these, only 0x800 is tested again later in this method.
            if ((dirtyFlags & 0xdL) != 0) {
                if (isFinish) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isPause) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (isCancel) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                // For status 5 both 0x200 and 0x800 are set; 0x800 is what later allows the
                // signature file to be read.
                if (isCheck) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }

            boolean viewModelVoiceBoolean = !voiceFileEmpty;
            // Example: status 7 gives pauseVisibility VISIBLE while cancel and check stay GONE;
            // status 6 shows only cancel.
            pauseVisibility = isPause ? View.VISIBLE : View.GONE;
            cancelVisibility = isCancel ? View.VISIBLE : View.GONE;
            checkVisibility = isCheck ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModelVoiceBoolean) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            voiceVisibility = viewModelVoiceBoolean ? View.VISIBLE : View.GONE;

            // The phone listener is fetched only on a view model change or full invalidation,
            // matching the 0xc guard where it is applied, so a LiveData-only pass leaves the
            // listener already applied in place.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                phoneClickListener = viewModel.getPhoneClickListener();
            }
        }

        // the signature file is only read while the check status is set (flag 0x800)
        boolean showSignature = (dirtyFlags & 0x800L) != 0
                && (repairBean != null ? repairBean.getSignatureFile() : null) != null;

        // Status 4 or 5 shows the completion, process-record and rating sections and
        // faultTypeItem; for example status 5 gives VISIBLE and status 6 gives GONE.
        int finishOrCheckVisibility = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            boolean isFinishOrCheck = isFinish || isCheck;
            if ((dirtyFlags & 0xdL) != 0) {
                if (isFinishOrCheck) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            finishOrCheckVisibility = isFinishOrCheck ? View.VISIBLE : View.GONE;
        }

        int signatureVisibility = 0;
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: status 5 with a non-null signature file gives VISIBLE for thirdImage and
            // confirmLayout; status 5 with a null file, or any other status, gives GONE. Only null
            // is tested, so an empty file name still counts as present.
            showSignature = isCheck && showSignature;
            if ((dirtyFlags & 0xdL) != 0) {
                if (showSignature) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            signatureVisibility = showSignature ? View.VISIBLE : View.GONE;
        }

        // All bean-derived values are applied together under 0xd, so a pass triggered only by the
        // click listener (0x2) never writes the default nulls over these views.
        if ((dirtyFlags & 0xdL) != 0) {
            this.thirdImage.setVisibility(signatureVisibility);
            this.faultTypeItem.setVisibility(finishOrCheckVisibility);
            this.faultTypeItem.setValue(viewModelRepairBeanFinishDescription);
            this.handlerItem.setValue(viewModelRepairBeanFaultAreaName);
            this.ratingLayout.setVisibility(finishOrCheckVisibility);
            this.equipTypeView.setValue(viewModelRepairBeanEquipTypeName);
            this.equipNameView.setValue(viewModelRepairBeanEquipName);
            this.urgentDescView.setValue(viewModelRepairBeanUrgentDescription);
            this.faultDescView.setValue(viewModelRepairBeanFaultDescription);
            this.voiceLayout.setVisibility(voiceVisibility);
            VoiceBindingAdapter.setUrl(this.voicePlayView, viewModelRepairBeanVoiceFile);
            this.completeLayout.setVisibility(finishOrCheckVisibility);
            this.processRecordLayout.setVisibility(finishOrCheckVisibility);
            this.repairApplyTimeView.setValue(viewModelRepairBeanRepairApplyTime);
            this.repairTeamView.setValue(viewModelRepairBeanRepairTeamName);
            this.repairmanView.setValue(viewModelRepairBeanRepairmanName);
            this.checkLayout.setVisibility(checkVisibility);
            this.checkInfoLayout.setVisibility(checkVisibility);
            this.confirmCommentView.setVisibility(checkVisibility);
            this.confirmCommentView.setValue(viewModelRepairBeanConfirmComment);
            this.confirmLayout.setVisibility(signatureVisibility);
            this.repairOrderNoView.setValue(viewModelRepairBeanRepairWorkOrderNo);
            this.statusView.setValue(viewModelRepairBeanStatusDescription);
            this.cancelView.setVisibility(cancelVisibility);
            this.cancelView.setValue(viewModelRepairBeanCancelDescription);
            this.pauseView.setVisibility(pauseVisibility);
            this.pauseView.setValue(viewModelRepairBeanPauseDescription);
            this.applicantView.setValue(viewModelRepairBeanApplicant);
            this.departView.setValue(viewModelRepairBeanDepartName);
            this.applicantTelView.setValue(viewModelRepairBeanApplicantTel);
            // The integer star count is passed to setRating as a float; a missing bean gives 0.
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelRepairBeanConfirmStar);
        }
        // fourthImage receives the listener on a click-listener change or a full invalidation; a
        // null listener is applied as null.
        if ((dirtyFlags & 0xaL) != 0) {
            this.fourthImage.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Applies the phone listener to applicantTelView's value under the same 0xc mask used
            // when it was fetched.
            this.applicantTelView.setValueListener(phoneClickListener);
        }
    }
}
