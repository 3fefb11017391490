/*
 * Inflates every generated binding class found in the compiled databinding directory through its
 * static inflate(LayoutInflater, ViewGroup, boolean) method. It collects each failure's cause, so
 * one run reports all broken layouts together.
 */
package com.taltemex;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** Every layout inflates and binds with its binding class: each id present, of the type cast to. */
public class LayoutsBindTest extends AppTestBase {

    @Test
    public void everyBindingInflatesItsLayout() throws Exception {
        // The inflater is themed with AppTheme so that layout attributes resolved from the theme
        // have values.
        LayoutInflater inflater = LayoutInflater.from(new ContextThemeWrapper(app, R.style.AppTheme));
        ViewGroup parent = new FrameLayout(app);
        List<String> failures = new ArrayList<>();
        // The path is relative to the working directory, so the test must run where target/classes
        // holds the compiled bindings.
        File dir = new File("target/classes/com/taltemex/databinding");
        int count = 0;
        for (String name : dir.list()) {
            if (!name.endsWith("Binding.class")) {
                continue;
            }
            count++;
            Class<?> binding = Class.forName("com.taltemex.databinding." + name.replace(".class", ""));
            try {
                binding.getMethod("inflate", LayoutInflater.class, ViewGroup.class, boolean.class).invoke(null, inflater, parent, false);
            } catch (Exception e) {
                // Reflection wraps the layout's own exception in an InvocationTargetException, so
                // its cause is what gets recorded.
                failures.add(binding.getSimpleName() + ": " + (e.getCause() != null ? e.getCause() : e));
            }
        }
        // A fixed count makes a shrunken or empty directory fail instead of passing with an empty
        // failure list.
        assertEquals(123, count);
        assertEquals(new ArrayList<String>(), failures);
    }
}
