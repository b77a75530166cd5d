/*
 * Checks that the splash requests WRITE_EXTERNAL_STORAGE with request code 112, and that a denial
 * still starts the menu and finishes the splash.
 */
package com.soltetia.kerala_bus_mod_livery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void splashAsksForStorageThenOpensMenuEvenWhenDenied() {
        agsSplashAVie denied = AppFlow.launch(false);
        assertEquals(Manifest.permission.WRITE_EXTERNAL_STORAGE, shadowOf(denied).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals(112, shadowOf(denied).getLastRequestedPermission().requestCode);
        // The menu's intent is still queued because launch consumed only the permission dialog's
        // intent.
        assertEquals(agsPriinceVie.class.getName(), shadowOf(denied).getNextStartedActivity().getComponent().getClassName());
        assertTrue(denied.isFinishing());
    }
}
