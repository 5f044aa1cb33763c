/*
 * Single-method callback that receives a path string for each path event it is given.
 */
package app.file;

public interface PathListener {
    void onPathEvent(String path);
}
