/*
 * Takes one MotionEvent and returns a boolean result for it.
 */
package webview;

import android.view.MotionEvent;

public interface TouchListener {
   boolean onTouch(MotionEvent event);
}
