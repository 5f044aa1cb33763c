package app.background;

/**
 * The state posted when a load found nothing: the IdleState the screens' observers show their
 * no-data view for.
 */
public final class NoDataState {
    /**
     * This is the same object as IdleState.INSTANCE, so both identity checks and instanceof
     * IdleState match it.
     */
    public static final IdleState INSTANCE = IdleState.INSTANCE;
}
