/*
 * Abstract base for the inspection execution screen binding. It exposes the back image and the
 * inspection list, and declares setters for an InspectExecuteListViewModel and a click listener,
 * which a concrete binding implements.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garbemex.common.statuslayout.StatusLayout;
import com.garbemex.generalpems.maintenance.inspect.execute.InspectExecuteListViewModel;
import com.garbemex.generalpems.widget.TitleBarWrap;

public abstract class InspectExecuteBaseBinding extends ViewDataBinding {

    public final ImageView imageBack;
    public final RecyclerView recyclerInspect;
    protected View.OnClickListener mClickListener;
    /**
     * recyclerInspectExecute is kept as recyclerInspect and imageBack under its own name. The
     * other views in the signature are not stored as fields.
     */
    protected InspectExecuteBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Space imageFilter
        , ImageView imageBack
        , TitleBarWrap layoutAboutTitleBar
        , StatusLayout layoutStatusUpkeepList
        , RecyclerView recyclerInspectExecute
        , TextView textTitleBarTitle
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBack = imageBack;
        this.recyclerInspect = recyclerInspectExecute;
    }
    public abstract void setViewModel(InspectExecuteListViewModel viewModel);
    public abstract void setClickListener(View.OnClickListener clickListener);

}
