// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.search;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import com.here.sdk.core.*;
import com.here.sdk.core.engine.*;
import com.here.sdk.core.errors.*;
import com.here.sdk.core.threading.*;
import com.here.sdk.mapview.*;
import com.here.sdk.mapview.datasource.*;
import com.here.sdk.routing.*;
import com.here.sdk.navigation.*;
import com.here.sdk.transport.*;
import com.here.sdk.gestures.*;
import com.here.sdk.animation.*;
import com.here.sdk.location.*;
import com.here.sdk.maploader.*;
import com.here.sdk.search.*;
import com.here.sdk.consent.*;
import com.here.sdk.trafficawarenavigation.*;
import com.here.time.Duration;

/** The stand-in's address list, read once from addresses.csv beside this class: title;street;house;postal code;city;lat;lon. */
final class AddressBook {
    private static List<Place> places;
    static synchronized List<Place> places() {
        if (places != null) return places;
        List<Place> list = new ArrayList<>();
        try (InputStream in = AddressBook.class.getResourceAsStream("addresses.csv")) {
            if (in != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8));
                for (String line; (line = reader.readLine()) != null; ) {
                    String[] f = line.split(";");
                    if (f.length < 7 || line.startsWith("#")) continue;
                    Address a = new Address();
                    a.street = f[1]; a.houseNumOrName = f[2]; a.postalCode = f[3]; a.city = f[4]; a.country = "Österreich"; a.countryCode = "AUT";
                    a.addressText = (f[1] + " " + f[2]).trim() + ", " + f[3] + " " + f[4] + ", Österreich";
                    list.add(new Place(f[0], new GeoCoordinates(Double.parseDouble(f[5]), Double.parseDouble(f[6])), a));
                }
            }
        } catch (Exception ignored) { }
        places = list;
        return list;
    }
}
