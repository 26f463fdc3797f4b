package app.billing;

import D7.v_2;
import D7.y_2;

import androidx.lifecycle.O_2;

import com.zalretec.control.remote.tv.universal.iap.IAPActivityOut;

import java.util.ArrayList;

/**
 * Copies the queried plans into the activity's list. When any plans arrived, it launches
 * IapOutPlanTextUpdater.
 */
public final class IapOutLoadPlans extends n7.h_2 implements t7.p_2 {
    public final O4.a_2 model;
    public final IAPActivityOut activity;
    public final ArrayList plans;

    public IapOutLoadPlans(O4.a_2 model, IAPActivityOut activity, ArrayList plans, l7.f_2 continuation) {
        super(2, continuation);
        this.model = model;
        this.activity = activity;
        this.plans = plans;
    }

    @Override
    public final Object e(Object obj, Object obj2) {
        return ((IapOutLoadPlans) i((v_2) obj, (l7.f_2) obj2)).l(j7.j.a);
    }

    @Override
    public final l7.f_2 i(Object obj, l7.f_2 continuation) {
        return new IapOutLoadPlans(this.model, this.activity, this.plans, continuation);
    }

    @Override
    public final Object l(Object obj) {
        com.facebook.appevents.o_2.m(obj);
        int i = this.model.b;
        IAPActivityOut iAPActivity = this.activity;
        // 0 means the product query succeeded
        if (i == 0) {
            // Clearing first stops a repeated query from appending duplicate plans.
            iAPActivity.items.clear();
            iAPActivity.items.addAll(this.plans);
            ArrayList arrayList = iAPActivity.items;
            iAPActivity.getClass();
            // This empty check is the only guard before the updater reads index 0. A failed query
            // leaves the earlier list untouched.
            if (arrayList != null && !arrayList.isEmpty()) {
                y_2.k(O_2.e(iAPActivity), null, new IapOutPlanTextUpdater(arrayList, iAPActivity, null), 3);
            }
        } else {
            iAPActivity.getClass();
        }
        return j7.j.a;
    }
}
