/*
 * Closes the dialog whose button was clicked; which button it was is ignored.
 */
package common;

import android.content.DialogInterface;

/**
 * The help dialog's Ok button: it closes the dialog.
 */
public final class DialogOkListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
