package com.garbemex.generalpems;

/**
 * Joins only the listed interfaces and declares no members of its own.
 */
public abstract class InjectedWidgetBase implements c.a.b.c.d_2, c.a.b.d.d.c_2.b_2, c.a.c.a_2 {
}
