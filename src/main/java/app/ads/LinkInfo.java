package app.ads;

public class LinkInfo {
    public String label;
    public String value;

    public String detail;

    /**
     * Keeps only three arguments: link to label, imageUrl to detail, linkUrl to value; id and
     * title are dropped.
     */
    public LinkInfo(int id, String title, String link, String imageUrl, String linkUrl) {
        label = link;
        detail = imageUrl;
        value = linkUrl;
    }
}
