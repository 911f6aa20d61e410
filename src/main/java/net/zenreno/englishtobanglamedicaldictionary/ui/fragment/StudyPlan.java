/*
 * Shows the bookmarked words: onCreateView builds a database helper and MdictionaryDB, binds a new
 * WordListAdapter to the list, then fills it once from getBookmarkedWords. The list is loaded only
 * when the view is created, so bookmark changes made while this view exists show only after it is
 * recreated. Unlike Home, this class does not call the helper's initializeDataBase.
 */
package net.zenreno.englishtobanglamedicaldictionary.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.ListFragment;

import java.util.List;

import net.zenreno.englishtobanglamedicaldictionary.R;
import net.zenreno.englishtobanglamedicaldictionary.ui.adapterlist.WordListAdapter;
import net.zenreno.englishtobanglamedicaldictionary.ui.database.InitializeDB;
import net.zenreno.englishtobanglamedicaldictionary.ui.database.MdictionaryDB;
import net.zenreno.englishtobanglamedicaldictionary.ui.model.Wordview;

public class StudyPlan extends ListFragment {
    private MdictionaryDB mdictionaryDB;
    private WordListAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.study_plan, container, false);
        InitializeDB sqLiteOpenHelper = new InitializeDB(getActivity().getBaseContext());
        mdictionaryDB = new MdictionaryDB(sqLiteOpenHelper);
        adapter = new WordListAdapter(getActivity(), mdictionaryDB);
        setListAdapter(adapter);

        List<Wordview> wList = mdictionaryDB.getBookmarkedWords();
        adapter.updateEntries(wList);
        return rootView;
    }
}
