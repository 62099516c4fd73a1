package com.amap.api.services.geocoder;

/**
 * Stand-in for AMap search SDK (com.amap.api:search, not served) RegeocodeAddress: the found address as one line.
 */
public class RegeocodeAddress {
    private final String formatAddress;

    public RegeocodeAddress(String formatAddress) {
        this.formatAddress = formatAddress;
    }

    public String getFormatAddress() {
        return formatAddress;
    }
}
