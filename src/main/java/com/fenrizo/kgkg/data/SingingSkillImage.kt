/*
 * Wraps one drawable resource ID as an entry in a skill image list.
 */
package com.fenrizo.kgkg.data

import androidx.annotation.DrawableRes

data class SingingSkillImage(
    @DrawableRes val imageRes: Int
)
