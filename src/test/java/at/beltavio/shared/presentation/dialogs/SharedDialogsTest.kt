package at.beltavio.shared.presentation.dialogs

import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import at.beltavio.shared.presentation.R
import at.beltavio.shared.presentation.di.sharedPresentationModule
import at.beltavio.shared.presentation.dialogs.list.DefaultListItem
import at.beltavio.shared.presentation.dialogs.list.ListDialogFragment
import at.beltavio.shared.presentation.dialogs.number.NumberDialogFragment
import at.beltavio.shared.presentation.dialogs.password.PasswordDialogFragment
import at.beltavio.shared.presentation.dialogs.appInfoDialog.AppInfoDialogFragment
import at.beltavio.shared.presentation.dialogs.qrscanner.TextDialogQrScannerFragment
import at.beltavio.shared.core.utils.DeviceIdProvider
import androidx.preference.PreferenceManager
import org.koin.dsl.module
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SharedDialogsTest {

  private lateinit var activity: AppCompatActivity
  private val results = mutableMapOf<String, Bundle>()

  @Before
  fun setUp() {
    startKoin {
      androidContext(RuntimeEnvironment.getApplication())
      modules(sharedPresentationModule, module { single { DeviceIdProvider(PreferenceManager.getDefaultSharedPreferences(get())) } })
    }
    activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    listOf(NumberDialogFragment.REQUEST, PasswordDialogFragment.REQUEST, ListDialogFragment.REQUEST_CODE, TextDialogQrScannerFragment.REQUEST).forEach { key ->
      activity.supportFragmentManager.setFragmentResultListener(key, activity) { _, bundle -> results[key] = bundle }
    }
  }

  @After
  fun tearDown() = stopKoin()

  private fun show(dialog: DialogFragment): View {
    dialog.show(activity.supportFragmentManager, "dialog")
    idle()
    return dialog.requireView()
  }

  /** The buttons ignore a second tap within a second, as a driver's finger would wait. */
  private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

  private fun View.click(id: Int) {
    findViewById<View>(id).performClick()
    idle()
  }

  @Test
  fun numberDialogStepsWithinItsBoundsAndReturnsTheNumberWithTheRequestCode() {
    val view = show(NumberDialogFragment.newInstance("Lader", numMin = 0, numMax = 2, initialValue = 1, numIncrement = 1, requestCode = 7))
    val input = view.findViewById<EditText>(R.id.numberInput)

    view.click(R.id.increment)
    view.click(R.id.increment)
    assertEquals("2", input.text.toString())

    input.setText("9")
    assertEquals("2", input.text.toString())

    view.click(R.id.confirm_button)
    val result = results.getValue(NumberDialogFragment.REQUEST)
    assertEquals(2, result.getInt("resultNumber"))
    assertEquals(7, result.getInt("resultCode"))
    assertFalse(result.getBoolean("resultCancel"))
  }

  @Test
  fun numberDialogCancelIsReportedAsCancel() {
    show(NumberDialogFragment.newInstance("Lader", 0, 5, 0, 1, requestCode = 3)).click(R.id.cancel_button)

    val result = results.getValue(NumberDialogFragment.REQUEST)
    assertTrue(result.getBoolean("resultCancel"))
    assertEquals(3, result.getInt("resultCode"))
  }

  @Test
  fun passwordDialogLetsOnlyTheRightCodeThrough() {
    val view = show(PasswordDialogFragment.newInstance("Passwort", "1234", "Falsches Passwort", resultCode = 42))
    val input = view.findViewById<EditText>(R.id.password_input_edittext)

    input.setText("1111")
    idle()
    view.click(R.id.submit_button)
    assertEquals(View.VISIBLE, view.findViewById<TextView>(R.id.error).visibility)
    assertNull(results[PasswordDialogFragment.REQUEST])

    input.setText("1234")
    idle()
    view.click(R.id.submit_button)
    assertEquals(42, results.getValue(PasswordDialogFragment.REQUEST).getInt(PasswordDialogFragment.RESULT_CODE_KEY))
  }

  @Test
  fun listDialogFiltersBySearchAndReturnsThePickedItem() {
    val items = arrayListOf(DefaultListItem("Müller", 1), DefaultListItem("Huber", 2), DefaultListItem("Mayr", 3))
    val view = show(ListDialogFragment.newInstance("Fahrer", 5, items, searchable = true, passedId = 9))
    val list = view.findViewById<RecyclerView>(R.id.dialog_fragment_list_list)

    view.findViewById<EditText>(R.id.search_input).setText("hub")
    // The list computes its changes off the main thread.
    repeat(200) { if (list.adapter!!.itemCount != 1) { Thread.sleep(10); idle() } }
    list.measure(0, 0)
    list.layout(0, 0, 1000, 1000)
    assertEquals(1, list.adapter!!.itemCount)
    list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    idle()

    val result = results.getValue(ListDialogFragment.REQUEST_CODE)
    assertEquals(5, result.getInt(ListDialogFragment.RESULT_CODE_KEY))
    val picked = result.getSerializable(ListDialogFragment.RESULT_KEY) as ListDialogFragment.Result
    assertEquals(2, picked.selectedListItem.id)
    assertEquals(9, picked.passedId)
  }

  @Test
  fun qrScannerTextEntryReturnsTheTypedNumberOnceOneIsThere() {
    val view = show(TextDialogQrScannerFragment.newInstance("Chipnummer", "Scannen", "Nummer", "", required = true))
    view.click(R.id.submit)
    assertNull(results[TextDialogQrScannerFragment.REQUEST])

    view.findViewById<EditText>(R.id.text_input_edit).setText(" 0815AB ")
    view.click(R.id.submit)
    assertEquals("0815AB", results.getValue(TextDialogQrScannerFragment.REQUEST).getString(TextDialogQrScannerFragment.RESULT))
  }

  @Test
  fun appInfoDialogShowsTheDeviceIdAndTheVersion() {
    PreferenceManager.getDefaultSharedPreferences(activity).edit().putString("deviceId", "356938035643809").commit()
    val view = show(AppInfoDialogFragment.newInstance())
    assertEquals("356938035643809", view.findViewById<TextView>(R.id.imei).text.toString())
    assertEquals(activity.packageManager.getPackageInfo(activity.packageName, 0).versionName, view.findViewById<TextView>(R.id.version_name).text.toString())
  }
}
