package app.resources;

import android.content.DialogInterface;

import com.seltatra.commons.interfaces.ProceedCallback;

public final class StopAfterDismissListenerTwo implements DialogInterface.OnClickListener {
    public final ProceedCallback target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProceedCallback eVar = this.target;
        dialogInterface.dismiss();
        eVar.stop();
    }

    public StopAfterDismissListenerTwo(ProceedCallback useCase) {
        this.target = useCase;
    }
}
