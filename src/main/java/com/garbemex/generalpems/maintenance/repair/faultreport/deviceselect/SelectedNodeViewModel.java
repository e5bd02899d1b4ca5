package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.r;

import com.garbemex.protocols.database.bean.NodeInfo;

/**
 * Activity-scoped selection shared between HadNotBuildFragment, which stores the picked node, and
 * DeviceSelectActivity, which reads it on confirm.
 */
public class SelectedNodeViewModel extends ViewModel {
    private r<NodeInfo> selectedNode;
    private r<String> selectedName;

    public r<String> getSelectedName() {
        if (selectedName == null) {
            selectedName = new r<>();
        }
        return selectedName;
    }

    public r<NodeInfo> getSelectedNode() {
        if (selectedNode == null) {
            selectedNode = new r<>();
        }
        return selectedNode;
    }
}
