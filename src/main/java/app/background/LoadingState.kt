package app.background

/**
 * The state posted while a load runs: the EmptyState the screens' observers show their spinner
 * for.
 */
@JvmField
val LoadingState: EmptyState = EmptyState.INSTANCE
