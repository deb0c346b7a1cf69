// Stand-in for renamed library types: Okio's Buffer and Source under the names the code uses.
package io

typealias ByteBuffer = okio.Buffer
typealias Source = okio.Source
