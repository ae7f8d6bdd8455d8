// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.search;

import android.os.Handler;
import android.os.Looper;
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

/**
 * Stand-in search over the shipped address list: text and address queries match every word of the
 * query against title and address (nearest to the query area first); reverse search gives the
 * nearest address. Answers arrive on the main thread.
 */
public class SearchEngine {
    /**
     * The constructor body is empty, so it never throws here, unlike the SDK, which throws
     * InstantiationErrorException when the engine cannot be created.
     */
    public SearchEngine() throws InstantiationErrorException { }

    public TaskHandle search(AddressQuery query, SearchOptions options, SearchCallback callback) {
        return answer(callback, find(query.query, null, options));
    }
    public TaskHandle searchByText(TextQuery query, SearchOptions options, SearchCallback callback) {
        return answer(callback, find(query.query, query.area != null ? query.area.areaCenter : null, options));
    }
    public TaskHandle suggestByText(TextQuery query, SearchOptions options, SuggestCallback callback) {
        List<Place> found = find(query.query, query.area != null ? query.area.areaCenter : null, options);
        List<Suggestion> suggestions = new ArrayList<>();
        for (Place p : found) suggestions.add(new Suggestion(p));
        TaskHandle handle = new TaskHandle();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!handle.isCancelled()) callback.onSuggestCompleted(suggestions.isEmpty() ? SearchError.NO_RESULTS_FOUND : null, suggestions);
        });
        return handle;
    }
    public TaskHandle search(GeoCoordinates coordinates, SearchOptions options, SearchCallback callback) {
        List<Place> all = new ArrayList<>(AddressBook.places());
        all.sort(Comparator.comparingDouble(p -> p.getGeoCoordinates().distanceTo(coordinates)));
        return answer(callback, limit(all, options));
    }

    /**
     * SearchOptions.languageCode is ignored here, whereas the SDK uses it for the language of its
     * results.
     */
    private static List<Place> find(String query, GeoCoordinates near, SearchOptions options) {
        String[] words = query.toLowerCase(Locale.ROOT).trim().split("[\\s,]+");
        List<Place> found = new ArrayList<>();
        for (Place p : AddressBook.places()) {
            String text = (p.getTitle() + " " + p.getAddress().addressText).toLowerCase(Locale.ROOT);
            boolean all = true;
            for (String w : words) if (!w.isEmpty() && !text.contains(w)) { all = false; break; }
            if (all) found.add(p);
        }
        if (near != null) found.sort(Comparator.comparingDouble(p -> p.getGeoCoordinates().distanceTo(near)));
        return limit(found, options);
    }
    private static List<Place> limit(List<Place> places, SearchOptions options) {
        int max = options != null && options.maxItems != null ? options.maxItems : 20;
        return new ArrayList<>(places.subList(0, Math.min(max, places.size())));
    }
    /**
     * The callback gets only NO_RESULTS_FOUND or a null error here, while the SDK can also report
     * other SearchError values such as OFFLINE or INTERNAL.
     */
    private static TaskHandle answer(SearchCallback callback, List<Place> places) {
        TaskHandle handle = new TaskHandle();
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!handle.isCancelled()) callback.onSearchCompleted(places.isEmpty() ? SearchError.NO_RESULTS_FOUND : null, places);
        });
        return handle;
    }
}
