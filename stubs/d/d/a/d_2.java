package d.d.a;

/** Stand-in for the video composer's rotation (library not served here): clockwise angle and its ffmpeg filter. */
public class d_2 {
    public final int angle;
    /** The ffmpeg -vf filter, null for no rotation. */
    public final String filter;

    private d_2(int angle, String filter) {
        this.angle = angle;
        this.filter = filter;
    }

    /** 0, 90, 180 or 270 degrees clockwise; any other angle rotates by nothing. */
    public static d_2 a(int angle) {
        switch (((angle % 360) + 360) % 360) {
            case 90:
                return new d_2(90, "transpose=1");
            case 180:
                return new d_2(180, "hflip,vflip");
            case 270:
                return new d_2(270, "transpose=2");
            default:
                return new d_2(0, null);
        }
    }
}
