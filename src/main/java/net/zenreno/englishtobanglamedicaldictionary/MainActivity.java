/*
 * Hosts a toolbar, a navigation drawer and one content frame whose fragment is swapped when a
 * drawer item is picked. onCreate installs the toolbar as the action bar, puts a Home fragment in
 * the frame, registers the drawer item listener, and only then looks up the drawer layout and
 * attaches a toggle that draws the drawer icon on the toolbar. The listener reads the drawerLayout
 * field, which is assigned later in onCreate; this works because item taps are delivered only
 * after onCreate has returned. LucentToast is a static helper, used by the word list adapter, that
 * shows a long toast with white text on a drawable background.
 */
package net.zenreno.englishtobanglamedicaldictionary;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.navigation.NavigationView;

import net.zenreno.englishtobanglamedicaldictionary.ui.fragment.About;
import net.zenreno.englishtobanglamedicaldictionary.ui.fragment.Home;
import net.zenreno.englishtobanglamedicaldictionary.ui.fragment.LikeUs;
import net.zenreno.englishtobanglamedicaldictionary.ui.fragment.Share;
import net.zenreno.englishtobanglamedicaldictionary.ui.fragment.StudyPlan;

public class MainActivity extends AppCompatActivity {

    /**
     * Read only inside the navigation listener, so it is already assigned by the time any item is
     * tapped, even though it is set after that listener is registered.
     */
    private DrawerLayout drawerLayout;
    private Toolbar toolbar;
    private NavigationView navigationView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_main);


        toolbar = findViewById(R.id.toolbar);
        // This must run before getSupportActionBar() is dereferenced below to set the title.
        setSupportActionBar(toolbar);

        //below code need for nav view
        navigationView = findViewById(R.id.nav_view);


        // Initialize default selected item
        final Fragment home = new Home();
        // savedInstanceState is not checked, so every onCreate, including a recreation after
        // rotation, replaces whatever fragment was restored with a fresh Home.
        getSupportActionBar().setTitle(R.string.app_name);
        FragmentTransaction transaction1 = getSupportFragmentManager()
                .beginTransaction();
        // replace removes any fragment already in R.id.frame and adds this one; commit only
        // schedules the change, which runs later on the main thread.
        transaction1.replace(R.id.frame, home);
        transaction1.commit();


        //this code need for navigation view
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    // Toggles the item's checked state, closes the drawer, then swaps the frame's
                    // fragment and sets the action bar title for the chosen id. Every branch,
                    // including default, returns true, which tells NavigationView the selection
                    // was handled.
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {

                        //Checking if the item is in checked or not, if not make it in checked
                        if (menuItem.isChecked())
                            menuItem.setChecked(false);
                        else
                            menuItem.setChecked(true);
                        //closing the drawer
                        drawerLayout.closeDrawers();

                        // Each case builds a new fragment instance, so choosing the screen already
                        // shown rebuilds it. No transaction is added to the back stack, so Back
                        // leaves the activity instead of returning to the previous screen.
                        switch (menuItem.getItemId()) {
                            case R.id.nav_home:
                                Fragment home = new Home();
                                getSupportActionBar().setTitle(R.string.app_name);
                                FragmentTransaction transaction1 = getSupportFragmentManager().beginTransaction();
                                transaction1.replace(R.id.frame, home);
                                transaction1.commit();
                                return true;
                            // The favorite menu item opens the StudyPlan fragment under the title
                            // "Favorite Word".
                            case R.id.nav_favorite:
                                Fragment studyPlan = new StudyPlan();
                                getSupportActionBar().setTitle("Favorite Word");
                                FragmentTransaction transaction2 = getSupportFragmentManager().beginTransaction();
                                transaction2.replace(R.id.frame, studyPlan);
                                transaction2.commit();
                                return true;
                            case R.id.nav_about:
                                Fragment about = new About();
                                getSupportActionBar().setTitle("About Us");
                                FragmentTransaction transaction3 = getSupportFragmentManager().beginTransaction();
                                transaction3.replace(R.id.frame, about);
                                transaction3.commit();
                                return true;
                            case R.id.nav_likeus:
                                Fragment likeUs = new LikeUs();
                                getSupportActionBar().setTitle("Like Us");
                                FragmentTransaction transaction4 = getSupportFragmentManager().beginTransaction();
                                transaction4.replace(R.id.frame, likeUs);
                                transaction4.commit();
                                return true;
                            case R.id.nav_share:
                                Fragment share = new Share();
                                getSupportActionBar().setTitle("Share");
                                FragmentTransaction transaction5 = getSupportFragmentManager().beginTransaction();
                                transaction5.replace(R.id.frame, share);
                                transaction5.commit();
                                return true;
                            // An id with no case shows a short toast and still reports the
                            // selection as handled.
                            default:
                                Toast.makeText(MainActivity.this.getApplicationContext(),"Somethings Wrong",Toast.LENGTH_SHORT).show();
                                return true;


                        }
                    }
                });

        drawerLayout = findViewById(R.id.drawer_layout);

        // Links the drawer to the toolbar's navigation button; the two string resources are the
        // descriptions announced when the drawer opens and closes.
        ActionBarDrawerToggle actionBarDrawerToggle = new ActionBarDrawerToggle(MainActivity.this,drawerLayout,toolbar,R.string.navigation_drawer_open, R.string.navigation_drawer_close){

            @Override
            public void onDrawerClosed(View drawerView) {
                // Nothing extra happens when the drawer closes
                super.onDrawerClosed(drawerView);
            }
            @Override
            public void onDrawerOpened(View drawerView) {
                // Nothing extra happens when the drawer opens

                super.onDrawerOpened(drawerView);
            }
        };

        //setting the actionbarToggle to drawer layout
        drawerLayout.setDrawerListener(actionBarDrawerToggle);

        //calling sync state is necessary or else your hamburger icon wont show up
        actionBarDrawerToggle.syncState();
    }


    /**
     * Used by WordListAdapter to confirm bookmark changes.
     */
    public static class LucentToast{
        public static void show(Context context, String msg){
            // Building the Toast with its constructor and setView, instead of makeText, lets the
            // message use a custom TextView.
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            TextView view = new TextView(context);
            view.setTextColor(Color.WHITE);
            // The drawable supplies the toast's background, which the white text is drawn on.
            view.setBackgroundResource(R.drawable.mycustom_toast_border);
            view.setText(msg);
            toast.setView(view);
            toast.show();
        }
    }
}
