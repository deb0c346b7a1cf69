/*
 * Pairs a skill id and title with its list of image entries.
 */
package com.fenrizo.kgkg.data

data class SingingSkillDetail(
    val id: String,
    val title: String,
    val images: List<SingingSkillImage>
)
