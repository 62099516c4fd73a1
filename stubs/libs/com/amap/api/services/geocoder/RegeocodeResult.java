package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search SDK (com.amap.api:search, not served) RegeocodeResult: a query and its address.
 */
public class RegeocodeResult {
    private final RegeocodeQuery query;
    private final RegeocodeAddress address;

    public RegeocodeResult(RegeocodeQuery query, RegeocodeAddress address) {
        this.query = query;
        this.address = address;
    }

    public RegeocodeAddress getRegeocodeAddress() {
        return address;
    }
}
