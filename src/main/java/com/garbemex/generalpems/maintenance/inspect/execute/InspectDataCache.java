/*
 * Keeps the in-progress inspection of one device in preferences as Gson JSON, keyed by work order
 * number and equipment ID, so inputs survive leaving the screen. InspectExecuteActivity loads and
 * merges the cache when it builds its list, saves it after each finished edit and on back press,
 * and removes it after a successful submit. mergeCache carries over only those result values whose
 * detail ID and inspect type still match the freshly loaded device.
 */
package com.garbemex.generalpems.maintenance.inspect.execute;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.garbemex.common.util.PrefsUtils;
import com.garbemex.protocols.bean.response.InspectWorkOrderDevice;
import com.garbemex.protocols.bean.response.InspectWorkOrderDeviceResult;

import java.util.HashMap;
import java.util.Map;

public class InspectDataCache {
    private Context context;

    public InspectDataCache(Context context) {
        this.context = context;
    }

    public InspectWorkOrderDevice loadCache(InspectWorkOrderDevice device) {
        if (device == null) {
            return null;
        }
        InspectWorkOrderDevice cache = null;
        try {
            // Malformed JSON is caught below and logged, so a corrupt entry returns null and the
            // caller treats it as having no cache.
            String json = PrefsUtils.getString(context, buildCacheKey(device));

            cache = new Gson().fromJson(json, InspectWorkOrderDevice.class);
        } catch (JsonSyntaxException syntaxException) {
            syntaxException.printStackTrace();
        }
        return cache;
    }

    public String buildCacheKey(InspectWorkOrderDevice device) {
        if (device == null) {
            return "";
        }
        // Example: work order "A1" and equipment ID 7 give "inspect_data_cacheA17". Load, save and
        // remove all use this same key.
        return "inspect_data_cache" + device.getWorkOrderNo() + device.getEquipID();
    }

    // Copies cached inputs onto the device when both belong to the same order and equipment
    public void mergeCache(InspectWorkOrderDevice cache, InspectWorkOrderDevice device) {
        if (!TextUtils.equals(cache.getWorkOrderNo(), device.getWorkOrderNo())) {
            return;
        }
        if (cache.getEquipID() != device.getEquipID()) {
            return;
        }
        if (cache.getInspectWorkOrderDeviceResult() == null) {
            return;
        }
        if (device.getInspectWorkOrderDeviceResult() == null) {
            return;
        }
        // Indexes the cached results by standard detail ID; if the cache holds the same ID twice,
        // the later entry wins.
        Map<Object, InspectWorkOrderDeviceResult> map = new HashMap<>();
        for (InspectWorkOrderDeviceResult result : cache.getInspectWorkOrderDeviceResult()) {
            map.put(result.getStandardDetailID(), result);
        }
        for (InspectWorkOrderDeviceResult result : device.getInspectWorkOrderDeviceResult()) {
            InspectWorkOrderDeviceResult orgResult = map.get(result.getStandardDetailID());
            if (orgResult == null) {
                continue;
            }
            // A result whose inspect type has changed since it was cached keeps its fresh value,
            // because the cached value was entered for another type.
            if (orgResult.getInspectResult().getInspectType() != result.getInspectResult().getInspectType()) {
                continue;
            }
            result.setInspectResult(orgResult.getInspectResult());
        }
        // Reached only when every guard above passed, so if either result list is null the
        // descriptions are not restored either.
        device.setExceptionDescription(cache.getExceptionDescription());
        device.setDescription(cache.getDescription());
    }

    public void removeCache(InspectWorkOrderDevice device) {
        PrefsUtils.remove(context, buildCacheKey(device));
    }

    public void saveCache(InspectWorkOrderDevice device) {
        // The whole device is serialized, so loadCache gets back every field, not only the inputs
        // that mergeCache later copies.
        String json = new Gson().toJson(device);
        PrefsUtils.putString(context, buildCacheKey(device), json);
    }
}
