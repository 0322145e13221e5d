/*
 * Opens storeActivity.db at version 1 and creates the storeActivity table when the database is
 * first created, declaring headPic 300 characters wide and the other text columns 50; onUpgrade
 * leaves an existing schema as it is.
 */
package com.nortevex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nortevex.util.Logger;

public final class StoreActivityDbHelper extends SQLiteOpenHelper 
{

	public StoreActivityDbHelper(Context context) 
	{
		super(context, "storeActivity.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) 
	{
		Logger.log("创建商家活动数据库");
		db.execSQL("create table storeActivity(_id integer primary key autoincrement,storeId varchar(50),storeName varchar(50),point varchar(50),activityName varchar(50),headPic varchar(300),actId varchar(50),url_pic varchar(50))");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
	}

}
