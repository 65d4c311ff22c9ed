package prinevo.timibz.com;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the about text in the locale StoryListActivity.gotoabout switched to.
 */
public class story_about extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The text comes from resources, so it follows the locale in effect when this activity is
        // created.
        setContentView(R.layout.activity_story_about);
    }
}
