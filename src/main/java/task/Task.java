package task;

/**
 * A task
 */

public interface Task {

    void run();
}
