/*
 * Binds an upkeep check item child row, showing its content, standard, a normal or abnormal
 * choice, a result label and a remark field. It writes the user's choice and remark back into the
 * UpkeepItem. An enabled item shows the radio group and hides layout_upkeep_item, and a disabled
 * one does the reverse. Listeners from the previous bind are removed before the views are filled
 * and new ones attached after, so recycling a row never writes into the wrong item.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;

public class UpkeepExecuteHolder extends ChildViewHolder<UpkeepItem> {
    private View itemLayout;
    private RadioGroup resultGroup;
    private TextView resultText;
    private TextView contentText;
    private TextView standardText;
    private EditText remarkEdit;
    private RadioButton normalButton;
    private RadioButton abnormalButton;
    private TextWatcher remarkWatcher;

    public UpkeepExecuteHolder(@NonNull View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.layout_upkeep_item);
        resultGroup = itemView.findViewById(R.id.radio_group_upkeep_item);
        resultText = itemView.findViewById(R.id.text_upkeep_item_result);
        contentText = itemView.findViewById(R.id.text_check_content);
        standardText = itemView.findViewById(R.id.text_check_standard);
        remarkEdit = itemView.findViewById(R.id.edit_remark);
        normalButton = itemView.findViewById(R.id.radio_button_normal);
        abnormalButton = itemView.findViewById(R.id.radio_button_abnormal);
    }

    @Override
    public void bind(@NonNull ItemType data) {
        UpkeepItem item = (UpkeepItem) data;
        normalButton.setEnabled(item.isEnabled());
        abnormalButton.setEnabled(item.isEnabled());
        remarkEdit.setEnabled(item.isEnabled());

        itemLayout.setVisibility(item.isEnabled() ? View.GONE : View.VISIBLE);
        resultGroup.setVisibility(item.isEnabled() ? View.VISIBLE : View.GONE);

        // Drop the listener of the previously bound item before changing the checked state
        resultGroup.setOnCheckedChangeListener(null);
        // A null result means nothing chosen yet, so no button is checked and the label is empty;
        // true checks normal and false checks abnormal, with the label set to match.
        if (item.getResult() == null) {
            resultGroup.clearCheck();
            resultText.setText("");
        } else {
            resultGroup.check(item.getResult() ?
                    R.id.radio_button_normal :
                    R.id.radio_button_abnormal);
            resultText.setText(item.getResult() ? R.string.normal : R.string.abnormal);
        }

        contentText.setText(item.getContent());
        standardText.setText(item.getStandard());
        // Drop the watcher of the previously bound item before replacing the text
        if (remarkWatcher != null) {
            remarkEdit.removeTextChangedListener(remarkWatcher);
        }
        remarkEdit.setText(item.getRemark());
        // Puts the cursor after the remark text, so typing appends to it.
        remarkEdit.setSelection(remarkEdit.getText().length());
        resultGroup.setOnCheckedChangeListener((group, checkedId) -> {
            // clearCheck reports -1, which is stored as null so a cleared choice goes back to the
            // unchosen state; any other id stores true only for the normal button.
            if (checkedId == -1) {
                item.setResult(null);
            } else {
                item.setResult(checkedId == R.id.radio_button_normal);
            }
        });
        remarkWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Each change stores the whole current remark text into the item.
                item.setRemark(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        };
        remarkEdit.addTextChangedListener(remarkWatcher);
    }
}
