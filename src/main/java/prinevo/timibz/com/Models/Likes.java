/*
 * Wraps a single String value that the constructor sets first, getLikes returns and setLikes
 * replaces.
 */
package prinevo.timibz.com.Models;

public class Likes {

    String story_likes;

    public Likes(String story_likes) {
        this.story_likes = story_likes;
    }

    public String getLikes() {
        return story_likes;
    }

    public void setLikes(String story_likes) {
        this.story_likes = story_likes;
    }
}
