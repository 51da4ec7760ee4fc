package com.seltatra.lib.pfs.result;

import com.seltatra.lib.pfs.file.PrivateFile;
import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

/**
 * A file carried into a private file system: where it came from and the private file it became.
 */
public class ImportResult {
    private final PrivateFile targetFile;
    private final ExchangeFile sourceFile;

    public ImportResult(PrivateFile targetFile, ExchangeFile sourceFile) {
        this.targetFile = targetFile;
        this.sourceFile = sourceFile;
    }

    public PrivateFile getTargetFile() {
        return targetFile;
    }

    public ExchangeFile getSourceFile() {
        return sourceFile;
    }
}
