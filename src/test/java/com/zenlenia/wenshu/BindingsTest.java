/*
 * Scans the compiled classes in two resource directories and loads each top-level class that
 * implements ViewBinding. It calls that class's static inflate method with the inflater of a
 * Robolectric activity, so a binding whose view lookups fail throws during inflation. Failures are
 * collected rather than thrown, so one run reports every broken binding. The count of inflated
 * classes guards against a scan that finds almost nothing.
 */
package com.zenlenia.wenshu;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Every binding class in the build inflates its own layout: each view it looks up is there, of its type. */
@RunWith(RobolectricTestRunner.class)
public class BindingsTest {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LayoutInflater inflater = LayoutInflater.from(activity);
        List<String> failures = new ArrayList<>();
        int checked = 0;
        for (String pkg : new String[] {"app/ui/binding", "com/zenlenia/wenshu/databinding"}) {
            // The directory is reached through the class loader's resource URL and opened as a
            // File, so this relies on the test classes sitting on disk as plain files.
            File[] files = new File(getClass().getClassLoader().getResource(pkg).toURI()).listFiles();
            for (File file : files) {
                String name = file.getName();
                // Skips nested classes and non-class files; the substring drops the six characters
                // of ".class", so "FooBinding.class" becomes "FooBinding".
                if (!name.endsWith(".class") || name.contains("$")) {
                    continue;
                }
                Class<?> type = Class.forName(pkg.replace('/', '.') + "." + name.substring(0, name.length() - 6));
                if (!ViewBinding.class.isAssignableFrom(type)) {
                    continue;
                }
                try {
                    // Tries the three-argument inflate first. The two-argument form is used only
                    // when it is static, and classes with neither form are skipped without being
                    // counted.
                    Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class);
                    // The receiver is null because inflate is static; the FrameLayout gives the
                    // layout a parent for its params, and false keeps it unattached.
                    inflate.invoke(null, inflater, new FrameLayout(activity), false);
                } catch (NoSuchMethodException e) {
                    try {
                        Method inflate = type.getMethod("inflate", LayoutInflater.class, ViewGroup.class);
                        if (!Modifier.isStatic(inflate.getModifiers())) {
                            continue;
                        }
                        inflate.invoke(null, inflater, new FrameLayout(activity));
                    } catch (NoSuchMethodException bindOnly) {
                        continue;
                    }
                } catch (InvocationTargetException e) {
                    // InvocationTargetException wraps whatever inflate threw, so its cause names
                    // the real error.
                    failures.add(type.getName() + ": " + e.getCause());
                }
                checked++;
            }
        }
        // Without this floor, a scan that found too few classes would still pass the
        // empty-failures check below.
        assertTrue(checked > 400);
        // The message lists every failure, one per line.
        assertEquals(String.join("\n", failures), 0, failures.size());
    }
}
