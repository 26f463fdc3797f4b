/*
 * Plain view binding that stores a RelativeLayout root and two LinearLayouts passed in by its
 * caller. getRoot returns that root unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;

public final class ListItemBinding
  implements ViewBinding
{
  public final LinearLayout contentLayout;
  public final LinearLayout footerLayout;
  public final RelativeLayout root;
  
  public ListItemBinding(RelativeLayout root, LinearLayout contentLayout, LinearLayout footerLayout)
  {
    this.root = root;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }
  
  @Override
  public final View getRoot()
  {
    return root;
  }
}
