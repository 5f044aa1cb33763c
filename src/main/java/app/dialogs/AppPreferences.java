/*
 * Keeps one shared object that wraps a single private SharedPreferences file, named by the
 * app_name string resource, and gives typed getters and setters for fixed keys. The first
 * getInstance(Context) call builds the object and opens the file. getInstance() and get() only
 * return what is already cached, so both give null before that first call. A setter and its getter
 * are linked only by the key string, not by the method names, and each getter supplies its own
 * default. Boxed Boolean and Long setters use the editor directly, String and primitive boolean
 * setters call PrefsHelper, and int setters pass prefs, key and value to a0_2.k.
 */
package app.dialogs;

import android.content.Context;
import android.content.SharedPreferences;

import com.applovin.exoplayer2.l.a0_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.R;

import util.PrefsHelper;

/**
 * The class is final but declares no constructor, so the implicit public one still exists; an
 * object built with new has prefs null and is not the cached instance.
 */
public final class AppPreferences {

    /**
     * This field is public and mutable, so any code can replace or clear it; getInstance(Context)
     * only builds a new object while it is null.
     */
    public static AppPreferences instance;

    public static AppPreferences getInstance(Context context) {

            // Only the first call made while instance is null does any work. A later call ignores
            // its context, so the first context decides which file is opened.
            if (instance == null) {
                AppPreferences preferences = new AppPreferences();

                // With a null context the object is still cached, but prefs and its aliases stay
                // null. Every accessor then throws NullPointerException, and later calls with a
                // real context do not fill the fields in, because instance is no longer null.
                if (context != null) {
                    // The file name comes from the app_name resource. If that string changes, the
                    // app opens a new, empty file and every getter returns its default.
                    preferences.prefs = context.getSharedPreferences(
                            context.getString(R.string.app_name),
                            Context.MODE_PRIVATE
                    );
                    // The chained assignment makes all four fields point to the one
                    // SharedPreferences object, so a write through any of them is seen through the
                    // others.
                    preferences.preferences = preferences.sharedPreferences = preferences.sharedPrefs = preferences.prefs;
                }
                instance = preferences;
            }
            return instance;
    }

    /**
     * The instance MyApp created in onCreate; null before that.
     */
    public static AppPreferences getInstance() {
        return instance;
    }

    public static AppPreferences get() {
        // Returns the same cached object as getInstance(); neither method creates one.
        return instance;
    }

    /**
     * Every accessor below reads and writes through this handle. It is null until
     * getInstance(Context) runs with a non-null context.
     */
    public SharedPreferences prefs;

    /**
     * The same file as prefs, under the names other callers use.
     */
    public SharedPreferences preferences, sharedPreferences, sharedPrefs;

    public boolean getCheckWhatsapp() {
        // Reads the key setCheckWhatsapp with a default of true, so a key that was never written
        // counts as selected.
        return prefs.getBoolean("setCheckWhatsapp", true);
    }

    public boolean getPermissionAboveAndroidQ() {
        return prefs.getBoolean("PermissionAboveAndroidQ", false);
    }

    public String getStatusWhatsAppPath() {
        // Returns an empty string, not null, when no path has been stored.
        return prefs.getString("statusWhatsAppPath", "");
    }

    public String getWhatsAppPath() {
        // Alias of getStatusWhatsAppPath; both read the statusWhatsAppPath key.
        return getStatusWhatsAppPath();
    }

    /**
     * The user's WhatsApp-or-Business choice, read from the same key as getCheckWhatsapp.
     */
    public boolean isWhatsAppSelected() {
        return getCheckWhatsapp();
    }

    public boolean getIsFirstClickNew() {
        return prefs.getBoolean("setIsFirstClickNew", false);
    }

    public String getCounterInt() {
        // The value is stored as a String and written by setCounterInt below. An unset key gives
        // the empty default, and Integer.parseInt on that throws NumberFormatException, so callers
        // must handle it before parsing.
        return prefs.getString("setCounterInt", "");
    }

    public boolean getFirstTimeUser() {
        // Defaults to true, so an install that never wrote FirstTimeUser counts as a first-time
        // user.
        return prefs.getBoolean("FirstTimeUser", true);
    }

    public boolean getIsAppPurchased() {
        // This one stored flag backs both isPremium and isAdFree. It defaults to false, so an
        // unset key reads as not purchased.
        return prefs.getBoolean("isAppPurchased", false);
    }

    /**
     * Premium and ad-free are both the stored purchase.
     */
    public boolean isPremium() {
        return getIsAppPurchased();
    }

    public boolean isAdFree() {
        return getIsAppPurchased();
    }

    /**
     * The remote-config switch stored by setIsFirstClickAd.
     */
    public boolean isFirstClickEnabled() {
        return prefs.getBoolean("setIsFirstClickAd", false);
    }

    public void setPopupBack(Boolean value) {
        // The boxed value is unboxed for putBoolean, so null throws NullPointerException. apply()
        // returns at once and writes to disk in the background.
        prefs.edit().putBoolean("PopupBack", value).apply();
    }

    public boolean getStatusSelection() {
        // Reads statusSelection, the key setStatusSelection writes through PrefsHelper; it gives
        // false until that setter runs.
        return prefs.getBoolean("statusSelection", false);
    }

    public boolean getStatusBusinessSelection() {
        return prefs.getBoolean("statusBusinessSelection", false);
    }

    public String getWeeklyPrice() {
        // Returns an empty string when setWeeklyPrice was never stored.
        return prefs.getString("setWeeklyPrice", "");
    }

    public String getTrialPrice() {
        // setTrialPrice writes this key. setPriceWeeklyTrial writes a different key,
        // priceWeeklyTrial, which this getter never reads.
        return prefs.getString("setTrialPrice", "");
    }



    public void setCrossTimeAll(Long value) {
        // The Long is unboxed for putLong, so null throws; getCrossTimeAll reads the value back.
        prefs.edit().putLong("setCrossTimeAll", value).apply();
    }

    public Long getCrossTimeAll() {
        // Defaults to 3000 when nothing is stored. The return type is boxed, and 3000 is outside
        // the range Java caches for Long, so two separate reads compared with == can be false;
        // compare them with equals.
        return prefs.getLong("setCrossTimeAll", 3000L);
    }

    public void setRightCrossAll(Boolean value) {
        prefs.edit().putBoolean("setRightCrossAll", value).apply();
    }

    public Boolean getRightCrossAll() {
        // Boxes the primitive from getBoolean, so the result is never null.
        return prefs.getBoolean("setRightCrossAll", false);
    }

    public boolean isRightCrossAll() {
        // Unboxes getRightCrossAll, so it uses the same key and the same default of false.
        return getRightCrossAll();
    }



    public void setRightCrossSplash(Boolean value) {
        // This splash flag is stored under its own key, apart from setRightCrossAll, so setting
        // one does not change the other.
        prefs.edit().putBoolean("setRightCrossSplash", value).apply();
    }

    public void setCrossTimeSplash(Long value) {
        prefs.edit().putLong("setCrossTimeSplash", value).apply();
    }

    public Long getCrossTimeSplash() {
        // Also defaults to 3000, like getCrossTimeAll, but the keys are separate: writing one
        // leaves the other at its default.
        return prefs.getLong("setCrossTimeSplash", 3000L);
    }


    public void setPopupCrossDelay(Long value) {
        // Stored as a long, so readers must use getLong; getInt on this key throws
        // ClassCastException.
        prefs.edit().putLong("PopupCrossDelay", value).apply();
    }



    public void setBackPressAll(Boolean value) {
        // The all-screens and splash back-press flags are two independent keys.
        prefs.edit().putBoolean("setBackPressAll", value).apply();
    }
    public void setBackPressSplash(Boolean value) {
        prefs.edit().putBoolean("setBackPressSplash", value).apply();
    }

    public void setNativeClick(Boolean value) {
        prefs.edit().putBoolean("setNativeClick", value).apply();
    }
    public void setBtnAnimateControl(Boolean value) {
        // The key is BtnAnimateControl, without the set prefix that setNativeClick keeps. Keys are
        // not derived from method names, so each string must be copied exactly.
        prefs.edit().putBoolean("BtnAnimateControl", value).apply();
    }






    public void setIsAppSelAdConfig(int value) {
        // Passes the prefs handle, the key and the value to a0_2.k instead of using the editor
        // here.
        a0_2.k(prefs, "isAppSelAdConfig", value);
    }

    public void setSplashBanner(String value) {
        // Hands prefs, key and value to PrefsHelper; the key is the same string as the method
        // name.
        PrefsHelper.putString(prefs, "setSplashBanner", value);
    }

    public void setAppOpen(String value) {
        PrefsHelper.putString(prefs, "setAppOpen", value);
    }

    public void setPermissionBanner(String value) {
        PrefsHelper.putString(prefs, "setPermissionBanner", value);
    }


    public void setIsChatRefreshConfig(int value) {
        a0_2.k(prefs, "isChatRefreshConfig", value);
    }


    public void setIsChatAdConfig(int value) {
        a0_2.k(prefs, "isChatAdConfig", value);
    }

    public void setNewDashBanner(String value) {
        PrefsHelper.putString(prefs, "setNewDashBanner", value);
    }

    public void setStatusSelection(boolean value) {
        // Writes the key getStatusSelection reads, so a stored value comes back through that
        // getter.
        PrefsHelper.putBoolean(prefs, "statusSelection", value);
    }



    public void setFirstTimeLang(boolean value) {
        // The FirstTime keys for language, new dash and permission have no prefix, and they are
        // separate from the matching AllTime keys further down.
        PrefsHelper.putBoolean(prefs, "FirstTimeLang", value);
    }

    public void setFirstTimeNewDash(boolean value) {
        PrefsHelper.putBoolean(prefs, "FirstTimeNewDash", value);
    }
    public void setFirstTimePermission(boolean value) {
        PrefsHelper.putBoolean(prefs, "FirstTimePermission", value);
    }


    public void setAllTimeLang(boolean value) {
        PrefsHelper.putBoolean(prefs, "AllTimeLang", value);
    }

    public void setLocalizationNative(String value) {
        PrefsHelper.putString(prefs, "setLocalizationNative", value);
    }

    public void setLocalizationNativeCta(int value) {
        a0_2.k(prefs, "setLocalizationNativeCta", value);
    }

    public void setLanguageBanner(String value) {
        PrefsHelper.putString(prefs, "setLanguageBanner", value);
    }

    public void setLanguageNativeColor(String value) {
        PrefsHelper.putString(prefs, "setLanguageNativeColor", value);
    }

    public void setLanguageNativeTextColor(String value) {
        PrefsHelper.putString(prefs, "setLanguageNativeTextColor", value);
    }

    public void setIsNativeLangLarge(boolean value) {
        PrefsHelper.putBoolean(prefs, "isNativeLangLarge", value);
    }

    public boolean getIsNativeLangLarge() {
        // Reads the key setIsNativeLangLarge writes; it gives false when unset.
        return prefs.getBoolean("isNativeLangLarge", false);
    }

    public void setIsNativeLangRefreshControl(boolean value) {
        PrefsHelper.putBoolean(prefs, "isNativeLangRefreshControl", value);
    }

    public void setAllTimePermission(boolean value) {
        PrefsHelper.putBoolean(prefs, "AllTimePermission", value);
    }

    public void setStatusRefresh(int value) {
        a0_2.k(prefs, "setStatusRefresh", value);
    }


    public void setIsLangAdConfig(int value) {
        a0_2.k(prefs, "isLangAdConfig", value);
    }

    public void setIsLangBtnConfig(int value) {
        a0_2.k(prefs, "isLangBtnConfig", value);
    }

    public void setIsNewDashAdConfig(int value) {
        a0_2.k(prefs, "isNewDashAdConfig", value);
    }

    public void setIsPermissionAdConfig(int value) {
        a0_2.k(prefs, "isPermissionAdConfig", value);
    }

    public void setAppConfig(int value) {
        // The key setAppConfig keeps its set prefix, while most int config keys, such as
        // isLangAdConfig, start with is.
        a0_2.k(prefs, "setAppConfig", value);
    }




    public void setChatNativeColor(String value) {
        PrefsHelper.putString(prefs, "setChatNativeColor", value);
    }

    public void setChatNativeCta(int value) {
        a0_2.k(prefs, "setChatNativeCta", value);
    }

    public void setChatNativeTextColor(String value) {
        PrefsHelper.putString(prefs, "setChatNativeTextColor", value);
    }

    public void setChatRefresh(int value) {
        a0_2.k(prefs, "setChatRefresh", value);
    }



    public void setIsFirstClickAd(boolean value) {
        PrefsHelper.putBoolean(prefs, "setIsFirstClickAd", value);
    }



    public void setRewardAd(String value) {
        // The key is reward_ad in snake case, not the method name, so lookups must use that exact
        // string.
        PrefsHelper.putString(prefs, "reward_ad", value);
    }

    public void setAdCounter(int value) {
        a0_2.k(prefs, "setAdCounter", value);
    }

    public void setAdValue(int value) {
        a0_2.k(prefs, "setAdValue", value);
    }

    public void setCounterInt(String value) {
        // Writes the String that getCounterInt returns.
        PrefsHelper.putString(prefs, "setCounterInt", value);
    }

    public void setChatBanner(String value) {
        PrefsHelper.putString(prefs, "setChatBanner", value);
    }

    public void setIsDashAdConfig(int value) {
        a0_2.k(prefs, "isDashAdConfig", value);
    }

    public void setDashAdCondition(int value) {
        // The key dash_ad_condition does not follow the method name.
        a0_2.k(prefs, "dash_ad_condition", value);
    }

    public void setFirstTimeDisclaimer(boolean value) {
        PrefsHelper.putBoolean(prefs, "FirstTimeDisclaimer", value);
    }

    public void setAllTimeDisclaimer(boolean value) {
        PrefsHelper.putBoolean(prefs, "AllTimeDisclaimer", value);
    }

    public void setStatusNative(String value) {
        PrefsHelper.putString(prefs, "setStatusNative", value);
    }

    public void setChatNative(String value) {
        PrefsHelper.putString(prefs, "setChatNative", value);
    }

    public void setStatusNativeColor(String value) {
        PrefsHelper.putString(prefs, "setStatusNativeColor", value);
    }

    public void setStatusNativeTextColor(String value) {
        PrefsHelper.putString(prefs, "setStatusNativeTextColor", value);
    }

    public void setIsDisclaimerBtnConfig(int value) {
        a0_2.k(prefs, "isDisclaimerBtnConfig", value);
    }

    public void setIsDisclaimerNativeLarge(boolean value) {
        PrefsHelper.putBoolean(prefs, "isDisclaimerNativeLarge", value);
    }

    public void setDialogSavePerc(String value) {
        PrefsHelper.putString(prefs, "DialogSavePerc", value);
    }

    public void setIsSplashAdConfig(int value) {
        a0_2.k(prefs, "isSplashAdConfig", value);
    }

    public void setPremiumControl(boolean value) {
        PrefsHelper.putBoolean(prefs, "PremiumControl", value);
    }

    public boolean getPremiumControl() {
        // Reads the same key setPremiumControl writes; it gives false when unset.
        return prefs.getBoolean("PremiumControl", false);
    }

    public void setPremiumCounter(int value) {
        // The key premiumCounter starts in lowercase while PremiumDialogCount is capitalised. Keys
        // are case-sensitive, so a different spelling reads a different, empty entry.
        a0_2.k(prefs, "premiumCounter", value);
    }

    public void setPremiumFirst(boolean value) {
        PrefsHelper.putBoolean(prefs, "PremiumFirst", value);
    }

    public boolean getPremiumFirst() {
        return prefs.getBoolean("PremiumFirst", false);
    }

    public void setPremiumDialog(Boolean value) {
        // Boxed parameter: null throws during unboxing, before anything is written.
        prefs.edit().putBoolean("PremiumDialog", value).apply();
    }

    public void setPremiumDialogSave(Boolean value) {
        prefs.edit().putBoolean("PremiumDialogSave", value).apply();
    }

    public void setPremiumDialogCount(int value) {
        a0_2.k(prefs, "PremiumDialogCount", value);
    }

    public void setPremiumBeforeAll(int value) {
        a0_2.k(prefs, "PremiumBeforeAll", value);
    }

    public void setPremiumBeforeFirst(int value) {
        a0_2.k(prefs, "PremiumBeforeFirst", value);
    }

    public void setTrialPrice(String value) {
        // Writes setTrialPrice, the key getTrialPrice reads, not priceWeeklyTrial.
        PrefsHelper.putString(prefs, "setTrialPrice", value);
    }

    /**
     * The key the splash billing job writes the weekly trial price under.
     */
    public void setPriceWeeklyTrial(String value) {
        PrefsHelper.putString(prefs, "priceWeeklyTrial", value);
    }





    public void setGalleryNative(String value) {
        PrefsHelper.putString(prefs, "setGalleryNative", value);
    }

    public void setGalleryNativeColor(String value) {
        PrefsHelper.putString(prefs, "setGalleryNativeColor", value);
    }

    public void setGalleryNativeTextColor(String value) {
        PrefsHelper.putString(prefs, "setGalleryNativeTextColor", value);
    }



    public void setPermissionNative(String value) {
        PrefsHelper.putString(prefs, "setPermissionNative", value);
    }


    public void setPermissionNativeColor(String value) {
        PrefsHelper.putString(prefs, "setPermissionNativeColor", value);
    }

    public void setPermissionNativeCta(int value) {
        a0_2.k(prefs, "setPermissionNativeCta", value);
    }

    public void setPermissionNativeLarge(boolean value) {
        // The key PermissionNativeLarge drops the set prefix that the method name has.
        PrefsHelper.putBoolean(prefs, "PermissionNativeLarge", value);
    }

    public void setPermissionNativeTextColor(String value) {
        PrefsHelper.putString(prefs, "setPermissionNativeTextColor", value);
    }

    public void setPermissionBtnConfig(int value) {
        // The key permissionBtnConfig starts in lowercase and has no set prefix.
        a0_2.k(prefs, "permissionBtnConfig", value);
    }


    public void setDashboardBanner(String value) {
        PrefsHelper.putString(prefs, "setDashboardBanner", value);
    }

    public void setDashboardNative(String value) {
        PrefsHelper.putString(prefs, "setDashboardNative", value);
    }

    public void setDashboardNativeCta(int value) {
        a0_2.k(prefs, "setDashboardNativeCta", value);
    }

    public void setDisclaimerNative(String value) {
        PrefsHelper.putString(prefs, "setDisclaimerNative", value);
    }

    public void setDisclaimerNativeColor(String value) {
        PrefsHelper.putString(prefs, "setDisclaimerNativeColor", value);
    }

    public void setDisclaimerNativeTextColor(String value) {
        PrefsHelper.putString(prefs, "setDisclaimerNativeTextColor", value);
    }

    public void setDashBannerTopBottom(Boolean value) {
        // Boxed parameter: null throws during unboxing.
        prefs.edit().putBoolean("setDashBannerTopBottom", value).apply();
    }



    public void setNewDashNative(String value) {
        PrefsHelper.putString(prefs, "setNewDashNative", value);
    }

    public void setNewDashNativeColor(String value) {
        PrefsHelper.putString(prefs, "setNewDashNativeColor", value);
    }

    public void setNewDashNativeTextColor(String value) {
        PrefsHelper.putString(prefs, "setNewDashNativeTextColor", value);
    }

    public void setNewDashNativeCta(int value) {
        a0_2.k(prefs, "setNewDashNativeCta", value);
    }

    public boolean getNewDashNativeLarge() {
        // Shares the key NewDashNativeLarge with the setter below; it gives false when unset.
        return prefs.getBoolean("NewDashNativeLarge", false);
    }

    public void setNewDashNativeLarge(boolean value) {
        PrefsHelper.putBoolean(prefs, "NewDashNativeLarge", value);
    }

    public void setIsNewDashRefreshConfig(int value) {
        a0_2.k(prefs, "isNewDashRefreshConfig", value);
    }

    public void setAllTimeNewDash(boolean value) {
        PrefsHelper.putBoolean(prefs, "AllTimeNewDash", value);
    }

    public boolean getAllTimeNewDash() {
        // Reads the key setAllTimeNewDash writes; it gives false until that runs.
        return prefs.getBoolean("AllTimeNewDash", false);
    }

    public void setOnboardBanner(String value) {
        PrefsHelper.putString(prefs, "setOnboardBanner", value);
    }

    public void setChatBackPop(boolean value) {
        PrefsHelper.putBoolean(prefs, "setChatBackPop", value);
    }








    public void setStatusBusinessSelection(boolean value) {
        // Writes the key getStatusBusinessSelection reads.
        PrefsHelper.putBoolean(prefs, "statusBusinessSelection", value);
    }

    public void setAppOpenControl(int value) {
        a0_2.k(prefs, "AppOpenControl", value);
    }

    public void setMediaBanner(String value) {
        PrefsHelper.putString(prefs, "setMediaBanner", value);
    }

    public void setMediaNative(String value) {
        PrefsHelper.putString(prefs, "setMediaNative", value);
    }

    public void setIsMediaAdConfig(int value) {
        a0_2.k(prefs, "isMediaAdConfig", value);
    }

    public void setMediaNativeColor(String value) {
        PrefsHelper.putString(prefs, "setMediaNativeColor", value);
    }

    public void setMediaNativeTextColor(String value) {
        PrefsHelper.putString(prefs, "setMediaNativeTextColor", value);
    }

    public void setMediaRefresh(int value) {
        a0_2.k(prefs, "setMediaRefresh", value);
    }

    public void setTimeBaseAd(Boolean value) {
        // Boxed parameter: null throws during unboxing.
        prefs.edit().putBoolean("setTimeBaseAd", value).apply();
    }

    public void setTimeBaseAdTimer(int value) {
        a0_2.k(prefs, "timeBaseAdTimer", value);
    }

    public void setTimeBaseAdTimerValue(int value) {
        // timeBaseAdTimer and timeBaseAdTimerValue are two separate keys; writing one does not
        // change the other.
        a0_2.k(prefs, "timeBaseAdTimerValue", value);
    }

    public void setHeaderPremiumType(int value) {
        a0_2.k(prefs, "headerPremiumType", value);
    }
    public void setSplashPremiumType(int value) {
        a0_2.k(prefs, "splashPremiumType", value);
    }

    public void setRatingDialog(int value) {
        a0_2.k(prefs, "RatingDialog", value);
    }


    public void setAppSelectionNative(String value) {
        PrefsHelper.putString(prefs, "setAppSelectionNative", value);
    }

    public void setAppSelectionNativeCta(int value) {
        a0_2.k(prefs, "setAppSelectionNativeCta", value);
    }
    public void setAppSelectionNativeLarge(boolean value) {
        PrefsHelper.putBoolean(prefs, "AppSelectionNativeLarge", value);
    }

    public void setIsAppSelRefreshControl(boolean value) {
        PrefsHelper.putBoolean(prefs, "isAppSelRefreshControl", value);
    }

    public void setInAppUpdate(int value) {
        a0_2.k(prefs, "InAppUpdate", value);
    }

    public void setWeeklyDays(String value) {
        // Weekly, monthly and yearly days and off values are stored as strings under six separate
        // keys with no prefix.
        PrefsHelper.putString(prefs, "WeeklyDays", value);
    }

    public void setWeeklyOff(String value) {
        PrefsHelper.putString(prefs, "WeeklyOff", value);
    }

    public void setMonthlyDays(String value) {
        PrefsHelper.putString(prefs, "MonthlyDays", value);
    }

    public void setMonthlyOff(String value) {
        PrefsHelper.putString(prefs, "MonthlyOff", value);
    }
    public void setYearlyDays(String value) {
        PrefsHelper.putString(prefs, "YearlyDays", value);
    }
    public void setYearlyOff(String value) {
        PrefsHelper.putString(prefs, "YearlyOff", value);
    }


}
