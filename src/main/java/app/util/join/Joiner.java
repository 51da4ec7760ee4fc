package app.util.join;

import util.LogTags;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Joins two iterables together on a string key.
 */
public abstract class Joiner<TLEFT, TRIGHT, TRESULT> {

  private static final String tag = LogTags.tagOf(Joiner.class);

  /** Get a unique, comparable identifier from object. */
  protected abstract String leftKey(TLEFT left);

  protected abstract String rightKey(TRIGHT right);

  /**
   * Join two iterables together.
   *
   * @param left first set
   * @param right second set
   */
  public List<TRESULT> join(
      Iterable<TLEFT> left, Iterable<TRIGHT> right, Merger<TLEFT, TRIGHT, TRESULT> merger) {

    Map<String, TLEFT> entryLookup = new HashMap<>();
    for (TLEFT entry : left) {
      entryLookup.put(leftKey(entry), entry);
    }

    List<TRESULT> result = new ArrayList<>();
    for (TRIGHT drive : right) {

      String key = rightKey(drive);
      TLEFT found = entryLookup.get(key);
      result.add(merger.merge(found, drive));
      entryLookup.remove(key);
    }

    for (TLEFT missingEntry : entryLookup.values()) {
      result.add(merger.merge(missingEntry, null));
    }

    return result;
  }
}
