/*
 * Row holder that keeps a data-binding object and uses its root view as the item view, so
 * BaseBindingAdapter can reach the binding again through getBinding.
 */
package com.garbemex.generalpems.maintenance.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder {
    private final T binding;

    public BindingViewHolder(T binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
