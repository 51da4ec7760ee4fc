package com.seltatra.lib.pfs.result;

import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

/**
 * A file carried out of a private file system: the copy it became.
 */
public class ExportResult {
    private final ExchangeFile targetFile;

    public ExportResult(ExchangeFile targetFile) {
        this.targetFile = targetFile;
    }

    public ExchangeFile getTargetFile() {
        return targetFile;
    }
}
