/*
 * Tests two pieces in a Robolectric application. The first checks that bringing an activity to the
 * foreground calls onStart on an AppOpenManager registered with the process lifecycle. The second
 * seeds DbHelper and checks likes, progress, cover lookup, chat reads and the choice_chat insert,
 * read and delete cycle.
 */
package prinevo.timibz.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;

import androidx.lifecycle.ProcessLifecycleOwnerInitializer;

import prinevo.timibz.com.Database.DbHelper;
import prinevo.timibz.com.Models.TextMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Counts calls while keeping the real onStart behaviour, so the test checks delivery without
     * replacing the ad logic.
     */
    static class CountingAppOpenManager extends AppOpenManager {
        int starts;

        CountingAppOpenManager(Application application) {
            super(application);
        }

        @Override
        public void onStart() {
            starts++;
            super.onStart();
        }
    }

    @Test
    public void comingToTheForegroundReachesAppOpenManagerOnStart() {
        // The manager registers its observer in its constructor, so it is created before the
        // activity is started.
        CountingAppOpenManager manager = new CountingAppOpenManager(app);
        Host.newProcess();
        Robolectric.setupContentProvider(ProcessLifecycleOwnerInitializer.class);
        Host.start(story_about.class, new Intent());
        // Only a lower bound is checked; any start of the activity must produce at least one call.
        assertTrue(manager.starts >= 1);
    }

    @Test
    public void dbHelperCallsWorkOnTheSeededDatabase() {
        DbHelper db = new DbHelper(app);
        db.insertAllStories();

        // Like counts are stored and returned as strings, and an unknown story id gives null.
        assertEquals("0", db.getLikeStory("2"));
        db.updateLikeStory("2", "5");
        assertEquals("5", db.getLikeStory("2"));
        assertNull(db.getLikeStory("999"));

        db.updateStoryProgress(181, 40);
        assertEquals(40, db.getStoryProgressbyId(181));
        // An unknown id reads as progress 0 instead of failing.
        assertEquals(0, db.getStoryProgressbyId(999));

        assertEquals(229, db.get_main_cover_image(206));
        assertEquals(6, db.getStoriesChatById(2).size());
        // Index 1 is the second line of story 2's chat, returned with its speaker prefix.
        assertEquals("Leo: (VM)Your room is on the second floor, Mia.", db.getStoriesChatById(2).get(1).getMessage());
        assertEquals(18, db.getCountoftotalChatById(181));

        TextMessage message = new TextMessage(5, "Mia: Go.", "#1565C0", "#1565C0", "right", "Mia");
        message.setCompletemessage("Mia: Go.");
        // The same message is saved under story 3 and story 4, so the read below shows that rows
        // are filtered by story id.
        db.insertChat(message, 3);
        db.insertChat(message, 4);
        ArrayList<TextMessage> saved = db.getChoiceChatById(3);
        assertEquals(1, saved.size());
        assertEquals("Mia: Go.", saved.get(0).getCompletemessage());
        assertEquals("right", saved.get(0).getMessagePosition());
        db.deleteChoiceStoryData();
        // The delete is checked on story 4, not the one read above, so it clears rows across
        // stories.
        assertEquals(0, db.getChoiceChatById(4).size());
    }
}
