/*
 * Closes the save dialog from its negative choice without saving.
 */
package com.gb.englishalp;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {
    final WriteWordSmallActivity activity;

    CancelDialogListener(WriteWordSmallActivity wwsa) {
        this.activity = wwsa;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        //cancel
        dialog.cancel();
    }
}
