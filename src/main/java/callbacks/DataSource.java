package callbacks;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedList;
import java.util.List;

import app.model.SaleMenuItem;

/**
 * Local cache of the service menu rows (ServiceMenu_table). The grid shows it at once on the next
 * start, and falls back to it when the menu request fails.
 */
public class DataSource extends SQLiteOpenHelper {

    public static final String CREATE = "CREATE TABLE ServiceMenu_table(ID INTEGER PRIMARY KEY AUTOINCREMENT, APPLICATIONID TEXT, TYPE TEXT, TYPENAME TEXT, MENUNAME TEXT, MENUIMAGE TEXT, URL TEXT, ISTOKEN TEXT, COLORID TEXT, PRIORITY TEXT )";

    public DataSource(Context context) {
        super(context, "ServiceMenu.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        db.execSQL("DROP TABLE IF EXISTS ServiceMenu_table");
        db.execSQL(CREATE);
    }

    public void addMenuItem(SaleMenuItem item) {
        SQLiteDatabase db = getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put("ID", item.id);
        values.put("APPLICATIONID", item.applicationId);
        values.put("TYPE", item.type);
        values.put("TYPENAME", item.typeName);
        values.put("MENUNAME", item.menuName);
        values.put("MENUIMAGE", item.menuImage);
        values.put("URL", item.url);
        values.put("ISTOKEN", item.isToken);
        values.put("COLORID", item.colorId);
        values.put("PRIORITY", item.priority);
        db.insert("ServiceMenu_table", null, values);
        db.close();
    }

    /** Every cached row in table order; an empty table gives an empty list. */
    public List getMenuItems() {
        List<SaleMenuItem> items = new LinkedList<>();
        SQLiteDatabase db = getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM ServiceMenu_table", null);
        if (cursor.moveToFirst()) {
            do {
                // Column positions follow the CREATE TABLE order.
                items.add(new SaleMenuItem(cursor.getString(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4), cursor.getString(5), cursor.getString(6),
                        cursor.getString(7), cursor.getString(8), cursor.getString(9)));
            } while (cursor.moveToNext());
        }
        cursor.close();
        return items;
    }
}
