/*
 * Drives the search screen: each edit to the input field, and each resume, hands the field's whole
 * text to a new LoadData run that fills one shared WordListAdapter from MdictionaryDB, while the
 * speak button sends the same text to TTSManager. onCreateView sets up the ad, the speech manager
 * and the database helper before registering any listener, so the fields those listeners use are
 * already set. The adapter, the database and the empty-message view are fields shared by the
 * listeners, loadData and onResume.
 */
package net.zenreno.englishtobanglamedicaldictionary.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import net.zenreno.englishtobanglamedicaldictionary.R;
import net.zenreno.englishtobanglamedicaldictionary.ui.activity.ConnectionDetector;
import net.zenreno.englishtobanglamedicaldictionary.ui.activity.TTSManager;
import net.zenreno.englishtobanglamedicaldictionary.ui.adapterlist.WordListAdapter;
import net.zenreno.englishtobanglamedicaldictionary.ui.database.InitializeDB;
import net.zenreno.englishtobanglamedicaldictionary.ui.database.LoadData;
import net.zenreno.englishtobanglamedicaldictionary.ui.database.MdictionaryDB;

public class Home extends ListFragment {

    private AdView mAdView;
    private EditText input;
    private TextView empty;
    private TextView copy;
    private Button speakNowButton;
    private WordListAdapter adapter;
    ConnectionDetector cd;

    private MdictionaryDB mdictionaryDB;
    TTSManager ttsManager = null;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.home, container, false);
        cd = new ConnectionDetector(getContext());
        mAdView = rootView.findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        ttsManager = new TTSManager();
        ttsManager.init(getActivity());

        // initializeDataBase runs on the helper before MdictionaryDB is built over it and before
        // any lookup can start.
        InitializeDB sqLiteOpenHelper = new InitializeDB(getActivity().getBaseContext());
        sqLiteOpenHelper.initializeDataBase();
        mdictionaryDB = new MdictionaryDB(sqLiteOpenHelper);

        input = rootView.findViewById(R.id.input);
        empty = rootView.findViewById(android.R.id.empty);
        speakNowButton = rootView.findViewById(R.id.btnTalk);

        // One adapter serves the whole fragment: every LoadData run writes into it, and both input
        // listeners bind this same instance to the list.
        adapter = new WordListAdapter(getActivity(), mdictionaryDB);

        Intent intent = getActivity().getIntent();
        String action = intent.getAction();
        String type = intent.getType();

        input.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The list is bound to the adapter once the field is clicked or typed in; until
                // then, lookups fill an adapter the list does not show.
                setListAdapter(adapter);
            }
        });

        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Each change starts a new LoadData run with the whole current text, not just the
                // changed characters. A first tap only focuses the field, so typing binds the list.
                setListAdapter(adapter);
                loadData(input.getText().toString());
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });

        speakNowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Speaks the field's full current text, whatever the list shows; an empty field
                // passes an empty string to initQueue.
                String strInput = input.getText().toString();
                ttsManager.initQueue(strInput);
            }
        });
        return rootView;
    }

    private void loadData(String stringInput) {
        // A fresh LoadData is built for every call, each executed once with a single query string.
        LoadData loadData = new LoadData(mdictionaryDB, adapter);
        loadData.execute(stringInput);
        // The message depends only on the query, not on the result: empty text clears it, any
        // other text sets "No match found". ListFragment shows this view only while the adapter
        // has no rows, so it stays hidden when there are matches.
        String msg = "";
        if (stringInput.equals(""))
            msg = "";
        else
            msg = "No match found";
        empty.setText(msg);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-runs the lookup with the field's current text each time the fragment resumes, so the
        // list again matches the field on return to this screen.
        loadData(input.getText().toString());
    }
}
