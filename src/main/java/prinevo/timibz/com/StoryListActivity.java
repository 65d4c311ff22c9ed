/*
 * Shows the stories of one category in one language as a scrollable list and opens the tapped
 * story in a chat screen. onCreate reads the category name, asset folder and language code from
 * the launching intent, then builds the language menu, the dialogs and the ads. It then starts
 * ListPath, which parses every asset file in the folder on a background thread and, back on the
 * main thread, sorts the matching stories and binds them to the RecyclerView. Reading progress
 * lives in TinyDB under keys built from each story id, and StaticData holds what is shared with
 * the chat screens: the tapped list position, the countdown timer and its remaining time. Tapping
 * a choice story first checks a lock flag that is also kept in TinyDB, and Play Games sign-in and
 * a leaderboard sit beside the list.
 */
package prinevo.timibz.com;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import prinevo.timibz.com.ChoiceChat.ChoiceStoryChatActivity;
import prinevo.timibz.com.Database.DbHelper;
import prinevo.timibz.com.Models.StaticData;
import prinevo.timibz.com.Models.Story;

import com.bumptech.glide.Glide;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.RewardedVideoAd;
import com.google.android.gms.ads.reward.RewardedVideoAdListener;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.LeaderboardsClient;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;

public class StoryListActivity extends AppCompatActivity {
    private RecyclerView storiesListRecyclerView;
    private ArrayList<Story> storyArrayList;
    private CustomAdapterStoriesListview adapter;
    /**
     * Scratch values that ListPath.doInBackground writes while it reads a story file. They are
     * fields, not locals, so a tag missing from one file leaves the previous file's value in
     * place. language is also what every launch sends as the storylanguage extra, so each chat
     * receives the language parsed last rather than the tapped story's own language.
     */
    private String description, language, title, category;
    /**
     * Category taken from the launching intent. Only files whose trimmed category tag equals it
     * are added to the list. onCreate calls equals on it, so the intent must carry the
     * categoryname extra.
     */
    private String clickcategoryName;
    /**
     * Holds the chat count that calculateProgress most recently read from TinyDB and then divided
     * by.
     */
    private int chat_count = 0;
    SharedPreferences.Editor editor;
    TextView textLater;

    Locale myLocale;
    /**
     * Starts true for each new instance. getProgressOfAllStories keeps writing the persisted lock
     * flag only while this is true, and sets it to false at the first story above the threshold.
     */
    Boolean locked = true;
    /**
     * Index of the most recently tapped row, set by onStoryClick. The countdown's onFinish opens
     * the story at this index, so it must be a valid list index whenever the wait dialog is still
     * showing when the timer ends.
     */
    int pos = -1;
    /**
     * List size recorded in onPostExecute, taken before sorting and before the adapter is created.
     */
    int sizeofarray = 0;

    private Intent sharedIntent;
    /**
     * Lowercased type from the last file parsed. isShowAd and the countdown's onFinish branch on
     * this field, while onStoryClick reads the type of the tapped story itself.
     */
    String storyType;
    SharedPreferences pref;
    /**
     * Parsed story id. It builds the TinyDB keys for progress (id + treadmsg), like state (id +
     * like) and chat count (id + _chatcount), and it also serves as the background and main image
     * index.
     */
    int storyID;
    /**
     * Language code for this screen, taken from the selectedLanguage extra or set to en when
     * absent. onCreate rewrites po to pt, so every later comparison in this class sees pt for
     * Portuguese.
     */
    private String lang;
    String selectedlang;
    private Dialog mDialog;
    private Dialog timerDialog;
    private Dialog reviewDialag;
    private int readCount;
    int clickedstoryid;
    Dialog myProgressDialog;
    ImageView newLoading;
    /**
     * Request code for the leaderboard screen. onActivityResult only acts on code 10, so results
     * under this code pass through unhandled.
     */
    private static final int RC_LEADERBOARD_UI = 9004;


    TinyDB tinyDB;
    /**
     * The count preferences file holding total_count. It is loaded in onCreate and reset to zero
     * when the countdown finishes.
     */
    private SharedPreferences readCounterSharedPref;
    private SharedPreferences timePrefs;
    /**
     * Starts as the default preferences, where the sign-in flag is kept. onCreate then points it
     * at the taps file, so the two uses read different files.
     */
    private SharedPreferences sharedPreferences = null;
    TextView dialogstatus, btnTime;
    private InterstitialAd mInterstitialAd;
    private RewardedVideoAd mRewardedVideoAd;

    Button chooseLanguage, langEnglih, langSpanish, langHindi, langPortuguese, LangRomanian, about;
    ImageView choseLanguage, closeLanguageLayout, btn_leaderboard;


    private Button btnDMinutes, btnDvideo, btnIHate, btnILike;

    int id;
    int updated_progress = 0;

    private int story_progress = 0;
    /**
     * 240000 ms is four minutes. Each finished countdown resets the shared remaining time to this
     * value. The field is static and not final, so all instances share it.
     */
    private static long START_TIME_IN_MILlIS = 240000;
    ProgressDialog progressDialog;
    String path, pathname;
    LinearLayout languageLayout;
    /**
     * Raw progress values that getProgressOfAllStories appends. Nothing here clears the list
     * between runs.
     */
    ArrayList<Integer> storyProgess;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_story_list);

        about = findViewById(R.id.about);

        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
        boolean isGoogleLoggedIn = sharedPreferences.getBoolean("is_google_logged_in", false);

        // The flag is set right after sign-in is launched, before any result arrives. Sign-in is
        // therefore offered automatically only on the first launch, and a cancelled or failed
        // attempt is not retried here. The leaderboard button asks again when no account is signed
        // in.
        if (!isGoogleLoggedIn) {
            startSignInIntent();
            sharedPreferences.edit().putBoolean("is_google_logged_in", true).apply();
        }

        btn_leaderboard = findViewById(R.id.leaderboard);
        // The leaderboard either opens for the signed-in Play Games account or prompts the user to
        // sign in.
        btn_leaderboard.setOnClickListener(v -> showLeaderboard());


       progressDialog = new ProgressDialog(StoryListActivity.this);
        progressDialog.setCancelable(false);

        //taking new dialog instance and set the cuasom loading
        myProgressDialog = new Dialog(this, R.style.newFullWidth);
        // Not cancelable, so the back key cannot hide it while ListPath loads. onPostExecute
        // cancels it when loading ends, and onDestroy cancels it if the screen goes away first.
        myProgressDialog.setCancelable(false);
        myProgressDialog.setContentView(R.layout.my_progress_dialog);

        newLoading = myProgressDialog.findViewById(R.id.new_loading);
        // The GIF is loaded only when the inflated layout actually contains the new_loading view.
        if (newLoading != null) {
            Glide.with(this).asGif()
                    .load(R.raw.new_loading)
                    .into(newLoading);
        }

        //shared pref's
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        // MyPref stores the language choice. The language buttons below write it and then read it
        // back into the next intent.
        editor = pref.edit();


        storyProgess = new ArrayList<>();

        closeLanguageLayout = findViewById(R.id.close_language_view);
        closeLanguageLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu and its close icon are always shown and hidden together. Here, in
                // choseLanguage's listener and in onStoryClick, both views change visibility as a
                // pair.
                languageLayout.setVisibility(View.GONE);
                closeLanguageLayout.setVisibility(View.GONE);
            }
        });


        tinyDB = new TinyDB(this);
        storyArrayList = new ArrayList<>();

        choseLanguage = findViewById(R.id.chose_language);
        sharedIntent = getIntent();
        // The caller supplies categoryname, pathstory and selectedLanguage. path names the asset
        // folder whose files ListPath reads.
        clickcategoryName = sharedIntent.getStringExtra("categoryname");

        path = sharedIntent.getStringExtra("pathstory");
        lang = sharedIntent.getStringExtra("selectedLanguage");


        langEnglih = findViewById(R.id.language_english);
        langHindi = findViewById(R.id.language_hindi);
        langSpanish = findViewById(R.id.language_spanish);
        LangRomanian = findViewById(R.id.language_romanian);
        langPortuguese = findViewById(R.id.language_portuguese);
        chooseLanguage = findViewById(R.id.language_choose);

        // Defaults to English when the caller passes no language. This also keeps the string
        // switch and the equals calls below from running on null.
        if (lang == null) {
            lang = "en";
        }

        // Runs before the po-to-pt rewrite below, so a Portuguese caller still matches the po case
        // in localizeLanguageSelection.
        localizeLanguageSelection(lang);

        // Sets the flag icon and the About caption. A code outside these five leaves both as the
        // layout defines them.
        if (lang.equals("en")) {
            choseLanguage.setImageResource(R.drawable.en_lang_icon);
            about.setText("About");
        } else if (lang.equals("es")) {
            choseLanguage.setImageResource(R.drawable.es_lang_icon);
            about.setText("Acerca de");
        } else if (lang.equals("ro")) {
            choseLanguage.setImageResource(R.drawable.ro_lang_icon);
            about.setText("Despre");
        } else if (lang.equals("po")) {
            // po becomes pt here, the ISO 639 code for Portuguese that Locale and the later pt
            // checks in sharenow and the locked dialog use. The Portuguese button still stores po,
            // so this rewrite runs on every entry.
            lang = "pt";
            choseLanguage.setImageResource(R.drawable.po_lang_icon);
            about.setText("Sobre");
        } else if (lang.equals("hi")) {
            choseLanguage.setImageResource(R.drawable.hi_lang_icon);
            about.setText("के बारे में");
        }

        languageLayout = findViewById(R.id.languageView);
        // The flag icon reveals the language menu together with its close icon.
        choseLanguage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                languageLayout.setVisibility(View.VISIBLE);
                closeLanguageLayout.setVisibility(View.VISIBLE);

            }
        });
        // Each language button writes four MyPref entries with commit, which writes synchronously,
        // and then reads them straight back as extras. The category screen and later launches
        // therefore see the same values. Finishing this activity leaves the category screen for
        // the new language on top. The other four buttons follow the same pattern with their own
        // folder and code.
        langEnglih.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoryListActivity.this, StoriesCategoryGridviewActivity.class);
                editor.putString("LanguagePath", "English");
                editor.putString("selectedLanguage", "en");
                editor.putString("LanguagePathfilenmae", "English/category_story_en.txt");
                editor.putString("pathstory", "English/stories");
                editor.commit();
                intent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                intent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                intent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                intent.putExtra("pathstory", pref.getString("pathstory", null));
                startActivity(intent);
                finish();
            }
        });
        langHindi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoryListActivity.this, StoriesCategoryGridviewActivity.class);
                editor.putString("LanguagePath", "Hindi");
                editor.putString("selectedLanguage", "hi");
                editor.putString("LanguagePathfilenmae", "Hindi/category_story_hi.txt");
                editor.putString("pathstory", "Hindi/stories");
                editor.commit();
                intent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                intent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                intent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                intent.putExtra("pathstory", pref.getString("pathstory", null));
                startActivity(intent);
                finish();

            }
        });
        langSpanish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoryListActivity.this, StoriesCategoryGridviewActivity.class);
                editor.putString("LanguagePath", "Spanish");
                editor.putString("selectedLanguage", "es");
                editor.putString("LanguagePathfilenmae", "Spanish/category_story_en.txt");
                editor.putString("pathstory", "Spanish/stories");
                editor.commit();
                intent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                intent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                intent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                intent.putExtra("pathstory", pref.getString("pathstory", null));
                startActivity(intent);
                finish();
            }
        });
        LangRomanian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoryListActivity.this, StoriesCategoryGridviewActivity.class);
                editor.putString("LanguagePath", "Romanian");
                editor.putString("selectedLanguage", "ro");
                editor.putString("LanguagePathfilenmae", "Romanian/category_story_en.txt");
                editor.putString("pathstory", "Romanian/stories");
                editor.commit();
                intent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                intent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                intent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                intent.putExtra("pathstory", pref.getString("pathstory", null));
                startActivity(intent);
                finish();

            }
        });
        langPortuguese.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(StoryListActivity.this, StoriesCategoryGridviewActivity.class);
                editor.putString("LanguagePath", "Portuguese");
                editor.putString("selectedLanguage", "po");
                editor.putString("LanguagePathfilenmae", "Portuguese/category_story_po.txt");
                editor.putString("pathstory", "Portuguese/stories");
                editor.commit();
                intent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                intent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                intent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                intent.putExtra("pathstory", pref.getString("pathstory", null));
                startActivity(intent);
                finish();

            }
        });

        // A single DbHelper is kept in StaticData for the whole process. It is created here only
        // if no earlier screen has made it.
        if (StaticData.dbHelper == null) {
            StaticData.dbHelper = new DbHelper(this);
        }


        sharedPreferences = getSharedPreferences("taps", MODE_PRIVATE);
        readCounterSharedPref = getSharedPreferences("count", MODE_PRIVATE);
        // readCount is loaded here, and the only place this class changes it is the countdown's
        // onFinish, which resets it to zero.
        readCount = readCounterSharedPref.getInt("total_count", 0);

        //TimerDialog
        mDialog = new Dialog(StoryListActivity.this, R.style.FullHeightDialog);
        // Three full-height dialogs are built once and reused. mDialog carries the countdown text
        // and the video button used by isShowAd, timerDialog has its own minutes view, and
        // reviewDialag asks for a store review.
        timerDialog = new Dialog(StoryListActivity.this, R.style.FullHeightDialog);
        reviewDialag = new Dialog(StoryListActivity.this, R.style.FullHeightDialog);

        timerDialog.setCancelable(true);
        timerDialog.setContentView(R.layout.timer_dialog);
        timerDialog.setTitle("timp rămas...");
        btnTime = timerDialog.findViewById(R.id.btnMinutes);

        mDialog.setContentView(R.layout.custom_ad_dialog);
        mDialog.setCancelable(false);

        btnDMinutes = mDialog.findViewById(R.id.btnMinutes);
        btnDvideo = mDialog.findViewById(R.id.btnVideo);
        // This second assignment replaces the view taken from timerDialog, so updateTimeinDialog
        // writes into mDialog's timeContainer.
        btnTime = mDialog.findViewById(R.id.timeContainer);
        dialogstatus = mDialog.findViewById(R.id.dialogstatus);

        // Review dialog
        reviewDialag.setContentView(R.layout.custom_leave_a_review_dailog);
        reviewDialag.setCancelable(false);
        btnILike = reviewDialag.findViewById(R.id.btnLike);
        btnIHate = reviewDialag.findViewById(R.id.btnHate);
        textLater = reviewDialag.findViewById(R.id.textLater);


        // Ads are requested here and again in onResume, which also runs right after onCreate, so
        // the first start requests each kind twice. requestInterstitial builds a new
        // InterstitialAd on every call.
        requestVideo();
        requestInterstitial();


        // No branch handles pt, and lang can no longer be po at this point, so Portuguese keeps
        // the status text from the layout.
        if (lang.equals("en")) {
            dialogstatus.setText("Skip the wait");
        } else if (lang.equals("es")) {
            dialogstatus.setText("Salta la Espera");
        } else if (lang.equals("ro")) {
            dialogstatus.setText("Sari peste asteptare");
        } else if (lang.equals("hi")) {
            dialogstatus.setText(R.string.skip_wait);
        }

        // The argument is not read, because doInBackground uses the path field. onPostExecute is
        // posted to the main thread and can only run after onCreate returns, so the RecyclerView
        // looked up just below is assigned by then.
        new ListPath().execute(path);
        if (clickcategoryName.equals(category)) {
        }
        storiesListRecyclerView = findViewById(R.id.storiesRecycleView);
    }

    /**
     * Starts loading a rewarded video. isShowAd shows one only when isLoaded reports true, so a
     * load that is still in progress sends the tap down the other branch.
     */
    public void requestVideo() {
        mRewardedVideoAd = MobileAds.getRewardedVideoAdInstance(this);
        mRewardedVideoAd.loadAd(getString(R.string.REWARDED_AD__UNIT_ID),
                new AdRequest.Builder().build());

    }


    /**
     * Each call replaces mInterstitialAd with a new object and starts loading it. A listener set
     * on an earlier object does not carry over, so isShowAd attaches its listener to the ad it
     * actually shows.
     */
    public void requestInterstitial() {
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.INTERSTIALI_AD__UNIT_ID));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
    }

    /**
     * Refreshes only the row of the story last opened. StaticData.click_story_postion carries that
     * position across the chat screen, and the row's progress is read back from TinyDB under id +
     * treadmsg. Example: coming back to row 3 whose story id is 12 reads the key 12treadmsg and
     * redraws row 3 with that value as the change payload.
     */
    @Override
    protected void onResume() {
        requestVideo();
        requestInterstitial();

        try {
            // An empty list means loading has not produced any stories yet. super.onResume still
            // has to run before the early return.
            if (storyArrayList.size() == 0) {
                super.onResume();
                return;
            } else {
                if (StaticData.click_story_postion != -1) {
                    id = storyArrayList.get(StaticData.click_story_postion).getStoryId();
                    updated_progress = tinyDB.getInt((id + "treadmsg"));
                    storyArrayList.get(StaticData.click_story_postion).setStoryProgress(updated_progress);
                    adapter.notifyItemChanged(StaticData.click_story_postion, updated_progress);
                }
            }

        } catch (NullPointerException nullPointerException) {

        } catch (ArrayIndexOutOfBoundsException arrayException) {
        }
        super.onResume();
    }


    @Override
    protected void onDestroy() {
        // Clearing the shared position stops a later instance's onResume from refreshing an index
        // that belongs to this list.
        StaticData.click_story_postion = -1;
        // Cancelling the loading dialog here avoids leaving its window attached to an activity
        // that is being destroyed.
        if (myProgressDialog.isShowing()){
            myProgressDialog.cancel();
        }
        super.onDestroy();
    }

    /**
     * Switches the app Resources to lang before starting the about screen, so its strings resolve
     * in the list's language. The change stays in effect for this activity's later resource
     * lookups as well. The launch paths below repeat the same four locale steps before they open a
     * chat.
     */
    public void gotoabout(View v) {
        myLocale = new Locale(lang);
        Resources res = getResources();
        DisplayMetrics dm = res.getDisplayMetrics();
        Configuration conf = res.getConfiguration();
        conf.locale = myLocale;
        res.updateConfiguration(conf, dm);
        startActivity(new Intent(StoryListActivity.this, story_about.class));

    }

    /**
     * Picks the share text by lang and shows a chooser titled Share via. po never reaches this
     * switch because onCreate rewrote it to pt, and any unknown code falls back to the English
     * message.
     */
    public void sharenow(View v) {
        Log.d("LANG", "===========================================" + lang);
        String share_message;
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("text/plain");
        switch (lang) {
            case "en":
                share_message = getResources().getString(R.string.share_story_message_en);
                Log.d("LANGUAGE", "=========================================EN");
                break;
            case "es":
                share_message = getResources().getString(R.string.share_story_message_es);
                Log.d("LANGUAGE", "=========================================ES");
                break;
            case "ro":
                share_message = getResources().getString(R.string.share_story_message_ro);
                Log.d("LANGUAGE", "=========================================RO");
                break;
            case "pt":
                share_message = getResources().getString(R.string.share_story_message_po);
                Log.d("LANGUAGE", "=========================================PO");
                break;
            case "hi":
                share_message = getResources().getString(R.string.share_story_message_hi);
                Log.d("LANGUAGE", "=========================================HI");
                break;
            default:
                share_message = getResources().getString(R.string.share_story_message_en);
                Log.d("LANGUAGE", "=========================================DEFAULT");
                break;
        }
        shareIntent.putExtra(Intent.EXTRA_TEXT, share_message);
        startActivity(Intent.createChooser(shareIntent, "Share via"));
    }

    /**
     * Shows the wait dialog, starts the countdown and sets the video button to open the story at
     * position once an ad has played. Below 50 stored progress, a loaded rewarded video is
     * preferred and an interstitial is the fallback. At 50 or more only a rewarded video is tried,
     * so with none loaded the tap does nothing. The chat opens from the reward callbacks or from
     * closing the interstitial. If the countdown ends first, onFinish opens the story at pos
     * instead.
     */
    private void isShowAd(View v, int position) {
        mDialog.show();
        startCounter();
        // Marks the countdown as running. Every handler below that dismisses mDialog also sets
        // this flag back to false.
        StaticData.isTimerRunning = true;
        startCounter();
        btnDvideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (position >= 0) {
                    clickedstoryid = storyArrayList.get(position).getStoryId();
                    if (storyArrayList != null) {

                        // Chooses the chat activity from the storyType field, which holds the type
                        // of the last parsed file. Both branches set the locale and fill the same
                        // extras.
                        if (storyType.equals("choice")) {
                            myLocale = new Locale(lang);
                            Resources res = getResources();
                            DisplayMetrics dm = res.getDisplayMetrics();
                            Configuration conf = res.getConfiguration();
                            conf.locale = myLocale;
                            res.updateConfiguration(conf, dm);
                            Intent intent = new Intent(StoryListActivity.this, ChoiceStoryChatActivity.class);
                            intent.putExtra("storyid", storyArrayList.get(position).getStoryId());
                            intent.putExtra("storyPath", storyArrayList.get(position).getStoryPath());
                            intent.putExtra("imgindex", storyArrayList.get(position).getStoryBackgroundImage());
                            intent.putExtra("storyname", storyArrayList.get(position).getStoryTitle());
                            intent.putExtra("storydesc", storyArrayList.get(position).getStoryDescription());
                            intent.putExtra("storycategory", storyArrayList.get(position).getStoryCategory());
                            intent.putExtra("storylanguage", language);
                            // Recorded before any ad plays, so onResume can refresh this row when
                            // the chat closes.
                            StaticData.click_story_postion = position;

                            if (storyArrayList.get(position).getStoryProgress() < 50) {
                                // requestVideo right after show starts loading the next video
                                // while the current one plays.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    requestVideo();
                                    mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                                        @Override
                                        public void onRewardedVideoAdLoaded() {
                                            requestVideo();

                                        }

                                        @Override
                                        public void onRewardedVideoAdOpened() {

                                        }

                                        @Override
                                        public void onRewardedVideoStarted() {

                                        }

                                        @Override
                                        public void onRewardedVideoAdClosed() {

                                            // When a video closes, another loaded video is shown
                                            // if one is ready. The story itself opens only from
                                            // onRewarded or onRewardedVideoCompleted.
                                            if (mRewardedVideoAd.isLoaded()) {
                                                mRewardedVideoAd.show();
                                                requestVideo();
                                            }
                                        }

                                        @Override
                                        public void onRewarded(RewardItem rewardItem) {
                                            // The wait dialog is dismissed before the chat starts.
                                            // The countdown's onFinish acts only while mDialog is
                                            // showing, so it will not open the same story again.
                                            if (mDialog.isShowing()) {
                                                mDialog.dismiss();
                                                StaticData.isTimerRunning = false;
                                            }
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onRewardedVideoAdLeftApplication() {
                                        }

                                        @Override
                                        public void onRewardedVideoAdFailedToLoad(int i) {
                                            if (mRewardedVideoAd.isLoaded()) {
                                                mRewardedVideoAd.show();
                                                requestVideo();
                                            }

                                        }

                                        @Override
                                        public void onRewardedVideoCompleted() {
                                            if (mDialog.isShowing()) {
                                                mDialog.dismiss();
                                                StaticData.isTimerRunning = false;
                                            }
                                            startActivity(intent);
                                        }
                                    });

                                } else {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        mInterstitialAd.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                if (mDialog.isShowing()) {
                                                    mDialog.dismiss();
                                                    takeAreview();
                                                    StaticData.isTimerRunning = false;
                                                }

                                                startActivity(intent);
                                                requestInterstitial();

                                            }

                                            @Override
                                            public void onAdFailedToLoad(int i) {
                                                super.onAdFailedToLoad(i);
                                                requestInterstitial();
                                            }

                                            @Override
                                            public void onAdLeftApplication() {
                                                super.onAdLeftApplication();
                                            }

                                            @Override
                                            public void onAdOpened() {
                                                super.onAdOpened();
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                            }

                                            @Override
                                            public void onAdClicked() {
                                                super.onAdClicked();
                                            }

                                            @Override
                                            public void onAdImpression() {
                                                super.onAdImpression();
                                            }
                                        });

                                    }
                                }

                            } else {
                                // At 50 or more stored progress only a rewarded video is offered.
                                // If none is loaded, the tap has no effect and waiting for the
                                // countdown remains the only way in.
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    requestVideo();
                                    mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                                        @Override
                                        public void onRewardedVideoAdLoaded() {
                                            requestVideo();

                                        }

                                        @Override
                                        public void onRewardedVideoAdOpened() {

                                        }

                                        @Override
                                        public void onRewardedVideoStarted() {

                                        }

                                        @Override
                                        public void onRewardedVideoAdClosed() {

                                            // Unlike the branch below 50, closing a video here
                                            // never shows another one; it only starts the next
                                            // load.
                                            requestVideo();
                                        }

                                        @Override
                                        public void onRewarded(RewardItem rewardItem) {
                                            if (mDialog.isShowing()) {
                                                mDialog.dismiss();
                                                StaticData.isTimerRunning = false;
                                            }
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onRewardedVideoAdLeftApplication() {
                                        }

                                        @Override
                                        public void onRewardedVideoAdFailedToLoad(int i) {

                                        }

                                        @Override
                                        public void onRewardedVideoCompleted() {
                                            if (mDialog.isShowing()) {
                                                mDialog.dismiss();
                                                StaticData.isTimerRunning = false;
                                            }
                                            startActivity(intent);
                                        }
                                    });

                                }
                            }


                        } else {
                            // Non-choice stories open StoryChatActivity with the same extras, the
                            // same position bookkeeping and the same ad flow as the choice branch.
                            myLocale = new Locale(lang);
                            Resources res = getResources();
                            DisplayMetrics dm = res.getDisplayMetrics();
                            Configuration conf = res.getConfiguration();
                            conf.locale = myLocale;
                            res.updateConfiguration(conf, dm);
                            Intent intent = new Intent(StoryListActivity.this, StoryChatActivity.class);
                            intent.putExtra("storyid", storyArrayList.get(position).getStoryId());
                            intent.putExtra("storyPath", storyArrayList.get(position).getStoryPath());
                            intent.putExtra("imgindex", storyArrayList.get(position).getStoryBackgroundImage());
                            intent.putExtra("storyname", storyArrayList.get(position).getStoryTitle());
                            intent.putExtra("storydesc", storyArrayList.get(position).getStoryDescription());
                            intent.putExtra("storycategory", storyArrayList.get(position).getStoryCategory());
                            intent.putExtra("storylanguage", language);
                            StaticData.click_story_postion = position;


                            if (storyArrayList.get(position).getStoryProgress() < 50) {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    requestVideo();
                                    mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                                        @Override
                                        public void onRewardedVideoAdLoaded() {
                                            requestVideo();

                                        }

                                        @Override
                                        public void onRewardedVideoAdOpened() {

                                        }

                                        @Override
                                        public void onRewardedVideoStarted() {

                                        }

                                        @Override
                                        public void onRewardedVideoAdClosed() {
                                            requestVideo();


                                        }

                                        @Override
                                        public void onRewarded(RewardItem rewardItem) {
                                            if (mDialog.isShowing()) {
                                                mDialog.dismiss();
                                                StaticData.isTimerRunning = false;
                                            }
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onRewardedVideoAdLeftApplication() {
                                        }

                                        @Override
                                        public void onRewardedVideoAdFailedToLoad(int i) {

                                        }

                                        @Override
                                        public void onRewardedVideoCompleted() {
                                            if (mDialog.isShowing()) {
                                                mDialog.dismiss();
                                                StaticData.isTimerRunning = false;
                                            }
                                            startActivity(intent);
                                        }
                                    });

                                } else {
                                    if (mInterstitialAd.isLoaded()) {
                                        mInterstitialAd.show();
                                        mInterstitialAd.setAdListener(new AdListener() {
                                            @Override
                                            public void onAdClosed() {
                                                super.onAdClosed();
                                                if (mDialog.isShowing()) {
                                                    mDialog.dismiss();
                                                    StaticData.isTimerRunning = false;
                                                    takeAreview();
                                                }

                                                startActivity(intent);
                                                requestInterstitial();

                                            }

                                            @Override
                                            public void onAdFailedToLoad(int i) {
                                                super.onAdFailedToLoad(i);
                                                requestInterstitial();
                                            }

                                            @Override
                                            public void onAdLeftApplication() {
                                                super.onAdLeftApplication();
                                            }

                                            @Override
                                            public void onAdOpened() {
                                                super.onAdOpened();
                                            }

                                            @Override
                                            public void onAdLoaded() {
                                                super.onAdLoaded();
                                            }

                                            @Override
                                            public void onAdClicked() {
                                                super.onAdClicked();
                                            }

                                            @Override
                                            public void onAdImpression() {
                                                super.onAdImpression();
                                            }
                                        });

                                    }
                                }

                            } else {
                                if (mRewardedVideoAd.isLoaded()) {
                                    mRewardedVideoAd.show();
                                    requestVideo();
                                    mRewardedVideoAd.setRewardedVideoAdListener(new RewardedVideoAdListener() {
                                        @Override
                                        public void onRewardedVideoAdLoaded() {
                                            requestVideo();

                                        }

                                        @Override
                                        public void onRewardedVideoAdOpened() {

                                        }

                                        @Override
                                        public void onRewardedVideoStarted() {

                                        }

                                        @Override
                                        public void onRewardedVideoAdClosed() {

                                            // In this branch, closing a video shows another loaded
                                            // one if it is ready, and otherwise starts loading
                                            // one.
                                            if (mRewardedVideoAd.isLoaded()) {
                                                mRewardedVideoAd.show();
                                                requestVideo();
                                            } else {
                                                requestVideo();
                                            }
                                        }

                                        @Override
                                        public void onRewarded(RewardItem rewardItem) {
                                            if (mDialog.isShowing()) {
                                                mDialog.dismiss();
                                                StaticData.isTimerRunning = false;
                                            }
                                            startActivity(intent);

                                        }

                                        @Override
                                        public void onRewardedVideoAdLeftApplication() {
                                        }

                                        @Override
                                        public void onRewardedVideoAdFailedToLoad(int i) {

                                        }

                                        @Override
                                        public void onRewardedVideoCompleted() {
                                            if (mDialog.isShowing()) {
                                                mDialog.dismiss();
                                                StaticData.isTimerRunning = false;
                                            }
                                            startActivity(intent);
                                        }
                                    });
                                }
                            }

                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "Something wrong, Please restart the app. ", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Something wrong, Please restart the app ", Toast.LENGTH_SHORT).show();
                }
            }
        });


    }



    /**
     * Shows the review dialog and binds its three controls again on every call, which replaces any
     * earlier listeners. Both the like and dislike buttons open the store page. The market scheme
     * needs a store app, and when no activity handles it the ActivityNotFoundException sends the
     * same page to a browser over https. Later only closes the dialog.
     */
    public void takeAreview() {
        reviewDialag.show();
        btnIHate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewDialag.dismiss();

                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "chatstoriesro.timibz.com")));
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "chatstoriesro.timibz.com"));
                    startActivity(intent);
                }
            }
        });
        btnILike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewDialag.dismiss();
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + "chatstoriesro.timibz.com")));
                } catch (ActivityNotFoundException anfe) {
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + "chatstoriesro.timibz.com"));
                    startActivity(intent);
                }
            }
        });
        textLater.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                reviewDialag.dismiss();
            }
        });

    }

    /**
     * Starts or restarts the shared countdown from StaticData.mTimeLeftInMillis rather than from
     * the full four minutes. A dialog reopened after an earlier run therefore resumes the
     * remaining time. Any timer already stored in StaticData is cancelled first, so only one timer
     * ticks and updates the dialog. EndTime records when the run should end; for example, 95000 ms
     * left gives now plus 95 seconds.
     */
    private void startCounter() {

        StaticData.EndTime = System.currentTimeMillis() + StaticData.mTimeLeftInMillis;
        if (StaticData.mCountDownTimer != null) {
            StaticData.mCountDownTimer.cancel();
        }
        Log.d("IN STARTCOUNTER", "===================================================IN START COUNTER");
        // Ticks every 1000 ms. Each tick writes the remaining time back into StaticData, and that
        // is what lets the next startCounter continue from it.
        StaticData.mCountDownTimer = new CountDownTimer(StaticData.mTimeLeftInMillis, 1000) {
            @Override
            public void onTick(long l) {
                StaticData.mTimeLeftInMillis = l;
                updateTimeinDialog();
                Log.d("TIMER++++++", "============================================TIMER RUNNNNNNNNNNING");
            }

            @Override
            public void onFinish() {
                // Before anything else, finishing marks the countdown as stopped and restores the
                // full four minutes for the next run.
                StaticData.isTimerRunning = false;
                StaticData.mTimeLeftInMillis = START_TIME_IN_MILlIS;

                // The story opens only if the wait dialog is still up, which means no ad handler
                // has already dismissed it and started the chat. The story is taken from pos, the
                // last tapped row.
                if (mDialog != null) {
                    if (mDialog.isShowing()) {
                        clickedstoryid = storyArrayList.get(pos).getStoryId();
                        mDialog.dismiss();

                        if (storyArrayList != null) {

                            // Like isShowAd, this branches on the storyType field and not on the
                            // stored story's own type.
                            if (storyType.equals("choice")) {
                                myLocale = new Locale(lang);
                                Resources res = getResources();
                                DisplayMetrics dm = res.getDisplayMetrics();
                                Configuration conf = res.getConfiguration();
                                conf.locale = myLocale;
                                res.updateConfiguration(conf, dm);
                                Intent intent = new Intent(StoryListActivity.this, ChoiceStoryChatActivity.class);

                                intent.putExtra("storyid", storyArrayList.get(pos).getStoryId());
                                intent.putExtra("storyPath", storyArrayList.get(pos).getStoryPath());
                                intent.putExtra("imgindex", storyArrayList.get(pos).getStoryBackgroundImage());
                                intent.putExtra("storyname", storyArrayList.get(pos).getStoryTitle());
                                intent.putExtra("storydesc", storyArrayList.get(pos).getStoryDescription());
                                intent.putExtra("storycategory", storyArrayList.get(pos).getStoryCategory());
                                intent.putExtra("storylanguage", language);

                                startActivity(intent);
                            } else {
                                myLocale = new Locale(lang);
                                Resources res = getResources();
                                DisplayMetrics dm = res.getDisplayMetrics();
                                Configuration conf = res.getConfiguration();
                                conf.locale = myLocale;
                                res.updateConfiguration(conf, dm);
                                Intent intent = new Intent(StoryListActivity.this, StoryChatActivity.class);
                                intent.putExtra("storyid", storyArrayList.get(pos).getStoryId());
                                intent.putExtra("storyPath", storyArrayList.get(pos).getStoryPath());
                                intent.putExtra("imgindex", storyArrayList.get(pos).getStoryBackgroundImage());
                                intent.putExtra("storyname", storyArrayList.get(pos).getStoryTitle());
                                intent.putExtra("storydesc", storyArrayList.get(pos).getStoryDescription());
                                intent.putExtra("storycategory", storyArrayList.get(pos).getStoryCategory());
                                intent.putExtra("storylanguage", language);

                                startActivity(intent);
                            }
                        }

                    }
                }

                // Whether or not a story opened, the read counter in the count file is reset to
                // zero and saved asynchronously with apply.
                readCount = 0;
                SharedPreferences.Editor editor = readCounterSharedPref.edit();
                editor.putInt("total_count", (readCount));
                editor.apply();
                Log.d("TIMER CANCELLED", "==============================TIMER CANCELLED");

            }
        }.start();
    }

    /**
     * Splits the remaining milliseconds into whole minutes and seconds and drops any fraction of a
     * second. 240000 ms is 240 s, shown as 04:00. 125500 ms is 125 s, which is 2 minutes and 5
     * seconds, shown as 02:05.
     */
    private void updateTimeinDialog() {
        int minute = (int) (StaticData.mTimeLeftInMillis / 1000) / 60;
        int second = (int) (StaticData.mTimeLeftInMillis / 1000) % 60;
        String timeLeftFormatted = String.format(Locale.getDefault(), "%02d:%02d",
                minute, second);
        btnTime.setText(timeLeftFormatted);
    }

    /**
     * Walks the list from index 1 to the last index, so the story at index 0 is neither recorded
     * nor checked. For each story it appends the raw progress to storyProgess and converts it to a
     * percentage. While locked is true, a story at 2 or below stores locked under the TinyDB key
     * locked; the first story above 2 stores Unlocked and stops further writes. Example:
     * percentages 0, 5 and 1 at indices 1 to 3 write locked, then Unlocked, then nothing. With
     * fewer than two stories the key keeps its earlier value.
     */
    void getProgressOfAllStories() {
        int i = 1;
        while (i <= storyArrayList.size() - 1) {
            // Raw progress is the value stored under id + treadmsg, the same key onResume reads
            // after a chat.
            int storyProgress = tinyDB.getInt(storyArrayList.get(i).getStoryId() + "treadmsg");
            storyProgess.add(storyProgress);
            int calculatedProgress = calculateProgress(storyProgress, storyArrayList.get(i).getStoryId());
            if (locked) {
                if (calculatedProgress <= 2) {
                    tinyDB.putString("locked", "locked");
                } else {
                    tinyDB.putString("locked", "Unlocked");
                    locked = false;
                }

            }
            i++;
        }
    }

    /**
     * Turns a stored message index into a rounded percentage of the story's chat count. The count
     * is read from TinyDB under id + _chatcount and kept in chat_count. Example: pr 9 with a chat
     * count of 20 becomes 10, and 10 / 20 × 100 = 50. With a chat count of 0, a pr of 0 gives NaN,
     * which Math.round turns into 0. A positive pr gives infinity, which rounds to Long.MAX_VALUE,
     * and the int cast turns that into -1.
     */
    public int calculateProgress(int pr, int story_id) {
        int progress;
        chat_count = tinyDB.getInt(story_id + "_chatcount");
        // A positive value is raised by one before dividing, while zero stays zero, so an
        // unstarted story reports 0 percent.
        pr = pr > 0 ? pr + 1 : pr;
        progress = (int) Math.round(((double) pr / (double) chat_count) * 100.0);
        return progress;
    }


    /**
     * Relabels the language menu in the given code. It expects po, not pt, because onCreate calls
     * it before the rewrite. Unknown codes, pt included, get the English labels.
     */
    public void localizeLanguageSelection(String selectedlangn) {
        switch (selectedlangn) {
            case "en":
                chooseLanguage.setText(R.string.en_choose_language);
                langEnglih.setText(R.string.en_english);
                langSpanish.setText(R.string.en_spanish);
                langPortuguese.setText(R.string.en_portuguese);
                LangRomanian.setText(R.string.en_romanian);
                langHindi.setText(R.string.en_hindi);
                break;
            case "es":
                chooseLanguage.setText(R.string.es_choose_language);
                langEnglih.setText(R.string.es_english);
                langSpanish.setText(R.string.es_spanish);
                langPortuguese.setText(R.string.es_portuguese);
                LangRomanian.setText(R.string.es_romanian);
                langHindi.setText(R.string.es_hindi);
                break;
            case "ro":
                chooseLanguage.setText(R.string.ro_choose_language);
                langEnglih.setText(R.string.ro_english);
                langSpanish.setText(R.string.ro_spanish);
                langPortuguese.setText(R.string.ro_portuguese);
                LangRomanian.setText(R.string.ro_romanian);
                langHindi.setText(R.string.ro_hindi);
                break;
            case "po":
                chooseLanguage.setText(R.string.po_choose_language);
                langEnglih.setText(R.string.po_english);
                langSpanish.setText(R.string.po_spanish);
                langPortuguese.setText(R.string.po_portuguese);
                LangRomanian.setText(R.string.po_romanian);
                langHindi.setText(R.string.po_hindi);
                break;
            case "hi":
                chooseLanguage.setText(R.string.hi_choose_language);
                langEnglih.setText(R.string.hi_english);
                langSpanish.setText(R.string.hi_spanish);
                langPortuguese.setText(R.string.hi_portuguese);
                LangRomanian.setText(R.string.hi_romanian);
                langHindi.setText(R.string.hi_hindi);
                break;
            default:
                chooseLanguage.setText(R.string.en_choose_language);
                langEnglih.setText(R.string.en_english);
                langSpanish.setText(R.string.en_spanish);
                langPortuguese.setText(R.string.en_portuguese);
                LangRomanian.setText(R.string.en_romanian);
                langHindi.setText(R.string.en_hindi);
        }
    }

    // every asset entry is treated as a story file
    private boolean listAssetFiles(String path) {
        return true;
    }

    //an async task to fetch data
    public class ListPath extends AsyncTask < String, Void, String > implements CustomAdapterStoriesListview.OnStoryClickListener {
        ProgressDialog pdLoading = new ProgressDialog(StoryListActivity.this);

        @Override
        protected void onPostExecute(String s) {
            // The activity may have been destroyed while the files were being read. In that case
            // its views and dialog are left untouched.
            if (isDestroyed()) {
                return;
            }
            myProgressDialog.cancel();
            sizeofarray = storyArrayList.size();


            // Sorting uses Story's own ordering and happens before the adapter exists. The
            // positions passed to onStoryClick therefore index the sorted list.
            Collections.sort(storyArrayList);
            adapter = new CustomAdapterStoriesListview(storyArrayList, getApplicationContext(), this);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            storiesListRecyclerView.setLayoutManager(layoutManager);
            storiesListRecyclerView.setAdapter(adapter);

            // Runs after sorting, so the index 0 that the scan skips is the first story in sorted
            // order.
            getProgressOfAllStories();

            super.onPostExecute(s);
        }

        @Override
        protected void onPreExecute() {
            pdLoading.setCancelable(false);
            // Shows the non-cancelable loading GIF dialog until onPostExecute cancels it.
            myProgressDialog.show();
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String...
                strings) {
            try {
                // get all the file list from asset and store them to fileList array

                String fileList[] = getAssets().list(path);

                // An empty folder adds nothing, and the list stays empty; onResume treats that as
                // not loaded.
                if (fileList.length > 0) {
                    for (String file: fileList) {
                        if (listAssetFiles(path + "/" + file)) {
                            // pathname is a field, so after the loop it holds the last file
                            // opened. Each Story gets the value current at its own file through
                            // setStoryPath.
                            pathname = path + "/" + file;
                            BufferedReader reader = null;
                            try {
                                reader = new BufferedReader(
                                        new InputStreamReader(getAssets().open(pathname)));
                                String mLine;
                                // Every line is tested against every tag. A tag counts only when
                                // the split yields exactly two parts. For a line like <title>Night
                                // Call</title>, the first split gives an empty string and Night
                                // Call</title>, and the second split keeps Night Call. A line with
                                // the tag twice, or with nothing after the opening tag, yields a
                                // different length and is ignored, because trailing empty parts
                                // are dropped.
                                while ((mLine = reader.readLine()) != null) {
                                    //process line

                                    String NewTitle[] = mLine.split("<type>");
                                    if (NewTitle.length == 2) {
                                        String StoryTypecut[] = NewTitle[1].split("</type>");
                                        // The type is trimmed and lowercased, so the equals checks
                                        // against choice match regardless of spacing or case in
                                        // the file.
                                        storyType = StoryTypecut[0].trim().toLowerCase();
                                    }

                                    String NewTitle1[] = mLine.split("<storyid>");
                                    if (NewTitle1.length == 2) {
                                        String StoryIdcut[] = NewTitle1[1].split("</storyid>");
                                        // The id is not trimmed, so the text between the tags must
                                        // contain digits only. Otherwise parseInt throws
                                        // NumberFormatException, which the IOException handlers
                                        // here do not catch.
                                        storyID = Integer.parseInt(StoryIdcut[0]);
                                    }

                                    String NewTitle2[] = mLine.split("<title>");
                                    if (NewTitle2.length == 2) {
                                        String StoryNamecut[] = NewTitle2[1].split("</title>");
                                        title = StoryNamecut[0];

                                    }
                                    String NewTitle3[] = mLine.split("<language>");
                                    if (NewTitle3.length == 2) {
                                        String StoryLangcut[] = NewTitle3[1].split("</language>");
                                        language = StoryLangcut[0];

                                    }
                                    String NewTitle4[] = mLine.split("<category>");
                                    if (NewTitle4.length == 2) {
                                        String StoryCategorycut[] = NewTitle4[1].split("</category>");
                                        // Trimmed so it can be compared exactly with the category
                                        // name from the intent.
                                        category = StoryCategorycut[0].trim();

                                    }
                                    String NewTitle5[] = mLine.split("<description>");
                                    if (NewTitle5.length == 2) {
                                        String StoryDesccut[] = NewTitle5[1].split("</description>");
                                        description = StoryDesccut[0];

                                    }
                                } // E_O while

                                // init the story class with paramters
                                Story story = new Story();
                                // Files from other categories are read to the end and then
                                // dropped. category must have been set by this file or by an
                                // earlier one, because equals called on a null category would
                                // throw.
                                if (category.equals(clickcategoryName)) {
                                    story.setStorytype(storyType);
                                    // Progress is read at load time from the same id + treadmsg
                                    // key that onResume later refreshes.
                                    story.setStoryProgress(tinyDB.getInt(storyID + "treadmsg"));
                                    story.setStoryPath(pathname);
                                    story.setStoryBackgroundImage(storyID);

                                    // if stor id is equal to 206 and selcetd language in hindi change the main image to 229

                                    if (storyID == 206 && lang.equals("hi")) {
                                        story.setStoryMainImage(229);
                                    } else {
                                        story.setStoryMainImage(storyID);
                                    }
                                    story.setStoryFullScreenImage(0);
                                    story.setStoryLikeDislike(tinyDB.getString(storyID + "like"));
                                    story.setStoryId(storyID);
                                    story.setStoryTitle(title);
                                    story.setStoryCategory(category);
                                    story.setStoryLanguage(language);
                                    story.setStoryDescription(description);
                                    storyArrayList.add(story);
                                }
                            } catch (final IOException ex) {
                                // A toast needs the UI thread; this runs on the task's thread.
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Toast.makeText(StoryListActivity.this, ex.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                });
                            } finally {
                                if (reader != null) {
                                    try {
                                        reader.close();
                                    } catch (IOException e) {
                                        Toast.makeText(StoryListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                                    }
                                }
                            }
                        }
                    } // E_O_for
                } // e_O_if fileList
            } // E_O_Big_try
            catch (IOException e) {
                Toast.makeText(StoryListActivity.this, e.getMessage(), Toast.LENGTH_SHORT).show();
            }

            return null;
        }

        /**
         * Hides the language menu, records the row in pos and opens the story. Only choice stories
         * check the persisted lock flag that getProgressOfAllStories writes. When the flag reads
         * locked, a toast, a sound and a dialog with three asset GIFs appear instead of the chat.
         * Other stories, and choice stories when the flag is unlocked, start their chat directly,
         * with no ad and no countdown, after the resource locale and
         * StaticData.click_story_postion are set.
         */
        @Override
        public void onStoryClick(View v, int position) {
            languageLayout.setVisibility(View.GONE);
            closeLanguageLayout.setVisibility(View.GONE);
            pos = position;
            if (position >= 0) {
                clickedstoryid = storyArrayList.get(position).getStoryId();

                if (storyArrayList != null) {

                    // Unlike isShowAd and the countdown's onFinish, the type here comes from the
                    // tapped story itself.
                    if (storyArrayList.get(position).getStorytype().equals("choice")) {


                        if (tinyDB.getString("locked").equals("locked")) {
                            Toast.makeText(StoryListActivity.this, "Locked", Toast.LENGTH_LONG).show();
                            AlertDialog.Builder builder = new AlertDialog.Builder(StoryListActivity.this);
                            ViewGroup viewGroup = findViewById(android.R.id.content);
                            View dialogView = LayoutInflater.from(StoryListActivity.this).inflate(R.layout.alertdialog, viewGroup, false);
                            TextView dialogText = dialogView.findViewById(R.id.dialogtext);
                            // A new MediaPlayer is created on every tap of a locked story and
                            // released once its sound has played.
                            MediaPlayer player = MediaPlayer.create(StoryListActivity.this, R.raw.locked_sound);
                            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    mp.release();
                                }
                            });
                            player.start();

                            // The message follows lang. No case handles po, since it was rewritten
                            // to pt, and an unknown code leaves the layout's own text.
                            if (lang.equals("en")) {
                                dialogText.setText(getResources().getString(R.string.locked_story_en));
                            } else if (lang.equals("es")) {
                                dialogText.setText(getResources().getString(R.string.locked_story_es));
                            } else if (lang.equals("ro")) {
                                dialogText.setText(getResources().getString(R.string.locked_story_ro));
                            } else if (lang.equals("pt")) {
                                dialogText.setText(getResources().getString(R.string.locked_story_po));
                            } else if (lang.equals("hi")) {
                                dialogText.setText(getResources().getString(R.string.locked_story_hi));
                            }

                            ImageView imageView1 = dialogView.findViewById(R.id.img1);
                            ImageView imageView2 = dialogView.findViewById(R.id.img2);
                            ImageView imageView3 = dialogView.findViewById(R.id.img3);

                            // If any of the three GIFs fails to open, the method returns before
                            // the dialog is built; the toast and the sound have already started by
                            // then.
                            try {
                                GifDrawable GifFromAssets1 = new GifDrawable(getAssets(), "gif1.gif");
                                GifDrawable GifFromAssets2 = new GifDrawable(getAssets(), "gif2.gif");
                                GifDrawable GifFromAssets3 = new GifDrawable(getAssets(), "gif3.gif");
                                imageView1.setImageDrawable(GifFromAssets1);
                                imageView2.setImageDrawable(GifFromAssets2);
                                imageView3.setImageDrawable(GifFromAssets3);

                            } catch (IOException e) {
                                return;
                            }

                            builder.setView(dialogView);
                            AlertDialog dialog = builder.create();
                            dialog.show();

                        } else {

                            myLocale = new Locale(lang);
                            Resources res = getResources();
                            DisplayMetrics dm = res.getDisplayMetrics();
                            Configuration conf = res.getConfiguration();
                            conf.locale = myLocale;
                            res.updateConfiguration(conf, dm);
                            Intent intent = new Intent(StoryListActivity.this, ChoiceStoryChatActivity.class);

                            // pos equals position here, because it was set at the top of this
                            // method.
                            intent.putExtra("storyid", storyArrayList.get(pos).getStoryId());
                            intent.putExtra("storyPath", storyArrayList.get(pos).getStoryPath());
                            intent.putExtra("imgindex", storyArrayList.get(pos).getStoryBackgroundImage());
                            intent.putExtra("storyname", storyArrayList.get(pos).getStoryTitle());
                            intent.putExtra("storydesc", storyArrayList.get(pos).getStoryDescription());
                            intent.putExtra("storycategory", storyArrayList.get(pos).getStoryCategory());
                            intent.putExtra("storylanguage", language);
                            StaticData.click_story_postion = position;

                            startActivity(intent);

                        }

                    } else {
                        myLocale = new Locale(lang);
                        Resources res = getResources();
                        DisplayMetrics dm = res.getDisplayMetrics();
                        Configuration conf = res.getConfiguration();
                        conf.locale = myLocale;
                        res.updateConfiguration(conf, dm);
                        Intent intent = new Intent(StoryListActivity.this, StoryChatActivity.class);
                        intent.putExtra("storyid", storyArrayList.get(pos).getStoryId());
                        intent.putExtra("storyPath", storyArrayList.get(pos).getStoryPath());
                        intent.putExtra("imgindex", storyArrayList.get(pos).getStoryBackgroundImage());
                        intent.putExtra("storyname", storyArrayList.get(pos).getStoryTitle());
                        intent.putExtra("storydesc", storyArrayList.get(pos).getStoryDescription());
                        intent.putExtra("storycategory", storyArrayList.get(pos).getStoryCategory());
                        intent.putExtra("storylanguage", language);

                        StaticData.click_story_postion = position;

                        startActivity(intent);

                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Something wrong, Please restart the app. ", Toast.LENGTH_SHORT).show();
                }
            } else {
                Toast.makeText(getApplicationContext(), "Something wrong, Please restart the app ", Toast.LENGTH_SHORT).show();
            }

        }


    }

    /**
     * Handles only the sign-in result from startSignInIntent, which arrives under code 10. On
     * success the account is read into a local only; showLeaderboard and submitLeaderboardScore
     * later obtain it through getLastSignedInAccount. On failure a dialog shows the status
     * message, or Couldn't Sign In when the message is empty or null.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        if (requestCode == 10) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(intent);

            if (result.isSuccess()) {
                // The signed in account is stored in the result.
                GoogleSignInAccount signedInAccount = result.getSignInAccount();
            } else {
                String message = result.getStatus().getStatusMessage();
                if (message == null || message.isEmpty()) {
                    message = "Couldn't Sign In";
                }
                new AlertDialog.Builder(this).setMessage(message)
                        .setNeutralButton(android.R.string.ok, null).show();
            }
        }
    }

    /**
     * Starts the Play Games sign-in screen with the default games options. Its result returns to
     * onActivityResult under request code 10.
     */
    private void startSignInIntent() {
        GoogleSignInClient signInClient = GoogleSignIn.getClient(this,GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN);
        Intent intent = signInClient.getSignInIntent();
        startActivityForResult(intent, 10);
    }

    /**
     * Adds a score of 1 to the leaderboard named by leaderboard_stories_read, for the last
     * signed-in account.
     */
    private void submitLeaderboardScore() {
        LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(this,GoogleSignIn.getLastSignedInAccount(this));
        leaderboardsClient.submitScore(getString(R.string.leaderboard_stories_read), 1);
    }

    /**
     * With a signed-in account, it fetches the leaderboard screen's intent asynchronously and
     * starts it only on success. No failure listener is attached, so a failed fetch shows nothing.
     * Without an account it offers sign-in.
     */
    private void showLeaderboard() {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(this);
        if (account != null) {
            LeaderboardsClient leaderboardsClient = Games.getLeaderboardsClient(this,account);
            leaderboardsClient.getLeaderboardIntent(getString(R.string.leaderboard_stories_read))
                    .addOnSuccessListener((intent) -> {
                        startActivityForResult(intent, RC_LEADERBOARD_UI);
                    });

        } else {
            createAskLoginDialog();
        }
    }

    /**
     * Yes restarts the sign-in flow, whose result again arrives under code 10, and No just closes
     * the dialog. The prompt text is fixed English regardless of lang.
     */
    private void createAskLoginDialog(){
        androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(this);
        builder.setMessage("You are not logged in with google play account. Do you want to login?");
        builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                startSignInIntent();
            }
        });
        builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.dismiss();
            }
        });

        androidx.appcompat.app.AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }
}
