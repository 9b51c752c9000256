/*
 * Inflates every class in the databinding source directory through its static
 * inflate(LayoutInflater) under the app theme. Each class whose inflate throws is collected with
 * its cause's message. The test expects 105 files and an empty list, so adding or removing a
 * binding class means changing the count.
 */
package com.draravex.huaka.databinding;

import static org.junit.Assert.assertEquals;

import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;

import com.draravex.huaka.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.List;

/** Every binding class inflates its own layout, which holds every view it binds. */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyBindingFindsAllItsViews() throws Exception {
        // The theme wrapper supplies the app's theme attributes, which themed layouts need in
        // order to inflate.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        List<String> broken = new ArrayList<>();
        // Lists source file names relative to the working directory, and each name minus .java
        // becomes a class name, so the test has to run from the module root.
        String[] files = new File("src/main/java/com/draravex/huaka/databinding").list();
        for (String file : files) {
            Class<?> binding = Class.forName("com.draravex.huaka.databinding." + file.replace(".java", ""));
            try {
                binding.getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
            } catch (InvocationTargetException e) {
                broken.add(binding.getSimpleName() + ": " + e.getCause().getMessage());
            }
        }
        assertEquals(105, files.length);
        assertEquals("[]", broken.toString());
    }
}
