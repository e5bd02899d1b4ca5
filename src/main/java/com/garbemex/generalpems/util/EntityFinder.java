/*
 * Looks up an Entity in a list by parsing the string key as a float and comparing it with each
 * entity's key; a null list or key, or no match, gives null.
 */
package com.garbemex.generalpems.util;

import com.garbemex.protocols.bean.response.Entity;

import java.util.List;

public class EntityFinder {

    /**
     * 根据Key从Entity集合中取得对象
     *
     * @param key key 必须是Float型数据，不是数字时返回null
     * @return key对应的对象
     */
    public static Entity findByKey(List<Entity> entitys, String key) {
        if (null == entitys || null == key)
            return null;
        for (Entity ent : entitys) {
            try {
                // The key is parsed again on every pass, so a non-numeric key logs one stack trace
                // per entity and the loop ends returning null.
                float fKey = Float.parseFloat(key);
                if (fKey == ent.getKey()) {
                    return ent;
                }
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
}
