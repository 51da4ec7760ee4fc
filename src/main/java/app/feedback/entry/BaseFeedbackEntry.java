/*
 * Root of the feedback entries: stores the InteractiveConfig given at construction and hands it to
 * subclasses through getConfig, which getMethod and each launch read.
 */
package app.feedback.entry;

import app.feedback.FeedbackEntry;

import com.seltatra.lib.feedback.config.InteractiveConfig;

/**
 * 反馈条目
 */
public abstract class BaseFeedbackEntry implements FeedbackEntry {
  /**
   * Stored as given, without a null check.
   */
  private InteractiveConfig interactiveConfig;

  public BaseFeedbackEntry(InteractiveConfig interactiveConfig) {
    this.interactiveConfig = interactiveConfig;
  }

  protected InteractiveConfig getConfig() {
    return interactiveConfig;
  }
}
