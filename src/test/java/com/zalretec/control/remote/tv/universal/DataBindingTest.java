/*
 * Checks the app's data-binding mapper one row at a time. Each layout id in LAYOUTS is inflated
 * through DataBindingUtil with a themed inflater. The result must be exactly the listed binding
 * class and be registered on its own root view. Every non-static View or binding field, declared
 * from that class up to ViewDataBinding, must then be non-null. Afterwards it checks one view
 * reached through an included layout, and the setContentView path for one activity layout.
 */
package com.zalretec.control.remote.tv.universal;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Activity;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import app.binding.*;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Every layout of the mapper inflates into its binding, with each of the binding's views found. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DataBindingTest {

    /**
     * Each row pairs an Integer layout id with the exact binding class expected. The loop casts
     * row[0] and row[1] that way, so a row of another shape fails with ClassCastException. The
     * pairing pins the mapper's choice and does not follow the layout names.
     */
    private static final Object[][] LAYOUTS = {
        {R.layout.activity_cast_controls_image, ToolbarPagerBinding.class},
        {R.layout.activity_cast_controls_media, PlayerLayoutBinding.class},
        {R.layout.activity_cast_controls_web_image, ToolbarPagerScrollBinding.class},
        {R.layout.activity_image_online_picker, SearchBinding.class},
        {R.layout.activity_intro, PagerBinding.class},
        {R.layout.activity_language, ListContentBindingImpl.class},
        {R.layout.activity_main, MainDrawerBindingImpl.class},
        {R.layout.activity_media_picker, MainContentBinding2.class},
        {R.layout.activity_progress_running, ButtonProgressBinding.class},
        {R.layout.activity_samsung_cast_control, SettingsBinding.class},
        {R.layout.activity_search_device, ActivitySearchDeviceBinding.class},
        {R.layout.activity_splash, ActivitySplashBinding.class},
        {R.layout.activity_tvguide, ActivityTvguideBinding.class},
        {R.layout.activity_wifi, ActivityWifiBinding.class},
        {R.layout.dialog_cast_web_guide, DialogCastWebGuideBinding.class},
        {R.layout.dialog_connect_wifi, DialogConnectWifiBinding.class},
        {R.layout.dialog_disconnect, DialogDisconnectBinding.class},
        {R.layout.dialog_edit_bookmark, ControlPanelBinding.class},
        {R.layout.dialog_no_internet, HeaderItemBinding.class},
        {R.layout.dialog_no_resource_found, PairItemBinding.class},
        {R.layout.dialog_rename, EditFieldWithHintBinding.class},
        {R.layout.dialog_web_confirm, SettingsItemBinding.class},
        {R.layout.fragment_cast, ConstraintContainerWithImageBinding.class},
        {R.layout.fragment_cast_video_guide, ToolbarItemBinding.class},
        {R.layout.fragment_channel, ButtonListWithRecyclerBinding.class},
        {R.layout.fragment_dpad, DpadIncludeFrameBinding.class},
        {R.layout.fragment_remote, MainScreenFullBinding.class},
        {R.layout.fragment_touchpad, ImageOnlyBinding.class},
        {R.layout.fragment_tv, RelativeListItemBinding.class},
        {R.layout.item_app_samsung, ImageTextBinding.class},
        {R.layout.item_audio, CardBinding.class},
        {R.layout.item_cast_audio, LabelBinding.class},
        {R.layout.item_cast_device, IconTextBinding.class},
        {R.layout.item_cast_image, ImagePairBinding.class},
        {R.layout.item_cast_media, ImageTextBinding2.class},
        {R.layout.item_language, ImageTextRowBinding.class},
        {R.layout.item_media, RelativeRowBinding.class},
        {R.layout.item_viewpager2, SingleImageBinding.class},
        {R.layout.item_web_image, ImageOnlyBinding2.class},
        {R.layout.layout_web_home, LayoutWebHomeBinding.class},
        {R.layout.remote_dpad_controls_view, DpadControlsBindingImpl.class},
        {R.layout.settings_toolbar, SettingsToolbarBinding.class},
        {R.layout.test, TestBinding.class},
        {R.layout.toolbar, ToolbarBinding.class},
    };

    @Test
    public void eachLayoutInflatesIntoItsBindingWithItsViews() throws Exception {
        // The plain Activity only supplies a context. None of the app's own screens is started.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // Layouts inflate under R.style.LightMode rather than the bare Activity's default theme.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(activity, R.style.LightMode));
        for (Object[] row : LAYOUTS) {
            // With a null parent and attachToRoot false, each root comes back detached, so the
            // rows do not affect one another.
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, (Integer) row[0], null, false);
            String name = ((Class<?>) row[1]).getSimpleName();
            // assertSame on the classes demands the exact generated class, not a base or subclass
            // of it.
            assertSame(name, row[1], binding.getClass());
            // The binding must also be reachable back from its root view, the lookup
            // DataBindingUtil.getBinding performs.
            assertSame(name, binding, DataBindingUtil.getBinding(binding.getRoot()));
            // Climbs from the concrete class up to, but not including, ViewDataBinding. Fields
            // declared in intermediate generated bases are checked, and the library's own fields
            // are not.
            for (Class<?> c = binding.getClass(); c != ViewDataBinding.class; c = c.getSuperclass()) {
                for (Field field : c.getDeclaredFields()) {
                    // Nested bindings of included layouts count as bound too, so an include left
                    // unbound fails here.
                    boolean bound = View.class.isAssignableFrom(field.getType()) || ViewDataBinding.class.isAssignableFrom(field.getType());
                    // Static fields belong to no instance and are skipped.
                    if (bound && !Modifier.isStatic(field.getModifiers())) {
                        assertNotNull(name + "." + field.getName(), field.get(binding));
                    }
                }
            }
        }
        // A typed inflate of the layout whose button sits inside an include. upButton must be
        // reached through includedLayout.
        DpadIncludeFrameBinding dpad = DataBindingUtil.inflate(inflater, R.layout.fragment_dpad, null, false);
        assertNotNull(dpad.includedLayout.upButton);
        // setContentView inflates with the activity's own theme, so the theme is set first. The
        // binding it returns must be the same class the table lists for this layout.
        activity.setTheme(R.style.LightMode);
        assertSame(ActivityTvguideBinding.class, DataBindingUtil.setContentView(activity, R.layout.activity_tvguide).getClass());
    }
}
