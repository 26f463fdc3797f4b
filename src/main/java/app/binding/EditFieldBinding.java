package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.b;
import androidx.databinding.g;

/**
 * Abstract holder for an edit field with its title, subtitle and divider. Subclasses add the dirty
 * tracking.
 */
public abstract class EditFieldBinding
  extends g
{
  /**
   * Always 0, assigned once in the static block.
   */
  public static final int ZERO;
  public final AppCompatEditText editText;
  public final View divider;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  
  static
  {
    ZERO = 0;
  }
  
  public EditFieldBinding(b component, View root, AppCompatEditText editText, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider)
  {
    super(component, root, 0);
    this.editText = editText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
