/*
 * Lets the user edit a maintenance explanation of at most maxLength characters and return it to
 * the caller. initView installs a character counter and a length filter, then loads the text
 * passed in. Save returns the text under the content extra with RESULT_OK; back finishes without
 * setting a result.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute.explain;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.EditUpkeepBinding;

import java.util.Locale;

/**
 * 保养说明
 */
public class UpkeepExplainInputActivity extends MobileBaseActivity {

    public int maxLength = 60;
    private int textOffset = 0; // 文本偏移

    /**
     * Opens the input for a result, showing the current explanation; the typed text comes back
     * under the "content" extra.
     */
    public static void start(Activity activity, String content, int requestCode) {
        Intent intent = new Intent(activity, UpkeepExplainInputActivity.class);
        intent.putExtra("content", content);
        activity.startActivityForResult(intent, requestCode);
    }

    private void onCancelClick(View view) {
        finish();
    }

    private void onConfirmClick(EditUpkeepBinding binding, View view) {
        Intent intent = new Intent();
        // The content extra carries the EditText's current text as a CharSequence.
        intent.putExtra("content", binding.editExplain.getText());
        this.setResult(RESULT_OK, intent);
        finish();
    }

    private void updateCounter(TextView view, int length) {
        // Shows, for example, 12/60 for twelve characters against the default limit.
        view.setText(String.format(Locale.getDefault(), "%d/%d", length, maxLength));
    }

    private void initView() {
        EditUpkeepBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_upkeep_explain_input);
        binding.imageBack.setOnClickListener(this::onCancelClick);
        updateCounter(binding.textNumber, 0);
        binding.editExplain.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                int len = textOffset + s.length();
                updateCounter(binding.textNumber, len);
            }
        });
        // Set before setText, because TextView applies its filters to setText too, so overlong
        // initial content is trimmed like typed input. The watcher is already in place, so the
        // counter shows the loaded length.
        binding.editExplain.setFilters(new InputFilter[]{new MaxLengthInputFilter(maxLength, this)});
        binding.editExplain.setText(getIntent().getStringExtra("content"));
        binding.textSave.setOnClickListener((view) -> {
            onConfirmClick(binding, view);
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onReady();
    }

    private void onReady() {

    }

    static class MaxLengthInputFilter implements InputFilter {
        private final int maxLength;
        /**
         * Used only to show the limit toast when input is cut or rejected.
         */
        private Context context;

        public MaxLengthInputFilter(int maxLength, Context context) {
            this.maxLength = maxLength;
            this.context = context;
        }

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            // Room left once the replaced range from dstart to dend is freed. Example: a limit of
            // 60, 58 characters and no selection give 2.
            int availableLength = maxLength - (dest.length() - (dend - dstart));
            // Nothing fits, so the whole insert is dropped and a toast shows the limit.
            if (availableLength <= 0) {
                Toast.makeText(context, "字数不能超过" + maxLength, Toast.LENGTH_SHORT).show();
                return "";
            } else if (availableLength >= end - start) {
                return null; // 不需要裁剪，返回null以使用原始输入
            } else {
                // 裁剪多余的字符
                int cutPos = start + availableLength;
                // 防止裁剪位置落在代理对上
                if (Character.isHighSurrogate(source.charAt(cutPos - 1))) {
                    cutPos--;
                    if (cutPos == start) { // 如果只剩一个位置，且是代理对的高代理项，则不输入
                        return "";
                    }
                }
                Toast.makeText(context, "字数不能超过" + maxLength, Toast.LENGTH_SHORT).show();
                return source.subSequence(start, cutPos); // 返回截取后的字符序列
            }
        }
    }
}
