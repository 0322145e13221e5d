package com.nortevex.dao;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.nortevex.db.ServiceDbHelper;
import com.nortevex.model.Service;
import com.nortevex.util.Logger;

import java.util.ArrayList;
import java.util.List;

public final class ServiceDao
{
	/**
	 * queryByClassify opens this absolute path directly, independent of the helper built in the
	 * constructor. The constructor sets it to service.db in the files dir, where UpdateService
	 * copies it.
	 */
	private static String dbPath;
	public ServiceDao(Context ctx)
	{
		new ServiceDbHelper(ctx);
		dbPath = ctx.getFilesDir() + "/service.db";
	}
	
	/**
	 * 按分类检索该表的数据
	 * @return 对应每一条数据对应的Service对象的List
	 */
	public static List queryByClassify(String classify)
	{
		List<Service> list = new ArrayList<Service>();
		// Opened read-only on each call. SQLiteDatabase.openDatabase throws if the file cannot be
		// opened.
		SQLiteDatabase db = SQLiteDatabase.openDatabase(dbPath, null, SQLiteDatabase.OPEN_READONLY);
		String sql = "select name,manage,address,tel,point,image from service where classify=?";
		// String.valueOf turns a null classify into the text "null", which is then matched
		// literally.
		Cursor cursor = db.rawQuery(sql, new String[]{String.valueOf(classify)});
		while(cursor.moveToNext())
		{
			try {
				String name = cursor.getString(0);
				Logger.log("service数据库里读出来的："+name);
				String manage = cursor.getString(1);
				String address = cursor.getString(2);
				String tel = cursor.getString(3);
				String point = cursor.getString(4);
				String image = cursor.getString(5);
				Logger.log("图片=="+image);
				Service s = new Service(name,manage,address,tel,point,image);
				list.add(s);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		cursor.close();
		db.close();
		return list;
	}
}
