/*
 * Fragment base that attaches a lifecycle logger in onCreate, before the superclass's onCreate
 * runs.
 */
package at.beltavio.awm.presentationcore.base

import android.os.Bundle
import androidx.fragment.app.Fragment
import at.beltavio.shared.presentation.lifecycle.addLifecycleLogger

abstract class BaseFragment : Fragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        this.addLifecycleLogger()
        super.onCreate(savedInstanceState)
    }
}
