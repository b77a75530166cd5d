/*
 * Holder for one entry of the other-apps list: its title, image reference and link, all mutable.
 */
package app.ads;

public class MoreItem {
    public String title;
    public String image;
    public String link;

    public MoreItem(String title, String image, String link) {
        this.title = title;
        this.image = image;
        this.link = link;
    }
}
