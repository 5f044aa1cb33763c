/*
 * Two-state enum marking a message as deleted or not deleted.
 */
package app.dialogs;

public enum MessageStatus {
    DELETED,
    UNDELETED
}
