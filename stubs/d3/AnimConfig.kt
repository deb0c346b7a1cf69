// Stand-in for a renamed library type: the enter and exit animations of a picker window.
package d3

class AnimConfig {
    @JvmField
    var inEnter = 0

    @JvmField
    var inExit = 0

    @JvmField
    var outEnter = 0

    @JvmField
    var outExit = 0
}
