/*
 * Local SQLite cache of menu items kept in one table, AccountMenu_table. insertMenu stores a
 * SaleMenuItem as one row, and getMenus reads every row back as SaleMenuItem objects in table
 * order. Both methods depend on the column order fixed by the CREATE TABLE statement, so the three
 * must change together. onUpgrade drops the table and recreates it, discarding every cached row.
 */
package app.account.callbacks;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import app.model.SaleMenuItem;

import java.util.LinkedList;
import java.util.List;

public class AccountMenuDbHelper extends SQLiteOpenHelper {
    public AccountMenuDbHelper(Context context) {
        // Database file AccountMenu.db at schema version 1; raising this number makes
        // SQLiteOpenHelper call onUpgrade, which empties the cache.
        super(context, "AccountMenu.db", null, 1);
    }

    public void insertMenu(SaleMenuItem item) {
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        // ID is the INTEGER PRIMARY KEY AUTOINCREMENT column, so the item's own id becomes the row
        // key; inserting an id already stored fails, and insert reports that by returning -1
        // instead of throwing.
        contentValues.put("ID", item.id);
        contentValues.put("APPLICATIONID", item.applicationId);
        contentValues.put("TYPE", item.type);
        contentValues.put("TYPENAME", item.typeName);
        contentValues.put("MENUNAME", item.menuName);
        contentValues.put("MENUIMAGE", item.menuImage);
        contentValues.put("URL", item.url);
        contentValues.put("ISTOKEN", item.isToken);
        contentValues.put("COLORID", item.colorId);
        contentValues.put("PRIORITY", item.priority);
        sqLiteDatabase.insert("AccountMenu_table", null, contentValues);
        // The database is closed after each insert, so every call opens it again through
        // getWritableDatabase.
        sqLiteDatabase.close();
    }

    /**
     * Returns a raw List whose elements are SaleMenuItem; an empty table makes moveToFirst return
     * false, so the result is an empty list.
     */
    public List getMenus() {
        List<SaleMenuItem> menuList = new LinkedList<>();
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT  * FROM AccountMenu_table", null);
        if (cursor.moveToFirst()) {
            do {
                SaleMenuItem sale = new SaleMenuItem();
                // Columns are read by position 0 to 9 in CREATE TABLE order, so adding or moving a
                // column shifts every index below; the integer ID comes back as text.
                sale.id = cursor.getString(0);
                sale.applicationId = cursor.getString(1);
                sale.type = cursor.getString(2);
                sale.typeName = cursor.getString(3);
                sale.menuName = cursor.getString(4);
                sale.menuImage = cursor.getString(5);
                sale.url = cursor.getString(6);
                sale.isToken = cursor.getString(7);
                sale.colorId = cursor.getString(8);
                sale.priority = cursor.getString(9);
                menuList.add(sale);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return menuList;
    }

    @Override
    public void onCreate(SQLiteDatabase sqLiteDatabase) {
        // Ten columns; every one except ID is TEXT, so flags such as ISTOKEN and values such as
        // PRIORITY are kept as the server's strings.
        sqLiteDatabase.execSQL("CREATE TABLE AccountMenu_table(ID INTEGER PRIMARY KEY AUTOINCREMENT, APPLICATIONID TEXT, TYPE TEXT, TYPENAME TEXT, MENUNAME TEXT, MENUIMAGE TEXT, URL TEXT, ISTOKEN TEXT, COLORID TEXT, PRIORITY TEXT )");
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int i, int i1) {
        // Any upgrade drops the table and its rows, then rebuilds it empty with the same schema as
        // onCreate.
        sqLiteDatabase.execSQL("DROP TABLE IF EXISTS AccountMenu_table");
        sqLiteDatabase.execSQL("CREATE TABLE AccountMenu_table(ID INTEGER PRIMARY KEY AUTOINCREMENT, APPLICATIONID TEXT, TYPE TEXT, TYPENAME TEXT, MENUNAME TEXT, MENUIMAGE TEXT, URL TEXT, ISTOKEN TEXT, COLORID TEXT, PRIORITY TEXT )");
    }
}
