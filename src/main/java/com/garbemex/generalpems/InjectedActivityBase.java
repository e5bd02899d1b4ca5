package com.garbemex.generalpems;

/**
 * Declares no members; it only joins the interfaces listed here.
 */
public abstract class InjectedActivityBase implements c.a.b.c.b_2,
    dagger.hilt.android.internal.managers.a_2.a_3,
    dagger.hilt.android.internal.managers.b_2.d_2, c.a.c.a_2 {
}
