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

/**
 * Holder for a LinearLayout item built by inflate(). The guideline in the layout is checked for
 * but not stored.
 */
public final class InflatedItemBinding
  implements G0.a_2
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
    AppCompatImageView imageView = (AppCompatImageView)p1.a_2.d(2131296359, view);
    if (imageView != null)
    {
      id = 2131296439;
      AppCompatButton button = (AppCompatButton)p1.a_2.d(2131296439, view);
      if (button != null)
      {
        id = 2131296619;
        FrameLayout frameLayout = (FrameLayout)p1.a_2.d(2131296619, view);
        if (frameLayout != null)
        {
          id = 2131296639;
          // The guideline must exist even though no field keeps it.
          if ((Guideline)p1.a_2.d(2131296639, view) != null)
          {
            id = 2131296652;
            ImageView image = (ImageView)p1.a_2.d(2131296652, view);
            if (image != null)
            {
              id = 2131297172;
              AppCompatTextView titleText = (AppCompatTextView)p1.a_2.d(2131297172, view);
              if (titleText != null)
              {
                id = 2131297189;
                AppCompatTextView subtitleText = (AppCompatTextView)p1.a_2.d(2131297189, view);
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
  public final View b()
  {
    return root;
  }
}
