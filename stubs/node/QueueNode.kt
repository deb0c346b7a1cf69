// Stand-in for a renamed library type: a linked queue node that points to the next one.
package node

import java.util.concurrent.atomic.AtomicReference

class QueueNode : AtomicReference<QueueNode?>() {
    var item: Any? = null
}
