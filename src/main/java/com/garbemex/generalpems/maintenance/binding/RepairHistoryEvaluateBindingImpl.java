/*
 * Keeps the repair evaluation screen and a RepairHistoryEvaluateViewModel in step in both
 * directions. Three LiveData from the view model (signature data, score data, signed flag) are
 * observed as local fields 0–2 and written into the comment box, the rating bar and the signature
 * layout. Two InverseBindingListeners push user edits of the comment and the rating back into the
 * first two LiveData. Each source raises its own dirty bit, and executeBindings updates only the
 * views whose bits are set; the constructor's invalidateAll forces a first full pass that also
 * installs the edit listeners.
 */
package com.garbemex.generalpems.maintenance.binding;

import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RatingBarBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.adapter.CustomBindingAdapter;
import com.garbemex.generalpems.maintenance.repair.history.detail.RepairHistoryEvaluateViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

/**
 * 维修评价页面
 */
public class RepairHistoryEvaluateBindingImpl extends RepairHistoryEvaluateBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id fill slots 5–9 of the 10-slot bindings array.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_about_title_bar, 5);
        sViewsWithIds.put(R.id.text_title_bar_title, 6);
        sViewsWithIds.put(R.id.text_sign, 7);
        sViewsWithIds.put(R.id.image_sign, 8);
        sViewsWithIds.put(R.id.button_confirm, 9);
    }

    // views
    private final LinearLayout layoutRoot;
    private final LinearLayout layoutSignature;
    // listeners
    private InverseBindingListener commentListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the edited comment text into the view model's signature data; with no view
            // model or no LiveData the edit is dropped. The resulting notification on field 0
            // writes the same text back, and the text adapter leaves the view alone when the
            // content is unchanged.
            String etInputValue = TextViewBindingAdapter.getTextString(editComment);
            RepairHistoryEvaluateViewModel viewModel = RepairHistoryEvaluateBindingImpl.this.viewModel;
            boolean viewModelSignatureDataJavaLangObjectNull = viewModel != null;
            if (viewModelSignatureDataJavaLangObjectNull) {
                MutableLiveData<String> signatureData = viewModel.getSignatureData();
                boolean viewModelSignatureDataJavaLangObjectNull1 = signatureData != null;
                if (viewModelSignatureDataJavaLangObjectNull1) {
                    signatureData.setValue(etInputValue);
                }
            }
        }
    };
    private InverseBindingListener ratingListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Stores the bar's float rating into score data without rounding; a missing view model
            // or LiveData drops it, as for the comment.
            float etInputValue = ratingBar.getRating();
            RepairHistoryEvaluateViewModel viewModel = RepairHistoryEvaluateBindingImpl.this.viewModel;
            boolean viewModelScoreDataJavaLangObjectNull = viewModel != null;
            if (viewModelScoreDataJavaLangObjectNull) {
                MutableLiveData<Float> scoreData = viewModel.getScoreData();
                boolean viewModelScoreDataJavaLangObjectNull1 = scoreData != null;
                if (viewModelScoreDataJavaLangObjectNull1) {
                    scoreData.setValue(etInputValue);
                }
            }
        }
    };
    // databind
    private long dirtyFlags = -1L;

    /**
     * mapBindings fills 10 slots (0–9) that the private constructor casts into typed views.
     */
    public RepairHistoryEvaluateBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private RepairHistoryEvaluateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 signature data, 1 score data, 2 signed flag, matching the ids in
        // onFieldChange.
        super(bindingComponent, root, 3

                , (Button) bindings[9]
                , (EditText) bindings[3]
                , (ImageView) bindings[8]
                , (ImageView) bindings[1]
                , (TitleBarWrap) bindings[5]
                , (RatingBar) bindings[2]
                , (TextView) bindings[7]
                , (TextView) bindings[6]

        );
        // Clears the locating tags on the expression-bound views.
        this.editComment.setTag(null);
        this.imageBack.setTag(null);
        this.layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.layoutSignature = (LinearLayout) bindings[4];
        this.layoutSignature.setTag(null);
        this.ratingBar.setTag(null);
        setRootTag(root);
        // Sets only 0x20, so the first pass reads all three LiveData, attaches the back listener
        // and installs both edit listeners.
        invalidateAll();
    }

    /**
     * Bit 0x1 is raised only for a whole-value change of the signature data.
     */
    private boolean onCommentChanged(MutableLiveData<String> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x2 is raised for a whole-value change of the score data.
     */
    private boolean onRatingChanged(MutableLiveData<Float> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bit 0x4 is raised for a whole-value change of the signed flag.
     */
    private boolean onSignVisibleChanged(MutableLiveData<Boolean> data, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
                return true;
            }
        }
        return false;
    }

    /**
     * Bits: 0x1 signature data, 0x2 score, 0x4 signed flag, 0x8 click listener, 0x10 view model,
     * 0x20 full invalidate; each view is written only when its own bit, a view-model change or an
     * invalidate is pending.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock so changes made during this pass schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String viewModelCommentValueJavaLangStringEquals = null;
        float viewModelScoreDataFloatUnboxFloat = 0;
        Boolean viewModelSignVisibleValue = null;
        android.view.View.OnClickListener clickListener = this.clickListener;
        RepairHistoryEvaluateViewModel viewModel = this.viewModel;
        LiveData viewModelCommentValue = null;
        LiveData viewModelScoreDataFloatUnboxFloat1 = null;
        LiveData viewModelSignVisible = null;
        // 0x37 is every bit except the click listener; these are the only changes that need a
        // LiveData read.
        if ((dirtyFlags & 0x37L) != 0) {
            // 0x31 = own LiveData bit | view model | invalidate; 0x32 and 0x34 follow the same
            // pattern for score and signed flag.
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    viewModelCommentValue = viewModel.getSignatureData();
                }
                updateLiveDataRegistration(0, viewModelCommentValue);

                if (viewModelCommentValue != null) {
                    viewModelCommentValueJavaLangStringEquals = (String) viewModelCommentValue.getValue();
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    viewModelScoreDataFloatUnboxFloat1 = viewModel.getScoreData();
                }
                updateLiveDataRegistration(1, viewModelScoreDataFloatUnboxFloat1);

                Float viewModelScoreDataFloatUnboxFloat0 = null;
                if (viewModelScoreDataFloatUnboxFloat1 != null) {
                    viewModelScoreDataFloatUnboxFloat0 = (Float) viewModelScoreDataFloatUnboxFloat1.getValue();
                }
                // safeUnbox turns a null score into 0f, so an unset score shows no stars.
                viewModelScoreDataFloatUnboxFloat = ViewDataBinding.safeUnbox(viewModelScoreDataFloatUnboxFloat0);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    viewModelSignVisible = viewModel.getSignedFlag();
                }
                updateLiveDataRegistration(2, viewModelSignVisible);

                if (viewModelSignVisible != null) {
                    viewModelSignVisibleValue = (Boolean) viewModelSignVisible.getValue();
                }
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.editComment, viewModelCommentValueJavaLangStringEquals);
        }
        // Only 0x20 installs the text watcher and rating listener, so they are set on the first
        // pass and on later invalidateAll calls, not on every value change.
        if ((dirtyFlags & 0x20L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.editComment, null, null, null, commentListener);
            RatingBarBindingAdapter.setListeners(this.ratingBar, null, ratingListener);
        }
        // 0x28: the back image receives the click listener when it changes or on a full
        // invalidate.
        if ((dirtyFlags & 0x28L) != 0) {
            this.imageBack.setOnClickListener(clickListener);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // The signed flag Boolean, which may be null, is handed to CustomBindingAdapter to
            // drive the signature layout.
            CustomBindingAdapter.setVisible(this.layoutSignature, viewModelSignVisibleValue);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            RatingBarBindingAdapter.setRating(this.ratingBar, viewModelScoreDataFloatUnboxFloat);
        }
    }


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
     * 0x20 is part of every mask in executeBindings, so it alone refreshes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    /**
     * Routes LiveData notifications by the local id passed to updateLiveDataRegistration: 0
     * comment text, 1 score, 2 signed flag.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onCommentChanged((MutableLiveData<String>) object, fieldId);
            case 1:
                return onRatingChanged((MutableLiveData<Float>) object, fieldId);
            case 2:
                return onSignVisibleChanged((MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Unknown BR ids return false so the caller can tell this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.clickListener == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (BR.viewModel == variableId) {
            setViewModel((RepairHistoryEvaluateViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Flags 0x8, which rebinds only the back image's listener.
     */
    @Override
    public void setClickListener(View.OnClickListener clickListener) {
        this.clickListener = clickListener;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    /**
     * Flags 0x10, so the next pass reads and re-registers all three LiveData from the new view
     * model.
     */
    @Override
    public void setViewModel(RepairHistoryEvaluateViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

}
