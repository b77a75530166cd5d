/*
 * Holds one mod entry. Equality and hashing depend only on id, so two items with the same id match
 * whatever their other fields hold. Neither constructor sets type, so it stays 0, which
 * ModListAdapter treats as a normal guide row.
 */
package app.ads;

public class ModItem {
    public int id;
    /**
     * Stays 0 unless assigned after construction.
     */
    public int type;
    public String category;
    public String title;
    public String imageUrl;
    public String linkUrl;
    public String description;

    public ModItem(int id, String category, String title, String imageUrl, String linkUrl, String description) {
        this.id = id;
        this.category = category;
        this.title = title;
        this.imageUrl = imageUrl;
        this.linkUrl = linkUrl;
        this.description = description;
    }

    public ModItem() {

    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj != null) {
            // Requires the exact class, so a subclass instance never equals a ModItem.
            if (ModItem.class == obj.getClass())
                if (id != ((ModItem) obj).id) {
                    return false;
                } else {
                    return true;
                }
            else {
                return false;
            }
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Uses id alone, consistent with equals; for example, id 5 gives 36.
        return 31 + id;
    }
}
