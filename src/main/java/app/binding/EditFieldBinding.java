/*
 * Abstract data-binding holder for an edit text, two text views and a divider, stored as public
 * final fields set once. It observes no local fields.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditFieldBinding
  extends ViewDataBinding
{
  public final AppCompatEditText editText;
  public final View divider;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  
  /**
   * The parameter order differs from the field order. titleText and subtitleText share a type, so
   * swapping them still compiles.
   */
  public EditFieldBinding(DataBindingComponent component, View root, AppCompatEditText editText, AppCompatTextView titleText, AppCompatTextView subtitleText, View divider)
  {
    super(component, root, 0);
    this.editText = editText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.divider = divider;
  }
}
