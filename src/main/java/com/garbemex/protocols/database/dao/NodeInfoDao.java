/*
 * Creates the node table and inserts NodeInfo rows into it, using a SQLiteDatabase that the caller
 * supplies. createTable must have run on that database before insertNodeInfo writes the six column
 * values it reads from the getters.
 */
package com.garbemex.protocols.database.dao;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.garbemex.protocols.database.bean.NodeInfo;

public class NodeInfoDao {
    private SQLiteDatabase database;

    public NodeInfoDao(SQLiteDatabase database) {
        this.database = database;
    }

    /**
     * Because of "if not exists", repeated calls leave an existing table and its rows unchanged.
     */
    public static void createTable(SQLiteDatabase db){
        String sql = "create table if not exists node_info_table" +
                "(id integer primary key autoincrement, " +
                "node_id text, " +
                "node_name text, " +
                "node_pid text, " +
                "has_child int default (0), " +
                "sort_no int default (0), " +
                "node_dim_code text )"; //创建
        db.execSQL(sql);
    }

    /**
     * 插入一条节点数据
     */
    public synchronized long insertNodeInfo(NodeInfo nodeInfo) {
        // synchronized serializes calls on one NodeInfoDao instance only. Other instances that
        // share the same database are not locked out.
        database.enableWriteAheadLogging();  //启用预写日志
        ContentValues values = new ContentValues();
        values.put("node_id", nodeInfo.getNodeId());
        values.put("node_name", nodeInfo.getNodeName());
        values.put("node_pid", nodeInfo.getNodePid());
        values.put("has_child", nodeInfo.getHasChild());
        values.put("sort_no", nodeInfo.getSortNo());
        values.put("node_dim_code", nodeInfo.getNodeDimCode());
        // No id column is put, so SQLite assigns it by autoincrement and NodeInfo's own id is
        // ignored. insert returns the new row id, or -1 on failure.
        return database.insert("node_info_table", null, values);
    }
}
