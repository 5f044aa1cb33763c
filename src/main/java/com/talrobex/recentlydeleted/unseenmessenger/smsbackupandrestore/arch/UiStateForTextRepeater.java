/*
 * Empty generic marker for text-repeater states, also kept by @Keep during shrinking.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch;

import androidx.annotation.Keep;

@Keep
public interface UiStateForTextRepeater<T> {

}
