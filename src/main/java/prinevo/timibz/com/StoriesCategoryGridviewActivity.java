/*
 * Shows the story categories for the chosen language and lets the user pick a language and open a
 * category. onCreate reads the saved language from the "MyPref" preferences, shows a language
 * overlay when none is saved, seeds the story database once, and starts GetPath. GetPath reads one
 * category per line from an asset file into categories, then builds the adapter and plays the
 * intro sound. A tap on a row opens StoryListActivity with the language settings as extras.
 * onCreate also requests ad consent status and loads a consent form that is shown until the user
 * has closed it once.
 */
package prinevo.timibz.com;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.MediaPlayer;
import android.os.AsyncTask;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import prinevo.timibz.com.Database.DbHelper;
import prinevo.timibz.com.Models.RecyclerTouchListener;
import prinevo.timibz.com.Models.StaticData;
import prinevo.timibz.com.Models.StoryCategory;

import com.bumptech.glide.Glide;
import com.google.ads.consent.ConsentForm;
import com.google.ads.consent.ConsentFormListener;
import com.google.ads.consent.ConsentInfoUpdateListener;
import com.google.ads.consent.ConsentInformation;
import com.google.ads.consent.ConsentStatus;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Each language button saves its settings and restarts this activity, so every language change
 * goes through a fresh onCreate that reloads the category file.
 */
public class StoriesCategoryGridviewActivity extends AppCompatActivity {

    private RecyclerView storiesCategroyRecycler;
    private CustomAdpaterStoresGridView adapter;
    /**
     * Filled by GetPath on a background thread, then handed to the adapter and read by the row
     * click handler; row positions index straight into it.
     */
    private ArrayList<StoryCategory> categories;
    ProgressDialog progressDialog;
    /**
     * Holds the launching intent; settings are read from pref, not from these extras.
     */
    private Intent sharedIntent;
    HashMap<String, Integer> category;
    /**
     * The "MyPref" file holds the keys LanguagePath, selectedLanguage, LanguagePathfilenmae and
     * pathstory; editor writes to the same file.
     */
    private SharedPreferences pref;
    SharedPreferences.Editor editor;
    String pathfile;
    /**
     * path is null until a language has been saved, and it is only assigned in onCreate;
     * selectedlang falls back to "en" and is passed to the adapter.
     */
    String pathname, selectedlang, path;
    /**
     * Prepared in onCreate but only started in onPostExecute, after the list is on screen.
     */
    private MediaPlayer mediaPlayer;
    /**
     * Full-width dialog showing an animated GIF, used while categories load and while a tap is
     * handled.
     */
    Dialog myProgressDialog;
    ImageView newLoading, closeLanguageView;
    Button langEnglih, langHindi, langSpanish, LangRomanian, langPortuguese;
    LinearLayout languageLayout;
    /**
     * Kept as a field so the form listener can call show() on it once loading finishes.
     */
    ConsentForm form;
    /**
     * The "consent" file holds "done", set once the form has been closed, and "consent", written
     * from the chosen status.
     */
    SharedPreferences consentpref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stories_category_gridview);
        mediaPlayer = MediaPlayer.create(this,R.raw.intro_stories);
        closeLanguageView = findViewById(R.id.close_language_view);
        languageLayout = findViewById(R.id.languageView);
        langEnglih = findViewById(R.id.language_english);
        langHindi = findViewById(R.id.language_hindi);
        langSpanish = findViewById(R.id.language_spanish);
        LangRomanian = findViewById(R.id.language_romanian);
        langPortuguese = findViewById(R.id.language_portuguese);
        // Turns on automatic Firebase Messaging token generation; the setting persists across app
        // restarts.
        FirebaseMessaging.getInstance().setAutoInitEnabled(true);
        pref = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
        editor = pref.edit();
        // A null here means the user has never picked a language, which drives the overlay below
        // and the click branch further down.
        path = pref.getString("LanguagePath", null);
        selectedlang = pref.getString("selectedLanguage", "en");
        // Hides the overlay without saving anything, so path stays null and a later row tap shows
        // the overlay again.
        closeLanguageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languageLayout.setVisibility(View.GONE);
                closeLanguageView.setVisibility(View.GONE);
            }
        });
        // First run: show the language overlay over the category list, which meanwhile loads the
        // English file chosen below.
        if (path == null) {

            languageLayout.setVisibility(View.VISIBLE);
            closeLanguageView.setVisibility(View.VISIBLE);
            langEnglih.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    // Each language handler follows the same order: write four keys, commit, copy
                    // them into extras, start a new instance of this activity, then finish this
                    // one.
                    Intent mainIntent = new Intent(StoriesCategoryGridviewActivity.this, StoriesCategoryGridviewActivity.class);
                    editor.putString("LanguagePath", "English");
                    editor.putString("selectedLanguage", "en");
                    editor.putString("LanguagePathfilenmae", "English/category_story_en.txt");
                    editor.putString("pathstory", "English/stories");
                    // commit writes synchronously, so the values are stored before this instance
                    // finishes and the new onCreate reads them.
                    editor.commit();
                    mainIntent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                    mainIntent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                    mainIntent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                    mainIntent.putExtra("pathstory", pref.getString("pathstory", null));
                    StoriesCategoryGridviewActivity.this.startActivity(mainIntent);
                    finish();
                }

            });
            // Hindi example: LanguagePath "Hindi", code "hi", category file
            // "Hindi/category_story_hi.txt", story folder "Hindi/stories".
            langHindi.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    Intent mainIntent = new Intent(StoriesCategoryGridviewActivity.this, StoriesCategoryGridviewActivity.class);
                    editor.putString("LanguagePath", "Hindi");
                    editor.putString("selectedLanguage", "hi");
                    editor.putString("LanguagePathfilenmae", "Hindi/category_story_hi.txt");
                    editor.putString("pathstory", "Hindi/stories");
                    editor.commit();
                    mainIntent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                    mainIntent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                    mainIntent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                    mainIntent.putExtra("pathstory", pref.getString("pathstory", null));
                    StoriesCategoryGridviewActivity.this.startActivity(mainIntent);
                    finish();

                }
            });
            langSpanish.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    Intent mainIntent = new Intent(StoriesCategoryGridviewActivity.this, StoriesCategoryGridviewActivity.class);
                    editor.putString("LanguagePath", "Spanish");
                    editor.putString("selectedLanguage", "es");
                    editor.putString("LanguagePathfilenmae", "Spanish/category_story_en.txt");
                    editor.putString("pathstory", "Spanish/stories");
                    editor.commit();
                    mainIntent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                    mainIntent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                    mainIntent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                    mainIntent.putExtra("pathstory", pref.getString("pathstory", null));
                    StoriesCategoryGridviewActivity.this.startActivity(mainIntent);
                    finish();
                }
            });
            LangRomanian.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    Intent mainIntent = new Intent(StoriesCategoryGridviewActivity.this, StoriesCategoryGridviewActivity.class);
                    editor.putString("LanguagePath", "Romanian");
                    editor.putString("selectedLanguage", "ro");
                    editor.putString("LanguagePathfilenmae", "Romanian/category_story_en.txt");
                    editor.putString("pathstory", "Romanian/stories");
                    editor.commit();
                    mainIntent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                    mainIntent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                    mainIntent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                    mainIntent.putExtra("pathstory", pref.getString("pathstory", null));
                    StoriesCategoryGridviewActivity.this.startActivity(mainIntent);
                    finish();

                }
            });
            // The Portuguese handler is set only here; the click branch further down leaves this
            // listener in place.
            langPortuguese.setOnClickListener(new View.OnClickListener() {
                public void onClick(View arg0) {
                    Intent mainIntent = new Intent(StoriesCategoryGridviewActivity.this, StoriesCategoryGridviewActivity.class);
                    editor.putString("LanguagePath", "Portuguese");
                    editor.putString("selectedLanguage", "po");
                    editor.putString("LanguagePathfilenmae", "Portuguese/category_story_po.txt");
                    editor.putString("pathstory", "Portuguese/stories");
                    editor.commit();
                    mainIntent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                    mainIntent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                    mainIntent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                    mainIntent.putExtra("pathstory", pref.getString("pathstory", null));
                    StoriesCategoryGridviewActivity.this.startActivity(mainIntent);
                    finish();

                }
            });
        }

        // Shared static state used by other screens; the fill and initialize calls run on every
        // launch of this activity.
        StaticData.dbHelper = new DbHelper(this);
        StaticData.fillChatImages();
        StaticData.fillChatSound();
        StaticData.intializeButtonImages();
        StaticData.intializeLinks();
        // A separate "sqlite_database" file records whether the stories were inserted; the flag is
        // written only after insertAllStories returns, so an exception there leaves it false and
        // the next launch retries.
        SharedPreferences sharedPreferences = getSharedPreferences("sqlite_database", MODE_PRIVATE);
        boolean tablesAlreadyExists = sharedPreferences.getBoolean("tables_already_exist", false);
        if (!tablesAlreadyExists) {
            StaticData.dbHelper.insertAllStories();
            SharedPreferences.Editor editor = sharedPreferences.edit();
            editor.putBoolean("tables_already_exist", true);
            editor.apply();
        }

        // Must exist before GetPath runs, since doInBackground adds to it without checking for
        // null.
        categories = new ArrayList<StoryCategory>();

        progressDialog = new ProgressDialog(this);
        progressDialog.setCancelable(false);
        // The GIF is loaded into the dialog's image view only if the layout provides new_loading.
        myProgressDialog = new Dialog(this, R.style.newFullWidth);
        myProgressDialog.setCancelable(false);
        myProgressDialog.setContentView(R.layout.my_progress_dialog);
        newLoading = myProgressDialog.findViewById(R.id.new_loading);
        if (newLoading != null) {
            Glide.with(this)
                    .asGif()
                    .load(R.raw.new_loading)
                    .into(newLoading);
        }
        storiesCategroyRecycler = findViewById(R.id.storiesGrid);
        sharedIntent = getIntent();

        // Without a saved language the English category file is used, so a list is always shown
        // behind the first-run overlay.
        if (pref.getString("LanguagePathfilenmae", null) != null) {
            pathname = pref.getString("LanguagePathfilenmae", null);
        } else {
            pathname = "English/category_story_en.txt";
        }
        // execute must be called on the UI thread and only once per GetPath instance; the argument
        // equals pathname.
        GetPath getPath = new GetPath();
        getPath.execute(pathname);


        // The consent status update is asynchronous; its callback reads the stored "consent" flag
        // with a default of true for personalized status and false otherwise.
        ConsentInformation consentInformation = ConsentInformation.getInstance(StoriesCategoryGridviewActivity.this);
        String[] publisherIds = {"pub-XXXXXXXXXXXXXXXX"};
        consentpref = getSharedPreferences("consent", MODE_PRIVATE);
        consentInformation.requestConsentInfoUpdate(publisherIds, new ConsentInfoUpdateListener() {
            @Override
            public void onConsentInfoUpdated(ConsentStatus consentStatus) {
                Log.d("Consent: ", String.valueOf(consentStatus));
                if (consentStatus == ConsentStatus.PERSONALIZED){
                    boolean isPreferenceChecked = consentpref.getBoolean("consent", true);
                } else {
                    boolean isPreferenceChecked = consentpref.getBoolean("consent", false);
                }
            }

            @Override
            public void onFailedToUpdateConsentInfo(String errorDescription) {

            }
        });

        // If the literal failed to parse, privacyUrl stays null and the builder receives null.
        URL privacyUrl = null;
        try {
            privacyUrl = new URL("http://stories.example/privacy-policy/");
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // The listener runs after load() below: a loaded form is shown, and a closed form stores
        // the user's choice.
        ConsentForm.Builder builder = new ConsentForm.Builder(StoriesCategoryGridviewActivity.this, privacyUrl);
        builder.withListener(new ConsentFormListener() {
            @Override
            public void onConsentFormLoaded() {
                // "done" is set when the form is closed, so after one completed choice the form is
                // loaded but not shown again.
                if (!consentpref.getBoolean("done", false)) {
                    // The form loads asynchronously and may finish after this activity is
                    // destroyed; showing a dialog then would fail, so it returns instead.
                    if (isDestroyed()) {
                        return;
                    }
                    form.show();
                }
            }

            @Override
            public void onConsentFormOpened() {
                // Consent form was displayed.
            }

            @Override
            public void onConsentFormClosed(
                    ConsentStatus consentStatus, Boolean userPrefersAdFree) {
                // Set before checking the choice, so closing the form with any outcome stops it
                // from being shown again.
                consentpref.edit().putBoolean("done", true).apply();
                if (userPrefersAdFree) {
                    Toast.makeText(StoriesCategoryGridviewActivity.this, "No Paid Version Yet", Toast.LENGTH_SHORT).show();
                }
                // Stores false for PERSONALIZED and true for NON_PERSONALIZED; any other status
                // leaves the stored value unchanged.
                if (consentStatus == ConsentStatus.PERSONALIZED) {
                    consentpref.edit().putBoolean("consent", false).apply();
                } else if (consentStatus == ConsentStatus.NON_PERSONALIZED) {
                    consentpref.edit().putBoolean("consent", true).apply();
                }
            }

            @Override
            public void onConsentFormError(String errorDescription) {
                // Consent form error.
            }
        });
        builder.withPersonalizedAdsOption();
        builder.withNonPersonalizedAdsOption();
        // form is assigned before load() so the loaded callback can call form.show().
        form = builder.build();
        form.load();

        if (StaticData.dbHelper == null) {
            StaticData.dbHelper = new DbHelper(this);

        }
        // A tap on a row passes that row's adapter position; rows exist only after onPostExecute
        // sets the adapter, so positions match entries in categories.
        storiesCategroyRecycler.addOnItemTouchListener(new RecyclerTouchListener(getApplicationContext(), storiesCategroyRecycler, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Shown on every tap; the path branches below cancel it after starting the next
                // screen or showing the overlay.
                myProgressDialog.show();
                if (position >= 0) {
                    if (categories != null) {
                        Intent intent = new Intent(StoriesCategoryGridviewActivity.this, StoryListActivity.class);
                        // The category name is the trimmed text parsed from the asset line at this
                        // position.
                        intent.putExtra("categoryname", categories.get(position).getCategoryName());
                        // Uses path as read in onCreate, so a language saved later only takes
                        // effect after the restart done by the language handlers.
                        if (path != null) {
                            intent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                            intent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                            intent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                            intent.putExtra("pathstory", pref.getString("pathstory", null));
                            startActivity(intent);
                        } else {
                            // Reached only when onCreate already set the overlay handlers; these
                            // calls replace the English, Hindi, Spanish and Romanian listeners
                            // with ones that do the same.
                            languageLayout.setVisibility(View.VISIBLE);
                            closeLanguageView.setVisibility(View.VISIBLE);
                            langEnglih.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View arg0) {
                                    Intent mainIntent = new Intent(StoriesCategoryGridviewActivity.this, StoriesCategoryGridviewActivity.class);
                                    editor.putString("LanguagePath", "English");
                                    editor.putString("selectedLanguage", "en");
                                    editor.putString("LanguagePathfilenmae", "English/category_story_en.txt");
                                    editor.putString("pathstory", "English/stories");
                                    editor.commit();
                                    mainIntent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                                    mainIntent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                                    mainIntent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                                    mainIntent.putExtra("pathstory", pref.getString("pathstory", null));
                                    StoriesCategoryGridviewActivity.this.startActivity(mainIntent);
                                    finish();
                                }

                            });
                            langHindi.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View arg0) {
                                    Intent mainIntent = new Intent(StoriesCategoryGridviewActivity.this, StoriesCategoryGridviewActivity.class);
                                    editor.putString("LanguagePath", "Hindi");
                                    editor.putString("selectedLanguage", "hi");
                                    editor.putString("LanguagePathfilenmae", "Hindi/category_story_hi.txt");
                                    editor.putString("pathstory", "Hindi/stories");
                                    editor.commit();
                                    mainIntent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                                    mainIntent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                                    mainIntent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                                    mainIntent.putExtra("pathstory", pref.getString("pathstory", null));
                                    StoriesCategoryGridviewActivity.this.startActivity(mainIntent);
                                    finish();

                                }
                            });
                            langSpanish.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View arg0) {
                                    Intent mainIntent = new Intent(StoriesCategoryGridviewActivity.this, StoriesCategoryGridviewActivity.class);
                                    editor.putString("LanguagePath", "Spanish");
                                    editor.putString("selectedLanguage", "es");
                                    editor.putString("LanguagePathfilenmae", "Spanish/category_story_en.txt");
                                    editor.putString("pathstory", "Spanish/stories");
                                    editor.commit();
                                    mainIntent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                                    mainIntent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                                    mainIntent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                                    mainIntent.putExtra("pathstory", pref.getString("pathstory", null));
                                    StoriesCategoryGridviewActivity.this.startActivity(mainIntent);
                                    finish();
                                }
                            });
                            LangRomanian.setOnClickListener(new View.OnClickListener() {
                                public void onClick(View arg0) {
                                    Intent mainIntent = new Intent(StoriesCategoryGridviewActivity.this, StoriesCategoryGridviewActivity.class);
                                    editor.putString("LanguagePath", "Romanian");
                                    editor.putString("selectedLanguage", "ro");
                                    editor.putString("LanguagePathfilenmae", "Romanian/category_story_en.txt");
                                    editor.putString("pathstory", "Romanian/stories");
                                    editor.commit();
                                    mainIntent.putExtra("LanguagePath", pref.getString("LanguagePath", null));
                                    mainIntent.putExtra("selectedLanguage", pref.getString("selectedLanguage", null));
                                    mainIntent.putExtra("LanguagePathfilenmae", pref.getString("LanguagePathfilenmae", null));
                                    mainIntent.putExtra("pathstory", pref.getString("pathstory", null));
                                    StoriesCategoryGridviewActivity.this.startActivity(mainIntent);
                                    finish();

                                }
                            });
                        }
                        // Cancelled right after startActivity or after showing the overlay, so the
                        // GIF only appears briefly.
                        myProgressDialog.cancel();

                    } else {
                        // The else branches here and below only show a toast and start nothing.
                        Toast.makeText(getApplicationContext(), "Something wrong, Please restart the app. ", Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), "Something wrong, Please restart the app ", Toast.LENGTH_SHORT).show();

                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity goes away avoids leaking its window.
        if (myProgressDialog.isShowing()) {
            myProgressDialog.cancel();
        }
        super.onDestroy();
    }

    /**
     * Loads the category list off the UI thread: onPreExecute shows the loading dialog,
     * doInBackground parses the asset file into categories, onPostExecute attaches the adapter.
     * The String result is always null and not used.
     */
    private class GetPath extends AsyncTask<String, Void, String> {

        ProgressDialog pdLoading = new ProgressDialog(StoriesCategoryGridviewActivity.this);


        @Override
        protected void onPreExecute() {
            pdLoading.setCancelable(false);
            // onPreExecute runs on the UI thread, so the dialog is visible before the file read
            // starts.
            myProgressDialog.show();

            super.onPreExecute();
        }

        @Override
        protected void onPostExecute(String result) {
            // A language button can finish this activity while the task runs; returning here
            // avoids touching its views and dialog afterwards.
            if (isDestroyed()) {
                return;
            }
            myProgressDialog.cancel();
            //this method will be running on UI thread
            adapter = new CustomAdpaterStoresGridView(getApplicationContext(), categories, selectedlang);
            // LinearLayoutManager defaults to vertical, giving one category per row.
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            storiesCategroyRecycler.setLayoutManager(layoutManager);
            storiesCategroyRecycler.setAdapter(adapter);
            // The intro sound starts only once the list has been attached.
            mediaPlayer.start();

            super.onPostExecute(result);
        }

        @Override
        protected String doInBackground(String... params) {


            // executed on non UI thread
            try {
                // Reads the field pathname, not params[0]; both hold the same value because
                // execute is called with pathname. The reader is closed once every line is read.
                BufferedReader in = new BufferedReader(new InputStreamReader(getAssets().open(pathname)));
                // counter is the category's row number in the file and becomes its image index, so
                // the first line gets 0 and the third gets 2.
                String text = "";
                int counter = 0;
                // each line holds one category name wrapped in <category>...</category>
                while ((text = in.readLine()) != null) {
                    // Example: the line "<category> Animals </category>" splits into "" and "
                    // Animals </category>"; index 1 is kept, the next split keeps " Animals ", and
                    // trim gives "Animals". Every line must contain both tags; a line without
                    // "<category>", including an empty one, splits into a single element, so index
                    // 1 throws ArrayIndexOutOfBoundsException, which the IOException handler below
                    // does not catch.
                    text = text.split("<category>")[1];
                    text = text.split("</category>")[0];
                    StoryCategory category = new StoryCategory();
                    category.setCategoryName(text.trim());
                    // Image indices follow file order, so reordering the lines in the asset
                    // changes which image each category gets.
                    category.setCategoryImageIndex(counter);
                    categories.add(category);

                    counter++;
                }
                in.close();


            } catch (IOException e) {
            }

            // On a read failure the list keeps the lines parsed before it, possibly none, and
            // onPostExecute still runs and shows them.
            return null;
        }
    }


}
