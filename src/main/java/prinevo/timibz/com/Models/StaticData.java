/*
 * Keeps process-wide shared state and fixed lookup tables of Android resource ids for the story
 * screens. Three arrays map a position to a cover, a full-screen image and a background drawable,
 * and a small array holds one image per category. Four maps link keys to chat images, chat sounds,
 * button images and link strings; they start empty and are filled only by the four static fill
 * methods, which callers must run before any lookup or every get returns null. The remaining
 * fields are plain mutable globals that this class declares but never writes after initialisation.
 */
package prinevo.timibz.com.Models;

import android.os.CountDownTimer;

import prinevo.timibz.com.Database.DbHelper;
import prinevo.timibz.com.R;

import java.util.HashMap;

/**
 * Every field and method is static, so the whole program sees one copy of each value. An instance
 * created through the implicit constructor carries no state of its own. Any write from one screen
 * is visible to all later readers, which makes the order of writes and reads across screens
 * matter.
 */
public class StaticData {

    /**
     * Starts at -1, which is outside every array's valid index range. Using it to index
     * storyMainImages, storyFullImages or BackgroundImages before some caller assigns a real
     * position throws ArrayIndexOutOfBoundsException. Indexes 0 and up are all legal as long as
     * they stay below the array's length.
     */
    public static int click_story_postion = -1;
    /**
     * Starts as an empty string rather than null, so string methods can be called on it before any
     * assignment without a null check.
     */
    public static String cat ="";
    /**
     * Starts false and is never changed inside this class. Whatever code reads it sees false until
     * another class sets it to true.
     */
    public static boolean showDots = false;
    /**
     * Starts at -1, outside any zero-based index. Code that reads it should treat -1 as "no
     * position set" before using it as an index.
     */
    public static int dotsIndex=-1;


    /**
     * Stays null until some other code assigns it, since no initializer or method here sets it.
     * Because it is static, one instance is shared across every screen that reads it. Any call on
     * it before that assignment throws NullPointerException.
     */
    public static DbHelper dbHelper;

    /**
     * Maps a string key to a drawable id for pictures shown inside chats. fillChatImages is the
     * only method that adds to it. A get is an exact String.equals match, so the string "24" does
     * not find the entry stored under "2443". A key that is missing, or looked up before the fill
     * runs, gives null. Unboxing that null into an int throws NullPointerException, so callers
     * must check for null first.
     */
    public static HashMap<String,Integer> chatImages = new HashMap<>();
    /**
     * Maps a string key to a raw resource id for sounds played in a chat. fillChatSound is the
     * only method that fills it. It is separate from chatImages: the same key may be present in
     * one map and absent from the other, so each map must be checked on its own.
     */
    public static HashMap<String,Integer> chatSounds = new HashMap<>();
    /**
     * Maps an integer key to the drawable used for a button. It is filled by intializeButtonImages
     * with the same key set that intializeLinks uses for infoLinks. Keys not in that set return
     * null, so a caller can use containsKey or a null check to decide whether a special button
     * applies.
     */
    public static HashMap<Integer,Integer> nextbuttonImages = new HashMap<>();
    /**
     * Maps the same integer keys as nextbuttonImages to a string. Most values are web addresses,
     * and some are the bare word mail. Callers get null for any key outside 191–210 and 229, and
     * must not assume every value is a web address.
     */
    public static HashMap<Integer,String> infoLinks= new HashMap<>();


    /**
     * Holds one Android CountDownTimer for the whole process. Because the field is static, the
     * timer outlives any single screen, and it keeps counting until it finishes or someone calls
     * cancel(). Before any assignment it is null.
     */
    public static CountDownTimer mCountDownTimer;
    /**
     * Defaults to 0 and nothing in this class writes it. Its long type matches the millisecond
     * values CountDownTimer works with.
     */
    public static  long mTimeLeftInMillis;
    /**
     * Defaults to 0 and nothing in this class writes it. Its long type lets it hold an absolute
     * millisecond time without overflow.
     */
    public static long EndTime ;
    /**
     * Defaults to false and nothing in this class writes it. Any code that starts or stops
     * mCountDownTimer has to keep this flag in step by hand, because the timer object does not
     * update it.
     */
    public static boolean isTimerRunning;

    /**
     * Defaults to false and nothing in this class writes it.
     */
    public static boolean stopNext;

    /**
     * Defaults to 0 and nothing in this class writes it.
     */
    public static int indexes;


    /**
     * Six category drawables, so valid indices are 0 to 5. Index 0 is changeimage and index 5 is
     * info. Any other index throws ArrayIndexOutOfBoundsException.
     */
    public static int[] categoryImages = {R.drawable.changeimage,R.drawable.fantezie,R.drawable.comedie,R.drawable.romantic, R.drawable.thriller, R.drawable.info};

    /**
     * Cover drawable ids indexed by story position. The entries line up with storyFullImages and
     * BackgroundImages: at index 4 the three arrays hold main_cover_ts,
     * full_screen_cover_tabara_semilunii and story_background_tabara_semilunii. Many covers appear
     * several times, so two positions can show the same image. Adding or removing an entry shifts
     * every later position, so the same edit must be made in all three arrays. Each value is an id
     * from the generated R class, not a loaded bitmap.
     */
    public static int []storyMainImages = {R.drawable.main_cover_hom,R.drawable.main_cover_hom,R.drawable.main_cover_hom_2,R.drawable.main_cover_hom_3,R.drawable.main_cover_ts,R.drawable.main_cover_ts_2,
            R.drawable.main_cover_vampirul_fantasy,R.drawable.main_cover_ts_3,R.drawable.main_cover_ts_4,R.drawable.main_cover_ci,R.drawable.main_cover_halloween,R.drawable.main_cover_confuzia,
            R.drawable.main_cover_halloween_2,R.drawable.main_cover_intrusul,R.drawable.main_cover_apocalypsa_zombie,R.drawable.main_cover_jungle_0,R.drawable.main_cover_strainul,
            R.drawable.main_cover_jungle,R.drawable.main_cover_jungle_2,R.drawable.main_cover_jungle_3,R.drawable.main_cover_jungle_4,R.drawable.main_cover_intalnirea,
            R.drawable.main_cover_vampire_horror,R.drawable.main_cover_special_night,R.drawable.main_cover_unknown_number,R.drawable.main_cover_child,
            R.drawable.main_cover_bear_cave,R.drawable.main_cover_dracula,R.drawable.main_cover_dracula_2,R.drawable.main_cover_christmas,
            R.drawable.main_cover_sinister,R.drawable.main_cover_mireasa_moarta,R.drawable.main_cover_cursed_ship,R.drawable.main_cover_casa_mortii,
            R.drawable.main_cover_fetita_lui_tata,R.drawable.main_cover_copii,R.drawable.main_cover_pariniti_rai,R.drawable.main_cover_zyrconienii,
            R.drawable.main_cover_silver_and_iron,R.drawable.main_cover_jungle_5,R.drawable.main_cover_jungle_evacuation,R.drawable.main_cover_ingrijitoarea_bantuita,R.drawable.main_cover_etajul_4,
            R.drawable.main_cover_cristalul_inceputului,R.drawable.main_cover_fantoma_padurii,R.drawable.main_cover_agentia,R.drawable.main_cover_avional_zombie,R.drawable.main_cover_lucky,R.drawable.main_cover_maimuta_vamp,R.drawable.main_cover_lepurasul,R.drawable.main_cover_atacul_zombie,R.drawable.main_cover_extraterestii,R.drawable.main_cover_julia,
            R.drawable.main_cover_hom,R.drawable.main_cover_hom_2,R.drawable.main_cover_hom_3,R.drawable.main_cover_ts,R.drawable.main_cover_ts_2, R.drawable.main_cover_vampirul_fantasy,R.drawable.main_cover_ts_3,R.drawable.main_cover_ts_4,R.drawable.main_cover_julia,R.drawable.main_cover_avional_zombie,R.drawable.main_cover_maimuta_vamp,R.drawable.main_cover_lucky,R.drawable.main_cover_lepurasul,R.drawable.main_cover_atacul_zombie,R.drawable.main_cover_extraterestii,R.drawable.main_cover_ci,R.drawable.main_cover_halloween,R.drawable.main_cover_intrusul,R.drawable.main_cover_apocalypsa_zombie,R.drawable.main_cover_jungle_0,R.drawable.main_cover_jungle,R.drawable.main_cover_jungle_2,
            R.drawable.main_cover_jungle_3,R.drawable.main_cover_jungle_4,R.drawable.main_cover_vampire_horror,R.drawable.main_cover_bear_cave,R.drawable.main_cover_dracula,R.drawable.main_cover_dracula_2,R.drawable.main_cover_christmas,R.drawable.main_cover_sinister,R.drawable.main_cover_mireasa_moarta,R.drawable.main_cover_cursed_ship,R.drawable.main_cover_casa_mortii,R.drawable.main_cover_fetita_lui_tata,R.drawable.main_cover_copii,R.drawable.main_cover_pariniti_rai,R.drawable.main_cover_zyrconienii,R.drawable.main_cover_silver_and_iron,R.drawable.main_cover_jungle_5,R.drawable.main_cover_jungle_evacuation,R.drawable.main_cover_ingrijitoarea_bantuita,R.drawable.main_cover_etajul_4,
            R.drawable.main_cover_intalnirea,R.drawable.main_cover_ci,R.drawable.main_cover_halloween,R.drawable.main_cover_intrusul,R.drawable.main_cover_apocalypsa_zombie,R.drawable.main_cover_jungle_0,R.drawable.main_cover_jungle,R.drawable.main_cover_jungle_2,
            R.drawable.main_cover_jungle_3,R.drawable.main_cover_jungle_4,R.drawable.main_cover_vampire_horror,R.drawable.main_cover_bear_cave,R.drawable.main_cover_dracula,R.drawable.main_cover_dracula_2,R.drawable.main_cover_christmas,R.drawable.main_cover_sinister,R.drawable.main_cover_mireasa_moarta,R.drawable.main_cover_cursed_ship,R.drawable.main_cover_casa_mortii,R.drawable.main_cover_fetita_lui_tata,R.drawable.main_cover_copii,R.drawable.main_cover_pariniti_rai,R.drawable.main_cover_zyrconienii,R.drawable.main_cover_silver_and_iron,R.drawable.main_cover_jungle_5,R.drawable.main_cover_jungle_evacuation,R.drawable.main_cover_ingrijitoarea_bantuita,R.drawable.main_cover_etajul_4,
            R.drawable.main_cover_intalnirea,R.drawable.main_cover_hom,R.drawable.main_cover_hom_2,R.drawable.main_cover_hom_3,R.drawable.main_cover_ts,R.drawable.main_cover_ts_2,
            R.drawable.main_cover_vampirul_fantasy,R.drawable.main_cover_ts_3,R.drawable.main_cover_ts_4,R.drawable.main_cover_cristalul_inceputului,R.drawable.main_cover_fantoma_padurii,R.drawable.main_cover_agentia,R.drawable.main_cover_avional_zombie,R.drawable.main_cover_lucky,R.drawable.main_cover_maimuta_vamp,R.drawable.main_cover_lepurasul,R.drawable.main_cover_atacul_zombie,R.drawable.main_cover_extraterestii,
            R.drawable.main_cover_julia,R.drawable.main_cover_cristalul_inceputului,R.drawable.main_cover_fantoma_padurii,R.drawable.main_cover_agentia,R.drawable.main_cover_hom,R.drawable.main_cover_hom_2,R.drawable.main_cover_hom_3,R.drawable.main_cover_ts,R.drawable.main_cover_ts_2,R.drawable.main_cover_vampirul_fantasy,R.drawable.main_cover_ts_3,R.drawable.main_cover_ts_4,R.drawable.main_cover_ci,R.drawable.main_cover_halloween,R.drawable.main_cover_intrusul,R.drawable.main_cover_apocalypsa_zombie,R.drawable.main_cover_jungle_0,
            R.drawable.main_cover_jungle,R.drawable.main_cover_jungle_2,R.drawable.main_cover_jungle_3,R.drawable.main_cover_jungle_4,R.drawable.main_cover_vampire_horror,R.drawable.main_cover_bear_cave,R.drawable.main_cover_dracula,R.drawable.main_cover_dracula_2,R.drawable.main_cover_christmas,R.drawable.main_cover_sinister,R.drawable.main_cover_mireasa_moarta,R.drawable.main_cover_cursed_ship,R.drawable.main_cover_casa_mortii,R.drawable.main_cover_fetita_lui_tata,R.drawable.main_cover_copii,R.drawable.main_cover_pariniti_rai,R.drawable.main_cover_zyrconienii,R.drawable.main_cover_silver_and_iron,R.drawable.main_cover_jungle_5,R.drawable.main_cover_jungle_evacuation,R.drawable.main_cover_ingrijitoarea_bantuita,R.drawable.main_cover_etajul_4,
            R.drawable.main_cover_intalnirea,R.drawable.main_cover_cristalul_inceputului,R.drawable.main_cover_fantoma_padurii,R.drawable.main_cover_agentia,R.drawable.main_cover_avional_zombie,R.drawable.main_cover_maimuta_vamp,R.drawable.main_cover_lucky,R.drawable.main_cover_lepurasul,R.drawable.main_cover_atacul_zombie,R.drawable.main_cover_extraterestii,R.drawable.main_cover_julia,
            R.drawable.main_cover_salad,R.drawable.main_cover_rock,R.drawable.main_cover_water_run,R.drawable.chat_stories_premium_main_cover,R.drawable.contact_us_main_cover,R.drawable.main_cover_salad,R.drawable.main_cover_rock,R.drawable.main_cover_water_run,R.drawable.chat_stories_premium_main_cover,R.drawable.contact_us_main_cover,
            R.drawable.main_cover_salad,R.drawable.main_cover_rock,R.drawable.main_cover_water_run,R.drawable.chat_stories_premium_main_cover,R.drawable.contact_us_main_cover,
            R.drawable.main_cover_salad,R.drawable.main_cover_rock,R.drawable.main_cover_water_run,R.drawable.chat_stories_premium_main_cover,R.drawable.contact_us_main_cover,
            R.drawable.main_cover_house_of_magic_4,R.drawable.main_cover_slender_brother_and_pic_inside_story,R.drawable.main_cover_cursed_movie,R.drawable.main_cover_haunted_hospital,R.drawable.main_cover_killer_forest_1,R.drawable.main_cover_killer_forest_2,R.drawable.main_cover_and_in_story_pic_killer_forest_3,R.drawable.main_cover_and_stroy_pic_the_return,R.drawable.main_cover_the_return_2,
            R.drawable.main_cover_house_of_magic_4,R.drawable.main_cover_slender_brother_and_pic_inside_story,R.drawable.main_cover_cursed_movie,R.drawable.main_cover_haunted_hospital,R.drawable.main_cover_killer_forest_1,R.drawable.main_cover_killer_forest_2,R.drawable.main_cover_and_in_story_pic_killer_forest_3,R.drawable.main_cover_and_stroy_pic_the_return,R.drawable.main_cover_the_return_2,
            R.drawable.contact_us_main_cover
    };

    /**
     * Full-screen cover drawable ids, kept in the same position order as storyMainImages. For
     * example, index 5 holds full_screen_cover_tabara_semilunii_2 where storyMainImages holds
     * main_cover_ts_2. The comma after the last element is legal Java and does not add an extra
     * element.
     */
    public static int [] storyFullImages = {R.drawable.full_screen_cover_hom,R.drawable.full_screen_cover_hom,R.drawable.full_screen_cover_hom_2,R.drawable.full_screen_cover_hom_3,R.drawable.full_screen_cover_tabara_semilunii,R.drawable.full_screen_cover_tabara_semilunii_2,
            R.drawable.full_screen_cover_vampirul_fantasy,R.drawable.full_screen_cover_tabara_semilunii_3,R.drawable.full_screen_cover_tabara_semilunii_4,R.drawable.full_screen_cover_ci,R.drawable.full_screen_cover_halloween,R.drawable.story_background_confuzia,
            R.drawable.full_screen_cover_halloween_2,R.drawable.story_background_intrusul,R.drawable.full_screen_cover_apocalipsa_zombie,R.drawable.full_screen_cover_jungle_0,R.drawable.full_screen_cover_strainul,
            R.drawable.full_screen_cover_jungle_0,R.drawable.full_screen_cover_jungle_2,R.drawable.full_screen_cover_jungle_3,R.drawable.full_screen_cover_jungle_3,R.drawable.full_screen_cover_intalnirea,
            R.drawable.full_screen_cover_vampire_horror,R.drawable.story_background_noapte_speciala,R.drawable.story_background_numar_necunoscut,R.drawable.full_screen_cover_copilul,
            R.drawable.full_screen_cover_pestera_ursilor,R.drawable.full_screen_cover_dracula,R.drawable.full_screen_cover_dracula_2,R.drawable.full_screen_cover_craciun_sangeros,
            R.drawable.full_screen_cover_sinistrul,R.drawable.full_screen_cover_mireasa_moarta,R.drawable.full_screen_cover_vaporul_blestemat,R.drawable.full_screen_cover_casa_mortii,
            R.drawable.full_screen_cover_fetita_lui_tata,R.drawable.full_screen_cover_copii,R.drawable.full_screen_cover_parinti_rai,R.drawable.full_screen_cover_zyrconienii,
            R.drawable.full_screen_cover_silver_and_iron,R.drawable.full_screen_cover_jungle_5,R.drawable.full_screen_cover_jungle_evacuation,R.drawable.full_screen_cover_ingrijitoarea_bantuita,R.drawable.full_screen_cover_etajul_4,
            R.drawable.full_screen_cover_cristalul_inceptului,R.drawable.full_screen_cover_fantoma_padurii,R.drawable.full_screen_cover_agency,R.drawable.full_screen_cover_avionul_zombi,R.drawable.story_background_lucky,R.drawable.full_screen_cover_maimuta_vamp,R.drawable.full_screen_cover_lepurasul,R.drawable.full_screen_cover_atacul_zombi,R.drawable.full_screen_cover_extraterestrii,R.drawable.story_background_julia,
            R.drawable.full_screen_cover_hom,R.drawable.full_screen_cover_hom_2,R.drawable.full_screen_cover_hom_3,R.drawable.full_screen_cover_tabara_semilunii,R.drawable.full_screen_cover_tabara_semilunii_2,R.drawable.full_screen_cover_vampirul_fantasy,R.drawable.full_screen_cover_tabara_semilunii_3,R.drawable.full_screen_cover_tabara_semilunii_4,R.drawable.story_background_julia,R.drawable.full_screen_cover_avionul_zombi,R.drawable.full_screen_cover_maimuta_vamp,R.drawable.story_background_lucky,R.drawable.full_screen_cover_lepurasul,R.drawable.full_screen_cover_atacul_zombi,R.drawable.full_screen_cover_extraterestrii,R.drawable.full_screen_cover_ci,R.drawable.full_screen_cover_halloween,R.drawable.story_background_intrusul,R.drawable.full_screen_cover_apocalipsa_zombie,R.drawable.full_screen_cover_jungle_0,
            R.drawable.full_screen_cover_jungle_0,R.drawable.full_screen_cover_jungle_2,R.drawable.full_screen_cover_jungle_3,R.drawable.full_screen_cover_jungle_3,R.drawable.full_screen_cover_vampire_horror,R.drawable.full_screen_cover_pestera_ursilor,R.drawable.full_screen_cover_dracula,R.drawable.full_screen_cover_dracula_2,R.drawable.full_screen_cover_craciun_sangeros,R.drawable.full_screen_cover_sinistrul,R.drawable.full_screen_cover_mireasa_moarta,R.drawable.full_screen_cover_vaporul_blestemat,R.drawable.full_screen_cover_casa_mortii,
            R.drawable.full_screen_cover_fetita_lui_tata,R.drawable.full_screen_cover_copii,R.drawable.full_screen_cover_parinti_rai,R.drawable.full_screen_cover_zyrconienii,R.drawable.full_screen_cover_silver_and_iron,R.drawable.full_screen_cover_jungle_5,R.drawable.full_screen_cover_jungle_evacuation,R.drawable.full_screen_cover_ingrijitoarea_bantuita,R.drawable.full_screen_cover_etajul_4,
            R.drawable.full_screen_cover_intalnirea,R.drawable.full_screen_cover_ci,R.drawable.full_screen_cover_halloween,R.drawable.story_background_intrusul,R.drawable.full_screen_cover_apocalipsa_zombie,R.drawable.full_screen_cover_jungle_0,R.drawable.full_screen_cover_jungle_0,R.drawable.full_screen_cover_jungle_2,
            R.drawable.full_screen_cover_jungle_3,R.drawable.full_screen_cover_jungle_3,R.drawable.full_screen_cover_vampire_horror,R.drawable.full_screen_cover_pestera_ursilor,R.drawable.full_screen_cover_dracula,R.drawable.full_screen_cover_dracula_2,R.drawable.full_screen_cover_craciun_sangeros,R.drawable.full_screen_cover_sinistrul,R.drawable.full_screen_cover_mireasa_moarta,R.drawable.full_screen_cover_vaporul_blestemat,R.drawable.full_screen_cover_casa_mortii,R.drawable.full_screen_cover_fetita_lui_tata,R.drawable.full_screen_cover_copii,R.drawable.full_screen_cover_parinti_rai,R.drawable.full_screen_cover_zyrconienii,R.drawable.full_screen_cover_silver_and_iron,R.drawable.full_screen_cover_jungle_5,R.drawable.full_screen_cover_jungle_evacuation,R.drawable.full_screen_cover_ingrijitoarea_bantuita,R.drawable.full_screen_cover_etajul_4,
            R.drawable.full_screen_cover_intalnirea,R.drawable.full_screen_cover_hom,R.drawable.full_screen_cover_hom_2,R.drawable.full_screen_cover_hom_3,R.drawable.full_screen_cover_tabara_semilunii,R.drawable.full_screen_cover_tabara_semilunii_2, R.drawable.full_screen_cover_vampirul_fantasy,R.drawable.full_screen_cover_tabara_semilunii_3,R.drawable.full_screen_cover_tabara_semilunii_4,R.drawable.full_screen_cover_cristalul_inceptului,R.drawable.full_screen_cover_fantoma_padurii,R.drawable.full_screen_cover_agency,R.drawable.full_screen_cover_avionul_zombi,R.drawable.story_background_lucky,R.drawable.full_screen_cover_maimuta_vamp,R.drawable.full_screen_cover_lepurasul,R.drawable.full_screen_cover_atacul_zombi,R.drawable.full_screen_cover_extraterestrii,
            R.drawable.story_background_julia,R.drawable.full_screen_cover_cristalul_inceptului,R.drawable.full_screen_cover_fantoma_padurii,R.drawable.full_screen_cover_agency,R.drawable.full_screen_cover_hom,R.drawable.full_screen_cover_hom_2,R.drawable.full_screen_cover_hom_3,R.drawable.full_screen_cover_tabara_semilunii,R.drawable.full_screen_cover_tabara_semilunii_2,R.drawable.full_screen_cover_vampirul_fantasy,R.drawable.full_screen_cover_tabara_semilunii_3,R.drawable.full_screen_cover_tabara_semilunii_4,R.drawable.full_screen_cover_ci,R.drawable.full_screen_cover_halloween,R.drawable.story_background_intrusul,R.drawable.full_screen_cover_apocalipsa_zombie,R.drawable.full_screen_cover_jungle_0,
            R.drawable.full_screen_cover_jungle_0,R.drawable.full_screen_cover_jungle_2,R.drawable.full_screen_cover_jungle_3,R.drawable.full_screen_cover_jungle_3,R.drawable.full_screen_cover_vampire_horror,R.drawable.full_screen_cover_pestera_ursilor,R.drawable.full_screen_cover_dracula,R.drawable.full_screen_cover_dracula_2,R.drawable.full_screen_cover_craciun_sangeros,R.drawable.full_screen_cover_sinistrul,R.drawable.full_screen_cover_mireasa_moarta,R.drawable.full_screen_cover_vaporul_blestemat,R.drawable.full_screen_cover_casa_mortii,R.drawable.full_screen_cover_fetita_lui_tata,R.drawable.full_screen_cover_copii,R.drawable.full_screen_cover_parinti_rai,R.drawable.full_screen_cover_zyrconienii,R.drawable.full_screen_cover_silver_and_iron,R.drawable.full_screen_cover_jungle_5,R.drawable.full_screen_cover_jungle_evacuation,R.drawable.full_screen_cover_ingrijitoarea_bantuita,R.drawable.full_screen_cover_etajul_4,
            R.drawable.full_screen_cover_intalnirea,R.drawable.full_screen_cover_cristalul_inceptului,R.drawable.full_screen_cover_fantoma_padurii,R.drawable.full_screen_cover_agency,R.drawable.full_screen_cover_avionul_zombi,R.drawable.full_screen_cover_maimuta_vamp,R.drawable.story_background_lucky,R.drawable.full_screen_cover_lepurasul,R.drawable.full_screen_cover_atacul_zombi,R.drawable.full_screen_cover_extraterestrii,R.drawable.story_background_julia,
            R.drawable.full_screen_cover_salad_master,R.drawable.full_screen_cover_rock_ball,R.drawable.full_screen_cover_water_run,R.drawable.chat_stories_premium_full_screen_cover,R.drawable.contact_us_full_screen_cover,R.drawable.full_screen_cover_salad_master,R.drawable.full_screen_cover_rock_ball,R.drawable.full_screen_cover_water_run,R.drawable.chat_stories_premium_full_screen_cover,R.drawable.contact_us_full_screen_cover,
            R.drawable.full_screen_cover_salad_master,R.drawable.full_screen_cover_rock_ball,R.drawable.full_screen_cover_water_run,R.drawable.chat_stories_premium_full_screen_cover,R.drawable.contact_us_full_screen_cover,R.drawable.full_screen_cover_salad_master,R.drawable.full_screen_cover_rock_ball,R.drawable.full_screen_cover_water_run,R.drawable.chat_stories_premium_full_screen_cover,R.drawable.contact_us_full_screen_cover,
            R.drawable.full_screen_cover_house_of_magic_4,R.drawable.full_screen_cover_slender_brother,R.drawable.full_screen_cover_cursed_movie,R.drawable.full_screen_cover_haunted_hospital,R.drawable.full_screen_cover_killer_forest_1,R.drawable.full_screen_cover_killer_forest_2,R.drawable.full_screen_cover_killer_forest_3,R.drawable.full_screen_cover_the_return,R.drawable.full_screen_cover_the_return_2,
            R.drawable.full_screen_cover_house_of_magic_4,R.drawable.full_screen_cover_slender_brother,R.drawable.full_screen_cover_cursed_movie,R.drawable.full_screen_cover_haunted_hospital,R.drawable.full_screen_cover_killer_forest_1,R.drawable.full_screen_cover_killer_forest_2,R.drawable.full_screen_cover_killer_forest_3,R.drawable.full_screen_cover_the_return,R.drawable.full_screen_cover_the_return_2,
            R.drawable.contact_us_full_screen_cover,
    };

    /**
     * Background drawable ids, in the same position order as the other two story arrays. Index 2
     * is story_background_hom_2, matching main_cover_hom_2 and full_screen_cover_hom_2. Near the
     * end, the two the_return_2 positions differ here: the first uses
     * story_background_the_return_2 and the second story_background_the_return_2_en. Entries at
     * the same position must stay matched across all three arrays.
     */
    public static int [] BackgroundImages={R.drawable.full_screen_cover_hom,R.drawable.story_background_hom,R.drawable.story_background_hom_2,R.drawable.story_background_hom_3,R.drawable.story_background_tabara_semilunii,R.drawable.story_background_tabara_semilunii_2,
            R.drawable.story_background_vampirul,R.drawable.story_background_tabara_semilunii_3,R.drawable.story_background_tabara_semilunii_4,R.drawable.story_background_ci,R.drawable.story_background_halloween,R.drawable.story_background_confuzia,
            R.drawable.story_background_halloween_2,R.drawable.story_background_intrusul,R.drawable.story_background_apocalypsa_zombie,R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_strainul,
            R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_jungle_3,R.drawable.story_background_jungle_4_5,R.drawable.story_background_date,
            R.drawable.story_background_vampire_horror,R.drawable.story_background_noapte_speciala,R.drawable.story_background_numar_necunoscut,R.drawable.story_background_copilul,
            R.drawable.story_background_pestera_ursilor,R.drawable.story_background_dracula,R.drawable.story_background_dracula_2,R.drawable.story_background_craciun_sangeros,R.drawable.story_background_sinister,
            R.drawable.story_background_mireasa_moarta,R.drawable.story_background_vaporul_blestemat,R.drawable.story_background_casa_mortii,R.drawable.story_background_fetita_lui_tata,
            R.drawable.story_background_copii,R.drawable.story_background_parinit_rai,R.drawable.story_background_zyrconienii,R.drawable.story_background_silver_and_iron,
            R.drawable.story_background_jungle_4_5,R.drawable.story_background_jungle_evacuation, R.drawable.story_background_ingrijitoarea_bantuita,
            R.drawable.story_background_etajul_4,R.drawable.main_cover_cristalul_inceputului,R.drawable.main_cover_fantoma_padurii,R.drawable.story_background_agentia,R.drawable.story_background_avional_zombie,R.drawable.story_background_lucky,R.drawable.story_background_maimuta_vamp,R.drawable.story_background_lepurasul,R.drawable.story_background_atacul_zombie,R.drawable.story_background_extraterestrii,
            R.drawable.story_background_julia,R.drawable.story_background_hom,R.drawable.story_background_hom_2,R.drawable.story_background_hom_3,R.drawable.story_background_tabara_semilunii,R.drawable.story_background_tabara_semilunii_2,R.drawable.story_background_vampirul,R.drawable.story_background_tabara_semilunii_3,R.drawable.story_background_tabara_semilunii_4,R.drawable.story_background_julia,R.drawable.story_background_avional_zombie,R.drawable.story_background_maimuta_vamp,R.drawable.story_background_lucky,R.drawable.story_background_lepurasul,R.drawable.story_background_atacul_zombie,R.drawable.story_background_extraterestrii,R.drawable.story_background_ci,R.drawable.story_background_halloween_2,R.drawable.story_background_intrusul,R.drawable.story_background_apocalypsa_zombie,
            R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_jungle_3,R.drawable.story_background_jungle_4_5,R.drawable.story_background_vampire_horror,R.drawable.story_background_pestera_ursilor,R.drawable.story_background_dracula,R.drawable.story_background_dracula_2,R.drawable.story_background_craciun_sangeros,R.drawable.story_background_sinister,R.drawable.story_background_mireasa_moarta,R.drawable.story_background_vaporul_blestemat,R.drawable.story_background_casa_mortii,
            R.drawable.story_background_fetita_lui_tata,R.drawable.story_background_copii,R.drawable.story_background_parinit_rai,R.drawable.story_background_zyrconienii,R.drawable.story_background_silver_and_iron,
            R.drawable.story_background_jungle_4_5,R.drawable.story_background_jungle_evacuation,R.drawable.story_background_ingrijitoarea_bantuita,R.drawable.story_background_etajul_4,R.drawable.story_background_date,R.drawable.story_background_ci,R.drawable.story_background_halloween_2,
            R.drawable.story_background_intrusul,R.drawable.story_background_apocalypsa_zombie,R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_jungle_3,R.drawable.story_background_jungle_4_5,R.drawable.story_background_vampire_horror,R.drawable.story_background_pestera_ursilor,R.drawable.story_background_dracula,R.drawable.story_background_dracula_2,R.drawable.story_background_craciun_sangeros,R.drawable.story_background_sinister,R.drawable.story_background_mireasa_moarta,R.drawable.story_background_vaporul_blestemat,R.drawable.story_background_casa_mortii,
            R.drawable.story_background_fetita_lui_tata,R.drawable.story_background_copii,R.drawable.story_background_parinit_rai,R.drawable.story_background_zyrconienii,R.drawable.story_background_silver_and_iron,R.drawable.story_background_jungle_4_5,R.drawable.story_background_jungle_evacuation,R.drawable.story_background_ingrijitoarea_bantuita,R.drawable.story_background_etajul_4,R.drawable.story_background_date,
            R.drawable.story_background_hom,R.drawable.story_background_hom_2,R.drawable.story_background_hom_3,R.drawable.story_background_tabara_semilunii,R.drawable.story_background_tabara_semilunii_2, R.drawable.story_background_vampirul, R.drawable.story_background_tabara_semilunii_3,R.drawable.story_background_tabara_semilunii_4,R.drawable.main_cover_cristalul_inceputului,R.drawable.main_cover_fantoma_padurii,R.drawable.story_background_agentia,R.drawable.story_background_avional_zombie,R.drawable.story_background_lucky,R.drawable.story_background_maimuta_vamp,R.drawable.story_background_lepurasul,R.drawable.story_background_atacul_zombie,R.drawable.story_background_extraterestrii,R.drawable.story_background_julia,
            R.drawable.main_cover_cristalul_inceputului,R.drawable.main_cover_fantoma_padurii,R.drawable.story_background_agentia,R.drawable.story_background_hom,R.drawable.story_background_hom_2,R.drawable.story_background_hom_3,R.drawable.story_background_tabara_semilunii,R.drawable.story_background_tabara_semilunii_2,R.drawable.story_background_vampirul,R.drawable.story_background_tabara_semilunii_3,R.drawable.story_background_tabara_semilunii_4,R.drawable.story_background_ci,R.drawable.story_background_halloween_2,R.drawable.story_background_intrusul,R.drawable.story_background_apocalypsa_zombie,R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_jungle_0_1_2,
            R.drawable.story_background_jungle_0_1_2,R.drawable.story_background_jungle_3,R.drawable.story_background_jungle_4_5,R.drawable.story_background_vampire_horror,R.drawable.story_background_pestera_ursilor,R.drawable.story_background_dracula,R.drawable.story_background_dracula_2,R.drawable.story_background_craciun_sangeros,R.drawable.story_background_sinister,R.drawable.story_background_mireasa_moarta,R.drawable.story_background_vaporul_blestemat,R.drawable.story_background_casa_mortii,R.drawable.story_background_fetita_lui_tata,R.drawable.story_background_copii,R.drawable.story_background_parinit_rai,R.drawable.story_background_zyrconienii,R.drawable.story_background_silver_and_iron,R.drawable.story_background_jungle_4_5,R.drawable.story_background_jungle_evacuation,R.drawable.story_background_ingrijitoarea_bantuita,R.drawable.story_background_etajul_4,
            R.drawable.story_background_date,R.drawable.main_cover_cristalul_inceputului,R.drawable.main_cover_fantoma_padurii,R.drawable.story_background_agentia,R.drawable.story_background_avional_zombie,R.drawable.story_background_maimuta_vamp,R.drawable.story_background_lucky,R.drawable.story_background_lepurasul,R.drawable.story_background_atacul_zombie,R.drawable.story_background_extraterestrii,R.drawable.story_background_julia,
            R.drawable.salad_story_background,R.drawable.rock_story_background,R.drawable.story_background_water_run,R.drawable.guess_youtuber_story_background,R.drawable.contact_us_story_background,R.drawable.salad_story_background,R.drawable.rock_story_background,R.drawable.story_background_water_run,R.drawable.guess_youtuber_story_background,R.drawable.contact_us_story_background,
            R.drawable.salad_story_background,R.drawable.rock_story_background,R.drawable.story_background_water_run,R.drawable.guess_youtuber_story_background,R.drawable.contact_us_story_background,R.drawable.salad_story_background,R.drawable.rock_story_background,R.drawable.story_background_water_run,R.drawable.guess_youtuber_story_background,R.drawable.contact_us_story_background,
            R.drawable.story_background_house_of_magic_4, R.drawable.story_background_slender_brother,R.drawable.story_background_cursed_movie,R.drawable.story_background_haunted_hospital,R.drawable.story_background_killer_forest_1,R.drawable.story_background_killer_forest_2,R.drawable.story_background_killer_forest_3,R.drawable.story_background_the_return,R.drawable.story_background_the_return_2,
            R.drawable.story_background_house_of_magic_4,R.drawable.story_background_slender_brother,R.drawable.story_background_cursed_movie, R.drawable.story_background_haunted_hospital,R.drawable.story_background_killer_forest_1, R.drawable.story_background_killer_forest_2,R.drawable.story_background_killer_forest_3, R.drawable.story_background_the_return,R.drawable.story_background_the_return_2_en,R.drawable.contact_us_story_background
    };
    /**
     * Adds 21 entries to nextbuttonImages: keys 191 to 210 in four runs of five, plus 229. Each
     * run of five uses the same five drawables in the same order. Calling it again puts the same
     * values under the same keys, so the map does not grow. It must run before any lookup in
     * nextbuttonImages, or every get returns null.
     */
    public static void intializeButtonImages(){
        // First run of five: keys 191–195 map to salad_master, rock_ball_button,
        // button_info_water_run, button_chat_stories_premium and contact_us_button. The same key
        // in infoLinks holds the matching string.
        nextbuttonImages.put(191, R.drawable.salad_master);
        nextbuttonImages.put(192, R.drawable.rock_ball_button);
        nextbuttonImages.put(193, R.drawable.button_info_water_run);
        nextbuttonImages.put(194, R.drawable.button_chat_stories_premium);
        nextbuttonImages.put(195, R.drawable.contact_us_button);

        // Keys 196–200 repeat the run above. For example, 197 gives rock_ball_button just as 192
        // does.
        nextbuttonImages.put(196, R.drawable.salad_master);
        nextbuttonImages.put(197, R.drawable.rock_ball_button);
        nextbuttonImages.put(198, R.drawable.button_info_water_run);
        nextbuttonImages.put(199, R.drawable.button_chat_stories_premium);
        nextbuttonImages.put(200, R.drawable.contact_us_button);

        // Keys 201–205 repeat the same five drawables again.
        nextbuttonImages.put(201, R.drawable.salad_master);
        nextbuttonImages.put(202, R.drawable.rock_ball_button);
        nextbuttonImages.put(203, R.drawable.button_info_water_run);
        nextbuttonImages.put(204, R.drawable.button_chat_stories_premium);
        nextbuttonImages.put(205, R.drawable.contact_us_button);

        // Keys 206–210 end the fourth run. Key 210 gives contact_us_button, as do 195, 200 and
        // 205.
        nextbuttonImages.put(206, R.drawable.salad_master);
        nextbuttonImages.put(207, R.drawable.rock_ball_button);
        nextbuttonImages.put(208, R.drawable.button_info_water_run);
        nextbuttonImages.put(209, R.drawable.button_chat_stories_premium);
        nextbuttonImages.put(210, R.drawable.contact_us_button);
        // A single key outside the runs. Like the last key of each run, it maps to
        // contact_us_button, and intializeLinks gives it mail as well.
        nextbuttonImages.put(229, R.drawable.contact_us_button);



    }

    /**
     * Adds 21 strings to infoLinks under exactly the keys used by intializeButtonImages: 191–210
     * and 229. A button drawable and its string therefore share one key. In every run of five, the
     * first four keys hold store web addresses, and the fifth, plus 229, holds the word mail.
     * Calling it again overwrites each key with an equal value.
     */
    public static void intializeLinks(){
        // Keys 191–194 hold store web addresses whose order matches the button drawables under the
        // same keys: salad_master, rock_ball_button, button_info_water_run and
        // button_chat_stories_premium.
        infoLinks.put(191,"https://play.google.com/store/apps/details?id=com.example.saladmaster");
        infoLinks.put(192,"https://play.google.com/store/apps/details?id=com.example.rockball");
        infoLinks.put(193,"https://play.google.com/store/apps/details?id=com.example.waterrun");
        infoLinks.put(194,"https://play.google.com/store/apps/details?id=com.example.chatstoriespremium");
        // The value here is the literal word mail rather than a web address, and it sits under the
        // same key as contact_us_button. A caller that opens the value as a web address will not
        // get a usable link for keys 195, 200, 205, 210 or 229.
        infoLinks.put(195,"mail");

        // Keys 196–199 repeat the four addresses of the first run in the same order.
        infoLinks.put(196,"https://play.google.com/store/apps/details?id=com.example.saladmaster");
        infoLinks.put(197,"https://play.google.com/store/apps/details?id=com.example.rockball");
        infoLinks.put(198,"https://play.google.com/store/apps/details?id=com.example.waterrun");
        infoLinks.put(199,"https://play.google.com/store/apps/details?id=com.example.chatstoriespremium");
        infoLinks.put(200,"mail");

        // Keys 201–205 repeat the same five values, ending with mail.
        infoLinks.put(201,"https://play.google.com/store/apps/details?id=com.example.saladmaster");
        infoLinks.put(202,"https://play.google.com/store/apps/details?id=com.example.rockball");
        infoLinks.put(203,"https://play.google.com/store/apps/details?id=com.example.waterrun");
        infoLinks.put(204,"https://play.google.com/store/apps/details?id=com.example.chatstoriespremium");
        infoLinks.put(205,"mail");

        // Keys 206–210 are the fourth run. The extra key 229 that follows also gets mail, matching
        // its contact_us_button drawable.
        infoLinks.put(206,"https://play.google.com/store/apps/details?id=com.example.saladmaster");
        infoLinks.put(207,"https://play.google.com/store/apps/details?id=com.example.rockball");
        infoLinks.put(208,"https://play.google.com/store/apps/details?id=com.example.waterrun");
        infoLinks.put(209,"https://play.google.com/store/apps/details?id=com.example.chatstoriespremium");
        infoLinks.put(210,"mail");
        infoLinks.put(229,"mail");


    }


    /**
     * Puts every chat-image entry into chatImages. The same drawable is usually stored under
     * several different keys, so changing the image for one key leaves the other keys unchanged.
     * If a key is put twice, the later put wins. The method only adds and never clears, so calling
     * it again leaves the map the same size. It must finish before any chatImages lookup.
     */
    public static void fillChatImages(){


        // Ten keys map to horror_movie_ci (twice), abandoned_tunnel_ci, crow_ci, cat_ci, dog_ci,
        // hell_fire_ci, hell_gate_ci, satan_ci and devil_girl_ci. The same ten drawables return,
        // in the same order, under other keys further down.
        chatImages.put("9615", R.drawable.horror_movie_ci);
        chatImages.put("9624", R.drawable.horror_movie_ci);
        chatImages.put("9658", R.drawable.abandoned_tunnel_ci);
        chatImages.put("9689", R.drawable.crow_ci);
        chatImages.put("9690", R.drawable.cat_ci);
        chatImages.put("9691", R.drawable.dog_ci);
        chatImages.put("96145", R.drawable.hell_fire_ci);
        chatImages.put("9679", R.drawable.hell_gate_ci);
        chatImages.put("9681", R.drawable.satan_ci);
        chatImages.put("96200", R.drawable.devil_girl_ci);
        // A cover drawable is reused here as a chat picture. The same resource id then sits in
        // chatImages and in storyMainImages, so renaming or deleting that drawable affects both.
        chatImages.put("221157", R.drawable.main_cover_slender_brother_and_pic_inside_story);

        // Same drawable sequence as the block starting at key 9615, under shorter keys. This block
        // has one more entry: devil_girl_ci is stored under both 9199 and 9200.
        chatImages.put("915", R.drawable.horror_movie_ci);
        chatImages.put("924", R.drawable.horror_movie_ci);
        chatImages.put("958", R.drawable.abandoned_tunnel_ci);
        chatImages.put("989", R.drawable.crow_ci);
        chatImages.put("990", R.drawable.cat_ci);
        chatImages.put("991", R.drawable.dog_ci);
        chatImages.put("9145", R.drawable.hell_fire_ci);
        chatImages.put("978", R.drawable.hell_gate_ci);
        chatImages.put("980", R.drawable.satan_ci);
        chatImages.put("9199", R.drawable.devil_girl_ci);
        chatImages.put("9200", R.drawable.devil_girl_ci);

        // A single key for password_hal. The key needs an exact string match; "1021" or "102180"
        // would not find it.
        chatImages.put("10218", R.drawable.password_hal);

        // Keys of four to six characters map to each story's own pictures, starting with
        // room_confuzia and the room_int to zombie_4_apo run. That run comes back later under
        // other keys in the same order, so an edited image here does not reach those copies.
        chatImages.put("1157", R.drawable.room_confuzia);
        chatImages.put("1338", R.drawable.room_int);
        chatImages.put("1368", R.drawable.under_bed_int);
        chatImages.put("1377", R.drawable.forest_1_int);
        chatImages.put("1392", R.drawable.forest_2_int);
        chatImages.put("13110", R.drawable.lake_int);
        chatImages.put("1460", R.drawable.walking_dead_apo);
        chatImages.put("1490", R.drawable.zombie_1_apo);
        chatImages.put("14136", R.drawable.zombie_2_apo);
        chatImages.put("14161", R.drawable.girl_apo);
        chatImages.put("14193", R.drawable.zombie_3_apo);
        chatImages.put("14204", R.drawable.zombie_4_apo);
        chatImages.put("1678", R.drawable.house_stranger);
        chatImages.put("1679", R.drawable.wall_stranger);
        chatImages.put("1681", R.drawable.coffin_stranger);
        // jungle_jungle_1 through cave_jungle_3, ten drawables, appear again in the same order
        // under three other key groups further down.
        chatImages.put("1744", R.drawable.jungle_jungle_1);
        chatImages.put("1762", R.drawable.waterfall_jungle);
        chatImages.put("17116", R.drawable.cabin_jungle);
        chatImages.put("1855", R.drawable.girlanddeer_jungle_2);
        chatImages.put("1876", R.drawable.girlandfox_jungle_2);
        chatImages.put("18100", R.drawable.bridge_jungle_2);
        chatImages.put("18127", R.drawable.bridge_2_jungle_2);
        chatImages.put("1917", R.drawable.mist_jungle_3);
        chatImages.put("1969", R.drawable.temple_jungle_3);
        chatImages.put("19120", R.drawable.cave_jungle_3);
        // The date, vampire, special-night, unknown-number, child and bear entries. Several keys
        // share one image: dead_dracula, for example, is stored under 2734, 2854 and 28138.
        chatImages.put("2183", R.drawable.tunel_date);
        chatImages.put("21127", R.drawable.people_date);
        chatImages.put("21145", R.drawable.dead_date);
        chatImages.put("21215", R.drawable.gas_date);
        chatImages.put("21227", R.drawable.light_date);
        chatImages.put("2237", R.drawable.blood_vampire_vampire);
        chatImages.put("2261", R.drawable.vampire_bite_vampire);
        chatImages.put("2290", R.drawable.vampire_el_vampiro_vampire);
        chatImages.put("2331", R.drawable.woods_1_special_night);
        chatImages.put("2340", R.drawable.cabin_woods_special_night);
        chatImages.put("2362", R.drawable.woods_2_special_night);
        chatImages.put("23122", R.drawable.empty_train_special_night);
        chatImages.put("23136", R.drawable.empty_train_2_special_night);
        chatImages.put("23314", R.drawable.train_cabin_special_night);
        chatImages.put("2443", R.drawable.bed_unknown_number);
        chatImages.put("24155", R.drawable.content_unknown_number);
        chatImages.put("25120", R.drawable.blood_room_child);
        chatImages.put("2629", R.drawable.cave_light_bear);
        chatImages.put("2633", R.drawable.bear_cave_bear);
        chatImages.put("2663", R.drawable.cave_dark_bear);
        // Twelve drawables from blood_dracula to santa_knife_christmas, in this order, return
        // under three other key groups. Two of those groups also include hand_sinister right
        // after, as key 3025 does here.
        chatImages.put("2733", R.drawable.blood_dracula);
        chatImages.put("2734", R.drawable.dead_dracula);
        chatImages.put("27129", R.drawable.dracula_dracula);
        chatImages.put("2854", R.drawable.dead_dracula);
        chatImages.put("2855", R.drawable.blood_dracula);
        chatImages.put("2856", R.drawable.dead_2_dracula_2);
        chatImages.put("2876", R.drawable.vampire_bite_dracula_2);
        chatImages.put("28115", R.drawable.dracula_dracula);
        chatImages.put("28138", R.drawable.dead_dracula);
        chatImages.put("28167", R.drawable.mirror_dracula_2);
        chatImages.put("2964", R.drawable.door_knob_christmas);
        chatImages.put("29100", R.drawable.santa_knife_christmas);
        chatImages.put("3025", R.drawable.hand_sinister);
        // door_dead_bride through police_bad_parents, ten drawables, return in the same order in
        // three later groups.
        chatImages.put("3141", R.drawable.door_dead_bride);
        chatImages.put("3359", R.drawable.water_hod);
        chatImages.put("33104", R.drawable.sleep_hod);
        chatImages.put("33139", R.drawable.entrance_hod);
        chatImages.put("33156", R.drawable.spooky_hod);
        chatImages.put("3458", R.drawable.school_flt);
        chatImages.put("3463", R.drawable.pizzeria_flt);
        chatImages.put("3576", R.drawable.closet_copiii);
        // A three-character key. A lookup of "36" or "3690" misses it, because HashMap matches the
        // whole string.
        chatImages.put("369", R.drawable.cinema_bad_parents);
        chatImages.put("36153", R.drawable.police_bad_parents);
        // The six entries from cabin_ruin_z to alien_mystery_z, then dead_man_jungle_evacuation
        // and the cod, fp, agency, az, bunny and aliens pictures. Each set comes back under
        // several other key prefixes further down.
        chatImages.put("3746", R.drawable.cabin_ruin_z);
        chatImages.put("3762", R.drawable.lost_places_z);
        chatImages.put("3763", R.drawable.living_room_z);
        chatImages.put("37179", R.drawable.close_encounters_z);
        chatImages.put("37198", R.drawable.ufo_ships_z);
        chatImages.put("37214", R.drawable.alien_mystery_z);
        chatImages.put("4030", R.drawable.dead_man_jungle_evacuation);
        chatImages.put("4311", R.drawable.egypt_cod);
        chatImages.put("43135", R.drawable.safe_cod);
        chatImages.put("43215", R.drawable.bermuda_triangle_cod);
        chatImages.put("4469", R.drawable.shattered_glass_fp);
        chatImages.put("4470", R.drawable.drawer_fp);
        chatImages.put("4471", R.drawable.broken_glass_fp);
        chatImages.put("44120", R.drawable.forest_fp);
        chatImages.put("44232", R.drawable.ghosts_forest_fp);
        chatImages.put("44277", R.drawable.woman_creepy_fp);
        chatImages.put("45105", R.drawable.blueprint_agency);
        chatImages.put("45169", R.drawable.mastermind_agency);
        chatImages.put("46195", R.drawable.inside_plane_az);
        chatImages.put("46203", R.drawable.girl_comedy_az);
        chatImages.put("46267", R.drawable.hand_az);
        chatImages.put("46277", R.drawable.cockpit_az);
        chatImages.put("46362", R.drawable.plane_services_az);
        chatImages.put("46373", R.drawable.cave_az);
        chatImages.put("49106", R.drawable.bad_bunny_bunny);
        chatImages.put("5146", R.drawable.building_aliens);
        chatImages.put("5186", R.drawable.forest_aliens);
        chatImages.put("51123", R.drawable.camp_aliens);
        chatImages.put("51166", R.drawable.ufo_aliens);
        chatImages.put("51210", R.drawable.alien_aliens);


        // The same ten drawables as the block at key 9615, again in the same order, under a third
        // group of keys.
        chatImages.put("6815", R.drawable.horror_movie_ci);
        chatImages.put("6824", R.drawable.horror_movie_ci);
        chatImages.put("6858", R.drawable.abandoned_tunnel_ci);
        chatImages.put("6889", R.drawable.crow_ci);
        chatImages.put("6890", R.drawable.cat_ci);
        chatImages.put("6891", R.drawable.dog_ci);
        chatImages.put("68145", R.drawable.hell_fire_ci);
        chatImages.put("6879", R.drawable.hell_gate_ci);
        chatImages.put("6881", R.drawable.satan_ci);
        chatImages.put("68200", R.drawable.devil_girl_ci);

        // A fourth copy of that ten-drawable sequence, under six-character and five-character
        // keys.
        chatImages.put("15315", R.drawable.horror_movie_ci);
        chatImages.put("15324", R.drawable.horror_movie_ci);
        chatImages.put("15358", R.drawable.abandoned_tunnel_ci);
        chatImages.put("15389", R.drawable.crow_ci);
        chatImages.put("15390", R.drawable.cat_ci);
        chatImages.put("15391", R.drawable.dog_ci);
        chatImages.put("153145", R.drawable.hell_fire_ci);
        chatImages.put("15379", R.drawable.hell_gate_ci);
        chatImages.put("15381", R.drawable.satan_ci);
        chatImages.put("153200", R.drawable.devil_girl_ci);


        // Eleven drawables, room_int through zombie_4_apo, in the same order as the block starting
        // at key 1338 but under different keys.
        chatImages.put("9838", R.drawable.room_int);
        chatImages.put("9868", R.drawable.under_bed_int);
        chatImages.put("9877", R.drawable.forest_1_int);
        chatImages.put("9893", R.drawable.forest_2_int);
        chatImages.put("98114", R.drawable.lake_int);
        chatImages.put("9971", R.drawable.walking_dead_apo);
        chatImages.put("99104", R.drawable.zombie_1_apo);
        chatImages.put("99152", R.drawable.zombie_2_apo);
        chatImages.put("99177", R.drawable.girl_apo);
        chatImages.put("99209", R.drawable.zombie_3_apo);
        chatImages.put("99220", R.drawable.zombie_4_apo);

        // Repeats the ten jungle drawables from the block at key 1744 in the same order.
        chatImages.put("10146", R.drawable.jungle_jungle_1);
        chatImages.put("10164", R.drawable.waterfall_jungle);
        chatImages.put("101119", R.drawable.cabin_jungle);
        chatImages.put("10255", R.drawable.girlanddeer_jungle_2);
        chatImages.put("10276", R.drawable.girlandfox_jungle_2);
        chatImages.put("102100", R.drawable.bridge_jungle_2);
        chatImages.put("102127", R.drawable.bridge_2_jungle_2);
        chatImages.put("10317", R.drawable.mist_jungle_3);
        chatImages.put("10369", R.drawable.temple_jungle_3);
        chatImages.put("103120", R.drawable.cave_jungle_3);

        // Three vampire drawables, then three bear drawables. Each set matches the earlier entries
        // at keys 2237 and 2629 in order.
        chatImages.put("10537", R.drawable.blood_vampire_vampire);
        chatImages.put("10562", R.drawable.vampire_bite_vampire);
        chatImages.put("10592", R.drawable.vampire_el_vampiro_vampire);

        chatImages.put("10631", R.drawable.cave_light_bear);
        chatImages.put("10635", R.drawable.bear_cave_bear);
        chatImages.put("10672", R.drawable.cave_dark_bear);

        // The twelve-drawable dracula-to-christmas sequence again. Unlike the group at key 2733,
        // this one has no hand_sinister entry right after; that drawable is stored under 11027
        // further down.
        chatImages.put("10737", R.drawable.blood_dracula);
        chatImages.put("10738", R.drawable.dead_dracula);
        chatImages.put("107140", R.drawable.dracula_dracula);
        chatImages.put("10854", R.drawable.dead_dracula);
        chatImages.put("10855", R.drawable.blood_dracula);
        chatImages.put("10856", R.drawable.dead_2_dracula_2);
        chatImages.put("10876", R.drawable.vampire_bite_dracula_2);
        chatImages.put("108116", R.drawable.dracula_dracula);
        chatImages.put("108139", R.drawable.dead_dracula);
        chatImages.put("108168", R.drawable.mirror_dracula_2);
        chatImages.put("10965", R.drawable.door_knob_christmas);
        chatImages.put("109101", R.drawable.santa_knife_christmas);

        // door_dead_bride through police_bad_parents, in the same order as the group at key 3141.
        chatImages.put("11142", R.drawable.door_dead_bride);
        chatImages.put("11360", R.drawable.water_hod);
        chatImages.put("113110", R.drawable.sleep_hod);
        chatImages.put("113145", R.drawable.entrance_hod);
        chatImages.put("113163", R.drawable.spooky_hod);
        chatImages.put("11461", R.drawable.school_flt);
        chatImages.put("11466", R.drawable.pizzeria_flt);
        chatImages.put("11576", R.drawable.closet_copiii);
        chatImages.put("1169", R.drawable.cinema_bad_parents);
        chatImages.put("116141", R.drawable.police_bad_parents);

        // The six z drawables and dead_man_jungle_evacuation, followed by the five date drawables:
        // tunel, people, dead, gas and light.
        chatImages.put("11747", R.drawable.cabin_ruin_z);
        chatImages.put("11763", R.drawable.lost_places_z);
        chatImages.put("11764", R.drawable.living_room_z);
        chatImages.put("117180", R.drawable.close_encounters_z);
        chatImages.put("117199", R.drawable.ufo_ships_z);
        chatImages.put("117215", R.drawable.alien_mystery_z);
        chatImages.put("12030", R.drawable.dead_man_jungle_evacuation);
        chatImages.put("12383", R.drawable.tunel_date);
        chatImages.put("123127", R.drawable.people_date);
        chatImages.put("123145", R.drawable.dead_date);
        chatImages.put("123215", R.drawable.gas_date);
        chatImages.put("123227", R.drawable.light_date);
        // cat_mouse_hom is stored under four different keys. A lookup by any of them returns the
        // same drawable id.
        chatImages.put("12446", R.drawable.cat_mouse_hom);
        chatImages.put("146", R.drawable.cat_mouse_hom);
        chatImages.put("5346", R.drawable.cat_mouse_hom);
        chatImages.put("14546", R.drawable.cat_mouse_hom);
        // anabelas_home_hom_2 through gate_to_hell_hom_2, nine drawables in a fixed order. The
        // sequence repeats under three more key groups: the one starting with 24, the one with 544
        // and the one with 1464.
        chatImages.put("1254", R.drawable.anabelas_home_hom_2);
        chatImages.put("12525", R.drawable.ros_house_hom_2);
        chatImages.put("12533", R.drawable.dannys_house_hom_2);
        chatImages.put("125104", R.drawable.happy_hom_2);
        chatImages.put("125115", R.drawable.steam_vulture_hom_2);
        chatImages.put("125120", R.drawable.knowit_wizard_hom_2);
        chatImages.put("125125", R.drawable.knowit_wizard_2_hom_2);
        chatImages.put("125187", R.drawable.beauty_hom_2);
        chatImages.put("125202", R.drawable.gate_to_hell_hom_2);
        chatImages.put("24", R.drawable.anabelas_home_hom_2);
        chatImages.put("225", R.drawable.ros_house_hom_2);
        chatImages.put("233", R.drawable.dannys_house_hom_2);
        chatImages.put("2103", R.drawable.happy_hom_2);
        chatImages.put("2114", R.drawable.steam_vulture_hom_2);
        chatImages.put("2119", R.drawable.knowit_wizard_hom_2);
        chatImages.put("2124", R.drawable.knowit_wizard_2_hom_2);
        chatImages.put("2185", R.drawable.beauty_hom_2);
        chatImages.put("2200", R.drawable.gate_to_hell_hom_2);
        chatImages.put("544", R.drawable.anabelas_home_hom_2);
        chatImages.put("5425", R.drawable.ros_house_hom_2);
        chatImages.put("5433", R.drawable.dannys_house_hom_2);
        chatImages.put("54104", R.drawable.happy_hom_2);
        chatImages.put("54115", R.drawable.steam_vulture_hom_2);
        chatImages.put("54120", R.drawable.knowit_wizard_hom_2);
        chatImages.put("54125", R.drawable.knowit_wizard_2_hom_2);
        chatImages.put("54187", R.drawable.beauty_hom_2);
        chatImages.put("54202", R.drawable.gate_to_hell_hom_2);
        chatImages.put("1464", R.drawable.anabelas_home_hom_2);
        chatImages.put("14625", R.drawable.ros_house_hom_2);
        chatImages.put("14633", R.drawable.dannys_house_hom_2);
        chatImages.put("146104", R.drawable.happy_hom_2);
        chatImages.put("146115", R.drawable.steam_vulture_hom_2);
        chatImages.put("146120", R.drawable.knowit_wizard_hom_2);
        chatImages.put("146125", R.drawable.knowit_wizard_2_hom_2);
        chatImages.put("146187", R.drawable.beauty_hom_2);
        chatImages.put("146202", R.drawable.gate_to_hell_hom_2);
        // Five drawables from sparkle_hom_3 to dracum_hom_3, repeated in order under four key
        // groups. In the third group the last key is 3154 rather than a key ending in 156.
        chatImages.put("1262", R.drawable.sparkle_hom_3);
        chatImages.put("12644", R.drawable.inside_cave_rufus_hom_3);
        chatImages.put("12655", R.drawable.inside_cave_cela_hom_3);
        chatImages.put("12682", R.drawable.ghost_hom_3);
        chatImages.put("126156", R.drawable.dracum_hom_3);
        chatImages.put("552", R.drawable.sparkle_hom_3);
        chatImages.put("5544", R.drawable.inside_cave_rufus_hom_3);
        chatImages.put("5555", R.drawable.inside_cave_cela_hom_3);
        chatImages.put("5582", R.drawable.ghost_hom_3);
        chatImages.put("55156", R.drawable.dracum_hom_3);
        chatImages.put("32", R.drawable.sparkle_hom_3);
        chatImages.put("344", R.drawable.inside_cave_rufus_hom_3);
        chatImages.put("355", R.drawable.inside_cave_cela_hom_3);
        chatImages.put("382", R.drawable.ghost_hom_3);
        chatImages.put("3154", R.drawable.dracum_hom_3);
        chatImages.put("1472", R.drawable.sparkle_hom_3);
        chatImages.put("14744", R.drawable.inside_cave_rufus_hom_3);
        chatImages.put("14755", R.drawable.inside_cave_cela_hom_3);
        chatImages.put("14782", R.drawable.ghost_hom_3);
        chatImages.put("147156", R.drawable.dracum_hom_3);


        // house_ts, brosura_ts, castle_ts and marble_room_ts, in this order, under four key
        // groups.
        chatImages.put("1279", R.drawable.house_ts);
        chatImages.put("12798", R.drawable.brosura_ts);
        chatImages.put("127153", R.drawable.castle_ts);
        chatImages.put("127216", R.drawable.marble_room_ts);
        chatImages.put("569", R.drawable.house_ts);
        chatImages.put("5698", R.drawable.brosura_ts);
        chatImages.put("56153", R.drawable.castle_ts);
        chatImages.put("56216", R.drawable.marble_room_ts);
        chatImages.put("49", R.drawable.house_ts);
        chatImages.put("498", R.drawable.brosura_ts);
        chatImages.put("4153", R.drawable.castle_ts);
        chatImages.put("4216", R.drawable.marble_room_ts);
        chatImages.put("1489", R.drawable.house_ts);
        chatImages.put("14898", R.drawable.brosura_ts);
        chatImages.put("148153", R.drawable.castle_ts);
        chatImages.put("148216", R.drawable.marble_room_ts);

        // vampire_ts_2 is stored under four keys, and capcaun_vampirul_fantasy below is also
        // stored under four.
        chatImages.put("12861", R.drawable.vampire_ts_2);
        chatImages.put("560", R.drawable.vampire_ts_2);
        chatImages.put("5761", R.drawable.vampire_ts_2);
        chatImages.put("14961", R.drawable.vampire_ts_2);

        chatImages.put("12948", R.drawable.capcaun_vampirul_fantasy);
        chatImages.put("645", R.drawable.capcaun_vampirul_fantasy);
        chatImages.put("5848", R.drawable.capcaun_vampirul_fantasy);
        chatImages.put("15048", R.drawable.capcaun_vampirul_fantasy);

        // The cod and fp drawables again, in the same order as the entries at 4311 and 4469, under
        // new keys.
        chatImages.put("13211", R.drawable.egypt_cod);
        chatImages.put("13240", R.drawable.safe_cod);
        chatImages.put("132221", R.drawable.bermuda_triangle_cod);


        chatImages.put("13370", R.drawable.shattered_glass_fp);
        chatImages.put("13371", R.drawable.drawer_fp);
        chatImages.put("13372", R.drawable.broken_glass_fp);
        chatImages.put("133121", R.drawable.forest_fp);
        chatImages.put("133233", R.drawable.ghosts_forest_fp);
        chatImages.put("133278", R.drawable.woman_creepy_fp);

        // The agency pair, then the six az drawables from inside_plane_az to cave_az, matching the
        // order of the entries at key 46195.
        chatImages.put("134105", R.drawable.blueprint_agency);
        chatImages.put("134169", R.drawable.mastermind_agency);

        chatImages.put("135212", R.drawable.inside_plane_az);
        chatImages.put("135220", R.drawable.girl_comedy_az);
        chatImages.put("135290", R.drawable.hand_az);
        chatImages.put("135300", R.drawable.cockpit_az);
        chatImages.put("135387", R.drawable.plane_services_az);
        chatImages.put("135398", R.drawable.cave_az);

        // bad_bunny_bunny and the five aliens drawables. The aliens set keeps the order building,
        // forest, camp, ufo, alien in every group.
        chatImages.put("138106", R.drawable.bad_bunny_bunny);

        chatImages.put("14046", R.drawable.building_aliens);
        chatImages.put("14086", R.drawable.forest_aliens);
        chatImages.put("140123", R.drawable.camp_aliens);
        chatImages.put("140166", R.drawable.ufo_aliens);
        chatImages.put("140210", R.drawable.alien_aliens);

        // The az six, bunny and aliens five again, under a second key prefix. A third copy comes
        // after the date entries further down.
        chatImages.put("62212", R.drawable.inside_plane_az);
        chatImages.put("62220", R.drawable.girl_comedy_az);
        chatImages.put("62290", R.drawable.hand_az);
        chatImages.put("62300", R.drawable.cockpit_az);
        chatImages.put("62387", R.drawable.plane_services_az);
        chatImages.put("62398", R.drawable.cave_az);

        chatImages.put("65106", R.drawable.bad_bunny_bunny);

        chatImages.put("6746", R.drawable.building_aliens);
        chatImages.put("6786", R.drawable.forest_aliens);
        chatImages.put("67123", R.drawable.camp_aliens);
        chatImages.put("67166", R.drawable.ufo_aliens);
        chatImages.put("67210", R.drawable.alien_aliens);

        // room_int to zombie_4_apo, eleven drawables, in the same order as the group starting at
        // 9838.
        chatImages.put("7038", R.drawable.room_int);
        chatImages.put("7068", R.drawable.under_bed_int);
        chatImages.put("7077", R.drawable.forest_1_int);
        chatImages.put("7093", R.drawable.forest_2_int);
        chatImages.put("70114", R.drawable.lake_int);
        chatImages.put("7171", R.drawable.walking_dead_apo);
        chatImages.put("71104", R.drawable.zombie_1_apo);
        chatImages.put("71152", R.drawable.zombie_2_apo);
        chatImages.put("71177", R.drawable.girl_apo);
        chatImages.put("71209", R.drawable.zombie_3_apo);
        chatImages.put("71220", R.drawable.zombie_4_apo);


        // Another copy of the ten jungle drawables, then the vampire and bear triples.
        chatImages.put("7346", R.drawable.jungle_jungle_1);
        chatImages.put("7364", R.drawable.waterfall_jungle);
        chatImages.put("73119", R.drawable.cabin_jungle);
        chatImages.put("7455", R.drawable.girlanddeer_jungle_2);
        chatImages.put("7476", R.drawable.girlandfox_jungle_2);
        chatImages.put("74100", R.drawable.bridge_jungle_2);
        chatImages.put("74127", R.drawable.bridge_2_jungle_2);
        chatImages.put("7517", R.drawable.mist_jungle_3);
        chatImages.put("7569", R.drawable.temple_jungle_3);
        chatImages.put("75120", R.drawable.cave_jungle_3);

        chatImages.put("7737", R.drawable.blood_vampire_vampire);
        chatImages.put("7762", R.drawable.vampire_bite_vampire);
        chatImages.put("7792", R.drawable.vampire_el_vampiro_vampire);

        chatImages.put("7832", R.drawable.cave_light_bear);
        chatImages.put("7836", R.drawable.bear_cave_bear);
        chatImages.put("7873", R.drawable.cave_dark_bear);

        // The twelve dracula-to-christmas drawables, followed here by hand_sinister.
        chatImages.put("7937", R.drawable.blood_dracula);
        chatImages.put("7938", R.drawable.dead_dracula);
        chatImages.put("79140", R.drawable.dracula_dracula);
        chatImages.put("8054", R.drawable.dead_dracula);
        chatImages.put("8055", R.drawable.blood_dracula);
        chatImages.put("8056", R.drawable.dead_2_dracula_2);
        chatImages.put("8076", R.drawable.vampire_bite_dracula_2);
        chatImages.put("80116", R.drawable.dracula_dracula);
        chatImages.put("80139", R.drawable.dead_dracula);
        chatImages.put("80168", R.drawable.mirror_dracula_2);
        chatImages.put("8165", R.drawable.door_knob_christmas);
        chatImages.put("81101", R.drawable.santa_knife_christmas);
        chatImages.put("8225", R.drawable.hand_sinister);

        // door_dead_bride to police_bad_parents, then the z, jungle-evacuation, date, cod, fp and
        // agency entries, all matching earlier orders.
        chatImages.put("8342", R.drawable.door_dead_bride);
        chatImages.put("8560", R.drawable.water_hod);
        chatImages.put("85110", R.drawable.sleep_hod);
        chatImages.put("85145", R.drawable.entrance_hod);
        chatImages.put("85163", R.drawable.spooky_hod);
        chatImages.put("8661", R.drawable.school_flt);
        chatImages.put("8666", R.drawable.pizzeria_flt);
        chatImages.put("8776", R.drawable.closet_copiii);
        chatImages.put("889", R.drawable.cinema_bad_parents);
        chatImages.put("88141", R.drawable.police_bad_parents);

        chatImages.put("8947", R.drawable.cabin_ruin_z);
        chatImages.put("8963", R.drawable.lost_places_z);
        chatImages.put("8964", R.drawable.living_room_z);
        chatImages.put("89181", R.drawable.close_encounters_z);
        chatImages.put("89199", R.drawable.ufo_ships_z);
        chatImages.put("89215", R.drawable.alien_mystery_z);
        chatImages.put("9230", R.drawable.dead_man_jungle_evacuation);
        chatImages.put("9583", R.drawable.tunel_date);
        chatImages.put("95127", R.drawable.people_date);
        chatImages.put("95145", R.drawable.dead_date);
        chatImages.put("95215", R.drawable.gas_date);
        chatImages.put("95227", R.drawable.light_date);
        chatImages.put("14211", R.drawable.egypt_cod);
        chatImages.put("142140", R.drawable.safe_cod);
        chatImages.put("142221", R.drawable.bermuda_triangle_cod);
        chatImages.put("14370", R.drawable.shattered_glass_fp);
        chatImages.put("14371", R.drawable.drawer_fp);
        chatImages.put("14372", R.drawable.broken_glass_fp);
        chatImages.put("143121", R.drawable.forest_fp);
        chatImages.put("143233", R.drawable.ghosts_forest_fp);
        chatImages.put("143278", R.drawable.woman_creepy_fp);
        chatImages.put("144105", R.drawable.blueprint_agency);
        chatImages.put("144169", R.drawable.mastermind_agency);
        // The eleven room_int to zombie_4_apo drawables under yet another key group.
        chatImages.put("15538", R.drawable.room_int);
        chatImages.put("15568", R.drawable.under_bed_int);

        chatImages.put("15577", R.drawable.forest_1_int);
        chatImages.put("15593", R.drawable.forest_2_int);
        chatImages.put("155114", R.drawable.lake_int);
        chatImages.put("15671", R.drawable.walking_dead_apo);
        chatImages.put("156104", R.drawable.zombie_1_apo);
        chatImages.put("156152", R.drawable.zombie_2_apo);
        chatImages.put("156177", R.drawable.girl_apo);
        chatImages.put("156209", R.drawable.zombie_3_apo);
        chatImages.put("156220", R.drawable.zombie_4_apo);



        // Jungle ten, vampire three and bear three, in their usual order.
        chatImages.put("15846", R.drawable.jungle_jungle_1);
        chatImages.put("15864", R.drawable.waterfall_jungle);
        chatImages.put("158119", R.drawable.cabin_jungle);
        chatImages.put("15955", R.drawable.girlanddeer_jungle_2);
        chatImages.put("15976", R.drawable.girlandfox_jungle_2);
        chatImages.put("159100", R.drawable.bridge_jungle_2);
        chatImages.put("159127", R.drawable.bridge_2_jungle_2);
        chatImages.put("16017", R.drawable.mist_jungle_3);
        chatImages.put("16069", R.drawable.temple_jungle_3);
        chatImages.put("160120", R.drawable.cave_jungle_3);

        chatImages.put("16237", R.drawable.blood_vampire_vampire);
        chatImages.put("16262", R.drawable.vampire_bite_vampire);
        chatImages.put("16292", R.drawable.vampire_el_vampiro_vampire);

        chatImages.put("16331", R.drawable.cave_light_bear);
        chatImages.put("16335", R.drawable.bear_cave_bear);
        chatImages.put("16372", R.drawable.cave_dark_bear);

        // The dracula-to-christmas twelve, followed by hand_sinister.
        chatImages.put("16437", R.drawable.blood_dracula);
        chatImages.put("16438", R.drawable.dead_dracula);
        chatImages.put("164140", R.drawable.dracula_dracula);
        chatImages.put("16554", R.drawable.dead_dracula);
        chatImages.put("16555", R.drawable.blood_dracula);
        chatImages.put("16556", R.drawable.dead_2_dracula_2);
        chatImages.put("16576", R.drawable.vampire_bite_dracula_2);
        chatImages.put("165116", R.drawable.dracula_dracula);
        chatImages.put("165139", R.drawable.dead_dracula);
        chatImages.put("165168", R.drawable.mirror_dracula_2);
        chatImages.put("16665", R.drawable.door_knob_christmas);
        chatImages.put("166101", R.drawable.santa_knife_christmas);
        chatImages.put("16725", R.drawable.hand_sinister);

        // door_dead_bride to police_bad_parents, z six, jungle evacuation, date five, cod, fp,
        // agency, az, bunny and aliens, all in their established order.
        chatImages.put("16842", R.drawable.door_dead_bride);
        chatImages.put("17060", R.drawable.water_hod);
        chatImages.put("170110", R.drawable.sleep_hod);
        chatImages.put("170145", R.drawable.entrance_hod);
        chatImages.put("170163", R.drawable.spooky_hod);

        chatImages.put("17161", R.drawable.school_flt);
        chatImages.put("17166", R.drawable.pizzeria_flt);
        chatImages.put("17276", R.drawable.closet_copiii);
        chatImages.put("1739", R.drawable.cinema_bad_parents);
        chatImages.put("173141", R.drawable.police_bad_parents);

        chatImages.put("17447", R.drawable.cabin_ruin_z);
        chatImages.put("17463", R.drawable.lost_places_z);
        chatImages.put("17464", R.drawable.living_room_z);
        chatImages.put("174180", R.drawable.close_encounters_z);
        chatImages.put("174199", R.drawable.ufo_ships_z);
        chatImages.put("174215", R.drawable.alien_mystery_z);
        chatImages.put("17730", R.drawable.dead_man_jungle_evacuation);
        chatImages.put("18083", R.drawable.tunel_date);
        chatImages.put("180127", R.drawable.people_date);
        chatImages.put("180145", R.drawable.dead_date);
        chatImages.put("180215", R.drawable.gas_date);
        chatImages.put("180227", R.drawable.light_date);
        chatImages.put("18111", R.drawable.egypt_cod);
        chatImages.put("181140", R.drawable.safe_cod);
        chatImages.put("181221", R.drawable.bermuda_triangle_cod);
        chatImages.put("18270", R.drawable.shattered_glass_fp);
        chatImages.put("18271", R.drawable.drawer_fp);
        chatImages.put("18272", R.drawable.broken_glass_fp);
        chatImages.put("182121", R.drawable.forest_fp);
        chatImages.put("182233", R.drawable.ghosts_forest_fp);
        chatImages.put("182278", R.drawable.woman_creepy_fp);
        chatImages.put("183105", R.drawable.blueprint_agency);
        chatImages.put("183168", R.drawable.mastermind_agency);
        chatImages.put("184212", R.drawable.inside_plane_az);
        chatImages.put("184220", R.drawable.girl_comedy_az);
        chatImages.put("184290", R.drawable.hand_az);
        chatImages.put("184300", R.drawable.cockpit_az);
        chatImages.put("184387", R.drawable.plane_services_az);
        chatImages.put("184398", R.drawable.cave_az);
        chatImages.put("187106", R.drawable.bad_bunny_bunny);

        chatImages.put("18946", R.drawable.building_aliens);
        chatImages.put("18986", R.drawable.forest_aliens);
        chatImages.put("189123", R.drawable.camp_aliens);
        chatImages.put("189166", R.drawable.ufo_aliens);
        chatImages.put("189210", R.drawable.alien_aliens);


        // Extra single entries and the cursed_movie and haunted_hospital sets. hand_sinister and
        // dracum_hom_3 get additional keys here, on top of the ones given earlier.
        chatImages.put("11027",R.drawable.hand_sinister);
        chatImages.put("21125",R.drawable.dracum_hom_3);
        chatImages.put("22025",R.drawable.dracum_hom_3);
        chatImages.put("222101",R.drawable.cursed_movie_forest);
        chatImages.put("222141",R.drawable.cursed_movie_tv_woman);
        chatImages.put("222152",R.drawable.cursed_movie_lantern_woman);
        chatImages.put("22334",R.drawable.haunted_hospital_1);
        chatImages.put("22335",R.drawable.haunted_hospital_2);
        chatImages.put("22336",R.drawable.haunted_hospital_3);
        chatImages.put("22337",R.drawable.haunted_hospital_4);
        chatImages.put("22365",R.drawable.haunted_hospital_ghost);

        // The three cursed_movie drawables and five haunted_hospital drawables, in the same order
        // as the block just above, under a second key group.
        chatImages.put("21399",R.drawable.cursed_movie_forest);
        chatImages.put("213139",R.drawable.cursed_movie_tv_woman);
        chatImages.put("213150",R.drawable.cursed_movie_lantern_woman);
        chatImages.put("21424",R.drawable.haunted_hospital_1);
        chatImages.put("21425",R.drawable.haunted_hospital_2);
        chatImages.put("21426",R.drawable.haunted_hospital_3);
        chatImages.put("21427",R.drawable.haunted_hospital_4);
        chatImages.put("21452",R.drawable.haunted_hospital_ghost);


        // Eight killer_forest entries: whale_killer_forest_3 is used twice, and the last entry
        // reuses a cover drawable. A slender-brother cover follows under its own key, so that
        // drawable is now reachable through three ids: two chatImages keys and its storyMainImages
        // position.
        chatImages.put("22514",R.drawable.road_killer_forest_2);
        chatImages.put("225159",R.drawable.barn_killer_forest_2);
        chatImages.put("225185",R.drawable.ghost_killer_forest_2);
        chatImages.put("22630",R.drawable.whale_killer_forest_3);
        chatImages.put("22649",R.drawable.monster_killer_forest_3);
        chatImages.put("22683",R.drawable.cauldron_killer_forest_3);
        chatImages.put("226100",R.drawable.whale_killer_forest_3);
        chatImages.put("226141",R.drawable.main_cover_and_in_story_pic_killer_forest_3);
        chatImages.put("212155",R.drawable.main_cover_slender_brother_and_pic_inside_story);

        // the_return and the_return_2 pictures. The two train drawables in this group carry the
        // _en suffix.
        chatImages.put("22738",R.drawable.big_monster_the_return);
        chatImages.put("22778",R.drawable.devil_the_return);
        chatImages.put("22785",R.drawable.main_cover_and_stroy_pic_the_return);
        chatImages.put("227147",R.drawable.devil_the_return);
        chatImages.put("22816",R.drawable.castle_the_return_2);
        chatImages.put("22828",R.drawable.castle_sky_the_return_2);
        chatImages.put("22845",R.drawable.train_the_return_2_en);
        chatImages.put("22858",R.drawable.nosferatu_the_return_2);
        chatImages.put("228122",R.drawable.train_front_the_return_2_en);

        chatImages.put("21614",R.drawable.road_killer_forest_2);
        chatImages.put("216147",R.drawable.barn_killer_forest_2);
        chatImages.put("216171",R.drawable.ghost_killer_forest_2);
        chatImages.put("21730",R.drawable.whale_killer_forest_3);
        chatImages.put("21747",R.drawable.monster_killer_forest_3);
        chatImages.put("21777",R.drawable.cauldron_killer_forest_3);
        chatImages.put("21793",R.drawable.whale_killer_forest_3);
        chatImages.put("217131",R.drawable.main_cover_and_in_story_pic_killer_forest_3);

        // The same nine pictures in the same order as the group at key 22738. The only difference
        // is that the two train drawables carry the _ro suffix instead of _en. An image change
        // meant for both groups has to be made in each one.
        chatImages.put("21828",R.drawable.big_monster_the_return);
        chatImages.put("21863",R.drawable.devil_the_return);
        chatImages.put("21870",R.drawable.main_cover_and_stroy_pic_the_return);
        chatImages.put("218127",R.drawable.devil_the_return);
        chatImages.put("21916",R.drawable.castle_the_return_2);
        chatImages.put("21928",R.drawable.castle_sky_the_return_2);
        chatImages.put("21945",R.drawable.train_the_return_2_ro);
        chatImages.put("21958",R.drawable.nosferatu_the_return_2);
        chatImages.put("219122",R.drawable.train_front_the_return_2_ro);



    }
    /**
     * Puts every chat-sound entry into chatSounds. The values are R.raw ids, not drawables, so
     * they must not be passed where an image id is expected. It adds but never clears, so calling
     * it again does not change the map size. It must finish before any chatSounds lookup, or get
     * returns null.
     */
    public static void fillChatSound(){
        // Fourteen sounds in a fixed order: four jungle, one vampire, two christmas, two
        // dead_bride and five z. The same order repeats under three other key groups.
        chatSounds.put("15108", R.raw.crashing_jungle_1);
        chatSounds.put("1780", R.raw.monster_jungle);
        chatSounds.put("18117", R.raw.monster_jungle_2);
        chatSounds.put("1962", R.raw.monster_growl_jungle_3);
        chatSounds.put("2296", R.raw.horror_sound_vampire);
        chatSounds.put("29107", R.raw.knife_cutting_on_window_christmas);
        chatSounds.put("29156", R.raw.female_distress_screams_christmas);
        chatSounds.put("3187", R.raw.force_door_dead_bride);
        chatSounds.put("31205", R.raw.girl_screams_dead_bride);
        chatSounds.put("3798", R.raw.alien_sound_z);
        chatSounds.put("37101", R.raw.alien_speak_z);
        chatSounds.put("37129", R.raw.alien_angry_z);
        chatSounds.put("37133", R.raw.alien_speak_2_z);
        chatSounds.put("37225", R.raw.alien_voice_3_z);

        // Four az sounds: female growls, male roar, monster attacking and zombie snarls. The same
        // four, in the same order, appear under three other prefixes.
        chatSounds.put("46227", R.raw.female_monster_growls_az);
        chatSounds.put("46254", R.raw.male_zombie_roar_az);
        chatSounds.put("46261", R.raw.monster_attacking_az);
        chatSounds.put("46287", R.raw.aggressive_zombie_snarls_az);



        // Second copy of the fourteen-sound sequence, under different keys from the first.
        chatSounds.put("72110", R.raw.crashing_jungle_1);
        chatSounds.put("7382", R.raw.monster_jungle);
        chatSounds.put("74117", R.raw.monster_jungle_2);
        chatSounds.put("7562", R.raw.monster_growl_jungle_3);
        chatSounds.put("7798", R.raw.horror_sound_vampire);
        chatSounds.put("81108", R.raw.knife_cutting_on_window_christmas);
        chatSounds.put("81158", R.raw.female_distress_screams_christmas);
        chatSounds.put("8388", R.raw.force_door_dead_bride);
        chatSounds.put("83207", R.raw.girl_screams_dead_bride);
        chatSounds.put("8999", R.raw.alien_sound_z);
        chatSounds.put("89102", R.raw.alien_speak_z);
        chatSounds.put("89130", R.raw.alien_angry_z);
        chatSounds.put("89134", R.raw.alien_speak_2_z);
        chatSounds.put("89226", R.raw.alien_voice_3_z);


        // Second copy of the four az sounds.
        chatSounds.put("62247", R.raw.female_monster_growls_az);
        chatSounds.put("62275", R.raw.male_zombie_roar_az);
        chatSounds.put("62282", R.raw.monster_attacking_az);
        chatSounds.put("62310", R.raw.aggressive_zombie_snarls_az);

        // Third copy of the fourteen-sound sequence, then the third az copy.
        chatSounds.put("157110", R.raw.crashing_jungle_1);
        chatSounds.put("15882", R.raw.monster_jungle);
        chatSounds.put("159117", R.raw.monster_jungle_2);
        chatSounds.put("16062", R.raw.monster_growl_jungle_3);
        chatSounds.put("16298", R.raw.horror_sound_vampire);
        chatSounds.put("166108", R.raw.knife_cutting_on_window_christmas);
        chatSounds.put("166158", R.raw.female_distress_screams_christmas);
        chatSounds.put("16888", R.raw.force_door_dead_bride);
        chatSounds.put("168207", R.raw.girl_screams_dead_bride);
        chatSounds.put("17499", R.raw.alien_sound_z);
        chatSounds.put("174102", R.raw.alien_speak_z);
        chatSounds.put("174130", R.raw.alien_angry_z);
        chatSounds.put("174134", R.raw.alien_speak_2_z);
        chatSounds.put("174226", R.raw.alien_voice_3_z);


        chatSounds.put("184247", R.raw.female_monster_growls_az);
        chatSounds.put("184275", R.raw.male_zombie_roar_az);
        chatSounds.put("184282", R.raw.monster_attacking_az);
        chatSounds.put("184310", R.raw.aggressive_zombie_snarls_az);

        // Fourth copy of the fourteen-sound sequence, then the fourth az copy.
        chatSounds.put("100110", R.raw.crashing_jungle_1);
        chatSounds.put("10182", R.raw.monster_jungle);
        chatSounds.put("102117", R.raw.monster_jungle_2);
        chatSounds.put("10362", R.raw.monster_growl_jungle_3);
        chatSounds.put("10598", R.raw.horror_sound_vampire);
        chatSounds.put("109108", R.raw.knife_cutting_on_window_christmas);
        chatSounds.put("109158", R.raw.female_distress_screams_christmas);
        chatSounds.put("11188", R.raw.force_door_dead_bride);
        chatSounds.put("111207", R.raw.girl_screams_dead_bride);
        chatSounds.put("11799", R.raw.alien_sound_z);
        chatSounds.put("117102", R.raw.alien_speak_z);
        chatSounds.put("117130", R.raw.alien_angry_z);
        chatSounds.put("117134", R.raw.alien_speak_2_z);
        chatSounds.put("117226", R.raw.alien_voice_3_z);


        chatSounds.put("135247", R.raw.female_monster_growls_az);
        chatSounds.put("135275", R.raw.male_zombie_roar_az);
        chatSounds.put("135282", R.raw.monster_attacking_az);
        chatSounds.put("135310", R.raw.aggressive_zombie_snarls_az);

        // leave_killer_forest_3, wild_crowd_the_return and scream_effect_the_return under one key
        // group.
        chatSounds.put("21783", R.raw.leave_killer_forest_3);
        chatSounds.put("21882", R.raw.wild_crowd_the_return);
        chatSounds.put("218138", R.raw.scream_effect_the_return);


        // The same three sounds in the same order under a second key group. These are the only raw
        // resources here that are not part of the fourteen-sound or az sets.
        chatSounds.put("22689", R.raw.leave_killer_forest_3);
        chatSounds.put("22797", R.raw.wild_crowd_the_return);
        chatSounds.put("227159", R.raw.scream_effect_the_return);

    }



}
