package com.seltatra.commons.file;

/**
 * The kinds of media files the gallery tells apart.
 */
public enum FileType {
    IMAGE,
    VIDEO,
    AUDIO,
    OTHER
}
