/*
 * Provides a one-argument function picked by opcode: trimming a string, testing whether a string
 * is non-empty, or accepting a SongList.
 */
package androidx.room

import com.fenrizo.kgkg.data.SongList

class DispatchingFunction1(val opcode: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? {
        return when (opcode) {
            3 -> (p1 as String).trim()
            4 -> (p1 as String).length > 0
            // This branch and the else branch only check that the argument is a SongList, then
            // return Unit.
            5 -> { p1 as SongList; Unit; }
            else -> { p1 as SongList; Unit; }
        }
    }
}
