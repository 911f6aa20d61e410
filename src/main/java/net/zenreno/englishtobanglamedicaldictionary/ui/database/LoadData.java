/*
 * Runs the dictionary lookup off the main thread and hands its result to the adapter on the main
 * thread. Only the first string passed to execute reaches getWords, and the resulting list,
 * possibly null, goes to updateEntries.
 */
package net.zenreno.englishtobanglamedicaldictionary.ui.database;

import android.os.AsyncTask;

import java.util.List;

import net.zenreno.englishtobanglamedicaldictionary.ui.adapterlist.WordListAdapter;
import net.zenreno.englishtobanglamedicaldictionary.ui.model.Wordview;

public class LoadData extends AsyncTask<String, Void, List<Wordview>> {

    private MdictionaryDB mdictionaryDB;
    private WordListAdapter adapter;

    public LoadData(MdictionaryDB mdictionaryDB, WordListAdapter adapter) {
        this.mdictionaryDB = mdictionaryDB;
        this.adapter = adapter;
    }

    @Override
    protected List<Wordview> doInBackground(String... param) {
        // At least one argument is required; execute() with none throws
        // ArrayIndexOutOfBoundsException here.
        return mdictionaryDB.getWords(param[0]);
    }

    @Override
    protected void onPostExecute(List<Wordview> items) {
        adapter.updateEntries(items);
    }
}
