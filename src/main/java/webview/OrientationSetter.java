/*
 * A single-method callback that applies an int orientation given by the caller.
 */
package webview;

public interface OrientationSetter {
   void setOrientation(int orientation);
}
