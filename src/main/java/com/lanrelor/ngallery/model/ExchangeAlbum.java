package com.lanrelor.ngallery.model;

import com.seltatra.lib.pfs.file.exchange.ExchangeFile;

/**
 * {@link AlbumArchive} without a thumbnail file, whose meta is never saved
 */
public class ExchangeAlbum extends AlbumArchive {
    public ExchangeAlbum(String relativeName) {
        super(relativeName, new AlbumMeta());
    }

    @Override
    public ExchangeFile getThumbnailFile() {
        return null;
    }

    @Override
    public void saveMeta() {

    }
}
