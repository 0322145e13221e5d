/*
 * Keeps store-activity records in the storeActivity table of StoreActivityDbHelper's database.
 * deleteAll clears the table, insert adds one record and queryAll reads every record back as a
 * StoreActivity. Each call opens the writable database and closes it before returning.
 */
package com.nortevex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nortevex.db.StoreActivityDbHelper;
import com.nortevex.model.StoreActivity;
import com.nortevex.util.Logger;

import java.util.ArrayList;
import java.util.List;

public final class StoreActivityDao
{
	private StoreActivityDbHelper helper;
	private String table = "storeActivity";
		
	public StoreActivityDao(Context ctx)
	{
		helper = new StoreActivityDbHelper(ctx);
	}
	
	/**
	 * 删除表中所有数据
	 * @return 是否删除成功
	 */
	public final boolean deleteAll()
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		long row = db.delete(table, null, null);
		db.close();
		// delete returns the number of removed rows, so clearing an already empty table returns
		// false.
		return row > 0;
	}
	
	/**
	 * 向表中插入新行数据
	 * @param activity 要插入的行
	 * @return 是否插入成功
	 */
	public final boolean insert(StoreActivity activity)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("storeId", activity.getStoreId());
		cv.put("storeName", activity.getStoreName());
		cv.put("point", activity.getPoint());
		cv.put("activityName", activity.getActivityName());
		cv.put("headPic", activity.getHeadPic());
		cv.put("actId", activity.getActId());
		long row = db.insert(table, null, cv);
		db.close();
		// insert returns -1 on failure and the new row id otherwise, hence the row > 0 test.
		return row > 0;
	}
	
	/**
	 * 检索该表的所有数据
	 * @return 对应每一条数据对应的activity对象的List
	 */
	public final List queryAll()
	{
		List<StoreActivity> list = new ArrayList<StoreActivity>();
		SQLiteDatabase db = helper.getWritableDatabase();
		// The columns are listed in the order in which cursor indexes 0 to 5 read them below;
		// reordering one list needs the same change to the other.
		String sql = "select storeId,storeName,point,activityName,headPic,actId from storeActivity";
		Cursor cursor = db.rawQuery(sql, null);
		while(cursor.moveToNext())
		{
			try {
				String storeId = cursor.getString(0);
				Logger.log("数据库里读出来的："+storeId);
				String storeName = cursor.getString(1);
				String point = cursor.getString(2);
				String activityName = cursor.getString(3);
				String headPic = cursor.getString(4);
				String actId = cursor.getString(5);
				StoreActivity activity = new StoreActivity(storeId,storeName,point,activityName,headPic,actId);
				list.add(activity);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cursor.close();
		db.close();
		return list;
	}
	
}
