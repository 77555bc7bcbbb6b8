/*
 * Click listener that cancels the AlertDialog passed to its constructor, so a tapped view closes
 * that dialog and does nothing else.
 */
package com.studio.anisa.cekpajakkendaraan;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

public final class DialogDismissListener implements View.OnClickListener {

    public final AlertDialog dialog;

    public DialogDismissListener(AlertDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        dialog.cancel();
    }

}
