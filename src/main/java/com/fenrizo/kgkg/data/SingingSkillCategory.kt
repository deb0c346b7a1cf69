/*
 * Describes one skill category by id and title, with a drawable cover.
 */
package com.fenrizo.kgkg.data

import androidx.annotation.DrawableRes

data class SingingSkillCategory(
    val id: String,
    val title: String,
    @DrawableRes val coverRes: Int
)
