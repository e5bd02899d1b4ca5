/*
 * Builds the voice download address by appending the file name as a query.
 */
package com.garbemex.generalpems.maintenance.util;

public class VoiceUrlBuilder {
  public static String buildVoiceUrl(String serverBasicUrl, String voiceUrl) {
    return serverBasicUrl + "Equip/DownloadEquipVoice?fileName=" + voiceUrl;
  }
}
