/*
 * Callback that receives the feedback entry reported as selected.
 */
package app.feedback;

public interface FeedbackEntryListener {
  void onEntrySelected(FeedbackEntry entry);
}
