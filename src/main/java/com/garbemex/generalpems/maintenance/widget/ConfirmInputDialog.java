/*
 * Confirmation dialog with a title, one text input and cancel and confirm buttons, built through
 * its nested Builder. The Builder resolves string resources at once and collects a callback and an
 * input-required flag. create passes these to the private constructor, which copies them into
 * fields and then inflates and wires the views, so every setting must be made before create.
 * Confirm checks the input when it is required, then hands the text to Callback.onConfirm and
 * closes. Cancel calls Callback.onDismiss and closes.
 */
package com.garbemex.generalpems.maintenance.widget;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.util.ToastUtils;

/**
 * 带输入框的确认对话框
 */
public class ConfirmInputDialog extends Dialog implements View.OnClickListener {

    private TextView cancelButton;
    private TextView confirmButton;
    private EditText inputEdit;
    private Callback callback;
    private String hint;
    private String title;
    /**
     * Defaults to true, so an empty input blocks confirm unless the Builder turns this off.
     */
    private boolean inputRequired = true;

    public interface Callback {
        void onConfirm(String input);

        void onDismiss();
    }

    private void submit() {
        if (callback != null) callback.onConfirm(inputEdit.getText().toString());
    }

    private void setUpViews() {
        View rootView = View.inflate(getContext(), R.layout.dialog_confirm_input, null);
        setContentView(rootView);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams param = window.getAttributes();
            param.width = WindowManager.LayoutParams.MATCH_PARENT;
            param.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(param);
        }
        TextView titleView = rootView.findViewById(R.id.text_title);
        // A null title or hint leaves whatever text the layout already defines.
        if (title != null) {
            titleView.setText(title);
        }
        inputEdit = rootView.findViewById(R.id.edit_cancel_description);
        if (hint != null) {
            inputEdit.setHint(hint);
        }
        cancelButton = rootView.findViewById(R.id.text_time_pick_cancel);
        cancelButton.setOnClickListener(this);
        confirmButton = rootView.findViewById(R.id.text_time_pick_confirm);
        confirmButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        //取消按钮
        if (v.getId() == R.id.text_time_pick_cancel) {
            // onDismiss is called only here, so confirming or closing the dialog any other way
            // does not reach it.
            if (callback != null) callback.onDismiss();
            dismiss();
        }
        //确定按钮
        else if (v.getId() == R.id.text_time_pick_confirm) {
            // TextUtils.isEmpty treats null and "" alike, and input made only of spaces counts as
            // filled.
            if (inputRequired && TextUtils.isEmpty(inputEdit.getText())) {
                // The toast shows the prompt resource followed by the field's hint, and the dialog
                // stays open for another try.
                ToastUtils.showShort(getContext().getResources().getString(R.string.tip_please_input) + inputEdit.getHint());
                return;
            }
            submit();
            dismiss();
        }
    }

    public static class Builder {
        private final Context context;
        private Callback callback;
        private String hint;
        private String title;
        private boolean inputRequired = true;

        public Builder(Context context) {
            this.context = context;
        }

        public ConfirmInputDialog create() {
            return new ConfirmInputDialog(this, title, hint,inputRequired);
        }

        /**
         * Resolves the string at once, so the Builder holds text rather than a resource id.
         */
        public Builder setHint(int resId ) {
            this.hint = context.getString(resId);
            return this;
        }

        public Builder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public Builder setInputRequired(boolean val) {
            this.inputRequired = val;
            return this;
        }

        public Builder setTitle(int resId) {
            this.title = context.getString(resId);
            return this;
        }
    }

    /**
     * title, hint and inputRequired arrive as parameters while the callback is read from the
     * builder. All of them must be assigned before setUpViews, which reads them.
     */
    private ConfirmInputDialog(Builder builder, String title, String hint,boolean inputRequired) {
        super(builder.context, R.style.NoTitleDialog);
        this.callback = builder.callback;
        this.title = title;
        this.hint = hint;
        this.inputRequired = inputRequired;
        setUpViews();
    }
}
