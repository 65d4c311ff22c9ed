package prinevo.timibz.com.Models;

/**
 * One character of a story: the name its messages start with and the colour of its name and text.
 */
public class Characters {

    private String name;
    /**
     * This is the raw textColor text, such as "#1565C0". It is null when the line had no textColor
     * tag.
     */
    private String color;

    public Characters(String name, String color) {
        this.name = name;
        this.color = color;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }
}
