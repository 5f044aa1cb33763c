package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore;

import static org.junit.Assert.assertEquals;

import android.content.ClipboardManager;
import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.switchmaterial.SwitchMaterial;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The text repeater validates its fields, repeats, copies and clears. */
@RunWith(RobolectricTestRunner.class)
public class TextRepeatTest {
    private Screens screens;

    @Before
    public void openRepeater() {
        Screens.freshSettings();
        screens = Screens.start();
        screens.open(R.id.textRepeatFragment);
    }

    private void repeat(String text, String count) {
        ((EditText) screens.activity.findViewById(R.id.inputEditText)).setText(text);
        ((EditText) screens.activity.findViewById(R.id.repeatCountEditText)).setText(count);
        screens.click(R.id.btnRepeat);
    }

    private String output() {
        return ((TextView) screens.activity.findViewById(R.id.outputTextView)).getText().toString();
    }

    @Test
    public void repeatsWithAndWithoutNewLinesThenCopiesAndClears() throws InterruptedException {
        ((SwitchMaterial) screens.activity.findViewById(R.id.switch2)).setChecked(true);
        repeat("ab", "3");
        // Waited for, since the output may not be set yet when the click returns.
        Looping.until(() -> !output().isEmpty());
        // With switch2 on, each copy is followed by a newline, the last one too: "ab" with 3 gives
        // three lines.
        assertEquals("ab\nab\nab\n", output());

        screens.click(R.id.copy_imageview);
        ClipboardManager clipboard = (ClipboardManager) screens.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("ab\nab\nab\n", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        ((SwitchMaterial) screens.activity.findViewById(R.id.switch2)).setChecked(false);
        repeat("ab", "3");
        // Waits for the exact text, because the output still holds the first result and a
        // non-empty check would pass at once.
        Looping.until(() -> output().equals("ababab"));
        assertEquals("ababab", output());

        screens.click(R.id.refresh_imageview);
        Looping.until(() -> output().isEmpty());
        assertEquals("", output());
    }

    @Test
    public void eachInvalidInputGetsItsMessage() {
        EditText text = screens.activity.findViewById(R.id.inputEditText);
        EditText count = screens.activity.findViewById(R.id.repeatCountEditText);
        // Each call breaks one rule, and the error read right after it is that rule's message.
        repeat("", "3");
        assertEquals(screens.activity.getString(R.string.this_field_is_required), String.valueOf(text.getError()));
        repeat("ab", "");
        assertEquals(screens.activity.getString(R.string.please_enter_the_number_of_repetitions_maximum_limit_2000_only),
                String.valueOf(count.getError()));
        // 2001 is one above the 2000 limit.
        repeat("ab", "2001");
        assertEquals(screens.activity.getString(R.string.maximum_limit_2000_only), String.valueOf(count.getError()));
        // Fifty characters already fail, since the limit is fewer than 50.
        repeat("x".repeat(50), "3");
        assertEquals(screens.activity.getString(R.string.please_use_only_less_than_50_characters), String.valueOf(text.getError()));
        // This count is too large for an int (max 2147483647), so it gets the invalid-input
        // message, not the limit one.
        repeat("ab", "99999999999");
        assertEquals(screens.activity.getString(R.string.invalid_input_for_repetition), String.valueOf(count.getError()));

        // Nothing was repeated, so there is nothing to copy.
        screens.click(R.id.copy_imageview);
        assertEquals(screens.activity.getString(R.string.no_one_text_to_copy), ShadowToast.getTextOfLatestToast());
    }
}
