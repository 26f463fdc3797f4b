package app.devices;

import android.os.Parcelable;
import android.view.View;

import androidx.fragment.app.BackStackRecord;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.N_2;
import androidx.viewpager.widget.ViewPager;

/**
 * Fixed two-page adapter. Pages are detached rather than removed and found again by tag. Saved
 * state is neither written nor restored.
 */
public final class RemotePagerAdapter extends H0.a_2 {
   public boolean executingFinish;
   public final FragmentManager fragmentManager;
   public BackStackRecord currentTransaction = null;
   public Fragment currentPrimaryItem = null;

   public RemotePagerAdapter(FragmentManager fragmentManager) {
      this.fragmentManager = fragmentManager;
   }

   @Override
   public final void a(int position, Object object) {
      Fragment fragment = (Fragment)object;
      // One transaction is opened lazily and collects every change until b() commits it.
      if (this.currentTransaction == null) {
         FragmentManager manager = this.fragmentManager;
         this.currentTransaction = new BackStackRecord(manager);
      }

      BackStackRecord transaction = this.currentTransaction;
      FragmentManager attachedManager = fragment.s;
      if (attachedManager != null && attachedManager != transaction.p) {
         throw new IllegalStateException("Cannot detach Fragment attached to a different FragmentManager. Fragment " + fragment.toString() + " is already attached to a FragmentManager.");
      } else {
         transaction.b(new N_2(6, fragment));
         // A detached fragment must not stay primary, or h() would later reset the flags on a
         // stale page.
         if (fragment.equals(this.currentPrimaryItem)) {
            this.currentPrimaryItem = null;
         }

      }
   }

   @Override
   public final void b() {
      BackStackRecord transaction = this.currentTransaction;
      if (transaction != null) {
         if (!this.executingFinish) {
            try {
               this.executingFinish = true;
               if (transaction.g) {
                  throw new IllegalStateException("This transaction is already being added to the back stack");
               }

               transaction.p.v(transaction, true);
            } finally {
               this.executingFinish = false;
            }
         }

         // The pending transaction is dropped even when a nested call skipped the commit.
         this.currentTransaction = null;
      }

   }

   @Override
   public final int c() {
      // Must match d(): position 0 builds TouchpadFragment and every other position builds
      // RemoteControlFragment.
      return 2;
   }

   @Override
   public final Fragment d(ViewPager container, int position) {
      if (this.currentTransaction == null) {
         FragmentManager manager = this.fragmentManager;
         this.currentTransaction = new BackStackRecord(manager);
      }

      long itemId = (long)position;
      // Tag from container id and position; for example, id 42 at position 1 gives
      // "android:switcher:42:1". The tag built at 446 must stay identical, or this lookup never
      // finds the page again.
      String tag = "android:switcher:" + container.getId() + ":" + itemId;
      Fragment fragment = this.fragmentManager.y(tag);
      if (fragment != null) {
         BackStackRecord transaction = this.currentTransaction;
         transaction.b(new N_2(7, fragment));
      } else {
         Fragment created;
         if (position == 0) {
            created = new TouchpadFragment();
         } else {
            created = new RemoteControlFragment();
         }

         fragment = created;
         BackStackRecord transaction = this.currentTransaction;
         int containerId = container.getId();
         tag = "android:switcher:" + container.getId() + ":" + itemId;
         transaction.f(containerId, created, tag, 1);
      }

      // Pages other than the current primary start with both flags false; h() sets them true when
      // a page becomes primary.
      if (fragment != this.currentPrimaryItem) {
         fragment.j0(false);
         fragment.l0(false);
      }

      return fragment;
   }

   @Override
   public final boolean e(View view, Object object) {
      if (((Fragment)object).G_3 == view) {
         return true;
      } else {
         return false;
      }
   }

   @Override
   public final void f(Parcelable state, ClassLoader loader) {
   }

   @Override
   public final Parcelable g() {
      return null;
   }

   @Override
   public final void h(Object object) {
      Fragment fragment = (Fragment)object;
      Fragment primary = this.currentPrimaryItem;
      // Calling again with the page that is already primary leaves everything unchanged.
      if (fragment != primary) {
         if (primary != null) {
            primary.j0(false);
            this.currentPrimaryItem.l0(false);
         }

         fragment.j0(true);
         fragment.l0(true);
         this.currentPrimaryItem = fragment;
      }

   }

   @Override
   public final void i(ViewPager container) {
      // -1 is View.NO_ID. Without a real id, every page tag would share the same "-1" part.
      if (container.getId() == -1) {
         throw new IllegalStateException("ViewPager with adapter " + this + " requires a view id");
      }
   }
}
