/*
 * Empty generic marker type for screen states; @Keep keeps it through code shrinking.
 */
package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.arch;

import androidx.annotation.Keep;

@Keep
public interface UiState<T> {
}
