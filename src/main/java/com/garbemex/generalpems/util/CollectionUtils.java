package com.garbemex.generalpems.util;

import java.util.ArrayList;
import java.util.List;

public class CollectionUtils {

    /**
     * 按条件过滤集合
     *
     * @param <T>
     *            集合对象类型
     * @param collection
     *            集合对象
     * @param condition
     *            匹配条件
     * @return 过滤后的集合
     */
    public static <T> List<T> filter(List<T> collection, Converter<T, Boolean> condition) {
        // A null list gives null rather than an empty list, so callers still need a null check.
        if (collection == null) {
            return null;
        }
        List<T> result = new ArrayList<T>();
        for (T t : collection) {
            Boolean iscond = condition.convert(t);
            // Unboxing a null Boolean throws NullPointerException, so the condition must always
            // return true or false.
            if (iscond) {
                result.add(t);
            }
        }
        return result;
    }

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    /**
     * 按转换规则映射集合
     *
     * @param <F>
     *            源对象集合类型
     * @param <T>
     *            目标对象集合类型
     * @param collection
     *            源集合
     * @param converter
     *            转换规则
     * @return 转换后的集合
     */
    public static <F, T> List<T> map(List<F> collection,
                                     Converter<F, T> converter) {
        // A null list gives null. Otherwise the result has the same size and order as the input,
        // and may hold nulls if the converter returns them.
        if (collection == null) {
            return null;
        }
        List<T> result = new ArrayList<T>();
        for (F f : collection) {
            result.add(converter.convert(f));
        }
        return result;
    }

}
