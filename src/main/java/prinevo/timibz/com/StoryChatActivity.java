/*
 * Builds the reading screen from an assets file named in the launching Intent. onCreate parses the
 * whole file into characters and messages before any row is shown, then stores the message count
 * and hands over to startChat. Each press of Next goes through showNext, which adds one row
 * through addMessage. Subclasses replace startChat, showNext and releaseVideoDialog to change how
 * rows are chosen and restored. The static StaticData fields written here (cat, dotsIndex,
 * showDots) and the stopNext flag read here form state shared with the chat adapter.
 */
package prinevo.timibz.com;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import prinevo.timibz.com.Models.Characters;
import prinevo.timibz.com.Models.StaticData;
import prinevo.timibz.com.Models.TextMessage;
import prinevo.timibz.com.Models.choiceMessage;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Reads one story file and reveals its messages one per tap on Next. "<id>treadmsg" holds the
 * index of the last message shown, so reopening the story shows the same messages again. Info
 * stories show their button image on Next and open their link after the last message.
 */
public class StoryChatActivity extends AppCompatActivity {

    /**
     * Static so ShowAd can be called without an activity reference; each onCreate replaces it with
     * a fresh, newly loading ad.
     */
    private static InterstitialAd mInterstitialAd;

    protected int storyId;
    protected TinyDB tinyDB;
    protected ListView chatListView;
    protected Button nextButton;
    protected ArrayAdapter<TextMessage> adapter;
    protected ArrayList<Characters> characters = new ArrayList<>();
    /**
     * Every message of the file in order; message N has messageId N. Common lines have choice "0".
     */
    protected ArrayList<choiceMessage> messages = new ArrayList<>();
    private CustomAdapterChatListview chatAdapter;
    /**
     * Index in messages of the last row shown by this base class's startChat and showNext.
     */
    private int shown;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_chat);
        Intent intent = getIntent();
        // A missing extra gives story 0, which then keys its TinyDB entries as "0treadmsg" and
        // "0_chatcount".
        storyId = intent.getIntExtra("storyid", 0);
        ((ImageView) findViewById(R.id.chatBackground)).setImageResource(StaticData.BackgroundImages[intent.getIntExtra("imgindex", 0)]);
        ((TextView) findViewById(R.id.storyTitle)).setText(intent.getStringExtra("storyname"));
        // Written to a static field, so the category stays set after this activity ends.
        StaticData.cat = intent.getStringExtra("storycategory");
        tinyDB = new TinyDB(this);
        chatListView = findViewById(R.id.chatList);
        nextButton = findViewById(R.id.nextButton);

        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.INTERSTIALI_AD__UNIT_ID));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

        // readStory must run first because both the stored count and startChat work from messages;
        // the stored count becomes the progress bar's maximum in the story list.
        readStory(intent.getStringExtra("storyPath"));
        tinyDB.putInt(storyId + "_chatcount", messages.size());
        startChat();
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Typing dots hold Next until their message shows.
                if (!StaticData.stopNext) {
                    showNext();
                }
            }
        });
    }

    public static void ShowAd() {
        if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
            mInterstitialAd.show();
        }
    }

    protected void startChat() {
        chatAdapter = new CustomAdapterChatListview(this, R.layout.custom_left_chat_layout, chatListView, characters, storyId);
        adapter = chatAdapter;
        chatListView.setAdapter(adapter);
        // Clamps a stored index to the last message, so 7 with a five-line file gives 4 and rows 0
        // to 4. An empty file gives -1 and no rows. A stored 0 still shows the first line.
        shown = Math.min(tinyDB.getInt(storyId + "treadmsg"), messages.size() - 1);
        for (int i = 0; i <= shown; i++) {
            adapter.add(toTextMessage(messages.get(i)));
        }
        // nextbuttonImages maps story ids to drawables; the label is cleared so text is not drawn
        // over the image.
        Integer buttonImage = StaticData.nextbuttonImages.get(storyId);
        if (buttonImage != null) {
            nextButton.setBackgroundResource(buttonImage);
            nextButton.setText("");
        }
    }

    protected void showNext() {
        // Adds the next row while any remain. Past the last line, only stories listed in infoLinks
        // do something; others ignore the press.
        if (shown + 1 < messages.size()) {
            shown++;
            addMessage(toTextMessage(messages.get(shown)), shown);
        } else if (StaticData.infoLinks.containsKey(storyId)) {
            String link = StaticData.infoLinks.get(storyId);
            // The value "mail" opens an empty mailto compose screen; any other value is opened as
            // a URL with ACTION_VIEW.
            if (link.equals("mail")) {
                startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")));
            } else {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
            }
        }
    }

    /**
     * Adds the message as the last row, marks that row for the typing dots and saves index as the
     * story's progress.
     */
    protected void addMessage(TextMessage message, int index) {
        // The count before adding is the position the new row will take, so the dots go on that
        // row.
        StaticData.dotsIndex = adapter.getCount();
        StaticData.showDots = true;
        adapter.add(message);
        tinyDB.putInt(storyId + "treadmsg", index);
        // Scrolls so the newest row is visible.
        chatListView.setSelection(adapter.getCount() - 1);
    }

    /**
     * Lines are "<character>Name</character><textColor>#hex</textColor>" and "<chat>Name: text</chat>",
     * or "<chat>choice|option text|Name: text</chat>" for a branch of a choice story. The first
     * character speaks on the right, the others on the left.
     */
    private void readStory(String path) {
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(getAssets().open(path)))) {
            String line;
            while ((line = reader.readLine()) != null) {
                // A line may hold both a character tag and a chat tag; each is checked on its own.
                String name = cut(line, Constants.TAG_CHARACTER_START, Constants.TAG_CHARACTER_END);
                if (name != null) {
                    // Without a textColor tag the colour is null.
                    characters.add(new Characters(name, cut(line, Constants.TAG_TEXTCOLOR_START, Constants.TAG_TEXTCOLOR_END)));
                }
                String chat = cut(line, Constants.TAG_CHAT_START, Constants.TAG_CHAT_END);
                if (chat != null) {
                    // With a limit of 3, "2|Go left|Mia: Hi" gives choice "2", description "Go
                    // left" and text "Mia: Hi". Any other split counts as a common line with
                    // choice "0" and uses the last part as text.
                    String[] parts = chat.split("\\|", 3);
                    String choiceNo = parts.length == 3 ? parts[0].trim() : "0";
                    String choiceDescription = parts.length == 3 ? parts[1].trim() : null;
                    String complete = parts[parts.length - 1].trim();
                    // The speaker is the text before the first colon, or the whole text if there
                    // is no colon.
                    String speaker = complete.split(":")[0].trim();
                    // A speaker that matches no declared character gets black on the left.
                    String color = "#000000";
                    String position = "left";
                    // Only characters read before this line can match. If several match, the last
                    // one wins; "right" is given only when the match is the first declared
                    // character.
                    for (Characters character : characters) {
                        if (character.getName().equals(speaker)) {
                            color = character.getColor();
                            position = character == characters.get(0) ? "right" : "left";
                        }
                    }
                    // The id is one-based, the character colour doubles as the message colour, and
                    // the full text fills both the message and the complete message.
                    messages.add(new choiceMessage(messages.size() + 1, complete, color, color, position, speaker, complete, choiceNo, choiceDescription));
                }
            }
        } catch (IOException e) {
            // On a read error the lines already parsed are kept and the screen opens with them.
            Toast.makeText(this, e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    private static String cut(String line, String start, String end) {
        int from = line.indexOf(start);
        int to = line.indexOf(end);
        // Returns null when the start tag is missing or the end tag is missing or comes first;
        // "<chat>Mia: Hi</chat>" gives "Mia: Hi". Both tags are found by their first occurrence.
        return from < 0 || to < from ? null : line.substring(from + start.length(), to);
    }

    protected static TextMessage toTextMessage(choiceMessage message) {
        // The choice number and description are not carried over to the TextMessage.
        TextMessage text = new TextMessage(message.getMessageId(), message.getMessage(), message.getCharacterColor(), message.getMessageColor(), message.getMessagePosition(), message.getCharacterName());
        text.setCompletemessage(message.getCompletemessage());
        return text;
    }

    protected void releaseVideoDialog() {
        chatAdapter.releaseVideoDialog();
    }

    @Override
    protected void onDestroy() {
        // Goes through the overridable method, so a subclass releases its own adapter's dialog
        // before the activity is torn down.
        releaseVideoDialog();
        super.onDestroy();
    }
}
