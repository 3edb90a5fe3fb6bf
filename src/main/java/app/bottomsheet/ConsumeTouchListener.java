/*
 * A single shared listener that returns true for every event, so the view it is set on handles all
 * of its touches.
 */
package app.bottomsheet;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes touches on the sheet itself, so that they never reach touch_outside below it.
 */
public final class ConsumeTouchListener implements View.OnTouchListener {
  /**
   * Holds no state, so one instance serves every sheet.
   */
  public static final ConsumeTouchListener INSTANCE = new ConsumeTouchListener();

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    return true;
  }
}
