package rating;

/**
 * The star count chosen in the rate-us dialog; the star listeners write it, the rate button reads
 * it. 0 until a star is tapped.
 */
public final class RateUsState {
    /**
     * Java's default 0 stands until a star listener writes it.
     */
    public int rating;
}
