/*
 * Acts as a persisted topic-operation queue, an HTTP exchange, or a purchase builder, depending on
 * which fields the caller sets. As a queue, store is an ArrayDeque loaded from SharedPreferences
 * under the key in owner, partner is the item separator, and target is the executor that drains
 * the queue. As an exchange, owner is the Call, partner the EventListener, source the
 * ExchangeFinder and store the ExchangeCodec, and each I/O failure passes through trackFailure
 * before it is rethrown. As a builder, store holds SKUs, source holds the product details, owner
 * and partner hold the account and profile ids, and target holds the SheetSettler.
 */
package billing;

import ae.ConnectionShutdownException;
import ae.ErrorCode;
import ae.StreamResetException;

import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.play_billing.zzai;

import ge.Sink;

import j0.UpdateParams;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import kotlin.jvm.internal.Intrinsics;

import app.dispatch.ActionRunnable;

import td.EventListener;
import td.Request;
import td.RequestBody;
import td.Response;
import xd.Call;
import xd.Exchange;
import xd.ExchangeFinder;
import xd.RealConnection;
import yd.ExchangeCodec;

// The fields are shared by three roles: the topic operation queue, the HTTP exchange and the purchase flow builder.
public final class PurchaseFlow
{
    public Object owner;
    public Object partner;
    /**
     * In a queue, add submits a drain only while this is false. In an exchange it records
     * expectContinue. In a builder it becomes isPersonalized.
     */
    public boolean flag;
    public Object source;
    public Object store;
    public Object target;

    /**
     * Rebuilds the in-memory queue from one saved comma-joined string, so items survive a restart.
     */
    public static PurchaseFlow createQueue(SharedPreferences prefs, Executor executor)
    {
        PurchaseFlow operationQueue = new PurchaseFlow();
        operationQueue.store = new ArrayDeque();
        operationQueue.flag = false;
        operationQueue.source = prefs;
        operationQueue.owner = "topic_operation_queue";
        operationQueue.partner = ",";
        operationQueue.target = executor;
        synchronized (operationQueue.store) {
            ((ArrayDeque) operationQueue.store).clear();
            String operations = ((SharedPreferences) operationQueue.source).getString((String) operationQueue.owner, "");
            // Only a saved string that contains the separator is parsed. With limit -1, "a,b,"
            // splits into "a", "b" and "", and the empty piece is dropped below.
            if (!TextUtils.isEmpty(operations) && operations.contains((String) operationQueue.partner)) {
                String[] opsArray = operations.split((String) operationQueue.partner, -1);
                if (opsArray.length == 0) {
                    Log.e("FirebaseMessaging", "Corrupted queue. Please check the queue contents and item separator provided");
                }

                for (String op : opsArray) {
                    if (!TextUtils.isEmpty(op)) {
                        ((ArrayDeque) operationQueue.store).add(op);
                    }
                }
            }

            return operationQueue;
        }
    }

    /**
     * An empty operation is rejected, and so is one that contains the separator, since either
     * would break the joined form. While flag is true, new items just wait in the deque and no
     * second drain is submitted.
     */
    public final boolean add(String topicOp) {
        if (TextUtils.isEmpty(topicOp) || topicOp.contains((String) this.partner)) {
            return false;
        } else {
            synchronized ((ArrayDeque) this.store) {
                boolean added = ((ArrayDeque) this.store).add(topicOp);
                if (added && !this.flag) {
                    ((Executor) this.target).execute(new ActionRunnable(this, 7));
                }

                return added;
            }
        }
    }

    /**
     * Records any failure against the connection first, then passes the done flags and the
     * exception to the Call, which decides what is returned. messageDone takes responseDone before
     * requestDone, the reverse of this method's order. The listener lines only check that the call
     * is non-null.
     */
    public final IOException finish(boolean requestDone, boolean responseDone, IOException ioe) {
        if (ioe != null) trackFailure(ioe);

        if (responseDone) {
            if (ioe != null) {
                ((EventListener) this.partner).getClass();
                Intrinsics.checkNotNullParameter((Call) this.owner, "call");
            } else {
                ((EventListener) this.partner).getClass();
                Intrinsics.checkNotNullParameter((Call) this.owner, "call");
            }
        }

        if (requestDone) {
            if (ioe != null) {
                ((EventListener) this.partner).getClass();
                Intrinsics.checkNotNullParameter((Call) this.owner, "call");
            } else {
                ((EventListener) this.partner).getClass();
                Intrinsics.checkNotNullParameter((Call) this.owner, "call");
            }
        }

        return ((Call) this.owner).messageDone(this, responseDone, requestDone, ioe);
    }

    /**
     * Requires exactly one of the SKU list or the product details list to be non-empty, then
     * copies the builder state into a new BillingFlowParams. Every broken rule throws
     * IllegalArgumentException.
     */
    public final BillingFlowParams build() {
        boolean hasExternalId;
        boolean hasOldPurchase;
        ProductDetailsParams productDetailsParams;
        String firstPkgName;
        ArrayList skuList = (ArrayList) this.store;
        boolean hasSkuList;
        // A null list and an empty list count the same.
        if (skuList != null && !skuList.isEmpty()) {
            hasSkuList = true;
        } else {
            hasSkuList = false;
        }
        List productList = (List) this.source;
        boolean hasProductDetails;
        if (productList != null && !productList.isEmpty()) {
            hasProductDetails = true;
        } else {
            hasProductDetails = false;
        }
        if (hasSkuList || hasProductDetails) {
            if (hasSkuList && hasProductDetails) {
                throw new IllegalArgumentException("Set SkuDetails or ProductDetailsParams, not both.");
            } else {
                if (hasSkuList) {
                    if (skuList.contains(null)) {
                        throw new IllegalArgumentException("SKU cannot be null.");
                    }

                    if (skuList.size() > 1) {
                        androidx.datastore.preferences.protobuf.i_2.C(skuList.get(0));
                        throw null;
                    }
                } else {
                    // The first product is the reference for the type and package checks.
                    productDetailsParams = (ProductDetailsParams) ((List) this.source).get(0);
                    for (int i = 0; i < ((List) this.source).size(); ++i) {
                        ProductDetailsParams params = (ProductDetailsParams) ((List) this.source).get(i);
                        if (params == null) {
                            throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
                        }

                        if (i != 0) {
                            // A later product must match the first one's type unless it is itself
                            // play_pass_subs. For example, subs, subs, play_pass_subs passes,
                            // while subs, inapp throws.
                            if (!params.item.type.equals(productDetailsParams.item.type) && !params.item.type.equals("play_pass_subs")) {
                                throw new IllegalArgumentException("All products should have same ProductType.");
                            }
                        }
                    }

                    firstPkgName = productDetailsParams.item.json.optString("packageName");
                    for (ProductDetailsParams pdParams : (List<ProductDetailsParams>) this.source) {
                        // The package check is skipped when either the first or the current
                        // product is play_pass_subs. optString gives "" for a missing packageName,
                        // so two products that both lack it match.
                        if (!productDetailsParams.item.type.equals("play_pass_subs") && !pdParams.item.type.equals("play_pass_subs") && !firstPkgName.equals(pdParams.item.json.optString("packageName"))) {
                            throw new IllegalArgumentException("All products must have the same package name.");
                        }
                    }
                }
            }
        } else {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }

        BillingFlowParams result = new BillingFlowParams();
        if (hasSkuList) {
            androidx.datastore.preferences.protobuf.i_2.C(skuList.get(0));
            throw null;
        }

        boolean hasPackageName = hasProductDetails && !((ProductDetailsParams) ((List) this.source).get(0)).item.json.optString("packageName").isEmpty();

        result.hasPackageName = hasPackageName;
        result.accountId = (String) this.owner;
        result.profileId = (String) this.partner;

        SheetSettler updateSkuPurchase = (SheetSettler) this.target;
        zzai detailsList;
        // The old-purchase details and the external transaction id are mutually exclusive. If
        // neither is given, the flow is allowed only when posted is true, and newBuilder sets
        // posted to true.
        hasOldPurchase = !TextUtils.isEmpty((String) (Object) updateSkuPurchase.settleRunnable) || !TextUtils.isEmpty((String) null);
        hasExternalId = !TextUtils.isEmpty((String) (Object) updateSkuPurchase.behavior);
        if (hasOldPurchase && hasExternalId) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        } else if (!updateSkuPurchase.posted && !hasOldPurchase && !hasExternalId) {
            throw new IllegalArgumentException("Old SKU purchase information(token/id) or original external transaction id must be provided.");
        } else {
            // The update settings copy the old token, take mode from state, and copy the external
            // transaction id.
            final UpdateParams params = new UpdateParams(0);
            params.oldToken = (String) (Object) updateSkuPurchase.settleRunnable;
            params.mode = updateSkuPurchase.state;
            params.externalTransactionId = (String) (Object) updateSkuPurchase.behavior;

            result.updateParams = params;

            // A copy is stored, so later edits to the builder's list don't reach the result; a
            // null list becomes an empty one.
            result.skuList = skuList != null ? new ArrayList(skuList) : new ArrayList();
            result.isPersonalized = this.flag;
            List details = (List) this.source;
            if (details != null) {
                detailsList = zzai.zzj(details);
            } else {
                detailsList = zzai.zzk();
            }
            result.productDetailsList = detailsList;
            return result;
        }
    }

    /**
     * Stores expectContinue in flag, asks the codec for a sink sized to the body's declared
     * length, and wraps it in an Exchange. The body must be non-null, or checkNotNull throws.
     */
    public final Exchange openRequestBody(Request request, boolean expectContinue) {
        this.flag = expectContinue;
        RequestBody body = request.body;
        Intrinsics.checkNotNull(body);
        long contentLength = body.contentLength();
        ((EventListener) this.partner).getClass();
        Intrinsics.checkNotNullParameter((Call) this.owner, "call");
        Sink sink = ((ExchangeCodec) this.store).createRequestBody(request, contentLength);
        return new Exchange(this, sink, contentLength);
    }

    /**
     * Any failure is recorded through trackFailure before being rethrown unchanged. As a result,
     * the connection is already marked when the caller sees the IOException.
     */
    public final void flushRequest() {
        try {
            ((ExchangeCodec) this.store).flushRequest();
        } catch (IOException e) {
            ((EventListener) this.partner).getClass();
            Intrinsics.checkNotNullParameter((Call) this.owner, "call");
            trackFailure(e);
            throw sneakyThrow(e);
        }
    }

    /**
     * A null response from the codec is returned as it is. Otherwise its exchange field is pointed
     * at this object.
     */
    public final Response readResponse(boolean expectContinue) {
        try {
            Response response = ((ExchangeCodec) this.store).readResponseHeaders(expectContinue);
            if (response != null) {
                response.exchange = this;
            }
            return response;
        } catch (IOException e) {
            ((EventListener) this.partner).getClass();
            Intrinsics.checkNotNullParameter((Call) this.owner, "call");
            trackFailure(e);
            throw sneakyThrow(e);
        }
    }

    public final void reportEvent() {
        ((EventListener) this.partner).getClass();
        Intrinsics.checkNotNullParameter((Call) this.owner, "call");
    }

    /**
     * A copy is stored, so changes to the caller's list after this call do not affect build.
     */
    public final void setItems(List list) {
        this.source = new ArrayList(list);
    }

    /**
     * Lets the finder note the failure first, then updates the codec's connection while holding
     * that connection's lock.
     */
    public final void trackFailure(IOException ioe) {
        ((ExchangeFinder) this.source).trackFailure(ioe);
        RealConnection connection = ((ExchangeCodec) this.store).connection();
        Call call = (Call) this.owner;

        synchronized (connection) {
            Intrinsics.checkNotNullParameter(call, "call");
            // REFUSED_STREAM is tolerated once: refusedStreamCount 1 passes, and 2 marks the
            // connection. CANCEL is ignored when the call itself was canceled. Any other code
            // marks the connection at once.
            if (ioe instanceof StreamResetException) {
                ErrorCode errorCode = ((StreamResetException) ioe).errorCode;
                if (errorCode != ErrorCode.REFUSED_STREAM) {
                    if (errorCode != ErrorCode.CANCEL || !call.canceled) {
                        connection.noNewExchanges = true;
                        connection.failureCount++;
                    }
                } else {
                    int refused = connection.refusedStreamCount + 1;
                    connection.refusedStreamCount = refused;
                    if (refused > 1) {
                        connection.noNewExchanges = true;
                        connection.failureCount++;
                    }
                }
            } else if (connection.http2Connection == null || (ioe instanceof ConnectionShutdownException)) {
                connection.noNewExchanges = true;
                if (connection.successCount == 0) {
                    RealConnection.connectFailed(call.client, connection.route, ioe);
                    connection.failureCount++;
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so no checked exception is declared,
        // yet the original IOException is what gets thrown. The return type lets callers write
        // throw sneakyThrow(e).
        throw (T) thrown;
    }
}
