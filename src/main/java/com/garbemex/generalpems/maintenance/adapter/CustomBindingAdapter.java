/*
 * Renders repair-action, phone and name text into TextViews and toggles view visibility. Each text
 * setter builds a small HTML string in a StringBuilder and passes it through toLinkSpannable,
 * which returns spans whose link underlines are suppressed. It then installs LinkMovementMethod so
 * that taps on the tel: anchors are dispatched as link clicks.
 */
package com.garbemex.generalpems.maintenance.adapter;

import android.content.Context;
import android.text.Html;
import android.text.Spannable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.TextView;

import com.garbemex.generalpems.maintenance.R;
import com.garbemex.protocols.bean.response.RepairActionBean;

public class CustomBindingAdapter {

    /**
     * Parses the HTML, then lays a non-underlining UnderlineSpan over each URLSpan range, so links
     * stay clickable but draw without an underline.
     */
    private static Spannable toLinkSpannable(String html) {
        Spannable spannable = (Spannable) Html.fromHtml(html);
        URLSpan[] spans = spannable.getSpans(0, spannable.length(), URLSpan.class);
        for (URLSpan span : spans) {
            spannable.setSpan(new UnderlineSpan() {
                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, spannable.getSpanStart(span), spannable.getSpanEnd(span), 0);
        }
        return spannable;
    }

    public static void setActionText(TextView textView, RepairActionBean actionBean) {
        // The description must not be null, because the StringBuilder constructor throws on null.
        // Example: description D, name N and tel 5 give D(N，<a href="tel:5">5</a>).
        StringBuilder actionText = new StringBuilder(actionBean.getActionDescription());
        if (!TextUtils.isEmpty(actionBean.getRepairmanName())) {
            actionText.append("(");
            actionText.append(actionBean.getRepairmanName());
            if (!TextUtils.isEmpty(actionBean.getRepairmanTel())) {
                actionText.append("，");
                String phone = String.format("<a href=\"tel:%s\">%s</a>", actionBean.getRepairmanTel(), actionBean.getRepairmanTel());
                actionText.append(phone);
            }
            actionText.append(")");
        } else if (actionBean.getAssistantInfos() != null && actionBean.getAssistantInfos().size() > 0) {
            // 协作
            actionText.append("(");
            // Assistants are shown only when no repairman name is set; each entry is rendered via
            // toString and joined with a full-width comma.
            actionText.append(TextUtils.join("，", actionBean.getAssistantInfos()));
            actionText.append(")");
        }
        // Action codes 4 and 12 append the remark in its own parentheses after any name or
        // assistant part.
        if ((actionBean.getAction() == 4 || actionBean.getAction() == 12) && !TextUtils.isEmpty(actionBean.getRemark())) {
            actionText.append("(");
            actionText.append(actionBean.getRemark());
            actionText.append(")");
        }
        // Every part goes through the HTML parser, so markup characters in descriptions, names or
        // remarks are interpreted, not shown literally.
        textView.setText(toLinkSpannable(actionText.toString()));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setPhoneText(TextView textView, RepairActionBean actionBean) {
        StringBuilder phoneText = new StringBuilder();
        // A missing tel still yields an anchor with empty text, so only the label is visible.
        String phone = TextUtils.isEmpty(actionBean.getTel())? "" : actionBean.getTel();
        Context context = textView.getContext();
        phoneText.append(context.getString(R.string.phone_with_colon));
        phoneText.append(String.format("<a href=\"tel:%s\">%s</a>", phone, phone));
        textView.setText(toLinkSpannable(phoneText.toString()));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setNameAndPhone(TextView textView, String name, String tel) {
        StringBuilder nameAndTel = new StringBuilder();
        // Either part may be absent; with both empty the view gets empty text.
        if (!TextUtils.isEmpty(name)) {
            nameAndTel.append(name);
        }
        if (!TextUtils.isEmpty(tel)) {
            String phone = String.format("(<a href=\"tel:%s\">%s</a>)", tel, tel);
            nameAndTel.append(phone);
        }
        textView.setText(toLinkSpannable(nameAndTel.toString()));
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static void setVisible(View view, Boolean visible) {
        // Null counts as hidden, and GONE also gives up the view's layout space.
        view.setVisibility((visible != null && visible) ? View.VISIBLE : View.GONE);
    }
}
