/*
 * Stand-in for androidx.databinding.ViewDataBinding (the data-binding runtime, not served by any
 * registry here): the base class of the app's generated bindings, with the members they and their
 * callers use. The app's layouts bind no expressions, so a binding pass only clears the binding's
 * dirty flags; what matters is finding the views (mapBindings), tagging the root and binding
 * included layouts.
 */
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

public abstract class ViewDataBinding implements ViewBinding {

    /** The platform's API level; generated code reads it through a binding class to load that class. */
    public static final int SDK_INT = Build.VERSION.SDK_INT;

    private static final String BINDING_TAG_PREFIX = "binding_";

    /** The runtime's R.id.dataBinding as merged into the app's resources; looked up once. */
    private static int sDataBindingId;

    /** The root view of the layout. */
    public final View mRoot;

    /** The binding of the layout that includes this one, or null; pending work goes through it. */
    public ViewDataBinding mContainingBinding;

    private boolean mPendingRebind;
    private boolean mIsExecutingPendingBindings;
    private final Handler mUIThreadHandler = new Handler(Looper.getMainLooper());
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        // Unlike the library's runnable, this does not wait for a detached root to be attached
        // again before binding.
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        // Unlike the library, this ignores the component and localFieldCount, keeping no field
        // observers, and does not throw when the calling thread has no Looper.
        mRoot = root;
    }

    @Override
    public View getRoot() {
        return mRoot;
    }

    /** Evaluates the binding expressions; a generated binding overrides this. */
    protected void executeBindings() {
    }

    /** Whether the UI differs from the binding's data; a generated binding overrides this. */
    public boolean hasPendingBindings() {
        // The library declares this and executeBindings abstract; here they have fixed bodies, so
        // a binding that does not override hasPendingBindings is never bound.
        return false;
    }

    /** Marks every expression dirty and schedules a binding pass. */
    public void invalidateAll() {
        // Abstract in the library; here it sets no dirty flags and only schedules a pass.
        requestRebind();
    }

    /** Schedules a binding pass on the main thread (on the containing binding if there is one). */
    public void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        // The library posts through Choreographer on current platforms and skips the pass while a
        // set lifecycle owner is below STARTED; this stub always posts to a main-thread Handler.
        mUIThreadHandler.post(mRebindRunnable);
    }

    /** Runs the pending binding pass now, from the outermost containing binding. */
    public void executePendingBindings() {
        if (mContainingBinding == null) {
            executeBindingsInternal();
        } else {
            mContainingBinding.executePendingBindings();
        }
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        executeBindings();
        mIsExecutingPendingBindings = false;
    }

    /** Runs the binding pass of an included layout's binding as part of this one. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Attaches this binding to its root view, where DataBindingUtil.getBinding finds it. */
    public void setRootTag(View view) {
        view.setTag(dataBindingId(view), this);
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : (ViewDataBinding) view.getTag(dataBindingId(view));
    }

    private static int dataBindingId(View view) {
        if (sDataBindingId == 0) {
            sDataBindingId = view.getResources().getIdentifier("dataBinding", "id", view.getContext().getPackageName());
        }
        return sDataBindingId;
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent, (DataBindingComponent) bindingComponent);
    }

    /**
     * Walks the layout under root and returns its bound views by slot: the root (tagged
     * "layout/NAME_0") in slot 0, a view tagged "binding_N" in slot N, a view whose id is a key of
     * viewsWithIds in the slot it maps to, and each included layout's binding in the slot that
     * includes names for it.
     */
    public static Object[] mapBindings(View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(View view, Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) {
            return;
        }
        String tag = view.getTag() instanceof String ? (String) view.getTag() : null;
        int index = -1;
        if (isRoot && tag != null && tag.startsWith("layout")) {
            int underscoreIndex = tag.lastIndexOf('_');
            if (underscoreIndex > 0 && isNumeric(tag, underscoreIndex + 1)) {
                index = Integer.parseInt(tag.substring(underscoreIndex + 1));
            }
        } else if (tag != null && tag.startsWith(BINDING_TAG_PREFIX) && isNumeric(tag, BINDING_TAG_PREFIX.length())) {
            index = Integer.parseInt(tag.substring(BINDING_TAG_PREFIX.length()));
        }
        if (index < 0 && view.getId() > 0 && viewsWithIds != null) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup viewGroup = (ViewGroup) view;
        // only a tagged view (root or binding_N) can hold includes, listed under its slot
        int indexInIncludes = includes != null && index >= 0 && tag != null ? index : -1;
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View child = viewGroup.getChildAt(i);
            int include = indexInIncludes < 0 ? -1 : findIncludeIndex(child, includes, indexInIncludes);
            if (include >= 0) {
                // Unlike the library, an include whose layout merges several sibling views is
                // bound on its first child only.
                bindings[includes.indexes[indexInIncludes][include]] =
                        DataBindingUtil.bind(null, child, includes.layoutIds[indexInIncludes][include]);
            } else {
                mapBindings(child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int findIncludeIndex(View child, IncludedLayouts includes, int indexInIncludes) {
        Object tag = child.getTag();
        String[] layouts = includes.layouts[indexInIncludes];
        if (!(tag instanceof String) || layouts == null) {
            return -1;
        }
        String childTag = (String) tag;
        int slash = childTag.indexOf('/');
        if (!childTag.startsWith("layout") || slash < 0 || !childTag.endsWith("_0")) {
            return -1;
        }
        String layoutName = childTag.substring(slash + 1, childTag.length() - 2);
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i].equals(layoutName)) {
                return i;
            }
        }
        return -1;
    }

    private static boolean isNumeric(String tag, int start) {
        if (start >= tag.length()) {
            return false;
        }
        for (int i = start; i < tag.length(); i++) {
            if (!Character.isDigit(tag.charAt(i))) {
                return false;
            }
        }
        return true;
    }

    /** The layouts included by a binding's layout: per slot of the including view, their names, slots and layout ids. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }
    }
}
