/*
 * Bundles many unrelated single-method callbacks into one class that holds an integer kind and two
 * untyped payloads, first and second. Each override casts those payloads to the types it needs and
 * forwards the work to them. Methods that serve several interfaces with one signature branch on
 * kind to pick the case. The cases cover CameraX completers, component creation inside a trace
 * section, SQLite work on stored events, map region and polygon callbacks, and a toolbar click.
 * Callers must pair each kind with payloads of matching types, or the casts throw
 * ClassCastException.
 */
package app.jobs

import C3.a_2
import C3.c_2
import C3.d_2
import C3.g_2
import K2.X2_2
import K2.Z2_2
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.SystemClock
import android.os.Trace
import android.view.MenuItem
import android.view.Surface
import androidx.appcompat.widget.p1
import androidx.camera.camera2.internal.g0_2
import androidx.camera.core.c0_2
import androidx.camera.core.j0_2
import androidx.camera.core.k0_2
import androidx.camera.core.processing.util.GLUtils.InputFormat
import at.beltavio.awm.follow.presentation.overview.OverviewFragment
import at.beltavio.shared.offlineMaps.domain.DownloadInstallableRegions
import at.beltavio.shared.presentation.view.TrackableToolbar
import com.google.android.datatransport.Priority
import com.google.android.datatransport.runtime.firebase.transport.LogEventDropped.Reason
import com.google.firebase.FirebaseCommonRegistrar
import com.here.sdk.maploader.DownloadableRegionsCallback
import com.here.sdk.maploader.MapDownloader
import com.here.sdk.maploader.MapLoaderError
import com.here.sdk.maploader.MapLoaderException
import com.here.sdk.maploader.Region
import com.here.sdk.mapview.datasource.PolygonDataAccessor
import com.here.sdk.mapview.datasource.PolygonDataSource
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicReference
import z.M_2
import z.N_2

/**
 * Shared callback object; [kind] selects the behaviour of the methods that serve more than one use.
 */
class DownloadableRegionsCallbackAdapter(
    val kind: Int,
    val first: Any?,
    val second: Any?,
) : Z3.a_2, j0_2, R.j, p1, M_2, PolygonDataSource.PolygonDataProcessor, DownloadableRegionsCallback,
    g_2, o2.b_2, n2.f_2 {

    override fun b(source: N_2?) {
        // The listener in [second] is notified with [first], not with the argument.
        if (kind == 6) {
            // Kind 6 casts first to one proxy type, and any other kind casts it to another, so a
            // payload of the wrong type fails here at the cast.
            val proxy = first as c0_2
            (second as M_2).b(proxy)
        } else {
            val proxy = first as m.m_2
            (second as M_2).b(proxy)
        }
    }

    /**
     * The value goes to first and then to second, so if first throws, second is not called.
     */
    override fun c(t: Z3.b_2?) {
        (first as Z3.a_2).c(t)
        (second as Z3.a_2).c(t)
    }

    override fun create(registry: d_2?): Any? {
        // Kind 10 computes a string from a context resolved through the registry. Every other kind
        // delegates creation to the component in second.
        return if (kind == 10) {
            val context = (registry as g0_2).a(Context::class.java) as Context
            // The selector in second picks the value: 0 gives the target SDK, 1 the min SDK, 2 the
            // device type, and anything else the installer name. A null applicationInfo yields an
            // empty string instead of failing.
            val value = when ((second as z3.g_2).a) {
                0 -> {
                    val applicationInfo = context.applicationInfo
                    if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                }
                1 -> {
                    val applicationInfo = context.applicationInfo
                    if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                }
                2 -> {
                    val sdkInt = Build.VERSION.SDK_INT
                    // The checks run in a fixed order (television, watch, automotive, embedded),
                    // so a device that reports several features gets the first match. Embedded is
                    // tested only on API 26 and above, and a device with none of these features
                    // gets an empty string.
                    if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                        "tv"
                    } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                        "watch"
                    } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                        "auto"
                    } else if (sdkInt >= 26 &&
                        context.packageManager.hasSystemFeature("android.hardware.type.embedded")
                    ) {
                        "embedded"
                    } else {
                        ""
                    }
                }
                else -> {
                    val installerPackageName =
                        context.packageManager.getInstallerPackageName(context.packageName)
                    // If the package manager reports no installer the value is empty. Otherwise
                    // the name passes through the registrar helper first.
                    if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                }
            }
            // The result wraps the key string in first together with the computed value.
            g4.a_2(first as String?, value)
        } else {
            val sectionName = first as String
            val component = second as c_2
            try {
                // endSection sits in finally, so the trace section is closed even when creation
                // throws.
                Trace.beginSection(sectionName)
                component.f.create(registry)
            } finally {
                Trace.endSection()
            }
        }
    }

    override fun execute(): Any? {
        // Kind 12 deletes the given events. Any other kind records drop counts. Both branches
        // return null.
        return if (kind == 12) {
            val eventStorageHelper = (first as m2.g_2).c as n2.h_2
            val events = second as Iterable<n2.b_2>
            // An empty collection issues no statement. Otherwise a helper on the storage class
            // builds the id list, which is concatenated into the SQL.
            if (events.iterator().hasNext()) {
                val statement = "DELETE FROM events WHERE _id in " + n2.h_2.x(events)
                eventStorageHelper.c().compileStatement(statement).execute()
            }
            null
        } else {
            val uploader = first as m2.g_2
            // Each map entry becomes one call: the count is widened to Long and recorded under
            // INVALID_PAYLOD with the entry's key. For example, an entry mapping "x" to 3 records
            // 3 for key x.
            for (entry in (second as HashMap<String, Int>).entries) {
                val count = entry.value.toLong()
                val reason = Reason.INVALID_PAYLOD
                val key = entry.key
                (uploader.i as n2.h_2).v(count, reason, key)
            }
            null
        }
    }

    override fun m(completer: R.i?): Any? {
        // Each kind starts asynchronous work that completes the completer later, and it returns a
        // descriptive tag string at once.
        return if (kind == 2) {
            val provider = first as L.e_2
            val cameraX = second as androidx.camera.core.s_2
            // The chain is built while holding the lock on provider.a, so provider.c is read under
            // that lock.
            synchronized(provider.a) {
                val initFuture = B.d_2.b(provider.c)
                val initializer = L.d_2(cameraX, 1)
                val transform = a_2(initializer, 7)
                val executor = Z2_2.a()
                // The initialization future is transformed by the initializer on the executor,
                // then a callback built from completer and cameraX is attached to the result.
                val future = B.k_2.f(initFuture, transform, executor)
                val callback = C0.s_2(6, completer, cameraX)
                future.a(Z2_2.a(), B.j(0, future, callback))
            }
            "ProcessCameraProvider-initializeCameraX"
        } else if (kind == 3) {
            val textureView = first as M.l_2
            X2_2.a("TextureViewImpl", "Surface set on Preview.")
            // The surface goes to the view's current request with a listener wrapping completer.
            // The returned tag includes both for tracing.
            val surfaceRequest = textureView.h
            val executor = Z2_2.a()
            val resultListener = G.q_2(completer, 2)
            val surface = second as Surface?
            surfaceRequest.a(surface, executor, resultListener)
            "provideSurface[request=" + textureView.h + " surface=" + surface + "]"
        } else if (kind == 5) {
            val cameraX = first as androidx.camera.core.s_2
            // The timestamp is taken before scheduling, so the queued task receives the moment
            // initialization was requested.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val context = second as Context?
            val executor: Executor = cameraX.d
            executor.execute(
                androidx.camera.core.r_2(cameraX, context, executor, 1, completer, elapsedRealtime)
            )
            "CameraX initInternal"
        } else {
            // This is the fallback kind. The completer is stored in the shared reference so that
            // whoever holds it can finish it later. The tag uses the request's identity hash.
            val surfaceRequest = first as k0_2
            (second as AtomicReference<Any?>).set(completer)
            "SurfaceRequest-surface-recreation(" + surfaceRequest.hashCode() + ")"
        }
    }

    @Throws(MapLoaderException::class)
    override fun onCompleted(e: MapLoaderError?, regions: List<Region>?) {
        // The error and regions go unchanged to the static handler, together with the owner and
        // downloader taken from the payloads.
        DownloadInstallableRegions.onDownloadableRegionsLoaded(first as DownloadInstallableRegions,
            second as MapDownloader, e, regions)
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        // The click is delegated to the toolbar's static handler, along with the listener in
        // second.
        return TrackableToolbar.handleMenuItemClickListener(
            first as TrackableToolbar,
            second as p1,
            item
        )
    }

    override fun a(imageProxy: androidx.camera.core.j?) {
        val processor = first as G.f_2
        // YUV is chosen only when second's flag is set and the image reports its own flag. Because
        // the check short-circuits, imageProxy is dereferenced only after the first test passes.
        var inputFormat: InputFormat = InputFormat.DEFAULT
        if ((second as k0_2).c.a() && imageProxy!!.d) {
            inputFormat = InputFormat.YUV
        }
        val renderer = processor.a
        I.h_2.d(renderer.a, true)
        I.h_2.c(renderer.c)
        // The renderer is reconfigured only when the format changes, so a run of frames in the
        // same format skips that call.
        if (renderer.l != inputFormat) {
            renderer.l = inputFormat
            renderer.k(renderer.m)
        }
    }

    override fun process(accessor: PolygonDataAccessor?): Boolean {
        // Both lists and the accessor are forwarded to the fragment's static updater, whose
        // Boolean is returned.
        return OverviewFragment.updatePolygonAttributes(first as List<*>, second as List<*>, accessor)
    }

    /**
     * Loads events up to the configured limit, then attaches their metadata rows.
     */
    override fun apply_2(database: Any?): Any? {
        val db = database as SQLiteDatabase
        val eventStorageHelper = (first as n2.h_2)
        val batch = eventStorageHelper.q(
            db, second as g2.j,
            eventStorageHelper.E.b)
        // Priorities other than the one already queried fill the remaining room in enum order. For
        // example, with a limit of 100 and 60 events found first, the next priority may add at
        // most 40. Once the batch reaches the limit, the loop stops.
        for (priority in Priority.values()) {
            if (priority != (second as g2.j).c) {
                val remaining = eventStorageHelper.E.b - batch.size
                if (remaining <= 0) {
                    break
                }

                val priorityEvents = eventStorageHelper.q(
                    db,
                    (second as g2.j).b(priority),
                    remaining
                )
                batch.addAll(priorityEvents)
            }
        }
        val eventIdToMetadata = HashMap<Long, HashSet<n2.g_2>>()
        // Ids are joined with commas and no trailing comma, so ids 4 and 7 give event_id IN (4,7).
        val eventIdCursor = StringBuilder("event_id IN (")
        for (i in batch.indices) {
            eventIdCursor.append(batch[i].a)
            if (i < batch.size - 1) {
                eventIdCursor.append(',')
            }
        }

        eventIdCursor.append(')')
        val metadata: Cursor = db.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            eventIdCursor.toString(),
            null,
            null,
            null,
            null
        )
        // The cursor is closed in finally, even if reading a row throws.
        try {
            while (metadata.moveToNext()) {
                val id = metadata.getLong(0)
                // Rows are grouped by event id, and a set is created the first time an id appears.
                val metadataEntries = eventIdToMetadata.getOrPut(
                    id, { HashSet() })
                metadataEntries.add(n2.g_2(metadata.getString(1), metadata.getString(2)))
            }
        } finally {
            metadata.close()
        }
        // The list iterator replaces elements in place. Events without metadata keep their
        // original object, and batch order is preserved.
        val eventIterator = batch.listIterator()
        while (eventIterator.hasNext()) {
            val event: n2.b_2 = eventIterator.next()
            if (!eventIdToMetadata.containsKey(event.a)) {
                continue
            }
            // Each event with metadata is rebuilt from its builder with every name/value pair
            // added, keeping its first two fields.
            val eventBuilder = event.c.c()
            for (entry in eventIdToMetadata[event.a]!!) {
                eventBuilder.a(entry.a, entry.b)
            }
            eventIterator.set(
                n2.b_2(
                event.a,
                event.b,
                eventBuilder.b())
            )
        }
        // The returned batch holds the events with their metadata merged in.
        return batch as Any
    }
}
