/*
 * Drives the search screen under Robolectric: taps the second result twice, checks the unlock
 * dialog's texts, then confirms dismissing starts nothing while unlocking opens the detail screen,
 * whose download button sends a view intent for the mod's link.
 */
package com.soltetia.kerala_bus_mod_livery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class UnlockTest {

    /**
     * Reads a dialog view's text; the id must name a TextView in that dialog, or the cast fails,
     * or findViewById gives null and the call throws.
     */
    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void unlockOpensTheTappedModsDetailAndDismissOpensNothing() {
        agsSearchActVie search = (agsSearchActVie) AppFlow.fromMenu(AppFlow.menu(), R.id.nSearch);

        // Position 1 is the second row; findViewHolderForAdapterPosition gives null unless that
        // row is laid out.
        search.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Unlock This Mod", text(dialog, R.id.txtDialogTitle));
        assertEquals("Desbloquea este mod viendo un anuncio", text(dialog, R.id.txtDialogMessage));
        assertEquals("Unlock", text(dialog, R.id.btnUnlock));
        assertEquals("dismiss", text(dialog, R.id.btnDismiss));
        dialog.findViewById(R.id.btnDismiss).performClick();
        assertFalse(dialog.isShowing());
        // Null here proves dismiss started no activity, so the second tap below is the only path
        // to the detail screen.
        assertNull(shadowOf(search).getNextStartedActivity());

        search.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.btnUnlock).performClick();
        assertFalse(dialog.isShowing());
        agsDetsActiVie detail = (agsDetsActiVie) AppFlow.next(search);
        assertEquals("Fast Passenger", ((TextView) detail.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals("KSRTC", ((TextView) detail.findViewById(R.id.txtCategory)).getText().toString());
        detail.findViewById(R.id.btnDownload).performClick();
        // The shadow records started intents without launching them, so the browser link is
        // checked rather than opened.
        Intent intent = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://example.com/mods/2", intent.getDataString());
    }
}
