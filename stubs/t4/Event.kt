// Stand-in for a renamed reactive-library type: one stream event.
package t4

interface Event
