// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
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

/** Keeps the user's answer to the HERE positioning consent, asked with a plain dialog. */
public final class ConsentEngine {
    private static final String KEY = "here_stand_in_consent";
    private static Consent.UserReply memory = Consent.UserReply.NOT_HANDLED;
    public ConsentEngine() throws InstantiationErrorException { }
    private static SharedPreferences prefs() {
        SDKNativeEngine engine = SDKNativeEngine.getSharedInstance();
        return engine == null ? null : engine.getContext().getSharedPreferences("here_stand_in", Context.MODE_PRIVATE);
    }
    public Consent.UserReply getUserConsentState() {
        SharedPreferences p = prefs();
        return p == null ? memory : Consent.UserReply.valueOf(p.getString(KEY, memory.name()));
    }
    public void grantUserConsent() { set(Consent.UserReply.GRANTED); }
    public void denyUserConsent() { set(Consent.UserReply.DENIED); }
    private static void set(Consent.UserReply reply) {
        memory = reply;
        SharedPreferences p = prefs();
        if (p != null) p.edit().putString(KEY, reply.name()).apply();
    }
    /** Shows the consent question; the answer is kept and read back with getUserConsentState. */
    public void requestUserConsent(Activity activity) {
        new AlertDialog.Builder(activity)
                .setTitle("HERE Positioning")
                .setMessage("Allow HERE positioning to use location data?")
                .setPositiveButton(android.R.string.ok, (d, w) -> grantUserConsent())
                .setNegativeButton(android.R.string.cancel, (d, w) -> denyUserConsent())
                .setCancelable(false)
                .show();
    }
}
