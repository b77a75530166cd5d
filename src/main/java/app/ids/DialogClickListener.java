/*
 * Receives the UnlockDialog whose button was pressed, so one listener can serve several dialogs.
 */
package app.ids;

public interface DialogClickListener {
    void onButtonClick(UnlockDialog dialog);
}
