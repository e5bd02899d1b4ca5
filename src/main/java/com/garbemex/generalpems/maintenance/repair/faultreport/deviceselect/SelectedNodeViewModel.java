/*
 * Activity-scoped holder of the device-type selection: HadNotBuildFragment writes the chosen node,
 * and DeviceSelectActivity reads the node and the name when confirming.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.deviceselect;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.MutableLiveData;

import com.garbemex.protocols.database.bean.NodeInfo;

public class SelectedNodeViewModel extends ViewModel {
    private MutableLiveData<NodeInfo> selectedNode;
    /**
     * Read on confirm as the equip name and may still be null at that point.
     */
    private MutableLiveData<String> selectedName;

    public MutableLiveData<String> getSelectedName() {
        if (selectedName == null) {
            selectedName = new MutableLiveData<>();
        }
        return selectedName;
    }

    public MutableLiveData<NodeInfo> getSelectedNode() {
        if (selectedNode == null) {
            selectedNode = new MutableLiveData<>();
        }
        return selectedNode;
    }
}
