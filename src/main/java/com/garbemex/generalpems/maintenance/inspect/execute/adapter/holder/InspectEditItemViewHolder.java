/*
 * Binds one inspection result row, reusing the same views for every kind of row. bind first clears
 * whatever a previous binding left behind. It then draws either a numbered, optionally required
 * item title with a tappable help icon and one editor chosen by inspect type (option chips, a
 * numeric field or a text field), or a plain remark or other-exception text field. Edits are
 * written straight back into the bound model objects by text watchers and click handlers. The
 * adapter's listener is notified when the field loses focus or an option is tapped.
 */
package com.garbemex.generalpems.maintenance.inspect.execute.adapter.holder;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.inspect.model.InspectResultItem;
import com.garbemex.generalpems.maintenance.inspect.execute.adapter.InspectExecuteAdapter;
import com.garbemex.generalpems.maintenance.util.VerticalAlignImageSpan;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.protocols.bean.response.Entry;
import com.garbemex.protocols.bean.response.InspectResult;
import com.garbemex.protocols.bean.response.InspectWorkOrderDeviceResult;
import com.garbemex.protocols.bean.response.Logic;

import java.util.List;

public class InspectEditItemViewHolder extends ChildViewHolder<InspectResultItem> {

    /**
     * Row container whose background, padding and bottom margin change with the row's position.
     */
    private final LinearLayout container;
    /**
     * Holds one CheckedTextView per logic option and is emptied by resetViews on each bind.
     */
    private final FlexboxLayout flexLayout;
    private final TextView contentText;
    /**
     * Shared editor for numeric, text, remark and other-exception rows; its tag holds the attached
     * TextWatcher so that the watcher can be removed on rebind.
     */
    private final EditText inputEdit;

    /**
     * Notified when an edit is finished; may be null, which notifyListener tolerates.
     */
    private InspectExecuteAdapter.OnEditFinishedListener listener;

    public InspectEditItemViewHolder(View itemView, InspectExecuteAdapter.OnEditFinishedListener listener) {
        super(itemView);
        container = itemView.findViewById(R.id.layout_container);
        flexLayout = itemView.findViewById(R.id.layout_flex);
        contentText = itemView.findViewById(R.id.text_inspect_content);
        inputEdit = itemView.findViewById(R.id.edit_input);
        this.listener = listener;
    }

    private void bindFocusListener(EditText editText) {
        // Replaces any earlier focus listener, since a view holds only one; losing focus notifies
        // the adapter's listener.
        editText.setOnFocusChangeListener((v, hasFocus) -> InspectEditItemViewHolder.this.onFocusChanged(v, hasFocus));
    }

    private void bindDigitalInput(final InspectResult result) {
        inputEdit.setVisibility(View.VISIBLE);
        // Number keyboard with a decimal point allowed.
        inputEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        // Set before the watcher is attached, so loading the stored value does not trigger a
        // write-back.
        inputEdit.setText(result.getDigitalValue());
        // The hint shows whichever bounds exist: both, only the high bound, or only the low bound;
        // with neither, the hint is cleared.
        if (result.getDigitalHigh() != null && result.getDigitalLow() != null) {
            String hint = itemView.getContext().getResources().getString(R.string.format_normal_scope,
                    result.getDigitalLow(), result.getDigitalHigh());
            inputEdit.setHint(hint);
        } else if (result.getDigitalHigh() != null) {
            inputEdit.setHint(itemView.getContext().getResources().getString(R.string.format_normal_scope1,
                    result.getDigitalHigh()));
        } else if (result.getDigitalLow() != null) {
            inputEdit.setHint(itemView.getContext().getResources().getString(R.string.format_normal_scope2,
                    result.getDigitalLow()));
        } else {
            inputEdit.setHint(null);
        }
        // The initial colour reflects the stored value; for example, low 10, high 20 and value 25
        // show red.
        boolean isOutOfRange = isOutOfRange(result);
        inputEdit.setTextColor(ContextCompat.getColor(itemView.getContext(),
                isOutOfRange ? R.color.text_red : R.color.text_gray1));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Range colouring applies only when at least one bound exists, but the raw text is
                // stored in every case.
                if (s != null && (result.getDigitalHigh() != null || result.getDigitalLow() != null)) {
                    try {
                        float value = Float.parseFloat(s.toString());
                        boolean isOutOfRange;
                        // Bounds are inclusive: with low 10 and high 20, the values 10 and 20 stay
                        // gray, while 9.5 and 20.1 turn red.
                        if ((result.getDigitalLow() != null && value < Float.parseFloat(result.getDigitalLow()))
                                || (result.getDigitalHigh() != null && value > Float.parseFloat(result.getDigitalHigh()))) {
                            isOutOfRange = true;
                        } else {
                            isOutOfRange = false;
                        }
                        inputEdit.setTextColor(ContextCompat.getColor(itemView.getContext(),
                                isOutOfRange ? R.color.text_red : R.color.text_gray1));
                    } catch (NumberFormatException e) {
                        // Text that does not parse, such as an empty field or a lone dot, or a
                        // bound that does not parse, leaves the colour as it was.
                        e.printStackTrace();
                    }
                }
                // The raw text is stored even when it does not parse, so clearing the field saves
                // an empty string.
                result.setDigitalValue(s != null ? s.toString() : null);
            }
        };

        bindFocusListener(inputEdit);
        inputEdit.addTextChangedListener(watcher);
        // Kept in the tag so that resetViews can detach this watcher when the holder is rebound.
        inputEdit.setTag(watcher);
    }

    private void bindLogicOptions(final InspectResult result) {
        flexLayout.setVisibility(View.VISIBLE);

        // With no logic or no content, the layout is shown but left empty.
        Logic logic = result.getLogic();
        if (logic == null || logic.getContent() == null)
            return;

        for (Entry entry : logic.getContent()) {
            // Options whose key appears in the exception list get a red radio background and red
            // text.
            boolean isExceptionEntry = isExceptionEntry(entry, logic.getExceptionContent());
            CheckedTextView childView = createOptionView(itemView.getContext());
            Drawable background = ContextCompat.getDrawable(itemView.getContext(),
                    isExceptionEntry ? R.drawable.bg_radio_red : R.drawable.bg_radio_blue);
            childView.setTextColor(ContextCompat.getColor(childView.getContext(),
                    isExceptionEntry ? R.color.text_red : R.color.text_gray1));
            if (background != null) {
                // Compound drawables need explicit bounds, so the intrinsic size is used.
                background.setBounds(0, 0, background.getIntrinsicWidth(), background.getIntrinsicHeight());
                childView.setCompoundDrawables(background, null, null, null);
                // Puts 8 pixels between the radio drawable and the label.
                childView.setCompoundDrawablePadding(8);
            }
            childView.setText(entry.getValue());
            // The key kept in the tag is what onOptionClicked stores as the logic value.
            childView.setTag(entry.getKey());
            // An option is checked when the stored logic value equals its key as a string; for
            // example, key 2 matches "2".
            childView.setChecked(TextUtils.equals(result.getLogicValue(), String.valueOf(entry.getKey())));
            flexLayout.addView(childView);
            // The result is captured, so a click writes to the item bound here.
            childView.setOnClickListener(v -> InspectEditItemViewHolder.this.onOptionClicked(result, v));
        }
    }

    private void bindTextInput(final InspectResult result) {
        inputEdit.setVisibility(View.VISIBLE);
        inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
        // Set before the watcher is attached, so restoring the value causes no write-back.
        inputEdit.setText(result.getTextValue());
        inputEdit.setHint(null);
        inputEdit.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_gray1));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including clearing the field to empty, is written to the text
                // value.
                result.setTextValue(s.toString());
            }
        };

        bindFocusListener(inputEdit);
        inputEdit.addTextChangedListener(watcher);
        inputEdit.setTag(watcher);
    }

    private CheckedTextView createOptionView(Context context) {
        CheckedTextView childView = new AppCompatCheckedTextView(itemView.getContext());
        // The size is in scaled pixels, the unit that setTextSize uses by default.
        childView.setTextSize(14);
        childView.setTextColor(ContextCompat.getColor(context, R.color.text_gray1));
        FlexboxLayout.LayoutParams lp = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT,
                FlexboxLayout.LayoutParams.WRAP_CONTENT);
        // The right margin spaces the options apart as the flexbox wraps them.
        lp.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_medium);
        childView.setLayoutParams(lp);
        return childView;
    }

    private void notifyListener() {
        if (listener != null) {
            listener.onEditFinished();
        }
    }

    private boolean isOutOfRange(InspectResult result) {
        // A missing stored value counts as in range.
        String value = result.getDigitalValue();
        if (value == null) {
            return false;
        }
        if (result.getDigitalHigh() != null || result.getDigitalLow() != null) {
            try {
                float finalValue = Float.parseFloat(value);
                // Uses the same inclusive bounds as the watcher, so a value equal to a bound is in
                // range.
                if ((result.getDigitalLow() != null && finalValue < Float.parseFloat(result.getDigitalLow()))
                        || (result.getDigitalHigh() != null && finalValue > Float.parseFloat(result.getDigitalHigh()))) {
                    return true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            // Also reached when the value or a bound fails to parse.
            return false;
        }
        return false;
    }

    private boolean isExceptionEntry(Entry entry, List<String> exceptions) {
        if (exceptions != null) {
            for (String exception : exceptions) {
                // Keys are compared as strings, so the exception list must hold each key's string
                // form.
                if (TextUtils.equals(exception, String.valueOf(entry.getKey())))
                    return true;
            }
        }
        return false;
    }

    private void onFocusChanged(View view, boolean hasFocus) {
        // Only losing focus counts as a finished edit.
        if (!hasFocus) {
            notifyListener();
        }
    }

    private void onOptionClicked(InspectResult result, View v) {
        // Single choice with toggle: tapping the checked option unchecks it and clears the logic
        // value to null, while tapping another option checks it and unchecks the rest.
        for (int i = 0; i < flexLayout.getChildCount(); i++) {
            // Every child is cast, which relies on bindLogicOptions adding only CheckedTextViews.
            CheckedTextView child = (CheckedTextView) flexLayout.getChildAt(i);
            if (child == v) {
                child.setChecked(!child.isChecked());
                result.setLogicValue(child.isChecked() ? v.getTag().toString() : null);
            } else {
                child.setChecked(false);
            }
        }
        // Notified after every tap, whether an option was selected or cleared.
        notifyListener();
    }

    private void resetViews() {
        inputEdit.setVisibility(View.GONE);
        inputEdit.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_gray1));
        // The watcher is removed before setText(null); otherwise clearing the field would wipe the
        // value of the previously bound item.
        if (inputEdit.getTag() instanceof TextWatcher) {
            inputEdit.removeTextChangedListener((TextWatcher) inputEdit.getTag());
        }
        inputEdit.setText(null);
        flexLayout.setVisibility(View.GONE);
        // Drops the option views from the previous binding so they are not duplicated.
        flexLayout.removeAllViews();
    }

    @Override
    public void bind(final ItemType item) {
        // Must run first because holders are recycled between rows of different kinds.
        resetViews();
        final InspectResultItem inspectResultItem = (InspectResultItem) item;
        InspectWorkOrderDeviceResult result = inspectResultItem.getResult();
        int padding = itemView.getResources().getDimensionPixelOffset(R.dimen.padding_medium);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) container.getLayoutParams();

        // Positive positions are numbered inspect items; position 1 is the first item and gets the
        // top background.
        if (inspectResultItem.getPosition() > 0) {
            if (inspectResultItem.getPosition() == 1) {
                container.setBackgroundResource(R.drawable.bg_inspect_item_top);
            } else {
                container.setBackgroundResource(R.drawable.bg_inspect_item_center);
            }
            String mainContent = null;
            if (result != null) {
                mainContent = result.getDetailName();
                // Type 0 without logic, or any type other than 0, 1 or 2, leaves both editors
                // hidden by resetViews.
                if (result.getInspectResult() != null) {
                    // inspect type 0: options, 1: numeric value, 2: free text
                    if (result.getInspectResult().getInspectType() == 0 && result.getInspectResult().getLogic() != null) {
                        bindLogicOptions(result.getInspectResult());
                    } else if (result.getInspectResult().getInspectType() == 1) {
                        bindDigitalInput(result.getInspectResult());
                    } else if (result.getInspectResult().getInspectType() == 2) {
                        bindTextInput(result.getInspectResult());
                    }
                }
            }
            // For position 3 and name Pressure this gives "3、Pressure   "; the last trailing space
            // is the character that later carries the icon.
            String content = String.format("%1$s、%2$s   ",
                    inspectResultItem.getPosition(),
                    FormatUtils.orEmpty(mainContent));
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            if (result != null && result.isRequired()) {
                // The asterisk sits at index 0, which the red span covers, and the title follows
                // it.
                ssb.append("* ");
                ssb.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            ssb.append(content);
            Drawable icon = ContextCompat.getDrawable(contentText.getContext(), R.drawable.ic_question);
            if (icon != null) {
                icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
            }
            // Both spans cover only the final character, so only the icon is drawn there and only
            // it is tappable.
            ssb.setSpan(new VerticalAlignImageSpan(icon), ssb.length() - 1, ssb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            ssb.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // Reads the result at click time and shows its exception handling suggestion
                    // in a dialog with a single OK button.
                    if (inspectResultItem.getResult() != null) {
                        new AlertDialog.Builder(itemView.getContext(), R.style.DialogCompat)
                                .setTitle(R.string.process_exception_suggest)
                                .setMessage(inspectResultItem.getResult().getExceptionHandleSuggestion())
                                .setPositiveButton(android.R.string.ok, null)
                                .create().show();
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Keeps the icon from being underlined like a link.
                    ds.setUnderlineText(false);
                }
            }, ssb.length() - 1, ssb.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            contentText.setText(ssb);
            // Needed for the ClickableSpan to receive taps.
            contentText.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight means tapping the icon does not tint the text.
            contentText.setHighlightColor(itemView.getResources().getColor(android.R.color.transparent));
            container.setPadding(padding, 0, padding, 0);
            // Numbered items have no bottom margin, so they sit flush with the row below.
            lp.bottomMargin = 0;
        } else {
            // Non-positive positions are footer rows: -1 is the remark, and any other value is the
            // other-exception field.
            boolean isRemark = inspectResultItem.getPosition() == -1;
            contentText.setText(isRemark ? R.string.remark : R.string.other_exception);
            inputEdit.setVisibility(View.VISIBLE);
            // Set before the watcher is attached, so loading the text causes no write-back.
            inputEdit.setText(isRemark ? inspectResultItem.getRemark() : inspectResultItem.getExceptionText());
            inputEdit.setInputType(InputType.TYPE_CLASS_TEXT);
            inputEdit.setHint(null);
            TextWatcher watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // isRemark is fixed at bind time, so each watcher writes only to the field it
                    // was bound for.
                    if (isRemark) {
                        inspectResultItem.setRemark(s.toString());
                    } else {
                        inspectResultItem.setExceptionText(s.toString());
                    }
                }
            };

            bindFocusListener(inputEdit);
            inputEdit.addTextChangedListener(watcher);
            inputEdit.setTag(watcher);
            if (isRemark) {
                // The remark row closes the group with the bottom background and a bottom margin
                // equal to the padding.
                container.setBackgroundResource(R.drawable.bg_inspect_item_bottom);
            } else {
                container.setBackground(null);
            }
            container.setPadding(padding, 0, padding, padding);
            lp.bottomMargin = isRemark ? padding : 0;
        }
        // Reapplies the edited params so the bottom margin change takes effect.
        container.setLayoutParams(lp);
    }

}
