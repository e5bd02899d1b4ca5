package com.garbemex.generalpems.util;

/**
 * 两个不同类型之间的转换
 * 
 * @param <F>
 *            源数据类型
 * @param <T>
 *            目标数据类型
 */
public interface Converter<F, T> {
	/**
	 * When used as a filter condition, the result must not be null, because it is unboxed.
	 */
	public T convert(F from);

}
