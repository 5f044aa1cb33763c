package com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.localization

/**
 * One row of the language list: its flag, the title shown and the language code that is stored
 * as "languageName" when the row is chosen.
 */
class LanguageItem(
    @JvmField val flagIcon: Int,
    @JvmField val name: String,
    @JvmField val languageName: String,
) {
    /** Whether this row is the chosen one; the adapter highlights it. */
    @JvmField
    var selected: Boolean = false

    /**
     * Property form of selected, for callers that use the is-prefixed name. Reading or writing it
     * uses the same field.
     */
    var isSelected: Boolean
        get() = selected
        set(value) {
            selected = value
        }
}
