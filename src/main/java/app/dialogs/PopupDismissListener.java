package app.dialogs;

import android.app.Activity;
import android.content.DialogInterface;

import analytics.AdStatics;

// Класс слушателя закрытия всплывающего окна
public final class PopupDismissListener implements DialogInterface.OnDismissListener {
    /**
     * Used to log the close event against this activity.
     */
    public final Activity activity; // Активность, связанная с диалогом
    public final PopupCloseListener listener; // Слушатель закрытия popup-окна

    // Конструктор слушателя закрытия диалога
    public PopupDismissListener(Activity activity, PopupCloseListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        // Логируем событие закрытия popup-окна
        AdStatics.logEvent(activity, "popup_prem_close");

        // Если слушатель закрытия определён, уведомляем его о закрытии
        if (listener != null) {
            listener.onPopupClosed();
        }
    }
}
