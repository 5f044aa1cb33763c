/*
 * Tints a color toward the theme's elevation overlay color by an amount that grows with elevation,
 * reading the theme values and screen density once in the constructor. overlayColor changes a
 * color only when the overlay flag is on and the color, made opaque, equals the theme surface
 * color; any other color comes back unchanged. The result keeps the input's own alpha.
 */
package elevationoverlay;

import android.content.Context;
import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

import com.bumptech.glide.c_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

public final class ElevationOverlayProvider {
   public final int elevationColor;
   public final int accentColor;
   public final int surfaceColor;
   public final float displayDensity;
   public final boolean elevationOverlayEnabled;

   public ElevationOverlayProvider(Context context) {
      this.elevationOverlayEnabled = c_2.Q(
         context, false, R.attr.elevationOverlayEnabled);
      this.elevationColor = c_2.x(context, R.attr.elevationOverlayColor, 0);
      this.accentColor = c_2.x(context, R.attr.elevationOverlayAccentColor, 0);
      this.surfaceColor = c_2.x(context, R.attr.colorSurface, 0);
      this.displayDensity = context.getResources().getDisplayMetrics().density;
   }

   public final int overlayColor(float f, int i) {
      if (this.elevationOverlayEnabled && ColorUtils.setAlphaComponent(i, 255) == this.surfaceColor) {
         int i2 = 0;
         // Elevation in pixels is divided by density to get dp, and the fraction is
         // (4.5*ln(1+dp)+2)/100, capped at 1. Example: density 2 and f 2 give dp 1, so 4.5*0.693+2
         // = 5.12, which gives 0.0512. A density or elevation of zero or less gives 0, with no
         // tint.
         float f2 = (this.displayDensity <= 0.0f || f <= 0.0f) ? 0.0f : Math.min(((float) Math.log1p(f / this.displayDensity) * 4.5f + 2.0f) / 100.0f, 1.0f);
         int alpha = Color.alpha(i);
         int overlay = c_2.J(f2, ColorUtils.setAlphaComponent(i, 255), this.elevationColor);
         if (f2 > 0.0f && (i2 = this.accentColor) != 0) {
            // The accent layer is added only when some tint applies and an accent color is set,
            // and it is composited with alpha 5.
            overlay = ColorUtils.compositeColors(ColorUtils.setAlphaComponent(i2, DEFAULT_ELEVATION_DP), overlay);
         }
         return ColorUtils.setAlphaComponent(overlay, alpha);
      }
      return i;
   }

   /**
    * Math.round of 5.1 gives 5, and the code uses it as an alpha value.
    */
   public static final int DEFAULT_ELEVATION_DP = (int) Math.round(5.1000000000000005);
}
