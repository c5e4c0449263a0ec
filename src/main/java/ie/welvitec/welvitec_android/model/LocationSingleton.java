/*
 * Holds one Location for the process. MainActivity writes it from the GPS provider, and
 * AppSettings.getLastLocation reads it.
 */
package ie.welvitec.welvitec_android.model;

import android.location.Location;

/**
 * Holds the device's last known location. Until one is known it holds an empty location at 0, 0,
 * so it is never null.
 */
public class LocationSingleton {

    private static final LocationSingleton sInstance = new LocationSingleton();

    private Location mLocation = new Location("");

    public static LocationSingleton getInstance() {
        return sInstance;
    }

    public Location getLocation() {
        return mLocation;
    }

    public void setLocation(Location location) {
        // Stores the reference given without checking it for null.
        mLocation = location;
    }
}
