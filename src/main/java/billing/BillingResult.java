/*
 * Pairs a numeric response code with a debug message; toString joins the code, passed through
 * zzb.zzh, with the message.
 */
package billing;

import com.google.android.gms.internal.play_billing.zzb;

public final class BillingResult
{
    public int responseCode;
    public String debugMessage;

    public static AdReturnHelper newBuilder() {
        AdReturnHelper billingResult = new AdReturnHelper(0);
        // The builder starts with an empty message rather than null.
        billingResult.debugMessage = "";
        return billingResult;
    }

    @Override
    public final String toString() {
        return androidx.datastore.preferences.protobuf.i_2.m("Response Code: ", zzb.zzh(this.responseCode), ", Debug Message: ", this.debugMessage);
    }
}
