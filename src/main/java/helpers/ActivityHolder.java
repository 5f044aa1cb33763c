package helpers;

/**
 * A mutable holder of the activity a rate-us dialog was built for; the dialog's listeners read it
 * on each click.
 */
public final class ActivityHolder {
    /**
     * Read on each click, so replacing or nulling it changes what later clicks see; a null
     * activity skips the store page.
     */
    public Object activity;

    public ActivityHolder(Object activity) {
        this.activity = activity;
    }
}
