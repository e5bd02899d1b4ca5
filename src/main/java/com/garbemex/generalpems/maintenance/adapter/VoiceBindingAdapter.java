/*
 * Resolves a voice clip address against a stored base and hands the result to a VoicePlayView.
 */
package com.garbemex.generalpems.maintenance.adapter;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.maintenance.util.VoiceUrlBuilder;
import com.garbemex.generalpems.maintenance.widget.VoicePlayView;

public class VoiceBindingAdapter {

    public static void setUrl(VoicePlayView voicePlayView, String url) {
        // The base is read from the preferences key pro_url on every bind.
        String proUrl = PrefsUtils.getString(voicePlayView.getContext(), "pro_url");
        url = VoiceUrlBuilder.buildVoiceUrl(proUrl, url);
        voicePlayView.setUrl(url);
    }
}
