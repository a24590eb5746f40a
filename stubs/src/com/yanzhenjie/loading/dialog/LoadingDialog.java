// Stand-in for com.yanzhenjie:loading's LoadingDialog (not served here), which album 2.0.2
// builds while it scans the media: a Dialog with a spinner.
package com.yanzhenjie.loading.dialog;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

public class LoadingDialog extends Dialog {
    public LoadingDialog(Context context) {
        super(context);
        setContentView(new ProgressBar(context));
    }
}
