package com.seltatra.lib.pfs.result;

import java.util.ArrayList;
import java.util.List;

/**
 * The files an import or export carried, in order; a file that failed is left out.
 */
public class PfsResults<R> {
    private final List<R> results = new ArrayList<>();

    public void add(R result) {
        results.add(result);
    }

    public List<R> getResults() {
        return results;
    }
}
