/*
 * Opens plain stories from the launcher with helpers that pick a category and a row, start the
 * chat from the list's intent and tap Next with 3100 ms of simulated time after each tap. One test
 * reveals a story message by message and checks the stored read count, the picture, video and
 * audio rows, and restoration on reopening. Another adds messages to the adapter directly to check
 * how text splits at its first colon. A third reads two info stories to their end, where they
 * start a view intent and a mail intent.
 */
package prinevo.timibz.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.recyclerview.widget.RecyclerView;

import prinevo.timibz.com.Models.StaticData;
import prinevo.timibz.com.Models.TextMessage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StoryChatTest {

    @Before
    public void setUp() {
        Host.newProcess();
    }

    /** Opens the story at row of the English category, from the launcher. */
    static StoryChatActivity open(int category, int row) {
        return open(Host.openCategory(R.id.language_english, category), row);
    }

    static StoryChatActivity open(StoryListActivity list, int row) {
        // Discards the intent started on opening the list, so the next one read is the story's.
        shadowOf(list).getNextStartedActivity();
        Host.row((RecyclerView) list.findViewById(R.id.storiesRecycleView), row).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        return Host.start(StoryChatActivity.class, intent);
    }

    /** Taps Next and lets typing dots run out. */
    static void next(StoryChatActivity chat) {
        chat.findViewById(R.id.nextButton).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
    }

    static View row(StoryChatActivity chat, int position) {
        ListView list = chat.findViewById(R.id.chatList);
        return list.getAdapter().getView(position, null, list);
    }

    static int imageOf(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void nextRevealsTheStoryMessageByMessageAndReopeningResumes() {
        StoryChatActivity chat = open(0, 2);
        ListView list = chat.findViewById(R.id.chatList);
        assertEquals(1, list.getAdapter().getCount());
        // Opening stores the story's message count, 18, under story id 181, so row 2 of category 0
        // is story 181.
        assertEquals(18, new TinyDB(chat).getInt("181_chatcount"));
        assertEquals("The Museum Night Shift", ((TextView) chat.findViewById(R.id.storyTitle)).getText().toString());

        // Message 2 is "(VM)": typing dots first, and Next waits for them.
        chat.findViewById(R.id.nextButton).performClick();
        View typing = row(chat, 1);
        assertEquals(View.VISIBLE, typing.findViewById(R.id.chat_dots).getVisibility());
        assertEquals(View.GONE, typing.findViewById(R.id.txt_msg).getVisibility());
        // A tap while the dots show adds nothing: the count stays at 2.
        chat.findViewById(R.id.nextButton).performClick();
        assertEquals(2, list.getAdapter().getCount());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        // The row obtained before idling now shows its text, so the delayed update reaches a view
        // the adapter has already handed out.
        assertEquals(View.VISIBLE, typing.findViewById(R.id.txt_msg).getVisibility());
        assertEquals("Quiet is good. Is the Egypt room locked?", ((TextView) typing.findViewById(R.id.txt_msg)).getText().toString().trim());

        while (list.getAdapter().getCount() < 17) {
            next(chat);
        }
        // The stored read count is 16, the last shown position, with 17 rows on screen.
        assertEquals(16, new TinyDB(chat).getInt("181treadmsg"));

        ImageView picture = row(chat, 10).findViewById(R.id.chat_img);
        assertEquals(View.VISIBLE, picture.getVisibility());
        picture.performClick();
        ImageView enlarged = ShadowDialog.getLatestDialog().findViewById(R.id.enlarge_img);
        assertEquals((int) StaticData.chatImages.get("18111"), imageOf(enlarged));

        View video = row(chat, 13).findViewById(R.id.videobtn);
        assertEquals(View.VISIBLE, video.getVisibility());
        video.performClick();
        VideoView videoView = ShadowDialog.getLatestDialog().findViewById(R.id.videoView1);
        assertTrue(videoView.isShown());
        assertEquals("android.resource://prinevo.timibz.com/" + R.raw.story_video, shadowOf(videoView).getVideoURIString());

        ImageView sound = row(chat, 16).findViewById(R.id.audioImg);
        assertEquals(View.VISIBLE, sound.getVisibility());
        // The player is read before the tap, because the tap releases the player the adapter held,
        // which Robolectric reports as END, and swaps the icon to stop; a second tap swaps it back
        // to play.
        MediaPlayer replaced = ((CustomAdapterChatListview) list.getAdapter()).mediaPlayer;
        sound.performClick();
        assertEquals(R.drawable.ic_stop, imageOf(sound));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(replaced).getState());
        sound.performClick();
        assertEquals(R.drawable.ic_play, imageOf(sound));

        chat.finish();
        // Starting again with the chat's own intent restores all 17 rows.
        StoryChatActivity again = Host.start(StoryChatActivity.class, chat.getIntent());
        assertEquals(17, ((ListView) again.findViewById(R.id.chatList)).getAdapter().getCount());
    }

    @Test
    public void aMessageShowsWholeWithAColonInItsTextOrNoneAtAll() {
        StoryChatActivity chat = open(0, 2);
        // Unchecked cast: the chat list's adapter is an ArrayAdapter of TextMessage, so rows can
        // be added to it directly.
        ArrayAdapter<TextMessage> adapter = (ArrayAdapter<TextMessage>) ((ListView) chat.findViewById(R.id.chatList)).getAdapter();
        for (String text : new String[]{"Sam: Meet me at 10:30.", "The lights go out."}) {
            TextMessage message = new TextMessage(adapter.getCount() + 1, text, "#6A1B9A", "#6A1B9A", "left", "Sam");
            message.setCompletemessage(text);
            adapter.add(message);
        }
        // Only the text after the first colon goes to txt_msg, with its leading space kept; the
        // colon in 10:30 stays in that text.
        assertEquals(" Meet me at 10:30.", ((TextView) row(chat, 1).findViewById(R.id.txt_msg)).getText().toString());
        // With no colon, the whole text goes to txt_person.
        assertEquals("The lights go out.", ((TextView) row(chat, 2).findViewById(R.id.txt_person)).getText().toString());
    }

    @Test
    public void infoStoriesShowTheirButtonAndOpenTheirLinkAtTheEnd() {
        StoryListActivity info = Host.openCategory(R.id.language_english, 5);
        StoryChatActivity game = open(info, 0);
        // The Next button of an info story shows that story's own drawable.
        assertEquals(R.drawable.salad_master, shadowOf(game.findViewById(R.id.nextButton).getBackground()).getCreatedFromResId());
        next(game);
        next(game);
        next(game);
        // Three Next taps reach the end, where the story starts a view intent for the link that
        // StaticData.infoLinks holds under 191.
        Intent store = shadowOf(game).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(Uri.parse(StaticData.infoLinks.get(191)), store.getData());

        StoryChatActivity mail = open(info, 1);
        next(mail);
        next(mail);
        next(mail);
        // The second info story ends with a mailto intent instead.
        Intent write = shadowOf(mail).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, write.getAction());
        assertEquals("mailto", write.getData().getScheme());
    }
}
