/*
 * Runs as a subclass of StoryChatActivity that overrides startChat, showNext and
 * releaseVideoDialog, so the base onCreate and its Next listener drive it unchanged. Two fields
 * steer the walk through messages: index, the next position to look at, and chosen, the option
 * being followed. Each shown line goes both into the list and into the choice_chat table through
 * StaticData.dbHelper, and startChat rebuilds the screen from that table rather than from
 * treadmsg.
 */
package prinevo.timibz.com.ChoiceChat;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import prinevo.timibz.com.Models.StaticData;
import prinevo.timibz.com.Models.TextMessage;
import prinevo.timibz.com.Models.choiceMessage;
import prinevo.timibz.com.R;
import prinevo.timibz.com.StoryChatActivity;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Reads a choice story like StoryChatActivity. At a run of branch messages Next gives way to one
 * button per option; the picked option's messages are shown and the others skipped. The path shown
 * is kept in choice_chat and shown again on reopening; Next after the last message starts over.
 */
public class ChoiceStoryChatActivity extends StoryChatActivity {

    private CustomAdapterChoiceChatListview choiceAdapter;
    private LinearLayout choiceLayout;
    private TextMessage bottomRow;
    /**
     * Index in messages of the next message to consider.
     */
    private int index;
    /**
     * The option picked at the current choice point, "0" outside one.
     */
    private String chosen = "0";

    @Override
    protected void startChat() {
        // The base class's private chatAdapter is only set by its own startChat, so it stays null
        // here; that is why releaseVideoDialog is overridden below.
        choiceAdapter = new CustomAdapterChoiceChatListview(this, R.layout.custom_left_chat_layout, chatListView, characters, storyId);
        adapter = choiceAdapter;
        chatListView.setAdapter(adapter);
        choiceLayout = findViewById(R.id.choiceLayout);
        ArrayList<TextMessage> saved = StaticData.dbHelper.getChoiceChatById(storyId);
        for (TextMessage message : saved) {
            adapter.add(message);
        }
        if (saved.isEmpty()) {
            showNext();
        } else {
            // messageId is one-based, so the last saved id equals the index of the line after it:
            // a saved id of 5 is messages[4], and index becomes 5.
            index = saved.get(saved.size() - 1).getMessageId();
            // Resumes inside a branch when the last shown line belonged to one, or with "0" when
            // it was a common line.
            chosen = messages.get(index - 1).getChoiceNo();
        }
    }

    @Override
    protected void showNext() {
        // While an option is followed, the lines of the other options are passed over; a common
        // line stops the skip, and the assignment to chosen further down then resets it to "0".
        while (index < messages.size() && !chosen.equals("0") && !messages.get(index).getChoiceNo().equals("0")
                && !messages.get(index).getChoiceNo().equals(chosen)) {
            index++;
        }
        if (index == messages.size()) {
            // The table is cleared and treadmsg reset before recreate, so the new startChat finds
            // nothing saved and shows the first line again.
            StaticData.dbHelper.deleteChoiceStoryData();
            tinyDB.putInt(storyId + "treadmsg", 0);
            recreate();
            return;
        }
        choiceMessage message = messages.get(index);
        // A branch line met outside a branch opens a choice point. index is not advanced, so the
        // option picked is searched for from this position.
        if (chosen.equals("0") && !message.getChoiceNo().equals("0")) {
            showChoices();
            return;
        }
        chosen = message.getChoiceNo();
        TextMessage text = toTextMessage(message);
        StaticData.dbHelper.insertChat(text, storyId);
        addMessage(text, index);
        index++;
    }

    private void showChoices() {
        Map<String, String> options = new LinkedHashMap<>();
        // Collects the unbroken run of branch lines. With options 1,1,2,2 the map holds two keys
        // in first-seen order, and each key's text is the description on its last line.
        for (int i = index; i < messages.size() && !messages.get(i).getChoiceNo().equals("0"); i++) {
            options.put(messages.get(i).getChoiceNo(), messages.get(i).getChoiceDescription());
        }
        // An empty row added under the chat while the buttons show. It is never written to the
        // database and is taken out again by whichever button is pressed.
        bottomRow = new TextMessage();
        bottomRow.setMessagePosition("bottom");
        adapter.add(bottomRow);
        for (final Map.Entry<String, String> option : options.entrySet()) {
            Button button = new Button(this);
            button.setText(option.getValue());
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    choiceAdapter.chatList.remove(bottomRow);
                    choiceLayout.removeAllViews();
                    choiceLayout.setVisibility(View.GONE);
                    nextButton.setVisibility(View.VISIBLE);
                    // With chosen set, the showNext call skips ahead to the first line of this
                    // option and shows it.
                    chosen = option.getKey();
                    showNext();
                }
            });
            choiceLayout.addView(button);
        }
        nextButton.setVisibility(View.GONE);
        choiceLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void releaseVideoDialog() {
        choiceAdapter.releaseVideoDialog();
    }
}
