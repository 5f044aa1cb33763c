/*
 * Reports the music-stream volume, shaped by VolumeCurve, to a VolumeListener whenever system
 * settings change. register reads and reports the current level and then subscribes to
 * Settings.System and its descendants. Each onChange rereads the level and notifies only when it
 * differs from lastVolume, the value reported last. Both kinds run identical code in every switch.
 */
package volume;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;
import android.provider.Settings;

import audio.VolumeCurve;

import helpers.VolumeListener;

public final class VolumeObserver extends ContentObserver {
   public final AudioManager audioManager;
   public final VolumeCurve volumeCurve;
   public final Context context;
   public final VolumeListener listener;
   /**
    * This is shared between register and onChange, and it reads 0.0 until register runs.
    */
   public float lastVolume;

   // 0 or 1 depending on the constructor used; both variants behave alike
   public final int kind;

   public VolumeObserver(Handler handler, Context context, VolumeCurve volumeCurve, VolumeListener listener) {
      super(handler);
      this.kind = 0;
      this.context = context;
      // "audio" is Context.AUDIO_SERVICE.
      this.audioManager = (AudioManager) context.getSystemService("audio");
      this.volumeCurve = volumeCurve;
      this.listener = listener;
   }

   public final float currentVolume() {
      switch(this.kind) {
         default: {
            // Stream 3 is AudioManager.STREAM_MUSIC. The current index and the maximum index are
            // both passed to the curve.
            return this.volumeCurve.normalize(
               this.audioManager.getStreamVolume(3), this.audioManager.getStreamMaxVolume(3));
         }
         case 0: {
            return this.volumeCurve.normalize(
               this.audioManager.getStreamVolume(3), this.audioManager.getStreamMaxVolume(3));
         }
      }
   }

   public final void notifyListener() {
      switch(this.kind) {
         default: {
            this.listener.onVolumeChanged(this.lastVolume);
            break;
         }
         case 0: {
            this.listener.onVolumeChanged(this.lastVolume);
            break;
         }
      }
   }

   public final void register() {
      switch(this.kind) {
         default: {
            // lastVolume must be set first, because notifyListener reports the field, not an
            // argument. Reporting before subscribing gives the listener an initial value even if
            // no setting ever changes.
            this.lastVolume = currentVolume();
            this.notifyListener();
            this.context
               .getContentResolver()
               .registerContentObserver(Settings.System.CONTENT_URI, true, (ContentObserver)this);
            break;
         }
         case 0: {
            this.lastVolume = currentVolume();
            this.notifyListener();
            this.context
               .getContentResolver()
               .registerContentObserver(Settings.System.CONTENT_URI, true, (ContentObserver)this);
            break;
         }
      }
   }

   @Override
   public final void onChange(boolean z) {
      switch(this.kind) {
         default: {
            super.onChange(z);
            float f = this.currentVolume();
            switch(this.kind) {
               default: {
                  // A change to an unrelated setting rereads the same volume and is dropped by
                  // this exact float comparison. Example: lastVolume 0.5 and a reread of 0.5
                  // returns early, while 0.6 is stored and reported.
                  if (f == this.lastVolume) {
                     return;
                  }
                  break;
               }
               case 0: {
                  if (f == this.lastVolume) {
                     return;
                  }
                  break;
               }
            }
            this.lastVolume = f;
            this.notifyListener();
            break;
         }
         case 0: {
            super.onChange(z);
            float f = this.currentVolume();
            switch(this.kind) {
               default: {
                  if (f == this.lastVolume) {
                     return;
                  }
                  break;
               }
               case 0: {
                  if (f == this.lastVolume) {
                     return;
                  }
                  break;
               }
            }
            this.lastVolume = f;
            this.notifyListener();
            break;
         }
      }
   }

   /**
    * The int parameter is unused and only selects kind 1.
    */
   public VolumeObserver(Handler handler, Context context, VolumeCurve volumeCurve, VolumeListener listener, int i) {
      super(handler);
      this.kind = 1;
      this.context = context;
      this.audioManager = (AudioManager) context.getSystemService("audio");
      this.volumeCurve = volumeCurve;
      this.listener = listener;
   }
}
