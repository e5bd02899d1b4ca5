/*
 * Creates and versions the "pems.db" file, and leaves table creation to NodeInfoDao.
 */
package com.garbemex.protocols.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garbemex.protocols.database.dao.NodeInfoDao;

public class PemsOpenHelper extends SQLiteOpenHelper {

    public PemsOpenHelper(Context context) {
        super(context, "pems.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        NodeInfoDao.createTable(db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("drop table if exists node_info_table");
        onCreate(db);
    }
}
