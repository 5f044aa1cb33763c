/*
 * Process-wide runtime that turns Events into jobs for the "cct" backend. initialize builds a
 * TransportComponent once, using double-checked locking on the volatile INSTANCE. getInstance then
 * fetches the runtime through that component's runtimeProvider and throws until initialize has
 * run. newJob wraps an Event's encodings and a JobInfo into a ScheduledJob bound to this runtime.
 */
package transport;

import android.content.Context;

import components.ComponentBuilder;

import dispatch.DispatchTask;

import encodings.Encoding;

import events.Event;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;

import jobinfo.JobInfoBuilder;

import scheduling.Scheduler;

import time.Clock;

import upload.Config;
import upload.Uploader;

public final class TransportRuntime implements TransportFactory {
   /**
    * It is volatile so that the unlocked first check in initialize and getInstance sees a fully
    * built component.
    */
   public static volatile TransportComponent INSTANCE = null;
   public final Clock wallClock;
   public final Clock monotonicClock;
   public final Scheduler scheduler;
   public final Uploader uploader;

   public TransportRuntime(
      Clock wallClock, Clock monotonicClock, Scheduler scheduler, Uploader uploader, Config eventCleanUp
   ) {
      this.wallClock = wallClock;
      this.monotonicClock = monotonicClock;
      this.scheduler = scheduler;
      this.uploader = uploader;
      // Building a runtime at once submits a DispatchTask with code 28 to the config's executor,
      // so each new runtime queues one.
      DispatchTask ensureContextsScheduled = new DispatchTask(eventCleanUp, 28);
      eventCleanUp.executor.execute(ensureContextsScheduled);
   }

   public static TransportRuntime getInstance() {
      TransportComponent local = INSTANCE;
      if (local != null) {
         // Whether repeated calls return the same runtime depends on runtimeProvider, not on this
         // method.
         return (TransportRuntime)local.runtimeProvider.get();
      } else {
         throw new IllegalStateException("Not initialized!");
      }
   }

   public static void initialize(Context context) {
      // The outer check skips the lock once set. The inner one stops two racing threads from both
      // building a component. Later calls, even with another Context, are ignored.
      if (INSTANCE == null) {
         synchronized (TransportRuntime.class) {
            if (INSTANCE == null) {
               ComponentBuilder builder = new ComponentBuilder(0);
               builder.context = context;
               INSTANCE = builder.build();
            }
         }
      }
   }

   @Override
   public ScheduledJob newJob(Event event) {
      Set<Encoding> supportedEncodings;
      if (event instanceof ProtoEvent) {
         // ProtoEvent gets a read-only view of Event.ENCODINGS, and every other event supports
         // only "proto".
         supportedEncodings = Collections.unmodifiableSet(Event.ENCODINGS);
      } else {
         supportedEncodings = Collections.singleton(new Encoding("proto"));
      }

      JobInfoBuilder jobInfoBuilder = JobInfo.builder();
      jobInfoBuilder.setBackendName("cct");
      String data = event.name;
      String extra = event.extras;
      // Extras are packed as "1$" + name + "\" + extras
      byte[] extraData = data == null && extra == null
         ? null
         : String.format("%s%s%s%s", "1$", data, "\\", extra == null ? "" : extra).getBytes(Charset.forName("UTF-8"));
      jobInfoBuilder.extras = extraData;
      JobInfo jobInfo = jobInfoBuilder.build();
      return new ScheduledJob(supportedEncodings, jobInfo, this);
   }
}
