/*
 * Holds one choice entry: the same seven fields as TextMessage plus choiceNo and
 * choiceDescription. It can be built whole through the nine-argument constructor or empty and then
 * filled with setters; it does not extend TextMessage, so code handling both must treat them as
 * separate types.
 */
package prinevo.timibz.com.Models;

public class choiceMessage {

    private int messageId;
    private String message;
    private String characterColor;
    private String messageColor;
    private String messagePosition;
    private String characterName;
    private String completemessage;
    /**
     * choiceNo is stored as a String, not an int, so comparing or sorting choice numbers follows
     * string rules unless callers convert them first.
     */
    private String choiceNo;
    private String choiceDescription;

    /**
     * Leaves every String null and messageId 0 until the setters run.
     */
    public choiceMessage() {

    }

    /**
     * Unlike the TextMessage constructor, this one also takes completemessage, so all nine fields
     * are set here in declaration order; eight adjacent String parameters mean a swapped argument
     * still compiles.
     */
    public choiceMessage(int messageId, String message, String characterColor, String messageColor, String messagePosition, String characterName, String completemessage, String choiceNo, String choiceDescription) {
        this.messageId = messageId;
        this.message = message;
        this.characterColor = characterColor;
        this.messageColor = messageColor;
        this.messagePosition = messagePosition;
        this.characterName = characterName;
        this.completemessage = completemessage;
        this.choiceNo = choiceNo;
        this.choiceDescription = choiceDescription;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getCharacterColor() {
        return characterColor;
    }

    public void setCharacterColor(String characterColor) {
        this.characterColor = characterColor;
    }

    public String getMessageColor() {
        return messageColor;
    }

    public void setMessageColor(String messageColor) {
        this.messageColor = messageColor;
    }

    public String getMessagePosition() {
        return messagePosition;
    }

    public void setMessagePosition(String messagePosition) {
        this.messagePosition = messagePosition;
    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
    }

    public String getCompletemessage() {
        return completemessage;
    }

    public void setCompletemessage(String completemessage) {
        this.completemessage = completemessage;
    }

    public String getChoiceNo() {
        return choiceNo;
    }

    public void setChoiceNo(String choiceNo) {
        this.choiceNo = choiceNo;
    }

    public String getChoiceDescription() {
        return choiceDescription;
    }

    public void setChoiceDescription(String choiceDescription) {
        this.choiceDescription = choiceDescription;
    }
}
