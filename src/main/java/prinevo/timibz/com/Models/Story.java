/*
 * Carries one story's data as a plain mutable record of fourteen fields, set either together by
 * the full constructor or one at a time through the setters, and read back through matching
 * getters. Instances can be sorted, since compareTo orders them by storyId alone, ascending; no
 * other field takes part in ordering.
 */
package prinevo.timibz.com.Models;

/**
 * Comparable is used without a type argument, so compareTo receives Object and must cast;
 * comparing against anything that is not a Story throws ClassCastException.
 */
public class  Story implements Comparable  {

    private String storytype;
    private int storyId;
    private String storyTitle;
    private String storyLanguage;
    private String storyDescription;
    private String storyPath;
    private int storyProgress;
    private int storyMainImage;
    private int storyBackgroundImage;
    private int storyFullScreenImage;
    /**
     * Kept apart from storyLikes below: this one is a String while that count is an int, and
     * nothing in this class keeps the two in step.
     */
    private String storyLikeDislike;
    private int storyLikes;
    private int storyTaps;
    private String storyCategory;


    /**
     * Parameters follow the field declaration order exactly; because neighbours share types (three
     * image ints, many Strings), swapping two arguments still compiles, so callers must keep this
     * order by hand.
     */
    public Story(String storytype, int storyId, String storyTitle, String storyLanguage, String storyDescription, String storyPath, int storyProgress, int storyMainImage, int storyBackgroundImage, int storyFullScreenImage, String storyLikeDislike, int storyLikes, int storyTaps, String storyCategory) {
        this.storytype = storytype;
        this.storyId = storyId;
        this.storyTitle = storyTitle;
        this.storyLanguage = storyLanguage;
        this.storyDescription = storyDescription;
        this.storyPath = storyPath;
        this.storyProgress = storyProgress;
        this.storyMainImage = storyMainImage;
        this.storyBackgroundImage = storyBackgroundImage;
        this.storyFullScreenImage = storyFullScreenImage;
        this.storyLikeDislike = storyLikeDislike;
        this.storyLikes = storyLikes;
        this.storyTaps = storyTaps;
        this.storyCategory = storyCategory;
    }

    /**
     * Leaves every String field null and every int field 0 until the setters fill them in.
     */
    public Story() {

    }

    public String getStorytype() {
        return storytype;
    }

    public void setStorytype(String storytype) {
        this.storytype = storytype;
    }

    public int getStoryId() {
        return storyId;
    }

    public void setStoryId(int storyId) {
        this.storyId = storyId;
    }

    public String getStoryTitle() {
        return storyTitle;
    }

    public void setStoryTitle(String storyTitle) {
        this.storyTitle = storyTitle;
    }

    public String getStoryLanguage() {
        return storyLanguage;
    }

    public void setStoryLanguage(String storyLanguage) {
        this.storyLanguage = storyLanguage;
    }

    public String getStoryDescription() {
        return storyDescription;
    }

    public void setStoryDescription(String storyDescription) {
        this.storyDescription = storyDescription;
    }

    public String getStoryPath() {
        return storyPath;
    }

    public void setStoryPath(String storyPath) {
        this.storyPath = storyPath;
    }

    public int getStoryProgress() {
        return storyProgress;
    }

    public void setStoryProgress(int storyProgress) {
        this.storyProgress = storyProgress;
    }

    public int getStoryMainImage() {
        return storyMainImage;
    }

    public void setStoryMainImage(int storyMainImage) {
        this.storyMainImage = storyMainImage;
    }


    public int getStoryBackgroundImage() {
        return storyBackgroundImage;
    }

    public void setStoryBackgroundImage(int storyBackgroundImage) {
        this.storyBackgroundImage = storyBackgroundImage;
    }

    public int getStoryFullScreenImage() {
        return storyFullScreenImage;
    }

    public void setStoryFullScreenImage(int storyFullScreenImage) {
        this.storyFullScreenImage = storyFullScreenImage;
    }

    public String getStoryLikeDislike() {
        return storyLikeDislike;
    }

    public void setStoryLikeDislike(String storyLikeDislike) {
        this.storyLikeDislike = storyLikeDislike;
    }

    public int getStoryLikes() {
        return storyLikes;
    }

    public void setStoryLikes(int storyLikes) {
        this.storyLikes = storyLikes;
    }

    public int getStoryTaps() {
        return storyTaps;
    }

    public void setStoryTaps(int storyTaps) {
        this.storyTaps = storyTaps;
    }

    public String getStoryCategory() {
        return storyCategory;
    }

    public void setStoryCategory(String storyCategory) {
        this.storyCategory = storyCategory;
    }


    @Override
    public int compareTo(Object o) {
        // The result is negative, zero or positive by subtracting ids: a story with id 3 against
        // one with id 7 gives 3 - 7 = -4, so id 3 sorts first; equal ids give 0 whatever the other
        // fields hold.
        int compareStoryId = ((Story)o).getStoryId();

        return this.storyId - compareStoryId;
    }


}
