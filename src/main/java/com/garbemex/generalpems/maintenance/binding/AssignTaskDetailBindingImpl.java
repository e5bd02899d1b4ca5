/*
 * Fills a repair work-order detail layout from a view model's detail LiveData and two click
 * listeners, and shows or hides groups of rows by the order's numeric status. The public
 * constructor collects the layout's views into an array, and the private one keeps them as fields
 * and then forces a full first bind. Setters and LiveData notifications only set bits in the
 * shared mDirtyFlags under a lock and ask for a rebind. executeBindings later takes and clears
 * those bits and pushes values only to the views whose inputs changed. Bit 0x8 stands for a full
 * invalidation and is part of every update mask.
 */
package com.garbemex.generalpems.maintenance.binding;

import com.garbemex.generalpems.maintenance.BR;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garbemex.generalpems.maintenance.R;

/**
 * Extends the abstract binding, which holds the views and variables the layout exposes publicly.
 * This class adds private fields for bound views that have no public name, along with the update
 * logic.
 */
public class AssignTaskDetailBindingImpl extends AssignTaskDetailBinding  {

    /**
     * Always null, because the layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry an id but no binding expression to their slot in the
     * bindings array. Slots 28 to 38 are reserved for them, while the lower slots hold the views
     * the layout marks for binding.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_about_title_bar, 28);
        sViewsWithIds.put(R.id.text_title_bar_title, 29);
        sViewsWithIds.put(R.id.tv_name, 30);
        sViewsWithIds.put(R.id.layout_picture, 31);
        sViewsWithIds.put(R.id.tv_complete_name, 32);
        sViewsWithIds.put(R.id.layout_complete_picture, 33);
        sViewsWithIds.put(R.id.layout_process_record_title, 34);
        sViewsWithIds.put(R.id.text_title, 35);
        sViewsWithIds.put(R.id.image_arrow, 36);
        sViewsWithIds.put(R.id.recycler_process_record, 37);
        sViewsWithIds.put(R.id.button_cancel, 38);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These private fields hold views whose value or visibility executeBindings sets but which the
     * base class does not expose. Each is taken from a fixed slot of the bindings array in the
     * constructor.
     */
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView equipTypeItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView equipNameItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView urgentItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView faultItem;
    @NonNull
    private final android.widget.FrameLayout voiceLayout;
    @NonNull
    private final com.garbemex.generalpems.maintenance.widget.VoicePlayView voicePlayView;
    @NonNull
    private final android.widget.LinearLayout statusLayout;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView repairApplyTimeItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView repairTeamItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView repairmanItem;
    @NonNull
    private final android.widget.LinearLayout repairmanLayout;
    @NonNull
    private final android.widget.LinearLayout confirmStarLayout;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView confirmCommentItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView workOrderNoItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView statusItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView cancelItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView pauseItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView applicantItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView departItem;
    @NonNull
    private final com.garbemex.generalpems.widget.CommonItemView applicantTelItem;

    /**
     * Builds the binding for an already inflated root. mapBindings walks the view tree and fills
     * an array of 39 slots, one for each marked view and one for each id in sViewsWithIds, with
     * slot 0 holding the root layout.
     */
    public AssignTaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 1 as the count of observable fields, for the single LiveData slot that onFieldChange
     * handles. It hands the publicly exposed views to the base class by slot index. A wrong index
     * would cast the wrong view and fail with ClassCastException, or would bind the wrong row.
     */
    private AssignTaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[38]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[1]
            , (com.garbemex.generalpems.widget.CommonItemView) bindings[18]
            , (com.garbemex.generalpems.widget.CommonItemView) bindings[12]
            , (com.garbemex.generalpems.widget.TitleBarWrap) bindings[28]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.FrameLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.RatingBar) bindings[24]
            , (com.garbemex.generalpems.maintenance.widget.NestRecyclerView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[30]
            );
        // Clears the binding tag the layout placed on each bound view so that mapBindings could
        // find it, which leaves the tag free for other use.
        this.buttonRight.setTag(null);
        this.imageView2.setTag(null);
        this.itemView1.setTag(null);
        this.itemView2.setTag(null);
        this.layoutInfo.setTag(null);
        this.layoutBottom1.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.equipTypeItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[10];
        this.equipTypeItem.setTag(null);
        this.equipNameItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[11];
        this.equipNameItem.setTag(null);
        this.urgentItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[13];
        this.urgentItem.setTag(null);
        this.faultItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[14];
        this.faultItem.setTag(null);
        this.voiceLayout = (android.widget.FrameLayout) bindings[15];
        this.voiceLayout.setTag(null);
        this.voicePlayView = (com.garbemex.generalpems.maintenance.widget.VoicePlayView) bindings[16];
        this.voicePlayView.setTag(null);
        this.statusLayout = (android.widget.LinearLayout) bindings[17];
        this.statusLayout.setTag(null);
        this.repairApplyTimeItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[2];
        this.repairApplyTimeItem.setTag(null);
        this.repairTeamItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[20];
        this.repairTeamItem.setTag(null);
        this.repairmanItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[21];
        this.repairmanItem.setTag(null);
        this.repairmanLayout = (android.widget.LinearLayout) bindings[22];
        this.repairmanLayout.setTag(null);
        this.confirmStarLayout = (android.widget.LinearLayout) bindings[23];
        this.confirmStarLayout.setTag(null);
        this.confirmCommentItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[25];
        this.confirmCommentItem.setTag(null);
        this.workOrderNoItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[3];
        this.workOrderNoItem.setTag(null);
        this.statusItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[4];
        this.statusItem.setTag(null);
        this.cancelItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[5];
        this.cancelItem.setTag(null);
        this.pauseItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[6];
        this.pauseItem.setTag(null);
        this.applicantItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[7];
        this.applicantItem.setTag(null);
        this.departItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[8];
        this.departItem.setTag(null);
        this.applicantTelItem = (com.garbemex.generalpems.widget.CommonItemView) bindings[9];
        this.applicantTelItem.setTag(null);
        this.ratingBar.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass binds every view, even before any
        // variable is assigned.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x8 alone. Every update mask in executeBindings includes 0x8,
     * so this one bit makes the next pass refresh every view and reread the view model.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set, meaning a rebind has been requested but executeBindings has
     * not yet consumed it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable by its BR id to the matching typed setter. A value of the wrong type fails
     * the cast with ClassCastException, and an unknown id returns false so the caller can tell the
     * layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((android.view.View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((com.garbemex.generalpems.maintenance.repair.assigning.detail.AssignTaskDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 falls only under mask 0xa, so a new listener rebinds just the click handler of
     * imageView2 and leaves the detail rows alone.
     */
    @Override
    public void setClickListener(@Nullable android.view.View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    /**
     * Bit 0x4 is in both mask 0xd and mask 0xc. A new view model therefore makes the next pass
     * re-read its detail LiveData, move the observation to it, and fetch its phone click listener.
     */
    @Override
    public void setViewModel(@Nullable com.garbemex.generalpems.maintenance.repair.assigning.detail.AssignTaskDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed field changes. Slot 0 is the detail LiveData registered in
     * executeBindings; any other slot returns false, so no rebind is requested.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeData((androidx.lifecycle.MutableLiveData<com.garbemex.protocols.bean.response.EquipRepairBean>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks bit 0x1 only for the whole-object id BR._all and returns true to request a rebind.
     * Other field ids return false and leave the flags untouched.
     */
    private boolean onChangeData(androidx.lifecycle.MutableLiveData<com.garbemex.protocols.bean.response.EquipRepairBean> Data, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs on a rebind request. It reads the view model, the current detail value and its status,
     * derives visibilities and the button text, and writes them to the views, with each group
     * guarded by the dirty bits it depends on.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the shared bits under the lock. A setter or LiveData change that
        // arrives while views are being updated then sets fresh bits and schedules another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the view model, its LiveData or its value
        // is null: strings stay null and status and star count stay 0. For example, status 0 shows
        // the dispatch text and the info layout, and hides the pause, cancel, confirm, finish and
        // voice views.
        java.lang.String detailAppContractTel = null;
        int detailConfirmStar = 0;
        boolean detailVoiceFileEmpty = false;
        java.lang.String detailFinishDescription = null;
        int detailStatus = 0;
        java.lang.String detailStatusDescription = null;
        java.lang.String detailPauseDescription = null;
        java.lang.String detailFaultDescription = null;
        boolean statusEquals4 = false;
        boolean statusEquals5 = false;
        boolean statusEquals6 = false;
        boolean statusEquals7 = false;
        boolean statusNotEquals6 = false;
        boolean statusNotEquals2 = false;
        boolean statusEquals4Or5 = false;
        int finishVisibility = 0;
        int infoVisibility = 0;
        int voiceVisibility = 0;
        int cancelVisibility = 0;
        int pauseVisibility = 0;
        int confirmVisibility = 0;
        java.lang.String detailRepairRepairmanName = null;
        // Both listener fields are copied to locals once, so the whole pass works with the values
        // present at its start.
        android.view.View.OnClickListener clickListener = mClickListener;
        androidx.lifecycle.LiveData<com.garbemex.protocols.bean.response.EquipRepairBean> data = null;
        com.garbemex.protocols.bean.response.EquipRepairBean detail = null;
        java.lang.String detailVoiceFile = null;
        java.lang.String detailApplicant = null;
        java.lang.String detailRepairApplyTime = null;
        com.garbemex.generalpems.maintenance.repair.assigning.detail.AssignTaskDetailViewModel viewModel = mViewModel;
        android.view.View.OnClickListener viewModelTelClickListener = null;
        java.lang.String detailConfirmComment = null;
        java.lang.String detailEquipTypeName = null;
        java.lang.String detailFaultAreaName = null;
        java.lang.String dispatchCond = null;
        java.lang.String detailRepairTeamName = null;
        java.lang.String detailUrgentDescription = null;
        java.lang.String detailCancelDescription = null;
        java.lang.String detailEquipName = null;
        java.lang.String detailDepartName = null;
        java.lang.String detailRepairWorkOrderNo = null;

        // Mask 0xd runs this block on a change of the detail LiveData (0x1), a new view model
        // (0x4) or a full invalidation (0x8).
        if ((dirtyFlags & 0xdL) != 0) {



                if (viewModel != null) {
                    // read viewModel.detail
                    data = viewModel.getDetail();
                }
                // Re-points observation slot 0 at the current LiveData and drops the previous one.
                // With a null view model or a null LiveData, the slot is left with nothing to
                // observe.
                updateLiveDataRegistration(0, data);


                // getValue returns the value held at this moment. Until a value has been set it is
                // null, and the defaults above are bound.
                if (data != null) {
                    // read viewModel.detail.getValue()
                    detail = data.getValue();
                }


                if (detail != null) {
                    // read viewModel.detail.getValue().applicantTel
                    detailAppContractTel = detail.getApplicantTel();
                    // read viewModel.detail.getValue().finishDescription
                    detailFinishDescription = detail.getFinishDescription();
                    // read viewModel.detail.getValue().statusDescription
                    detailStatusDescription = detail.getStatusDescription();
                    // read viewModel.detail.getValue().pauseDescription
                    detailPauseDescription = detail.getPauseDescription();
                    // read viewModel.detail.getValue().faultDescription
                    detailFaultDescription = detail.getFaultDescription();
                    // read viewModel.detail.getValue().repairmanName
                    detailRepairRepairmanName = detail.getRepairmanName();
                    // read viewModel.detail.getValue().confirmStar
                    detailConfirmStar = detail.getConfirmStar();
                    // read viewModel.detail.getValue().repairTeamName
                    detailRepairTeamName = detail.getRepairTeamName();
                    // read viewModel.detail.getValue().voiceFile
                    detailVoiceFile = detail.getVoiceFile();
                    // read viewModel.detail.getValue().applicant
                    detailApplicant = detail.getApplicant();
                    // read viewModel.detail.getValue().repairApplyTime
                    detailRepairApplyTime = detail.getRepairApplyTime();
                    // read viewModel.detail.getValue().confirmComment
                    detailConfirmComment = detail.getConfirmComment();
                    // read viewModel.detail.getValue().equipTypeName
                    detailEquipTypeName = detail.getEquipTypeName();
                    // read viewModel.detail.getValue().faultAreaName
                    detailFaultAreaName = detail.getFaultAreaName();
                    // read viewModel.detail.getValue().status
                    detailStatus = detail.getStatus();
                    // read viewModel.detail.getValue().urgentDescription
                    detailUrgentDescription = detail.getUrgentDescription();
                    // read viewModel.detail.getValue().cancelDescription
                    detailCancelDescription = detail.getCancelDescription();
                    // read viewModel.detail.getValue().equipName
                    detailEquipName = detail.getEquipName();
                    // read viewModel.detail.getValue().departName
                    detailDepartName = detail.getDepartName();
                    // read viewModel.detail.getValue().repairWorkOrderNo
                    detailRepairWorkOrderNo = detail.getRepairWorkOrderNo();
                }


                // read TextUtils.isEmpty(viewModel.detail.getValue().voiceFile)
                detailVoiceFileEmpty = android.text.TextUtils.isEmpty(detailVoiceFile);


                // read (viewModel.detail.getValue().status) == (4)
                statusEquals4 = (detailStatus) == (4);
                // read (viewModel.detail.getValue().status) == (7)
                statusEquals7 = (detailStatus) == (7);
                // read (viewModel.detail.getValue().status) == (6)
                statusEquals6 = (detailStatus) == (6);
                // read (viewModel.detail.getValue().status) == (5)
                statusEquals5 = (detailStatus) == (5);
                // read (viewModel.detail.getValue().status) != (6)
                statusNotEquals6 = (detailStatus) != (6);
                // read (viewModel.detail.getValue().status) != (2)
                statusNotEquals2 = (detailStatus) != (2);
            // Each status test also records which branch it took as one of a pair of bits in the
            // local copy of the flags, matching the pairs in the flag mapping. For example, status
            // 4 sets 0x8000 and any other status sets 0x4000.
            if((dirtyFlags & 0xdL) != 0) {
                if(statusEquals4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(statusEquals7) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(statusEquals6) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(statusEquals5) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xdL) != 0) {
                if(statusNotEquals6) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            // Status 2 sets 0x1000, which pairs with the redispatch text chosen below. Any other
            // status sets 0x2000 and gets the dispatch text.
            if((dirtyFlags & 0xdL) != 0) {
                if(statusNotEquals2) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }


                // read (viewModel.detail.getValue().status) == (7) ? (View.VISIBLE) : (View.GONE)
                pauseVisibility = (statusEquals7) ? (0) : (8);
                // read (viewModel.detail.getValue().status) == (6) ? (View.VISIBLE) : (View.GONE)
                cancelVisibility = (statusEquals6) ? (0) : (8);
                // read (viewModel.detail.getValue().status) == (5) ? (View.VISIBLE) : (View.GONE)
                confirmVisibility = (statusEquals5) ? (0) : (8);
                // read (viewModel.detail.getValue().status) != (6) ? (View.VISIBLE) : (View.GONE)
                infoVisibility = (statusNotEquals6) ? (0) : (8);
                // read (viewModel.detail.getValue().status) != (2) ? (@string/dispatch) : (@string/redispatch)
                if (statusNotEquals2) {
                    // Resolves the label through the button's own resources. Status 2 gives the
                    // redispatch string; every other status, including 0 when there is no detail,
                    // gives the dispatch string.
                    dispatchCond = this.buttonRight.getResources().getString(R.string.dispatch);
                } else {
                    dispatchCond = this.buttonRight.getResources().getString(R.string.redispatch);
                }
            // A non-empty voice file path sets 0x80000 and later makes the voice layout visible. A
            // null or empty path sets 0x40000 and hides it.
            if((dirtyFlags & 0xdL) != 0) {
                if(!detailVoiceFileEmpty) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }


                // read !TextUtils.isEmpty(viewModel.detail.getValue().voiceFile) ? (View.VISIBLE) : (View.GONE)
                voiceVisibility = (!detailVoiceFileEmpty) ? (0) : (8);

            // The phone click listener is fetched only for a new view model or a full invalidation
            // (mask 0xc), not when only the detail value changes, because it comes from the view
            // model itself rather than from its LiveData.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (viewModel != null) {
                        viewModelTelClickListener = viewModel.getClickListener();
                    }
            }
        }
        // Combines two status tests for the finish rows, so status 4 or 5 makes finishVisibility
        // VISIBLE (0). With status 5, confirmVisibility is also VISIBLE, so the confirm rows show
        // too. With status 4, the finish rows show but the confirm rows stay hidden.
        if ((dirtyFlags & 0xdL) != 0) {

                // read (viewModel.detail.getValue().status) == (4) || (viewModel.detail.getValue().status) == (5)
                statusEquals4Or5 = statusEquals4 || statusEquals5;
            if((dirtyFlags & 0xdL) != 0) {
                if(statusEquals4Or5) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }

                finishVisibility = (statusEquals4Or5) ? (0) : (8);
        }
        // Pushes every detail-derived value in one block, so a single change to the detail
        // rewrites all rows. Values reach each CommonItemView as they are, including null.
        if ((dirtyFlags & 0xdL) != 0) {

            // The text adapter leaves the button untouched when the new text equals the current
            // one.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.buttonRight, dispatchCond);
            // finishVisibility drives itemView1, layoutBottom1 and statusLayout together, all
            // shown only for status 4 or 5.
            this.itemView1.setVisibility(finishVisibility);
            this.itemView1.setValue(detailFinishDescription);
            this.itemView2.setValue(detailFaultAreaName);
            // layoutInfo is hidden only for status 6, the same status that shows the cancel row.
            this.layoutInfo.setVisibility(infoVisibility);
            this.layoutBottom1.setVisibility(finishVisibility);
            this.equipTypeItem.setValue(detailEquipTypeName);
            this.equipNameItem.setValue(detailEquipName);
            this.urgentItem.setValue(detailUrgentDescription);
            this.faultItem.setValue(detailFaultDescription);
            this.voiceLayout.setVisibility(voiceVisibility);
            // The voice file path goes to the play view through the voice adapter even when it is
            // null or empty and voiceLayout is hidden.
            com.garbemex.generalpems.maintenance.adapter.VoiceBindingAdapter.setUrl(this.voicePlayView, detailVoiceFile);
            this.statusLayout.setVisibility(finishVisibility);
            this.repairApplyTimeItem.setValue(detailRepairApplyTime);
            this.repairTeamItem.setValue(detailRepairTeamName);
            this.repairmanItem.setValue(detailRepairRepairmanName);
            // confirmVisibility, which is VISIBLE only for status 5, controls the repairman
            // layout, the star layout and the confirm comment row together.
            this.repairmanLayout.setVisibility(confirmVisibility);
            this.confirmStarLayout.setVisibility(confirmVisibility);
            this.confirmCommentItem.setVisibility(confirmVisibility);
            this.confirmCommentItem.setValue(detailConfirmComment);
            this.workOrderNoItem.setValue(detailRepairWorkOrderNo);
            this.statusItem.setValue(detailStatusDescription);
            this.cancelItem.setVisibility(cancelVisibility);
            this.cancelItem.setValue(detailCancelDescription);
            this.pauseItem.setVisibility(pauseVisibility);
            this.pauseItem.setValue(detailPauseDescription);
            this.applicantItem.setValue(detailApplicant);
            this.departItem.setValue(detailDepartName);
            this.applicantTelItem.setValue(detailAppContractTel);
            // The star count is an int taken from the detail, and it is 0 when there is no detail.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.ratingBar, detailConfirmStar);
        }
        // Mask 0xa runs this on a new click listener (0x2) or a full invalidation (0x8). A null
        // listener is passed straight on.
        if ((dirtyFlags & 0xaL) != 0) {

            this.imageView2.setOnClickListener(clickListener);
        }
        // Mask 0xc runs this on a new view model (0x4) or a full invalidation. With a null view
        // model, the phone row gets a null listener.
        if ((dirtyFlags & 0xcL) != 0) {

            this.applicantTelItem.setValueListener(viewModelTelClickListener);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.detail
        flag 1 (0x2L): clickListener
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
        flag 4 (0x10L): viewModel.detail.getValue().status == 6 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): viewModel.detail.getValue().status == 6 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): viewModel.detail.getValue().status == 7 ? View.VISIBLE : View.GONE
        flag 7 (0x80L): viewModel.detail.getValue().status == 7 ? View.VISIBLE : View.GONE
        flag 8 (0x100L): viewModel.detail.getValue().status != 6 ? View.VISIBLE : View.GONE
        flag 9 (0x200L): viewModel.detail.getValue().status != 6 ? View.VISIBLE : View.GONE
        flag 10 (0x400L): viewModel.detail.getValue().status == 5 ? View.VISIBLE : View.GONE
        flag 11 (0x800L): viewModel.detail.getValue().status == 5 ? View.VISIBLE : View.GONE
        flag 12 (0x1000L): viewModel.detail.getValue().status != 2 ? @string/dispatch : @string/redispatch
        flag 13 (0x2000L): viewModel.detail.getValue().status != 2 ? @string/dispatch : @string/redispatch
        flag 14 (0x4000L): viewModel.detail.getValue().status == 4
        flag 15 (0x8000L): viewModel.detail.getValue().status == 4
        flag 16 (0x10000L): status == 4 || status == 5 ? View.VISIBLE : View.GONE
        flag 17 (0x20000L): status == 4 || status == 5 ? View.VISIBLE : View.GONE
        flag 18 (0x40000L): !TextUtils.isEmpty(viewModel.detail.getValue().voiceFile) ? View.VISIBLE : View.GONE
        flag 19 (0x80000L): !TextUtils.isEmpty(viewModel.detail.getValue().voiceFile) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
