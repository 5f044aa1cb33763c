/*
 * Shared AsyncCallback instance reached through INSTANCE; it declares no behaviour of its own.
 */
package app.analytics;

import app.tasks.AsyncCallback;

public final class DefaultCallback
  implements AsyncCallback
{
  public static final DefaultCallback INSTANCE = new DefaultCallback();
}
