/*
 * Adds a vertical list divider to a RecyclerView, optionally with a custom drawable.
 */
package com.garbemex.generalpems.maintenance.adapter;

import android.graphics.drawable.Drawable;

import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.RecyclerView;

public class DividerBindingAdapter {

    public static void setDivider(RecyclerView recyclerView, Drawable drawable) {
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        if (drawable != null) {
            itemDecoration.setDrawable(drawable);
        }
        // Each call adds a new decoration, so repeated binding stacks dividers; a null drawable
        // keeps the theme's default divider.
        recyclerView.addItemDecoration(itemDecoration);
    }

}
