/*
 * Read-only view through which detail fragments get the query screen's selected node, selected
 * calendar and peak configuration.
 */
package com.garbemex.generalpems.main.query.valley;

import com.garbemex.protocols.bean.response.ConfigurationResponseBean;
import com.garbemex.protocols.database.bean.NodeInfo;

import java.util.Calendar;

public interface ValleyQueryHost {
    NodeInfo getNode();

    ConfigurationResponseBean.PeakBean getPeakConfig();

    Calendar getSelectCalendar();
}
