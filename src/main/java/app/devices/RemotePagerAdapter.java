package app.devices;

import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.PagerAdapter;

/**
 * Fixed two-page adapter. Pages are detached rather than removed and found again by tag. Saved
 * state is neither written nor restored.
 */
public final class RemotePagerAdapter extends PagerAdapter {
   public boolean executingFinish;
   public final FragmentManager fragmentManager;
   public FragmentTransaction currentTransaction = null;
   public Fragment currentPrimaryItem = null;

   public RemotePagerAdapter(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
   }

   @Override
   public final void destroyItem(ViewGroup container, int position, Object object) {
      Fragment fragment = (Fragment)object;
      // One transaction is opened lazily and collects every change until finishUpdate() commits it.
      if (this.currentTransaction == null) {
         FragmentManager manager = this.fragmentManager;
         this.currentTransaction = manager.beginTransaction();
      }

      FragmentTransaction transaction = this.currentTransaction;
      // detach() throws if the fragment is attached to a different FragmentManager.
      transaction.detach(fragment);
      // A detached fragment must not stay primary, or setPrimaryItem() would later reset the
      // flags on a stale page.
      if (fragment.equals(this.currentPrimaryItem)) {
         this.currentPrimaryItem = null;
      }
   }

   @Override
   public final void finishUpdate(ViewGroup container) {
      FragmentTransaction transaction = this.currentTransaction;
      if (transaction != null) {
         if (!this.executingFinish) {
            try {
               this.executingFinish = true;
               transaction.commitNowAllowingStateLoss();
            } finally {
               this.executingFinish = false;
            }
         }

         // The pending transaction is dropped even when a nested call skipped the commit.
         this.currentTransaction = null;
      }

   }

   @Override
   public final int getCount() {
      // Must match instantiateItem(): position 0 builds TouchpadFragment and every other position builds
      // RemoteControlFragment.
      return 2;
   }

   @Override
   public final Fragment instantiateItem(ViewGroup container, int position) {
      if (this.currentTransaction == null) {
         FragmentManager manager = this.fragmentManager;
         this.currentTransaction = manager.beginTransaction();
      }

      long itemId = (long)position;
      // Tag from container id and position; for example, id 42 at position 1 gives
      // "android:switcher:42:1". The tag built further below must stay identical, or this lookup never
      // finds the page again.
      String tag = "android:switcher:" + container.getId() + ":" + itemId;
      Fragment fragment = this.fragmentManager.findFragmentByTag(tag);
      if (fragment != null) {
         FragmentTransaction transaction = this.currentTransaction;
         transaction.attach(fragment);
      } else {
         Fragment created;
         if (position == 0) {
            created = new TouchpadFragment();
         } else {
            created = new RemoteControlFragment();
         }

         fragment = created;
         FragmentTransaction transaction = this.currentTransaction;
         int containerId = container.getId();
         tag = "android:switcher:" + container.getId() + ":" + itemId;
         transaction.add(containerId, created, tag);
      }

      // Pages other than the current primary start with both flags false; setPrimaryItem() sets them true when
      // a page becomes primary.
      if (fragment != this.currentPrimaryItem) {
         fragment.setMenuVisibility(false);
         fragment.setUserVisibleHint(false);
      }

      return fragment;
   }

   @Override
   public final boolean isViewFromObject(View view, Object object) {
      if (((Fragment)object).getView() == view) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void restoreState(Parcelable state, ClassLoader loader) {
   }

   @Override
   public final Parcelable saveState() {
      return null;
   }

   @Override
   public final void setPrimaryItem(ViewGroup container, int position, Object object) {
      Fragment fragment = (Fragment)object;
      Fragment primary = this.currentPrimaryItem;
      // Calling again with the page that is already primary leaves everything unchanged.
      if (fragment != primary) {
         if (primary != null) {
            primary.setMenuVisibility(false);
            this.currentPrimaryItem.setUserVisibleHint(false);
         }

         fragment.setMenuVisibility(true);
         fragment.setUserVisibleHint(true);
         this.currentPrimaryItem = fragment;
      }

   }

   @Override
   public final void startUpdate(ViewGroup container) {
      // -1 is View.NO_ID. Without a real id, every page tag would share the same "-1" part.
      if (container.getId() == -1) {
         throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
      }
   }
}
