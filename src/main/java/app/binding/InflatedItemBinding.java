package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Holder for a LinearLayout item built by inflate(). The guideline in the layout is checked for
 * but not stored.
 */
public final class InflatedItemBinding
  implements ViewBinding
{
  public final AppCompatButton button;
  public final FrameLayout frameLayout;
  public final AppCompatImageView imageView;
  public final ImageView image;
  public final AppCompatTextView subtitleText;
  public final AppCompatTextView titleText;
  public final LinearLayout root;
  
  public InflatedItemBinding(LinearLayout root, AppCompatImageView imageView, AppCompatButton button, FrameLayout frameLayout, ImageView image, AppCompatTextView titleText, AppCompatTextView subtitleText)
  {
    this.root = root;
    this.imageView = imageView;
    this.button = button;
    this.frameLayout = frameLayout;
    this.image = image;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }
  
  public static InflatedItemBinding inflate(LayoutInflater inflater)
  {
    // Inflated with no parent and not attached, so the caller must add the view to a container.
    View view = inflater.inflate(2131492972, null, false);
    // Id of the view being looked up, reported if it is missing
    int id = 2131296359;
    // Lookups run in a fixed order and stop at the first missing view. That view's id is the one
    // named in the error.
    AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(view, 2131296359);
    if (imageView != null)
    {
      id = 2131296439;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, 2131296439);
      if (button != null)
      {
        id = 2131296619;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, 2131296619);
        if (frameLayout != null)
        {
          id = 2131296639;
          // The guideline must exist even though no field keeps it.
          if ((Guideline)ViewBindings.findChildViewById(view, 2131296639) != null)
          {
            id = 2131296652;
            ImageView image = (ImageView)ViewBindings.findChildViewById(view, 2131296652);
            if (image != null)
            {
              id = 2131297172;
              AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131297172);
              if (titleText != null)
              {
                id = 2131297189;
                AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, 2131297189);
                if (subtitleText != null)
                {
                  // The root is cast to LinearLayout, so a different root type throws
                  // ClassCastException.
                  return new InflatedItemBinding((LinearLayout)view, imageView, button, frameLayout, image, titleText, subtitleText);
                }
              }
            }
          }
        }
      }
    }
    // Reached only when a lookup returned null.
    String resourceName = view.getResources().getResourceName(id);
    StringBuilder message = new StringBuilder("Missing required view with ID: ");
    message.append(resourceName);
    throw new NullPointerException(message.toString());
  }
  
  @Override
  public final View getRoot()
  {
    return root;
  }
}
