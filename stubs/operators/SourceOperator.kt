// Stand-in for a renamed library type: a source mapped by an operator of the given kind.
package operators

import reactive.SingleSource

class SourceOperator(val source: SingleSource, val mapper: Any?, val kind: Int) : SingleSource
