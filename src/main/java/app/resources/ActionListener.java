package app.resources;

import android.content.DialogInterface;

import com.seltatra.commons.interfaces.ProceedCallback;

public final class ActionListener implements DialogInterface.OnClickListener {
    public final ProceedCallback target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.target.proceed();
    }

    public ActionListener(ProceedCallback callback) {
        this.target = callback;
    }
}
