// Stand-in for AMap services' GeocodeResult (address-to-point answer). The app only names it in
// its listener; nothing here searches by address, so it carries nothing.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
