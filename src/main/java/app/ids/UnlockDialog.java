/*
 * Builds a title-less Dialog from the addialogcri layout, fills its title and message, and wires
 * the unlock and dismiss buttons to two listener fields. The dialog is not shown here. Callers use
 * the public dialog field to show or dismiss it. The constructor sets only the unlock listener;
 * the cancel listener is left for the caller to assign.
 */
package app.ids;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.soltetia.kerala_bus_mod_livery.R;

/**
 * A dialog with a title, a message and two buttons; each button calls its listener as the fields
 * hold them at click time.
 */
public class UnlockDialog {
    public Dialog dialog;
    public Button unlockButton;
    public Button dismissButton;
    public View extraView;
    public DialogClickListener unlockListener;
    /**
     * Not set by the constructor; it must be assigned before the dismiss button is tapped, since
     * the click calls it directly.
     */
    public DialogClickListener cancelListener;
    public boolean showDismiss;

    public UnlockDialog(Context context, String title, String message, boolean cancelable,
                        DialogClickListener unlockListener, boolean showDismiss) {
        this.unlockListener = unlockListener;
        this.showDismiss = showDismiss;
        dialog = new Dialog(context);
        // requestWindowFeature must come before setContentView; Android rejects a feature request
        // once content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.addialogcri);
        // Controls dismissal by the back key and outside taps; the dismiss button works either
        // way.
        dialog.setCancelable(cancelable);
        ((TextView) dialog.findViewById(R.id.txtDialogTitle)).setText(title);
        ((TextView) dialog.findViewById(R.id.txtDialogMessage)).setText(message);
        unlockButton = dialog.findViewById(R.id.btnUnlock);
        dismissButton = dialog.findViewById(R.id.btnDismiss);
        extraView = dialog.findViewById(R.id.extraView);
        unlockButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UnlockDialog.this.unlockListener.onButtonClick(UnlockDialog.this);
            }
        });
        dismissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelListener.onButtonClick(UnlockDialog.this);
            }
        });
    }
}
