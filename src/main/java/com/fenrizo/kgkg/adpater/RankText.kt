package com.fenrizo.kgkg.adpater

/** 排名文字：不足 [length] 位时前面补 0，如 padRank(2, "1") = "01"。 */
fun padRank(length: Int, text: String): String = text.padStart(length, '0')
