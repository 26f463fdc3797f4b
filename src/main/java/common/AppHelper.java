/*
 * Two static helpers: one switches the app's resources to a language, and the other hides or shows
 * the native-ad frame according to BillingHelper.connecting.
 */
package common;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;

import app.billing.BillingHelper;

import java.util.Locale;

public final class AppHelper {

    /**
     * Puts the locale of the language code on the context's resources, so the strings read from
     * them are in that language.
     */
    public static void applyLanguage(Context context, String code) {
        Locale locale = new Locale(code);
        // setDefault also changes the process-wide default locale, which affects formatting
        // everywhere, not only these resources.
        Locale.setDefault(locale);
        Resources resources = context.getResources();
        // A copy is edited and then applied, so the resources' current configuration is not
        // changed in place.
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(locale);
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }

    /**
     * The native-ad frame has no place on a premium user's screen.
     */
    public static void prepareNativeContainer(FrameLayout container) {
        container.setVisibility(BillingHelper.connecting ? View.GONE : View.VISIBLE);
    }
}
