/*
 * One native-config entry; enabled stays raw text, so callers compare it as a string, and both
 * URLs are stored as given.
 */
package app.ads;

public class NativeItem {
    public String enabled;
    public String imageUrl;
    public String linkUrl;

    public NativeItem(String enabled, String imageUrl, String linkUrl) {
        this.enabled = enabled;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }
}
