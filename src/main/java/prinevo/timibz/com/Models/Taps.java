package prinevo.timibz.com.Models;

/**
 * getTaps and setTaps read and write story_taps, as Likes does for story_likes.
 */
public class Taps {

    /**
     * The count is held as a string, not a number.
     */
    String story_taps;

    public Taps(String story_taps) {
        this.story_taps = story_taps;
    }

    public String getTaps() {
        return story_taps;
    }

    public void setTaps(String story_taps) {
        this.story_taps = story_taps;
    }
}
