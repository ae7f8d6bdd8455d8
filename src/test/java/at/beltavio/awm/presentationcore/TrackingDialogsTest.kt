/*
 * Drives the running app to the tracking screen with the base class's reachTracking, which picks
 * the vehicle LKW 1 and the tour "Restmüll Montag" and confirms the start message, then works each
 * dialog as a driver would. Preferences that switch dialogs on are written before the app reaches
 * that screen. Where it would cover the others, the locked-bins dialog that opens with tracking is
 * dismissed. Results are checked on the dialogs' texts, on which fragments are still attached, and
 * on what was saved locally or already posted to the test server.
 */
package at.beltavio.awm.presentationcore

import android.view.View
import android.widget.EditText
import androidx.preference.PreferenceManager
import at.beltavio.awm.MainActivity
import at.beltavio.awm.R
import at.beltavio.awm.localdatasource.LocalDataSource
import at.beltavio.awm.presentationcore.commentDialog.CommentDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.bins.CommentBinsDialogFragment
import at.beltavio.awm.presentationcore.commentDialog.collectionpoints.CommentCollectionPointsDialogFragment
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBinding
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentBinsBinding
import at.beltavio.awm.presentationcore.databinding.DialogFragmentCommentCollectionPointsBinding
import at.beltavio.awm.presentationcore.databinding.DialogFragmentEmptyingBinding
import at.beltavio.awm.presentationcore.databinding.DialogFragmentLockedBinsTourBinding
import at.beltavio.awm.presentationcore.lockedBinsTourDialog.LockedBinsTourDialogFragment
import at.beltavio.awm.presentationcore.numberInputDialog.EmptyingDialogFragment
import at.beltavio.shared.presentation.dialogs.number.NumberDialogFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.koin.core.context.GlobalContext

/** The dialogs the tracking screen opens: comment, emptying, locked bins and the loaders' number. */
class TrackingDialogsTest : SharedUiTestBase() {
    /**
     * Looked up in Koin on each access, so it is the instance the running app itself uses.
     */
    private val local get() = GlobalContext.get().get<LocalDataSource>()

    /**
     * Sets each key's string resource to true; commit() writes at once, and this has to run before
     * reachTracking for the screen to see the values.
     */
    private fun setPreferences(vararg keys: Int) = PreferenceManager.getDefaultSharedPreferences(app).edit()
        .apply { keys.forEach { putBoolean(app.getString(it), true) } }.commit()

    /** Reaches the tracking screen, closes the locked-bins dialog that opens with it, and opens the comment dialog. */
    private fun openCommentDialog(): MainActivity {
        val (activity) = reachTracking()
        fragments(activity).filterIsInstance<LockedBinsTourDialogFragment>().forEach { it.dismiss() }
        activity.findViewById<View>(R.id.create_comment).performClick()
        idle(4)
        return activity
    }

    @Test
    fun commentDialogTakesAQuickCommentAPagedSearchedCollectionPointAndItsBin() {
        val activity = openCommentDialog()
        val comment = fragment<CommentDialogFragment>(activity)
        val binding = binding<DialogFragmentCommentBinding>(comment)
        // The saved comment is later expected to equal this quick comment's string, so no text is
        // typed.
        tap(binding.quickCommentButtonBinLocked)
        binding.collectionPointInput.performClick()
        idle(4)
        val points = DialogFragmentCommentCollectionPointsBinding.bind(fragment<CommentCollectionPointsDialogFragment>(activity).requireView())
        // The search text narrows the collection points in the list; idling lets the list update
        // before its rows are read.
        points.searchTextInputEditText.setText("Hauptstraße")
        idle(8)
        // clickRowWith matches by substring, so the trailing comma keeps it from taking a row such
        // as "Hauptstraße 10, ..." in place of "Hauptstraße 1, ...".
        points.searchRecyclerView.clickRowWith("Hauptstraße 1,")
        idle(4)
        binding.binInput.performClick()
        idle(4)
        val bins = DialogFragmentCommentBinsBinding.bind(fragment<CommentBinsDialogFragment>(activity).requireView())
        // Takes the first bin of the chosen point; clickRow waits until the adapter has at least
        // one row.
        bins.searchRecyclerView.clickRow(0)
        idle(4)
        tap(binding.dialogFragmentCommentSave)
        idle(8)

        // kept until the background sync has sent it
        val saved = runBlocking { local.getAllDriverComments() }.map { Triple(it.comment, it.cpId, it.binId) } +
            server.posted("driver-notification").map { it.asJsonObject }.map { Triple(it["comment"].asString, it["cpId"].asInt, it["binId"].asInt) }
        // Adding the unsent local comments to those already posted makes the check hold wherever
        // the sync stands; a comment found in both places would appear twice and fail this
        // single-entry list.
        assertEquals(listOf(Triple(app.getString(R.string.quick_comment_bin_locked), 1, 1)), saved)
    }

    @Test
    fun commentDialogIsShownAgainAfterAConfigurationChange() {
        val activity = openCommentDialog()
        // After the change, the fragment is looked up anew and must be attached with its dialog
        // still showing.
        fragment<CommentDialogFragment>(activity).onConfigurationChanged(activity.resources.configuration)
        idle(4)

        val comment = fragment<CommentDialogFragment>(activity)
        assertTrue(comment.isAdded && comment.requireDialog().isShowing)
    }

    @Test
    fun emptyingDialogTakesTheWeightOfTheTourFraction() {
        // Both switches are set before tracking starts; with them, the emptying dialog is expected
        // to ask for a weight of the tour's fraction.
        setPreferences(R.string.capture_dump_location, R.string.create_weighing_events_on_dump)
        val (activity) = reachTracking()
        fragments(activity).filterIsInstance<LockedBinsTourDialogFragment>().forEach { it.dismiss() }
        idle(2)
        menu(activity.window.decorView, R.id.bottom_toolbar_left, R.id.emptying)
        val binding = binding<DialogFragmentEmptyingBinding>(fragment<EmptyingDialogFragment>(activity))
        // Order of the texts: the weight prompt formatted with the fraction name Restmüll, the
        // comment title, then the cancel and save buttons.
        assertEquals(listOf(app.getString(R.string.emptying_weight_description, "Restmüll"), app.getString(R.string.enter_comment_title),
            app.getString(R.string.cancel), app.getString(R.string.follow_button_save)), texts(binding.root))
        binding.numberInputFirstFraction.setText("850")
        binding.inputAdditionalData.setText("voll")
        idle(2)
        binding.dialogFragmentNumberInputSave.performClick()
        idle(8)
        // Saving with a weight closes the dialog.
        assertTrue(fragments(activity).none { it is EmptyingDialogFragment })
    }

    @Test
    fun emptyingDialogSavesNeitherAClearedWeightNorADeletedComment() {
        setPreferences(R.string.capture_dump_location, R.string.create_weighing_events_on_dump)
        val (activity) = reachTracking()
        giveGpsFix(48.256, 16.399)
        fragments(activity).filterIsInstance<LockedBinsTourDialogFragment>().forEach { it.dismiss() }
        // Two passes: the first clears 850 back to empty, the second replaces it with 600. Each
        // pass also types and then deletes the comment "voll". Only the second pass is expected to
        // store an event.
        for (weight in listOf("", "600")) {
            idle(2)
            menu(activity.window.decorView, R.id.bottom_toolbar_left, R.id.emptying)
            val binding = binding<DialogFragmentEmptyingBinding>(fragment<EmptyingDialogFragment>(activity))
            binding.numberInputFirstFraction.setText("850")
            binding.numberInputFirstFraction.setText(weight)
            binding.inputAdditionalData.setText("voll")
            binding.inputAdditionalData.setText("")
            idle(2)
            binding.dialogFragmentNumberInputSave.performClick()
            idle(8)
        }
        // kept until the background sync has sent it
        fun saved() = runBlocking { local.getWeighingEventsToSync() }.map { it.weightNet to it.comment } +
            server.posted("weighing-event").map { it.asJsonObject }.map { it["weightNet"].asDouble to it["comment"]?.asString }
        waitFor("a weighing event") { saved().isNotEmpty() }
        // One event, weight 600.0 with an empty comment: the cleared weight saved nothing, and the
        // deleted comment was not kept as "voll".
        assertEquals(listOf(600.0 to ""), saved())
    }

    @Test
    fun lockedBinsDialogListsTheToursLockedBinAfterTheStartMessage() {
        val (activity) = reachTracking()
        val dialog = fragment<LockedBinsTourDialogFragment>(activity)
        val binding = binding<DialogFragmentLockedBinsTourBinding>(dialog)
        idle(4)
        // The first two texts laid out in the list belong to its first locked bin; the idle above
        // lets the list fill after the start message.
        assertEquals(listOf("B3", "900000000003"), binding.recyclerView.rowTexts().take(2))
        binding.closeButton.performClick()
        idle(4)
        assertTrue(fragments(activity).none { it is LockedBinsTourDialogFragment })
    }

    @Test
    fun numberDialogTakesTheLoadersUpToItsMaximum() {
        // With loader capture on, reaching tracking is expected to open the number dialog.
        setPreferences(R.string.capture_loaders)
        val (activity) = reachTracking()
        val dialog = fragment<NumberDialogFragment>(activity).requireView()
        val input = dialog.findViewById<EditText>(at.beltavio.shared.presentation.R.id.numberInput)
        dialog.findViewById<View>(at.beltavio.shared.presentation.R.id.increment).performClick()
        idle(6)
        dialog.findViewById<View>(at.beltavio.shared.presentation.R.id.increment).performClick()
        idle(6)
        // Two increments show 2, so the count starts at 0.
        assertEquals("2", input.text.toString())
        input.setText("9")
        // Read back without idling: typing 9 is cut to 5 at once, the maximum the test name refers
        // to.
        assertEquals("5", input.text.toString())
        dialog.findViewById<View>(at.beltavio.shared.presentation.R.id.confirm_button).performClick()
        idle(8)
        // Confirming closes the dialog.
        assertTrue(fragments(activity).none { it is NumberDialogFragment })
    }
}
