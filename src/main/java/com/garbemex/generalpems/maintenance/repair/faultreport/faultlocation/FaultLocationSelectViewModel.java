/*
 * Holds the area tree behind the location picker and turns it into NodeInfo lists for display and
 * search. A value on areaSource drives everything: null loads the root tree from
 * EquipmentAreaRepository, and a list is wrapped as an immediate success. mapAreaState converts
 * either result to NodeInfo and caches the root tree in areaCache. The picker listener walks
 * areaCache to drill into children, return to a path level, record the clicked node with its
 * ancestor names, or feed searchKeyword, whose mapping searches the whole cache. Search returns an
 * empty list until a root load has succeeded.
 */
package com.garbemex.generalpems.maintenance.repair.faultreport.faultlocation;

import androidx.arch.core.util.Function;

import android.text.TextUtils;
import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import com.garbemex.generalpems.maintenance.remote.Resource;
import com.garbemex.generalpems.maintenance.remote.ResourceStatus;
import com.garbemex.generalpems.maintenance.repository.EquipmentAreaRepository;
import com.garbemex.generalpems.widget.picker.PickerNodeView;
import com.garbemex.protocols.bean.response.EquipmentArea;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.atomic.AtomicBoolean;

public class FaultLocationSelectViewModel extends ViewModel {

    EquipmentAreaRepository repository;

    /**
     * Set by onNodeClicked or by the activity's default pick, and read when the user confirms.
     */
    private NodeInfo selectedNode;
    private MutableLiveData<String> titleLive;
    /**
     * Null means load the root tree; a list means show those areas as the current level.
     */
    private final MutableLiveData<List<EquipmentArea>> areaSource = new MutableLiveData<>();
    private final LiveData<Resource<List<EquipmentArea>>> areaResult =
            Transformations.switchMap(areaSource, this::loadAreas);
    private final LiveData<Resource<List<NodeInfo>>> nodeResult =
            Transformations.map(areaResult, this::mapAreaState);
    /**
     * Written by loadAreas and read in mapAreaState, so it describes the most recent areaSource
     * value and decides whether a success replaces areaCache.
     */
    private boolean isRootLoad;
    private final MutableLiveData<String> searchKeyword = new MutableLiveData<>();
    private final LiveData<List<NodeInfo>> searchResult = Transformations.map(searchKeyword, new Function<String, List<NodeInfo>>() {
        @Override
        public List<NodeInfo> apply(String x) {
            List<EquipmentArea> temp = new ArrayList<>();
            collectMatches(temp, areaCache, x);
            List<NodeInfo> nodeInfos = toNodeInfos(temp);
            for (NodeInfo nodeInfo : nodeInfos) {
                // Search hits are flattened, and each one is marked hasChild 0 whatever children
                // it really has.
                nodeInfo.setHasChild(0);
            }
            return nodeInfos;
        }
    });
    /**
     * The root tree from the last successful root load; it is the only source for findChildren,
     * findPath and search.
     */
    private List<EquipmentArea> areaCache;
    private LinkedList<String> selectedPath;
    private PickerNodeView.NodePickerListener pickerListener = new PickerNodeView.NodePickerListener() {
        @Override
        public void onNodeClicked(NodeInfo node) {
            //记录选中的节点及其上级路径
            selectedNode = node;
            // The path holds ancestor names only, root first; the clicked node's own name is not
            // included.
            selectedPath = findPath(areaCache, node.getNodeId());
        }

        @Override
        public void onNodeChecked(NodeInfo node) {
            //取出该节点的子区域
            List<EquipmentArea> equipmentAreas = findChildren(areaCache, node.getNodeId());
            Log.i("FaultLocationSelectVM", "equipmentAreas" + equipmentAreas);
            Log.i("FaultLocationSelectVM", "node：" + node);
            //交给 areaSource 转换为节点列表
            areaSource.setValue(
                    equipmentAreas
            );
        }

        @Override
        public void onNodePathClicked(NodeInfo pathNode) {
            // Looks up the children of the path node's parent, which is the level the path node
            // sits in. If that parent id matches no area, the null result reloads the root level.
            List<EquipmentArea> equipmentAreas = findChildren(areaCache, pathNode.getNodePid());
            Log.i("FaultLocationSelectVM", "equipmentAreas" + equipmentAreas);
            Log.i("FaultLocationSelectVM", "node：" + pathNode);
            areaSource.setValue(
                    equipmentAreas
            );
        }

        @Override
        public void onDismiss() {

        }

        @Override
        public void onSearchKeyword(String keyword) {
            searchKeyword.setValue(keyword);
        }
    };

    public FaultLocationSelectViewModel(
            EquipmentAreaRepository repository) {
        this.repository = repository;
    }

    private List<EquipmentArea> findChildren(List<EquipmentArea> roots, String selectedNodeId) {
        // Depth-first search: each area is checked, then its whole subtree, before the next
        // sibling, and the first match wins. Ids are compared as strings, so id 12 matches "12".
        if (roots != null && !roots.isEmpty()) {
            for (EquipmentArea root : roots) {
                if (TextUtils.equals(String.valueOf(root.getId()), selectedNodeId)) {
                    return root.getChildren();
                } else {
                    List<EquipmentArea> child = findChildren(root.getChildren(), selectedNodeId);
                    if (child != null) {
                        return child;
                    }
                }
            }
        }
        return null;
    }

    /**
     * 数据转化成NodeInfo进行搜索和展示
     */
    private List<NodeInfo> toNodeInfos(List<EquipmentArea> equipmentAreas) {
        List<NodeInfo> nodeInfos = new ArrayList<>();
        if (equipmentAreas != null) {
            for (EquipmentArea equipmentArea : equipmentAreas) {
                // hasChild is 1 only for a non-empty children list. The id and parent id become
                // strings; for example, 7 becomes "7".
                NodeInfo node = new NodeInfo(
                        -1,
                        String.valueOf(equipmentArea.getId()),
                        equipmentArea.getName(),
                        String.valueOf(equipmentArea.getParentID()),
                        equipmentArea.getChildren() != null && !equipmentArea.getChildren().isEmpty()
                                ? 1 : 0,
                        equipmentArea.getRowNo(),
                        null
                );
                nodeInfos.add(node);
            }
        }

        return nodeInfos;
    }

    private LiveData loadAreas(final List<EquipmentArea> areas) {

        // The root request goes to the repository, and the flag makes mapAreaState cache the
        // result.
        if (areas == null) {
            isRootLoad = true;
            return repository.getEquipmentAreas();
        }
        isRootLoad = false;
        // A child list is wrapped in a LiveData that emits one success the first time it becomes
        // active. compareAndSet stops later reactivations from posting it again.
        return new LiveData<Resource<List<EquipmentArea>>>() {
            AtomicBoolean loaded = new AtomicBoolean(false);

            @Override
            protected void onActive() {
                super.onActive();
                if (loaded.compareAndSet(false, true)) {
                    postValue(Resource.success(areas));
                }
            }
        };


    }

    private Resource<List<NodeInfo>> mapAreaState(
            Resource<List<EquipmentArea>> resource) {
        if (resource.status == ResourceStatus.SUCCESS) {
            if (isRootLoad) {
                // Only root loads refresh the cache; replacing it with a child list would shrink
                // search and path lookups to that one level.
                areaCache = resource.data;
            }

            return Resource.success(toNodeInfos(resource.data));
        } else if (resource.status == ResourceStatus.ERROR) {
            return Resource.error(resource.message, null);
        }
        // Any status other than success or error maps to loading with no data.
        return Resource.loading(null);
    }

    public void setSelectedNode(NodeInfo node) {
        this.selectedNode = node;
    }
    /**
     * The call is ignored when no repository was supplied.
     */
    public void setFaultType(int subSystemType) {
        if (repository != null) {
            repository.setAreaType(subSystemType);
        }
    }

    public void collectMatches(List<EquipmentArea> matches,
                                List<EquipmentArea> nodes, String keyword) {
        if (nodes != null) {
            for (EquipmentArea node : nodes) {
                // Matching is a case-sensitive substring test. Each area's subtree is searched
                // whether or not the area matched, so a parent and its child can both be hits.
                if (node.getName().contains(keyword)) {
                    matches.add(node);
                }
                collectMatches(matches, node.getChildren(), keyword);
            }
        }
    }



    public LinkedList<String> findPath(List<EquipmentArea> nodes, String selectedNodeId) {
        LinkedList<String> path = new LinkedList<>();
        if (nodes != null) {
            // Breadth-first search that records each child's parent. Once the id is found, the map
            // is walked upward to collect ancestor names, root first. For example, selecting Room
            // 5 under Building > Floor 2 yields [Building, Floor 2]. An id that is not found
            // yields an empty list.
            Queue<EquipmentArea> queue = new LinkedList<>();
            Map<EquipmentArea, EquipmentArea> parentMap = new HashMap<>();

            for (EquipmentArea root : nodes) {
                queue.offer(root);
                // Roots map to null, which ends the upward walk.
                parentMap.put(root, null);
            }

            while (!queue.isEmpty()) {
                EquipmentArea currentArea = queue.poll();
                if (Objects.equals(selectedNodeId, String.valueOf(currentArea.getId()))) {
                    EquipmentArea parent = parentMap.get(currentArea);
                    while (parent != null) {
                        path.add(0, parent.getName());
                        parent = parentMap.get(parent);
                    }
                    return path;
                }
                List<EquipmentArea> children = currentArea.getChildren();
                if (children != null) {
                    for (EquipmentArea child : children) {
                        queue.offer(child);
                        parentMap.put(child, currentArea);
                    }
                }
            }
        }
        return path;
    }

    public NodeInfo getSelectedNode() {
        return selectedNode;
    }

    public LiveData<Resource<List<NodeInfo>>> getNodeState() {
        return nodeResult;
    }

    public PickerNodeView.NodePickerListener getPickerListener() {
        return pickerListener;
    }

    public String getSelectedPath() {
        if (selectedPath == null || selectedPath.isEmpty()) {
            return "";
        }

        // Keeps only the last two ancestors: [A, B, C] gives "B>C", [A, B] gives "A>B", and [A]
        // gives "A".
        if (selectedPath.size() > 2) {
            return TextUtils.join(">", selectedPath.subList(selectedPath.size() - 2,selectedPath
                    .size()));
        }

        return TextUtils.join(">", selectedPath);
    }

    public LiveData<List<NodeInfo>> getSearchNodes() {
        return searchResult;
    }

    public MutableLiveData<List<EquipmentArea>> getAreaState() {
        return areaSource;
    }

    public MutableLiveData<String> getTitleLive() {
        // Created on first request, so every caller gets the same instance.
        if (titleLive == null) {
            titleLive = new MutableLiveData<>();
        }

        return titleLive;
    }
}
