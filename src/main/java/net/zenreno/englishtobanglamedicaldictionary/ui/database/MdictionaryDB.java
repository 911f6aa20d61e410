package net.zenreno.englishtobanglamedicaldictionary.ui.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.SQLException;

import java.util.ArrayList;
import java.util.List;

import net.zenreno.englishtobanglamedicaldictionary.ui.model.Wordview;

/**
 * Reads and bookmarks the words of the table "words". A word's status is "b" when it is
 * bookmarked and "" when it is not.
 */
public class MdictionaryDB {

    private InitializeDB initializeDB;

    public MdictionaryDB(InitializeDB initializeDB) {
        this.initializeDB = initializeDB;
    }

    /**
     * The words whose English begins with the given text, ignoring case; null when the words
     * can't be read.
     */
    public List<Wordview> getWords(String english) {
        return getWordsWhere("english LIKE ?", english + "%");
    }

    public List<Wordview> getBookmarkedWords() {
        return getWordsWhere("status = ?", "b");
    }

    public void bookmark(int id) {
        setStatus(id, "b");
    }

    public void deleteBookmark(int id) {
        setStatus(id, "");
    }

    private List<Wordview> getWordsWhere(String where, String value) {
        try {
            Cursor cursor = initializeDB.getReadableDatabase().query("words",
                    new String[]{"id", "english", "bangla", "status", "description"},
                    where, new String[]{value}, null, null, "english");
            List<Wordview> words = new ArrayList<>();
            while (cursor.moveToNext()) {
                words.add(new Wordview(cursor.getInt(0), cursor.getString(1), cursor.getString(2),
                        cursor.getString(3), cursor.getString(4)));
            }
            cursor.close();
            return words;
        } catch (SQLException e) {
            return null;
        }
    }

    private void setStatus(int id, String status) {
        ContentValues values = new ContentValues();
        values.put("status", status);
        initializeDB.getWritableDatabase().update("words", values, "id = ?",
                new String[]{String.valueOf(id)});
    }
}
