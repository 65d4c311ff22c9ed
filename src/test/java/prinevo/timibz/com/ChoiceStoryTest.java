/*
 * Drives a choice story from the launcher to its end under Robolectric. The read count of story
 * 181 is seeded first, so the list opens the choice story at row 1. Next is then tapped through
 * picture and video messages up to a choice point, and the second option is picked. The test
 * checks that the shown messages are saved in the database and restored when the chat reopens with
 * the same intent. It also checks that they are cleared, together with the read count, once the
 * story ends.
 */
package prinevo.timibz.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import prinevo.timibz.com.ChoiceChat.ChoiceStoryChatActivity;
import prinevo.timibz.com.Models.StaticData;
import prinevo.timibz.com.Models.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class ChoiceStoryTest {

    @Before
    public void setUp() {
        // Static chat state, such as the dots index and the stop flag, would otherwise carry over
        // from an earlier test in the same process.
        Host.newProcess();
    }

    private static ListView list(ChoiceStoryChatActivity chat) {
        return chat.findViewById(R.id.chatList);
    }

    private static String message(ChoiceStoryChatActivity chat, int position) {
        return ((TextMessage) list(chat).getAdapter().getItem(position)).getCompletemessage();
    }

    private static void next(ChoiceStoryChatActivity chat) {
        chat.findViewById(R.id.nextButton).performClick();
        // The 1600 ms of simulated time let the typing dots give way to the message text before
        // the next assertion.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
    }

    @Test
    public void thePickedBranchIsShownKeptAndRestoredAndTheEndStartsOver() {
        TinyDB tinyDB = new TinyDB(RuntimeEnvironment.getApplication());
        // Marking one of 18 messages of story 181 as read is what turns the list's locked flag to
        // Unlocked, as StoryListTest shows.
        tinyDB.putInt("181treadmsg", 1);
        tinyDB.putInt("181_chatcount", 18);
        StoryListActivity stories = Host.openCategory(R.id.language_english, 0);
        // Discards the intent started when the list opens, so the next one read is the story's.
        shadowOf(stories).getNextStartedActivity();
        Host.row((RecyclerView) stories.findViewById(R.id.storiesRecycleView), 1).performClick();
        Intent intent = shadowOf(stories).getNextStartedActivity();
        ChoiceStoryChatActivity chat = Host.start(ChoiceStoryChatActivity.class, intent);
        assertEquals(1, list(chat).getAdapter().getCount());

        next(chat);
        ListView listView = list(chat);
        // A null convertView makes the adapter build a fresh row for position 1, the picture
        // message.
        ImageView picture = listView.getAdapter().getView(1, null, listView).findViewById(R.id.chat_img);
        assertEquals(View.VISIBLE, picture.getVisibility());
        picture.performClick();
        ImageView enlarged = ShadowDialog.getLatestDialog().findViewById(R.id.enlarge_img);
        assertEquals((int) StaticData.chatImages.get("32"), shadowOf(enlarged.getDrawable()).getCreatedFromResId());
        // This tap is not followed by idling, so the dots at position 2 can be seen before the
        // delay runs out.
        chat.findViewById(R.id.nextButton).performClick();
        assertEquals(View.VISIBLE, listView.getAdapter().getView(2, null, listView).findViewById(R.id.chat_dots).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        next(chat);
        next(chat);

        // The choice point: one button per option, and a bottom row under the last message.
        assertEquals(View.GONE, chat.findViewById(R.id.nextButton).getVisibility());
        LinearLayout options = chat.findViewById(R.id.choiceLayout);
        assertEquals(2, options.getChildCount());
        assertEquals("Go upstairs", ((Button) options.getChildAt(0)).getText().toString());
        // The five rows are four messages plus the bottom row; that row's layout has no txt_msg
        // view, so findViewById gives null.
        assertEquals(5, listView.getAdapter().getCount());
        assertNull(listView.getAdapter().getView(4, null, listView).findViewById(R.id.txt_msg));

        // Picking the second option brings Next back and puts that branch's first message at
        // position 4, where the bottom row was.
        options.getChildAt(1).performClick();
        assertEquals(View.VISIBLE, chat.findViewById(R.id.nextButton).getVisibility());
        assertEquals("Mia: Try the cellar, but stay close to the door.", message(chat, 4));
        next(chat);
        View video = listView.getAdapter().getView(5, null, listView).findViewById(R.id.videobtn);
        assertEquals(View.VISIBLE, video.getVisibility());
        video.performClick();
        VideoView videoView = ShadowDialog.getLatestDialog().findViewById(R.id.videoView1);
        assertEquals("android.resource://prinevo.timibz.com/" + R.raw.story_video, shadowOf(videoView).getVideoURIString());
        next(chat);
        assertEquals("Mia: Leo, come back outside right now.", message(chat, 6));

        ArrayList<TextMessage> saved = StaticData.dbHelper.getChoiceChatById(3);
        // Seven rows are saved, one for each shown message; position 5 carries message id 8, so
        // saved ids are not screen positions.
        assertEquals(7, saved.size());
        assertEquals(8, saved.get(5).getMessageId());

        chat.finish();
        ChoiceStoryChatActivity reopened = Host.start(ChoiceStoryChatActivity.class, intent);
        assertEquals(7, list(reopened).getAdapter().getCount());
        next(reopened);
        assertEquals("Leo: I am out. Something waved at me from the window.", message(reopened, 7));
        assertEquals(9, tinyDB.getInt("3treadmsg"));

        next(reopened);
        // One more Next past the last message resets the story: the saved chat is cut to one
        // message and the read count to 0.
        assertEquals(1, StaticData.dbHelper.getChoiceChatById(3).size());
        assertEquals(0, tinyDB.getInt("3treadmsg"));
    }
}
