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
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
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

/**
 * Renders one chat bubble per message and owns a single shared MediaPlayer, so only one voice note
 * plays at a time across all rows.
 */
public class CustomAdapterChatListview extends ArrayAdapter<TextMessage> {
    String currentPos;
    Handler handler;
    Integer hashImg;
    int index;
    Handler infohandler;
    private boolean isStarted;
    private InterstitialAd mInterstitialAd;
    private final ArrayList<Characters> mStringList;
    String[] temp;
    private ZoomageView zoomageView;
    /**
     * The rows come from this list, not from the parent's storage; add keeps both in step.
     */
    ArrayList<TextMessage> chatList = new ArrayList<>();
    int x = 0;
    /**
     * Position of the last row whose audio button was tapped; -1 means none yet.
     */
    int clickpos = -1;
    /**
     * Holder of the row that owns the current playback; stopPlay and startPlay write into its
     * widgets, so it must be set before either runs.
     */
    viewHolder savedHolder = null;
    Handler myHandler = new Handler(Looper.getMainLooper());
    MediaPlayer mediaPlayer = new MediaPlayer();
    int starttime = 0;
    Activity context = null;
    LayoutInflater inflater = null;
    int clickStoryId = -1;
    /**
     * Reschedules itself through updatePosition every 100 ms while audio plays.
     */
    private Runnable updateProgress = new Runnable() {
        @Override // java.lang.Runnable
        public void run() {
            CustomAdapterChatListview.this.updatePosition();
        }
    };
    int lastPosition = -1;
    private MediaPlayer.OnCompletionListener onCompletion = new MediaPlayer.OnCompletionListener() {
        @Override // android.media.MediaPlayer.OnCompletionListener
        public void onCompletion(MediaPlayer mp) {
            CustomAdapterChatListview.this.stopPlay();
        }
    };
    private MediaPlayer.OnErrorListener onError = new MediaPlayer.OnErrorListener() {
        @Override // android.media.MediaPlayer.OnErrorListener
        public boolean onError(MediaPlayer mp, int what, int extra) {
            return false;
        }
    };
    Dialog mdialog;
    Dialog imageDialog;
    ListView mchatlistview;

    /**
     * storyId goes into every media lookup key made in this adapter.
     */
    public CustomAdapterChatListview(Activity activity, int resource, ListView lv, ArrayList<Characters> mStringList, int storyId) {
        super(activity, resource);
        this.context = activity;
        this.inflater = LayoutInflater.from(activity);
        this.mStringList = mStringList;
        this.mdialog = new Dialog(this.context, R.style.FullHeightDialog);
        this.imageDialog = new Dialog(activity, R.style.FullHeightDialog);
        this.mchatlistview = lv;
        this.clickStoryId = storyId;
    }

    /**
     * Assumes savedHolder is set; with no row tapped yet this throws. reset returns the player to
     * idle, so a fresh create or prepare is needed before it can play again.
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
            if (StaticData.chatSounds.get(getHashvalue(storyId, messageId)) != null) {
                // MediaPlayer.create returns an already prepared player, so start can follow at
                // once.
                this.mediaPlayer.release();
                this.mediaPlayer = MediaPlayer.create(this.context, StaticData.chatSounds.get(getHashvalue(storyId, messageId)).intValue());
                this.mediaPlayer.start();
            }
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (IllegalStateException e2) {
            e2.printStackTrace();
        }
        // The seek bar range is the clip length in milliseconds, so a progress value equals the
        // playback position.
        this.savedHolder.audioProgress.setMax(this.mediaPlayer.getDuration());
        this.savedHolder.audioImg.setImageResource(R.drawable.ic_stop);
        updatePosition();
        this.isStarted = true;
    }

    /**
     * Removing before posting leaves at most one pending progress tick, even when this is called
     * again while already scheduled.
     */
    private void updatePosition() {
        this.myHandler.removeCallbacks(this.updateProgress);
        this.savedHolder.audioProgress.setProgress(this.mediaPlayer.getCurrentPosition());
        this.myHandler.postDelayed(this.updateProgress, 100L);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public int getCount() {
        return this.chatList.size();
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public TextMessage getItem(int index) {
        return this.chatList.get(index);
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public long getItemId(int position) {
        return position;
    }

    @Override // android.widget.ArrayAdapter
    public void add(TextMessage object) {
        // Also stored here because getCount and getItem read chatList.
        this.chatList.add(object);
        super.add(object);
    }

    /**
     * A fresh view is built for every call and convertView is never reused, so per-row state such
     * as the dots timer is tied to that inflated view. A position other than "left" or "right"
     * leaves convertView as passed in, which may be null.
     */
    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public View getView(final int position, View convertView, ViewGroup parent) {
        final TextMessage message = getItem(position);
        if (message.getMessagePosition().trim().equals("left")) {
            convertView = this.inflater.inflate(R.layout.custom_left_chat_layout, parent, false);
        } else if (message.getMessagePosition().trim().equals("right")) {
            convertView = this.inflater.inflate(R.layout.custom_right_chat_layout, parent, false);
        }
        // Extra top padding on the first row only, 230 px.
        if (position == 0) {
            convertView.setPadding(5, 230, 5, 5);
        }
        final viewHolder holder = new viewHolder();
        holder.chatMsg = (TextView) convertView.findViewById(R.id.txt_msg);
        holder.chatPerson = (TextView) convertView.findViewById(R.id.txt_person);
        holder.chatImg = (ImageView) convertView.findViewById(R.id.chat_img);
        holder.chatDots = (LoadingDots) convertView.findViewById(R.id.chat_dots);
        holder.audioImg = (ImageView) convertView.findViewById(R.id.audioImg);
        holder.audioProgress = (SeekBar) convertView.findViewById(R.id.audioSeek);
        holder.vback = (ImageView) convertView.findViewById(R.id.video_back);
        holder.vbtn = (ImageView) convertView.findViewById(R.id.videobtn);
        holder.bubbleL = (LinearLayout) convertView.findViewById(R.id.bubbleLayout);
        try {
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
                holder.chatPerson.setVisibility(4);
            }
            // The "(VM)" marker is removed from the shown text, but the checks below still test
            // the raw split part.
            holder.chatMsg.setText(this.temp[1].replace("(VM)", ""));
            holder.chatPerson.setTextColor(Color.parseColor(message.getCharacterColor().trim()));
            holder.chatMsg.setTextColor(Color.parseColor(message.getMessageColor().trim()));
            // Picture rows show the image found under the story and message key. The bubble
            // background is cleared so only the image is visible.
            if (this.temp[1].contains("(picture)") || this.temp[1].contains("( pic )")) {
                holder.bubbleL.setBackgroundResource(android.R.color.transparent);
                holder.chatImg.setVisibility(0);
                StringBuilder sb = new StringBuilder();
                sb.append("-------------------------------");
                sb.append(message.getMessageId());
                Log.d("MESSAGEID", sb.toString());
                Glide.with(this.context).load(StaticData.chatImages.get(getHashvalue(this.clickStoryId, message.getMessageId()))).into(holder.chatImg);
            } else {
                if (this.temp[1].contains("VM")) {
                    // Only the row at dotsIndex shows typing dots. stopNext stays true until the
                    // delayed task hides the dots and scrolls to the last row. Category "Info"
                    // waits 3000 ms; every other category waits 1500 ms.
                    if (StaticData.showDots && position == StaticData.dotsIndex) {
                        if (StaticData.cat.equals("Info")) {
                            StaticData.stopNext = true;
                            holder.chatDots.setVisibility(0);
                            this.handler = new Handler(Looper.getMainLooper());
                            Runnable myRunnable = new Runnable() {
                                @Override // java.lang.Runnable
                                public void run() {
                                    holder.chatDots.setVisibility(8);
                                    holder.chatMsg.setVisibility(0);
                                    CustomAdapterChatListview.this.mchatlistview.setSelection(CustomAdapterChatListview.this.getCount() - 1);
                                    StaticData.showDots = false;
                                    StaticData.stopNext = false;
                                }
                            };
                            this.handler.postDelayed(myRunnable, 3000L);
                        } else {
                            holder.chatDots.setVisibility(0);
                            StaticData.stopNext = true;
                            this.handler = new Handler(Looper.getMainLooper());
                            Runnable myRunnable2 = new Runnable() {
                                @Override // java.lang.Runnable
                                public void run() {
                                    holder.chatDots.setVisibility(8);
                                    holder.chatMsg.setVisibility(0);
                                    CustomAdapterChatListview.this.mchatlistview.setSelection(CustomAdapterChatListview.this.getCount() - 1);
                                    StaticData.showDots = false;
                                    StaticData.stopNext = false;
                                }
                            };
                            this.handler.postDelayed(myRunnable2, 1500L);
                        }
                    } else {
                        holder.chatMsg.setVisibility(0);
                    }
                } else if (this.temp[1].contains("sound99")) {
                    Log.d("MESSAGEID", "+++++++++++++++++++++++++++++++++++++++++++++" + message.getMessageId());
                    holder.audioProgress.setVisibility(0);
                    holder.audioImg.setVisibility(0);
                } else if (this.temp[1].contains("video99")) {
                    Log.d("MESSAGEID", "*******************************************" + message.getMessageId());
                    holder.bubbleL.setBackgroundResource(android.R.color.transparent);
                    holder.vbtn.setVisibility(0);
                    holder.vback.setVisibility(0);
                } else {
                    holder.chatMsg.setVisibility(0);
                }
            }
        } catch (NullPointerException | NegativeArraySizeException | ArrayIndexOutOfBoundsException e) {
        }
        holder.vbtn.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                CustomAdapterChatListview.this.showVideo();
            }
        });
        holder.chatImg.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                StoryChatActivity.ShowAd();
                if (StaticData.chatImages.get(CustomAdapterChatListview.this.getHashvalue(CustomAdapterChatListview.this.clickStoryId, message.getMessageId())) != null) {
                    CustomAdapterChatListview customAdapterChatListview = CustomAdapterChatListview.this;
                    customAdapterChatListview.hashImg = StaticData.chatImages.get(customAdapterChatListview.getHashvalue(CustomAdapterChatListview.this.clickStoryId, message.getMessageId()));
                    CustomAdapterChatListview customAdapterChatListview2 = CustomAdapterChatListview.this;
                    customAdapterChatListview2.openInGallery(customAdapterChatListview2.hashImg.intValue());
                }
            }
        });
        // A tap on the same row toggles pause and resume, or starts again once playback has
        // completed. A tap on another row stops the old clip first and then moves ownership to
        // this holder. Listeners are attached after startPlay because it may swap in a new
        // MediaPlayer.
        holder.audioImg.setOnClickListener(new View.OnClickListener() {
            @Override // android.view.View.OnClickListener
            public void onClick(View v) {
                // Repeats the assignment from the branch below; clickpos already equals position
                // here.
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
                        CustomAdapterChatListview customAdapterChatListview = CustomAdapterChatListview.this;
                        customAdapterChatListview.startPlay(customAdapterChatListview.clickStoryId, message.getMessageId());
                    }
                } else {
                    CustomAdapterChatListview.this.clickpos = position;
                    if (CustomAdapterChatListview.this.savedHolder == null) {
                        CustomAdapterChatListview.this.savedHolder = holder;
                    } else {
                        CustomAdapterChatListview.this.stopPlay();
                        CustomAdapterChatListview.this.savedHolder = holder;
                    }
                    CustomAdapterChatListview customAdapterChatListview2 = CustomAdapterChatListview.this;
                    customAdapterChatListview2.startPlay(customAdapterChatListview2.clickStoryId, message.getMessageId());
                }
                CustomAdapterChatListview.this.mediaPlayer.setOnCompletionListener(CustomAdapterChatListview.this.onCompletion);
                CustomAdapterChatListview.this.mediaPlayer.setOnErrorListener(CustomAdapterChatListview.this.onError);
            }
        });
        return convertView;
    }

    private void showButton() {
        ((Button) this.context.findViewById(R.id.nextButton)).setVisibility(0);
    }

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
    public String getHashvalue(int StoryId, int messageId) {
        String Hashvalue = "" + StoryId + messageId;
        return Hashvalue;
    }

    /**
     * The video view is rebuilt each time the dialog opens. The loader shows for 2000 ms before
     * the clip starts, and the dialog closes itself when the clip finishes.
     */
    public void showVideo() {
        this.mdialog.setContentView(R.layout.video_layout);
        // Flag 2 is the window's dim-behind flag, so the screen behind the dialog is not darkened.
        this.mdialog.getWindow().clearFlags(2);
        this.mdialog.setCancelable(true);
        this.mdialog.show();
        final TextView livetxt = (TextView) this.mdialog.findViewById(R.id.textView3);
        final AVLoadingIndicatorView avi = (AVLoadingIndicatorView) this.mdialog.findViewById(R.id.AVLoadingIndicatorView1);
        final VideoView videoView = (VideoView) this.mdialog.findViewById(R.id.videoView1);
        videoView.setVideoURI(Uri.parse("android.resource://" + this.context.getPackageName() + "/" + R.raw.story_video));
        final AVLoadingIndicatorView loader = (AVLoadingIndicatorView) this.mdialog.findViewById(R.id.loadav);
        loader.postDelayed(new Runnable() {
            @Override // java.lang.Runnable
            public void run() {
                loader.setVisibility(8);
                videoView.start();
                avi.setVisibility(0);
                livetxt.setVisibility(0);
                avi.show();
            }
        }, 2000L);
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override // android.media.MediaPlayer.OnCompletionListener
            public void onCompletion(MediaPlayer mp) {
                CustomAdapterChatListview.this.mdialog.dismiss();
            }
        });
    }

    /**
     * Dismisses only when showing, so it is harmless to call when nothing is shown.
     */
    public void releaseVideoDialog() {
        Dialog dialog = this.mdialog;
        if (dialog != null && dialog.isShowing()) {
            this.mdialog.dismiss();
        }
    }

    /**
     * imgid is a drawable resource id taken from StaticData.chatImages.
     */
    public void openInGallery(int imgid) {
        this.imageDialog.setContentView(R.layout.custom_enlarge_image);
        this.imageDialog.setCancelable(true);
        this.zoomageView = (ZoomageView) this.imageDialog.findViewById(R.id.enlarge_img);
        this.zoomageView.setImageResource(imgid);
        this.imageDialog.show();
    }

    /**
     * Once the interstitial has been closed, the enlarged-image dialog is opened again.
     */
    private void showAd(Context context) {
        MobileAds.initialize(context, StringUtils.getString(R.string.APP_ID));
        this.mInterstitialAd = new InterstitialAd(context);
        this.mInterstitialAd.setAdUnitId(StringUtils.getString(R.string.INTERSTIALI_AD__UNIT_ID));
        this.mInterstitialAd.loadAd(new AdRequest.Builder().build());
        this.mInterstitialAd.setAdListener(new AdListener() {
            @Override // com.google.android.gms.ads.AdListener
            public void onAdLoaded() {
                if (CustomAdapterChatListview.this.mInterstitialAd.isLoaded()) {
                    CustomAdapterChatListview.this.mInterstitialAd.show();
                }
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdFailedToLoad(int i) {
                Toast.makeText(CustomAdapterChatListview.this.getContext(), StringUtils.getString(R.string.try_again), 1).show();
            }

            @Override // com.google.android.gms.ads.AdListener
            public void onAdClosed() {
                CustomAdapterChatListview.this.imageDialog.show();
            }
        });
    }
}
