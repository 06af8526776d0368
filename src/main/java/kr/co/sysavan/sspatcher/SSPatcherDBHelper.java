/*
 * Creates and versions the SQLite file sspatcher.db, which holds one table, event, with three TEXT
 * columns. Any version change drops and recreates that table, so upgrading an older database loses
 * all stored events.
 */
package kr.co.sysavan.sspatcher;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class SSPatcherDBHelper extends SQLiteOpenHelper {

	public static final int initialVersion = 0;

	private static final String DATABASE_NAME = "sspatcher.db";

	public static final String TABLE_NAME_EVENT = "event";
	
	private static final int THIS_VERSION = 2;

	private static final String CREATE_TABLE_EVENT = String.format(
			"CREATE TABLE %s (" +

			" _event_Id TEXT," +	//id 
			" _data TEXT," + 		//parameter  
			" _attime TEXT " + 		//event time
			");" 

			, TABLE_NAME_EVENT
			);

	public SSPatcherDBHelper(Context context) {
		super(context, DATABASE_NAME, null, THIS_VERSION);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		
		// Create table
		db.execSQL(CREATE_TABLE_EVENT);
		
	}

	@Override
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}
	
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Data is not migrated: rows from version 1 are discarded when it is opened as version 2.
		db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME_EVENT);
		onCreate(db);
	}
}
