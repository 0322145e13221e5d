/*
 * Opens service.db at schema version 1 and, when the file has no schema yet, creates the service
 * table with its classify and url_pic columns; onUpgrade is empty, so a version change alters
 * nothing.
 */
package com.nortevex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.nortevex.util.Logger;

public final class ServiceDbHelper extends SQLiteOpenHelper 
{

	public ServiceDbHelper(Context context) 
	{
		super(context, "service.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) 
	{
		Logger.log("创建service表");
		db.execSQL("create table service(_id integer primary key autoincrement,name varchar(50),manage varchar(50),address varchar(50),tel varchar(50),point varchar(50),classify varchar(50),url_pic vrachar(50))");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
		
	}

}
