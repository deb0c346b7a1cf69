// Stand-in for renamed library types: a call that yields a result holder, and the holder.
package app.result

interface ResultHolder

interface ResponseCallback {
    fun call(): ResultHolder
}

class ResultFactory(@JvmField val kind: Int) : ResultHolder
