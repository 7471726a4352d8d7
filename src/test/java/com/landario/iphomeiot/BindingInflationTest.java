/*
 * Walks every layout resource and keeps those whose "layout/<name>_0" tag is known to the app's or
 * the common library's generated binding mapper. Each kept layout is inflated through
 * DataBindingUtil inside a real activity. Failures are collected rather than thrown, so one run
 * reports every broken layout. A minimum count guards against a scan that matches nothing.
 */
package com.landario.iphomeiot;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.landario.iphomeiot.base.BaseActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** Every layout that the app's and the common library's mappers know inflates with its binding. */
@RunWith(RobolectricTestRunner.class)
public class BindingInflationTest {

    @Test
    public void everyMappedLayoutInflatesThroughDataBindingUtil() throws Exception {
        // The screens' base class hosts them, as the fragments that layouts hold expect.
        BaseActivity activity = Robolectric.buildActivity(BaseActivity.class).setup().get();
        // The activity's inflater carries its theme and context, which layouts with fragments or
        // themed attributes need.
        LayoutInflater inflater = activity.getLayoutInflater();
        DataBinderMapperImpl appMapper = new DataBinderMapperImpl();
        com.landario.commonlibrary.DataBinderMapperImpl libraryMapper = new com.landario.commonlibrary.DataBinderMapperImpl();
        List<String> failures = new ArrayList<>();
        int count = 0;
        for (Field field : R.layout.class.getFields()) {
            // For example, field activity_main becomes "layout/activity_main_0". A layout without
            // data binding gets 0 from both mappers and is skipped.
            String tag = "layout/" + field.getName() + "_0";
            if (appMapper.getLayoutId(tag) == 0 && libraryMapper.getLayoutId(tag) == 0) {
                continue;
            }
            count++;
            try {
                // The FrameLayout is given only for layout params; attachToRoot false keeps the
                // view detached from it.
                ViewDataBinding binding = DataBindingUtil.inflate(inflater, field.getInt(null), new FrameLayout(activity), false);
                assertNotNull(field.getName(), binding);
                assertNotNull(field.getName(), binding.getRoot());
            } catch (Throwable t) {
                Throwable cause = t;
                // Unwraps to the innermost cause, so the report shows the root error rather than
                // the exceptions wrapped around it.
                while (cause.getCause() != null) {
                    cause = cause.getCause();
                }
                failures.add(field.getName() + ": " + cause);
            }
        }
        assertTrue(failures.size() + " failed: " + String.join("\n", failures), failures.isEmpty());
        // Fails if the scan found far fewer mapped layouts than expected, for example if the tag
        // format changed and every lookup returned 0.
        assertTrue("mapped layouts found: " + count, count >= 190);
    }
}
