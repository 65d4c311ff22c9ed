/*
 * Renders a story's chat messages in a ListView. It picks a left or right bubble layout per
 * message and shows text, a picture, a typing-dots delay, a sound player or a video button,
 * depending on markers in the message text. Items live in chatList, which add fills alongside the
 * ArrayAdapter's own list, and getCount and getItem read only chatList. Pictures and sounds are
 * looked up in StaticData maps by a text key built from the story id and message id. All rows
 * share one MediaPlayer; savedHolder is the row that shows its state, and updatePosition reposts
 * itself every 100 ms to move that row's seek bar.
 */
package prinevo.timibz.com;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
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
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.VideoView;

import prinevo.timibz.com.Models.Characters;
import prinevo.timibz.com.Models.StaticData;
import prinevo.timibz.com.Models.TextMessage;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.eyalbira.loadingdots.LoadingDots;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.jsibbold.zoomage.ZoomageView;
import com.wang.avi.AVLoadingIndicatorView;

import java.util.ArrayList;

public class CustomAdapterChatListview extends ArrayAdapter<TextMessage> {
    /**
     * Fields such as currentPos, index, infohandler, x and starttime are declared here but are not
     * read anywhere in this class.
     */
    String currentPos;
    Handler handler;
    /**
     * Resource id of the picture most recently tapped, stored before it is opened in the zoom
     * dialog.
     */
    Integer hashImg;
    int index;
    Handler infohandler;
    private boolean isStarted;
    private InterstitialAd mInterstitialAd;
    private final ArrayList<Characters> characters;
    /**
     * Shared across rows and holds the split of the message bound most recently, so it is only
     * meaningful inside a single getView call.
     */
    String[] temp;
    private ZoomageView zoomageView;
    ArrayList<TextMessage> chatList = new ArrayList<>();
    int x = 0;
    /**
     * Position of the row whose audio button was tapped last; -1 until the first tap, so the first
     * tap always takes the different-row path.
     */
    int clickpos = -1;
    /**
     * Row whose play icon and seek bar reflect the shared player. It stays null until the first
     * audio tap, and stopPlay, startPlay and updatePosition dereference it, so they must not run
     * before that tap.
     */
    viewHolder savedHolder = null;
    /**
     * Bound to the main looper so the seek-bar updates and their cancellation run on the UI
     * thread.
     */
    Handler myHandler = new Handler(Looper.getMainLooper());
    /**
     * Single player shared by every row; startPlay may swap it for a new instance, so other code
     * must read the field each time instead of caching it.
     */
    MediaPlayer mediaPlayer = new MediaPlayer();
    int starttime = 0;
    Activity context = null;
    LayoutInflater inflater = null;
    /**
     * Story id combined with each message id to form the key into StaticData's image and sound
     * maps.
     */
    int clickStoryId = -1;
    /**
     * Tick for the progress loop; the same instance is posted and removed, which lets
     * removeCallbacks cancel a pending tick.
     */
    private Runnable updateProgress = new Runnable() {
        @Override
        public void run() {
            CustomAdapterChatListview.this.updatePosition();
        }
    };
    int lastPosition = -1;
    /**
     * When a sound ends, the row is put back to its stopped state through stopPlay.
     */
    private MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            CustomAdapterChatListview.this.stopPlay();
        }
    };
    /**
     * Returning false means the error is not treated as handled, so MediaPlayer then calls the
     * completion listener, which resets the row through stopPlay.
     */
    private MediaPlayer.OnErrorListener onError = new MediaPlayer.OnErrorListener() {
        @Override
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }
    };
    Dialog mdialog;
    Dialog imageDialog;
    ListView mchatlistview;

    /**
     * The resource id goes only to the superclass; getView inflates its own left and right
     * layouts. Both dialogs are created once here and reused for every video and image shown.
     */
    public CustomAdapterChatListview(Activity activity, int resource, ListView lv, ArrayList<Characters> characters, int storyId) {
        super(activity, resource);
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
        this.characters = characters;
        this.mdialog = new Dialog(this.context, R.style.FullHeightDialog);
        this.imageDialog = new Dialog(activity, R.style.FullHeightDialog);
        this.mchatlistview = lv;
        this.clickStoryId = storyId;
    }

    /**
     * Stops and resets the shared player, puts the play icon back and cancels the progress loop.
     * Clearing isStarted makes the next tap on the same row start playback again instead of
     * resuming.
     */
    public void stopPlay() {
        this.mediaPlayer.stop();
        this.mediaPlayer.reset();
        this.savedHolder.audioImg.setImageResource(R.drawable.ic_play);
        this.myHandler.removeCallbacks(this.updateProgress);
        this.savedHolder.audioProgress.setProgress(0);
        this.isStarted = false;
    }

    /**
     * The old player is stopped, reset and released before a new one replaces it. If no sound is
     * stored for the key, the reset player stays and getDuration is read from it.
     */
    private void startPlay(int storyId, int messageId) {
        this.savedHolder.audioProgress.setProgress(0);
        this.mediaPlayer.stop();
        this.mediaPlayer.reset();
        try {
            // Both lookups use the same key, e.g. story 4 and message 17 give "417".
            if (StaticData.chatSounds.get(getHashvalue(storyId, messageId)) != null) {
                this.mediaPlayer.release();
                this.mediaPlayer = MediaPlayer.create(this.context, StaticData.chatSounds.get(getHashvalue(storyId, messageId)));
                this.mediaPlayer.start();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e2) {
            e2.printStackTrace();
        }
        // The seek bar is scaled in milliseconds, matching getCurrentPosition, so progress can be
        // set directly from the player without conversion.
        this.savedHolder.audioProgress.setMax(this.mediaPlayer.getDuration());
        this.savedHolder.audioImg.setImageResource(R.drawable.ic_stop);
        // Starts the 100 ms progress loop; isStarted is set afterwards so a later tap can tell a
        // paused sound from a stopped one.
        updatePosition();
        this.isStarted = true;
    }

    /**
     * Any pending tick is removed before a new one is posted, so repeated calls keep a single loop
     * running at 100 ms instead of stacking several.
     */
    private void updatePosition() {
        this.myHandler.removeCallbacks(this.updateProgress);
        this.savedHolder.audioProgress.setProgress(this.mediaPlayer.getCurrentPosition());
        this.myHandler.postDelayed(this.updateProgress, 100L);
    }

    @Override
    public int getCount() {
        return this.chatList.size();
    }

    @Override
    public TextMessage getItem(int index) {
        return this.chatList.get(index);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as its id, so ids are not stable if messages are inserted or
        // removed.
        return position;
    }

    @Override
    public void add(TextMessage object) {
        // Adds to both lists; the superclass add also notifies the ListView of the change.
        this.chatList.add(object);
        super.add(object);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TextMessage message = getItem(position);
        if (message.getMessagePosition().trim().equals("left")) {
            convertView = this.inflater.inflate(R.layout.custom_left_chat_layout, parent, false);
        } else if (message.getMessagePosition().trim().equals("right")) {
            convertView = this.inflater.inflate(R.layout.custom_right_chat_layout, parent, false);
        }
        if (position == 0) {
            convertView.setPadding(5, 230, 5, 5);
        }
        final viewHolder holder = new viewHolder();
        holder.chatMsg = convertView.findViewById(R.id.txt_msg);
        holder.chatPerson = convertView.findViewById(R.id.txt_person);
        holder.chatImg = convertView.findViewById(R.id.chat_img);
        holder.chatDots = convertView.findViewById(R.id.chat_dots);
        holder.audioImg = convertView.findViewById(R.id.audioImg);
        holder.audioProgress = convertView.findViewById(R.id.audioSeek);
        holder.vback = convertView.findViewById(R.id.video_back);
        holder.vbtn = convertView.findViewById(R.id.videobtn);
        holder.bubbleL = convertView.findViewById(R.id.bubbleLayout);
        try {
            // Only the row at StaticData.dotsIndex, the newest typed message, slides in with the
            // up-from-bottom animation.
            if (position == StaticData.dotsIndex) {
                convertView.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.up_from_bottom));
                this.lastPosition = position;
            }
            // Text before the first colon is the speaker and the text after it is the message.
            // Text without a colon has no temp[1]; it then shows only as the speaker.
            this.temp = message.getCompletemessage().split(":", 2);
            if (this.temp[0].trim().length() > 0) {
                holder.chatPerson.setText(this.temp[0].trim());
            } else {
                holder.chatPerson.setVisibility(View.INVISIBLE);
            }
            // The "(VM)" marker is stripped from the visible text; the bare "VM" check below still
            // sees it because it reads temp[1] before the replacement.
            holder.chatMsg.setText(this.temp[1].replace("(VM)", ""));
            // Both color strings must be in a form Color.parseColor accepts, such as "#FF8800".
            holder.chatPerson.setTextColor(Color.parseColor(message.getCharacterColor().trim()));
            holder.chatMsg.setTextColor(Color.parseColor(message.getMessageColor().trim()));
            // Either picture marker turns the bubble transparent and loads the image by story and
            // message key; the message text is not made visible in this branch.
            if (this.temp[1].contains("(picture)") || this.temp[1].contains("( pic )")) {
                holder.bubbleL.setBackgroundResource(android.R.color.transparent);
                holder.chatImg.setVisibility(View.VISIBLE);
                Log.d("MESSAGEID", "-------------------------------" + message.getMessageId());
                Glide.with(this.context).load(StaticData.chatImages.get(getHashvalue(this.clickStoryId, message.getMessageId()))).into(holder.chatImg);
            } else {
                // A VM message shows typing dots first, but only if it is the dots row and dots
                // are switched on; stopNext stays true while the dots show and is cleared when the
                // text appears.
                if (this.temp[1].contains("VM")) {
                    if (StaticData.showDots && position == StaticData.dotsIndex) {
                        // The delay depends on the category: 3000 ms for "Info" and 1500 ms for
                        // any other category.
                        if (StaticData.cat.equals("Info")) {
                            StaticData.stopNext = true;
                            holder.chatDots.setVisibility(View.VISIBLE);
                            // The handler field is replaced on each such bind, so only the newest
                            // pending reveal can be reached through it.
                            this.handler = new Handler(Looper.getMainLooper());
                            Runnable myRunnable = new Runnable() {
                                @Override
                                public void run() {
                                    holder.chatDots.setVisibility(View.GONE);
                                    holder.chatMsg.setVisibility(View.VISIBLE);
                                    // Scrolls to the last item so the revealed message comes into
                                    // view.
                                    CustomAdapterChatListview.this.mchatlistview.setSelection(CustomAdapterChatListview.this.getCount() - 1);
                                    StaticData.showDots = false;
                                    StaticData.stopNext = false;
                                }
                            };
                            this.handler.postDelayed(myRunnable, 3000L);
                        } else {
                            holder.chatDots.setVisibility(View.VISIBLE);
                            StaticData.stopNext = true;
                            this.handler = new Handler(Looper.getMainLooper());
                            Runnable myRunnable2 = new Runnable() {
                                @Override
                                public void run() {
                                    holder.chatDots.setVisibility(View.GONE);
                                    holder.chatMsg.setVisibility(View.VISIBLE);
                                    CustomAdapterChatListview.this.mchatlistview.setSelection(CustomAdapterChatListview.this.getCount() - 1);
                                    StaticData.showDots = false;
                                    StaticData.stopNext = false;
                                }
                            };
                            this.handler.postDelayed(myRunnable2, 1500L);
                        }
                    } else {
                        // A VM message that is not the active dots row shows its text at once.
                        holder.chatMsg.setVisibility(View.VISIBLE);
                    }
                } else if (this.temp[1].contains("sound99")) {
                    Log.d("MESSAGEID", "+++++++++++++++++++++++++++++++++++++++++++++" + message.getMessageId());
                    holder.audioProgress.setVisibility(View.VISIBLE);
                    holder.audioImg.setVisibility(View.VISIBLE);
                } else if (this.temp[1].contains("video99")) {
                    Log.d("MESSAGEID", "*******************************************" + message.getMessageId());
                    holder.bubbleL.setBackgroundResource(android.R.color.transparent);
                    holder.vbtn.setVisibility(View.VISIBLE);
                    holder.vback.setVisibility(View.VISIBLE);
                } else {
                    holder.chatMsg.setVisibility(View.VISIBLE);
                }
            }
        } catch (NullPointerException | NegativeArraySizeException | ArrayIndexOutOfBoundsException e) {
        }
        // The listener is attached to every row, even rows where the button stays hidden.
        holder.vbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomAdapterChatListview.this.showVideo();
            }
        });
        holder.chatImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The ad is requested before the image dialog opens; the dialog opens only if a
                // picture is stored for this message's key.
                StoryChatActivity.ShowAd();
                if (StaticData.chatImages.get(CustomAdapterChatListview.this.getHashvalue(CustomAdapterChatListview.this.clickStoryId, message.getMessageId())) != null) {
                    CustomAdapterChatListview.this.hashImg = StaticData.chatImages.get(CustomAdapterChatListview.this.getHashvalue(CustomAdapterChatListview.this.clickStoryId, message.getMessageId()));
                    CustomAdapterChatListview.this.openInGallery(CustomAdapterChatListview.this.hashImg);
                }
            }
        });
        holder.audioImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the same row again toggles playback: pause while playing, resume while
                // paused, and start over once stopped.
                if (CustomAdapterChatListview.this.clickpos == position) {
                    CustomAdapterChatListview.this.clickpos = position;
                    if (CustomAdapterChatListview.this.mediaPlayer.isPlaying()) {
                        CustomAdapterChatListview.this.myHandler.removeCallbacks(CustomAdapterChatListview.this.updateProgress);
                        CustomAdapterChatListview.this.mediaPlayer.pause();
                        holder.audioImg.setImageResource(R.drawable.ic_play);
                    } else if (CustomAdapterChatListview.this.isStarted) {
                        CustomAdapterChatListview.this.mediaPlayer.start();
                        holder.audioImg.setImageResource(R.drawable.ic_stop);
                        CustomAdapterChatListview.this.updatePosition();
                    } else {
                        CustomAdapterChatListview.this.startPlay(CustomAdapterChatListview.this.clickStoryId, message.getMessageId());
                    }
                } else {
                    CustomAdapterChatListview.this.clickpos = position;
                    // savedHolder is null only before the first tap ever, when there is nothing to
                    // stop.
                    if (CustomAdapterChatListview.this.savedHolder == null) {
                        CustomAdapterChatListview.this.savedHolder = holder;
                    } else {
                        CustomAdapterChatListview.this.stopPlay();
                        CustomAdapterChatListview.this.savedHolder = holder;
                    }
                    CustomAdapterChatListview.this.startPlay(CustomAdapterChatListview.this.clickStoryId, message.getMessageId());
                }
                // The listeners are attached after every tap because startPlay may have replaced
                // the player with a new instance from MediaPlayer.create.
                CustomAdapterChatListview.this.mediaPlayer.setOnCompletionListener(CustomAdapterChatListview.this.onCompletion);
                CustomAdapterChatListview.this.mediaPlayer.setOnErrorListener(CustomAdapterChatListview.this.onError);
            }
        });
        return convertView;
    }

    private void showButton() {
        this.context.findViewById(R.id.nextButton).setVisibility(View.VISIBLE);
    }

    /**
     * Holds this row's views, so listeners and savedHolder can update the row after getView
     * returns.
     */
    private class viewHolder {
        ImageView audioImg;
        SeekBar audioProgress;
        LinearLayout bubbleL;
        LoadingDots chatDots;
        ImageView chatImg;
        TextView chatMsg;
        TextView chatPerson;
        ImageView vback;
        ImageView vbtn;

        private viewHolder() {
        }
    }

    // Key is the story id followed by the message id, joined as text
    public String getHashvalue(int storyId, int messageId) {
        // The leading empty string makes this text concatenation rather than integer addition,
        // e.g. story 4 and message 17 give "417", not 21.
        return "" + storyId + messageId;
    }

    /**
     * Reuses mdialog, loads the bundled story_video resource, and shows a loader for 2000 ms
     * before starting playback with an indicator and a caption. The dialog closes itself when the
     * video ends.
     */
    public void showVideo() {
        this.mdialog.setContentView(R.layout.video_layout);
        // The screen behind the dialog is not darkened.
        this.mdialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        this.mdialog.setCancelable(true);
        this.mdialog.show();
        final TextView livetxt = this.mdialog.findViewById(R.id.textView3);
        final AVLoadingIndicatorView avi = this.mdialog.findViewById(R.id.AVLoadingIndicatorView1);
        final VideoView videoView = this.mdialog.findViewById(R.id.videoView1);
        videoView.setVideoURI(Uri.parse("android.resource://" + this.context.getPackageName() + "/" + R.raw.story_video));
        final AVLoadingIndicatorView loader = this.mdialog.findViewById(R.id.loadav);
        loader.postDelayed(new Runnable() {
            @Override
            public void run() {
                loader.setVisibility(View.GONE);
                videoView.start();
                avi.setVisibility(View.VISIBLE);
                livetxt.setVisibility(View.VISIBLE);
                avi.show();
            }
        }, 2000L);
        // Dismissing on completion lets the dialog be opened again later through showVideo.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                CustomAdapterChatListview.this.mdialog.dismiss();
            }
        });
    }

    /**
     * Dismisses the video dialog if it is showing and does nothing otherwise.
     */
    public void releaseVideoDialog() {
        if (this.mdialog != null && this.mdialog.isShowing()) {
            this.mdialog.dismiss();
        }
    }

    /**
     * imgid is a drawable resource id taken from StaticData.chatImages; the same dialog is reused
     * and its content view is set again on each call.
     */
    public void openInGallery(int imgid) {
        this.imageDialog.setContentView(R.layout.custom_enlarge_image);
        this.imageDialog.setCancelable(true);
        this.zoomageView = this.imageDialog.findViewById(R.id.enlarge_img);
        this.zoomageView.setImageResource(imgid);
        this.imageDialog.show();
    }

    /**
     * Initializes MobileAds, loads an interstitial and shows it as soon as it loads. A failed load
     * shows a retry toast, and closing the ad shows the image dialog.
     */
    private void showAd(Context context) {
        MobileAds.initialize(context, StringUtils.getString(R.string.APP_ID));
        this.mInterstitialAd = new InterstitialAd(context);
        this.mInterstitialAd.setAdUnitId(StringUtils.getString(R.string.INTERSTIALI_AD__UNIT_ID));
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        this.mInterstitialAd.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                if (CustomAdapterChatListview.this.mInterstitialAd.isLoaded()) {
                    CustomAdapterChatListview.this.mInterstitialAd.show();
                }
            }

            @Override
            public void onAdFailedToLoad(int i) {
                Toast.makeText(CustomAdapterChatListview.this.getContext(), StringUtils.getString(R.string.try_again), Toast.LENGTH_LONG).show();
            }

            @Override
            public void onAdClosed() {
                // Closing the ad shows imageDialog again with whatever content it last held.
                CustomAdapterChatListview.this.imageDialog.show();
            }
        });
    }
}
