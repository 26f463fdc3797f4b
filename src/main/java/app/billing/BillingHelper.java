package app.billing;

import android.app.Activity;
import android.content.Context;
import android.util.Log;
import android.widget.Toast;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.QueryPurchasesParams;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public abstract class BillingHelper {

    public static final app.player.LogListener purchasesLogger =
            new app.player.LogListener(29);

    public static BillingClient billingClient;

    public static ProductDetails productDetails;

    public static boolean connecting;
    public static boolean enabled = true;

    /**
     * Returns str from start inclusive to end exclusive, trimmed. An index outside
     * str throws StringIndexOutOfBoundsException.
     */
    public static String substringTrimmed(int start, int end, String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        String substring = str.substring(start, end);
        Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
        return StringsKt.trim(substring).toString();
    }

    /**
     * If the first character parses as an integer, the last character moves to the front, so
     * "1abc" gives "c1ab". Otherwise the first character and the rest are joined. An empty p
     * throws again inside the catch block, so the exception leaves this method.
     */
    public static String currencyFirst(String p) {
        Intrinsics.checkNotNullParameter(p, "p");
        String substring;
        String substring2;
        try {
            Integer.parseInt(substringTrimmed(0, 1, p));
            String substringTrimmed = substringTrimmed(p.length() - 1, p.length(), p);
            substring2 = p.substring(0, p.length() - 1);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            return substringTrimmed + substring2;
        } catch (Exception unused) {
            substring = substringTrimmed(0, 1, p);
            substring2 = p.substring(1, p.length());
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
        }
        return substring + substring2;
    }

    public static void acknowledgePurchase(Purchase purchase) {
        // A pending purchase, or one already acknowledged, is left as it is.
        if (purchase.getPurchaseState() == Purchase.PurchaseState.PENDING) return;
        if (purchase.isAcknowledged()) return;

        String token = purchase.getPurchaseToken();
        BillingClient client = billingClient;
        // With no client the call returns silently.
        if (client != null) {
            AcknowledgePurchaseParams params = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(token).build();
            ComponentDispatcher listener = new ComponentDispatcher(0);
            client.acknowledgePurchase(params, listener);
        }
    }

    /**
     * Reads the owned purchases again. Only a paid purchase that the store reports makes the user
     * premium; nothing here takes it away.
     */
    public static void checkValidPurchased() {
        BillingClient client = billingClient;
        if (client == null || !client.isReady()) {
            return;
        }
        PurchasesResponseListener listener = (result, purchases) -> {
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            for (Purchase purchase : purchases) {
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    connecting = true;
                }
            }
        };
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build(), listener);
        client.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), listener);
    }

    /**
     * Uses the offer token of the first subscription offer. An empty list, an empty token, or a
     * context that is not an Activity throws inside the try and ends in the Error toast.
     */
    public static void purchasePlan(Context context, ProductDetails product) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.d("TAG312323232323", "updatePurchase: 1.11111111111111");
        try {
            List list = product.getSubscriptionOfferDetails();
            String token = null;
            if (list != null) {
                Object first = list.get(0);
                if (first != null) {
                    token = ((ProductDetails.SubscriptionOfferDetails) first).getOfferToken();
                }
            }

            BillingFlowParams.ProductDetailsParams productParams = null;
            if (token != null) {
                productParams = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).setOfferToken(token).build();
            }

            List items = Collections.singletonList(productParams);
            BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(items).build();
            BillingClient billingClient = BillingHelper.billingClient;

            // The log line reads "lnMonthly: <token>|<status>", with "null" as the status when no
            // client exists.
            StringBuilder logLine = new StringBuilder().append("lnMonthly: ").append(token).append('|');
            String resultStr;
            if (billingClient != null) {
                BillingResult launchResult = billingClient.launchBillingFlow((Activity) context, params);
                resultStr = String.valueOf(launchResult);
            } else {
                resultStr = null;
            }
            Log.d("===IAP", logLine.append(resultStr).toString());

        } catch (Exception ex) {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike purchasePlan, this method uses only the one-time offer: a subscription has none, so it
     * ends in the Error toast.
     */
    public static void launchPurchaseFlow(Context context, ProductDetails product) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(product, "productDetails");
        try {
            List items = Collections.singletonList(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build());
            BillingFlowParams params = BillingFlowParams.newBuilder().setProductDetailsParamsList(items).build();
            BillingClient billingClient = BillingHelper.billingClient;
            // With no client, no flow is launched and nothing is shown.
            if (billingClient != null) {
                billingClient.launchBillingFlow((Activity) context, params);
            }
        } catch (Exception ex) {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
    }
}
