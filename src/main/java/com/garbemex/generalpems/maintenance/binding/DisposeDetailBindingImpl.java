/*
 * Binds a repair work order's detail screen to a DisposeDetailViewModel. The view model's
 * equip-repair LiveData supplies an EquipRepairBean whose fields fill the item views, and the
 * bean's status number decides which sections are shown. Setters and the LiveData observer only OR
 * bits into dirtyFlags and request a rebind. executeBindings later takes a snapshot of those bits,
 * clears them, and writes only the view groups the bits select: 0x1 is a new bean value, 0x2 the
 * click handler, 0x4 the view model and 0x8 a full invalidate. Clicks on the close button come
 * back through onItemClick, which calls startOrder on the view model.
 */
package com.garbemex.generalpems.maintenance.binding;

import androidx.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.VoiceBindingAdapter;
import com.garbemex.generalpems.maintenance.listeners.ItemClickListener;
import com.garbemex.generalpems.maintenance.repair.dispose.detail.DisposeDetailViewModel;
import com.garbemex.generalpems.maintenance.widget.NestRecyclerView;
import com.garbemex.generalpems.maintenance.widget.VoicePlayView;
import com.garbemex.generalpems.widget.CommonItemView;
import com.garbemex.generalpems.widget.TitleBarWrap;
import com.garbemex.protocols.bean.response.EquipRepairBean;

/**
 * 故障报修处置页面
 */
public class DisposeDetailBindingImpl extends DisposeDetailBinding implements ItemClickListener.ItemClickCallback {

    /**
     * No included sub-layouts, so mapBindings has none to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 30–52 of the bindings array; the lower slots are found through
     * binding tags in the layout.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_about_title_bar, 30);
        sViewsWithIds.put(R.id.text_title_bar_title, 31);
        sViewsWithIds.put(R.id.text_redispatch, 32);
        sViewsWithIds.put(R.id.tv_name, 33);
        sViewsWithIds.put(R.id.layout_picture, 34);
        sViewsWithIds.put(R.id.layout_consumable_title, 35);
        sViewsWithIds.put(R.id.text_consumable_title, 36);
        sViewsWithIds.put(R.id.image_consumable_arrow, 37);
        sViewsWithIds.put(R.id.recycler_consumable, 38);
        sViewsWithIds.put(R.id.tv_complete_name, 39);
        sViewsWithIds.put(R.id.layout_complete_picture, 40);
        sViewsWithIds.put(R.id.layout_process_record_title, 41);
        sViewsWithIds.put(R.id.text_title, 42);
        sViewsWithIds.put(R.id.image_arrow, 43);
        sViewsWithIds.put(R.id.recycler_process_record, 44);
        sViewsWithIds.put(R.id.layout_button_action, 45);
        sViewsWithIds.put(R.id.button_cancel, 46);
        sViewsWithIds.put(R.id.button_complete, 47);
        sViewsWithIds.put(R.id.button_snatch, 48);
        sViewsWithIds.put(R.id.button_pause, 49);
        sViewsWithIds.put(R.id.button_cancel_pause, 50);
        sViewsWithIds.put(R.id.button_back, 51);
        sViewsWithIds.put(R.id.button_assist, 52);
    }

    // views
    private final LinearLayout layoutRoot;
    private final CommonItemView itemEquipType;
    private final CommonItemView itemEquipName;
    private final CommonItemView itemUrgent;
    private final CommonItemView itemFaultDescription;
    private final FrameLayout layoutVoice;
    private final VoicePlayView viewVoicePlay;
    private final LinearLayout layoutConsumable;
    private final LinearLayout layoutProcessRecord;
    private final CommonItemView itemApplyTime;
    private final CommonItemView itemRepairTeam;
    private final CommonItemView itemRepairman;
    private final LinearLayout layoutConfirm;
    private final LinearLayout layoutConfirmStar;
    private final CommonItemView itemConfirmComment;
    private final CommonItemView itemSignature;

    /**
     * Header rows filled from the bean's work-order number, status text, cancel and pause notes,
     * and applicant, department and phone.
     */
    private final CommonItemView itemWorkOrderNo;
    private final CommonItemView itemStatus;
    private final CommonItemView itemCancel;
    private final CommonItemView itemPause;
    private final CommonItemView itemApplicant;
    private final CommonItemView itemDepart;
    private final CommonItemView itemApplicantTel;
    // listeners
    private final View.OnClickListener clickListenerField;
    // databind
    private long dirtyFlags = -1L;

    /**
     * mapBindings walks root and fills a 53-slot array (0–52), which the private constructor casts
     * into typed fields; each slot number must match the sViewsWithIds entries and the layout
     * tags.
     */
    public DisposeDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }

    /**
     * The local-field count is 1 because only one observable is tracked: the equip-repair
     * LiveData, at local id 0 (see onFieldChange).
     */
    private DisposeDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1

                , (Button) bindings[52]
                , (Button) bindings[51]
                , (Button) bindings[46]
                , (Button) bindings[50]
                , (Button) bindings[47]
                , (Button) bindings[49]
                , (Button) bindings[48]
                , (Button) bindings[29]
                , (ImageView) bindings[43]
                , (ImageView) bindings[37]
                , (ImageView) bindings[28]
                , (ImageView) bindings[1]
                , (CommonItemView) bindings[19]
                , (CommonItemView) bindings[12]
                , (TitleBarWrap) bindings[30]
                , (LinearLayout) bindings[45]
                , (FrameLayout) bindings[40]
                , (LinearLayout) bindings[20]
                , (LinearLayout) bindings[35]
                , (FrameLayout) bindings[34]
                , (LinearLayout) bindings[41]
                , (RatingBar) bindings[25]
                , (NestRecyclerView) bindings[38]
                , (NestRecyclerView) bindings[44]
                , (TextView) bindings[36]
                , (TextView) bindings[32]
                , (TextView) bindings[42]
                , (TextView) bindings[31]
                , (TextView) bindings[39]
                , (TextView) bindings[33]

        );
        // Clearing the tags on the expression-bound views removes the markers mapBindings used to
        // locate them.
        this.closeButton.setTag(null);
        this.signatureImage.setTag(null);
        this.pictureImage.setTag(null);
        this.firstItemView.setTag(null);
        this.secondItemView.setTag(null);
        this.secondLayout.setTag(null);
        // Slot 0 is the layout root.
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.itemEquipType = (CommonItemView) bindings[10];
        this.itemEquipType.setTag(null);
        this.itemEquipName = (CommonItemView) bindings[11];
        this.itemEquipName.setTag(null);
        this.itemUrgent = (CommonItemView) bindings[13];
        this.itemUrgent.setTag(null);
        this.itemFaultDescription = (CommonItemView) bindings[14];
        this.itemFaultDescription.setTag(null);
        this.layoutVoice = (FrameLayout) bindings[15];
        this.layoutVoice.setTag(null);
        this.viewVoicePlay = (VoicePlayView) bindings[16];
        this.viewVoicePlay.setTag(null);
        this.layoutConsumable = (LinearLayout) bindings[17];
        this.layoutConsumable.setTag(null);
        this.layoutProcessRecord = (LinearLayout) bindings[18];
        this.layoutProcessRecord.setTag(null);
        this.itemApplyTime = (CommonItemView) bindings[2];
        this.itemApplyTime.setTag(null);
        this.itemRepairTeam = (CommonItemView) bindings[21];
        this.itemRepairTeam.setTag(null);
        this.itemRepairman = (CommonItemView) bindings[22];
        this.itemRepairman.setTag(null);
        this.layoutConfirm = (LinearLayout) bindings[23];
        this.layoutConfirm.setTag(null);
        this.layoutConfirmStar = (LinearLayout) bindings[24];
        this.layoutConfirmStar.setTag(null);
        this.itemConfirmComment = (CommonItemView) bindings[26];
        this.itemConfirmComment.setTag(null);
        this.itemSignature = (CommonItemView) bindings[27];
        this.itemSignature.setTag(null);
        this.itemWorkOrderNo = (CommonItemView) bindings[3];
        this.itemWorkOrderNo.setTag(null);
        this.itemStatus = (CommonItemView) bindings[4];
        this.itemStatus.setTag(null);
        this.itemCancel = (CommonItemView) bindings[5];
        this.itemCancel.setTag(null);
        this.itemPause = (CommonItemView) bindings[6];
        this.itemPause.setTag(null);
        this.itemApplicant = (CommonItemView) bindings[7];
        this.itemApplicant.setTag(null);
        this.itemDepart = (CommonItemView) bindings[8];
        this.itemDepart.setTag(null);
        this.itemApplicantTel = (CommonItemView) bindings[9];
        this.itemApplicantTel.setTag(null);
        this.ratingBar.setTag(null);
        // Tags the root view with this binding so the binding can later be retrieved from the
        // view.
        setRootTag(root);
        // listeners
        clickListenerField = new ItemClickListener(this, 1);
        // Replaces the field's initial -1 with 0x8 alone, so the first executeBindings sets every
        // view and attaches clickListenerField (created just above with id 1) to the close button.
        invalidateAll();
    }

    /**
     * Only a whole-value change (BR._all) from the LiveData sets bit 0x1; returning true requests
     * a rebind.
     */
    private boolean onDisposeDataChanged(MutableLiveData<EquipRepairBean> data, int fieldId) {
        if (fieldId == BR._all) {
            // Locks on this because the setters also write dirtyFlags and may run on other
            // threads.
            synchronized (this) {
                dirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Runs all pending changes in one pass. It reads the bean under mask 0xD, derives visibilities
     * from the status, then writes each view group only when one of its bits is pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears dirtyFlags under the lock; a change arriving during this pass sets
        // fresh bits and gets its own rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Reads the variables once into locals so a setter on another thread cannot swap them
        // mid-pass.
        View.OnClickListener clickListener = this.mClickHandler;
        DisposeDetailViewModel viewModel = this.mViewModel;
        boolean finishedOrConfirmed = true;
        LiveData equipRepair = null;
        EquipRepairBean viewModelEquipRepair = null;
        String equipRepairApplicantTel = null;
        String equipRepairFinishDescription = null;
        String equipRepairStatusDescription = null;
        String equipRepairPauseDescription = null;
        String equipRepairItemFaultDescription = null;
        String equipRepairRepairmanName = null;
        int equipRepairConfirmStar = 0;
        String equipRepairRepairTeamName = null;
        String equipRepairVoiceFile = null;
        String equipRepairApplicant = null;
        String equipRepairRepairApplyTime = null;
        String equipRepairConfirmComment = null;
        String equipRepairEquipTypeName = null;
        String equipRepairFaultAreaName = null;
        int singleEquipRepairStatus = 0;
        String equipRepairUrgentDescription = null;
        String equipRepairCancelDescription = null;
        String equipRepairEquipName = null;
        String equipRepairDepartName = null;
        String equipRepairRepairWorkOrderNo = null;
        boolean statusFinished = false;
        boolean statusConfirmed = false;
        int itemPauseVisibility = 0;
        int itemCancelVisibility = 0;
        int layoutConfirmVisibility = 0;
        int layoutVoiceVisibility = 0;
        View.OnClickListener viewModelGetApplicantCallListener = null;
        // 0xD = 0x1|0x4|0x8: a new bean, a new view model or a full invalidate each require
        // re-reading the bean; a change to the click handler alone (0x2) skips all of this.
        if ((dirtyFlags & 0xDL) != 0) {
            if (viewModel != null) {
                equipRepair = viewModel.getEquipRepair();
            }
            // Registers whatever LiveData the current view model returns as local field 0, so its
            // later value changes arrive through onFieldChange.
            updateLiveDataRegistration(0, equipRepair);

            if (equipRepair != null) {
                viewModelEquipRepair = (EquipRepairBean) equipRepair.getValue();
            }

            // With no view model, LiveData or value, every string stays null, the stars stay 0 and
            // the status stays 0, so all texts are cleared and every status-dependent section is
            // hidden.
            if (viewModelEquipRepair != null) {
                equipRepairApplicantTel = viewModelEquipRepair.getApplicantTel();
                equipRepairFinishDescription = viewModelEquipRepair.getFinishDescription();
                equipRepairStatusDescription = viewModelEquipRepair.getStatusDescription();
                equipRepairPauseDescription = viewModelEquipRepair.getPauseDescription();
                equipRepairItemFaultDescription = viewModelEquipRepair.getFaultDescription();
                equipRepairRepairmanName = viewModelEquipRepair.getRepairmanName();
                equipRepairConfirmStar = viewModelEquipRepair.getConfirmStar();
                equipRepairRepairTeamName = viewModelEquipRepair.getRepairTeamName();
                equipRepairVoiceFile = viewModelEquipRepair.getVoiceFile();
                equipRepairApplicant = viewModelEquipRepair.getApplicant();
                equipRepairRepairApplyTime = viewModelEquipRepair.getRepairApplyTime();
                equipRepairConfirmComment = viewModelEquipRepair.getConfirmComment();
                equipRepairEquipTypeName = viewModelEquipRepair.getEquipTypeName();
                equipRepairFaultAreaName = viewModelEquipRepair.getFaultAreaName();
                singleEquipRepairStatus = viewModelEquipRepair.getStatus();
                equipRepairUrgentDescription = viewModelEquipRepair.getUrgentDescription();
                equipRepairCancelDescription = viewModelEquipRepair.getCancelDescription();
                equipRepairEquipName = viewModelEquipRepair.getEquipName();
                equipRepairDepartName = viewModelEquipRepair.getDepartName();
                equipRepairRepairWorkOrderNo = viewModelEquipRepair.getRepairWorkOrderNo();
            }

            boolean equipRepairVoiceFileIsEmptyViewModel = TextUtils.isEmpty(equipRepairVoiceFile);
            // Status is compared as a plain number: 4 or 5 shows the finish sections, 5 also shows
            // the confirm section, 6 the cancel item and 7 the pause item.
            statusFinished = singleEquipRepairStatus == 4;
            boolean statusPaused = singleEquipRepairStatus == 7;
            boolean statusCancelled = singleEquipRepairStatus == 6;
            statusConfirmed = singleEquipRepairStatus == 5;

            if ((dirtyFlags & 0xDL) != 0) {
                if (statusFinished) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xDL) != 0) {
                if (statusPaused) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0xDL) != 0) {
                if (statusCancelled) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // These branch bits go only into the local snapshot, so they shape the rest of this
            // pass and are then discarded; 0x800 is the one read again below for the signature.
            if ((dirtyFlags & 0xDL) != 0) {
                if (statusConfirmed) {
                    dirtyFlags |= 0x200L;
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x100L;
                    dirtyFlags |= 0x400L;
                }
            }
            // TextUtils.isEmpty treats null and "" alike; for example, voiceFile "" gives
            // hasVoiceFile false, so layoutVoice is GONE.
            boolean hasVoiceFile = !equipRepairVoiceFileIsEmptyViewModel;
            itemPauseVisibility = statusPaused ? View.VISIBLE : View.GONE;
            itemCancelVisibility = statusCancelled ? View.VISIBLE : View.GONE;
            layoutConfirmVisibility = statusConfirmed ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0xDL) != 0) {
                if (hasVoiceFile) {
                    dirtyFlags |= 0x20000L;
                } else {
                    dirtyFlags |= 0x10000L;
                }
            }
            layoutVoiceVisibility = hasVoiceFile ? View.VISIBLE : View.GONE;
            // The applicant call listener is fetched only for a view-model change or a full
            // invalidate (0xC); a bean-only update (0x1) leaves it null and skips setting it
            // below.
            if ((dirtyFlags & 0xCL) != 0 && viewModel != null) {
                viewModelGetApplicantCallListener = viewModel.getApplicantCallListener();
            }
        }
        // the signature is only looked up for confirmed orders (flag 0x800)
        boolean signatureVisible = (dirtyFlags & 0x800L) != 0
                && (viewModelEquipRepair != null ? viewModelEquipRepair.getSignatureFile() : null) != null;
        int finishedVisibility = 0;
        if ((dirtyFlags & 0xDL) != 0) {
            // Ends true for status 4 or 5. Status 5: statusFinished is false, so it takes
            // statusConfirmed (true) and the views are VISIBLE. Status 7: false, so they are GONE.
            if (!statusFinished) {
                finishedOrConfirmed = statusConfirmed;
            }
            if ((dirtyFlags & 0xDL) != 0) {
                if (finishedOrConfirmed) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            finishedVisibility = finishedOrConfirmed ? View.VISIBLE : View.GONE;
        }
        int layoutSignatureImageVisibility = 0;
        if ((dirtyFlags & 0xDL) != 0) {
            // The signature rows need both status 5 and a non-null signature file. Status 5 with
            // no file gives GONE; status 4 with a file also gives GONE, because 0x800 was never
            // set.
            if (!statusConfirmed) {
                signatureVisible = false;
            }
            if ((dirtyFlags & 0xDL) != 0) {
                if (signatureVisible) {
                    dirtyFlags |= 0x80000L;
                } else {
                    dirtyFlags |= 0x40000L;
                }
            }
            layoutSignatureImageVisibility = signatureVisible ? View.VISIBLE : View.GONE;
        }
        // Only a full invalidate binds the close button, so this happens after construction and
        // after any later invalidateAll.
        if ((dirtyFlags & 0x8L) != 0) {
            this.closeButton.setOnClickListener(this.clickListenerField);
        }
        // All text and visibility writes share the 0xD gate, so one bean change refreshes every
        // row; when the bean is absent each setValue receives null.
        if ((dirtyFlags & 0xDL) != 0) {
            this.signatureImage.setVisibility(layoutSignatureImageVisibility);
            this.firstItemView.setVisibility(finishedVisibility);
            this.firstItemView.setValue(equipRepairFinishDescription);
            this.secondItemView.setValue(equipRepairFaultAreaName);
            this.secondLayout.setVisibility(finishedVisibility);
            this.itemEquipType.setValue(equipRepairEquipTypeName);
            this.itemEquipName.setValue(equipRepairEquipName);
            this.itemUrgent.setValue(equipRepairUrgentDescription);
            this.itemFaultDescription.setValue(equipRepairItemFaultDescription);
            this.layoutVoice.setVisibility(layoutVoiceVisibility);
            // The voice path goes to the player through VoiceBindingAdapter even while layoutVoice
            // is hidden, so the player always holds the current value, possibly null.
            VoiceBindingAdapter.setUrl(this.viewVoicePlay, equipRepairVoiceFile);
            this.layoutConsumable.setVisibility(finishedVisibility);
            this.layoutProcessRecord.setVisibility(finishedVisibility);
            this.itemApplyTime.setValue(equipRepairRepairApplyTime);
            this.itemRepairTeam.setValue(equipRepairRepairTeamName);
            this.itemRepairman.setValue(equipRepairRepairmanName);
            this.layoutConfirm.setVisibility(layoutConfirmVisibility);
            // The confirm layout, the star row and the comment share one visibility, so they
            // appear only together, for status 5.
            this.layoutConfirmStar.setVisibility(layoutConfirmVisibility);
            this.itemConfirmComment.setVisibility(layoutConfirmVisibility);
            this.itemConfirmComment.setValue(equipRepairConfirmComment);
            this.itemSignature.setVisibility(layoutSignatureImageVisibility);
            this.itemWorkOrderNo.setValue(equipRepairRepairWorkOrderNo);
            this.itemStatus.setValue(equipRepairStatusDescription);
            this.itemCancel.setVisibility(itemCancelVisibility);
            this.itemCancel.setValue(equipRepairCancelDescription);
            this.itemPause.setVisibility(itemPauseVisibility);
            this.itemPause.setValue(equipRepairPauseDescription);
            this.itemApplicant.setValue(equipRepairApplicant);
            this.itemDepart.setValue(equipRepairDepartName);
            this.itemApplicantTel.setValue(equipRepairApplicantTel);
            // The int star count widens to float for the rating adapter; it is 0 when there is no
            // bean.
            RatingBarBindingAdapter.setRating(this.ratingBar, equipRepairConfirmStar);
        }
        // 0xA = 0x2|0x8: the picture image gets the page's click handler when the handler changes
        // or on a full invalidate; a null handler is passed through as it is.
        if ((dirtyFlags & 0xAL) != 0) {
            this.pictureImage.setOnClickListener(clickListener);
        }
        // Uses the same 0xC gate under which the listener was fetched, so a bean-only pass leaves
        // the installed listener as it was.
        if ((dirtyFlags & 0xCL) != 0) {
            this.itemApplicantTel.setValueListener(viewModelGetApplicantCallListener);
        }
    }

    

    /**
     * Any set bit, including the field's initial -1 before the constructor's invalidateAll, means
     * a rebind is still due.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Assigns rather than ORs; 0x8 alone is enough because every gate in executeBindings (0xD,
     * 0xA, 0xC, 0x8) includes it.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    /**
     * Local id 0 is the only observable registered; any other id reports no change, so no rebind
     * follows.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onDisposeDataChanged((MutableLiveData<EquipRepairBean>) object, fieldId);
        }
        return false;
    }

    /**
     * Dispatches by BR id. Unknown ids return false, so the caller can tell the variable is not
     * part of this layout; a value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickHandler == variableId) {
            setClickHandler((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((DisposeDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flags 0x2, which affects only the picture image's listener; notifyPropertyChanged informs
     * observers of this binding, and requestRebind schedules executeBindings.
     */
    @Override
    public void setClickHandler(View.OnClickListener clickListener) {
        this.mClickHandler = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickHandler);
        super.requestRebind();
    }

    /**
     * Flags 0x4, so the next pass re-reads and re-registers the bean LiveData from the new view
     * model and fetches its applicant call listener again.
     */
    @Override
    public void setViewModel(DisposeDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Reached through clickListenerField when the close button is clicked; with no view model set
     * the click is ignored.
     */
    @Override
    public final void onItemClick(int position, View v) {
        DisposeDetailViewModel viewModel = this.mViewModel;
        boolean javaLangObjectNull = viewModel != null;
        if (javaLangObjectNull) {
            viewModel.startOrder();
        }
    }
}
