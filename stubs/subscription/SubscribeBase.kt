// Stand-in for a renamed library type: the handle an observer receives on subscribe.
package subscription

interface SubscribeBase
