package com.garbemex.generalpems;

/**
 * Joins ApplicationInjector with the listed interfaces; it declares no members.
 */
public abstract class InjectedAppBase implements ApplicationInjector,
    dagger.hilt.android.internal.managers.b_2.b_3, c.a.c.a_2 {
}
