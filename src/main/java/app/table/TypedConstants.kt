/*
 * Provides one class that implements several listener, slot, writer, function and predicate
 * interfaces, with behaviour picked by the integer type given at construction. Its numbered
 * methods return fixed values, writeExtraData adds a nested JSON object, and the open callbacks do
 * nothing until a subclass overrides them. The companion holds a lazily created shared instance of
 * type 0. It also holds findEntry, a binary search over a sorted, newline-separated byte table for
 * a dotted name built from label byte arrays.
 */
package app.table

import ads.AdListener
import com.byazt.jy.ExtraDataWriter
import com.fenrizo.ads.elnoto.AdEvent
import org.json.JSONException
import org.json.JSONObject
import slots.AdSlot
import v4.Function
import v4.Predicate
import java.nio.charset.StandardCharsets

/**
 * type selects the branch taken in apply and test; the numbered methods give the same result
 * whatever it is.
 */
open class TypedConstants(@JvmField val type: Int) : AdListener, AdSlot,
    ExtraDataWriter, Function<Any?, Any?>, Predicate<Any?> {

    /**
     * Both branches yield 20, so the result never depends on type; each numbered method below
     * follows this pattern with its own value.
     */
    override fun constantTwenty(): Int {
        return when (type) {
            6 -> 20
            else -> 20
        }
    }

    override fun constantTwentyFour(): Int {
        return when (type) {
            6 -> 24
            else -> 24
        }
    }

    override fun constantTwentyTwo(): Int {
        return when (type) {
            6 -> 22
            else -> 22
        }
    }

    override fun constantThirteen(): Int {
        return when (type) {
            6 -> 13
            else -> 13
        }
    }

    override fun constantSeven(): Int {
        return when (type) {
            6 -> 7
            else -> 7
        }
    }

    override fun constantSeventeen(): Int {
        return when (type) {
            6 -> 17
            else -> 17
        }
    }

    override fun constantThirtyOne(): Int {
        return when (type) {
            6 -> 31
            else -> 31
        }
    }

    override fun constantEighteen(): Int {
        return when (type) {
            6 -> 18
            else -> 18
        }
    }

    override fun constantTwentyNine(): Int {
        return when (type) {
            6 -> 29
            else -> 29
        }
    }

    override fun constantEleven(): Int {
        return when (type) {
            6 -> 11
            else -> 11
        }
    }

    @Throws(JSONException::class)
    override fun writeExtraData(data: JSONObject) {
        // Stores under ad_extra_data a fresh object holding refer set to reg, replacing any
        // earlier value for that key; JSONObject.put can throw JSONException, hence the
        // declaration.
        data.put("ad_extra_data", JSONObject().also {
            it.put("refer", "reg")
        })
    }

    override fun constantTwentySeven(): Int {
        return when (type) {
            6 -> 27
            else -> 27
        }
    }

    override fun constantThirtyTwo(): Int {
        return when (type) {
            6 -> 32
            else -> 32
        }
    }

    override fun constantTwelve(): Int {
        return when (type) {
            6 -> 12
            else -> 12
        }
    }

    override fun constantSix(): Int {
        return when (type) {
            6 -> 6
            else -> 6
        }
    }

    override fun constantThirtyThree(): Int {
        return when (type) {
            6 -> 33
            else -> 33
        }
    }

    override fun constantTwentyFive(): Int {
        return when (type) {
            6 -> 25
            else -> 25
        }
    }

    override fun constantThirtySix(): Int {
        return when (type) {
            6 -> 36
            else -> 36
        }
    }

    override fun constantFifteen(): Int {
        return when (type) {
            6 -> 15
            else -> 15
        }
    }

    override fun constantFourteen(): Int {
        return when (type) {
            6 -> 14
            else -> 14
        }
    }

    override fun constantThirty(): Int {
        return when (type) {
            6 -> 30
            else -> 30
        }
    }

    override fun constantFive(): Int {
        return when (type) {
            6 -> 5
            else -> 5
        }
    }

    override fun constantNine(): Int {
        return when (type) {
            6 -> 9
            else -> 9
        }
    }

    override fun constantTwentySix(): Int {
        return when (type) {
            6 -> 26
            else -> 26
        }
    }

    override fun constantThirtyFive(): Int {
        return when (type) {
            6 -> 35
            else -> 35
        }
    }

    override fun constantTwentyEight(): Int {
        return when (type) {
            6 -> 28
            else -> 28
        }
    }

    override fun constantTwentyOne(): Int {
        return when (type) {
            6 -> 21
            else -> 21
        }
    }

    override fun constantTen(): Int {
        return when (type) {
            6 -> 10
            else -> 10
        }
    }

    override fun constantThirtySeven(): Int {
        return when (type) {
            6 -> 37
            else -> 37
        }
    }

    override fun constantSixteen(): Int {
        return when (type) {
            6 -> 16
            else -> 16
        }
    }

    override fun constantNineteen(): Int {
        return when (type) {
            6 -> 19
            else -> 19
        }
    }

    override fun constantTwentyThree(): Int {
        return when (type) {
            6 -> 23
            else -> 23
        }
    }

    override fun constantThirtyFour(): Int {
        return when (type) {
            6 -> 34
            else -> 34
        }
    }

    override fun constantEight(): Int {
        return when (type) {
            6 -> 8
            else -> 8
        }
    }

    override fun constantFour(): Int {
        return when(type) {
            6 -> 4
            else -> 4
        }
    }

    override fun apply(value: Any?): Any? {
        val values = value as Array<*>
        return when (type) {
            9 -> {
                // Type 9 requires exactly four elements and every other type seven; a wrong size
                // raises IllegalArgumentException naming the count found.
                if (values.size != 4) {
                    throw IllegalArgumentException("Array of size 4 expected but got " + values.size)
                }
                throw NullPointerException()
            }

            else -> {
                if (values.size != 7) {
                    throw IllegalArgumentException("Array of size 7 expected but got " + values.size)
                }
                throw NullPointerException()
            }
        }
    }

    /**
     * Empty hooks, so a subclass overrides only the callbacks it needs.
     */
    open fun onLoaded() {
    }

    open fun onReady() {
    }

    open fun onEvent(event: AdEvent?) {
    }

    open fun onStarted() {
    }

    open fun onCode(code: Int) {
    }

    open fun setLabel(code: Int, message: String?) {
    }

    override fun test(value: Any?): Boolean {
        return when (type) {
            // Type 11 throws, type 12 rejects every value, and any other type accepts every value
            // without looking at it.
            11 -> throw NullPointerException()
            12 -> false
            else -> true
        }
    }

    open fun onClosed() {
    }

    companion object {

        /**
         * Shared instance created on demand by instance(); being a public var, it can also be
         * assigned directly.
         */
        @JvmField
        var instance: TypedConstants? = null

        @JvmStatic
        fun instance(): TypedConstants {
            // The outer check skips the lock once an instance exists; the inner one, under the
            // class lock, stops two threads that both saw null from each creating one.
            if (instance == null) {
                synchronized(TypedConstants::class.java) {
                    if (instance == null) {
                        instance = TypedConstants(0)
                    }
                }
            }
            return instance!!
        }

        /**
         * Binary search over the newline-separated entries of [table] for the entry equal to
         * [labels] joined with dots, starting at [labelIndex]. Returns the matching entry or null.
         */
        @JvmStatic
        fun findEntry(table: ByteArray, labels: Array<ByteArray>, labelIndex: Int): String? {
            // Entries must be sorted by unsigned byte order, non-empty, and each ended by a
            // newline, the last included, because the scan below reads forward until it meets one.
            var low = 0
            var high = table.size
            while (low < high) {
                // Move back to the start of the entry containing the midpoint
                var mid = (low + high) / 2
                // Stops on the preceding newline, or at -1 when the midpoint lies in the first
                // entry, which makes start 0.
                while (mid > -1 && table[mid] != '\n'.code.toByte()) {
                    mid--
                }
                val start = mid + 1
                // length starts at 1 since an entry has at least one byte; end lands on the
                // entry's terminating newline, so lineLength excludes it.
                var length = 1
                var end: Int
                while (true) {
                    end = start + length
                    if (table[end] == '\n'.code.toByte()) {
                        break
                    }
                    length++
                }
                val lineLength = end - start

                // Compare the entry byte by byte with the labels, a dot between two labels
                var currentLabel = labelIndex
                // When set, the next compared byte is a dot standing for the separator between two
                // labels.
                var expectDot = false
                var labelByteIndex = 0
                var lineByteIndex = 0
                var compareResult = 0
                while (true) {
                    val labelByte: Int
                    if (expectDot) {
                        labelByte = '.'.code
                        expectDot = false
                    } else {
                        // Masking with 0xff compares bytes as unsigned 0 to 255, so bytes above
                        // 0x7f sort after ASCII.
                        labelByte = labels[currentLabel][labelByteIndex].toInt() and 0xff
                    }
                    val lineByte = table[start + lineByteIndex].toInt() and 0xff
                    // Positive means the searched name sorts after this entry, negative means
                    // before it.
                    compareResult = labelByte - lineByte
                    if (compareResult != 0) {
                        break
                    }
                    lineByteIndex++
                    labelByteIndex++
                    if (lineByteIndex == lineLength) {
                        // The loop ends on a mismatch, at the end of the entry, or after the last
                        // label's last byte; the code after it tells these cases apart.
                        break
                    }
                    if (labels[currentLabel].size != labelByteIndex) {
                        continue
                    }
                    if (currentLabel == labels.size - 1) {
                        break
                    }
                    currentLabel++
                    expectDot = true
                    // Set to -1 because the increment in the dot's iteration brings it to 0 for
                    // the new label's first byte.
                    labelByteIndex = -1
                }

                if (compareResult >= 0) {
                    if (compareResult > 0) {
                        // The name is greater, so the search continues past this entry's newline.
                        low = end + 1
                        continue
                    }
                    // Every compared byte matched, so remaining lengths decide. For table
                    // "a.b\nb.c\n" and labels b and c: mid 4 backs up to the newline at 3, start
                    // 4, end 7, lineLength 3; b, dot and c match, lineByteIndex reaches 3, both
                    // remainders are 0, and "b.c" is returned.
                    val lineBytesLeft = lineLength - lineByteIndex
                    var labelBytesLeft = labels[currentLabel].size - labelByteIndex
                    for (i in currentLabel + 1 until labels.size) {
                        // Remaining labels add their sizes; the dots between them are not counted.
                        labelBytesLeft += labels[i].size
                    }
                    // More label bytes left means the name extends this entry and sorts after it;
                    // fewer means it sorts before and control falls through to high = mid.
                    if (labelBytesLeft >= lineBytesLeft) {
                        if (labelBytesLeft <= lineBytesLeft) {
                            return String(table, start, lineLength, StandardCharsets.UTF_8)
                        }
                        low = end + 1
                        continue
                    }
                }
                // If mid fell to -1, high becomes -1 and the loop ends with no match.
                high = mid
            }
            // Reached once the range is empty, including straight away for an empty table.
            return null
        }
    }
}
