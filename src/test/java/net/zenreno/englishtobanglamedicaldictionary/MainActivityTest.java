/*
 * Robolectric tests of MainActivity's start screen and drawer navigation. start builds a resumed
 * activity, and choose selects a drawer item and returns the fragment then in the frame; HomeTest
 * uses both helpers. The tests check the fragment type or its text together with the action bar
 * title after each choice.
 */
package net.zenreno.englishtobanglamedicaldictionary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.google.android.material.navigation.NavigationView;

import net.zenreno.englishtobanglamedicaldictionary.ui.fragment.Home;
import net.zenreno.englishtobanglamedicaldictionary.ui.fragment.StudyPlan;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    static MainActivity start() {
        // setup() takes the activity through create, start, resume and making it visible, so its
        // views and first fragment exist.
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Chooses a drawer item as a tap on it does, and returns the fragment then in the frame. */
    static Fragment choose(MainActivity activity, int itemId) {
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        navigationView.getMenu().performIdentifierAction(itemId, 0);
        // The fragment switch is committed through the main looper, so it must run before the
        // frame is read.
        shadowOf(Looper.getMainLooper()).idle();
        return activity.getSupportFragmentManager().findFragmentById(R.id.frame);
    }

    @Test
    public void startsOnHomeUnderTheAppName() {
        MainActivity activity = start();
        assertEquals("English to Bangla Medical Dictionary", activity.getSupportActionBar().getTitle());
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.frame) instanceof Home);
    }

    /** The drawer item shows the text screen of the given string under the given title. */
    private static void assertTextScreen(MainActivity activity, int itemId, int textId, String title) {
        Fragment screen = choose(activity, itemId);
        // A text screen's root view is a single TextView whose text must equal the string
        // resource.
        assertEquals(activity.getString(textId), ((TextView) screen.getView()).getText().toString());
        assertEquals(title, activity.getSupportActionBar().getTitle());
    }

    @Test
    public void drawerItemsShowTheirScreensUnderTheirTitles() {
        MainActivity activity = start();
        assertTextScreen(activity, R.id.nav_about, R.string.about_text, "About Us");
        assertTextScreen(activity, R.id.nav_likeus, R.string.likeus_text, "Like Us");
        assertTextScreen(activity, R.id.nav_share, R.string.share_text, "Share");
        assertTrue(choose(activity, R.id.nav_favorite) instanceof StudyPlan);
        assertEquals("Favorite Word", activity.getSupportActionBar().getTitle());
        // Coming back to Home must restore the app name, so the title is set on every switch, not
        // only at start.
        assertTrue(choose(activity, R.id.nav_home) instanceof Home);
        assertEquals("English to Bangla Medical Dictionary", activity.getSupportActionBar().getTitle());
    }
}
