/*
 * Renders story chat messages in a ListView, one row per TextMessage, and plays sound clips and
 * shows images and video from those rows. getView inflates a layout for the message's side and
 * splits the text at its first colon into speaker and body. Keywords in the body then pick how the
 * row looks: an image, typing dots, an audio player, a video button, or plain text. All rows share
 * one MediaPlayer; clickpos, savedHolder and isStarted track which row owns it, and a main-looper
 * Handler redraws that row's SeekBar every 100 ms. Images and sounds are looked up in StaticData
 * maps by keys built with getHashvalue.
 */
package prinevo.timibz.com.ChoiceChat;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import prinevo.timibz.com.Models.Characters;
import prinevo.timibz.com.Models.StaticData;
import prinevo.timibz.com.Models.TextMessage;
import prinevo.timibz.com.R;

import com.bumptech.glide.Glide;
import com.eyalbira.loadingdots.LoadingDots;
import com.jsibbold.zoomage.ZoomageView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomAdapterChoiceChatListview extends ArrayAdapter<TextMessage> {
    /**
     * Holds the messages in step with the ArrayAdapter's own storage through add; getCount and
     * getItem read only this list.
     */
    ArrayList<TextMessage> chatList;
    private final ArrayList<Characters> characters;
    Activity context;
    LayoutInflater inflater;
    int x = 0;
    String[] temp;
    Dialog mdialog;
    Dialog imageDialog;
    Handler handler;
    String currentPos;
    ListView mchatlistview;
    /**
     * Row index whose audio button was tapped last, or -1 before any tap; it decides between
     * pause/resume and switching rows.
     */
    int clickpos = -1;
    int index;
    /**
     * Holder of the row whose audio icon and SeekBar follow the shared player; stopPlay and
     * startPlay dereference it, so it must be set before either runs.
     */
    viewHolder savedHolder = null;
    Integer hashImg;
    Handler myHandler = new Handler(Looper.getMainLooper());
    android.media.MediaPlayer mediaPlayer = new MediaPlayer();
    Handler infohandler;
    int starttime = 0;
    /**
     * True once the current player has been started and not yet stopped, so a tap on a paused row
     * resumes it instead of reloading the clip.
     */
    private boolean isStarted;
    int choiceCheck = 1, clickStoryId;
    /**
     * Calls updatePosition, which posts this runnable again, forming a 100 ms loop that runs until
     * its callbacks are removed.
     */
    private Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            updatePosition();
        }
    };
    private ZoomageView zoomageView;

    int lastPosition = -1;

    /**
     * The list is not passed to super, so rows arrive only through add. Both dialogs are built
     * once here and reused by showVideo and openInGallery.
     */
    public CustomAdapterChoiceChatListview(Activity context, int resource, ListView mchatlistview, ArrayList<Characters> characters, int id) {
        super(context, resource);
        this.chatList = new ArrayList();
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.characters = characters;
        mdialog = new Dialog(this.context, R.style.FullHeightDialog);
        imageDialog = new Dialog(context, R.style.FullHeightDialog);
        this.mchatlistview = mchatlistview;
        choiceCheck = 1;
        // clickStoryId is the first half of every image lookup key.
        clickStoryId = id;
        Log.d("CUSTOM Constructor", "======================================================9990" + choiceCheck);
    }

    /**
     * Resets the player to idle, restores the play icon, empties the bar and stops polling.
     * Clearing isStarted makes the next tap call startPlay. It runs on clip completion and before
     * another row starts.
     */
    public void stopPlay() {
        mediaPlayer.stop();
        mediaPlayer.reset();
        savedHolder.audioImg.setImageResource(R.drawable.ic_play);
        myHandler.removeCallbacks(updateProgress);
        savedHolder.audioProgress.setProgress(0);
        isStarted = false;

    }

    /**
     * Stops, resets and releases the current player before replacing it, because
     * MediaPlayer.create returns a new instance. The listeners set in the click handler must
     * therefore be attached again after every call. savedHolder must already point at the row
     * being played.
     */
    private void startPlay(int msgId, int pos) {
        savedHolder.audioProgress.setProgress(0);

        mediaPlayer.stop();
        mediaPlayer.reset();

        try {
            mediaPlayer.release();
            // The sound key joins message id and row position, e.g. msgId 12 and pos 3 give "123",
            // which chatSounds maps to a raw resource id.
            mediaPlayer = android.media.MediaPlayer.create(context, StaticData.chatSounds.get(getHashvalue(msgId, pos)));
            mediaPlayer.start();
        } catch (IllegalStateException e) {
            e.printStackTrace();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }

        // getDuration and getCurrentPosition are both in milliseconds, so the bar's max matches
        // the progress values.
        savedHolder.audioProgress.setMax(mediaPlayer.getDuration());
        savedHolder.audioImg.setImageResource(R.drawable.ic_stop);

        // Starts the 100 ms progress loop.
        updatePosition();

        isStarted = true;
    }

    private void updatePosition() {
        // Removing any queued update first stops resume or restart from stacking a second loop.
        myHandler.removeCallbacks(updateProgress);
        savedHolder.audioProgress.setProgress(mediaPlayer.getCurrentPosition());
        myHandler.postDelayed(updateProgress, 100);
    }

    private android.media.MediaPlayer.OnCompletionListener onCompletion = new android.media.MediaPlayer.OnCompletionListener() {

        @Override
        public void onCompletion(android.media.MediaPlayer mediaPlayer) {
            stopPlay();
        }

    };

    private android.media.MediaPlayer.OnErrorListener onError = new android.media.MediaPlayer.OnErrorListener() {

        @Override
        public boolean onError(android.media.MediaPlayer mediaPlayer, int i, int i1) {
            // Returning false makes MediaPlayer call the completion listener next, so an error
            // also ends in stopPlay.
            return false;
        }

    };

    public int getCount() {
        return this.chatList.size();
    }

    public TextMessage getItem(int index) {
        return this.chatList.get(index);
    }

    public long getItemId(int position) {
        return position;
    }

    public void add(TextMessage object) {
        this.chatList.add(object);
        super.add(object);
    }

    /**
     * Each call inflates a new row and ignores the recycled view. The layout is picked by
     * getMessagePosition: "left", "right" or "bottom".
     */
    public View getView(final int position, View view, ViewGroup parent) {

        View row = view;
        final viewHolder holder;
        final TextMessage chatObject = this.getItem(position);
        if (chatObject.getMessagePosition().trim().equals("left")) {
            row = this.inflater.inflate(R.layout.custom_left_chat_layout, parent, false);

        } else if (chatObject.getMessagePosition().trim().equals("right")) {
            row = this.inflater.inflate(R.layout.custom_right_chat_layout, parent, false);

        } else if (chatObject.getMessagePosition().trim().equals("bottom")) {
            row = this.inflater.inflate(R.layout.invisible_layout, parent, false);
        }
        if (position == 0) {
            // The first row gets 230 px of top padding.
            row.setPadding(5, 230, 5, 5);
            Log.d("POSITION", "============================================================== 9990" + choiceCheck);
        }
        holder = new viewHolder();
        holder.chatMsg = row.findViewById(R.id.txt_msg);
        holder.chatPerson = row.findViewById(R.id.txt_person);
        holder.chatImg = row.findViewById(R.id.chat_img);
        holder.chatDots = row.findViewById(R.id.chat_dots);
        holder.audioImg = row.findViewById(R.id.audioImg);
        holder.audioProgress = row.findViewById(R.id.audioSeek);
        holder.vback = row.findViewById(R.id.video_back);
        holder.vbtn = row.findViewById(R.id.videobtn);
        holder.bubbleL = row.findViewById(R.id.bubbleLayout);


        try {

            // Only the row at StaticData.dotsIndex slides in with an animation.
            if (position == StaticData.dotsIndex) {

                Animation animation = AnimationUtils.loadAnimation(context, R.anim.up_from_bottom);
                row.startAnimation(animation);
                lastPosition = position;
            }


            // The limit of 2 keeps later colons in the body: "Anna: see: here" gives "Anna" and "
            // see: here". Text with no colon has no temp[1] and throws, which is caught below.
            temp = chatObject.getCompletemessage().split(":", 2);
            if (temp[0].trim().length() > 0) {


                holder.chatPerson.setText(temp[0].trim()
                );
            } else {
                holder.chatPerson.setVisibility(View.INVISIBLE);
            }
            // The "(VM)" marker is removed from the displayed text only; the checks below still
            // read the raw temp[1].
            holder.chatMsg.setText(temp[1].replace("(VM)", ""));

            holder.chatPerson.setTextColor(Color.parseColor(chatObject.getCharacterColor().trim()));
            holder.chatMsg.setTextColor(Color.parseColor(chatObject.getMessageColor().trim()));

            // The checks run in order, so a body containing both "picture" and "sound" is shown as
            // an image.
            if (temp[1].contains("picture") || temp[1].contains("( pic )")) {
                holder.bubbleL.setBackgroundResource(android.R.color.transparent);


                holder.chatImg.setVisibility(View.VISIBLE);
                Log.d("CHOICE", "----------------------------------------------------------" + chatObject.getMessageId());

                Glide.with(context).load(StaticData.chatImages.get(getHashvalue(clickStoryId, chatObject.getMessageId()))).into(holder.chatImg);

            } else if (temp[1].contains("VM")) {
                // Typing dots appear only on the row at dotsIndex while showDots is set. stopNext
                // stays true for the delay: 3000 ms in the "Info" category and 1500 ms otherwise.
                // Then the message shows, the list scrolls to the last row and both flags clear.
                if (StaticData.showDots && position == StaticData.dotsIndex) {
                    if (StaticData.cat.equals("Info")) {
                        StaticData.stopNext = true;
                        holder.chatDots.setVisibility(View.VISIBLE);
                        handler = new Handler(Looper.getMainLooper());
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                holder.chatDots.setVisibility(View.GONE);
                                holder.chatMsg.setVisibility(View.VISIBLE);
                                mchatlistview.setSelection(getCount() - 1);
                                StaticData.showDots = false;
                                StaticData.stopNext = false;
                            }
                        };
                        handler.postDelayed(run, 3000);
                    } else {
                        holder.chatDots.setVisibility(View.VISIBLE);
                        StaticData.stopNext = true;
                        handler = new Handler(Looper.getMainLooper());
                        Runnable run = new Runnable() {
                            @Override
                            public void run() {
                                holder.chatDots.setVisibility(View.GONE);
                                holder.chatMsg.setVisibility(View.VISIBLE);
                                mchatlistview.setSelection(getCount() - 1);
                                StaticData.showDots = false;
                                StaticData.stopNext = false;
                            }
                        };
                        handler.postDelayed(run, 1500);
                    }
                } else {
                    holder.chatMsg.setVisibility(View.VISIBLE);
                }
            } else if (temp[1].contains("sound")) {
                holder.audioProgress.setVisibility(View.VISIBLE);
                holder.audioImg.setVisibility(View.VISIBLE);

            } else if (temp[1].contains("video")) {
                holder.bubbleL.setBackgroundResource(android.R.color.transparent);
                holder.vbtn.setVisibility(View.VISIBLE);
                holder.vback.setVisibility(View.VISIBLE);
            } else {
                holder.chatMsg.setVisibility(View.VISIBLE);

            }
        } catch (NullPointerException | NegativeArraySizeException | ArrayIndexOutOfBoundsException e) {

        }


        holder.vbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideo();
            }
        });

        holder.chatImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The enlarged view opens only when chatImages has a resource for this story and
                // message.
                if (StaticData.chatImages.get(getHashvalue(clickStoryId, chatObject.getMessageId())) != null) {
                    hashImg = StaticData.chatImages.get(getHashvalue(clickStoryId, chatObject.getMessageId()));
                    openInGallery(hashImg);
                }

            }
        });

        holder.audioImg.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A tap on the active row toggles pause and resume. It starts a fresh clip only
                // when the player was stopped. A tap on another row stops the previous clip and
                // starts this one.
                if (clickpos == position) {

                    clickpos = position;
                    if (mediaPlayer.isPlaying()) {
                        myHandler.removeCallbacks(updateProgress);
                        mediaPlayer.pause();
                        holder.audioImg.setImageResource(R.drawable.ic_play);
                    } else {

                        if (isStarted) {
                            mediaPlayer.start();
                            holder.audioImg.setImageResource(R.drawable.ic_stop);
                            updatePosition();
                        } else
                            startPlay(chatObject.getMessageId(), position);

                    }

                } else {

                    clickpos = position;
                    // On the first tap ever there is no earlier row, so stopPlay must not run
                    // because it would dereference a null holder.
                    if (savedHolder == null) {
                        savedHolder = holder;
                    } else {
                        //stop the previous playing one
                        stopPlay();
                        savedHolder = holder;
                    }

                    startPlay(chatObject.getMessageId(), position);
                }
                // The listeners are attached again on every click because startPlay replaces the
                // player instance.
                mediaPlayer.setOnCompletionListener(onCompletion);
                mediaPlayer.setOnErrorListener(onError);
            }
        });

        return row;
    }

    private void showButton() {
        // Looks up the activity's nextButton and makes it visible.
        Button btn = context.findViewById(R.id.nextButton);
        btn.setVisibility(View.VISIBLE);
    }

    public String getHashvalue(int msgId, int pos) {

        Log.d("CHOICE", "----------------------------------------------------------" + msgId + pos);
        // The key is the two decimal numbers written one after the other.
        return "" + msgId + pos;
    }


    /**
     * Whichever row is tapped, the dialog plays the bundled raw story_video. A loader shows for 3
     * seconds, then playback starts with the indicator and text shown, and the dialog closes
     * itself when the video ends.
     */
    public void showVideo() {
        mdialog.setContentView(R.layout.video_layout);
        mdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        mdialog.setCancelable(true);
        mdialog.show();

        final TextView livetxt = mdialog.findViewById(R.id.textView3);
        final AVLoadingIndicatorView avi = mdialog.findViewById(R.id.AVLoadingIndicatorView1);
        final VideoView videoView = mdialog.findViewById(R.id.videoView1);
        // An android.resource URI lets VideoView open a raw resource from this package.
        Uri vuri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.story_video);
        videoView.setVideoURI(vuri);

        final AVLoadingIndicatorView loader = mdialog.findViewById(R.id.loadav);
        loader.postDelayed(new Runnable() {
            @Override
            public void run() {
                loader.setVisibility(View.GONE);
                videoView.start();
                avi.setVisibility(View.VISIBLE);
                livetxt.setVisibility(View.VISIBLE);
                avi.show();
            }
        }, 3000);

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                mdialog.dismiss();
            }
        });
    }

    public void releaseVideoDialog() {
        // Does nothing when the dialog was never shown or is already closed.
        if (mdialog != null && mdialog.isShowing()) {
            mdialog.dismiss();
        }
    }

    /**
     * The argument is a drawable resource id from chatImages. The dialog's content view is set
     * again on each call, so the zoom view is a new instance every time.
     */
    public void openInGallery(int imahehash) {
        imageDialog.setContentView(R.layout.custom_enlarge_image);
        imageDialog.setCancelable(true);

        zoomageView = imageDialog.findViewById(R.id.enlarge_img);
        zoomageView.setImageResource(imahehash);

        imageDialog.show();
    }

    public void setChoiceCheck(int checker) {
        // Sets choiceCheck to 2; the constructor initialises it to 1.
        choiceCheck = 2;
    }

    /**
     * A new holder is made for every getView call, and the click callbacks capture it, so each
     * callback updates its own row. Fields stay null where a layout lacks that view id.
     */
    private class viewHolder {
        TextView chatMsg;
        TextView chatPerson;
        ImageView chatImg;
        LoadingDots chatDots;
        ImageView vbtn;
        ImageView audioImg;
        LinearLayout bubbleL;
        ImageView vback;
        SeekBar audioProgress;
    }
}
