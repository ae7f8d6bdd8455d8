// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.consent;

import android.content.Context;
import android.content.Intent;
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

/**
 * Keeps the user's answer to the HERE positioning consent. requestUserConsent opens
 * ConsentActivity, a plain question with accept and decline; the answer is read back with
 * getUserConsentState once the asking screen resumes.
 */
public final class ConsentEngine {
    private static final String KEY = "here_stand_in_consent";
    public ConsentEngine() throws InstantiationErrorException { }
    private static SharedPreferences prefs() {
        SDKNativeEngine engine = SDKNativeEngine.getSharedInstance();
        if (engine == null) throw new IllegalStateException("SDKNativeEngine not initialized");
        return engine.getContext().getSharedPreferences("here_stand_in", Context.MODE_PRIVATE);
    }
    public Consent.UserReply getUserConsentState() {
        return Consent.UserReply.valueOf(prefs().getString(KEY, Consent.UserReply.NOT_HANDLED.name()));
    }
    public void grantUserConsent() { set(Consent.UserReply.GRANTED); }
    public void denyUserConsent() { set(Consent.UserReply.DENIED); }
    static void set(Consent.UserReply reply) { prefs().edit().putString(KEY, reply.name()).apply(); }
    public Consent.UserReply requestUserConsent() {
        Context context = SDKNativeEngine.getSharedInstance().getContext();
        context.startActivity(new Intent(context, ConsentActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        return Consent.UserReply.REQUESTING;
    }
}
