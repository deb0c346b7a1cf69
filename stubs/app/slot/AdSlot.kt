// Stand-in for renamed ad-library types: the fixed numbers of an ad slot.
package app.slot

interface AdSlot {
    fun a(): Int
    fun b(): Int
    fun c(): Int
    fun d(): Int
    fun f(): Int
    fun g(): Int
    fun h(): Int
    fun i(): Int
    fun j(): Int
    fun k(): Int
    fun l(): Int
    fun m(): Int
    fun n(): Int
    fun o(): Int
    fun p(): Int
    fun q(): Int
    fun r(): Int
    fun s(): Int
    fun t(): Int
    fun u(): Int
    fun v(): Int
    fun w(): Int
    fun x(): Int
    fun y(): Int
    fun z(): Int
    fun A(): Int
    fun B(): Int
    fun C(): Int
    fun D(): Int
    fun E(): Int
    fun G(): Int
    fun H(): Int
    fun I(): Int
    fun J(): Int
}
