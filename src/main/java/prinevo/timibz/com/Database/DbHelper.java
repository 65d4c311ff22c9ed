/*
 * Keeps the app's local SQLite store of stories, plain chat messages and choice-chat messages, and
 * seeds per-story tap and like counters in Firebase. The helper creates three tables on first open
 * and drops and recreates them whenever the schema version rises. insertAllStories then fills them
 * by running SQL lines from the raw resources named category and chat, and starts Firebase
 * listeners that write zero counters when the taps or likes node is empty. The remaining methods
 * read or update rows keyed by story id or message id: progress and like count in the story table,
 * and message lists from the chat and choice_chat tables.
 */
package prinevo.timibz.com.Database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import android.widget.Toast;

import prinevo.timibz.com.Models.Likes;
import prinevo.timibz.com.Models.Story;
import prinevo.timibz.com.Models.Taps;
import prinevo.timibz.com.Models.TextMessage;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

public class DbHelper extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on the next open, which wipes
     * every local row, including saved progress and likes.
     */
    private static final int DATABASE_VERSION = 10;

    private static final String DATABASE_NAME = "stories.db";

    // table name of Story
    private static final String TABLE_Story = "story";
    //table name of chat
    private static final String TABLE_Chat = "chat";

    //choice table
    private static final String TABLE_CHOICE_Chat = "choice_chat";

    // Story Table Columns names
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_DESCRIPTION = "description";
    private static final String KEY_MAIN_IMAGE = "imgmain";
    private static final String KEY_FULL_SCREEN_IMAGE = "imgfull";
    private static final String KEY_BACKGROUND_IMAGE = "imgback";
    private static final String KEY_PROGRESS = "progress";
    private static final String KEY_CATEGORY = "category";
    private static final String KEY_LIKES = "likes";


    // Table Columns Names of Chat
    private static final String KEY_MESSAGE = "msg";
    private static final String KEY_MSG_ID = "msg_id";
    private static final String KEY_CHARC_NAME_COLOR = "char_color";
    private static final String KEY_MSG_COLOR = "msg_color";
    private static final String KEY_MSG_POSITION = "msg_position";

    //Choice Chat Values
    private static final String KEY_CHARC_NAME = "char_name";
    private static final String KEY_COMPLETE_MSG = "complete_msg";


    /**
     * Upper bound of the story numbers 1..TOTAL_STORIES for which check_firebase_exist writes zero
     * counters when a node is empty.
     */
    private static int TOTAL_STORIES = 52;
    ArrayList<Story> list = new ArrayList<>();

    /**
     * Insert methods check this for null and silently do nothing without it.
     */
    Context context;
    /**
     * Shared by every instance and reassigned by check_firebase_exist and the two insertion
     * methods, so each points at the last reference obtained.
     */
    private static DatabaseReference likes;
    private static DatabaseReference myRef;
    private static boolean exist_taps;


    /**
     * Column order matters: getLikeStory and get_main_cover_image read SELECT * by position,
     * giving id 0, imgmain 3 and likes 8. Adding a column before likes would shift those indexes.
     * Likes are stored as text, not a number.
     */
    private static final String CREATE_TABLE_Story = "CREATE TABLE " + TABLE_Story + "("
            + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_TITLE + " TEXT,"
            + KEY_DESCRIPTION + " TEXT," + KEY_MAIN_IMAGE + " INTEGER,"
            + KEY_FULL_SCREEN_IMAGE + " INTEGER," + KEY_BACKGROUND_IMAGE + " INTEGER," + KEY_PROGRESS + " INTEGER," + KEY_CATEGORY + " TEXT,"
            + KEY_LIKES + " VARCHAR(30)"
            + ")";

    /**
     * The chat table has no key, so several rows can share one msg_id; getStoriesChatById and
     * getCountoftotalChatById return or count all of them.
     */
    private static final String CREATE_TABLE_Chat = "CREATE TABLE " + TABLE_Chat + "("
            + KEY_MSG_ID + " INTEGER," + KEY_MESSAGE + " TEXT,"
            + KEY_CHARC_NAME_COLOR + " TEXT," + KEY_MSG_COLOR + " TEXT,"
            + KEY_MSG_POSITION + " TEXT"
            + ")";

    //create table for choice
    private static final String CREATE_TABLE_CHOICE_Chat = "CREATE TABLE " + TABLE_CHOICE_Chat + "("
            + KEY_ID + " INTEGER," + KEY_MSG_ID + " INTEGER," + KEY_MESSAGE + " TEXT,"
            + KEY_CHARC_NAME_COLOR + " TEXT," + KEY_MSG_COLOR + " TEXT,"
            + KEY_MSG_POSITION + " TEXT," + KEY_CHARC_NAME + " TEXT,"
            + KEY_COMPLETE_MSG + " TEXT"
            + ")";


    /**
     * Nothing is opened here; the file is created or upgraded on the first getWritableDatabase or
     * getReadableDatabase call.
     */
    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.context = context;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_Story);
        db.execSQL(CREATE_TABLE_Chat);
        db.execSQL(CREATE_TABLE_CHOICE_Chat);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Story);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_Chat);
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_CHOICE_Chat);

        onCreate(db);
    }

    // inserts categories and chat, and seeds the Firebase counters
    public void insertAllStories() {
        insertCategories();
        check_firebase_exist();
        insertChat();
    }


    /**
     * Writes one row into choice_chat with storyId in the id column, so a later
     * getChoiceChatById(storyId) returns it. Nothing is written when context is null.
     */
    public void insertChat(TextMessage chat, int storyId) {
        if (context != null) {

            Log.d("DB Text Message", "StoryID: "+storyId+" MessageID: "+chat.getMessageId()+" Message: "+chat.getMessage()+" Char Color: "+chat.getCharacterColor()+" Message Color: "+ chat.getMessageColor()+" Message Position: "+chat.getMessagePosition()+" Char Name: "+ chat.getCharacterName()+" Complate Message: "+chat.getCompletemessage());
            SQLiteDatabase db = this.getWritableDatabase();

            ContentValues values = new ContentValues();
            values.put(KEY_ID, storyId);
            values.put(KEY_MSG_ID, chat.getMessageId());
            values.put(KEY_MESSAGE, chat.getMessage());
            values.put(KEY_CHARC_NAME_COLOR, chat.getCharacterColor());
            values.put(KEY_MSG_COLOR, chat.getMessageColor());
            values.put(KEY_MSG_POSITION, chat.getMessagePosition());
            values.put(KEY_CHARC_NAME, chat.getCharacterName());
            values.put(KEY_COMPLETE_MSG, chat.getCompletemessage());
            db.insert(TABLE_CHOICE_Chat, null, values);

        }
    }

    /**
     * Passing null as the where clause deletes the choice rows of every story, not just one.
     */
    public void deleteChoiceStoryData() {
        SQLiteDatabase mywritabledb = this.getWritableDatabase();
        mywritabledb.delete(TABLE_CHOICE_Chat, null, null);
    }

    /**
     * Returns every choice message stored under this story id, in the order the query yields them,
     * or an empty list when none match. Cursor index 0 is the story id; indexes 1 to 7 follow the
     * columns array.
     */
    public ArrayList<TextMessage> getChoiceChatById(int id) {

        SQLiteDatabase db = this.getReadableDatabase();
        String[] columns = {KEY_ID, KEY_MSG_ID, KEY_MESSAGE, KEY_CHARC_NAME_COLOR, KEY_MSG_COLOR, KEY_MSG_POSITION, KEY_CHARC_NAME, KEY_COMPLETE_MSG};
        String selection = KEY_ID + " = ?";
        String[] selectionArgs = {String.valueOf(id)};
        ArrayList<TextMessage> chatList = new ArrayList<>();
        Cursor c = db.query(TABLE_CHOICE_Chat, columns, selection, selectionArgs, null, null, null);

        if (c.moveToFirst()) {
            int msgid = c.getInt(0);
            do {
                TextMessage chat = new TextMessage();

                chat.setMessageId(c.getInt(1));
                chat.setMessage(c.getString(2));
                chat.setCharacterColor(c.getString(3));
                chat.setMessageColor(c.getString(4));
                chat.setMessagePosition(c.getString(5));
                chat.setCharacterName(c.getString(6));
                chat.setCompletemessage(c.getString(7));

                chatList.add(chat);

            } while (c.moveToNext());

        }
        c.close();
        return chatList;
    }

    //  Categories Insertion

    private void insertCategories() {
        if (context != null) {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            InputStream inputStream = context.getResources().openRawResource(context.getResources()
                    .getIdentifier("category",
                            "raw",
                            context.getPackageName()));
            BufferedReader reader = null;

            try {
                reader = new BufferedReader(new InputStreamReader(inputStream));

                String line;
                while ((line = reader.readLine()) != null) {

                    // Executing SQL statement

                    db.execSQL(line);

                }
            } catch (IOException e) {
                //When there is an exception and the buffer reader
                //is null or buffer reader throws IO Exception

            } catch (SQLException e) {

            } finally {
                // The reader is closed in finally so the resource stream is released whether
                // reading ended normally or by an exception.
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ex) {
                    }
                }
            }


            // Marking the transaction successful before endTransaction is what commits the
            // executed lines; without it endTransaction would roll them back.
            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }

///// Chat Insertion
    private void insertChat() {
        if (context != null) {
            SQLiteDatabase db = this.getWritableDatabase();
            db.beginTransaction();
            InputStream inputStream = context.getResources().openRawResource(context.getResources()
                    .getIdentifier("chat",
                            "raw",
                            context.getPackageName()));
            BufferedReader reader = null;

            try {
                reader = new BufferedReader(new InputStreamReader(inputStream));

                String line;
                while ((line = reader.readLine()) != null) {

                    // Executing SQL statement

                    db.execSQL(line);

                }
            } catch (IOException e) {
                //When there is an exception and the buffer reader
                //is null or buffer reader throws IO Exception

            } catch (SQLException e) {
                Log.d("Query Error: ", e.toString());
            } finally {
                if (reader != null) {
                    try {
                        reader.close();
                    } catch (IOException ex) {
                    }
                }
            }


            db.setTransactionSuccessful();
            db.endTransaction();
        }
    }


    /**
     * Stores the like count as a string in the likes column of the story row whose id matches,
     * then closes the database.
     */
    public void updateLikeStory(String id, String likes) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_LIKES, likes);
        db.update(TABLE_Story, values, KEY_ID + "=?", new String[]{id});
        db.close();
    }

    /**
     * Returns the likes column (index 8 of SELECT *) for the matching story, or null when no row
     * has that id.
     */
    public String getLikeStory(String id) {
        String likeCount = null;
        String query = "SELECT * FROM " + TABLE_Story + " WHERE " + KEY_ID + "=?";
        SQLiteDatabase db = this.getReadableDatabase();
        Cursor cursor = db.rawQuery(query, new String[]{id});

        if (cursor.moveToNext()) {
            likeCount = cursor.getString(8);
        }
        cursor.close();
        db.close();

        return likeCount;
    }

    //    Get Story Cover Image by Story Id
    public int get_main_cover_image(int story_id) {
        String query = "SELECT * from " + TABLE_Story + " where " + KEY_ID + "=" + story_id;

        SQLiteDatabase db = this.getReadableDatabase();
        Cursor c = db.rawQuery(query, null);
        if (c.moveToFirst()) {
            int image = c.getInt(3);
            c.close();
            return image;
        }
        c.close();
        return 0;
    }


    // Get Chat by Id
    public ArrayList<TextMessage> getStoriesChatById(int msg_id) {
        SQLiteDatabase db = this.getReadableDatabase();
        String[] columns = {KEY_MSG_ID, KEY_MESSAGE, KEY_CHARC_NAME_COLOR, KEY_MSG_COLOR, KEY_MSG_POSITION};
        String selection = KEY_MSG_ID + " = ?";
        String[] selectionArgs = {String.valueOf(msg_id)};
        ArrayList<TextMessage> chatList = new ArrayList<>();
        Cursor c = db.query(TABLE_Chat, columns, selection, selectionArgs, null, null, null);

        if (c.moveToFirst()) {
            int msgid = c.getInt(0);
            do {
                TextMessage chat = new TextMessage();
                chat.setMessageId(c.getInt(0));
                chat.setMessage(c.getString(1));
                chat.setCharacterColor(c.getString(2));
                chat.setMessageColor(c.getString(3));
                chat.setMessagePosition(c.getString(4));

                chatList.add(chat);

            } while (c.moveToNext());

        }
        c.close();
        return chatList;
    }

    /**
     * Returns 0 both when the story's progress is 0 and when no row has this id, so callers cannot
     * tell the two apart.
     */
    public int getStoryProgressbyId(int id) {

        int progress = 0;

        String[] columns = {KEY_PROGRESS};
        String selection = KEY_ID + " = ?";
        String[] selectionArgs = {String.valueOf(id)};
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor c = db.query(TABLE_Story, columns, selection, selectionArgs, null, null, null);

        if (c.moveToFirst()) {
            progress = c.getInt(0);
            c.close();
            db.close();
            return progress;
        }
        c.close();
        db.close();
        return 0;
    }

    /**
     * Overwrites the progress column for the given story id and closes the database.
     */
    public void updateStoryProgress(int id, int p) {
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues values = new ContentValues();
        values.put(KEY_PROGRESS, p);
        db.update(TABLE_Story, values, KEY_ID + "=" + id, null);
        db.close();
    }


    /**
     * addValueEventListener keeps listening: onDataChange fires once with the current data and
     * again after every later change, so the seeding check repeats each time.
     */
    public void check_firebase_exist() {
        myRef = FirebaseDatabase.getInstance().getReference("taps");
        likes = FirebaseDatabase.getInstance().getReference("likes");

        myRef.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                // A null value means the taps node is absent or empty, so zero counters are
                // written for stories 1 to TOTAL_STORIES; existing data is left untouched.
                if (dataSnapshot.getValue() == null) {
                    for (int i = 1; i <= TOTAL_STORIES; i++) {
                        taps_insertion_firebase(i);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });

        // Same check for the likes node, seeding each story's like counter with zero when the node
        // is empty.
        likes.addValueEventListener(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {

                if (dataSnapshot.getValue() == null) {
                    for (int i = 1; i <= TOTAL_STORIES; i++) {
                        likes_insertion_firebase(i);
                    }
                }
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {

            }
        });
    }

    /**
     * Writes a Taps object holding "0" under taps/<story_id>, replacing any value already at that
     * child. The completion and failure listeners are empty, so a failed write goes unreported.
     */
    public void taps_insertion_firebase(final int story_id) {
        myRef = FirebaseDatabase.getInstance().getReference("taps");
        int taps = 0;
        Taps taps1 = new Taps(String.valueOf(taps));
        myRef.child(String.valueOf(story_id)).setValue(taps1)

                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {


                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                    }
                });
    }

    /**
     * Writes a Likes object holding "0" under likes/<story_id>, replacing any existing value
     * there; as with taps, write results are ignored.
     */
    public void likes_insertion_firebase(final int story_id) {
        likes = FirebaseDatabase.getInstance().getReference("likes");
        int like = 0;
        Likes likes1 = new Likes(String.valueOf(like));
        likes.child(String.valueOf(story_id)).setValue(likes1)
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {


                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {

                    }
                });
    }


    /**
     * count(*) always yields one row, so the result is the number of chat rows with this msg_id.
     * For example, three rows with msg_id 5 return 3. An SQLException shows a short toast and
     * falls through to return 0.
     */
    public int getCountoftotalChatById(int msg_id) {
        try {

            // msg_id is an int, so concatenating it into the query cannot add extra SQL text.
            Cursor cursor = this.getReadableDatabase().rawQuery("select count(*) from chat where msg_id=" + msg_id, null);
            if (cursor.moveToNext()) {
                int count = cursor.getInt(0);
                cursor.close();
                return count;
            }
            cursor.close();
        } catch (SQLException e) {

            Toast.makeText(context, "Please restart the app.", Toast.LENGTH_SHORT).show();

        }
        return 0;
    }

}
