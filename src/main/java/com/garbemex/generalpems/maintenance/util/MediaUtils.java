/*
 * Prepares picked media for display and upload. It tells local items from http ones, resolves
 * content URIs to file paths, builds full image URLs, and packs local image files into multipart
 * form parts.
 */
package com.garbemex.generalpems.maintenance.util;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MediaUtils {

    /**
     * Reads the DATA column of the first row. Returns null when the query gives no cursor or no row.
     */
    public static String getRealPathFromUri(Uri contentUri, Context context) {
        String res = null;
        String proj = MediaStore.Images.Media.DATA;
        Cursor cursor = context.getContentResolver().query(contentUri, new String[]{proj}, null, null, null);
        if (cursor == null) {
            return res;
        }
        try {
            if (cursor.moveToFirst()) {
                int column_index = cursor.getColumnIndex(proj);
                res = cursor.getString(column_index);
            }
        } finally {
            cursor.close();
        }
        return res;
    }

    /**
     * True when at least one item has a path that does not start with "http"; null paths are
     * skipped and a null list gives false.
     */
    public static boolean hasLocalMedia(List<LocalMedia> localMedia) {
        if (localMedia != null) {
            for (LocalMedia item : localMedia) {
                if (item.getPath() != null && !item.getPath().startsWith("http")) {
                    return true;
                }
            }
        }

        return false;
    }

    /**
     * Each name goes through ImageUrlUtils.buildImageUrl in order; a null list gives an empty
     * list.
     */
    public static List<String> buildImageUrls(List<String> suffixUrl, String baseUrl) {
        List<String> finalUrls = new ArrayList<>();
        if (suffixUrl != null) {
            for (String url : suffixUrl) {
                String finalUrl = ImageUrlUtils.buildImageUrl(baseUrl, url);
                finalUrls.add(finalUrl);
            }
        }

        return finalUrls;
    }

    public static void resolveRealPaths(List<LocalMedia> medias, Context context) {
        if (medias != null) {
            for (LocalMedia item : medias) {
                // Only items with a content URI path and no real path yet are looked up; the
                // lookup may store null when the query finds no row.
                if (TextUtils.isEmpty(item.getRealPath()) && PictureMimeType.isContent(item.getPath()))
                    item.setRealPath(getRealPathFromUri(Uri.parse(item.getPath()), context));
            }
        }
    }

    public static List<MultipartBody.Part> buildImageParts(List<LocalMedia> medias) {
        MultipartBody.Builder builder = new MultipartBody.Builder("--------------------------639461028741613586172340");
        builder.setType(MultipartBody.FORM);
        if (medias != null) {
            // Picks the file source: the compressed file if the item is compressed; otherwise the
            // resolved real path for content URIs, skipped if unresolved; otherwise the plain
            // path, only if that file exists. Items with no usable file are skipped.
            for (LocalMedia localMedia : medias) {
                File file = null;
                if (localMedia.isCompressed()) {
                    file = new File(localMedia.getCompressPath());
                } else if (PictureMimeType.isContent(localMedia.getPath())) {
                    if (localMedia.getRealPath() != null)
                        file = new File(localMedia.getRealPath());
                } else {
                    File tempFile = new File(localMedia.getPath());
                    if (tempFile.exists())
                        file = new File(localMedia.getPath());
                }
                if (file == null)
                    continue;
                String fileName = file.getName();
                // Only names ending in "jpeg" get image/jpeg; everything else, ".jpg" included, is
                // sent as image/png.
                String mimeType = fileName.endsWith("jpeg") ? "image/jpeg" : "image/png";

                RequestBody body = RequestBody.create(MediaType.parse(mimeType), file);
                // Every part uses an empty form field name.
                builder.addFormDataPart("", file.getName(), body);
            }
        }

        List<MultipartBody.Part> bodyList = null;
        try {
            // OkHttp's build throws when no part was added, so a null, empty or fully skipped list
            // ends up as an empty list here.
            MultipartBody multipartBody = builder.build();
            bodyList = multipartBody.parts();
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (bodyList == null) {
            bodyList = new ArrayList<>();
        }

        return bodyList;
    }
}
