package app.model;

import d.d.a.b.g;

/**
 * Plain holder: the constructor stores all three arguments unchecked, nulls included.
 */
public class MediaItem {
    public g info;
    public String path;
    public int duration;


    public MediaItem(g info, String path, int duration) {
        this.info = info;
        this.path = path;
        this.duration = duration;
    }


}
