// Stand-in for the HERE SDK (not served by any registry): a plain replacement written from the app's callers.
package com.here.sdk.consent;

import android.app.Activity;
import android.app.AlertDialog;
import android.os.Bundle;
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

/** The consent question: accept grants, decline denies; either closes the screen. */
public final class ConsentActivity extends Activity {
    private AlertDialog dialog;
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dialog = new AlertDialog.Builder(this)
                .setTitle("HERE Positioning")
                .setMessage("HERE positioning collects location data to improve its services. Do you agree?")
                .setPositiveButton(android.R.string.ok, (d, w) -> { ConsentEngine.set(Consent.UserReply.GRANTED); finish(); })
                .setNegativeButton(android.R.string.cancel, (d, w) -> { ConsentEngine.set(Consent.UserReply.DENIED); finish(); })
                .setCancelable(false)
                .create();
        dialog.show();
    }
    public AlertDialog getDialog() { return dialog; }
    @Override protected void onDestroy() { if (dialog != null) dialog.dismiss(); super.onDestroy(); }
}
