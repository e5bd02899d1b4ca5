package com.garbemex.generalpems.widget.expandable.model;

import java.util.List;

/**
 * A group row of an ExpandableAdapter: its child rows and whether it can be collapsed.
 */
public interface Expandable<T> {
    List<T> getChildren();

    boolean isExpandable();
}
