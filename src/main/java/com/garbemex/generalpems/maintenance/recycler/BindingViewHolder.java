package com.garbemex.generalpems.maintenance.recycler;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the binding it was built from, returned unchanged by getBinding.
 */
public class BindingViewHolder<T extends ViewDataBinding> extends RecyclerView.d0 {
    private final T binding;

    public BindingViewHolder(T binding) {
        super(binding.U());
        this.binding = binding;
    }

    public T getBinding() {
        return binding;
    }
}
