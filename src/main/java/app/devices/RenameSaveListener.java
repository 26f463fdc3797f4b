/*
 * Reads the rename field. When the field holds visible characters, it saves a new ActionItem with
 * the same id and ip through ViewUtils.saveRecent and then closes the dialog.
 */
package app.devices;

import android.app.Dialog;
import android.text.Editable;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.FragmentActivity;

import app.binding.EditFieldBinding;
import app.model.ActionItem;
import app.utils.ViewUtils;
import kotlin.text.StringsKt;

/**
 * Save button of the rename dialog of a saved TV: saves the new name only when the trimmed text
 * is non-empty; whitespace-only input leaves the dialog open.
 */
public final class RenameSaveListener implements View.OnClickListener {
   public final EditFieldBinding binding;
   public final ActionItem item;
   public final Dialog dialog;
   public final TvDevicesFragment fragment;

   public RenameSaveListener(EditFieldBinding binding, ActionItem item, Dialog dialog, TvDevicesFragment fragment) {
      this.binding = binding;
      this.item = item;
      this.dialog = dialog;
      this.fragment = fragment;
   }

   @Override
   public final void onClick(View v) {
      AppCompatEditText editText = this.binding.editText;
      Editable text = editText.getText();
      // A null Editable ends the click with no effect.
      if (text != null) {
         CharSequence trimmed = StringsKt.trim(text);
         if (trimmed != null) {
            if (trimmed.length() > 0) {
               ActionItem item = this.item;
               // Trimming is used only for the emptiness check; the stored text is the untrimmed
               // field content.
               ViewUtils.saveRecent(new ActionItem(item.getId(), 8, item.getIp(), String.valueOf(editText.getText())));
               this.dialog.dismiss();
            } else {
               FragmentActivity activity = this.fragment.activity;
            }
         }
      }

   }
}
