/*
 * Copies the fragment's collected icons into its grid adapter and closes the loading dialog, on
 * the UI thread. A null adapter or null dialog is skipped.
 */
package runnables;

import android.app.Dialog;

import app.appslist.AppListAdapter;
import app.devices.AppListFragment;

/**
 * UI-thread step. Kind 12 (the only one created, by AppIconListener) runs once every icon of the
 * TV's apps has arrived: the icons go into the grid and the loading dialog closes.
 */
public final class IconsLoadedRunnable implements Runnable {
    public final int kind;
    public final Object owner;

    public IconsLoadedRunnable(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        AppListFragment fragment = (AppListFragment) this.owner;
        AppListAdapter adapter = fragment.adapter;
        if (adapter != null) {
            // Clearing and then adding keeps the adapter's own list object and replaces only its
            // contents. An empty listIcon leaves the grid empty.
            adapter.items.clear();
            adapter.items.addAll(fragment.listIcon);
            adapter.notifyDataSetChanged();
        }
        Dialog dialog = fragment.loadingDialog;
        if (dialog != null) {
            dialog.dismiss();
        }
    }
}
