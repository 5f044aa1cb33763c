package app.dialogs;

// Интерфейс для обработки события закрытия popup-окна
public interface PopupCloseListener {

    // Метод вызывается при закрытии popup-окна
    void onPopupClosed();
}
