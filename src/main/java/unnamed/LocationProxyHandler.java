/*
 * Dynamic-proxy handler that passes location updates to a listener after copying extra fields into
 * the Location's extras bundle. It acts only on calls named onLocationChanged that have exactly
 * one argument and a non-null listener. Every other call, including one with that name but no
 * listener or another argument count, returns null with no effect. For each field it invokes a
 * configured Method on the location by reflection. It stores the result under a fixed key only
 * when the result has the expected boxed type, so values that are absent or of another type are
 * left out. The enriched location is then handed to options.listener.
 */
package unnamed;

import android.location.Location;
import android.os.Bundle;
import android.text.TextUtils;

import com.autonavi.base.ae.gmap.glyph.ReflectUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;

public final class LocationProxyHandler implements InvocationHandler {
    /**
     * Supplies the target listener and one reflective Method per extra field; it is read on every
     * call, so changes to it affect later updates.
     */
    public final LocationOptions options;

    public LocationProxyHandler(LocationOptions o) {
        options = o;
    }

    /**
     * Always returns null, which fits interface methods that return void or an object; for a
     * primitive return type the proxy would throw when it unboxes the null.
     */
    public Object invoke(Object receiver, Method method, Object[] args) {
        var options = this.options;
        if (TextUtils.equals(method.getName(), "onLocationChanged")) {
            var l = options.listener;
            if (l != null && args != null) {
                if (args.length == 1) {
                    // The argument is cast to Location without a check, so an argument of any
                    // other type throws ClassCastException out of invoke.
                    var location = (Location)args[0];
                    var extras = location.getExtras();
                    // Existing extras are reused and added to, so a key already present is
                    // overwritten only when its getter yields a matching value; a new bundle is
                    // made only when the location had none.
                    if (extras == null) {
                        extras = new Bundle();
                    }
                    // Each lookup is guarded by instanceof, which also skips null results: a
                    // getter returning Integer 12 puts errorCode=12, while a null or a Long adds
                    // nothing.
                    var other2 = ReflectUtil.invokeMethod(location, options.errorCodeMethod);
                    if (other2 instanceof Integer) {
                        extras.putInt("errorCode", ((Integer)other2).intValue());
                    }
                    var other3 = ReflectUtil.invokeMethod(location, options.errorInfoMethod);
                    if (other3 instanceof String) {
                        extras.putString("errorInfo", (String)other3);
                    }
                    var other4 = ReflectUtil.invokeMethod(location, options.locationTypeMethod);
                    if (other4 instanceof Integer) {
                        extras.putInt("locationType", ((Integer)other4).intValue());
                    }
                    // Numeric fields keep their exact type: Accuracy, Speed and Bearing must be
                    // Float and Altitude must be Double, so a Double accuracy is dropped, not
                    // converted.
                    var other5 = ReflectUtil.invokeMethod(location, options.accuracyMethod);
                    if (other5 instanceof Float) {
                        extras.putFloat("Accuracy", ((Float)other5).floatValue());
                    }
                    var other6 = ReflectUtil.invokeMethod(location, options.adCodeMethod);
                    if (other6 instanceof String) {
                        extras.putString("AdCode", (String)other6);
                    }
                    var other7 = ReflectUtil.invokeMethod(location, options.addressMethod);
                    if (other7 instanceof String) {
                        extras.putString("Address", (String)other7);
                    }
                    var other8 = ReflectUtil.invokeMethod(location, options.aoiNameMethod);
                    if (other8 instanceof String) {
                        extras.putString("AoiName", (String)other8);
                    }
                    var other9 = ReflectUtil.invokeMethod(location, options.cityMethod);
                    if (other9 instanceof String) {
                        extras.putString("City", (String)other9);
                    }
                    var other10 = ReflectUtil.invokeMethod(location, options.cityCodeMethod);
                    if (other10 instanceof String) {
                        extras.putString("CityCode", (String)other10);
                    }
                    var other11 = ReflectUtil.invokeMethod(location, options.countryMethod);
                    if (other11 instanceof String) {
                        extras.putString("Country", (String)other11);
                    }
                    var other12 = ReflectUtil.invokeMethod(location, options.districtMethod);
                    if (other12 instanceof String) {
                        extras.putString("District", (String)other12);
                    }
                    var other13 = ReflectUtil.invokeMethod(location, options.streetMethod);
                    if (other13 instanceof String) {
                        extras.putString("Street", (String)other13);
                    }
                    var other14 = ReflectUtil.invokeMethod(location, options.streetNumMethod);
                    if (other14 instanceof String) {
                        extras.putString("StreetNum", (String)other14);
                    }
                    var other15 = ReflectUtil.invokeMethod(location, options.poiNameMethod);
                    if (other15 instanceof String) {
                        extras.putString("PoiName", (String)other15);
                    }
                    var other16 = ReflectUtil.invokeMethod(location, options.provinceMethod);
                    if (other16 instanceof String) {
                        extras.putString("Province", (String)other16);
                    }
                    var other17 =ReflectUtil.invokeMethod(location, options.speedMethod);
                    if (other17 instanceof Float) {
                        extras.putFloat("Speed", ((Float)other17).floatValue());
                    }
                    var other18 = ReflectUtil.invokeMethod(location, options.floorMethod);
                    if (other18 instanceof String) {
                        extras.putString("Floor", (String)other18);
                    }
                    var other19 = ReflectUtil.invokeMethod(location, options.bearingMethod);
                    if (other19 instanceof Float) {
                        extras.putFloat("Bearing", ((Float)other19).floatValue());
                    }
                    var other20 = ReflectUtil.invokeMethod(location, options.buildingIdMethod);
                    if (other20 instanceof String) {
                        extras.putString("BuildingId", (String)other20);
                    }
                    var other21 = ReflectUtil.invokeMethod(location, options.altitudeMethod);
                    if (other21 instanceof Double) {
                        extras.putDouble("Altitude", ((Double)other21).doubleValue());
                    }
                    // The extras are set back on the same Location before the callback, so the
                    // listener sees the added keys on the object it receives.
                    location.setExtras(extras);
                    l.onLocationChanged(location);
                }
            }
        }
        return null;
    }
}
