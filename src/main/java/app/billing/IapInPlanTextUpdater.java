/*
 * Fills the price fields and the plan description on the IAPActivityIn screen from the two loaded
 * subscription plans. The first plan's price goes to the monthly field and the second plan's price
 * to the yearly field. Each price comes from the first offer of its plan, and the description
 * sentence embeds both prices. Each step of a lookup chain yields null when the step before it was
 * null, so a missing offer or pricing list gives a null price rather than an exception.
 */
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

public final class IapInPlanTextUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ArrayList plans;
    public final IAPActivityIn activity;

    public IapInPlanTextUpdater(ArrayList plans, IAPActivityIn activity, Continuation continuation) {
        super(2, continuation);
        this.plans = plans;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((IapInPlanTextUpdater) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new IapInPlanTextUpdater(this.plans, this.activity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        List plans = this.plans;
        // Takes the first offer and then the first pricing phase. The null checks cover only null
        // lists, so an empty offer or phase list makes get(0) throw.
        List monthlyOffers = ((ProductDetails) plans.get(0)).getSubscriptionOfferDetails();
        ProductDetails.SubscriptionOfferDetails monthlyOffer = monthlyOffers != null ? (ProductDetails.SubscriptionOfferDetails) monthlyOffers.get(0) : null;
        ProductDetails.PricingPhases monthlyPhases = monthlyOffer != null ? monthlyOffer.getPricingPhases() : null;
        List monthlyPhaseList = monthlyPhases != null ? monthlyPhases.getPricingPhaseList() : null;
        ProductDetails.PricingPhase monthlyPhase = monthlyPhaseList != null ? (ProductDetails.PricingPhase) monthlyPhaseList.get(0) : null;
        String monthlyPrice = monthlyPhase != null ? monthlyPhase.getFormattedPrice() : null;
        int i = IAPActivityIn.defaultValue;
        IAPActivityIn iAPActivity = this.activity;
        // TextView treats null text as empty, so a missing monthly price leaves the field blank.
        iAPActivity.getBinding().tvPriceMonthly.setText(monthlyPrice);
        List yearlyOffers = ((ProductDetails) plans.get(1)).getSubscriptionOfferDetails();
        ProductDetails.SubscriptionOfferDetails yearlyOffer = yearlyOffers != null ? (ProductDetails.SubscriptionOfferDetails) yearlyOffers.get(0) : null;
        ProductDetails.PricingPhases yearlyPhases = yearlyOffer != null ? yearlyOffer.getPricingPhases() : null;
        List yearlyPhaseList = yearlyPhases != null ? yearlyPhases.getPricingPhaseList() : null;
        // With two pricing phases the second one holds the yearly price
        if ((yearlyPhaseList != null ? yearlyPhaseList.size() : 0) == 2) {
            List offers = ((ProductDetails) plans.get(1)).getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails offer = offers != null ? (ProductDetails.SubscriptionOfferDetails) offers.get(0) : null;
            ProductDetails.PricingPhases phases = offer != null ? offer.getPricingPhases() : null;
            List phaseList = phases != null ? phases.getPricingPhaseList() : null;
            ProductDetails.PricingPhase secondPhase = phaseList != null ? (ProductDetails.PricingPhase) phaseList.get(1) : null;
            String yearlyPrice = secondPhase != null ? secondPhase.getFormattedPrice() : null;
            // String.valueOf turns a null yearly price into the literal text "null". The monthly
            // field instead receives null directly.
            iAPActivity.getBinding().tvPriceYearly.setText(String.valueOf(yearlyPrice));
            TextView planInfo = iAPActivity.getBinding().tvPlanInfo;
            // Both branches build the same sentence; they differ only in which phase supplied
            // yearlyPrice.
            planInfo.setText(StringFormatter.concat("Users can subscribe to 2 different plans: start a 3-day free trial and then annually ", yearlyPrice, " or monthly ", monthlyPrice, " auto-renewing subscriptions."));
        } else {
            List offers = ((ProductDetails) plans.get(1)).getSubscriptionOfferDetails();
            ProductDetails.SubscriptionOfferDetails offer = offers != null ? (ProductDetails.SubscriptionOfferDetails) offers.get(0) : null;
            ProductDetails.PricingPhases phases = offer != null ? offer.getPricingPhases() : null;
            List phaseList = phases != null ? phases.getPricingPhaseList() : null;
            // For any phase count other than 2, the first phase is taken as the yearly price.
            ProductDetails.PricingPhase firstPhase = phaseList != null ? (ProductDetails.PricingPhase) phaseList.get(0) : null;
            String yearlyPrice = firstPhase != null ? firstPhase.getFormattedPrice() : null;
            iAPActivity.getBinding().tvPriceYearly.setText(String.valueOf(yearlyPrice));
            TextView planInfo = iAPActivity.getBinding().tvPlanInfo;
            planInfo.setText(StringFormatter.concat("Users can subscribe to 2 different plans: start a 3-day free trial and then annually ", yearlyPrice, " or monthly ", monthlyPrice, " auto-renewing subscriptions."));
        }
        return Unit.INSTANCE;
    }
}
