/*
 * Leaves the language screen when the continue callback fires, opening the intro screen when the
 * activity's fromOpen flag is set and the main screen otherwise.
 */
package app.media2;

import android.content.Intent;

import com.zalretec.control.remote.tv.universal.view.activities.IntroActivity;
import com.zalretec.control.remote.tv.universal.view.activities.LanguageActivity;
import com.zalretec.control.remote.tv.universal.view.activities.MainActivity;

import app.ads2.ContinueListener;

/**
 * Goes on from the language screen (target) once its ad is done.
 */
public final class ViewListener implements ContinueListener {
    public final int kind;

    public Object target;

    public ViewListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override // app.ads2.ContinueListener
    public void onContinue() {
        LanguageActivity languageActivity = (LanguageActivity) this.target;
        if (languageActivity.fromOpen) {
            languageActivity.startActivity(new Intent(languageActivity, IntroActivity.class));
            languageActivity.finish();
            return;
        }
        // The main screen receives checkTab under KEY_CHECK_TAB; both branches finish the language
        // activity so it does not stay on the back stack.
        Intent intent = new Intent(languageActivity, MainActivity.class);
        intent.putExtra("KEY_CHECK_TAB", languageActivity.checkTab);
        languageActivity.startActivity(intent);
        languageActivity.finish();
    }
}
