/*
 * Computes offer texts for a premium fragment and stores them in its AppPreferences. The type
 * chosen at construction picks one of two paths. Type 0 takes the weekly product from d_2.b,
 * formats a price from its one-time offer or from the first pricing phase of its first
 * subscription offer, and stores that price with a days text. Any other type takes the trial
 * product from d_2.c and the weekly product again, then stores the trial days, the trial price and
 * the weekly price. TrialToggleListener later reads the weekly keys back when it builds its
 * renewal line.
 */
package app.premium;

import android.util.Log;

import app.dialogs.AppPreferences;

import billing.OfferItem;

import com.android.billingclient.api.ProductDetails.OneTimePurchaseOfferDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import java.util.List;
import java.util.concurrent.Callable;

import util.PrefsHelper;

public final class OfferTextLoader implements Callable {
    /**
     * Selects the branch in call: 0 writes the weekly offer texts, and any other value writes the
     * trial days, the trial price and the weekly price.
     */
    public final int type;

    public final PremiumFragment fragment;

    public OfferTextLoader(PremiumFragment premiumFragment, int type) {
        this.type = type;
        this.fragment = premiumFragment;
    }

    /**
     * Returns null on both paths, so results reach other code only through the fragment fields and
     * the preferences this method writes.
     */
    @Override
    public final Object call() {
        String emptyText = "";
        PremiumFragment premiumFragment = this.fragment;
        switch (this.type) {
            case 0:
                // Both branches assign the fragment's product fields from d_2 before reading them.
                // The stored texts and the items the click listeners later pass to d_2.X therefore
                // come from the same reads.
                premiumFragment.weeklyProduct = d_2.b;
                AppPreferences appPrefs = premiumFragment.getAppPrefs();
                OfferItem weeklyProduct = premiumFragment.weeklyProduct;
                Log.i("TAG2354", "getNormalSubPriceText: " + weeklyProduct);
                String offerText;
                if (weeklyProduct != null) {
                    // productType is matched as a string, and any value other than "inapp" or
                    // "subs" stores an empty offer text.
                    switch (weeklyProduct.productType) {
                        case "inapp":
                            try {
                                OneTimePurchaseOfferDetails oneTimeOffer = weeklyProduct.getOneTimeOffer();
                                // A missing one-time offer, a null formatted price, or an
                                // exception all lead to the same empty text.
                                if (oneTimeOffer == null || (offerText = oneTimeOffer.getFormattedPrice()) == null) {
                                    offerText = "";
                                }
                            } catch (Exception e) {
                                offerText = "";
                            }
                            break;
                        case "subs":
                            try {
                                List offers = weeklyProduct.subscriptionOfferDetails;
                                SubscriptionOfferDetails subscriptionOffer;
                                PricingPhases pricePhaseList;
                                List phases;
                                PricingPhase pricePhase;
                                // Only the first subscription offer and its first pricing phase
                                // are read. For example, with offers [A, B] where A has phases
                                // [p1, p2], the stored text is p1's formatted price. An empty list
                                // makes get(0) throw, and the catch turns that into an empty text.
                                if (offers != null && (subscriptionOffer = (SubscriptionOfferDetails) offers.get(0)) != null
                                        && (pricePhaseList = subscriptionOffer.getPricingPhases()) != null
                                        && (phases = pricePhaseList.getPricingPhaseList()) != null) {
                                    pricePhase = (PricingPhase) phases.get(0);
                                } else {
                                    pricePhase = null;
                                }
                                // A missing first phase throws and falls back to an empty text
                                offerText = pricePhase.getFormattedPrice();
                            } catch (Exception e) {
                                offerText = "";
                            }
                            break;
                        default:
                            offerText = "";
                            break;
                    }
                } else {
                    offerText = "";
                }
                // The offer text is written with edit().apply(), while the days text below goes
                // through PrefsHelper.putString; both writes target the same preferences object.
                appPrefs.preferences.edit().putString("setWeeklyOfferText", offerText).apply();
                AppPreferences appPrefs2 = premiumFragment.getAppPrefs();
                OfferItem weeklyProduct2 = premiumFragment.weeklyProduct;
                // A null weekly product stores an empty days text instead of calling d_2.H.
                String daysText = weeklyProduct2 != null ? d_2.H(weeklyProduct2) : emptyText;
                PrefsHelper.putString(appPrefs2.preferences, "setWeeklyOfferDays", daysText);
                return null;
            default:
                // Both product fields are refreshed here even though only texts are stored, so the
                // fragment holds the latest items for the purchase listeners.
                premiumFragment.trialProduct = d_2.c;
                premiumFragment.weeklyProduct = d_2.b;
                AppPreferences appPrefs3 = premiumFragment.getAppPrefs();
                // Unlike the weekly branch, the trial product is passed without a null check, so a
                // missing trial product is left to d_2.H, which gives an empty text.
                String trialDays = d_2.H(premiumFragment.trialProduct);
                appPrefs3.preferences.edit().putString("setTrialOfferDays", trialDays).apply();
                // The trial price is stored through AppPreferences.setTrialPrice rather than under
                // a literal key.
                premiumFragment.getAppPrefs().setTrialPrice(d_2.I(premiumFragment.trialProduct));
                AppPreferences appPrefs4 = premiumFragment.getAppPrefs();
                OfferItem weeklyProduct3 = premiumFragment.weeklyProduct;
                String weeklyPrice;
                // A null weekly product stores an empty string as the weekly price instead of
                // calling d_2.D.
                if (weeklyProduct3 != null) {
                    weeklyPrice = d_2.D(0, weeklyProduct3);
                } else {
                    weeklyPrice = emptyText;
                }
                PrefsHelper.putString(appPrefs4.preferences, "setWeeklyPrice", weeklyPrice);
                return null;
        }
    }
}
