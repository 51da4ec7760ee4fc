/*
 * Stand-in for androidx.tracing.Trace (androidx.tracing is not served on Maven Central).
 * Glide marks its registry set-up with it; the platform's Trace records the sections.
 */
package androidx.tracing;

public final class Trace {

    public static void beginSection(String label) {
        android.os.Trace.beginSection(label);
    }

    public static void endSection() {
        android.os.Trace.endSection();
    }

    private Trace() {
    }
}
