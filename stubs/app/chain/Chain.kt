// Stand-in for a renamed library type: the interceptor chain of an HTTP call.
package app.chain

interface Chain
