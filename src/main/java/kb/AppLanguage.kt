package kb

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R

/**
 * The languages the picker lists, in the order whose index is stored as "languagePosition": the
 * constant's name is the title, languageCode the locale code stored as "languageName".
 */
enum class AppLanguage(val iconRes: Int, val languageCode: String) {
    /**
     * Declaration order is the stored index: reordering or inserting shifts what a saved
     * languagePosition points to, so new languages go at the end.
     */
    English(R.drawable.ic_shape_flag, "en"),
    Arabic(R.drawable.ic_shape_flag, "ar"),
    French(R.drawable.ic_shape_flag, "fr"),
    German(R.drawable.ic_shape_flag, "de"),
    Hindi(R.drawable.ic_shape_flag, "hi"),
    /**
     * The code is "in", not "id"; changing it changes the languageName saved for Indonesian.
     */
    Indonesian(R.drawable.ic_shape_flag, "in"),
    Portuguese(R.drawable.ic_shape_flag, "pt"),
    Russian(R.drawable.ic_shape_flag, "ru"),
    Spanish(R.drawable.ic_shape_flag, "es"),
    Turkish(R.drawable.ic_shape_flag, "tr"),
}
