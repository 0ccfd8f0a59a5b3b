/*
 * Holds one loaded emoji: its code from the asset line, its drawable name without the extension,
 * and the resolved nonzero drawable id. loadEmojis fills all three through the setters.
 */
package cn.com.elrotor.mobile.emojilibrary.emojiutils;

public class EmojiEntry {
    public String code;
    public String resourceName;
    public int resourceId;

    public EmojiEntry() {
    }

    public String getCode() {
        return code;
    }

    public String getResourceName() {
        return resourceName;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public void setResourceId(int resourceId) {
        this.resourceId = resourceId;
    }
}
