/*
 * Exposes the views of one team member row: outer and content layouts, a check area holding a
 * radio button, and name, phone and role texts. The member bean sits in a @Bindable field that the
 * concrete subclass sets through setTeamMember, which pushes its values into the texts.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.garbemex.protocols.bean.response.TeamMemberBean;

public abstract class TeamMemberItemBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout checkLayout;
    @NonNull
    public final RadioButton selectRadio;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView roleText;
    /**
     * Changed only through setTeamMember so that the binding knows to rebind.
     */
    @Bindable
    protected TeamMemberBean teamMember;
    public abstract void setTeamMember(@Nullable TeamMemberBean teamMember);
    /**
     * The views are kept as final fields after the base class sets up the root, so the radio
     * button and texts are fixed for the row's lifetime.
     */
    protected TeamMemberItemBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout rootLayout, LinearLayout contentLayout, FrameLayout checkLayout, RadioButton selectRadio, TextView nameText, TextView phoneText, TextView roleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.checkLayout = checkLayout;
        this.selectRadio = selectRadio;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.roleText = roleText;
    }

}
