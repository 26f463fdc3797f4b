/*
 * View binding built from an inflated layout. inflate looks up six child views by id, checks that
 * a seventh exists, and wraps the root together with them. The lookups run in a fixed nested
 * chain, and id is set to the sought view just before each one. So the first missing view stops
 * the chain, and its resource name goes into the exception. getRoot hands back the LinearLayout
 * that the inflated view was cast to.
 */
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

import com.zalretec.control.remote.tv.universal.R;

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
    // The view is inflated with no parent and is not attached anywhere. The caller must add
    // getRoot() to its own container.
    View view = inflater.inflate(R.layout.fragment_intro, null, false);
    // Id of the view being looked up, reported if it is missing
    int id = R.id.inflatedIcon;
    AppCompatImageView imageView = (AppCompatImageView)ViewBindings.findChildViewById(view, R.id.inflatedIcon);
    if (imageView != null)
    {
      id = R.id.inflatedButton;
      AppCompatButton button = (AppCompatButton)ViewBindings.findChildViewById(view, R.id.inflatedButton);
      if (button != null)
      {
        id = R.id.inflatedFrame;
        FrameLayout frameLayout = (FrameLayout)ViewBindings.findChildViewById(view, R.id.inflatedFrame);
        if (frameLayout != null)
        {
          id = R.id.guidelineCenter;
          // The guideline must exist but is not kept. If it is missing, id still names
          // guidelineCenter, and the exception reports that id.
          if ((Guideline)ViewBindings.findChildViewById(view, R.id.guidelineCenter) != null)
          {
            id = R.id.inflatedImage;
            ImageView image = (ImageView)ViewBindings.findChildViewById(view, R.id.inflatedImage);
            if (image != null)
            {
              id = R.id.titleText;
              AppCompatTextView titleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.titleText);
              if (titleText != null)
              {
                id = R.id.labelText;
                // The view with id labelText becomes the subtitleText field.
                AppCompatTextView subtitleText = (AppCompatTextView)ViewBindings.findChildViewById(view, R.id.labelText);
                if (subtitleText != null)
                {
                  // The root is cast to LinearLayout. A root of another type throws
                  // ClassCastException here, after every lookup has succeeded.
                  return new InflatedItemBinding((LinearLayout)view, imageView, button, frameLayout, image, titleText, subtitleText);
                }
              }
            }
          }
        }
      }
    }
    // Example: if inflatedButton is absent, id was set to that id just before its lookup. The
    // message then names inflatedButton, and no later view is looked up.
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
