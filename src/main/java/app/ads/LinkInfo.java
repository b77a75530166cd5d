package app.ads;

public class LinkInfo {
    public String enabled;
    public String linkUrl;

    public String imageUrl;

    /**
     * Keeps only three arguments: link (the switch, "true" to show the banner) as enabled, and
     * imageUrl and linkUrl; id and title are dropped.
     */
    public LinkInfo(int id, String title, String link, String imageUrl, String linkUrl) {
        enabled = link;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
    }
}
