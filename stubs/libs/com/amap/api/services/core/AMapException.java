package com.amap.api.services.core;

/**
 * Stand-in for AMap search SDK (com.amap.api:search, not served) AMapException: a search service can't be built.
 */
public class AMapException extends Exception {
    /** The code a search answers with when it found its result. */
    public static final int CODE_AMAP_SUCCESS = 1000;

    public AMapException(String message) {
        super(message);
    }
}
