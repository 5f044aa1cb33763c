package kb

import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R

/**
 * The languages the picker lists, in the order whose index is stored as "languagePosition": the
 * constant's name is the title, languageCode the locale code stored as "languageName".
 */
enum class AppLanguage(val iconRes: Int, val languageCode: String, val displayName: String) {
    English(R.drawable.ic_shape_flag, "en", "English"),
    Arabic(R.drawable.ic_shape_flag, "ar", "العربية"),
    French(R.drawable.ic_shape_flag, "fr", "Français"),
    German(R.drawable.ic_shape_flag, "de", "Deutsch"),
    Hindi(R.drawable.ic_shape_flag, "hi", "हिन्दी"),
    Indonesian(R.drawable.ic_shape_flag, "in", "Bahasa Indonesia"),
    Portuguese(R.drawable.ic_shape_flag, "pt", "Português"),
    Russian(R.drawable.ic_shape_flag, "ru", "Русский"),
    Spanish(R.drawable.ic_shape_flag, "es", "Español"),
    Turkish(R.drawable.ic_shape_flag, "tr", "Türkçe"),
}
