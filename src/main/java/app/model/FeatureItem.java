/*
 * Plain mutable holder; the constructor sets all three fields together, and they can be reassigned
 * later.
 */
package app.model;

/**
 * One editor feature row: the key its click reports, its title and its icon's drawable id.
 */
public class FeatureItem {

    public String key;
    public String title;
    public int iconRes;

    public FeatureItem(String key, String title, int iconRes) {
        this.key = key;
        this.title = title;
        this.iconRes = iconRes;
    }
}
