package app.resources;

import android.content.DialogInterface;

import com.seltatra.commons.interfaces.ProceedCallback;

public final class ActionListenerTwo implements DialogInterface.OnClickListener {
    public final ProceedCallback target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.target.proceed();
    }

    public ActionListenerTwo(ProceedCallback useCase) {
        this.target = useCase;
    }
}
