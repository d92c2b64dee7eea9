/*
 * Keeps a local SQLite copy of the sale menu, which the sale listeners read when the server can't
 * supply it. insertMenu writes one SaleMenuItem per call, opening and closing the database each
 * time. loadMenus reads every row back into new SaleMenuItem objects. All columns but ID are TEXT.
 */
package app.sale;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;

import app.model.SaleMenuItem;

public class SaleMenuDbHelper extends SQLiteOpenHelper {
    public SaleMenuDbHelper(Context context) {

        // Schema version 1; raising it makes onUpgrade drop and rebuild the table.
        super(context, "SaleMenu.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {


        String create = "CREATE TABLE SaleMenu_table(ID INTEGER PRIMARY KEY AUTOINCREMENT, APPLICATIONID TEXT, TYPE TEXT, TYPENAME TEXT, MENUNAME TEXT, MENUIMAGE TEXT, URL TEXT, ISTOKEN TEXT, COLORID TEXT, PRIORITY TEXT )";
        //create table
        db.execSQL(create);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // An upgrade discards every cached menu row; the table is refilled as later responses are
        // inserted.
        String drop = "DROP TABLE IF EXISTS SaleMenu_table";
        //اگر جدول وجود داشته باشه پاکش میکنه
        db.execSQL(drop);

        String create = "CREATE TABLE SaleMenu_table(ID INTEGER PRIMARY KEY AUTOINCREMENT, APPLICATIONID TEXT, TYPE TEXT, TYPENAME TEXT, MENUNAME TEXT, MENUIMAGE TEXT, URL TEXT, ISTOKEN TEXT, COLORID TEXT, PRIORITY TEXT )";

        db.execSQL(create);
    }

    public void insertMenu(SaleMenuItem rawData) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        // ID is written explicitly, so the INTEGER PRIMARY KEY rejects a second row with the same
        // id; insert then returns -1 instead of throwing, and the existing row is kept.
        values.put("ID", rawData.id);
        values.put("APPLICATIONID", rawData.applicationId);
        values.put("TYPE", rawData.type);
        values.put("TYPENAME", rawData.typeName);
        values.put("MENUNAME", rawData.menuName);
        values.put("MENUIMAGE", rawData.menuImage);
        values.put("URL", rawData.url);
        values.put("ISTOKEN", rawData.isToken);
        values.put("COLORID", rawData.colorId);
        values.put("PRIORITY", rawData.priority);
        db.insert("SaleMenu_table", null, values);
        db.close();

    }

    /**
     * With no ORDER BY, rows come back in SQLite's own order, not by PRIORITY; an empty table
     * yields an empty list.
     */
    public List loadMenus() {
        List<SaleMenuItem> menus = new LinkedList<SaleMenuItem>();
        SQLiteDatabase db = this.getWritableDatabase();
        String selectQuery = "SELECT  * FROM SaleMenu_table";
        Cursor cursor = db.rawQuery(selectQuery, null);

        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            do {
                SaleMenuItem data = new SaleMenuItem();
                // Indexes 0 to 9 follow the column order of the CREATE TABLE, which SELECT *
                // keeps; adding a column means shifting these reads.
                data.id = cursor.getString(0);
                data.applicationId = cursor.getString(1);
                data.type = cursor.getString(2);
                data.typeName = cursor.getString(3);
                data.menuName = cursor.getString(4);
                data.menuImage = cursor.getString(5);
                data.url = cursor.getString(6);
                data.isToken = cursor.getString(7);
                data.colorId = cursor.getString(8);
                data.priority = cursor.getString(9);
                menus.add(data);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return menus;
    }
}
