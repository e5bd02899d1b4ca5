/*
 * Small static helpers: open the dialer with a cleaned number, parse a scan result from JSON with
 * a plain-id fallback, unbox a nullable Integer, and test whether the current time falls inside
 * one of today's time ranges.
 */
package com.garbemex.generalpems.maintenance.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garbemex.protocols.bean.response.ScanOriginBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 工具类
 */
public class CommonUtils {

    public static void dialPhone(Context context, String mobile) {
        if (TextUtils.isEmpty(mobile)) return;
        // Dashes and spaces are removed, so "12-34 56" becomes "123456". ACTION_DIAL only opens
        // the dialer with the number filled in, and NEW_TASK lets a non-Activity context start it.
        // A null or empty number does nothing, and launch failures are only printed.
        String cleanNumber = mobile.replaceAll("-", "").replaceAll(" ", "");
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + cleanNumber));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 当天日期
     */
    private static String today() {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        return simpleDateFormat.format(new Date());
    }

    public static ScanOriginBean parseScanResult(String result) {
        Gson gson = new Gson();
        ScanOriginBean res;
        try {
            res = gson.fromJson(result, ScanOriginBean.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
            res = new ScanOriginBean();
            res.setT(0);
            res.setId(result);
        }
        return res;
    }

    public static int unboxOrZero(Integer num) {
        if (num != null)
            return num;
        else return 0;
    }

    /**
     * Expects comma-separated "HH:mm-HH:mm" entries, each applied to today's date; for example,
     * "08:00-12:00,14:00-18:00" checked at 15:00 matches the second entry. A null or empty string
     * counts as always in range. Any parse error, or an entry without "-", ends the check with
     * false and skips the later entries.
     */
    public static boolean isInTimeRanges(String timeRanges) {
        if (TextUtils.isEmpty(timeRanges)) return true;
        String[] rangeList = timeRanges.split(",");
        try {
            for (int i = 0; i < rangeList.length; i++) {
                String[] minuteTimes = rangeList[i].split("-");
                String start = today() + " " + minuteTimes[0];
                String end = today() + " " + minuteTimes[1];
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault());
                Date startDate = simpleDateFormat.parse(start);
                Date endDate = simpleDateFormat.parse(end);
                if (isNowBetween(startDate, endDate))
                    return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * Strictly between: a time equal to start or end gives false, and a null bound gives false.
     */
    private static boolean isNowBetween(Date start, Date end) {
        if (start == null || end == null) return false;
        Date now = new Date();
        return (start.getTime() < now.getTime() && now.getTime() < end.getTime());
    }

}
