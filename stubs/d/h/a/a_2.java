package d.h.a;

import com.jaygoo.widget.RangeSeekBar;

/** Stand-in for RangeSeekBar's range listener (library not served here). */
public interface a_2 {
    /** Value changed. */
    void a(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser);

    /** Start tracking touch. */
    void a(RangeSeekBar view, boolean isLeft);

    /** Stop tracking touch. */
    void b(RangeSeekBar view, boolean isLeft);
}
