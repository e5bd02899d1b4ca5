/*
 * Keeps one process-wide handle that opens the app's SQLite database through PemsOpenHelper and
 * passes inserts to a NodeInfoDao bound to that database.
 */
package com.garbemex.protocols.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garbemex.protocols.database.bean.NodeInfo;
import com.garbemex.protocols.database.dao.NodeInfoDao;

public class NodeInfoDatabase {

    private NodeInfoDao dao;
    private static volatile NodeInfoDatabase instance;

    /**
     * The database is opened here, so PemsOpenHelper.onCreate runs on first use and the table
     * exists before any insert.
     */
    private NodeInfoDatabase(Context context) {
        SQLiteOpenHelper mOpenHelper = new PemsOpenHelper(context);
        SQLiteDatabase db = mOpenHelper.getReadableDatabase();
        dao = new NodeInfoDao(db);
    }

    /**
     * The volatile field and the second null test under the lock let concurrent first calls build
     * only one instance.
     */
    public static NodeInfoDatabase getInstance(Context context) {
        if (instance == null) {
            synchronized (NodeInfoDatabase.class) {
                if (instance == null) {
                    // Only the application context is kept, not the caller's context.
                    instance = new NodeInfoDatabase(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    public long insertNodeInfo(NodeInfo node) {
        return dao.insertNodeInfo(node);
    }
}
