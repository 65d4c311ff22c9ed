package prinevo.timibz.com;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import prinevo.timibz.com.Models.StaticData;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.function.BooleanSupplier;

/**
 * The host's part of a run, and the steps a user takes from the launcher to a story.
 */
final class Host {

    private Host() {
    }

    /**
     * A new process: Android's media have a length (Robolectric's get one here), and StaticData
     * starts from its initial values, which Robolectric keeps from test to test.
     */
    static void newProcess() {
        // Every data source gets a 400 ms length and no preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(400, 0));
        StaticData.click_story_postion = -1;
        StaticData.showDots = false;
        StaticData.stopNext = false;
        StaticData.dotsIndex = -1;
    }

    /** Runs the main looper until done holds: AsyncTask work ends on a background thread. */
    static void await(BooleanSupplier done) {
        // Gives up after 500 rounds without failing; the caller's next step then meets the state
        // that never came.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(10);
        }
        // Runs whatever the background work posted during the last round.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Starts the activity that from asked for, as Android would. */
    static <T extends Activity> T follow(Activity from, Class<T> type) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails here when from started nothing, rather than later in buildActivity.
        assertNotNull(intent);
        return start(type, intent);
    }

    static StoriesCategoryGridviewActivity launch() {
        StoriesCategoryGridviewActivity activity = start(StoriesCategoryGridviewActivity.class, new Intent());
        RecyclerView grid = activity.findViewById(R.id.storiesGrid);
        // The adapter is set only once the categories have loaded in the background.
        await(() -> grid.getAdapter() != null);
        return activity;
    }

    /** Follows to the category screen that from restarts, once its categories show. */
    static RecyclerView categories(Activity from) {
        StoriesCategoryGridviewActivity categories = follow(from, StoriesCategoryGridviewActivity.class);
        RecyclerView grid = categories.findViewById(R.id.storiesGrid);
        await(() -> grid.getChildCount() > 0);
        return grid;
    }

    /** First launch: picks a language on the picker, then opens the category at row. */
    static StoryListActivity openCategory(int languageButton, int row) {
        StoriesCategoryGridviewActivity picker = launch();
        // Picking a language restarts the category screen, which categories() then follows.
        picker.findViewById(languageButton).performClick();
        RecyclerView grid = categories(picker);
        // The grid's context is the restarted category activity, whose started intent leads to the
        // list.
        StoriesCategoryGridviewActivity categories = (StoriesCategoryGridviewActivity) grid.getContext();
        tap(grid, row);
        StoryListActivity list = follow(categories, StoryListActivity.class);
        RecyclerView stories = list.findViewById(R.id.storiesRecycleView);
        await(() -> stories.getAdapter() != null && stories.getChildCount() > 0);
        return list;
    }

    static void tap(RecyclerView list, int row) {
        View child = row(list, row);
        // A down and an up at the row's centre, 50 ms apart, go through the RecyclerView's own
        // touch handling, which performClick on the row would skip.
        float x = child.getLeft() + child.getWidth() / 2f;
        float y = child.getTop() + child.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View row(RecyclerView list, int row) {
        // A view holder exists only for a row that has been laid out, so the row is scrolled into
        // view first.
        list.scrollToPosition(row);
        await(() -> list.findViewHolderForAdapterPosition(row) != null);
        return list.findViewHolderForAdapterPosition(row).itemView;
    }
}
