package net.zenreno.englishtobanglamedicaldictionary.ui.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import net.zenreno.englishtobanglamedicaldictionary.ui.utility.Helper;

/**
 * Opens the pre-built word database that ships in the app's assets. The asset's user_version
 * equals DB_VERSION, so the helper neither creates nor upgrades it.
 */
public class InitializeDB extends SQLiteOpenHelper {

    private static final String DB_NAME = "mdictionary.db";
    private static final int DB_VERSION = 1;

    private Context context;

    public InitializeDB(Context context) {
        super(context, DB_NAME, null, DB_VERSION);
        this.context = context;
    }

    /**
     * Copies the database from the assets the first time only, so later starts keep the
     * bookmarks. When the copy fails no words can be read, and the lookup shows the exit dialog.
     */
    public void initializeDataBase() {
        File dbFile = context.getDatabasePath(DB_NAME);
        if (dbFile.exists()) {
            return;
        }
        dbFile.getParentFile().mkdirs();
        try {
            InputStream in = context.getAssets().open(DB_NAME);
            try {
                Helper.copyFile(in, new FileOutputStream(dbFile));
            } finally {
                in.close();
            }
        } catch (IOException e) {
            dbFile.delete();
        }
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
