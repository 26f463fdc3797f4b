/*
 * Turns a layout resource id and an inflated root view into a data binding object. The static
 * keyToLayoutId table gives each known layout a case number, and the single-view getDataBinder
 * switches on it, requires a non-null plain tag, matches that tag against the case's
 * "layout/<name>_0" literal and builds the binding class tied to that case. Fourteen cases pass
 * the view straight to a binding constructor; the rest gather children with
 * ViewDataBinding.mapBindings, cast them by index, clear plain tags, attach the binding to the
 * root and finish with invalidateAll or requestRebind. In each mapBindings call the count is one
 * more than the highest index read. The array form of getDataBinder returns null on every path
 * that does not throw.
 */
package com.zalretec.control.remote.tv.universal;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import util.ErrorLogger;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.tabs.TabLayout;
import com.zalretec.control.remote.tv.universal.utils.RepeatingImageButton;
import com.zalretec.control.remote.tv.universal.utils.VibratingImageButton;
import com.zalretec.control.remote.tv.universal.view.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import app.binding.LayoutWebHomeBinding;
import app.binding.DpadControlsBinding;
import app.binding.ActivitySplashBinding;
import app.binding.DpadControlsBindingImpl;
import app.binding.ActivityTvguideBinding;
import app.binding.SettingsToolbarBinding;
import app.binding.TestBinding;
import app.binding.ActivityWifiBinding;
import app.binding.ToolbarBinding;
import app.binding.DialogCastWebGuideBinding;
import app.binding.DialogConnectWifiBinding;
import app.binding.DialogDisconnectBinding;
import app.binding.ControlPanelBinding;
import app.binding.HeaderItemBinding;
import app.binding.PairItemBinding;
import app.binding.EditFieldWithHintBinding;
import app.binding.SettingsItemBinding;
import app.binding.ConstraintContainerWithImageBinding;
import app.binding.ToolbarItemBinding;
import app.binding.ButtonListWithRecyclerBinding;
import app.binding.DpadIncludeFrameBinding;
import app.binding.MainScreenFullBinding;
import app.binding.ToolbarPagerBinding;
import app.binding.ImageOnlyBinding;
import app.binding.PlayerLayoutBinding;
import app.binding.RelativeListItemBinding;
import app.binding.ImageTextBinding;
import app.binding.CardBinding;
import app.binding.SearchBinding;
import app.binding.LabelBinding;
import app.binding.PagerBinding;
import app.binding.IconTextBinding;
import app.binding.ListContentBindingImpl;
import app.binding.ImagePairBinding;
import app.binding.MainDrawerBindingImpl;
import app.binding.ImageTextBinding2;
import app.binding.MainContentBinding2;
import app.binding.ImageTextRowBinding;
import app.binding.RelativeRowBinding;
import app.binding.ButtonProgressBinding;
import app.binding.SingleImageBinding;
import app.binding.SettingsBinding;
import app.binding.ImageOnlyBinding2;
import app.binding.ActivitySearchDeviceBinding;
import app.binding.ToolbarPagerScrollBinding;

/**
 * Instances hold no state of their own, since both getDataBinder forms read only the shared static
 * table. Adding a layout therefore means only a new table entry and a new switch case, with no
 * change to how the mapper is created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids and values are the case numbers 1 to 44 switched on in
     * getDataBinder. A value must stay positive, because SparseIntArray.get returns 0 for an absent
     * key, and both getDataBinder forms treat 0 as "no binding here".
     */
    public static final SparseIntArray keyToLayoutId;

    static {
        // The initial capacity of 44 equals the number of puts below, so filling the table does
        // not need to enlarge its backing arrays.
        keyToLayoutId = new SparseIntArray(44);

        // Numbering starts at 1 because 0 is the absent-key default. A new layout needs a key here
        // with the next unused number (45) and a matching case in getDataBinder. A number with no
        // case falls out of the switch, and getDataBinder then returns null.
        keyToLayoutId.put(R.layout.activity_cast_controls_image, 1);

        // SparseIntArray keeps its keys sorted and finds them by binary search, so the order of
        // these puts has no effect on lookups. What matters is only that each layout id is paired
        // with the number of the case that builds its binding.
        keyToLayoutId.put(R.layout.activity_cast_controls_media, 2);

        // put replaces the value of a key that is already present. If two of these R.layout
        // constants ever held the same id, the later put would win, and a view inflated from the
        // earlier layout would then meet the later case's tag literal and fail it with
        // IllegalArgumentException.
        keyToLayoutId.put(R.layout.activity_cast_controls_web_image, 3);

        keyToLayoutId.put(R.layout.activity_image_online_picker, 4);

        // Numbers 1 to 11 and 13 to 15 lead to cases that hand the whole view to a one-argument
        // binding constructor, so for those layouts no child view is looked up or cast in this
        // class.
        keyToLayoutId.put(R.layout.activity_intro, 5);

        keyToLayoutId.put(R.layout.activity_language, 6);

        // activity_main is built as MainDrawerBindingImpl by case 7. The case number is the only
        // link between this key and that class, and the tag literal checked in the case must spell
        // this same layout name.
        keyToLayoutId.put(R.layout.activity_main, 7);

        keyToLayoutId.put(R.layout.activity_media_picker, 8);

        keyToLayoutId.put(R.layout.activity_progress_running, 9);

        keyToLayoutId.put(R.layout.activity_samsung_cast_control, 10);

        keyToLayoutId.put(R.layout.activity_search_device, 11);

        // Number 12 leads to the first case that gathers children itself with mapBindings before
        // calling a multi-argument constructor; from 16 onward every case does the same.
        keyToLayoutId.put(R.layout.activity_splash, 12);

        keyToLayoutId.put(R.layout.activity_tvguide, 13);

        keyToLayoutId.put(R.layout.activity_wifi, 14);

        keyToLayoutId.put(R.layout.dialog_cast_web_guide, 15);

        keyToLayoutId.put(R.layout.dialog_connect_wifi, 16);

        keyToLayoutId.put(R.layout.dialog_disconnect, 17);

        // dialog_edit_bookmark is built as ControlPanelBinding by case 18, one of several pairings
        // where the binding class name says nothing about the layout. The tag literal inside the
        // case is what ties a view to it.
        keyToLayoutId.put(R.layout.dialog_edit_bookmark, 18);

        keyToLayoutId.put(R.layout.dialog_no_internet, 19);

        keyToLayoutId.put(R.layout.dialog_no_resource_found, 20);

        keyToLayoutId.put(R.layout.dialog_rename, 21);

        keyToLayoutId.put(R.layout.dialog_web_confirm, 22);

        keyToLayoutId.put(R.layout.fragment_cast, 23);

        keyToLayoutId.put(R.layout.fragment_cast_video_guide, 24);

        keyToLayoutId.put(R.layout.fragment_channel, 25);

        // fragment_dpad, number 26, is the only layout whose case passes a non-null includes
        // argument to mapBindings and links an included binding back to its container.
        keyToLayoutId.put(R.layout.fragment_dpad, 26);

        keyToLayoutId.put(R.layout.fragment_remote, 27);

        keyToLayoutId.put(R.layout.fragment_touchpad, 28);

        keyToLayoutId.put(R.layout.fragment_tv, 29);

        keyToLayoutId.put(R.layout.item_app_samsung, 30);

        keyToLayoutId.put(R.layout.item_audio, 31);

        keyToLayoutId.put(R.layout.item_cast_audio, 32);

        keyToLayoutId.put(R.layout.item_cast_device, 33);

        keyToLayoutId.put(R.layout.item_cast_image, 34);

        keyToLayoutId.put(R.layout.item_cast_media, 35);

        // item_language, number 36, is one of four layouts (36, 38, 42 and 44) whose case attaches
        // the binding with view.setTag(R.id.dataBinding, ...) instead of calling setRootTag.
        keyToLayoutId.put(R.layout.item_language, 36);

        keyToLayoutId.put(R.layout.item_media, 37);

        // item_viewpager2, number 38, is the only case that calls mapBindings with null for both
        // tables, so it reads just index 0.
        keyToLayoutId.put(R.layout.item_viewpager2, 38);

        keyToLayoutId.put(R.layout.item_web_image, 39);

        keyToLayoutId.put(R.layout.layout_web_home, 40);

        // Numbers 41 to 44 lead to the cases that end by writing 1L to mDirtyFlags and calling
        // requestRebind, in place of the invalidateAll used by cases 12 to 40.
        keyToLayoutId.put(R.layout.remote_dpad_controls_view, 41);

        keyToLayoutId.put(R.layout.settings_toolbar, 42);

        keyToLayoutId.put(R.layout.test, 43);

        // toolbar here and settings_toolbar at 42 both produce bindings whose Toolbar is read from
        // index 0 and handed to the constructor.
        keyToLayoutId.put(R.layout.toolbar, 44);
    }

    /**
     * Builds a new one-element list on each call, holding a fresh instance of the base adapters
     * mapper. The data binding library consults the mappers returned here alongside this one, so
     * layout ids for which this class returns null can still be answered by that dependency.
     */
    @Override
    public final List collectDependencies() {
        // Capacity 1 matches the single mapper added on the next line.
        List list = new ArrayList(1);
        list.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return list;
    }

    /**
     * Resolves the binding for one inflated root. It looks up the case number, requires a non-null
     * plain tag, then lets the case compare the tag and build the binding. Every value stored in
     * the table has a case, and each case either returns or throws. For that reason null comes
     * back only for layout ids the table does not contain.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: for R.layout.activity_splash, get returns 12 and the switch reaches case 12.
        // For a layout id that was never put, get returns 0, the check below fails, and the method
        // returns null without reading the view's tag at all.
        int localizedLayoutId = keyToLayoutId.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the plain tag from View.getTag() is read. The keyed R.id.dataBinding tag that
            // some cases set later is a separate slot, so it never satisfies this check.
            Object tag = view.getTag();
            if (tag == null) {
                // A null tag throws here before any case runs, so the equals tests below never
                // receive null. A missing tag raises a RuntimeException, while a non-null tag that
                // does not match raises IllegalArgumentException inside the case.
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares the tag to the literal "layout/<name>_0" with equals. A
            // non-String tag or any other suffix falls through to an IllegalArgumentException
            // whose message ends with the received tag.
            switch (localizedLayoutId) {
                // Case 1 returns a ToolbarPagerBinding made from the view alone. Like the other
                // one-argument cases, it does no mapping, flag writing or tag clearing here.
                case 1: {
                    // equals is called on the literal rather than on the tag, so a tag of any type
                    // can be compared. String.equals returns false for a non-String argument,
                    // which leads to the throw below instead of a ClassCastException.
                    if ("layout/activity_cast_controls_image_0".equals(tag)) {
                        return new ToolbarPagerBinding(view);
                    }
                    // Thrown only for a non-null tag that differs from this case's literal, for
                    // example a root inflated from another layout but passed in with this layout's
                    // id. ErrorLogger.buildMessage receives the tag and the prefix text, and its
                    // result becomes the exception message.
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_cast_controls_image is invalid. Received: " ));
                }
                case 2: {
                    if ("layout/activity_cast_controls_media_0".equals(tag)) {
                        // The tag check tests the view, not the class chosen here, so pairing a
                        // layout with the wrong binding class in a case would pass the check
                        // unnoticed.
                        return new PlayerLayoutBinding(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_cast_controls_media is invalid. Received: " ));
                }
                // This literal and case 1's differ only by the _web part. Because equals compares
                // the whole string, a view from one of these two layouts never matches the other's
                // case.
                case 3: {
                    if ("layout/activity_cast_controls_web_image_0".equals(tag)) {
                        return new ToolbarPagerScrollBinding(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_cast_controls_web_image is invalid. Received: " ));
                }
                // activity_image_online_picker is built as SearchBinding. Any child lookup for
                // this layout happens inside that class, not in this method.
                case 4: {
                    if ("layout/activity_image_online_picker_0".equals(tag)) {
                        return new SearchBinding(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_image_online_picker is invalid. Received: " ));
                }
                case 5: {
                    if ("layout/activity_intro_0".equals(tag)) {
                        return new PagerBinding(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_intro is invalid. Received: " ));
                }
                // activity_language is built from the view alone as ListContentBindingImpl, unlike
                // item_language in case 36, whose children are mapped here.
                case 6: {
                    if ("layout/activity_language_0".equals(tag)) {
                        return new ListContentBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_language is invalid. Received: " ));
                }
                case 7: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainDrawerBindingImpl(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_main is invalid. Received: " ));
                }
                case 8: {
                    if ("layout/activity_media_picker_0".equals(tag)) {
                        return new MainContentBinding2(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_media_picker is invalid. Received: " ));
                }
                // A tag with another suffix, such as layout/activity_progress_running_1, does not
                // equal this literal and throws, even though the layout name matches.
                case 9: {
                    if ("layout/activity_progress_running_0".equals(tag)) {
                        return new ButtonProgressBinding(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_progress_running is invalid. Received: " ));
                }
                // Renaming this layout means changing both its R.layout key in the table and this
                // literal together. If only one of them is changed, lookups either return null or
                // throw IllegalArgumentException.
                case 10: {
                    if ("layout/activity_samsung_cast_control_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_samsung_cast_control is invalid. Received: " ));
                }
                case 11: {
                    if ("layout/activity_search_device_0".equals(tag)) {
                        return new ActivitySearchDeviceBinding(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_search_device is invalid. Received: " ));
                }
                // Case 12 is the only mapping case among the first fifteen. Its
                // ActivitySplashBinding constructor takes one child, splashView from index 3,
                // besides the root view.
                case 12: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        Object viewsWithIds = ActivitySplashBinding.sViewsWithIds;
                        // The indices read here are 1 to 4, all below the count 5 passed to mapBindings. A
                        // cast at an index holding another view type throws ClassCastException, so
                        // the indices and types must track the layout.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ActivitySplashBinding.sViewsWithIds);
                        // The casts run in the order written, so with a mismatched layout the
                        // first one that fails in this order, starting with index 4 as
                        // LottieAnimationView, is the one that throws.
                        LottieAnimationView splashAnimation = (LottieAnimationView) bindings[4];
                        TextView splashTitle = (TextView) bindings[1];
                        TextView splashSubtitle = (TextView) bindings[2];
                        TextView splashView = (TextView) bindings[3];
                        // Only splashView reaches the constructor. The first argument is null
                        // here, as it is in every mapping case.
                        ActivitySplashBinding binding = new ActivitySplashBinding(null, view, splashView);
                        // -1L sets all 64 bits of mDirtyFlags. In every mapping case this write
                        // comes right after the constructor and before any tag is cleared or the
                        // binding is attached.
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // setRootTag attaches the new binding to the root after the plain tag at
                        // index 0 has been cleared, so invalidateAll then runs on a binding that
                        // is already attached.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_splash is invalid. Received: " ));
                }
                case 13: {
                    if ("layout/activity_tvguide_0".equals(tag)) {
                        // Cases 13 to 15 return to the one-argument pattern of cases 1 to 11.
                        return new ActivityTvguideBinding(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_tvguide is invalid. Received: " ));
                }
                case 14: {
                    if ("layout/activity_wifi_0".equals(tag)) {
                        return new ActivityWifiBinding(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for activity_wifi is invalid. Received: " ));
                }
                case 15: {
                    if ("layout/dialog_cast_web_guide_0".equals(tag)) {
                        return new DialogCastWebGuideBinding(view);
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for dialog_cast_web_guide is invalid. Received: " ));
                }
                case 16: {
                    if ("layout/dialog_connect_wifi_0".equals(tag)) {
                        Object viewsWithIds = DialogConnectWifiBinding.sViewsWithIds;
                        // Count 6 covers indices 0 to 5. All five children are cast, but only the
                        // divider at index 4 reaches the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, DialogConnectWifiBinding.sViewsWithIds);
                        // Cancel is at 3, message at 2, settings at 5 and title at 1. The order of
                        // these locals differs from index order, which has no effect because each
                        // read names its own index.
                        AppCompatTextView wifiDialogCancel = (AppCompatTextView) bindings[3];
                        AppCompatTextView wifiDialogMessage = (AppCompatTextView) bindings[2];
                        AppCompatTextView wifiDialogSettings = (AppCompatTextView) bindings[5];
                        AppCompatTextView wifiDialogTitle = (AppCompatTextView) bindings[1];
                        // A cast to plain View accepts any view, so index 4 cannot raise
                        // ClassCastException. The four AppCompatTextView casts can.
                        View wifiDialogDivider = (View) bindings[4];
                        DialogConnectWifiBinding binding = new DialogConnectWifiBinding(null, view, wifiDialogDivider);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for dialog_connect_wifi is invalid. Received: " ));
                }
                case 17: {
                    if ("layout/dialog_disconnect_0".equals(tag)) {
                        Object viewsWithIds = DialogDisconnectBinding.sViewsWithIds;
                        // Count 5 covers indices 0 to 4. The constructor takes cancel, connect and
                        // device name in that order, which is indices 3, 2 and 4 rather than index
                        // order.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, DialogDisconnectBinding.sViewsWithIds);
                        AppCompatTextView cancelButton = (AppCompatTextView) bindings[3];
                        AppCompatTextView disconnectTitle = (AppCompatTextView) bindings[1];
                        AppCompatTextView connectButton = (AppCompatTextView) bindings[2];
                        AppCompatTextView deviceName = (AppCompatTextView) bindings[4];
                        DialogDisconnectBinding binding = new DialogDisconnectBinding(null, view, cancelButton, connectButton, deviceName);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for dialog_disconnect is invalid. Received: " ));
                }
                case 18: {
                    if ("layout/dialog_edit_bookmark_0".equals(tag)) {
                        Object viewsWithIds = ControlPanelBinding.sViewsWithIds;
                        // Count 6 covers indices 0 to 5. The root at index 0 is cast as
                        // LinearLayoutCompat here, not as the ConstraintLayout of cases 16, 17 and
                        // 19, and a root of another class fails that cast.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ControlPanelBinding.sViewsWithIds);
                        EditText bookmarkNameInput = (EditText) bindings[2];
                        EditText bookmarkUrlInput = (EditText) bindings[3];
                        TextView dialogCancel = (TextView) bindings[4];
                        TextView dialogTitle = (TextView) bindings[1];
                        TextView dialogOk = (TextView) bindings[5];
                        // The constructor gets the root and the int 0 as its third argument, and
                        // none of the five children cast above is passed to it.
                        ControlPanelBinding binding = new ControlPanelBinding(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for dialog_edit_bookmark is invalid. Received: " ));
                }
                case 19: {
                    if ("layout/dialog_no_internet_0".equals(tag)) {
                        Object viewsWithIds = HeaderItemBinding.sViewsWithIds;
                        // Count 4 covers indices 0 to 3: three text views and the ConstraintLayout
                        // root.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, HeaderItemBinding.sViewsWithIds);
                        AppCompatTextView titleText = (AppCompatTextView) bindings[2];
                        AppCompatTextView subtitleText = (AppCompatTextView) bindings[3];
                        AppCompatTextView labelText = (AppCompatTextView) bindings[1];
                        // As in case 18, the binding gets 0 as its third argument and no child
                        // views.
                        HeaderItemBinding binding = new HeaderItemBinding(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for dialog_no_internet is invalid. Received: " ));
                }
                case 20: {
                    if ("layout/dialog_no_resource_found_0".equals(tag)) {
                        Object viewsWithIds = PairItemBinding.sViewsWithIds;
                        // Count 3 is the smallest table among the dialogs mapped here: the root
                        // LinearLayoutCompat at 0, the title at 1 and the OK view at 2.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, PairItemBinding.sViewsWithIds);
                        TextView dialogTitle = (TextView) bindings[1];
                        TextView dialogOk = (TextView) bindings[2];
                        PairItemBinding binding = new PairItemBinding(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for dialog_no_resource_found is invalid. Received: " ));
                }
                case 21: {
                    if ("layout/dialog_rename_0".equals(tag)) {
                        Object viewsWithIds = EditFieldWithHintBinding.sViewsWithIds;
                        // Count 5. The constructor takes all four children, but in the order 1, 2,
                        // 4, 3. Because tvTitle and subtitleText share a type, swapping those two
                        // arguments would still compile and bind the wrong view.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, EditFieldWithHintBinding.sViewsWithIds);
                        AppCompatEditText editText = (AppCompatEditText) bindings[1];
                        AppCompatTextView tvTitle = (AppCompatTextView) bindings[2];
                        AppCompatTextView subtitleText = (AppCompatTextView) bindings[4];
                        View divider = (View) bindings[3];
                        EditFieldWithHintBinding binding = new EditFieldWithHintBinding(null, view, editText, tvTitle, subtitleText, divider);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for dialog_rename is invalid. Received: " ));
                }
                case 22: {
                    if ("layout/dialog_web_confirm_0".equals(tag)) {
                        Object viewsWithIds = SettingsItemBinding.sViewsWithIds;
                        // Count 4, with the header at 1, cancel at 2, OK at 3 and the root
                        // LinearLayoutCompat at 0. The constructor gets 0 and no children, as in
                        // cases 18 to 20.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, SettingsItemBinding.sViewsWithIds);
                        TextView dialogCancel = (TextView) bindings[2];
                        TextView dialogOk = (TextView) bindings[3];
                        TextView dialogHeader = (TextView) bindings[1];
                        SettingsItemBinding binding = new SettingsItemBinding(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for dialog_web_confirm is invalid. Received: " ));
                }
                case 23: {
                    if ("layout/fragment_cast_0".equals(tag)) {
                        Object viewsWithIds = ConstraintContainerWithImageBinding.sViewsWithIds;
                        // Count 23 covers indices 0 to 22, the largest table after
                        // fragment_remote's 38. The root at index 0 is a ScrollView.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 23, null, ConstraintContainerWithImageBinding.sViewsWithIds);
                        // A view of the wrong type at any of these twenty-two indices stops the
                        // lookup with ClassCastException before the binding object exists.
                        AppCompatImageView tileWebImageArrow = (AppCompatImageView) bindings[22];
                        AppCompatImageView tilePhotoArrow = (AppCompatImageView) bindings[10];
                        AppCompatImageView tileVideoArrow = (AppCompatImageView) bindings[14];
                        AppCompatImageView tileAudioArrow = (AppCompatImageView) bindings[18];
                        // Each tile takes four consecutive indices in the order container, icon,
                        // text, arrow: photo 7 to 10, video 11 to 14, audio 15 to 18 and web image
                        // 19 to 22. For example, the video text is at 11 + 2 = 13.
                        AppCompatTextView tilePhotoText = (AppCompatTextView) bindings[9];
                        AppCompatTextView tileVideoText = (AppCompatTextView) bindings[13];
                        AppCompatTextView tileWebImageText = (AppCompatTextView) bindings[21];
                        AppCompatTextView tileAudioText = (AppCompatTextView) bindings[17];
                        AppCompatImageView tileAudioIcon = (AppCompatImageView) bindings[16];
                        AppCompatImageView tilePhotoIcon = (AppCompatImageView) bindings[8];
                        AppCompatImageView tileWebImageIcon = (AppCompatImageView) bindings[20];
                        AppCompatImageView tileVideoIcon = (AppCompatImageView) bindings[12];
                        AppCompatImageView ivGuide = (AppCompatImageView) bindings[4];
                        AppCompatImageView mirrorIcon = (AppCompatImageView) bindings[3];
                        LinearLayoutCompat tileList = (LinearLayoutCompat) bindings[6];
                        ConstraintLayout containerTop = (ConstraintLayout) bindings[15];
                        ConstraintLayout containerMiddle = (ConstraintLayout) bindings[7];
                        ConstraintLayout containerBottom = (ConstraintLayout) bindings[19];
                        ConstraintLayout containerExtra = (ConstraintLayout) bindings[11];
                        RelativeLayout containerMirror = (RelativeLayout) bindings[2];
                        AppCompatTextView mirrorText = (AppCompatTextView) bindings[5];
                        AppCompatTextView castTitle = (AppCompatTextView) bindings[1];
                        // The constructor takes ivGuide from index 4 and five containers from
                        // indices 15, 7, 19, 11 and 2. The remaining casts are not passed on.
                        ConstraintContainerWithImageBinding binding = new ConstraintContainerWithImageBinding(null, view, ivGuide,
                                containerTop, containerMiddle, containerBottom, containerExtra, containerMirror);
                        binding.mDirtyFlags = -1L;
                        ((ScrollView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for fragment_cast is invalid. Received: " ));
                }
                case 24: {
                    if ("layout/fragment_cast_video_guide_0".equals(tag)) {
                        Object viewsWithIds = ToolbarItemBinding.sViewsWithIds;
                        // Count 3: thumbnail at 1, text at 2 and a LinearLayoutCompat root at 0.
                        // Like the dialogs above, ToolbarItemBinding gets 0 and no children.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ToolbarItemBinding.sViewsWithIds);
                        AppCompatImageView thumbnail = (AppCompatImageView) bindings[1];
                        TextView guideText = (TextView) bindings[2];
                        ToolbarItemBinding binding = new ToolbarItemBinding(null, view, 0);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayoutCompat) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for fragment_cast_video_guide is invalid. Received: " ));
                }
                case 25: {
                    if ("layout/fragment_channel_0".equals(tag)) {
                        Object viewsWithIds = ButtonListWithRecyclerBinding.sViewsWithIds;
                        // Count 5. The constructor receives indices 4, 3, 2 and 1, the reverse of
                        // array order, and the ConstraintLayout root at 0 is not passed.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, ButtonListWithRecyclerBinding.sViewsWithIds);
                        AppCompatButton btnConnect = (AppCompatButton) bindings[4];
                        AppCompatImageView notConnectedImage = (AppCompatImageView) bindings[3];
                        LinearLayout lnNotConnected = (LinearLayout) bindings[2];
                        RecyclerView rvApps = (RecyclerView) bindings[1];
                        ButtonListWithRecyclerBinding binding = new ButtonListWithRecyclerBinding(null, view, btnConnect, notConnectedImage, lnNotConnected, rvApps);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for fragment_channel is invalid. Received: " ));
                }
                case 26: {
                    if ("layout/fragment_dpad_0".equals(tag)) {
                        Object includes = DpadIncludeFrameBinding.sIncludes;
                        // Count 9 covers indices 0 to 8. Index 2 is read as DpadControlsBinding
                        // rather than as a view class, so that slot must hold an object of that
                        // binding type for the cast to pass.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 9, DpadIncludeFrameBinding.sIncludes, DpadIncludeFrameBinding.sViewsWithIds);
                        DpadControlsBinding dpadControls = (DpadControlsBinding) bindings[2];
                        ImageView dpadBackground = (ImageView) bindings[3];
                        // guidelineCenter at 6 is cast but not given to the constructor. The other
                        // seven children go in the order 2, 3, 4, 7, 5, 8, 1.
                        Guideline guidelineCenter = (Guideline) bindings[6];
                        AppCompatImageView ivRed = (AppCompatImageView) bindings[4];
                        AppCompatImageView ivGreen = (AppCompatImageView) bindings[7];
                        AppCompatImageView ivYellow = (AppCompatImageView) bindings[5];
                        AppCompatImageView ivBlue = (AppCompatImageView) bindings[8];
                        FrameLayout frameLayout = (FrameLayout) bindings[1];
                        DpadIncludeFrameBinding binding = new DpadIncludeFrameBinding(null, view, dpadControls, dpadBackground,
                                ivRed, ivGreen, ivYellow, ivBlue, frameLayout);
                        // The flag word is set before mContainingBinding makes this container
                        // reachable from the included binding.
                        binding.mDirtyFlags = -1L;
                        // the included layout's binding points back at its container
                        ViewDataBinding included = binding.includedLayout;
                        // Guarded so that a null includedLayout field leaves the container binding
                        // usable. The assignment comes after the constructor, so it reads the
                        // field the constructor left behind.
                        if (included != null) {
                            included.mContainingBinding = binding;
                        }
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Both the root's plain tag and frameLayout's tag are cleared here, and only
                        // after the container's tag has been compared.
                        binding.frameLayout.setTag(null);
                        // setRootTag runs after both plain tags are cleared and after the included
                        // binding points at its container.
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for fragment_dpad is invalid. Received: " ));
                }
                case 27: {
                    if ("layout/fragment_remote_0".equals(tag)) {
                        Object viewsWithIds = MainScreenFullBinding.sViewsWithIds;
                        // Count 38 is the largest table here, covering indices 0 to 37 with the
                        // ConstraintLayout root at 0. Thirty-seven children are cast before the
                        // binding is built.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 38, null, MainScreenFullBinding.sViewsWithIds);
                        // key0 sits at index 23 and the other number keys follow it, so keyN is at
                        // index 23 + N; for example, key5 is at 28. The casts are written out of
                        // numeric order, which has no effect on which view each one reads.
                        AppCompatImageView key8 = (AppCompatImageView) bindings[31];
                        AppCompatImageView key5 = (AppCompatImageView) bindings[28];
                        AppCompatImageView key4 = (AppCompatImageView) bindings[27];
                        AppCompatImageView key9 = (AppCompatImageView) bindings[32];
                        AppCompatImageView key1 = (AppCompatImageView) bindings[24];
                        AppCompatImageView key7 = (AppCompatImageView) bindings[30];
                        AppCompatImageView key6 = (AppCompatImageView) bindings[29];
                        AppCompatImageView key3 = (AppCompatImageView) bindings[26];
                        AppCompatImageView key2 = (AppCompatImageView) bindings[25];
                        AppCompatImageView key0 = (AppCompatImageView) bindings[23];
                        LinearLayout btnChannelDown = (LinearLayout) bindings[19];
                        LinearLayout btnChannelUp = (LinearLayout) bindings[18];
                        // remoteKeysPanel (7), the three guidelines (13, 14 and 4), mediaKeys (33)
                        // and topPanel (1) are cast but left out of the constructor call.
                        ConstraintLayout remoteKeysPanel = (ConstraintLayout) bindings[7];
                        FrameLayout pagerFrame = (FrameLayout) bindings[20];
                        Guideline guidelineCenter = (Guideline) bindings[13];
                        Guideline guidelineEnd = (Guideline) bindings[14];
                        Guideline guidelineTop = (Guideline) bindings[4];
                        AppCompatImageView ivBack = (AppCompatImageView) bindings[5];
                        AppCompatImageView ivExit = (AppCompatImageView) bindings[6];
                        AppCompatImageView ivSource = (AppCompatImageView) bindings[3];
                        AppCompatImageView ivMute = (AppCompatImageView) bindings[11];
                        AppCompatImageView iconNavRight = (AppCompatImageView) bindings[12];
                        AppCompatImageView ivPause = (AppCompatImageView) bindings[36];
                        // The media keys run from ivPrevMedia at 34 through ivPlay at 35 and
                        // ivPause at 36 to ivStop at 37, directly after their mediaKeys container
                        // at 33.
                        AppCompatImageView ivPlay = (AppCompatImageView) bindings[35];
                        AppCompatImageView ivPower = (AppCompatImageView) bindings[2];
                        AppCompatImageView ivPrevMedia = (AppCompatImageView) bindings[34];
                        AppCompatImageView ivStop = (AppCompatImageView) bindings[37];
                        LinearLayout sourcesLayout = (LinearLayout) bindings[17];
                        LinearLayout mediaKeys = (LinearLayout) bindings[33];
                        ScrollView remoteScroll = (ScrollView) bindings[22];
                        LinearLayout channelsLayout = (LinearLayout) bindings[15];
                        ConstraintLayout topPanel = (ConstraintLayout) bindings[1];
                        LinearLayout appsLayout = (LinearLayout) bindings[8];
                        // viewPager at 21 is cast to the app's CustomViewPager, so a plain
                        // ViewPager placed at that index in the layout would fail the cast.
                        CustomViewPager viewPager = (CustomViewPager) bindings[21];
                        TabLayout tabLayout = (TabLayout) bindings[16];
                        // Volume up and down sit at 9 and 10, and channel up and down at 18 and
                        // 19. In the constructor call, each pair is passed with down first.
                        LinearLayout btnVolumeDown = (LinearLayout) bindings[10];
                        LinearLayout btnVolumeUp = (LinearLayout) bindings[9];
                        // The constructor takes thirty-one children, ordered by its parameters
                        // rather than by array index. Many of them share a type, so a reordering
                        // would still compile while binding the wrong views.
                        MainScreenFullBinding binding = new MainScreenFullBinding(null, view, key8, key5, key4,
                                key9, key1, key7, key6, key3, key2, key0,
                                btnChannelDown, btnChannelUp, pagerFrame, ivBack, ivExit, ivSource, ivMute,
                                iconNavRight, ivPause, ivPlay, ivPower, ivPrevMedia, ivStop, sourcesLayout,
                                remoteScroll, channelsLayout, appsLayout, viewPager, tabLayout, btnVolumeDown, btnVolumeUp);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for fragment_remote is invalid. Received: " ));
                }
                case 28: {
                    if ("layout/fragment_touchpad_0".equals(tag)) {
                        Object viewsWithIds = ImageOnlyBinding.sViewsWithIds;
                        // Count 2: the root RelativeLayout at 0 and the touchpad ImageView at 1,
                        // which is the one child passed on.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ImageOnlyBinding.sViewsWithIds);
                        ImageView touchpad = (ImageView) bindings[1];
                        ImageOnlyBinding binding = new ImageOnlyBinding(null, view, touchpad);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for fragment_touchpad is invalid. Received: " ));
                }
                case 29: {
                    if ("layout/fragment_tv_0".equals(tag)) {
                        Object viewsWithIds = RelativeListItemBinding.sViewsWithIds;
                        // Count 8. tvConnectHint at 5 is cast but not passed; the other six
                        // children go in as indices 4, 7, 6, 2, 3, 1. ivSearch at 7 is cast as
                        // AppCompatTextView, so the view at that index must be one.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, RelativeListItemBinding.sViewsWithIds);
                        AppCompatImageView ivMore = (AppCompatImageView) bindings[4];
                        AppCompatTextView ivSearch = (AppCompatTextView) bindings[7];
                        RecyclerView deviceList = (RecyclerView) bindings[6];
                        RelativeLayout rlDeviceConnected = (RelativeLayout) bindings[2];
                        TextView deviceName = (TextView) bindings[3];
                        AppCompatTextView tvNoConnect = (AppCompatTextView) bindings[1];
                        AppCompatTextView tvConnectHint = (AppCompatTextView) bindings[5];
                        RelativeListItemBinding binding = new RelativeListItemBinding(null, view, ivMore, ivSearch, deviceList,
                                rlDeviceConnected, deviceName, tvNoConnect);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for fragment_tv is invalid. Received: " ));
                }
                case 30: {
                    if ("layout/item_app_samsung_0".equals(tag)) {
                        Object viewsWithIds = ImageTextBinding.sViewsWithIds;
                        // Count 3: a LinearLayout root at 0, the icon at 1 and the label at 2.
                        // Both children are passed in index order.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ImageTextBinding.sViewsWithIds);
                        AppCompatImageView appIcon = (AppCompatImageView) bindings[1];
                        AppCompatTextView appLabel = (AppCompatTextView) bindings[2];
                        ImageTextBinding binding = new ImageTextBinding(null, view, appIcon, appLabel);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for item_app_samsung is invalid. Received: " ));
                }
                case 31: {
                    if ("layout/item_audio_0".equals(tag)) {
                        Object viewsWithIds = CardBinding.sViewsWithIds;
                        // Count 5. The constructor takes cardView (1), ivMore (4) and captionText
                        // (3), while musicIcon at 2 is cast and not passed.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 5, null, CardBinding.sViewsWithIds);
                        CardView cardView = (CardView) bindings[1];
                        AppCompatImageView musicIcon = (AppCompatImageView) bindings[2];
                        AppCompatImageView ivMore = (AppCompatImageView) bindings[4];
                        TextView captionText = (TextView) bindings[3];
                        CardBinding binding = new CardBinding(null, view, cardView, ivMore, captionText);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for item_audio is invalid. Received: " ));
                }
                case 32: {
                    if ("layout/item_cast_audio_0".equals(tag)) {
                        Object viewsWithIds = LabelBinding.sViewsWithIds;
                        // Count 6. Of the five children, only ivCheck (5) and audioTitle (3) reach
                        // the constructor, and the root at 0 is cast as RelativeLayout.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, LabelBinding.sViewsWithIds);
                        CardView cardView = (CardView) bindings[1];
                        AppCompatImageView musicIcon = (AppCompatImageView) bindings[2];
                        AppCompatImageView ivCheck = (AppCompatImageView) bindings[5];
                        AppCompatImageView ivMore = (AppCompatImageView) bindings[4];
                        TextView audioTitle = (TextView) bindings[3];
                        LabelBinding binding = new LabelBinding(null, view, ivCheck, audioTitle);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for item_cast_audio is invalid. Received: " ));
                }
                case 33: {
                    if ("layout/item_cast_device_0".equals(tag)) {
                        Object viewsWithIds = IconTextBinding.sViewsWithIds;
                        // Count 3: the device name at 1 and ivMore at 2, which the constructor
                        // takes as 2 then 1.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, IconTextBinding.sViewsWithIds);
                        AppCompatImageView ivMore = (AppCompatImageView) bindings[2];
                        TextView deviceName = (TextView) bindings[1];
                        IconTextBinding binding = new IconTextBinding(null, view, ivMore, deviceName);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for item_cast_device is invalid. Received: " ));
                }
                case 34: {
                    if ("layout/item_cast_image_0".equals(tag)) {
                        Object viewsWithIds = ImagePairBinding.sViewsWithIds;
                        // Count 3 with a CardView root at 0. This case and cases 35 and 39 are the
                        // ones whose root cast is CardView.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 3, null, ImagePairBinding.sViewsWithIds);
                        AppCompatImageView ivCheck = (AppCompatImageView) bindings[2];
                        AppCompatImageView thumbnail = (AppCompatImageView) bindings[1];
                        ImagePairBinding binding = new ImagePairBinding(null, view, ivCheck, thumbnail);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for item_cast_image is invalid. Received: " ));
                }
                case 35: {
                    if ("layout/item_cast_media_0".equals(tag)) {
                        Object viewsWithIds = ImageTextBinding2.sViewsWithIds;
                        // Count 6. The constructor takes ivCheck (2), thumbnail (1) and
                        // captionText (5), while durationIcon (4) and rowLayout (3) are cast and
                        // not passed.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, ImageTextBinding2.sViewsWithIds);
                        AppCompatImageView durationIcon = (AppCompatImageView) bindings[4];
                        AppCompatImageView ivCheck = (AppCompatImageView) bindings[2];
                        AppCompatImageView thumbnail = (AppCompatImageView) bindings[1];
                        RelativeLayout rowLayout = (RelativeLayout) bindings[3];
                        TextView captionText = (TextView) bindings[5];
                        ImageTextBinding2 binding = new ImageTextBinding2(null, view, ivCheck, thumbnail, captionText);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for item_cast_media is invalid. Received: " ));
                }
                case 36: {
                    if ("layout/item_language_0".equals(tag)) {
                        Object viewsWithIds = ImageTextRowBinding.sViewsWithIds;
                        // Count 4 with a LinearLayout at index 0. That view is cast into a local
                        // and passed to the constructor, which among the mapping cases happens
                        // with index 0 only here and in 38, 42 and 44.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 4, null, ImageTextRowBinding.sViewsWithIds);
                        ImageView rowIcon = (ImageView) bindings[1];
                        AppCompatImageView rowAction = (AppCompatImageView) bindings[3];
                        LinearLayout linearLayout = (LinearLayout) bindings[0];
                        TextView rowLabel = (TextView) bindings[2];
                        ImageTextRowBinding binding = new ImageTextRowBinding(null, view, rowIcon, rowAction, linearLayout, rowLabel);
                        binding.mDirtyFlags = -1L;
                        // This root is reached through rowContainer rather than a cast of
                        // bindings[0], and the binding is attached with a keyed tag instead of
                        // setRootTag. View.setTag(int, Object) throws IllegalArgumentException
                        // unless the key is an application resource id, so the key must stay a
                        // generated id.
                        binding.rowContainer.setTag(null);
                        // data binding root tag id
                        view.setTag(R.id.dataBinding, binding);
                        // invalidateAll comes after the keyed tag is set, the same order the
                        // setRootTag cases keep.
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for item_language is invalid. Received: " ));
                }
                case 37: {
                    if ("layout/item_media_0".equals(tag)) {
                        Object viewsWithIds = RelativeRowBinding.sViewsWithIds;
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, RelativeRowBinding.sViewsWithIds);
                        AppCompatImageView durationIcon = (AppCompatImageView) bindings[4];
                        AppCompatImageView leadingImage = (AppCompatImageView) bindings[1];
                        AppCompatImageView ivMore = (AppCompatImageView) bindings[2];
                        RelativeLayout rowLayout = (RelativeLayout) bindings[3];
                        TextView captionText = (TextView) bindings[5];
                        RelativeRowBinding binding = new RelativeRowBinding(null, view, leadingImage, ivMore, rowLayout, captionText);
                        binding.mDirtyFlags = -1L;
                        ((RelativeLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for item_media is invalid. Received: " ));
                }
                case 38: {
                    if ("layout/item_viewpager2_0".equals(tag)) {
                        // With count 1 and no tables, index 0 is the only slot, and the view there
                        // must be an AppCompatImageView for the cast to pass.
                        AppCompatImageView imageView = (AppCompatImageView) ViewDataBinding.mapBindings(view, 1, null, null)[0];
                        SingleImageBinding binding = new SingleImageBinding(null, view, imageView);
                        binding.mDirtyFlags = -1L;
                        // The plain tag is cleared through the binding's singleImage field before
                        // the keyed tag is set, keeping the clear-then-attach order of the other
                        // cases.
                        binding.singleImage.setTag(null);
                        // data binding root tag id
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for item_viewpager2 is invalid. Received: " ));
                }
                case 39: {
                    if ("layout/item_web_image_0".equals(tag)) {
                        Object viewsWithIds = ImageOnlyBinding2.sViewsWithIds;
                        // Count 2: a CardView root at 0 and the thumbnail at 1, which is passed
                        // on.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, ImageOnlyBinding2.sViewsWithIds);
                        AppCompatImageView thumbnail = (AppCompatImageView) bindings[1];
                        ImageOnlyBinding2 binding = new ImageOnlyBinding2(null, view, thumbnail);
                        binding.mDirtyFlags = -1L;
                        ((CardView) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for item_web_image is invalid. Received: " ));
                }
                case 40: {
                    if ("layout/layout_web_home_0".equals(tag)) {
                        Object viewsWithIds = LayoutWebHomeBinding.sViewsWithIds;
                        // Count 8. Only webHomeFrame at 2 reaches the constructor, and the six
                        // other children are cast and not passed.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 8, null, LayoutWebHomeBinding.sViewsWithIds);
                        FrameLayout webHomeFrame = (FrameLayout) bindings[2];
                        // webHomeList at 1 and webHomeHistory at 5 are both RecyclerView casts, so
                        // a swap of those two views in the layout would still pass both casts.
                        AppCompatImageView webHomeForward = (AppCompatImageView) bindings[7];
                        AppCompatImageView webHomeBack = (AppCompatImageView) bindings[6];
                        RecyclerView webHomeHistory = (RecyclerView) bindings[5];
                        RecyclerView webHomeList = (RecyclerView) bindings[1];
                        TextView webHomeTitle = (TextView) bindings[3];
                        TextView webHomeSubtitle = (TextView) bindings[4];
                        LayoutWebHomeBinding binding = new LayoutWebHomeBinding(null, view, webHomeFrame);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for layout_web_home is invalid. Received: " ));
                }
                case 41: {
                    if ("layout/remote_dpad_controls_view_0".equals(tag)) {
                        Object viewsWithIds = DpadControlsBindingImpl.sViewsWithIds;
                        // Count 6. The arrow keys are RepeatingImageButton and okButton at 3 is
                        // VibratingImageButton, so a swap between them in the layout fails a cast.
                        // They are passed as down, left, ok, right, up, which is indices 5, 2, 3,
                        // 4, 1.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 6, null, DpadControlsBindingImpl.sViewsWithIds);
                        RepeatingImageButton downButton = (RepeatingImageButton) bindings[5];
                        RepeatingImageButton leftButton = (RepeatingImageButton) bindings[2];
                        VibratingImageButton okButton = (VibratingImageButton) bindings[3];
                        RepeatingImageButton rightButton = (RepeatingImageButton) bindings[4];
                        RepeatingImageButton upButton = (RepeatingImageButton) bindings[1];
                        DpadControlsBindingImpl binding = new DpadControlsBindingImpl(null, view, downButton, leftButton, okButton, rightButton, upButton);
                        binding.mDirtyFlags = -1L;
                        ((LinearLayout) bindings[0]).setTag(null);
                        binding.setRootTag(view);
                        // mDirtyFlags was set to -1L two statements up and is replaced here with
                        // 1L, so only bit 0 is set when requestRebind runs. The write holds the
                        // binding's own monitor, as a synchronized block on binding.
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        // requestRebind is called after the lock on binding is released, so it
                        // does not run inside the synchronized block.
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for remote_dpad_controls_view is invalid. Received: " ));
                }
                case 42: {
                    if ("layout/settings_toolbar_0".equals(tag)) {
                        Object viewsWithIds = SettingsToolbarBinding.sViewsWithIds;
                        // Count 2: the Toolbar root at 0, which the constructor receives, and the
                        // icon at 1, which it does not.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 2, null, SettingsToolbarBinding.sViewsWithIds);
                        ImageView settingsToolbarIcon = (ImageView) bindings[1];
                        Toolbar toolbar = (Toolbar) bindings[0];
                        SettingsToolbarBinding binding = new SettingsToolbarBinding(null, view, toolbar);
                        binding.mDirtyFlags = -1L;
                        binding.toolbar.setTag(null);
                        // data binding root tag id
                        view.setTag(R.id.dataBinding, binding);
                        // Unlike cases 12 to 40, this case never calls invalidateAll. The keyed
                        // tag, the 1L flag write and requestRebind follow each other directly.
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for settings_toolbar is invalid. Received: " ));
                }
                case 43: {
                    if ("layout/test_0".equals(tag)) {
                        Object viewsWithIds = TestBinding.sViewsWithIds;
                        // Count 7. Only testFrame at 6 is passed on, while the other five children
                        // and the ConstraintLayout root at 0 are cast and not passed.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, TestBinding.sViewsWithIds);
                        FrameLayout testFrame = (FrameLayout) bindings[6];
                        ImageView testIcon = (ImageView) bindings[2];
                        ImageView testImage = (ImageView) bindings[4];
                        RecyclerView testList = (RecyclerView) bindings[5];
                        TextView testTitle = (TextView) bindings[3];
                        ConstraintLayout testPanel = (ConstraintLayout) bindings[1];
                        TestBinding binding = new TestBinding(null, view, testFrame);
                        binding.mDirtyFlags = -1L;
                        ((ConstraintLayout) bindings[0]).setTag(null);
                        // Among cases 41 to 44, this one and 41 pair setRootTag with the 1L write,
                        // while 42 and 44 use the keyed tag instead.
                        binding.setRootTag(view);
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for test is invalid. Received: " ));
                }
                case 44: {
                    if ("layout/toolbar_0".equals(tag)) {
                        Object viewsWithIds = ToolbarBinding.sViewsWithIds;
                        // Count 7. toolbarToggle at 1 must be a ToggleButton and toolbarRow at 2 a
                        // RelativeLayout, and only the Toolbar root at 0 reaches the constructor.
                        Object[] bindings = ViewDataBinding.mapBindings(view, 7, null, ToolbarBinding.sViewsWithIds);
                        ImageView toolbarAction1 = (ImageView) bindings[5];
                        ToggleButton toolbarToggle = (ToggleButton) bindings[1];
                        ImageView toolbarAction2 = (ImageView) bindings[6];
                        ImageView toolbarIcon = (ImageView) bindings[3];
                        RelativeLayout toolbarRow = (RelativeLayout) bindings[2];
                        Toolbar toolbar = (Toolbar) bindings[0];
                        TextView toolbarTitle = (TextView) bindings[4];
                        ToolbarBinding binding = new ToolbarBinding(null, view, toolbar);
                        binding.mDirtyFlags = -1L;
                        binding.toolbar.setTag(null);
                        // data binding root tag id
                        view.setTag(R.id.dataBinding, binding);
                        // The 1L write and requestRebind close this case the same way as cases 41
                        // to 43.
                        synchronized (binding) {
                            binding.mDirtyFlags = 1L;
                        }
                        binding.requestRebind();
                        return binding;
                    }
                    throw new IllegalArgumentException(ErrorLogger.buildMessage(tag, "The tag for toolbar is invalid. Received: " ));
                }
            }
        }
        // Reached only when layoutId is not in the table. Each stored value from 1 to 44 has a
        // case, and each case ends in a return or a throw.
        return null;
    }

    /**
     * Array form, for layouts that come as several root views. It returns null for an empty array,
     * for an unknown id and for a known id whose first root has a tag; it throws only for a known
     * id whose views[0] has no plain tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The length check comes first, so an empty array never reaches views[0] and cannot raise
        // ArrayIndexOutOfBoundsException. A null array would raise NullPointerException on this
        // line.
        if (views.length == 0) {
            return null;
        }
        int localizedLayoutId = keyToLayoutId.get(layoutId);
        // The same positive check as in the single-view form, because get returns 0 for ids that
        // are not in the table.
        if (localizedLayoutId > 0) {
            // Only the first root's tag is inspected; views[1] and later elements are not read.
            Object tag = views[0].getTag();
            if (tag == null) {
                // Same exception type and message as the single-view form, so callers can handle a
                // missing tag the same way in both.
                throw new RuntimeException("view must have a tag");
            }
        }
        // Reached for unknown ids and for known ids with a tagged first root alike. No binding is
        // built in this form, so every path that does not throw returns null.
        return null;
    }
}
