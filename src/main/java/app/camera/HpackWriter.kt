/*
 * Runs in one of two modes, chosen by the constructor and stored in type. In mode 0, addHeader
 * updates a header table held in an AtomicMarkableReference and schedules a single PendingFlush on
 * the settings' scheduler. In mode 1, table is a stack of buffers and sink a parallel stack of
 * block names. writeString, writeVarint and nested writePrefixedBlock calls all write into the
 * innermost open block.
 */
package app.camera

import concurrent.PendingFlush
import config.ClientSettings
import scheduling.Scheduler
import streams.Buffer
import streams.Segment
import java.io.Serializable
import java.util.concurrent.atomic.AtomicMarkableReference
import java.util.concurrent.atomic.AtomicReference

class HpackWriter {
    val type: Int
    val sink: Any
    val pendingBlock: Serializable
    /**
     * In mode 0 it picks a table size of 8192 or 1024. In mode 1 it is set after each completed
     * block to tell the parent block.
     */
    var compacted: Boolean
    val table: Any

    constructor(sink: ClientSettings, compacted: Boolean) {
        type = 0
        this.sink = sink
        pendingBlock = AtomicReference(null as Any?)
        this.compacted = compacted
        table = AtomicMarkableReference(HeaderTable(
            if (compacted) 8192 else 1024),
            false)
    }

    constructor(buffer: Buffer) {
        type = 1
        sink = ArrayList<Any>()
        pendingBlock = ArrayList<Any>()
        compacted = false
        table = mutableListOf<Segment>(buffer)
    }

    fun currentBuffer(): Segment {
        val buffers = table as MutableList<Any?>
        return buffers.get(buffers.size - 1) as Segment
    }

    // Writes the tag byte, the content length (short or long form) and then the content.
    fun writePrefixedBlock(name: String, prefix: Int, value: Long, block: (Buffer) -> Unit) {
        // Pushes a fresh buffer and name; the finally block pops both even if block throws,
        // keeping the two stacks balanced.
        val buf = Buffer()
        val buffers = table as MutableList<Any?>
        buffers.add(buf)
        compacted = false
        val names = sink as ArrayList<Any?>
        names.add(name)
        var compactFlag = 0
        try {
            block.invoke(buf)
            // The flag is 32 only if a nested block completed inside this one, since each block
            // clears compacted on entry and sets it on success.
            compactFlag = if (compacted) 32 else 0
            compacted = true
        } finally {
            buffers.removeAt(buffers.size - 1)
            names.removeAt(names.size - 1)
        }
        val segment = currentBuffer()

        if (value < 0x1F) {
            segment.writeByte(prefix or compactFlag or value.toInt())
        } else {
            segment.writeByte(prefix or compactFlag or 0x1F)
            writeVarint(value)
        }

        val contentLength = buf.size
        if (contentLength < 0x80L) {
            segment.writeByte(contentLength.toInt())
        } else {
            // Counts the bytes needed for the length: 300 has 55 leading zeros, so (71-55)/8 = 2,
            // and 0x82, 0x01, 0x2C are written.
            val byteCount = (71 - java.lang.Long.numberOfLeadingZeros(contentLength)) / 8
            segment.writeByte(byteCount or 0x80)

            for (shift in (byteCount - 1) * 8 downTo 0 step 8) {
                segment.writeByte((contentLength shr shift).toInt())
            }
        }

        segment.write(buf)
    }

    fun writeString(value: String) {
        val segment = currentBuffer()

        segment.writeText(value)
    }

    // Base-128 digits, most significant first; every byte but the last has the high bit set.
    fun writeVarint(value: Long) {
        val segment = currentBuffer()
        // (70 - leading zeros)/7 counts the 7-bit groups: 200 gives 2 groups, written as 0x81 then
        // 0x48. A value of 0 writes nothing.
        for (shift in ((70 - java.lang.Long.numberOfLeadingZeros(value)) / 7 - 1) * 7 downTo 0 step 7) {
            val flag = if (shift == 0) 0 else 128
            val payload = (value shr shift) and 0x7F
            segment.writeByte(flag or payload.toInt())
        }
    }

    fun addHeader(header: String, value: String): Boolean {
        synchronized(this) {
            val headerTable = (table as AtomicMarkableReference<HeaderTable>).reference as HeaderTable
            if (!headerTable.put(header, value)) {
                return false
            }
            (table as AtomicMarkableReference<HeaderTable>).set(headerTable, true)
        }

        val runnable = PendingFlush(this, 11)
        val atomicRef = pendingBlock as AtomicReference<Any?>
        // Only the thread that wins the CAS submits the runnable. If a flush is already pending
        // the loop stops, and it retries only if the slot was cleared between the CAS and get.
        while (true) {
            if (atomicRef.compareAndSet(null, runnable)) {
                ((sink as ClientSettings).scheduler as Scheduler).queue.submit(runnable)
                break
            } else if (atomicRef.get() != null) {
                break
            }
        }

        return true
    }

    override fun toString(): String {
        when (this.type) {
            1 -> {
                val list = this.sink as ArrayList<Any?>
                return list.joinToString(" / ")
            }
            else -> return super.toString()
        }
    }
}
