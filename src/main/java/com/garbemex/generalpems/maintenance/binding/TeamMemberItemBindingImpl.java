/*
 * Binds one team member row to a TeamMemberBean. setTeamMember stores the bean and sets bit 0x1,
 * and invalidateAll sets 0x2; either one makes executeBindings read the member's display name,
 * phone and leader flag and write them into the row. The leader flag shows or hides the avatar
 * image and chooses the yes or no string for nameText. roleText shows the display name, falling
 * back to userName only when userDisplayName is null. A null member hides the avatar and shows the
 * no string, with null phone and role text.
 */
package com.garbemex.generalpems.maintenance.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.garbemex.generalpems.maintenance.BR;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.protocols.bean.response.TeamMemberBean;

public class TeamMemberItemBindingImpl extends TeamMemberItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.layout_content, 5);
        sViewsWithIds.put(R.id.layout_check_status, 6);
        sViewsWithIds.put(R.id.text_check_status, 7);
        sViewsWithIds.put(R.id.layout_cover_content, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout2;
    @NonNull
    private final ImageView avatarView;
    /**
     * Stays at -1 until invalidateAll in the constructor sets it to 0x2.
     */
    private long mDirtyFlags = -1;

    public TeamMemberItemBindingImpl(@NonNull DataBindingComponent dataBinding, @NonNull View view) {
        // Allocates nine slots, indexes 0 through 8.
        this(dataBinding, view, mapBindings(dataBinding, view, 9, sIncludes, sViewsWithIds));
    }

    private TeamMemberItemBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objects) {
        // A local field count of 0 means nothing is observed, which is why onFieldChange always
        // returns false.
        super(dataBindingComponent, view, 0
                , (FrameLayout) objects[6]
                , (LinearLayout) objects[5]
                , (FrameLayout) objects[8]
                , (RadioButton) objects[7]
                , (TextView) objects[3]
                , (TextView) objects[2]
                , (TextView) objects[1]
        );
        this.rootLayout2 = (RelativeLayout) objects[0];
        // The tags on the root and on each bound view are cleared once the views are captured.
        this.rootLayout2.setTag(null);
        this.avatarView = (ImageView) objects[4];
        this.avatarView.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        this.roleText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 lies inside mask 0x3, so the first pass writes all four bound views.
            this.mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The layout variable id is BR.member and it is routed to setTeamMember; any other id
        // returns false.
        if (BR.member == variableId) {
            setTeamMember((TeamMemberBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTeamMember(@Nullable TeamMemberBean member) {
        this.teamMember = member;
        synchronized (this) {
            // Bit 0x1 also lies inside mask 0x3, so a new member rewrites every bound view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.member);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and cleared under the lock, so a concurrent setter keeps its
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // The member is read once, so the whole pass uses the same bean even if setTeamMember runs
        // meanwhile.
        TeamMemberBean member = this.teamMember;
        String memberUserDisplayName = null;
        String memberTel = null;
        String memberLeaderText = null;
        int memberLeaderViewGONEViewVISIBLE = 0;
        boolean memberUserDisplayNameJavaLangObjectNull = false;
        String memberUserName = null;
        String displayName = null;

        if ((dirtyFlags & 0x3L) != 0) {
            Boolean memberLeader = null;
            if (member != null) {
                // read member.userDisplayName
                memberUserDisplayName = member.getUserDisplayName();
                // read member.tel
                memberTel = member.getTel();
                // read member.leader
                memberLeader = member.getLeader();
            }

            // read member.userDisplayName == null
            memberUserDisplayNameJavaLangObjectNull = memberUserDisplayName == null;
            // safeUnbox turns a null Boolean into false, so a member with no leader value is
            // treated as not a leader.
            boolean androidxDatabindingViewDataBindingSafeUnboxMemberLeader = safeUnbox(memberLeader);
            if ((dirtyFlags & 0x3L) != 0) {
                // Bit 0x8 records that the display name is null and gates the read of userName
                // below; 0x4 records the opposite.
                if (memberUserDisplayNameJavaLangObjectNull) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // The leader bits 0x10 to 0x80 are set in the local copy but not tested again in this
            // method. For example, leader TRUE gives a VISIBLE avatar and the R.string.yes text
            // looked up through nameText's resources, while false or null gives GONE and
            // R.string.no.
            if ((dirtyFlags & 0x3L) != 0) {
                if (androidxDatabindingViewDataBindingSafeUnboxMemberLeader) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }

            // read member.leader ? View.VISIBLE : View.GONE
            memberLeaderViewGONEViewVISIBLE = androidxDatabindingViewDataBindingSafeUnboxMemberLeader ? View.VISIBLE : View.GONE;
            // read member.leader ? @string/yes : @string/no
            memberLeaderText = this.nameText.getResources().getString(androidxDatabindingViewDataBindingSafeUnboxMemberLeader ? R.string.yes : R.string.no);
        }
        // userName is read only when the display name was null, so for a member with a display
        // name the getter is never called.
        if ((dirtyFlags & 0x8L) != 0) {

            if (member != null) {
                // read member.userName
                memberUserName = member.getUserName();
            }

        }

        // Example: a null userDisplayName with a userName present puts the userName into roleText;
        // a null member leaves both null, so roleText receives null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read member.userDisplayName == null ? member.userName : member.userDisplayName
            displayName = memberUserDisplayNameJavaLangObjectNull ? memberUserName : memberUserDisplayName;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            this.avatarView.setVisibility(memberLeaderViewGONEViewVISIBLE);
            // nameText receives the leader yes or no string, while roleText receives the display
            // name and phoneText the tel value.
            TextViewBindingAdapter.setText(this.nameText, memberLeaderText);
            TextViewBindingAdapter.setText(this.phoneText, memberTel);
            TextViewBindingAdapter.setText(this.roleText, displayName);
        }
    }
}
