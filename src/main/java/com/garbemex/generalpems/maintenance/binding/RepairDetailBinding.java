/*
 * Declares a binding for a repair record that holds a root layout and eight text views. It exposes
 * a setRepairBean setter for a subclass to implement, with the bean kept in a protected field.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.EquipRepairBean;

public abstract class RepairDetailBinding extends ViewDataBinding {

    public final LinearLayout layoutRoot;

    public final TextView textView1;

    public final TextView textView2;

    public final TextView textView3;

    public final TextView textView4;

    public final TextView textView5;

    public final TextView textView6;

    public final TextView textView7;

    public final TextView textView8;

    /**
     * Protected so a subclass's setRepairBean can store the bean and read it when binding.
     */
    protected EquipRepairBean mRepairBean;

    /**
     * Field numbers do not follow argument numbers: fields textView1 to textView8 take arguments
     * textView1, 3, 4, 6, 7, 8, 10 and 11. Arguments textView2, 5, 9 and 12 are not stored.
     */
    protected RepairDetailBinding(Object object, View view, int localFieldCount,
                                  LinearLayout layoutRoot, TextView textView1, TextView textView2, TextView textView3, TextView textView4, TextView textView5,
                                  TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10,
                                  TextView textView11, TextView textView12) {
        super(object, view, localFieldCount);
        this.layoutRoot = layoutRoot;
        this.textView1 = textView1;
        this.textView2 = textView3;
        this.textView3 = textView4;
        this.textView4 = textView6;
        this.textView5 = textView7;
        this.textView6 = textView8;
        this.textView7 = textView10;
        this.textView8 = textView11;
    }

    public abstract void setRepairBean(EquipRepairBean repairBean);

}
