/*
 * Holds one shared, process-wide AdReturnHelper built with the argument 12.
 */
package app.constants;

import app.ads.AdReturnHelper;

public final class Constants {
    public static final AdReturnHelper cache = new AdReturnHelper(12);
}
