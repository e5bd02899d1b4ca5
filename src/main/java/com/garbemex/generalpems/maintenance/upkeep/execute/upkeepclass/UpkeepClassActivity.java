/*
 * Shows the members of one maintenance team, chosen by the name passed in the data extra. onReady
 * builds an EquipTeamRepository on a service created from the stored pro_url preference, then
 * loads all teams. On success it hands the matching team's members to the adapter.
 */
package com.garbemex.generalpems.maintenance.upkeep.execute.upkeepclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garbemex.common.util.PrefsUtils;
import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.AbstractTitleBarRecyclerBinding;
import com.garbemex.generalpems.maintenance.remote.ApiFactory;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repair.assigning.TeamMemberAdapter;
import com.garbemex.generalpems.maintenance.repository.EquipTeamRepository;
import com.garbemex.protocols.bean.response.EquipTeamsBean;

/**
 * 保养班次
 */
public class UpkeepClassActivity extends MobileBaseActivity {

    private AbstractTitleBarRecyclerBinding binding;
    private TeamMemberAdapter adapter;

    /**
     * Opens the member list of the order's class (team, "data" = its name) for a result; it only shows the
     * members, so it returns RESULT_CANCELED.
     */
    public static void start(Activity activity, String teamName, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UpkeepClassActivity.class).putExtra("data", teamName), requestCode);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upkeep_class);
        binding.setLifecycleOwner(this);
        binding.backImage.setOnClickListener(this::onBackClick);
        adapter = new TeamMemberAdapter(false);
        binding.recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onReady();
    }

    private void onReady() {
        // Loading and error results are ignored, so the list gets data only from a successful load
        // with non-null data.
        new EquipTeamRepository(ApiFactory.createService(PrefsUtils.getString(this, "pro_url"))).getAllEquipTeams().observe(this, resource -> {
            if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
                // Every team is checked, so if several share the name the last one's members are
                // shown. TextUtils.equals also matches a null team name to a missing extra.
                for (EquipTeamsBean team : resource.data) {
                    if (TextUtils.equals(team.getTeamName(), getIntent().getStringExtra("data"))) {
                        adapter.setData(team.getTeamMembers());
                    }
                }
            }
        });
    }
}
