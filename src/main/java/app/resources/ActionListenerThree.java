package app.resources;

import android.content.DialogInterface;

import com.seltatra.commons.interfaces.ProceedCallback;

public final class ActionListenerThree implements DialogInterface.OnClickListener {
    public final ProceedCallback target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.target.proceed();
    }

    public ActionListenerThree(ProceedCallback useCaseCallback) {
        this.target = useCaseCallback;
    }
}
