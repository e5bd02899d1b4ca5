/*
 * Click listener that reports the clicked View together with a position fixed at construction. One
 * ItemClickCallback can then handle clicks from many items and tell them apart.
 */
package com.garbemex.generalpems.maintenance.listeners;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    final ItemClickListener.ItemClickCallback callback;
    final int position;

    public ItemClickListener(final ItemClickListener.ItemClickCallback callback, final int position) {
        this.callback = callback;
        this.position = position;
    }

    @Override
    public void onClick(final View view) {
        callback.onItemClick(position, view);
    }

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }
}
