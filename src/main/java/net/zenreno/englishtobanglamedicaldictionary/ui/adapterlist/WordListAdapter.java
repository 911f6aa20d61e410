/*
 * Backs a list of dictionary words, each row showing English text, Bangla text, an optional
 * description and a bookmark button. The list starts empty and is replaced wholesale by
 * updateEntries, which LoadData calls when its background query ends; a null list is taken as a
 * database failure and shows a dialog whose only button finishes the host Activity. Tapping a
 * bookmark flips the word's status between "b" and "" both in the database and in the in-memory
 * Wordview, then updates the icon and shows a LucentToast.
 */
package net.zenreno.englishtobanglamedicaldictionary.ui.adapterlist;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import net.zenreno.englishtobanglamedicaldictionary.MainActivity;
import net.zenreno.englishtobanglamedicaldictionary.R;
import net.zenreno.englishtobanglamedicaldictionary.ui.database.MdictionaryDB;
import net.zenreno.englishtobanglamedicaldictionary.ui.model.Wordview;

public class WordListAdapter extends BaseAdapter {

    /**
     * Held as an Activity, not a plain Context, so the failure dialog can call finish().
     */
    private Activity context;

    private LayoutInflater mLayoutInflater;

    private List<Wordview> wordList;

    private MdictionaryDB mdictionaryDB;

    public WordListAdapter(Activity context, MdictionaryDB mdictionaryDB) {
        this.context = context;
        this.mdictionaryDB = mdictionaryDB;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        wordList = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return wordList.size();
    }

    @Override
    public Object getItem(int position) {
        return wordList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids do not follow a word across updateEntries.
        return position;
    }

    @Override
    public View getView(final int position, View reusableView, ViewGroup parent) {

        final Wordview wordview = wordList.get(position);

        // Recycled rows are reused; inflating with a null parent means layout_* attributes on the
        // root of R.layout.word are not applied.
        if (reusableView == null) {
            reusableView = mLayoutInflater.inflate(R.layout.word, null);
        }

        TextView english = reusableView.findViewById(R.id.english);
        TextView bangla = reusableView.findViewById(R.id.bangla);
        final TextView description = reusableView.findViewById(R.id.description);
        final ImageButton bookmark = reusableView.findViewById(R.id.bookmark);

        english.setText(wordview.english);

        bangla.setText(wordview.bangla);

        if (wordview.description == null){
            description.setVisibility(View.GONE);
        }else{
            // a recycled row may still have the description hidden
            description.setVisibility(View.VISIBLE);
            description.setText(wordview.description);
        }

        // Only the exact string "b" counts as bookmarked; null or any other value shows the empty
        // icon. Both branches set the image because a recycled row still carries its previous
        // icon.
        if (wordview.status != null && wordview.status.equals("b")) {
            bookmark.setImageResource(R.drawable.ic_bookmarked);
        } else {
            bookmark.setImageResource(R.drawable.ic_not_bookmarked);
        }

        // A new listener is set on every bind and captures this position's Wordview, so a recycled
        // row acts on the word it now shows.
        bookmark.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bookMarkWord(wordview, bookmark);
            }
        });
        return reusableView;
    }

    private void bookMarkWord(Wordview wordview, ImageButton bookmark) {
        if (wordview.status != null && wordview.status.equals("b")) {
            mdictionaryDB.deleteBookmark(wordview.id);
            // Updating the in-memory status keeps the icon right when the row is rebound, without
            // reloading the list.
            wordview.status = "";
            bookmark.setImageResource(R.drawable.ic_not_bookmarked);
            MainActivity.LucentToast.show(context,"Removed from Favorite");
        } else {
            mdictionaryDB.bookmark(wordview.id);
            wordview.status = "b";
            bookmark.setImageResource(R.drawable.ic_bookmarked);
            MainActivity.LucentToast.show(context,"Added to Favorite");
        }
    }


    /**
     * A null list shows the exit dialog and leaves the current entries untouched.
     */
    public void updateEntries(List<Wordview> wordList) {
        if (wordList == null) {
            AlertDialog alertDialog = new AlertDialog.Builder(context)
                    .setTitle("We are sorry !")
                    .setMessage("Your phone doesn't support pre-built database")
                    .setNeutralButton("Exit", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            context.finish();
                        }
                    }).create();
            alertDialog.show();
        } else {
            // Keeps the caller's list itself, not a copy, then asks the list view to redraw.
            this.wordList = wordList;
            notifyDataSetChanged();
        }
    }
}
