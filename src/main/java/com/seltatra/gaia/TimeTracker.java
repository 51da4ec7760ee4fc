package com.seltatra.gaia;

/**
 * Measures the steps of a piece of work: the time since the last checkpoint, and in total.
 */
public class TimeTracker {

    private final String name;
    private long startTime;
    private long lastTime;
    private final StringBuilder steps = new StringBuilder();

    public TimeTracker(String name) {
        this.name = name;
    }

    public void start() {
        startTime = System.currentTimeMillis();
        lastTime = startTime;
        steps.setLength(0);
    }

    /**
     * Ends a step.
     *
     * @return the step with the time it took
     */
    public String checkpoint(String step) {
        long now = System.currentTimeMillis();
        String line = name + " " + step + ": " + (now - lastTime) + "ms";
        lastTime = now;
        steps.append(line).append('\n');
        return line;
    }

    /**
     * @return every step, and the time since the start
     */
    public String summary() {
        return steps + name + " total: " + (System.currentTimeMillis() - startTime) + "ms";
    }
}
