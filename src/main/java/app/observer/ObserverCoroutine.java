/*
 * Kotlin suspend lambda that starts NotificationService file observation, choosing the routine by
 * Android version. invoke builds a fresh copy through create with the same service and runs its
 * body at once. invokeSuspend never suspends, so one pass finishes the work and yields Unit.
 */
package app.observer;

import android.os.Build;

import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.service.NotificationService;

public final class ObserverCoroutine
  extends SuspendLambda
  implements Function2<Object, Object, Object>
{
  public final NotificationService service;
  
  public ObserverCoroutine(NotificationService service, Continuation continuation)
  {
    super(2, continuation);
    this.service = service;
  }
  
  @Override
  public final Object invoke(Object scope, Object continuation)
  {
    // The body runs on the new copy bound to the given continuation, not on this instance.
    ObserverCoroutine coroutine = (ObserverCoroutine)create(scope, (Continuation)continuation);
    Unit unit = Unit.INSTANCE;
    // invokeSuspend's return value is ignored; invoke always returns Unit itself.
    coroutine.invokeSuspend(unit);
    return unit;
  }
  
  @Override
  public final Continuation create(Object scope, Continuation continuation)
  {
    ObserverCoroutine coroutine = new ObserverCoroutine(service, continuation);
    return coroutine;
  }
  
  @Override
  public final Object invokeSuspend(Object result)
  {
    // If the incoming result holds a failure, it is rethrown before any observation starts.
    ResultKt.throwOnFailure(result);
    int i = Build.VERSION.SDK_INT;
    int j = 29;
    // For SDK_INT 29 and below, startObservingWb runs first and then startObservingWa. For 30 and
    // above (for example 33), only startObservingAbove runs.
    if (i <= j)
    {
      NotificationService target = service;
      target.startObservingWb();
      target = service;
      target.startObservingWa();
    }
    else
    {
      NotificationService target = service;
      target.startObservingAbove();
    }
    return Unit.INSTANCE;
  }
}
