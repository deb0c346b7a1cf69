// Stand-in for a renamed library type: a callback type with no member the app calls.
package b3

interface Initializer
