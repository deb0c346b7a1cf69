// Stand-in for renamed ad-library types: the fixed numbers of an ad slot.
package app.slots

interface AdSlot {
    fun getConfigA(): Int
    fun getConfigAa(): Int
    fun getConfigB(): Int
    fun getConfigBb(): Int
    fun getConfigC(): Int
    fun getConfigCc(): Int
    fun getConfigD(): Int
    fun getConfigDd(): Int
    fun getConfigE(): Int
    fun getConfigF(): Int
    fun getConfigG(): Int
    fun getConfigGg(): Int
    fun getConfigH2(): Int
    fun getConfigH(): Int
    fun getConfigI2(): Int
    fun getConfigI(): Int
    fun getConfigJj(): Int
    fun getConfigJ(): Int
    fun getConfigK(): Int
    fun getConfigL(): Int
    fun getConfigM2(): Int
    fun getConfigN2(): Int
    fun getConfigO2(): Int
    fun getConfigP2(): Int
    fun getConfigQ2(): Int
    fun getConfigR2(): Int
    fun getConfigS2(): Int
    fun getConfigT2(): Int
    fun getConfigU2(): Int
    fun getConfigV2(): Int
    fun getConfigW(): Int
    fun getConfigX(): Int
    fun getConfigY(): Int
    fun getConfigZ(): Int
}
