/*
 * Two mutable strings; the category screen stores a category name and its image URL here.
 */
package app.ads;

public class LabelPair {
    public String label;
    public String value;

    public LabelPair(String label, String value) {
        this.label = label;
        this.value = value;
    }
}
