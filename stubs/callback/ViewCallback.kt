// Stand-in for a renamed library type: marker of a view callback.
package callback

interface ViewCallback
