// Stand-in for Google Places' PlacePicker (a Google service that can't run here): build() makes
// the intent that asks for a place; getPlace() reads the place from the picker's result intent,
// which carries it as the extras "lat", "lng" and "address".
package com.google.android.gms.location.places.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.location.places.Place;
import com.google.android.gms.maps.model.LatLng;

public class PlacePicker {

    public static final String ACTION_PICK_PLACE = "com.google.android.gms.location.places.ui.PICK_PLACE";

    public static class IntentBuilder {
        public Intent build(Activity activity) {
            return new Intent(ACTION_PICK_PLACE);
        }
    }

    public static Place getPlace(Intent intent, Context context) {
        if (intent == null || !intent.hasExtra("lat"))
            return null;
        final LatLng latLng = new LatLng(intent.getDoubleExtra("lat", 0), intent.getDoubleExtra("lng", 0));
        final String address = intent.getStringExtra("address");
        return new Place() {
            @Override
            public LatLng getLatLng() {
                return latLng;
            }

            @Override
            public CharSequence getAddress() {
                return address;
            }
        };
    }
}
