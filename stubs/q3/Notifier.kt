// Stand-in for a renamed library type: a callback type with no member the app calls.
package q3

interface Notifier
