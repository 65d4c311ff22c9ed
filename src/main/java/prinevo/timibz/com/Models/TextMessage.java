/*
 * Holds one message line with the character name, colours and position attached to it, all as
 * Strings except the int messageId. It is filled either by the six-argument constructor or by the
 * no-argument one followed by setters.
 */
package prinevo.timibz.com.Models;

public class TextMessage {

    /**
     * completemessage is not among the six-argument constructor's parameters, so it stays null
     * unless setCompletemessage is called after construction.
     */
    private String completemessage;
    private int messageId;
    private String message;
    private String characterColor;
    private String messageColor;
    private String messagePosition;
    private String characterName;

    public TextMessage() {

    }

    public String getCharacterName() {
        return characterName;
    }

    public void setCharacterName(String characterName) {
        this.characterName = characterName;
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

    /**
     * Arguments run messageId, message, characterColor, messageColor, messagePosition,
     * characterName; the colour and position Strings share one type, so the compiler does not
     * catch them being passed in the wrong order.
     */
    public TextMessage(int messageId, String message, String characterColor, String messageColor, String messagePosition, String characterName) {
        this.messageId = messageId;
        this.message = message;
        this.characterColor = characterColor;
        this.messageColor = messageColor;
        this.messagePosition = messagePosition;
        this.characterName = characterName;

    }


    public String getCompletemessage() {
        return completemessage;
    }

    public void setCompletemessage(String completemessage) {
        this.completemessage = completemessage;
    }

}
