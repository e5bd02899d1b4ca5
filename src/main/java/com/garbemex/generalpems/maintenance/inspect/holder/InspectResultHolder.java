/*
 * Draws one row of a device's inspection sheet from an InspectResultItem, choosing the layout from
 * the item's position. A positive position is a numbered question. Its text gets a trailing
 * question icon that opens an exception-handling suggestion dialog. The answer appears as
 * read-only text, or, for an unanswered choice question, as option labels in a flex layout. A
 * position of -1 is the remark row, and any other position of 0 or below is the other-exception
 * row. bind starts with resetViews because holders are reused, and ends by reapplying the
 * container's layout params after changing its margin.
 */
package com.garbemex.generalpems.maintenance.inspect.holder;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.core.content.ContextCompat;

import com.google.android.flexbox.FlexboxLayout;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.recycler.group.ChildViewHolder;
import com.garbemex.generalpems.maintenance.recycler.group.ItemType;
import com.garbemex.generalpems.maintenance.inspect.model.InspectResultItem;
import com.garbemex.generalpems.maintenance.util.VerticalAlignImageSpan;
import com.garbemex.generalpems.util.CollectionUtils;
import com.garbemex.generalpems.util.FormatUtils;
import com.garbemex.protocols.bean.response.Entry;
import com.garbemex.protocols.bean.response.InspectResult;
import com.garbemex.protocols.bean.response.InspectWorkOrderDeviceResult;
import com.garbemex.protocols.bean.response.Logic;

import java.util.List;

public class InspectResultHolder extends ChildViewHolder<InspectResultItem> {

    /**
     * Row background and padding are set on this view, and its bottom margin differs between
     * question, remark and other-exception rows.
     */
    private final LinearLayout container;

    /**
     * Holds one CheckedTextView per choice option, built only for unanswered choice questions.
     */
    private final FlexboxLayout flexLayout;

    private final TextView contentView;

    private final TextView resultView;

    public InspectResultHolder(View itemView) {
        super(itemView);

        container = itemView.findViewById(R.id.layout_container);

        flexLayout = itemView.findViewById(R.id.layout_flex);

        contentView = itemView.findViewById(R.id.text_inspect_content);

        resultView = itemView.findViewById(R.id.text_inspect_result);
    }

    /***
     * 查找判断逻辑中键对应的文本
     * @param logic logic
     * @param key key
     * @return text_key
     */
    private String findLogicText(Logic logic, String key) {
        // Returns null, not an empty string, when there is no logic, no content, or no entry whose
        // key matches.
        if (logic == null || logic.getContent() == null) {
            return null;
        }

        for (Entry entry : logic.getContent()) {
            // Keys are compared as strings, so an entry key of 2 matches the stored value "2".
            if (TextUtils.equals(String.valueOf(entry.getKey()), key)) {
                return entry.getValue();
            }
        }
        return null;
    }

    /***
     * 添加判断逻辑
     * @param inspectResult inspectResult
     */
    private void addOptionViews(InspectResult inspectResult) {
        // Callers must pass a result whose logic is non-null and has non-null content. bind checks
        // both.
        Logic logic = inspectResult.getLogic();

        // Creates one view per entry, in the order of the logic's content list.
        for (Entry entry : logic.getContent()) {
            CheckedTextView optionView = createOptionView(itemView.getContext());

            // 查找是否是异常逻辑（只比较第一个异常项）
            List<String> exceptionContent = logic.getExceptionContent();
            boolean isException = false;
            if (!CollectionUtils.isEmpty(exceptionContent)) {
                // Only the first exception key is compared here, while isExceptionLogic checks
                // every one. With exception keys ["1","3"], option 3 is drawn blue here, yet a
                // stored answer of 3 is shown red.
                isException = TextUtils.equals(exceptionContent.get(0), String.valueOf(entry.getKey()));
            }

            Drawable drawable;
            if (isException) {
                drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_radio_red);
                optionView.setTextColor(ContextCompat.getColor(optionView.getContext(), R.color.text_red));
            } else {
                drawable = ContextCompat.getDrawable(itemView.getContext(), R.drawable.bg_radio_blue);
                optionView.setTextColor(ContextCompat.getColor(optionView.getContext(), R.color.text_gray1));
            }

            if (drawable != null) {
                // Drawables set with setCompoundDrawables need explicit bounds, or they draw at
                // zero size.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                optionView.setCompoundDrawables(drawable, null, null, null);
                optionView.setCompoundDrawablePadding(8);
            }

            optionView.setText(entry.getValue());
            // The entry key is kept as the view's tag.
            optionView.setTag(entry.getKey());
            flexLayout.addView(optionView);
        }
    }

    private CheckedTextView createOptionView(Context context) {
        // The view is created from itemView's context, while the color and margin use the context
        // argument; addOptionViews passes itemView's context, so the two agree.
        CheckedTextView optionView = new AppCompatCheckedTextView(itemView.getContext());
        // The size is in scaled pixels, the default unit of setTextSize(float).
        optionView.setTextSize(14);
        optionView.setTextColor(ContextCompat.getColor(context, R.color.text_gray1));
        FlexboxLayout.LayoutParams params = new FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.rightMargin = context.getResources().getDimensionPixelOffset(R.dimen.margin_medium);
        optionView.setLayoutParams(params);

        return optionView;
    }

    /***
     * 检查数值是否异常
     * @param inspectResult inspectResult
     * @return boolean
     */
    private boolean isDigitalAbnormal(InspectResult inspectResult) {
        String valueString = inspectResult.getDigitalValue();
        // A value plus at least one bound is needed; without them the result counts as not
        // abnormal.
        if (valueString != null && (inspectResult.getDigitalHigh() != null || inspectResult.getDigitalLow() != null)) {
            try {
                float value = Float.parseFloat(valueString);
                // The bounds are strict. With low "10" and high "12", the values 9.9 and 12.5 are
                // abnormal, while 10 and 12 are not.
                if (inspectResult.getDigitalLow() != null && value < Float.parseFloat(inspectResult.getDigitalLow())) {
                    return true;
                }
                if (inspectResult.getDigitalHigh() != null && value > Float.parseFloat(inspectResult.getDigitalHigh())) {
                    return true;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /***
     * 判断逻辑项是否是异常的逻辑选项
     * @param logic logic
     * @param key logicKey
     * @return boolean
     */
    private boolean isExceptionLogic(Logic logic, String key) {
        if (logic == null || logic.getExceptionContent() == null) {
            return false;
        }

        // Any matching key counts, unlike the first-key-only check in addOptionViews.
        for (String exceptionValue : logic.getExceptionContent()) {
            if (TextUtils.equals(exceptionValue, key)) {
                return true;
            }
        }
        return false;
    }

    private void resetViews() {
        // Rows are reused, so leftover options, result text and a red result color from an earlier
        // bind are cleared before every bind.
        flexLayout.setVisibility(View.GONE);
        flexLayout.removeAllViews();
        resultView.setVisibility(View.GONE);
        resultView.setText(null);
        resultView.setTextColor(ContextCompat.getColor(itemView.getContext(), R.color.text_gray1));
        contentView.setText(null);
    }

    @Override
    public void bind(ItemType o) {
        resetViews();

        InspectResultItem resultItem = (InspectResultItem) o;
        // May be null, for example for items made with the remark constructor; the question branch
        // checks for this.
        InspectWorkOrderDeviceResult result = resultItem.getResult();

        int padding10 = itemView.getResources().getDimensionPixelOffset(R.dimen.padding_medium);

        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) container.getLayoutParams();
        // Positions above 0 are numbered questions. Position 1 gets the top background, so the
        // first question opens the card and later ones use the center background.
        if (resultItem.getPosition() > 0) {

            if (resultItem.getPosition() == 1) {
                container.setBackgroundResource(R.drawable.bg_inspect_item_top);
            } else {
                container.setBackgroundResource(R.drawable.bg_inspect_item_center);
            }

            Spannable question;

            String content = null;
            String resultString = null;
            if (result != null) {
                content = result.getDetailName();
                if (result.getInspectResult() != null) {
                    // 单选
                    if (result.getInspectResult().getInspectType() == 0) {
                        // An inspected choice question shows the chosen option's text, in red if
                        // its key is any exception key. An uninspected one shows the selectable
                        // options instead.
                        if (resultItem.isInspected()) {
                            Logic logic = result.getInspectResult().getLogic();
                            resultString = findLogicText(logic, result.getInspectResult().getLogicValue());

                            resultView.setVisibility(View.VISIBLE);
                            resultView.setTextColor(ContextCompat.getColor(itemView.getContext(), isExceptionLogic(logic, result.getInspectResult().getLogicValue()) ? R.color.text_red : R.color.text_gray1));
                        } else {
                            // addOptionViews needs both logic and content. Without them the flex
                            // layout is still made visible, just empty.
                            if (result.getInspectResult().getLogic() != null && result.getInspectResult().getLogic().getContent() != null) {
                                addOptionViews(result.getInspectResult());
                            }
                            flexLayout.setVisibility(View.VISIBLE);
                        }
                    } else if (result.getInspectResult().getInspectType() == 1) {
                        // 数值型
                        resultView.setVisibility(View.VISIBLE);
                        // A numeric answer turns red when it falls outside the bounds checked by
                        // isDigitalAbnormal.
                        resultView.setTextColor(ContextCompat.getColor(itemView.getContext(), isDigitalAbnormal(result.getInspectResult()) ? R.color.text_red : R.color.text_gray1));
                        resultString = result.getInspectResult().getDigitalValue();
                    } else {
                        // 文本型
                        resultView.setVisibility(View.VISIBLE);
                        // Any inspect type other than 0 or 1 takes this branch.
                        resultString = result.getInspectResult().getTextValue();
                    }
                }
            }

            // For example, position 2 with detail name "Oil" gives "2、Oil   ", eight characters
            // long; a null name becomes empty through orEmpty.
            content = String.format("%1$s、%2$s   ", resultItem.getPosition(), FormatUtils.orEmpty(content));
            question = new SpannableString(content);


            Drawable decorDrawable = ContextCompat.getDrawable(contentView.getContext(), R.drawable.ic_question);
            if (decorDrawable != null) {
                decorDrawable.setBounds(0, 0, decorDrawable.getIntrinsicWidth(), decorDrawable.getIntrinsicHeight());
            }

            // The icon span covers only the last trailing space, and the clickable span set next
            // covers the same character.
            question.setSpan(new VerticalAlignImageSpan(decorDrawable), content.length() - 1, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The click does nothing when the item has no result; otherwise it shows that result's
            // exception-handling suggestion.
            question.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    if (resultItem.getResult() == null) {
                        return;
                    }

                    new AlertDialog.Builder(itemView.getContext(), R.style.DialogCompat)
                            .setTitle(R.string.process_exception_suggest)
                            .setMessage(resultItem.getResult().getExceptionHandleSuggestion())
                            .setPositiveButton(android.R.string.ok, null)
                            .create().show();

                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Turns off the underline that ClickableSpan draws by default.
                    ds.setUnderlineText(false);
                }
            }, question.length() - 1, question.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);


            contentView.setText(question);
            // 使 ClickableSpan 可以响应点击
            contentView.setMovementMethod(LinkMovementMethod.getInstance());
            // A transparent highlight hides the press color that LinkMovementMethod paints over a
            // tapped span.
            contentView.setHighlightColor(itemView.getResources().getColor(android.R.color.transparent));

            // orEmpty turns a null answer into an empty string.
            resultView.setText(FormatUtils.orEmpty(resultString));

            // Question rows get no bottom padding or bottom margin, so consecutive questions join
            // into one block.
            container.setPadding(padding10, 0, padding10, 0);
            params.bottomMargin = 0;
        } else {
            // Any position of 0 or below other than -1 is drawn as the other-exception row; 0 and
            // -2, for example, are both drawn that way.
            boolean isRemark = resultItem.getPosition() == -1;

            contentView.setText(isRemark ? R.string.remark : R.string.other_exception);
            resultView.setVisibility(View.VISIBLE);
            resultView.setText(isRemark ? resultItem.getRemark() : resultItem.getExceptionText());

            if (isRemark) {
                // The remark row uses the bottom background and, below, a bottom margin, which
                // closes the card; the other-exception row has no background.
                container.setBackgroundResource(R.drawable.bg_inspect_item_bottom);
            }else{
                container.setBackground(null);
            }

            container.setPadding(padding10, 0, padding10, padding10);
            params.bottomMargin = isRemark ? padding10 : 0;
        }

        // Setting the changed params again makes the view request a new layout with the new
        // margin.
        container.setLayoutParams(params);
    }
}
