package app.billing;

import I3.p0_2;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;
import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.ads.d0_2;

import g2.r_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

import org.json.JSONObject;

public abstract class BillingHelper {

    public static final com.facebook.appevents.m_2 logLock =
            new com.facebook.appevents.m_2(29);

    public static BillingClient billingClient;

    public static ProductDetails productDetails;

    public static boolean connecting;
    public static boolean enabled = true;

    /**
     * Returns str from start inclusive to end exclusive, run through B7.m_2.C. An index outside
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
     * "1abc" gives "c1ab". Otherwise the first character and the rest go to r_2.f. An empty p
     * throws again inside the catch block, so the exception leaves this method.
     */
    public static String normalizeToken(String p) {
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
        return r_2.f(substring, substring2);
    }

    public static void acknowledgePurchase(Purchase purchase) {
        JSONObject jsonObject = purchase.c;
        // Missing keys default to state 1 and acknowledged true, so a purchase without an
        // acknowledged flag counts as done. State 4 is never acknowledged here.
        int state = jsonObject.optInt("purchaseState", 1);
        if (state == 4) return;
        if (jsonObject.optBoolean("acknowledged", true)) return;

        // optString returns an empty string, not null, when both keys are absent, so that case
        // reaches the isEmpty branch below.
        String token = jsonObject.optString("token", jsonObject.optString("purchaseToken"));
        BillingClient client = billingClient;
        // With no client the call returns silently.
        if (client != null) {
            if (token == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            }
            AcknowledgePurchaseParams params = new AcknowledgePurchaseParams();
            params.a = token;
            ComponentDispatcher listener = new ComponentDispatcher(0);

            // Checks run in order: client readiness, then token, then client.l. Each failure
            // passes its own first code (2, 26, 27, 25) with 3 to o1.o_2.a and sends the result to
            // client.j.
            if (!client.a()) {
                BillingResult result = o1.q_2.j;
                client.j(o1.o_2.a(2, 3, result));
                ComponentDispatcher.ensureValid(result);
            } else if (TextUtils.isEmpty(params.a)) {
                com.google.android.gms.internal.play_billing.p_2.e("BillingClient",
                        "Please provide a valid purchase token.");
                BillingResult result = o1.q_2.g;
                client.j(o1.o_2.a(26, 3, result));
                ComponentDispatcher.ensureValid(result);
            } else if (!client.l) {
                BillingResult result = o1.q_2.b;
                client.j(o1.o_2.a(27, 3, result));
                ComponentDispatcher.ensureValid(result);
            } else if (client.i(new p0_2(client, params, listener), 30000L,
                    new X6.d_2(client, listener), client.f()) == null) {
                // A null from client.i, which was given a 30000 ms timeout, counts as failure and
                // is reported with the status from client.h.
                BillingResult result = client.h();
                client.j(o1.o_2.a(25, 3, result));
                ComponentDispatcher.ensureValid(result);
            }
        }
    }

    /**
     * Uses the offer token of the first entry in product.h. An empty list, an empty token, or a
     * context that is not an Activity throws inside the try and ends in the Error toast.
     */
    public static void updatePurchase(Context context, ProductDetails product) {
        Intrinsics.checkNotNullParameter(context, "context");
        Log.d("TAG312323232323", "updatePurchase: 1.11111111111111");
        try {
            List list = product.h;
            String token = null;
            if (list != null) {
                Object first = list.get(0);
                if (first != null) {
                    token = ((ProductDetails.SubscriptionOfferDetails) first).a;
                }
            }

            BillingFlowParams.ProductDetailsParams productParams = null;
            if (token != null) {
                com.google.android.gms.common.api.internal.j builder = new com.google.android.gms.common.api.internal.j(22, false);
                builder.b = product;
                if (product.a() != null) {
                    product.a().getClass();
                    String str = product.a().b;
                    if (str != null) {
                        builder.c = str;
                    }
                }
                if (TextUtils.isEmpty(token)) {
                    throw new IllegalArgumentException("offerToken can not be empty");
                }
                // The token replaces any value taken from product.a().b above.
                builder.c = token;
                if ((ProductDetails) builder.b == null) {
                    throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
                }
                productParams = new BillingFlowParams.ProductDetailsParams(builder);
            }

            List items = Collections.singletonList(productParams);
            com.google.android.gms.common.api.internal.j flowBuilder = new com.google.android.gms.common.api.internal.j(21, false);
            d0_2 d0_22 = new d0_2(5);
            d0_22.b = true;
            flowBuilder.c = d0_22;
            flowBuilder.b = new ArrayList(items);

            BillingFlowParams params = flowBuilder.c();
            BillingClient billingClient = BillingHelper.billingClient;

            // The log line reads "lnMonthly: <token>|<status>", with "null" as the status when no
            // client exists.
            StringBuilder append = new StringBuilder().append("lnMonthly: ").append(token).append('|');
            String resultStr;
            if (billingClient != null) {
                BillingResult errorStatus = billingClient.launchBillingFlow((Activity) context, params);
                resultStr = String.valueOf(errorStatus);
            } else {
                resultStr = null;
            }
            Log.d("===IAP", append.append(resultStr).toString());

        } catch (Exception ex) {
            Toast.makeText(context, "Error", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Unlike updatePurchase, this method takes the offer token only from product.a().b, never from
     * product.h.
     */
    public static void launchPurchaseFlow(Context context, ProductDetails product) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(product, "productDetails");
        try {
            List list = product.h;
            if (list != null) {
                Object first = list.get(0);
            }

            com.google.android.gms.common.api.internal.j builder = new com.google.android.gms.common.api.internal.j(22, false);
            builder.b = product;
            if (product.a() != null) {
                product.a().getClass();
                String s = product.a().b;
                if (s != null) {
                    builder.c = s;
                }
            }

            ProductDetails details = (ProductDetails) builder.b;
            if (details == null) {
                throw new NullPointerException("ProductDetails is required for constructing ProductDetailsParams.");
            }
            // A product with a non-null h list needs that token. Without it, the
            // NullPointerException is caught and shown as the Error toast.
            if (details.h != null && (String) builder.c == null) {
                throw new NullPointerException("offerToken is required for constructing ProductDetailsParams for subscriptions.");
            }
            List items = Collections.singletonList(new BillingFlowParams.ProductDetailsParams(builder));
            com.google.android.gms.common.api.internal.j flowBuilder = new com.google.android.gms.common.api.internal.j(21, false);
            d0_2 d0_22 = new d0_2(5);
            d0_22.b = true;
            flowBuilder.c = d0_22;
            flowBuilder.b = new ArrayList(items);

            BillingFlowParams params = flowBuilder.c();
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
