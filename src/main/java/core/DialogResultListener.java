package core;

/**
 * Marks the dashboard as the screen that takes the dialogs' results; it declares no members.
 */
public interface DialogResultListener {
}
