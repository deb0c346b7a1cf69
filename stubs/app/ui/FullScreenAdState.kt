// Stand-in for the ad layer (ad services are not rebuilt here): a full-screen ad request and its listener.
package app.ui

class FullScreenAdState(val listener: Any?)
