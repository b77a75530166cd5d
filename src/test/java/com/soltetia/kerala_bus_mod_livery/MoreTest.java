/*
 * Opens the other-apps screen from the menu and checks the bundled more_apps.json. There must be
 * two cards, the second titled Truck Mod Pack. Its image must be loaded by Picasso, and tapping it
 * must open its link with ACTION_VIEW.
 */
package com.soltetia.kerala_bus_mod_livery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {

    @Test
    public void eachAppCardShowsItsTitleAndImageAndOpensItsLink() throws Exception {
        agsMoreActVie more = (agsMoreActVie) AppFlow.fromMenu(AppFlow.menu(), R.id.getMore);
        assertEquals(2, more.recyclerView.getAdapter().getItemCount());
        View second = more.recyclerView.getChildAt(1);
        assertEquals("Truck Mod Pack", ((TextView) second.findViewById(R.id.txtMore)).getText().toString());
        ImageView image = second.findViewById(R.id.imgMore);
        // Picasso decodes off the main thread, so the drawable appears only after waitFor's
        // polling.
        AppFlow.waitFor(() -> image.getDrawable() != null);
        assertNotNull(image.getDrawable());

        second.performClick();
        // The link intent is implicit, so it is read from the shadow rather than opened with
        // AppFlow.next.
        Intent intent = shadowOf(more).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/apps/trucks", intent.getDataString());
    }
}
