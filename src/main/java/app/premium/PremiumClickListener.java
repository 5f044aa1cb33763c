/*
 * Routes clicks on the premium screen according to an integer type fixed at construction. Some
 * types close the fragment, some open the policy page with a VIEW intent, and the rest start a
 * purchase through d_2.X with the fragment's intro, weekly or trial product. The purchase types
 * read the product field at click time, so they use whatever OfferItem a loader last stored. They
 * do nothing while that field is null.
 */
package app.premium;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import billing.OfferItem;

import com.bumptech.glide.d_2;
import com.talrobex.recentlydeleted.unseenmessenger.smsbackupandrestore.ui.premium.PremiumFragment;

public final class PremiumClickListener implements View.OnClickListener {
    /**
     * Type mapping: 0, 1, 4, 5, 7, 8, 12 and 13 close the fragment; 2, 3, 10 and 11 open the
     * policy page; 6 buys the intro product and 9 the weekly product; any other value buys the
     * trial product.
     */
    public final int type;

    public final PremiumFragment fragment;

    public PremiumClickListener(PremiumFragment premiumFragment, int type) {
        this.type = type;
        this.fragment = premiumFragment;
    }

    @Override
    public final void onClick(View view) {
        PremiumFragment premiumFragment = this.fragment;
        switch (this.type) {
            case 0:
                premiumFragment.close();
                return;
            case 1:
                premiumFragment.close();
                return;
            case 2:
                Context context = premiumFragment.activity;
                // If starting the VIEW intent throws, for example because no app can handle it,
                // the exception is printed and the click simply returns.
                try {
                    Uri uri = Uri.parse("https://legal.example/policy");
                    context.startActivity(new Intent("android.intent.action.VIEW", uri));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                Context context2 = premiumFragment.activity;
                try {
                    Uri uri2 = Uri.parse("https://legal.example/policy");
                    context2.startActivity(new Intent("android.intent.action.VIEW", uri2));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 4:
                premiumFragment.close();
                return;
            case 5:
                premiumFragment.close();
                return;
            case 6:
                // Only the intro purchase is wrapped in a try, so an exception from d_2.X is
                // printed here but propagates for type 9 and the default.
                try {
                    OfferItem introProduct = premiumFragment.introProduct;
                    if (introProduct != null) {
                        Activity activity = premiumFragment.activity;
                        d_2.X(activity, introProduct);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 7:
                premiumFragment.close();
                return;
            case 8:
                premiumFragment.close();
                return;
            case 9:
                OfferItem weeklyProduct = premiumFragment.weeklyProduct;
                if (weeklyProduct != null) {
                    Activity activity2 = premiumFragment.activity;
                    d_2.X(activity2, weeklyProduct);
                }
                return;
            case 10:
                Context context3 = premiumFragment.activity;
                try {
                    Uri uri3 = Uri.parse("https://legal.example/policy");
                    context3.startActivity(new Intent("android.intent.action.VIEW", uri3));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 11:
                Context context4 = premiumFragment.activity;
                try {
                    Uri uri4 = Uri.parse("https://legal.example/policy");
                    context4.startActivity(new Intent("android.intent.action.VIEW", uri4));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 12:
                premiumFragment.close();
                return;
            case 13:
                premiumFragment.close();
                return;
            // Any type outside 0 to 13 lands here, so an unexpected value starts a trial purchase
            // rather than doing nothing.
            default:
                OfferItem trialProduct = premiumFragment.trialProduct;
                if (trialProduct != null) {
                    Activity activity3 = premiumFragment.activity;
                    d_2.X(activity3, trialProduct);
                }
                return;
        }
    }
}
