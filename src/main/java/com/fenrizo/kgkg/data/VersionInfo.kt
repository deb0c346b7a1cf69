/*
 * Maps a JSON object of version fields through Gson; every parameter has a default, so a
 * no-argument constructor exists and absent keys keep these defaults.
 */
package com.fenrizo.kgkg.data

import com.google.gson.annotations.SerializedName

data class VersionInfo(
    @SerializedName("versionCode") val versionCode: Int = 0,
    @SerializedName("versionName") val versionName: String = "",
    @SerializedName("updateContent") val updateContent: String = "",
    @SerializedName("downloadUrl") val downloadUrl: String = "",
    @SerializedName("forceUpdate") val forceUpdate: Boolean = false,
    @SerializedName("fileSize") val fileSize: String = ""
)
