/*
 * Location listener that forwards system callbacks to one of two locators, picked by mode. Mode 0
 * comes from the NetworkLocator constructor: fixes go to NetworkLocator.updateLocation, and the
 * other callbacks only call a utility method. Mode 1 comes from the no-argument constructor: it
 * reads target as a GpsLocator, passes fixes to GpsLocator.updateLocation, and clears the
 * locator's fix time and status when GPS goes away. Every callback except onProviderEnabled wraps
 * its work in a catch-all, so a wrong target type or a locator error is swallowed.
 */
package unnamed;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

public final class LocationForwarder implements LocationListener {
    public final int mode;
    /**
     * The NetworkLocator constructor sets this; in mode 1 it is read as a GpsLocator, and a null
     * target turns each callback into a no-op.
     */
    public Object target;

    public LocationForwarder(NetworkLocator locator) {
        this.mode = 0;
        this.target = locator;
    }

    public LocationForwarder() {
        this.mode = 1;
    }

    private void logProviderEvent(String str) {
    }

    @Override
    public final void onLocationChanged(Location location) {
        switch (mode) {
            default: {
                try {
                    Thread.currentThread().getId();
                    com.autonavi.aps.amapapi.utils.d.a();
                    GpsLocator gpsLocator = (GpsLocator) target;
                    if (gpsLocator != null) {
                        GpsLocator.updateLocation(gpsLocator, location);
                    }
                } catch (Throwable th) {
                }
                break;
            }

            case 0: {
                try {
                    NetworkLocator networkLocator = (NetworkLocator) target;
                    if (networkLocator != null) {
                        NetworkLocator.updateLocation(networkLocator, location);
                    }
                } catch (Throwable th) {
                }
            }
        }
    }

    @Override
    public final void onProviderDisabled(String str) {
        switch (mode) {
            default: {
                try {
                    GpsLocator gpsLocator = (GpsLocator) target;
                    if (gpsLocator != null) {
                        // Only a disabled gps provider resets lastFixTime and status to 0; other
                        // provider names are ignored.
                        if ("gps".equalsIgnoreCase(str)) {
                            gpsLocator.lastFixTime = 0L;
                            gpsLocator.status = 0;
                        }
                    }
                } catch (Throwable th) {
                }
            }
            break;

            case 0: {
                try {
                    if ((NetworkLocator) target != null) {
                        com.autonavi.aps.amapapi.utils.d.a();
                    }
                } catch (Throwable th) {
                }
            }
        }
    }

    @Override
    public final void onProviderEnabled(String str) {
        switch (mode) {
            default:
                break;

            case 0: {
                if ("gps".equalsIgnoreCase(str)) {
                    com.autonavi.aps.amapapi.utils.d.a();
                }
                break;
            }

        }
    }

    @Override
    public final void onStatusChanged(String str, int i, Bundle bundle) {
        switch (mode) {
            default: {
                try {
                    GpsLocator gpsLocator = (GpsLocator) target;
                    if (gpsLocator != null) {
                        // Status 0 is LocationProvider.OUT_OF_SERVICE, and only that status clears
                        // the GPS locator's fix time and status.
                        if (i == 0) {
                            gpsLocator.lastFixTime = 0L;
                            gpsLocator.status = 0;
                        }
                    }
                } catch (Throwable th) {
                }
            }
            break;

            case 0: {
                try {
                    // In network mode, only an out-of-service status triggers the utility call.
                    if ((NetworkLocator) target != null && i == 0) {
                        com.autonavi.aps.amapapi.utils.d.a();
                    }
                } catch (Throwable th) {
                }
            }
        }

    }
}
