/*
 * Builds a premium offer popup as an AlertDialog around a view binding, and serves as the
 * PurchaseCallback given to the loading task. show must run first: it fills activity, builder and
 * dialog, and reshow relies on dialog. Two stored preferences control the popup: one sets whether
 * back can cancel it, the other sets the delay of an action on the binding. Opening is logged as
 * popup_prem_open. The caller's PopupCloseListener goes to the dismiss listener and to the close
 * button's handler.
 */
package app.dialogs;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.Window;

import androidx.lifecycle.LifecycleCoroutineScope;

import analytics.AdStatics;

import app.billing.PurchaseCallback;

import app.ui.clicks.ActionClickListener;

import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import app.dispatch.ActionRunnable;

import app.dialogs.AppPreferences;

import k8.t0_2;

import billing.OfferItem;

import app.premium.PremiumLoadTask;

import premium.SubscriptionDialogBinding;

// Класс для управления popup-диалогом
public final class PopupDialog implements PurchaseCallback {

    public Activity activity; // Активити, в контексте которой работает диалог
    public AlertDialog.Builder builder;
    public AlertDialog dialog;
    public OfferItem product;

    // Функция для отображения popup-диалога
    public void show(final SubscriptionDialogBinding binding, final Activity activity,
                     final PopupCloseListener popupCloseListener, LifecycleCoroutineScope lifecycleOwner) {
        this.activity = activity;
        this.builder = new AlertDialog.Builder(activity);
        builder.setView(binding.root); // Задаём разметку диалога

        Window window = null;
        this.dialog = builder.create(); // Создаём диалог

        // Возможность закрыть диалог кнопкой «назад» берётся из настроек
        if (dialog != null) {
            AppPreferences prefs = MyApp.prefsManager;
            // Defaults to true when PopupBack was never stored, so back cancels the dialog unless
            // the setting turns it off.
            Boolean isBackEnabled = AppPreferences.getInstance().preferences.getBoolean("PopupBack", true);
            t0_2.s(isBackEnabled, "getPopupBack(...)");
            dialog.setCancelable(isBackEnabled);
        }

        // Установка прозрачного фона для диалога
        if (dialog != null && dialog.getWindow() != null) {
            // A ColorDrawable with color 0 is fully transparent, so only the binding's root layout
            // draws a visible background.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }

        // Центрируем окно
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setGravity(Gravity.CENTER);
        }

        if (dialog != null) {
            window = dialog.getWindow();
        }
        t0_2.q(window);
        window.getAttributes();

        // Запускаем PremiumLoadTask
        d_2.N(activity, this, new PremiumLoadTask(this, lifecycleOwner, binding, activity, 2));

        // Устанавливаем действие при нажатии на кнопку закрытия
        View close = binding.closeButton;
        if (close != null) {
            close.setOnClickListener(new ActionClickListener(6, this, popupCloseListener));
        }

        // Устанавливаем слушатель закрытия диалога
        if (dialog != null) {
            // Any dismissal, including the one inside reshow, logs popup_prem_close and calls
            // onPopupClosed when a listener was given.
            dialog.setOnDismissListener(new PopupDismissListener(activity, popupCloseListener));
        }

        // Запускаем действие с задержкой из настроек
        Handler handler = new Handler(Looper.getMainLooper());
        // Action code 27 on the binding runs once after the delay, on the main thread, because the
        // handler uses the main looper.
        Runnable runnable2 = new ActionRunnable(binding, 27);

        AppPreferences prefs2 = MyApp.prefsManager;
        // Delay in milliseconds, 3000 when PopupCrossDelay is unset; a stored 0 runs the action on
        // the next main-loop pass.
        Number number = AppPreferences.getInstance().preferences.getLong("PopupCrossDelay", 3000L);
        t0_2.s(number, "getPopupCrossDelay(...)");

        // Отправляем задержку в обработчик
        handler.postDelayed(runnable2, number.longValue());

        // Логируем открытие диалога
        AdStatics.logEvent(activity, "popup_prem_open");

        // Обрабатываем нажатие на кнопку
        View buttonBuy = binding.buttonLayout;
        if (buttonBuy != null) {
            // The buy button gets action code 7 together with the activity, while the close button
            // gets code 6 with the close listener.
            buttonBuy.setOnClickListener(new ActionClickListener(7, this, activity));
        }
    }

    @Override
    public void onPurchaseCancelled() {
    }

    @Override
    public void onPurchaseCompleted() {
    }

    // Функция для повторного отображения диалога
    public final void reshow() {
        Dialog dialog = this.dialog;
        // Dismissing first fires the dismiss listener, so each reshow logs popup_prem_close and
        // calls onPopupClosed before the same dialog is shown again.
        if (dialog != null) dialog.dismiss(); // Закрываем текущий диалог
        Dialog dialog2 = this.dialog;
        if (dialog2 != null) dialog2.show(); // Открываем снова
    }
}
