/*
 * Tests StoriesCategoryGridviewActivity in a new simulated process per test, reaching it through
 * the Host helpers. The tests cover the first-launch language picker and its preferences, one-time
 * seeding of the SQLite tables and the Firebase taps and likes nodes, and the category grid with
 * its images and loading dialog. They also check the consent form's three outcomes and what
 * tapping a category does with and without a chosen language.
 */
package prinevo.timibz.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.DatabaseUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import prinevo.timibz.com.Models.StaticData;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class CategoryScreenTest {

    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // Runs before every test, so each one starts from its own first launch.
        Host.newProcess();
    }

    @Test
    public void firstLaunchPickerSavesLanguageAndRestartsWithItsCategories() {
        StoriesCategoryGridviewActivity first = Host.launch();
        View picker = first.findViewById(R.id.languageView);
        assertEquals(View.VISIBLE, picker.getVisibility());

        // Choosing a language writes both the folder name and the locale code to MyPref and
        // finishes the activity so it can start again with that language.
        first.findViewById(R.id.language_spanish).performClick();
        SharedPreferences pref = app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        assertEquals("Spanish", pref.getString("LanguagePath", null));
        assertEquals("es", pref.getString("selectedLanguage", null));
        assertTrue(first.isFinishing());

        // The grid is reached through the finished activity; the root view it returns already has
        // the picker hidden.
        RecyclerView grid = Host.categories(first);
        assertEquals(View.GONE, grid.getRootView().findViewById(R.id.languageView).getVisibility());
        // The first category appears under its Spanish name, showing the restarted screen reads
        // the saved language.
        assertEquals("Terror", ((TextView) Host.row(grid, 0).findViewById(R.id.categoryName)).getText().toString());
    }

    @Test
    public void closeImageHidesThePicker() {
        StoriesCategoryGridviewActivity activity = Host.launch();
        activity.findViewById(R.id.close_language_view).performClick();
        assertEquals(View.GONE, activity.findViewById(R.id.languageView).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.close_language_view).getVisibility());
    }

    @Test
    public void firstLaunchSeedsTheDatabaseOnceAndTheCountersWhenEmpty() {
        Host.launch();
        // This flag in the sqlite_database preferences records that the tables were seeded.
        assertTrue(app.getSharedPreferences("sqlite_database", Context.MODE_PRIVATE).getBoolean("tables_already_exist", false));
        // A fresh install seeds 9 story rows and 57 chat rows.
        assertEquals(9, DatabaseUtils.queryNumEntries(StaticData.dbHelper.getReadableDatabase(), "story"));
        assertEquals(57, DatabaseUtils.queryNumEntries(StaticData.dbHelper.getReadableDatabase(), "chat"));

        FirebaseDatabase firebase = FirebaseDatabase.getInstance();
        // Each Firebase node starts with 52 entries.
        assertEquals(52, ((Map<?, ?>) value(firebase.getReference("taps"))).size());
        assertEquals(52, ((Map<?, ?>) value(firebase.getReference("likes"))).size());

        // A node that holds anything is left alone; an emptied one is filled again.
        firebase.getReference("taps").child("1").setValue("7");
        // Runs after a child was changed, to show a node that is not empty is not overwritten.
        StaticData.dbHelper.check_firebase_exist();
        assertEquals("7", ((Map<?, ?>) value(firebase.getReference("taps"))).get("1"));
        // No second check is called after removing the node, yet it is read back full, so the
        // refill needs no further call from the test.
        firebase.getReference("likes").setValue(null);
        assertEquals(52, ((Map<?, ?>) value(firebase.getReference("likes"))).size());

        // A second launch leaves the story count at 9, so seeding happens once.
        Host.launch();
        assertEquals(9, DatabaseUtils.queryNumEntries(StaticData.dbHelper.getReadableDatabase(), "story"));
    }

    private static Object value(DatabaseReference reference) {
        // A one-element array lets the anonymous listener write a result the method can return.
        Object[] seen = new Object[1];
        reference.addValueEventListener(new com.google.firebase.database.ValueEventListener() {
            @Override
            public void onDataChange(com.google.firebase.database.DataSnapshot snapshot) {
                seen[0] = snapshot.getValue();
            }

            @Override
            public void onCancelled(com.google.firebase.database.DatabaseError error) {
            }
        });
        // Returns what onDataChange stored while the listener was being added. If that callback
        // has not run yet, it returns null and the callers' size checks fail.
        return seen[0];
    }

    @Test
    public void categoriesShowWithTheirImagesAndTheLoaderCloses() {
        StoriesCategoryGridviewActivity activity = Host.launch();
        RecyclerView grid = activity.findViewById(R.id.storiesGrid);
        // Six categories are listed before any language is picked.
        assertEquals(6, grid.getAdapter().getItemCount());
        View row = Host.row(grid, 1);
        assertEquals("Fantasy", ((TextView) row.findViewById(R.id.categoryName)).getText().toString());
        // The row's drawable must come from the resource at the category's index, here index 1.
        assertEquals(StaticData.categoryImages[1],
                shadowOf(((ImageView) row.findViewById(R.id.categoryImage)).getDrawable()).getCreatedFromResId());
        // The loading dialog must be closed once the categories are shown.
        assertFalse(activity.myProgressDialog.isShowing());
    }

    @Test
    public void consentFormCloseStoresTheChoice() {
        SharedPreferences consent = app.getSharedPreferences("consent", Context.MODE_PRIVATE);
        Host.launch();
        AlertDialog form = (AlertDialog) ShadowDialog.getLatestDialog();
        // The positive button stores done as true and consent as false.
        form.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        Host.idle();
        assertTrue(consent.getBoolean("done", false));
        assertFalse(consent.getBoolean("consent", true));

        consent.edit().clear().commit();
        Host.launch();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        Host.idle();
        assertTrue(consent.getBoolean("consent", false));

        // Closed with no choice: only "done" is written.
        consent.edit().clear().commit();
        Host.launch();
        // Cancelling with no button pressed writes done but not consent.
        ShadowDialog.getLatestDialog().cancel();
        Host.idle();
        assertTrue(consent.getBoolean("done", false));
        assertFalse(consent.contains("consent"));

        // done is still stored from the cancel, so after the dialog record is reset no consent
        // form is shown on the next launch.
        ShadowDialog.reset();
        Host.launch();
        assertFalse(ShadowDialog.getLatestDialog() instanceof AlertDialog);
    }

    @Test
    public void tappingACategoryOpensItsStoriesOrAsksForALanguage() {
        StoriesCategoryGridviewActivity noLanguage = Host.launch();
        noLanguage.findViewById(R.id.close_language_view).performClick();
        RecyclerView grid = noLanguage.findViewById(R.id.storiesGrid);
        // Without a language the tap starts no activity and shows the picker again.
        Host.tap(grid, 0);
        assertNull(shadowOf(noLanguage).getNextStartedActivity());
        assertEquals(View.VISIBLE, noLanguage.findViewById(R.id.languageView).getVisibility());

        // Picking English and opening the category at index 5 starts StoryListActivity with extras
        // for "Info", the "English/stories" path and the "en" code.
        StoryListActivity list = Host.openCategory(R.id.language_english, 5);
        Intent intent = list.getIntent();
        assertEquals("Info", intent.getStringExtra("categoryname"));
        assertEquals("English/stories", intent.getStringExtra("pathstory"));
        assertEquals("en", intent.getStringExtra("selectedLanguage"));
    }
}
