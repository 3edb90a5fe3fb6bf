/*
 * Mutable holder for a clip's name, path and duration; until set they are null, null and 0.
 */
package app.model;

public class ClipRecord {

    public String name;
    public String path;
    public int duration;
}
