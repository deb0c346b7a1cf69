// Stand-in for renamed ad-library types: the listener type of the splash load listener.
package ads

interface AdListener
