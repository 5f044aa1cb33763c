/*
 * Saves one formatted subscription price into AppPreferences' shared preferences when called. The
 * constructor's kind chooses which d_2 offer field is read and which preference key is written.
 * Each of the four price jobs builds one of these with a fixed kind and passes it to d_2.N. Every
 * branch returns null, so the only output is the stored strings.
 */
package app.splash;

import android.util.Log;

import billing.OfferItem;

import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.utils.MyApp;

import java.util.concurrent.Callable;

import app.dialogs.AppPreferences;
import util.PrefsHelper;

public final class BillingPriceTask implements Callable {
    /**
     * Branch selector: 0 is the trial price, 1 the three week-offer values and 2 the dialog price.
     * Any other value, including 3 from WeeklyPriceJob, takes the default branch.
     */
    public final int kind;

    public BillingPriceTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object call() {
        switch (this.kind) {
            case 0:
                {
                    OfferItem offerItem = d_2.c;
                    AppPreferences preferences = AppPreferences.get();
                    String price = d_2.I(offerItem);
                    preferences.sharedPrefs.edit().putString("priceWeeklyTrial", price).apply();
                    // Also stores the d_2.I result through setTrialPrice, so the price is computed
                    // twice from d_2.c.
                    AppPreferences.get().setTrialPrice(d_2.I(offerItem));
                    return null;
                }
            case 1:
                {
                    OfferItem offerItem2 = d_2.e;
                    AppPreferences preferences = AppPreferences.get();
                    // A missing offer stores an empty string instead of calling d_2.D.
                    String offerPrice = offerItem2 == null ? "" : d_2.D(0, offerItem2);
                    preferences.sharedPrefs.edit().putString("setWeekOfferPriceWO", offerPrice).apply();
                    AppPreferences preferences2 = AppPreferences.get();
                    String weekPrice = d_2.I(offerItem2);
                    preferences2.sharedPrefs.edit().putString("setWeekPriceWO", weekPrice).apply();
                    AppPreferences preferences3 = AppPreferences.get();
                    String offerDays = d_2.H(offerItem2);
                    preferences3.sharedPrefs.edit().putString("setWeekOfferDaysWO", offerDays).apply();
                    // apply() updates the in-memory preferences at once, so these reads return the
                    // three values just written. They are logged in the order days, price, offer
                    // price.
                    Log.d("TAG15963", "initBilling: " + AppPreferences.get().sharedPrefs.getString("setWeekOfferDaysWO", "") + " " + AppPreferences.get().sharedPrefs.getString("setWeekPriceWO", "") + " " + AppPreferences.get().sharedPrefs.getString("setWeekOfferPriceWO", ""));
                    return null;
                }
            case 2:
                {
                    OfferItem offerItem3 = d_2.d;
                    AppPreferences preferences = AppPreferences.get();
                    String price = d_2.I(offerItem3);
                    PrefsHelper.putString(preferences.sharedPrefs, "priceWeeklyDialog", price);
                    return null;
                }
            default:
                {
                    OfferItem offerItem4 = d_2.b;
                    AppPreferences preferences = AppPreferences.get();
                    String price = d_2.I(offerItem4);
                    PrefsHelper.putString(preferences.sharedPrefs, "setWeeklyPrice", price);
                    return null;
                }
        }
    }
}
