/*
 * Tests the story list reached from the launcher through the language picker and a category row.
 * It checks the rows' order, titles, description, cover and progress. It checks the language
 * panel, which saves the choice in the MyPref preferences and finishes the list so the categories
 * start again. It also covers the about screen and share text in the list's language, sign-in for
 * the leaderboard, the locked dialog for a choice story and its unlocking once story 181 has been
 * read, and the progress bar after returning from a story.
 */
package prinevo.timibz.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import prinevo.timibz.com.ChoiceChat.ChoiceStoryChatActivity;
import prinevo.timibz.com.Models.StaticData;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import pl.droidsonroids.gif.GifDrawable;

@RunWith(RobolectricTestRunner.class)
public class StoryListTest {

    /**
     * The application context reads the same shared preferences and string resources as the
     * activities.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        Host.newProcess();
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /**
     * Gives the resource id that the view's drawable was created from; Robolectric tracks this
     * only for drawables loaded from resources.
     */
    private static int imageOf(View view) {
        return shadowOf(((ImageView) view).getDrawable()).getCreatedFromResId();
    }

    @Test
    public void theCategorysStoriesShowSortedWithCoverTitleAndProgress() {
        StoryListActivity list = Host.openCategory(R.id.language_english, 0);
        RecyclerView stories = list.findViewById(R.id.storiesRecycleView);
        // Category 0 holds three stories, shown in this fixed order.
        assertEquals(3, stories.getAdapter().getItemCount());
        assertEquals("The Knock at Midnight", text(Host.row(stories, 0), R.id.storyTitle));
        assertEquals("The Lighthouse", text(Host.row(stories, 1), R.id.storyTitle));
        View last = Host.row(stories, 2);
        assertEquals("Nora spends her first night guarding an old museum.", text(last, R.id.storyDescription));
        // The cover comes from StaticData.storyMainImages at index 181, and progress starts at 0
        // because nothing has been read in this test.
        assertEquals(StaticData.storyMainImages[181], imageOf(last.findViewById(R.id.storyCover)));
        assertEquals(0, ((ProgressBar) last.findViewById(R.id.storyProgress)).getProgress());
        assertEquals("About", ((Button) list.findViewById(R.id.about)).getText().toString());
        assertEquals(R.drawable.en_lang_icon, imageOf(list.findViewById(R.id.chose_language)));
    }

    @Test
    public void hindiStory206ShowsThe229CoverAndHindiLabels() {
        // With Hindi and category row 5, the first row shows the cover at index 229 and the
        // buttons carry Hindi labels.
        StoryListActivity list = Host.openCategory(R.id.language_hindi, 5);
        RecyclerView stories = list.findViewById(R.id.storiesRecycleView);
        assertEquals(StaticData.storyMainImages[229], imageOf(Host.row(stories, 0).findViewById(R.id.storyCover)));
        assertEquals("के बारे में", ((Button) list.findViewById(R.id.about)).getText().toString());
        assertEquals(app.getString(R.string.hi_choose_language), ((Button) list.findViewById(R.id.language_choose)).getText().toString());
    }

    @Test
    public void languageImageThenAButtonSavesItAndRestartsTheCategories() {
        StoryListActivity list = Host.openCategory(R.id.language_english, 0);
        // The language image opens the hidden languageView panel; picking Romanian there saves the
        // choice.
        list.findViewById(R.id.chose_language).performClick();
        assertEquals(View.VISIBLE, list.findViewById(R.id.languageView).getVisibility());
        list.findViewById(R.id.language_romanian).performClick();

        SharedPreferences pref = app.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
        assertEquals("ro", pref.getString("selectedLanguage", null));
        // The stored path names a category file under the Romanian folder.
        assertEquals("Romanian/category_story_en.txt", pref.getString("LanguagePathfilenmae", null));
        // Saving finishes the list and starts the categories anew, now named in Romanian.
        assertTrue(list.isFinishing());
        assertEquals("Groază", text(Host.row(Host.categories(list), 0), R.id.categoryName));
    }

    @Test
    public void aboutShowsTheTextInTheListsLanguage() {
        StoryListActivity list = Host.openCategory(R.id.language_spanish, 0);
        list.findViewById(R.id.about).performClick();
        Activity about = Host.follow(list, story_about.class);
        // The about screen's first text, gathered from all its TextViews, is Spanish.
        assertTrue(visibleText(about.getWindow().getDecorView()).startsWith("Historias cortas contadas como chats."));
    }

    /**
     * Collects text depth-first: a TextView, which includes buttons, gives its own text, a
     * ViewGroup joins its children's text in order, and any other view gives an empty string.
     */
    private static String visibleText(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder text = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                text.append(visibleText(((ViewGroup) view).getChildAt(i)));
            }
        }
        return text.toString();
    }

    /**
     * Taps the fourth child of the about button's parent, which starts a share chooser, and reads
     * the text of the send intent wrapped in that chooser.
     */
    private static String shared(StoryListActivity list) {
        ((ViewGroup) list.findViewById(R.id.about).getParent()).getChildAt(3).performClick();
        Intent chooser = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        return ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT);
    }

    @Test
    public void shareOffersTheLanguagesMessage() {
        StoryListActivity list = Host.openCategory(R.id.language_romanian, 0);
        // Discards the intent started on opening, so the next one read is the chooser.
        shadowOf(list).getNextStartedActivity();
        assertEquals(app.getString(R.string.share_story_message_ro), shared(list));
    }

    @Test
    public void portugueseIsStoredAsPoAndUsedAsPt() {
        StoryListActivity list = Host.openCategory(R.id.language_portuguese, 0);
        // Portuguese is passed on as the code po, and the labels, icon, share text and about
        // screen all switch to Portuguese.
        assertEquals("po", list.getIntent().getStringExtra("selectedLanguage"));
        assertEquals("Sobre", ((Button) list.findViewById(R.id.about)).getText().toString());
        assertEquals(app.getString(R.string.po_portuguese), ((Button) list.findViewById(R.id.language_portuguese)).getText().toString());
        assertEquals(R.drawable.po_lang_icon, imageOf(list.findViewById(R.id.chose_language)));
        shadowOf(list).getNextStartedActivity();
        assertEquals(app.getString(R.string.share_story_message_po), shared(list));
        list.findViewById(R.id.about).performClick();
        Activity about = Host.follow(list, story_about.class);
        assertTrue(visibleText(about.getWindow().getDecorView()).startsWith("Histórias curtas"));
    }

    @Test
    public void leaderboardAsksToSignInAndAFailedSignInSaysSo() {
        StoryListActivity list = Host.openCategory(R.id.language_english, 0);
        // The first opening of the list asks to sign in once.
        assertEquals(10, shadowOf(list).getNextStartedActivityForResult().requestCode);

        list.findViewById(R.id.leaderboard).performClick();
        // The leaderboard asks with an androidx AlertDialog, so its buttons come from that class,
        // not the framework one.
        androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Runs the main looper so the sign-in started from the positive button is recorded before
        // it is read.
        Host.idle();
        Intent signIn = shadowOf(list).getNextStartedActivityForResult().intent;

        // Returning RESULT_CANCELED with no data for that request makes the list show the Couldn't
        // Sign In alert.
        shadowOf(list).receiveResult(signIn, Activity.RESULT_CANCELED, null);
        assertEquals("Couldn't Sign In", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    @Test
    public void aLockedChoiceStoryShowsTheLockedDialog() {
        StoryListActivity list = Host.openCategory(R.id.language_english, 0);
        shadowOf(list).getNextStartedActivity();
        // With nothing read yet, the stored flag is locked.
        assertEquals("locked", new TinyDB(list).getString("locked"));
        RecyclerView stories = list.findViewById(R.id.storiesRecycleView);
        Host.row(stories, 1).performClick();

        assertEquals("Locked", ShadowToast.getTextOfLatestToast());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.locked_story_en), ((TextView) dialog.findViewById(R.id.dialogtext)).getText().toString());
        assertTrue(((ImageView) dialog.findViewById(R.id.img3)).getDrawable() instanceof GifDrawable);
        // The locked story shows a toast and a dialog with its text and an animated GIF, and it
        // starts no activity.
        assertNull(shadowOf(list).getNextStartedActivity());
    }

    @Test
    public void readingAStoryAfterTheFirstUnlocksChoiceStories() {
        TinyDB tinyDB = new TinyDB(app);
        tinyDB.putInt("2treadmsg", 5);
        tinyDB.putInt("2_chatcount", 6);
        StoryListActivity list = Host.openCategory(R.id.language_english, 0);
        // Progress in story 2 alone leaves the flag locked.
        assertEquals("locked", tinyDB.getString("locked"));
        // Read count 9 of 20 counts as 10 read: 50 %; nothing read is 0 %.
        tinyDB.putInt("7_chatcount", 20);
        // calculateProgress takes the read count and the story id, and the total comes from
        // 7_chatcount.
        assertEquals(50, list.calculateProgress(9, 7));
        assertEquals(0, list.calculateProgress(0, 7));

        tinyDB.putInt("181treadmsg", 1);
        tinyDB.putInt("181_chatcount", 18);
        // Opening the list again, after story 181 is marked as one of 18 read, sets the flag to
        // Unlocked.
        list = Host.openCategory(R.id.language_english, 0);
        assertEquals("Unlocked", tinyDB.getString("locked"));
        shadowOf(list).getNextStartedActivity();
        Host.row(list.findViewById(R.id.storiesRecycleView), 1).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        // The choice story at row 1 is story 3, read from English/stories.
        assertEquals(ChoiceStoryChatActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(3, intent.getIntExtra("storyid", 0));
        assertEquals("English/stories/story_3.txt", intent.getStringExtra("storyPath"));
    }

    @Test
    public void comingBackFromAStoryShowsItsNewProgress() {
        StoryListActivity list = Host.openCategory(R.id.language_english, 0);
        shadowOf(list).getNextStartedActivity();
        RecyclerView stories = list.findViewById(R.id.storiesRecycleView);
        Host.row(stories, 0).performClick();
        StoryChatActivity chat = Host.follow(list, StoryChatActivity.class);
        chat.findViewById(R.id.nextButton).performClick();
        chat.finish();

        // Finishing the chat does not drive the list's lifecycle here, so onResume is called by
        // hand and the looper is run for the refresh.
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        Host.idle();
        ProgressBar bar = Host.row(stories, 0).findViewById(R.id.storyProgress);
        // After the first message and one Next tap, the bar for row 0 reads 2 of 6.
        assertEquals(6, bar.getMax());
        assertEquals(2, bar.getProgress());
    }
}
