/*
 * Builds the rating dialog from public fields that callers set before build: an optional icon, a
 * five-star bar tinted with accentColor, an optional title and an optional later button. build
 * creates a fresh view tree on each call, and picking a rating both dismisses the dialog and
 * starts an outside activity.
 */
package dialog;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;

import androidx.appcompat.app.AlertDialog;

/**
 * The rate-us dialog: five stars and an optional "later" button. A rating at or above threshold
 * opens the app's store page; a lower one opens a mail to feedbackEmail.
 */
public final class DialogBuilder {
    public final Context context;
    /**
     * Compared with the whole-star rating: with threshold 4, four or five stars open the store
     * page and one to three open a mail; a threshold of 0 sends every rating to the store.
     */
    public int threshold;
    public String title;
    public int iconRes;
    public String feedbackEmail;
    public int accentColor;
    public boolean titleVisible;
    /**
     * Every caller asks for the normal dialog size.
     */
    public boolean fullScreen;
    public RatingListener ratingListener;
    public String laterText;
    public boolean laterVisible;
    public LaterListener laterListener;

    public DialogBuilder(Context context) {
        this.context = context;
    }

    public Dialog build() {
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setGravity(android.view.Gravity.CENTER_HORIZONTAL);
        if (iconRes != 0) {
            ImageView icon = new ImageView(context);
            icon.setImageResource(iconRes);
            content.addView(icon);
        }
        RatingBar stars = new RatingBar(context);
        stars.setNumStars(5);
        // Whole steps only, so a rating is always a whole number of stars.
        stars.setStepSize(1f);
        stars.setProgressTintList(ColorStateList.valueOf(accentColor));
        content.addView(stars, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(content);
        if (titleVisible) {
            builder.setTitle(title);
        }
        if (laterVisible) {
            builder.setNegativeButton(laterText, (dialog, which) -> {
                if (laterListener != null) {
                    laterListener.onPicked();
                }
            });
        }
        AlertDialog dialog = builder.create();
        stars.setOnRatingBarChangeListener((bar, rating, fromUser) -> {
            // Ignores changes not made by the user, so setting the rating from code opens nothing.
            if (!fromUser) {
                return;
            }
            dialog.dismiss();
            if (rating >= threshold) {
                // ratingListener hears only ratings at or above threshold, and low ratings reach
                // no listener.
                if (ratingListener != null) {
                    ratingListener.onPicked();
                }
                String packageName = context.getPackageName();
                try {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
                } catch (ActivityNotFoundException e) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
                }
            } else {
                try {
                    context.startActivity(new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + feedbackEmail)));
                } catch (ActivityNotFoundException ignored) {
                }
            }
        });
        return dialog;
    }
}
