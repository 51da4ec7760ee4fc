package androidx.work.impl.utils.o;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;
import androidx.work.impl.utils.h;

import java.util.concurrent.Executor;

/**
 * An {@link a_2} that runs background work serially and posts main-thread work through a {@link Handler}.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class b_2 implements a_2 {

    private final Handler b;

    private final Executor c;

    private final Executor a;

    public b_2(@NonNull Executor backgroundExecutor) {
        b = new Handler(Looper.getMainLooper());
        c = new Executor() {
            @Override
            public void execute(@NonNull Runnable runnable) {
                a(runnable);
            }
        };
        a = new h(backgroundExecutor);
    }

    /**
     * @return An {@link java.util.concurrent.Executor} that posts to the main thread.
     */
    @Override
    public Executor b() {
        return c;
    }

    /**
     * Posts a {@link Runnable} to the main thread via a handler.
     */
    @Override
    public void a(Runnable runnable) {
        b.post(runnable);
    }

    @Override
    public void c(Runnable runnable) {
        a.execute(runnable);
    }

    @Override
    public Executor d() {
        return a;
    }
}
