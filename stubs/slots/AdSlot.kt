// Stand-in for renamed ad-library types: the fixed numbers of an ad slot.
package slots

interface AdSlot {
    fun constantTwenty(): Int
    fun constantTwentyFour(): Int
    fun constantTwentyTwo(): Int
    fun constantThirteen(): Int
    fun constantSeven(): Int
    fun constantSeventeen(): Int
    fun constantThirtyOne(): Int
    fun constantEighteen(): Int
    fun constantTwentyNine(): Int
    fun constantEleven(): Int
    fun constantTwentySeven(): Int
    fun constantThirtyTwo(): Int
    fun constantTwelve(): Int
    fun constantSix(): Int
    fun constantThirtyThree(): Int
    fun constantTwentyFive(): Int
    fun constantThirtySix(): Int
    fun constantFifteen(): Int
    fun constantFourteen(): Int
    fun constantThirty(): Int
    fun constantFive(): Int
    fun constantNine(): Int
    fun constantTwentySix(): Int
    fun constantThirtyFive(): Int
    fun constantTwentyEight(): Int
    fun constantTwentyOne(): Int
    fun constantTen(): Int
    fun constantThirtySeven(): Int
    fun constantSixteen(): Int
    fun constantNineteen(): Int
    fun constantTwentyThree(): Int
    fun constantThirtyFour(): Int
    fun constantEight(): Int
    fun constantFour(): Int
}
