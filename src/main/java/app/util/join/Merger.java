package app.util.join;

/**
 * Callback to merge two entries within a join.
 */
public interface Merger<TLEFT, TRIGHT, TRESULT> {
  /**
   * Merge a pair of two related elements together. Generally, {@code left} and {@code right}
   * contain information about the same concept; either one may be null when it has no match.
   *
   * @param left entry from the first set, or null
   * @param right entry from the second set, or null
   * @return some information about both entries.
   */
  TRESULT merge(TLEFT left, TRIGHT right);
}
