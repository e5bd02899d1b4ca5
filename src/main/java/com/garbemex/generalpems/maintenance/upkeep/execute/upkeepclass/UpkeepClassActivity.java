package com.garbemex.generalpems.maintenance.upkeep.execute.upkeepclass;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.garbemex.generalpems.base.MobileBaseActivity;
import com.garbemex.generalpems.maintenance.R;
import com.garbemex.generalpems.maintenance.binding.AbstractTitleBarRecyclerBinding;
import com.garbemex.generalpems.maintenance.repair.assigning.TeamMemberAdapter;

/**
 * 保养班次
 */
public class UpkeepClassActivity extends MobileBaseActivity {

    private AbstractTitleBarRecyclerBinding binding;
    private TeamMemberAdapter adapter;

    /**
     * Opens the class (team member) list for a result; it returns RESULT_CANCELED.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, UpkeepClassActivity.class), requestCode);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_upkeep_class);
        binding.setLifecycleOwner(this);
        // Finishing without setResult returns RESULT_CANCELED to the caller.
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

    }
}
