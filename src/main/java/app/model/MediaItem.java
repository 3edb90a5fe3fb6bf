/*
 * Bundles a g instance with a title and an int imageRes; the constructor sets all three, and they
 * stay public and mutable.
 */
package app.model;

import d.d.a.b.g;

public class MediaItem {
    public g filter;
    public String title;
    public int imageRes;


    public MediaItem(g filter, String title, int imageRes) {
        this.filter = filter;
        this.title = title;
        this.imageRes = imageRes;
    }


}
