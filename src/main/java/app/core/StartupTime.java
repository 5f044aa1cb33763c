/*
 * Immutable holder of three long timestamps with value equality. Two instances are equal only when
 * all three fields match, and hashCode mixes the same three fields so it stays consistent with
 * equals.
 */
package app.core;

public final class StartupTime {
    public final long epochMillis;
    public final long elapsedRealtime;
    public final long uptimeMillis;

    public StartupTime(long epochMillis, long elapsedRealtime, long uptimeMillis) {
        this.epochMillis = epochMillis;
        this.elapsedRealtime = elapsedRealtime;
        this.uptimeMillis = uptimeMillis;
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof StartupTime) {
            StartupTime other = (StartupTime) o;
            return epochMillis == other.epochMillis
                    && elapsedRealtime == other.elapsedRealtime
                    && uptimeMillis == other.uptimeMillis;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Each long is folded to an int by XORing its high and low halves. The folds are combined
        // with the multiplier 1000003; 0xf4243 is that same number, XORed into the first fold.
        return (((int) (epochMillis ^ epochMillis >>> 32) ^ 0xf4243) * 1000003
                ^ (int) (elapsedRealtime ^ elapsedRealtime >>> 32)) * 1000003
                ^ (int) (uptimeMillis >>> 32 ^ uptimeMillis);
    }

    @Override
    public final String toString() {
        return com.mbridge.msdk.dycreator.baseview.a_2.k(new StringBuilder("StartupTime{epochMillis=").append(epochMillis)
                .append(", elapsedRealtime=").append(elapsedRealtime).append(", uptimeMillis="), uptimeMillis, "}");
    }
}
