/*
 * Click listener that ignores every click; its onClick is empty.
 */
package com.studio.anisa.cekpajakkendaraan;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
    }
}
