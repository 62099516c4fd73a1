package com.amap.api.services.core;

/**
 * Stand-in for AMap search SDK (com.amap.api:search, not served) AMapException: a search service can't be built.
 */
public class AMapException extends Exception {
    public AMapException(String message) {
        super(message);
    }
}
