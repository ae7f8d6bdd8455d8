package at.beltavio.awm.bulkyWaste.presentation.bulkyWasteDetail

import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets.Type.systemBars
import androidx.core.net.toUri
import androidx.core.view.updatePadding
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
import at.beltavio.awm.bluetooth.BluetoothManager
import at.beltavio.awm.bulkyWaste.BulkyWasteNavigation
import at.beltavio.awm.bulkyWaste.R
import at.beltavio.awm.bulkyWaste.databinding.FragmentBulkyWasteDetailBinding
import at.beltavio.awm.core.AppCache
import at.beltavio.shared.core.toast.ToastManager
import at.beltavio.shared.core.tts.TTSManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class BulkyWasteDetailFragment : Fragment() {

    lateinit var binding: FragmentBulkyWasteDetailBinding
    private val _viewModel: BulkyWasteDetailViewModel by viewModel()
    private val _bulkyWasteExternalNavigation: BulkyWasteNavigation by inject()
    private val _bulkyWasteInternalNavigation by lazy { BulkyWasteInternalNavigation(findNavController()) }

    private val _toastManager: ToastManager by inject()
    private val _ttsManager: TTSManager by inject()

    val bluetoothManager: BluetoothManager by inject()
    private val sharedPreferences: SharedPreferences by inject()
    val externalDeviceDriverPreference: SharedPref.IntPref by lazy {
        SharedPref.IntPref(sharedPreferences, SharedPrefKeys.externalDeviceDriver)
    }
    private val _appCache: AppCache by inject()

    private val args: BulkyWasteDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentBulkyWasteDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

    }

    override fun onPause() {
        super.onPause()
        _ttsManager.stop()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        // This runs on every view creation, so returning to this screen restores the back button
        // that the comments view can disable.
        _appCache.mainToolbarBackButtonEnabled.value =
            true // always enable the back button on this screen
        // The selected id is cleared here, so the active job comes only from the navigation
        // argument.
        _appCache.clearSelectedOrderedJobId()

        val detailAdapter = BulkyWasteDetailAdapter { _, _ -> }
        val onPageSelectedCallback = object : OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Each page change resets the flag, so comments are only shown again once the
                // dialog sets it back to true.
                _viewModel.notificationCommentDialogDone.value = false
                if(_appCache.readActiveDriverActivityIndex.value == ActiveDriverActivityView.COMMENTS){
                    handleCommentsShow()
                }
            }
        }

        binding.detailContainer.adapter = detailAdapter
        binding.detailContainer.registerOnPageChangeCallback(onPageSelectedCallback)
        binding.toolbarTitle.text = "Sperrmüll"

        // observe orderedJobs and display them in the view pager
        _viewModel.bulkyWasteOrderedJobsToDisplay.observe(viewLifecycleOwner) { orderedJobs ->
            if(orderedJobs.isNullOrEmpty()) {
                _bulkyWasteInternalNavigation.navigateToOverview()
                return@observe
            }

            // Jobs whose bounds are null have a null min, and sortedBy places null keys first, so
            // those jobs open the pager before every bounded job.
            val sortedOrderedJobs = orderedJobs.sortedBy { it.bounds?.min }
            // The id is looked up in the sorted list first and then in the cached filtered jobs. A
            // job found only in the cache is not in sortedOrderedJobs, so indexOf returns -1 for
            // it.
            val activeJob = getActiveOrderedJobFromArgs(args.orderedJobId, sortedOrderedJobs)
            detailAdapter.submitList(sortedOrderedJobs)
            // Selection is delayed by 100 ms so that submitList can hand the new pages to the
            // pager before the item is set. Setting it at once could target a list that is still
            // empty.
            Handler(Looper.getMainLooper()).postDelayed({
                // Passing false jumps without the scroll animation. If the active job is null or
                // missing from the list, the index is -1.
                binding.detailContainer.setCurrentItem(sortedOrderedJobs.indexOf(activeJob), false)
            }, 100)
        }

        // observeForever is not tied to the view lifecycle. The lambda only acts once the flag
        // turns true.
        _viewModel.notificationCommentDialogDone.observeForever {
            if(!it) return@observeForever
            // The visible argument is ignored, because updateCommentTabVisibility always calls
            // handleCommentsShow.
            updateCommentTabVisibility(it)
        }

        setupToolbar()

    }

    private fun getActiveOrderedJobFromArgs(orderedJobId: Int, orderedJobsToDisplay: List<BulkyWasteJob>?): BulkyWasteJob? {
        return orderedJobsToDisplay?.firstOrNull { job ->
            job.id == orderedJobId
        } ?: _appCache.readBulkyWasteFilteredJobs.firstOrNull{orderedJobId == it.id}
    }

    private fun setupToolbar() {
        // "read message" button click listener
        binding.btnReadMessage.setOnClickListener {
            val detailfragment =
                binding.detailContainer.findViewWithTag<NestedScrollView>(ActiveDriverActivityView.DETAIL)
            // This expects the detail page's NestedScrollView, tagged with DETAIL, to be in the
            // pager's current view tree with a WasteTypeAdapter attached.
            val recyclerView: RecyclerView = detailfragment.findViewById(R.id.rvWasteTypes)
            val wasteTypes =
                (recyclerView.adapter as WasteTypeAdapter).currentList.joinToString { it.name }

            _ttsManager.speak("Behälter: ${wasteTypes}")
        }

        // toolbar back button click listener
        binding.toolbar.setNavigationOnClickListener {
            // On a sub-view, back switches to the detail view. Only from the detail view does it
            // leave the fragment.
            if(_appCache.readActiveDriverActivityIndex.value != ActiveDriverActivityView.DETAIL){
                // if the current view is not the detail view, switch to the detail view
                _bulkyWasteInternalNavigation.toGenerator(ActiveDriverActivityView.DETAIL, null)
                return@setOnClickListener
            }
            // if the current view is the detail view, navigate back to the previous fragment in the backstack
            _bulkyWasteInternalNavigation.navigateBack()
        }

        // toolbar menu item click listener
        binding.toolbar.setOnMenuItemClickListener { menuItem ->
            Log.d("DriverRoundDetailFragment", "Menu item clicked: ${menuItem.title}")
            // Handled items return false and unknown items return true, which is the reverse of
            // the usual "consumed" meaning of the listener result.
            when (menuItem.itemId) {
                R.id.notification -> {
                    _toastManager.showShort("ToDo: Show notification tab")
                    false
                }

                R.id.message -> {
                    val body = """
                        Driver: ${_appCache.readDriver?.lastName ?: "unnamed"}
                        
                        
                        
                        App Version: ${BuildConfig.VERSION_NAME} (${BuildConfig.VERSION_CODE})"""
                        .trimIndent()
                    val intent = Intent(Intent.ACTION_SENDTO).apply {
                        data = "mailto:support@mail.example".toUri()
                        // The driver id travels as an extra named "DriverID" besides the mail
                        // body, which carries only the last name.
                        putExtra("DriverID", _appCache.readDriver?.id ?: "unknown")
                        putExtra(Intent.EXTRA_SUBJECT, "Fehler bei Sperrm√ºll-Auftrag")
                        putExtra(Intent.EXTRA_TEXT, body)
                    }
                    startActivity(intent)
                    false
                }

                R.id.wireless_red -> {
                    Log.d("DriverTemplateGeneratorFragment", "Menu item Wireless clicked")
                    val fragmentNavigation: NavController = this.findNavController()
                    val action: Int = at.beltavio.awm.R.id.action_templateGeneratorFragment_to_bluetoothFragmentBulkyWaste
                    fragmentNavigation.navigate(action)
                    false
                }

                R.id.wireless_white -> {
                    Log.d("DriverTemplateGeneratorFragment", "Menu item Wireless clicked")
                    // disconnect runs on the IO dispatcher so the click handler does not block the
                    // main thread.
                    lifecycleScope.launch(Dispatchers.IO) { bluetoothManager.disconnect() }
                    false
                }

                else -> {
                    Log.d("DriverRoundDetailFragment", "Unknown menu item clicked: ${menuItem.title}")
                    true
                }
            }



        }


        binding.toolbar.setOnApplyWindowInsetsListener { v, insets ->
            val statusBarHeight = insets.getInsetsIgnoringVisibility(systemBars()).top
            v.updatePadding(top = statusBarHeight)
            insets
        }

        // show the bluetooth menu items matching the connected device while started
        lifecycleScope.launch {
            // Collection stops below STARTED and restarts on return, so the menu always reflects
            // the current connection.
            lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                bluetoothManager.connectedDevice.collect { device ->
                    val isDeviceNull: Boolean = device == null
                    // A stored value of 0 hides the connect item even when no device is connected.
                    val hideButtons: Boolean = externalDeviceDriverPreference.value == 0

                    // While a device is connected, only the disconnect item is shown.
                    binding.toolbar.menu.findItem(R.id.wireless_white).setVisible(!isDeviceNull)
                    binding.toolbar.menu.findItem(R.id.wireless_red).setVisible(isDeviceNull && !hideButtons)
                }
            }
        }

        // The pager is linked to the outer scroll view, which receives nested scrolling from its
        // pages.
        binding.detailContainer.setNestedScrollView( binding.scrollView)
    }

    fun updateCommentTabVisibility(visible: Boolean) {
        handleCommentsShow()
    }

    fun handleCommentsShow() {
        // This returns only on an explicit false. A null value is allowed through.
        if(_viewModel.notificationCommentDialogDone.value == false) return
        val pagePosition = binding.detailContainer.currentItem
        // The pager position is used as an index into readBulkyWasteFilteredJobs, not into the
        // sorted list the adapter shows. The two only match while both hold the same jobs in the
        // same order.
        val currentJobId = _appCache.readBulkyWasteFilteredJobs[pagePosition].id

        // show comments only if the current order has notifications with a comment
        if (!_appCache.readBulkyWasteFilteredJobs[pagePosition].hasJobNotificationWithComment) {
            _appCache.mainToolbarBackButtonEnabled.value = true
            _bulkyWasteInternalNavigation.navigateBack()
            return
        }

        // The back button stays disabled while comments are shown. Every early return below turns
        // it on again before navigating back.
        _appCache.mainToolbarBackButtonEnabled.value = false
        // Only notifications with a non-blank comment are kept, newest first, with entries
        // separated by a blank line. An entry created at 9:05 reads "[9:05] text", and the hour is
        // not zero-padded.
        val text = _appCache.readBulkyWasteFilteredJobs.find { it.id == currentJobId }?.jobNotifications
            ?.filter { !it.comment.isNullOrBlank() }
            ?.sortedByDescending { it.createdAtParsed }
            ?.joinToString(separator = "\n\n") { notification ->
                val localTime = notification.createdAtParsed?.toInstant(TimeZone.currentSystemDefault())?.toLocalDateTime(TimeZone.currentSystemDefault())
                 "[${localTime?.hour}:${localTime?.minute?.toString()?.padStart(2, '0')}] ${notification.comment}"
            }
            // null or empty -> there are no comments to show
        if (text == null || text.isEmpty()) {
            _toastManager.showShort("Keine Kommentare vorhanden")
            _appCache.mainToolbarBackButtonEnabled.value = true
            _bulkyWasteInternalNavigation.navigateBack()

            return
        }
        // switch the pager to the current job
        binding.detailContainer.setCurrentItem(_appCache.readBulkyWasteFilteredJobs.indexOfFirst { it.id == currentJobId }, false)
    }
}
