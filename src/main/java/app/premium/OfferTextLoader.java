package app.premium;

import android.util.Log;

import app.dialogs.AppPreferences;

import billing.OfferItem;
import billing.OneTimeOffer;
import billing.PricePhase;
import billing.PricePhaseList;
import billing.SubscriptionOffer;

import com.bumptech.glide.PriceHelper;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import util.PrefsHelper;

/**
 * Task that copies billing prices into AppPreferences so later screens can build texts without the
 * billing objects; type 0 stores weekly texts, any other type stores trial and weekly prices.
 */
public final class OfferTextLoader implements Callable {
    public final int type;

    public final PremiumFragment fragment;

    public OfferTextLoader(PremiumFragment premiumFragment, int type) {
        this.type = type;
        this.fragment = premiumFragment;
    }

    @Override
    public final Object call() {
        String emptyText = "";
        PremiumFragment premiumFragment = this.fragment;
        switch (this.type) {
            case 0:
                premiumFragment.weeklyProduct = PriceHelper.weeklyProduct;
                AppPreferences appPrefs = premiumFragment.getAppPrefs();
                OfferItem weeklyProduct = premiumFragment.weeklyProduct;
                Log.i("TAG2354", "getNormalSubPriceText: " + weeklyProduct);
                String offerText;
                if (weeklyProduct != null) {
                    // productType must be "inapp" or "subs"; any other value, or a null product,
                    // stores an empty offer text.
                    switch (weeklyProduct.productType) {
                        case "inapp":
                            try {
                                OneTimeOffer oneTimeOffer = weeklyProduct.getOneTimeOffer();
                                // A null one-time offer or price leaves offerText empty instead of
                                // storing null.
                                if (oneTimeOffer == null || (offerText = oneTimeOffer.formattedPrice) == null) {
                                    offerText = "";
                                }
                            } catch (Exception e) {
                                offerText = "";
                            }
                            break;
                        case "subs":
                            try {
                                List offers = weeklyProduct.subscriptionOffers;
                                SubscriptionOffer subscriptionOffer;
                                PricePhaseList pricePhaseList;
                                ArrayList phases;
                                PricePhase pricePhase;
                                // Only the first subscription offer and its first pricing phase
                                // are read; an empty list makes get(0) throw, which the catch
                                // turns into an empty text.
                                if (offers != null && (subscriptionOffer = (SubscriptionOffer) offers.get(0)) != null
                                        && (pricePhaseList = subscriptionOffer.pricingPhases) != null
                                        && (phases = pricePhaseList.phases) != null) {
                                    pricePhase = (PricePhase) phases.get(0);
                                } else {
                                    pricePhase = null;
                                }
                                // A missing first phase throws and falls back to an empty text
                                offerText = pricePhase.formattedPrice;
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
                // Stored even when empty, so a stale text from an earlier run is overwritten.
                appPrefs.preferences.edit().putString("setWeeklyOfferText", offerText).apply();
                AppPreferences appPrefs2 = premiumFragment.getAppPrefs();
                OfferItem weeklyProduct2 = premiumFragment.weeklyProduct;
                String daysText = weeklyProduct2 != null ? PriceHelper.getBillingPeriodText(weeklyProduct2) : emptyText;
                PrefsHelper.putString(appPrefs2.preferences, "setWeeklyOfferDays", daysText);
                return null;
            default:
                premiumFragment.trialProduct = PriceHelper.trialProduct;
                premiumFragment.weeklyProduct = PriceHelper.weeklyProduct;
                AppPreferences appPrefs3 = premiumFragment.getAppPrefs();
                // Unlike the weekly branch, the trial product is passed without a null check, so a
                // missing trial product is left to PriceHelper.
                String trialDays = PriceHelper.getBillingPeriodText(premiumFragment.trialProduct);
                appPrefs3.preferences.edit().putString("setTrialOfferDays", trialDays).apply();
                premiumFragment.getAppPrefs().setTrialPrice(PriceHelper.getPriceText(premiumFragment.trialProduct));
                AppPreferences appPrefs4 = premiumFragment.getAppPrefs();
                OfferItem weeklyProduct3 = premiumFragment.weeklyProduct;
                String weeklyPrice;
                if (weeklyProduct3 != null) {
                    // Phase index 0 is the first pricing phase of the weekly product.
                    weeklyPrice = PriceHelper.getPhasePrice(0, weeklyProduct3);
                } else {
                    weeklyPrice = emptyText;
                }
                PrefsHelper.putString(appPrefs4.preferences, "setWeeklyPrice", weeklyPrice);
                return null;
        }
    }
}
