/*
 * Creates the category table in category.db at schema version 1; onUpgrade is empty, so raising
 * the version leaves the existing table and its columns unchanged.
 */
package com.nortevex.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class CategoryDbHelper extends SQLiteOpenHelper 
{

	public CategoryDbHelper(Context context) 
	{
		super(context, "category.db", null, 1);
	}

	@Override
	public final void onCreate(SQLiteDatabase db) 
	{
		db.execSQL("create table category(_id integer primary key autoincrement,name varchar(20),level integer(10),cate_id integer(20),code integer(20),parent_id integer(20))");
	}

	@Override
	public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) 
	{
	}

}
