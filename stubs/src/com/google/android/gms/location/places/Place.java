// Stand-in for Google Places' Place (a Google service that can't run here): a picked place's
// position and address.
package com.google.android.gms.location.places;

import com.google.android.gms.maps.model.LatLng;

public interface Place {
    LatLng getLatLng();

    CharSequence getAddress();
}
