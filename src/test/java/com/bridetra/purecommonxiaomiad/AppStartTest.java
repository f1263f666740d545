/*
 * Boots the application from its manifest under Robolectric and checks that the package name,
 * label resource and launcher icon resource match, and that the label resolves to the app_name
 * text.
 */
package com.bridetra.purecommonxiaomiad;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
    @Test
    public void applicationStartsFromManifestWithLabelAndIcon() {
        Application app = RuntimeEnvironment.getApplication();
        ApplicationInfo info = app.getApplicationInfo();
        assertEquals("com.bridetra.purecommonxiaomiad", app.getPackageName());
        assertEquals(R.string.app_name, info.labelRes);
        // Resolving the label through the package manager must give the same text as reading the
        // string resource directly.
        assertEquals(app.getString(R.string.app_name), info.loadLabel(app.getPackageManager()).toString());
        assertEquals(R.drawable.ic_launcher, info.icon);
    }
}
