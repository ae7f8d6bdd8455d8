/*
 * Hosts the offline maps screen: it inflates the offline maps layout, logs its creation and keeps
 * the display on for as long as its window is shown.
 */
package at.beltavio.shared.offlineMaps.presentation

import timber.log.Timber
import android.os.Bundle
import android.view.WindowManager
import at.beltavio.shared.offlineMaps.R
import androidx.appcompat.app.AppCompatActivity

internal class OfflineMapsActivity(): AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_offline_maps)
        Timber.i("Created offline maps activity")
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }
}
