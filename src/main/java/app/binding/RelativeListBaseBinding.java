/*
 * Abstract data binding base for the fragment_tv screen, holding six views as final fields, among
 * them deviceList, rlDeviceConnected with deviceName, and tvNoConnect. Its static inflate builds
 * that layout through ViewDataBinding's shared inflate path and returns the resulting binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalretec.control.remote.tv.universal.R;

public abstract class RelativeListBaseBinding extends ViewDataBinding {
   public final AppCompatImageView iconView;
   public final AppCompatTextView ivSearch;
   public final RecyclerView deviceList;
   public final RelativeLayout rlDeviceConnected;
   public final TextView deviceName;
   public final AppCompatTextView tvNoConnect;

   /**
    * Two parameters share AppCompatTextView, so a caller swapping ivSearch and tvNoConnect would
    * still compile.
    */
   public RelativeListBaseBinding(DataBindingComponent bindingComponent, View root, AppCompatImageView iconView, AppCompatTextView ivSearch, RecyclerView deviceList, RelativeLayout rlDeviceConnected, TextView deviceName, AppCompatTextView tvNoConnect) {
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.ivSearch = ivSearch;
      this.deviceList = deviceList;
      this.rlDeviceConnected = rlDeviceConnected;
      this.deviceName = deviceName;
      this.tvNoConnect = tvNoConnect;
   }

   /**
    * Inflates fragment_tv unattached and returns its binding.
    */
   public static RelativeListBaseBinding inflate(LayoutInflater inflater) {
      // A null component means the library's default DataBindingComponent is used; the concrete
      // class of the returned instance comes from the data binding mapper for fragment_tv.
      return inflateInternal(inflater, R.layout.fragment_tv, null, false, null);
   }
}
