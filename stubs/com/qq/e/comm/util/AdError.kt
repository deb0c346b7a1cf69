// Stand-in for the Tencent ad SDK's error type (ad services are not rebuilt here).
package com.qq.e.comm.util

class AdError(val errorCode: Int, val errorMsg: String?)
