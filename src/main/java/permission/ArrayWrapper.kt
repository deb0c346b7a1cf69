package permission

/** 把若干权限名包成列表 */
object ArrayWrapper {

    fun asList(vararg permissions: String): List<String> = permissions.toList()
}
