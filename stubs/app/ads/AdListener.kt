// Stand-in for a renamed ad-library type: a listener type with no member the app calls.
package app.ads

interface AdListener
