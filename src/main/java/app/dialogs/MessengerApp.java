/*
 * Enumerates the messenger apps handled, with None for no app.
 */
package app.dialogs;

public enum MessengerApp {
    Whatsapp,
    BusinessWhatsApp,
    Instagram,
    Messenger,
    None
}
