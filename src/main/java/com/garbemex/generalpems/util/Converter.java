package com.garbemex.generalpems.util;

/**
 * The same conversion as Converter2 under its other name, so either can be passed to
 * CollectionUtils.
 */
public interface Converter<F, T> extends Converter2<F, T> {
}
