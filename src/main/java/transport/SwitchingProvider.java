/*
 * A Factory whose get() builds one of three objects from the same five providers. id 0 gives a
 * TransportRuntime, id 1 a DefaultScheduler, and any other id an SQLiteEventStore. Each call asks
 * the providers again and constructs a new object here, with no caching. The field names describe
 * slot positions, not contents: for id 1 the first slot must supply an Executor, not a Clock. Each
 * get() casts, so a provider whose type doesn't match the id throws ClassCastException on the
 * first call.
 */
package transport;

import backends.BackendRegistry;

import factories.Factory;

import java.util.concurrent.Executor;

import persistence.EventStore;
import persistence.EventStoreConfig;
import persistence.SQLiteEventStore;
import persistence.SchemaManager;

import providers.Provider;

import scheduling.DefaultScheduler;
import scheduling.Scheduler;

import synchronization.SynchronizationGuard;

import time.Clock;

import upload.Config;
import upload.Uploader;
import upload.WorkScheduler;

// id selects which object get() builds from the same five providers
public final class SwitchingProvider implements Factory {
   public final int id;
   public final Provider providerOfClockProvider;
   public final Provider providerOfClockProvider2;
   public final Provider providerOfValueProvider;
   public final Provider providerOfValueProvider2;
   public final Provider providerOfSchedulingConfigProvider;

   /**
    * The third argument is typed Factory but stored in a Provider field, so Factory must be a
    * Provider subtype.
    */
   public SwitchingProvider(
      Provider providerOfClockProvider,
      Provider providerOfClockProvider2,
      Factory providerOfValueProvider,
      Provider providerOfValueProvider2,
      Provider providerOfSchedulingConfigProvider,
      int i
   ) {
      this.id = i;
      this.providerOfClockProvider = providerOfClockProvider;
      this.providerOfClockProvider2 = providerOfClockProvider2;
      this.providerOfValueProvider = providerOfValueProvider;
      this.providerOfValueProvider2 = providerOfValueProvider2;
      this.providerOfSchedulingConfigProvider = providerOfSchedulingConfigProvider;
   }

   private Object get0() {
      // The slot order must match the TransportRuntime constructor: wall clock, monotonic clock,
      // scheduler, uploader, config.
      return new TransportRuntime((Clock)this.providerOfClockProvider.get(), (Clock)this.providerOfClockProvider2.get(), (Scheduler)this.providerOfValueProvider.get(), (Uploader)this.providerOfValueProvider2.get(), (Config)this.providerOfSchedulingConfigProvider.get());
   }

   private Object get1() {
      return
         new DefaultScheduler(
            (Executor)this.providerOfClockProvider.get(), (BackendRegistry)this.providerOfClockProvider2.get(), (WorkScheduler)this.providerOfValueProvider.get(), (EventStore)this.providerOfValueProvider2.get(), (SynchronizationGuard)this.providerOfSchedulingConfigProvider.get()
         );
   }

   private Object get2() {
      Clock clock = (Clock)this.providerOfClockProvider.get();
      Clock clock2 = (Clock)this.providerOfClockProvider2.get();
      Object config = this.providerOfValueProvider.get();
      Object schemaManager = this.providerOfValueProvider2.get();
      Provider provider = this.providerOfSchedulingConfigProvider;
      // Unlike the other slots, the fifth provider is handed over itself, not resolved, so its
      // get() is left to SQLiteEventStore.
      return new SQLiteEventStore(clock, clock2, (EventStoreConfig)config, (SchemaManager)schemaManager, provider);
   }

   @Override
   public final Object get() {
      switch (this.id) {
         case 0: {
            return get0();
         }
         case 1: {
            return get1();
         }
         default: {
            // Every id other than 0 and 1, negative values included, lands here.
            return get2();
         }
      }
   }
}
