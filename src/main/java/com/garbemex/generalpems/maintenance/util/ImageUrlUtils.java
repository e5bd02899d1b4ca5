/*
 * Builds an equipment image download URL from a base URL and a file name, and strips such a URL
 * back to the file name.
 */
package com.garbemex.generalpems.maintenance.util;

/**
 * 拼接URL
 */
public class ImageUrlUtils {

    /**
     * 返回完整的URL
     * @param baseUrl 基础URL
     * @param imageUrl url
     * @return url
     */
    public static String buildImageUrl(String baseUrl, String imageUrl) {
        return baseUrl + "Equip/DownloadEquipImage?fileName=" + imageUrl;
    }

    public static String stripImageUrl(String baseUrl, String imageUrl) {
        if (imageUrl == null)
            return null;
        return imageUrl.replaceAll(baseUrl, "")
                .replaceAll("Equip/DownloadEquipImage\\u003FfileName=", "");
    }

}
