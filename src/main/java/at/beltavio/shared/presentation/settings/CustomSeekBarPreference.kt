/*
 * A preference row that shows a Material Slider, with its range, step and unit text read from XML
 * attributes. The current value lives in mCurrent. setValue writes it to storage when persistence
 * applies, then calls notifyChanged, which leads onBindViewHolder to redraw the slider and label
 * with the value snapped to a step. User drags on the slider call setValue, which closes the loop.
 * When the preference is not persistent, onSaveInstanceState packs the current value, the bounds
 * and the step into SavedState, and onRestoreInstanceState reads them back.
 */
package at.beltavio.shared.presentation.settings

import android.content.Context
import android.content.res.TypedArray
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.preference.Preference
import androidx.preference.PreferenceViewHolder
import androidx.preference.SeekBarPreference
import at.beltavio.shared.presentation.R
import com.google.android.material.slider.Slider
import timber.log.Timber

class CustomSeekBarPreference(
    context: Context,
    attrs: AttributeSet
) : SeekBarPreference(
    context, attrs, 0
) {

    /**
     * The value this class shows and persists. setValue writes it, and onSetInitialValue uses it
     * as the fallback when nothing is persisted.
     */
    private var mCurrent  = 0
    /**
     * Distance between selectable values, from the increment attribute, or 1 when the attribute is
     * absent.
     */
    private var mIncrement = 1
    /**
     * Text appended after the number in the label and in the current-value view, or empty when the
     * units attribute is absent.
     */
    private var mUnit = ""

    init {
        // The row and the widget share one layout, which must hold the title, summary, seekBar (a
        // Slider) and currentValue views that onBindViewHolder looks up.
        widgetLayoutResource = R.layout.preference_seekbar
        layoutResource = R.layout.preference_seekbar


        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomSeekBarPreference
        )

        // A max or min attribute that is missing falls back to 0.
        setMax(
            a.getInt(R.styleable.CustomSeekBarPreference_android_max,0)
        )

        setMin(
            a.getInt(R.styleable.CustomSeekBarPreference_android_min,0)
        )
        mIncrement = a.getInt(
            R.styleable.CustomSeekBarPreference_increment,
            1
        )

        mUnit = a.getString(R.styleable.CustomSeekBarPreference_units) ?: ""

        // The TypedArray must not be read after recycling, so every attribute is read before this
        // line.
        a.recycle()
    }

    @Deprecated("Deprecated in Java")
    override fun onSetInitialValue(restorePersistedValue: Boolean, defaultValue: Any?) {
        super.onSetInitialValue(restorePersistedValue, defaultValue)
        Timber.apply {
            tag("CustomSeekBarPreference")
            d("onSetInitialValue: $restorePersistedValue, $defaultValue")
        }
        // Assigning value goes through the overridden setValue, so the result is stored in
        // mCurrent and persisted. It is clamped first: with min 0, max 100 and a persisted 150,
        // value becomes 100.
        value = if(restorePersistedValue) {
            getPersistedInt(mCurrent)
        } else {
            // This is the Int that onGetDefaultValue produced from XML.
            defaultValue as Int
        }.coerceIn(min, max)
    }

    /**
     * Rounds to the nearest multiple of stepSize counted from minValue. With min 0 and step 5, 11
     * gives 10 and 13 gives 15; 12 gives 15 because 5 / 2 is 2.
     */
    private fun roundToNearestStep(value: Int, minValue: Int, maxValue: Int, stepSize: Int): Int {
        // Clamping first keeps the remainder below non-negative.
        val constrainedValue = value.coerceIn(minValue, maxValue)

        //round down/up to nearest step
        val remainder = (constrainedValue - minValue) % stepSize

        Timber.apply {
            tag("CustomSeekBarPreference")
            d("remainder: $remainder")
        }
        val result =
            if(remainder != 0) {
                if(remainder < stepSize / 2) {
                    constrainedValue - remainder
                } else {
                    constrainedValue + (stepSize - remainder)
                }
            } else {
                constrainedValue
            }

        // Rounding up can pass maxValue when the range is not a whole number of steps. With min 0,
        // max 12 and step 5, an input of 12 rounds to 15 and is clamped back to 12.
        return result.coerceIn(minValue, maxValue)

    }
    /**
     * Reads android:defaultValue as an int, or 0 when it is absent.
     */
    override fun onGetDefaultValue(a: TypedArray, index: Int): Any? {
        // The default value from XML is read as an int
        return a.getInt(index, 0)
    }

    override fun onBindViewHolder(holder: PreferenceViewHolder) {

        val message =
            "onBindViewHolder; $title; current: $mCurrent; min: $min; max: $max; increment: $mIncrement; unit: $mUnit"

        Timber.apply {
            tag("CustomSeekBarPreference")
            d(message)
        }

        // Each lookup must find a view of the cast type in preference_seekbar.
        val titleView = holder.findViewById(R.id.title) as TextView
        val summaryView = holder.findViewById(R.id.summary) as TextView
        val seekBar = holder.findViewById(R.id.seekBar) as Slider
        val currentValueView = holder.findViewById(R.id.currentValue) as TextView

        seekBar.valueTo = max.toFloat()
        seekBar.valueFrom = min.toFloat()

        seekBar.stepSize = mIncrement.toFloat()

        // The value is snapped so that the slider only receives a number inside its range that
        // lies on a step counted from min.
        val roundedCurrent = roundToNearestStep(mCurrent, min, max, mIncrement)

        seekBar.value = roundedCurrent.toFloat()

        // Builds the drag label with the same rounding. It keeps a trailing space when the unit is
        // empty.
        seekBar.setLabelFormatter { value ->
            val roundedValue = roundToNearestStep(value.toInt(), min, max, mIncrement)
            "$roundedValue $mUnit"
        }

        // trim drops the trailing space when there is no unit, so "40 " becomes "40".
        currentValueView.text = "$roundedCurrent $mUnit".trim()

        titleView.text = title
        titleView.isVisible = !title.isNullOrEmpty()

        summaryView.text = summary
        summaryView.isVisible = !summary.isNullOrEmpty()

        // The same Slider can be bound again. Without clearing, each bind would add another
        // listener.
        seekBar.clearOnChangeListeners()
        // Setting seekBar.value above fires this listener with fromUser false. Only real user
        // changes reach setValue, so binding never persists or re-notifies by itself.
        seekBar.addOnChangeListener { _, value, fromUser ->
            if(fromUser) {
                setValue(value.toInt())
            }
        }

    }

    override fun onRestoreInstanceState(state: Parcelable?) {
        Timber.apply {
            tag("CustomSeekBarPreference")
            d("onRestoreInstanceState")
        }
        // Any state of another class, such as the plain state returned while the preference is
        // persistent, goes to the superclass unchanged.
        if (state?.javaClass != SavedState::class.java) {
            super.onRestoreInstanceState(state)
            return
        }

        val ss: SavedState = state as SavedState
        super.onRestoreInstanceState(ss.superState)
        mCurrent = ss.mCurrent
        setMin(ss.mMin)
        setMax(ss.mMax)
        mIncrement = ss.mIncrement

        // Triggers a rebind so the slider shows the restored values.
        notifyChanged()
    }

    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()

        // A persistent preference reloads its value from storage, so only the superclass state is
        // kept.
        if (isPersistent) {
            return superState
        } else {
            val ss = SavedState(superState)
            ss.mCurrent = mCurrent
            ss.mMin = min
            ss.mMax = max
            ss.mIncrement = mIncrement
            ss.mUnit = mUnit
            return ss
        }

    }

    /**
     * The value is persisted on every call but notifies only when it differs from mCurrent.
     * Dragging back to the same value therefore causes no rebind.
     */
    override fun setValue(value: Int) {
        Timber.apply {
            tag("CustomSeekBarPreference")
            d("setValue: $value")
        }
        if (shouldPersist()) {
            persistInt(value)
        }
        if (value != mCurrent) {
            mCurrent = value
            notifyChanged()
        }
    }

    /**
     * Fields are written in writeToParcel and read in the Parcel constructor in the same order:
     * current, min, max, increment, unit. Both lists must change together.
     */
    class SavedState : Preference.BaseSavedState {

        var mCurrent = 0
        var mMin = 0
        var mMax = 0
        var mIncrement = 0
        var mUnit: String = ""

        constructor(source: Parcel) : super(source) {
            mCurrent = source.readInt()
            mMin = source.readInt()
            mMax = source.readInt()
            mIncrement = source.readInt()
            mUnit = source.readString() ?: ""
        }


        /**
         * Used when saving; the fields are filled in afterwards.
         */
        constructor(superState: Parcelable?) : super(superState)

        override fun writeToParcel(dest: Parcel, flags: Int) {
            super.writeToParcel(dest, flags)

            dest.writeInt(mCurrent)
            dest.writeInt(mMin)
            dest.writeInt(mMax)
            dest.writeInt(mIncrement)
            dest.writeString(mUnit)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Naming the companion CREATOR makes it the static field that Parcelable uses to rebuild
         * SavedState from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<SavedState> {
            override fun createFromParcel(parcel: Parcel): SavedState {
                return SavedState(parcel)
            }

            override fun newArray(size: Int): Array<SavedState?> {
                return arrayOfNulls(size)
            }
        }
    }
}
