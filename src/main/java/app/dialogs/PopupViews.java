package app.dialogs;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.datepicker.d_2;

// Класс, который хранит ссылки на корневой layout и пикер
public final class PopupViews implements p7.b_2 {
    /**
     * Holds the root layout together with the picker, so one object carries both.
     */
    public final View layout; // Корневой контейнер
    public final d_2 picker;

    // Конструктор, который сохраняет переданные элементы
    public PopupViews(ConstraintLayout root, d_2 picker) {
        this.layout = root;  // Инициализируем корневой layout
        this.picker = picker;  // Инициализируем пикер
    }
}
