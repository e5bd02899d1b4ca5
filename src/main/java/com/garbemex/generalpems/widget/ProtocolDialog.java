/*
 * Builds a non-cancelable alert with agreement text in which two phrases can be tapped, each
 * opening a bundled HTML page in WebViewActivity. Agreeing stores a true "is_agree_protocol" flag
 * in preferences; cancel only closes the dialog. createDialog returns the dialog without showing
 * it, so the caller decides when to show it.
 */
package com.garbemex.generalpems.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.publiclib.R;
import com.garbemex.generalpems.webview.WebViewActivity;

public class ProtocolDialog {
    Context context;

    public ProtocolDialog(Context context) {
        this.context = context;
    }

    public AlertDialog createDialog() {
        AlertDialog.Builder b = new AlertDialog.Builder(context,R.style.DialogCompat);
        b.setTitle(R.string.user_protocol_and_privacy_protocol);
        TextView tv = new TextView(context);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(14);
        // Each phrase must occur in protocol_text: indexOf returns -1 for a missing phrase, and
        // setSpan then rejects the range. Only the first occurrence of each phrase gets a span.
        String protocolText2Span = context.getString(R.string.protocol_text);
        SpannableStringBuilder clickPart = new SpannableStringBuilder(protocolText2Span);
        String t1 = context.getString(R.string.user_protocol2);
        clickPart.setSpan(new ProtocolSpan(context, t1), protocolText2Span.indexOf(t1), protocolText2Span.indexOf(t1) + t1.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        String t2 = context.getString(R.string.privacy_protocol2);
        clickPart.setSpan(new ProtocolSpan(context, protocolText2Span), protocolText2Span.indexOf(t2), protocolText2Span.indexOf(t2) + t2.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tv.setText(clickPart);
        tv.setPadding(40, 24, 40, 24);
        // LinkMovementMethod lets the spans receive taps, and the transparent highlight hides the
        // tint shown while one is pressed.
        tv.setMovementMethod(LinkMovementMethod.getInstance());
        tv.setHighlightColor(Color.TRANSPARENT);
        b.setView(tv);
        // Back presses and outside touches cannot close the alert; only its two buttons do.
        b.setCancelable(false);
        b.setPositiveButton(R.string.agree, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                PrefsUtils.putBoolean(context, "is_agree_protocol", true);
            }
        });
        b.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        return b.create();
    }


    /**
     * An inner class, so onClick uses the outer class's context field rather than the constructor
     * argument.
     */
    class ProtocolSpan extends ClickableSpan {
        private String protocolKey;

        public ProtocolSpan(Context context, String protocolKey) {
            this.protocolKey = protocolKey;
        }

        @Override
        public void onClick(View widget) {
            // A span whose key equals the user_protocol2 text opens the user agreement page; any
            // other key opens the privacy page.
            if (TextUtils.equals(protocolKey, context.getString(R.string.user_protocol2))) {
                WebViewActivity.start(context, "file:///android_asset/userProtocol.html", context.getString(R.string.user_protocol));
            } else {
                WebViewActivity.start(context, "file:///android_asset/privacyProtocol.html", context.getString(R.string.privacy_protocol));
            }
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            // Links are drawn blue without an underline.
            ds.setColor(Color.BLUE);
            ds.setUnderlineText(false);
        }
    }

}
