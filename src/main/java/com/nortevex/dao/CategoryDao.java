/*
 * Reads and writes rows in the category table of the database CategoryDbHelper opens. Each method
 * opens the writable database and closes it before returning, so calls share no connection.
 * queryAll returns name and cate_id as Category objects, ordered by level descending.
 */
package com.nortevex.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nortevex.db.CategoryDbHelper;
import com.nortevex.model.Category;

import java.util.ArrayList;
import java.util.List;

public final class CategoryDao
{
	private CategoryDbHelper helper;
	private String table = "category";
	
	public CategoryDao(Context ctx)
	{
		helper = new CategoryDbHelper(ctx);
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
		return row > 0;
	}
	
	/**
	 * 向表中插入新行数据
	 * @param result 要插入的行
	 * @return 是否插入成功
	 */
	public final boolean insert(Category result)
	{
		SQLiteDatabase db = helper.getWritableDatabase();
		ContentValues cv = new ContentValues();
		cv.put("name", result.getName());
		cv.put("cate_id", result.getId());
		// code and level are fixed at 0, so every row inserted here has the same level and
		// queryAll's ordering does not separate them.
		cv.put("code", 0);
		cv.put("level", 0);
		long row = db.insert(table, null, cv);
		db.close();
		return row > 0;
	}
	
	/**
	 * 检索该表的所有数据
	 * @return 对应每一条数据对应的Category对象的List
	 */
	public final List queryAll()
	{
		List<Category> list = new ArrayList<Category>();
		SQLiteDatabase db = helper.getWritableDatabase();
		String sql = "select name,cate_id from category order by level desc";
		Cursor cursor = db.rawQuery(sql, null);
		while(cursor.moveToNext())
		{
			try {
				String name = cursor.getString(0);
				int cateId = cursor.getInt(1);
				Category result = new Category(cateId, name);
				list.add(result);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cursor.close();
		db.close();
		return list;
	}
}
