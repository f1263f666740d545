/*
 * Checks under Robolectric that the generated R class matches the packaged resources. Every field
 * of every nested R type must resolve back to its own type and entry name, three strings must read
 * back as given text, each layout must inflate to a FrameLayout, each drawable must load, and the
 * file_paths XML must open with a paths element. The ids helper reads one nested R class by
 * reflection to drive the per-resource loops.
 */
package com.bridetra.purecommonxiaomiad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final Resources resources = context.getResources();

    /**
     * getInt(null) reads a static field, so each public field of the given class must be a static
     * int constant or the call throws.
     */
    private static List<Integer> ids(Class<?> type) throws IllegalAccessException {
        List<Integer> ids = new ArrayList<>();
        for (Field field : type.getFields()) {
            ids.add(field.getInt(null));
        }
        return ids;
    }

    @Test
    public void everyIdOfRNamesItsResource() throws IllegalAccessException {
        int count = 0;
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertEquals(type.getSimpleName(), resources.getResourceTypeName(id));
                assertEquals(field.getName(), resources.getResourceEntryName(id));
                count++;
            }
        }
        // 615 is the total number of fields across all nested R classes, so adding or removing any
        // resource changes it.
        assertEquals(615, count);
    }

    @Test
    public void stringsReadBack() {
        assertEquals("Ad Demo", context.getString(R.string.app_name));
        assertEquals("Splash ad failed to load", context.getString(R.string.hm360_splash_fail));
        assertEquals("Splash ad loaded", context.getString(R.string.hm360_splash_success));
    }

    @Test
    public void everyLayoutInflates() throws IllegalAccessException {
        LayoutInflater inflater = LayoutInflater.from(context);
        for (int id : ids(R.layout.class)) {
            // With a null root, inflate returns the layout's own root view, and the exact-class
            // check rejects any subclass of FrameLayout.
            assertEquals(FrameLayout.class, inflater.inflate(id, null).getClass());
        }
    }

    @Test
    public void everyDrawableLoads() throws IllegalAccessException {
        for (int id : ids(R.drawable.class)) {
            assertNotNull(resources.getDrawable(id, null));
        }
    }

    @Test
    public void filePathsParses() throws Exception {
        XmlResourceParser parser = resources.getXml(R.xml.file_paths);
        // Skips the document start and any non-tag events so the parser rests on the root element.
        while (parser.next() != XmlPullParser.START_TAG) {
        }
        assertEquals("paths", parser.getName());
    }
}
