/*
 * Holds the fixed singing-skill content: three categories, each with a title and a cover, and
 * three details with the same ids and titles, each listing two images.
 */
package z3

import com.fenrizo.kgkg.R
import com.fenrizo.kgkg.data.SingingSkillCategory
import com.fenrizo.kgkg.data.SingingSkillDetail
import com.fenrizo.kgkg.data.SingingSkillImage

/** 演唱技巧数据：每个分类都有同 id 的详情。 */
object SingingSkillData {
    /**
     * JvmField exposes the lists to Java callers as plain static fields; a category is paired with
     * its detail by the string id.
     */
    @JvmField
    val categories = listOf(
        SingingSkillCategory("1", "气息练习", R.drawable.ic_skill_cover_1),
        SingingSkillCategory("2", "发声技巧", R.drawable.ic_skill_cover_2),
        SingingSkillCategory("3", "音准训练", R.drawable.ic_skill_cover_3),
    )

    /**
     * A new category needs a detail with the same id here, or its lookup finds nothing.
     */
    @JvmField
    val singingSkillDetails = listOf(
        SingingSkillDetail("1", "气息练习", listOf(SingingSkillImage(R.drawable.ic_skill_image_1), SingingSkillImage(R.drawable.ic_skill_image_2))),
        SingingSkillDetail("2", "发声技巧", listOf(SingingSkillImage(R.drawable.ic_skill_image_3), SingingSkillImage(R.drawable.ic_skill_image_4))),
        SingingSkillDetail("3", "音准训练", listOf(SingingSkillImage(R.drawable.ic_skill_image_5), SingingSkillImage(R.drawable.ic_skill_image_6))),
    )
}
