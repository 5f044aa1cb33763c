package webview;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Holds no state. Outside code reaches it only through the marker constructor.
 */
public final class Utils {
   // Marker overload that gives generated code access to the private constructor
   public Utils(DefaultConstructorMarker marker) {
      this();
   }

   private Utils() {}
}
