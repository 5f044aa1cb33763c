/*
 * Coroutine body that receives a media list as invoke's first argument and reports it on the view
 * model's read-media LiveData. An empty list gives NoDataState and a non-empty one gives
 * ListSuccessState wrapping the list. The scope given to the constructor is kept across create,
 * and its Job decides whether anything is posted at all.
 */
package app.background;

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch.AppViewModel;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

import java.util.List;

public final class ReadMediaNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set by create from invoke's first argument and cast to List in invokeSuspend.
    */
   public Object items;

   public final AppViewModel viewModel;

   public final CoroutineScope scope;

   public ReadMediaNotifier(CoroutineScope coroutineScope, AppViewModel viewModel, Continuation continuation) {
      super(2, continuation);
      this.scope = coroutineScope;
      this.viewModel = viewModel;
   }

   @Override
   public final Object invoke(Object list, Object continuation) {
      return ((ReadMediaNotifier)this.create(list, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Continuation create(Object obj, Continuation continuation) {
      ReadMediaNotifier notifier = new ReadMediaNotifier(this.scope, this.viewModel, continuation);
      notifier.items = obj;
      return notifier;
   }

   @Override
   public final Object invokeSuspend(Object obj) {
      ResultKt.throwOnFailure(obj);
      List mediaList = (List)this.items;
      // A scope whose context holds no Job counts as active. Only a Job that exists but is no
      // longer active, because it was cancelled or completed, stops the post.
      Job job = this.scope.getCoroutineContext().get(Job.Key);
      boolean scopeActive;
      if (job == null || job.isActive()) {
         scopeActive = true;
      } else {
         scopeActive = false;
      }

      // Results are only published while the collecting scope is still active
      if (scopeActive) {
         // isEmpty is only called inside this branch, so an inactive scope skips it entirely.
         boolean empty = mediaList.isEmpty();
         AppViewModel model = this.viewModel;
         if (empty) {
            model.getReadMediaNotification().postValue(NoDataState.INSTANCE);
         } else {
            model.getReadMediaNotification().postValue(new ListSuccessState(mediaList));
         }
      }

      return Unit.INSTANCE;
   }
}
