/*
 * Holds one of several unrelated payloads in shared untyped slots, and the constructor used
 * decides what data, extra and size mean. A type 2 holder keeps a Shader or a ColorStateList plus
 * a default color, built by inflateFromXml from a color resource. Type 6 keeps a protocol, status
 * code and message that toString renders as a status line, and type 4 keeps a log envelope and
 * event that toUtf8Bytes encodes as JSON or proto. Type 3 is a flat key–value array grown by
 * append2, and any other single-argument type is a mutex-guarded page list fed by emitIndexed and
 * read by indexPages. Each method casts the slots to the types it expects, so it works only on a
 * holder built for that use.
 */
package app.paging

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.LinearGradient
import android.graphics.RadialGradient
import android.graphics.Shader
import android.graphics.SweepGradient
import android.util.SparseArray
import android.util.Xml
import androidx.appcompat.widget.LogEnvelope
import androidx.recyclerview.widget.ScrapData
import attrs.Styleables
import com.google.android.gms.internal.mlkit_common.ArrayCapacity
import com.google.android.gms.internal.mlkit_vision_barcode.LogEncoderConfig
import com.google.android.gms.internal.mlkit_vision_barcode.LogEventWrapper
import com.google.android.gms.internal.mlkit_vision_barcode.LogPayload
import com.google.android.gms.internal.mlkit_vision_barcode.LoggingEncoder
import com.google.android.gms.internal.mlkit_vision_barcode.ProtoEncoder
import encoders.JsonEncoderConfig
import encoders.JsonObjectWriter
import java.io.IOException
import java.io.StringWriter
import java.io.UnsupportedEncodingException
import java.util.ArrayList
import java.util.Arrays
import java.util.HashMap
import kotlin.collections.IndexedValue
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import logging.LogEvent
import okhttp3.Protocol
import org.xmlpull.v1.XmlPullParserException
import res.ColorStateListInflater
import res.ColorStops
import res.TypedArrayUtils
import store.StoredValue

class ResourceHolder : LoggingEncoder {

    /**
     * Fixed at construction: 2 for shader/color holders, 4 for log envelopes, 6 for status lines,
     * or the value passed in. toString checks for 6.
     */
    val type: Int
    /**
     * Meaning depends on the form: default color for type 2, status code for type 6, the size
     * argument for type 4, pair count for the array form, and the index of the newest page for the
     * page-list form.
     */
    var size: Int = 0

    /**
     * ColorStateList, status message, LogEvent or Mutex, depending on the constructor.
     */
    var extra: Any? = null

    /**
     * Shader, Protocol, LogEnvelope, pair array or ListHolder, depending on the constructor.
     * getOrCreate expects a SparseArray here.
     */
    var data: Any? = null

    /**
     * Records only the type; data and extra stay null and size stays 0.
     */
    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Used by inflateFromXml, which sets exactly one of shader and colors; defaultColor is stored
     * in size.
     */
    constructor(shader: Shader?, colors: ColorStateList?, defaultColor: Int) {
        this.type = 2
        data = shader
        extra = colors
        size = defaultColor
    }

    /**
     * A response status line, for example HTTP_1_1, 404 and "Not Found" print as HTTP/1.1 404 Not
     * Found.
     */
    constructor(protocol: Protocol, code: Int, message: String) {
        type = 6
        data = protocol
        size = code
        extra = message
    }

    /**
     * Creates the LogEvent that toUtf8Bytes later flags and attaches, and makes sure the encoder
     * config is ready before first use.
     */
    constructor(envelope: LogEnvelope, size: Int) {
        type = 4
        extra = LogEvent()
        data = envelope
        LogEncoderConfig.ensureInitialized()
        this.size = size
    }

    constructor(type: Int) {
        this.type = type
        when (type) {
            // Starts as an empty pair array with room for 4 pairs; append2 grows it.
            3 -> {
                data = arrayOfNulls<Any>(8)
                size = 0
            }
            else -> {
                // Every other type becomes a page list. A size of -1 means no page has been
                // emitted yet, so indexPages on the empty list computes a start of 0 and maps
                // nothing.
                data = ListHolder()
                extra = Mutex()
                size = -1
            }
        }
    }

    /**
     * Returns the ScrapData for key, creating and storing one on the first request so that later
     * calls with the same key get the same instance.
     */
    fun getOrCreate(key: Int): ScrapData {
        val sparseArray = data as SparseArray<ScrapData?>
        return sparseArray.get(key) ?: run {
            val value = ScrapData()
            sparseArray.put(key, value)
            value
        }
    }

    /**
     * A shader-backed holder never counts as stateful. Otherwise it is stateful only when a
     * ColorStateList is present and reports itself stateful.
     */
    fun isStateful(): Boolean {
        val shader = data as Shader?
        if (shader != null) {
            return false
        }
        val colors = extra as ColorStateList?
        return colors != null && colors.isStateful
    }

    /**
     * Reads under the same mutex that emitIndexed writes under, so size and the list are seen
     * together. Example: size 7 with three pages gives a start of 5 and indices 5, 6 and 7.
     */
    suspend fun indexPages(): List<IndexedValue<Page>> {
        return (extra as Mutex).withLock {
            val list = (data as ListHolder).list()
            // the last page gets the index held in size
            val startIndex = size - list.size + 1
            list.mapIndexed { index, item -> IndexedValue(index + startIndex, item as Page) }
        }
    }

    /**
     * Records the page's index as the newest before appending it. indexPages numbers earlier pages
     * by counting back from this index, so they match the emitted indexes only when each call's
     * index is one above the last.
     */
    suspend fun emitIndexed(value: IndexedValue<Page>) {
        (extra as Mutex).withLock {
            size = value.index
            (data as ListHolder).add(value.value)
        }
    }

    /**
     * Stores s and c as an adjacent pair in the flat array: pair n sits at slots 2n and 2n+1, and
     * size counts pairs.
     */
    fun append2(s: String, c: StoredValue) {
        val tempSize = size + 1
        val tempArray = data as Array<Any?>
        val length = tempArray.size
        // Grows when the new pair would not fit. With 8 slots and size 4, 10 slots are needed, so
        // ArrayCapacity.grow is called with length 8 and 10 required.
        if (tempSize + tempSize > length) {
            data = Arrays.copyOf(tempArray, ArrayCapacity.grow(length, tempSize + tempSize))
        }
        // Re-reads data because the copy above may have replaced the array.
        val array = data as Array<Any?>
        val index = size + size
        array[index] = s
        array[index + 1] = c
        size += 1
    }

    /**
     * Encodes the held envelope: format 0 yields JSON text as UTF-8 bytes, and any other format
     * goes through the proto encoder. Both paths first set flags on the shared LogEvent and attach
     * a fresh wrapper of it to the envelope, so the bytes reflect the event's state at call time.
     */
    fun toUtf8Bytes(format: Int): ByteArray {
        // true only for format 0
        (extra as LogEvent).isJson = 1 == (format xor 1)
        val event = extra as LogEvent
        event.flag = false
        val wrapper = LogEventWrapper(event)
        val envelope = data as LogEnvelope
        envelope.eventWrapper = wrapper
        return try {
            LogEncoderConfig.ensureInitialized()
            val encoderConfig = LogEncoderConfig.INSTANCE
            // Copies the configured encoder maps into a new ProtoEncoder, so the configured
            // instance serves only as a source of encoders.
            if (format != 0) {
                val payload = LogPayload(envelope)
                val protoEncoder = ProtoEncoder()
                encoderConfig.configure(protoEncoder)
                return ProtoEncoder(
                    HashMap(protoEncoder.encoders),
                    HashMap(protoEncoder.valueEncoders),
                    protoEncoder.fallbackEncoder
                ).encode(payload)
            }
            val payload = LogPayload(envelope)
            val jsonConfig = JsonEncoderConfig()
            encoderConfig.configure(jsonConfig)
            // Null fields are left out of the JSON output.
            jsonConfig.ignoreNulls = true
            val writer = StringWriter()
            // An IOException here is swallowed, and the result holds whatever reached the
            // StringWriter.
            try {
                val jsonWriter = JsonObjectWriter(
                    writer,
                    jsonConfig.objectEncoders,
                    jsonConfig.valueEncoders,
                    jsonConfig.fallbackEncoder,
                    jsonConfig.ignoreNulls
                )
                jsonWriter.add(payload)
                jsonWriter.finish()
                jsonWriter.writer.flush()
            } catch (ignored: IOException) {
            }
            writer.toString().toByteArray(Charsets.UTF_8)
        } catch (e: UnsupportedEncodingException) {
            throw UnsupportedOperationException(
                "Failed to covert logging to UTF-8 byte array",
                e
            )
        }
    }

    override fun toString(): String {
        // Only type 6 renders a status line. Any protocol other than HTTP_1_0 is printed as
        // HTTP/1.1, size supplies the code and extra supplies the message.
        return if (this.type == 6) {
            val sb = StringBuilder()
            if (data == Protocol.HTTP_1_0) {
                sb.append("HTTP/1.0")
            } else {
                sb.append("HTTP/1.1")
            }
            sb.append(' ')
                .append(size)
                .append(' ')
                .append(extra as String)
                .toString()
        } else {
            super.toString()
        }
    }

    companion object {
        /**
         * Inflates a complex color resource: a gradient root becomes a shader holder and a
         * selector root becomes a ColorStateList holder. Any other root tag, or a file without a
         * start tag, throws XmlPullParserException.
         */
        @JvmStatic
        @Throws(IOException::class, XmlPullParserException::class)
        fun inflateFromXml(
            resources: Resources,
            resId: Int,
            theme: Resources.Theme?
        ): ResourceHolder {
            val xmlPullParser = resources.getXml(resId)
            val attributeSet = Xml.asAttributeSet(xmlPullParser)
            var next: Int
            // Skips ahead to the first START_TAG (2), stopping early at END_DOCUMENT (1).
            do {
                next = xmlPullParser.next()
            } while (next != 2 && next != 1)
            if (next != 2) {
                throw XmlPullParserException("No start tag found")
            }
            val tagName = xmlPullParser.name
            if (tagName == "gradient") {
                val gradientTagName = xmlPullParser.name
                if (gradientTagName != "gradient") {
                    val position = xmlPullParser.positionDescription
                    throw XmlPullParserException("$position: invalid gradient color tag $gradientTagName")
                }
                val attributes = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, Styleables.GRADIENT_COLOR)
                // Each attribute is read from the typed array only when the tag names it. Absent
                // ones fall back to 0 or 0f.
                val x = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "startX")) 0.0f else attributes.getFloat(8, 0.0f)
                val y = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "startY")) 0.0f else attributes.getFloat(9, 0.0f)
                val x2 = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "endX")) 0.0f else attributes.getFloat(10, 0.0f)
                val y2 = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "endY")) 0.0f else attributes.getFloat(11, 0.0f)
                val x3 = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "centerX")) 0.0f else attributes.getFloat(3, 0.0f)
                val y3 = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "centerY")) 0.0f else attributes.getFloat(4, 0.0f)
                val gradientType = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "type")) 0 else attributes.getInt(2, 0)
                val startColor = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "startColor")) 0 else attributes.getColor(0, 0)
                // Used below to choose between a three-color and a two-color gradient when no
                // items are given.
                val hasCenterColor = TypedArrayUtils.hasAttribute(xmlPullParser, "centerColor")
                val centerColor = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "centerColor")) 0 else attributes.getColor(7, 0)
                val endColor = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "endColor")) 0 else attributes.getColor(1, 0)
                val tileMode = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "tileMode")) 0 else attributes.getInt(6, 0)
                val gradientRadius = if (!TypedArrayUtils.hasAttribute(xmlPullParser, "gradientRadius")) 0.0f else attributes.getFloat(5, 0.0f)
                // Recycled before the children are parsed, since each item obtains its own typed
                // array.
                attributes.recycle()

                // Direct children of the gradient sit at this depth.
                val depth = xmlPullParser.depth + 1
                val offsets = ArrayList<Float>(20)
                val colors = ArrayList<Int>(20)

                while (true) {
                    val event = xmlPullParser.next()
                    if (event == 1) {
                        break
                    }
                    val currentDepth = xmlPullParser.depth
                    // Stops at END_DOCUMENT or at an END_TAG shallower than the children, which is
                    // the gradient's own closing tag. Deeper nested tags are passed over.
                    if (currentDepth >= depth || event != 3) {
                        // Only direct item start tags count. Each must carry both color and
                        // offset, and the values are collected in document order as parallel
                        // lists.
                        if (event == 2 && currentDepth <= depth && xmlPullParser.name == "item") {
                            val itemAttributes = TypedArrayUtils.obtainAttributes(resources, theme, attributeSet, Styleables.GRADIENT_COLOR_ITEM)
                            val hasColor = itemAttributes.hasValue(0)
                            val hasOffset = itemAttributes.hasValue(1)
                            if (hasColor && hasOffset) {
                                val itemColor = itemAttributes.getColor(0, 0)
                                val itemOffset = itemAttributes.getFloat(1, 0.0f)
                                itemAttributes.recycle()
                                colors.add(itemColor)
                                offsets.add(itemOffset)
                            } else {
                                throw XmlPullParserException("${xmlPullParser.positionDescription}: <item> tag requires a 'color' attribute and a 'offset' attribute!")
                            }
                        }
                    } else {
                        break
                    }
                }

                // Items take precedence over the start, center and end colors; centerColor only
                // matters when there are no items.
                val colorStops: ColorStops = when {
                    colors.size > 0 -> ColorStops(colors, offsets)
                    hasCenterColor -> ColorStops(startColor, centerColor, endColor)
                    else -> ColorStops(startColor, endColor)
                }

                // Unknown tile mode values fall back to CLAMP.
                val tileModeShader: Shader.TileMode = when (tileMode) {
                    1 -> Shader.TileMode.REPEAT
                    2 -> Shader.TileMode.MIRROR
                    else -> Shader.TileMode.CLAMP
                }

                // Type 1 is radial around the center and needs a positive radius. Type 2 is a
                // sweep around the center and ignores the tile mode. Any other value is linear
                // from the start point to the end point.
                val shader: Shader = when (gradientType) {
                    1 -> {
                        if (gradientRadius <= 0.0f) {
                            throw XmlPullParserException("<gradient> tag requires 'gradientRadius' attribute with radial type")
                        }
                        RadialGradient(x3, y3, gradientRadius, colorStops.colors as IntArray, colorStops.offsets as FloatArray?, tileModeShader)
                    }
                    2 -> SweepGradient(x3, y3, colorStops.colors as IntArray, colorStops.offsets as FloatArray?)
                    else -> LinearGradient(x, y, x2, y2, colorStops.colors as IntArray, colorStops.offsets as FloatArray?, tileModeShader)
                }

                // Gradient holders carry no ColorStateList and a default color of 0.
                return ResourceHolder(shader, null as ColorStateList?, 0)
            } else {
                if (tagName == "selector") {
                    val colorStateList: ColorStateList = ColorStateListInflater.inflate(resources, xmlPullParser, attributeSet, theme)
                    // The selector's default color is copied into size.
                    return ResourceHolder(null as Shader?, colorStateList, colorStateList.defaultColor)
                }
                val position = xmlPullParser.positionDescription
                throw XmlPullParserException("$position: unsupported complex color tag $tagName")
            }
        }
    }
}
