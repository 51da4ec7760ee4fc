package task;

public class OnceRunner {

    private volatile boolean done = false;

    /**
     * Run a task exactly once, if it is executed, subsequent executing will be ignored
     * @param task task to run
     */
    public void runOnce(Task task) {
        if (done) {
            // Fast check
            return;
        }
        synchronized (this) {
            if (!done) {
                if (task != null) {
                    task.run();
                }
                done = true;
            }
        }
    }
}
