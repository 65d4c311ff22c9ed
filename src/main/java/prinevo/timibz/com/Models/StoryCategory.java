/*
 * Pairs a category name with an int image index; the no-argument constructor leaves the name null
 * and the index 0 until the setters run, while the two-argument one sets both at once.
 */
package prinevo.timibz.com.Models;

public class StoryCategory {

    private String categoryName;
    private int categoryImageIndex;

    public StoryCategory() {
    }

    public StoryCategory(String categoryName, int categoryImageIndex) {
        this.categoryName = categoryName;
        this.categoryImageIndex = categoryImageIndex;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public int getCategoryImageIndex() {
        return categoryImageIndex;
    }

    public void setCategoryImageIndex(int categoryImageIndex) {
        this.categoryImageIndex = categoryImageIndex;
    }
}
