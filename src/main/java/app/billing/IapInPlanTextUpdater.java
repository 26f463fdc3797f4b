package app.billing;

import kotlinx.coroutines.CoroutineScope;

import android.widget.TextView;
import com.android.billingclient.api.ProductDetails;

import com.zalretec.control.remote.tv.universal.iap.IAPActivityIn;
import text.StringFormatter;

import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fills the monthly and yearly price labels and the plan summary. The first plan is read as
 * monthly and the second as yearly.
 */
public final class IapInPlanTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList plans;
    public final IAPActivityIn activity;

    public IapInPlanTextUpdater(ArrayList plans, IAPActivityIn activity, Continuation continuation) {
        super(2, continuation);
        this.plans = plans;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((IapInPlanTextUpdater) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new IapInPlanTextUpdater(this.plans, this.activity, continuation);
    }

    /**
     * Requires at least two plans, because get(1) throws with only one. Only the first offer and
     * the first or second phase are read. An empty offer or phase list throws instead of giving a
     * null price.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        List list = this.plans;
        List list2 = ((ProductDetails) list.get(0)).getSubscriptionOfferDetails();
        // A null anywhere along the offer to phase chain gives a null price rather than a crash.
        ProductDetails.SubscriptionOfferDetails productOfferDetails = list2 != null ? (ProductDetails.SubscriptionOfferDetails) list2.get(0) : null;
        ProductDetails.PricingPhases productPricingPhase = productOfferDetails != null ? productOfferDetails.getPricingPhases() : null;
        List arrayList = productPricingPhase != null ? productPricingPhase.getPricingPhaseList() : null;
        ProductDetails.PricingPhase pricingPhases = arrayList != null ? (ProductDetails.PricingPhase) arrayList.get(0) : null;
        String monthlyPrice = pricingPhases != null ? pricingPhases.getFormattedPrice() : null;
        int i = IAPActivityIn.defaultValue;
        IAPActivityIn iAPActivity = this.activity;
        // A null monthly price leaves this label empty.
        iAPActivity.getBinding().tvPriceMonthly.setText(monthlyPrice);
        List list3 = ((ProductDetails) list.get(1)).getSubscriptionOfferDetails();
        ProductDetails.SubscriptionOfferDetails productOfferDetails2 = list3 != null ? (ProductDetails.SubscriptionOfferDetails) list3.get(0) : null;
        ProductDetails.PricingPhases productPricingPhase2 = productOfferDetails2 != null ? productOfferDetails2.getPricingPhases() : null;
        List arrayList2 = productPricingPhase2 != null ? productPricingPhase2.getPricingPhaseList() : null;
        // With two pricing phases the second one holds the yearly price
        if ((arrayList2 != null ? arrayList2.size() : 0) == 2) {
            List list4 = ((ProductDetails) list.get(1)).getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails productOfferDetails3 = list4 != null ? (ProductDetails.SubscriptionOfferDetails) list4.get(0) : null;
            ProductDetails.PricingPhases productPricingPhase3 = productOfferDetails3 != null ? productOfferDetails3.getPricingPhases() : null;
            List arrayList3 = productPricingPhase3 != null ? productPricingPhase3.getPricingPhaseList() : null;
            ProductDetails.PricingPhase pricingPhases2 = arrayList3 != null ? (ProductDetails.PricingPhase) arrayList3.get(1) : null;
            String yearlyPrice = pricingPhases2 != null ? pricingPhases2.getFormattedPrice() : null;
            // String.valueOf shows a missing yearly price as the text "null", unlike the monthly
            // label.
            iAPActivity.getBinding().tvPriceYearly.setText(String.valueOf(yearlyPrice));
            TextView textView = iAPActivity.getBinding().tvPlanInfo;
            // The trial length in this text is fixed and never comes from the pricing phases.
            textView.setText(StringFormatter.concat("Users can subscribe to 2 different plans: start a 3-day free trial and then annually ", yearlyPrice, " or monthly ", monthlyPrice, " auto-renewing subscriptions."));
        } else {
            // With one phase, or three or more, phase 0 is taken as the yearly price.
            List list5 = ((ProductDetails) list.get(1)).getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails productOfferDetails4 = list5 != null ? (ProductDetails.SubscriptionOfferDetails) list5.get(0) : null;
            ProductDetails.PricingPhases productPricingPhase4 = productOfferDetails4 != null ? productOfferDetails4.getPricingPhases() : null;
            List arrayList4 = productPricingPhase4 != null ? productPricingPhase4.getPricingPhaseList() : null;
            ProductDetails.PricingPhase pricingPhases3 = arrayList4 != null ? (ProductDetails.PricingPhase) arrayList4.get(0) : null;
            String yearlyPrice = pricingPhases3 != null ? pricingPhases3.getFormattedPrice() : null;
            iAPActivity.getBinding().tvPriceYearly.setText(String.valueOf(yearlyPrice));
            TextView textView2 = iAPActivity.getBinding().tvPlanInfo;
            textView2.setText(StringFormatter.concat("Users can subscribe to 2 different plans: start a 3-day free trial and then annually ", yearlyPrice, " or monthly ", monthlyPrice, " auto-renewing subscriptions."));
        }
        return Unit.INSTANCE;
    }
}
