package core;

/**
 * Marks the dashboard as the screen the reward and premium dialogs are shown over; it declares no
 * members.
 */
public interface DialogShowListener {
}
