package com.seltatra.lib.pfs;

/**
 * What a private file system is set up with: the folder it keeps its files in and the id it is known by.
 */
public class PfsConfig {
    private final String residePath;
    private final String uuid;

    private PfsConfig(Builder builder) {
        residePath = builder.residePath;
        uuid = builder.uuid;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getResidePath() {
        return residePath;
    }

    public String getUuid() {
        return uuid;
    }

    public static final class Builder {
        private String residePath;
        private String uuid;

        private Builder() {
        }

        public Builder residePath(String residePath) {
            this.residePath = residePath;
            return this;
        }

        public Builder uuid(String uuid) {
            this.uuid = uuid;
            return this;
        }

        public PfsConfig build() {
            return new PfsConfig(this);
        }
    }
}
