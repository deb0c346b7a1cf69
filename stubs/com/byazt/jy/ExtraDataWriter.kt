// Stand-in for the ad SDK's hook that adds extra data to a request (ad services are not rebuilt here).
package com.byazt.jy

import org.json.JSONException
import org.json.JSONObject

interface ExtraDataWriter {
    @Throws(JSONException::class)
    fun writeExtraData(data: JSONObject)
}
