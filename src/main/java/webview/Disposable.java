/*
 * A single-method contract for releasing a resource through close().
 */
package webview;

public interface Disposable {
   void close();
}
