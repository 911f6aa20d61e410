/*
 * Robolectric tests of the Home screen as MainActivity shows it at start. Each test types into the
 * input field and lets the main looper run, then checks the adapter of the list fragment in the
 * frame, the empty-view text, the latest toast or dialog, or the TextToSpeech shadow. The bookmark
 * test goes on to the Favorite screen through MainActivityTest.choose, so bookmarks set on Home
 * are read back on another screen.
 */
package net.zenreno.englishtobanglamedicaldictionary;

import static net.zenreno.englishtobanglamedicaldictionary.MainActivityTest.choose;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.speech.tts.TextToSpeech;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.fragment.app.ListFragment;

import net.zenreno.englishtobanglamedicaldictionary.ui.database.InitializeDB;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private MainActivity activity;

    @Before
    public void startOnHome() {
        // Runs the background work of any paused AsyncTask on the calling thread at once, so
        // nothing is left on other threads when type idles the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        activity = MainActivityTest.start();
        // A first tap only focuses the field: no click reaches it.
        activity.findViewById(R.id.input).requestFocus();
    }

    private void type(String text) {
        ((EditText) activity.findViewById(R.id.input)).setText(text);
        // Runs all work queued on the main thread, so the list and empty text reflect the new text
        // before any assertion reads them.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private ListAdapter listed() {
        // Looked up again on each call, so after a drawer change it returns the adapter of
        // whatever list fragment now fills the frame.
        return ((ListFragment) activity.getSupportFragmentManager().findFragmentById(R.id.frame)).getListAdapter();
    }

    private View row(int position) {
        // With no view to reuse and no parent, each call builds a new row view, so a row held by a
        // test keeps its state after the list changes.
        return listed().getView(position, null, null);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private String emptyMessage() {
        return ((TextView) activity.findViewById(android.R.id.empty)).getText().toString();
    }

    /** Presses the row's bookmark button; returns the toast's text. */
    private static String pressBookmark(View row) {
        row.findViewById(R.id.bookmark).performClick();
        // Must be read straight after the click, since only the most recent toast is kept; its
        // view is taken to be a TextView.
        return ((TextView) ShadowToast.getLatestToast().getView()).getText().toString();
    }

    private static int icon(View row) {
        // The resource id the drawable was loaded from, so the icon can be compared with
        // R.drawable ids rather than with bitmaps.
        return shadowOf(((ImageButton) row.findViewById(R.id.bookmark)).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void typedPrefixListsMatchingWordsWithBangla() {
        type("bl");
        // The words come sorted by English, so Blood comes before Blood pressure.
        assertEquals(2, listed().getCount());
        View blood = row(0);
        assertEquals("Blood", text(blood, R.id.english));
        assertEquals("রক্ত", text(blood, R.id.bangla));
        assertEquals(View.GONE, blood.findViewById(R.id.description).getVisibility());
        View bloodPressure = row(1);
        assertEquals("Blood pressure", text(bloodPressure, R.id.english));
        assertEquals(View.VISIBLE, bloodPressure.findViewById(R.id.description).getVisibility());
        assertEquals("The pressure of the blood on the walls of the arteries.", text(bloodPressure, R.id.description));
    }

    @Test
    public void noMatchSaysSoAndAnEmptyFieldSaysNothing() {
        type("zzz");
        assertEquals(0, listed().getCount());
        assertEquals("No match found", emptyMessage());
        // An empty field clears the message rather than showing "No match found".
        type("");
        assertEquals("", emptyMessage());
    }

    @Test
    public void unreadableWordsShowTheSorryDialogWhoseExitCloses() {
        // With the table gone, the query throws an SQLException, which MdictionaryDB turns into a
        // null result.
        new InitializeDB(activity).getWritableDatabase().execSQL("DROP TABLE words");
        type("fe");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("We are sorry !", shadowOf(dialog).getTitle().toString());
        dialog.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        // The click's work is queued, so the looper must run before finishing can be seen.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void speakButtonSaysTheFieldInEnglish() {
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The engine's init is fired by hand with SUCCESS, so TTSManager sets English, which the
        // last assertion checks.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        type("Fever");
        activity.findViewById(R.id.btnTalk).performClick();
        assertEquals("Fever", shadowOf(tts).getLastSpokenText());
        assertEquals("en", shadowOf(tts).getCurrentLanguage().getLanguage());
    }

    @Test
    public void bookmarkedWordIsListedInFavoriteUntilRemovedThere() {
        type("fever");
        View fever = row(0);
        assertEquals("Added to Favorite", pressBookmark(fever));
        // The same row view shows the new icon without the list being built again.
        assertEquals(R.drawable.ic_bookmarked, icon(fever));

        // Home, built again, keeps the database and so the bookmark.
        choose(activity, R.id.nav_home);
        choose(activity, R.id.nav_favorite);
        assertEquals("Favorite Word", activity.getSupportActionBar().getTitle());
        assertEquals(1, listed().getCount());
        View favorite = row(0);
        assertEquals("Fever", text(favorite, R.id.english));
        assertEquals("Removed from Favorite", pressBookmark(favorite));
        assertEquals(R.drawable.ic_not_bookmarked, icon(favorite));

        choose(activity, R.id.nav_favorite);
        // Choosing Favorite again queries anew; the word removed above no longer has the bookmark
        // status, so the list is empty.
        assertEquals(0, listed().getCount());
    }
}
