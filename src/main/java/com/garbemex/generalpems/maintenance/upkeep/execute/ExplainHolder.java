/*
 * Binds the explanation group header. It shows the item's explanation text, opens
 * UpkeepExplainInputActivity with that text on tap, and copies every later text change back into
 * the ExplainItem. The item's enabled flag decides whether the text view reacts at all.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.upkeep.execute.explain.UpkeepExplainInputActivity;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItem;
import com.garbemex.generalpems.maintenance.recycler.group.GroupItemViewHolder;

public class ExplainHolder extends GroupItemViewHolder<ExplainItem> {
    private final TextView explainView;
    private TextWatcher explainWatcher;

    public ExplainHolder(@NonNull View itemView) {
        super(itemView);
        this.explainView = itemView.findViewById(R.id.text_upkeep_explain);
    }

    @Override
    public void onExpandStatusChanged(boolean expand) {
        super.onExpandStatusChanged(expand);
    }

    @SuppressLint("NewApi")
    @Override
    public void setExpandStatus(boolean expand) {
        super.setExpandStatus(expand);
    }

    @Override
    public void bindGroup(@NonNull GroupItem group) {
        ExplainItem explainItem = (ExplainItem) group;
        // A disabled view does not deliver clicks, so an item that is not enabled cannot open the
        // input screen.
        explainView.setEnabled(explainItem.isEnabled());
        // The watcher from the previous bind is removed before setText; otherwise filling in this
        // item's text would fire the old watcher and overwrite the explanation of the item bound
        // before.
        if (explainWatcher != null) {
            explainView.removeTextChangedListener(explainWatcher);
        }
        explainView.setText(explainItem.getExplainText());
        // The text is typed in UpkeepExplainInputActivity; UpkeepExecuteActivity puts the result
        // back into the item.
        explainView.setOnClickListener(v -> UpkeepExplainInputActivity.start((Activity) v.getContext(),
                explainItem.getExplainText(), UpkeepExecuteActivity.REQUEST_EXPLAIN));
        // The watcher is added after setText so the initial fill does not echo back; from then on
        // each change, including one made by code, overwrites explainText with the whole current
        // text.
        explainView.addTextChangedListener(explainWatcher = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                explainItem.setExplainText(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
