/*
 * Executor that runs each task at once on the calling thread, shared through a single INSTANCE.
 */
package app.analytics;

import java.util.concurrent.Executor;

public final class DirectExecutor
  implements Executor
{
  public static final DirectExecutor INSTANCE;
  
  static
  {
    DirectExecutor executor = new DirectExecutor();
    INSTANCE = executor;
  }
  
  @Override
  public final void execute(Runnable runnable)
  {
    // There is no queue or thread hand-off, so any exception from the runnable reaches the caller
    // of execute.
    runnable.run();
  }
}
