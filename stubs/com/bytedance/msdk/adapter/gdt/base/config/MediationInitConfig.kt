// Stand-in for the ad mediation SDK's start-up config (ad services are not rebuilt here).
package com.bytedance.msdk.adapter.gdt.base.config

import com.bytedance.msdk.adapter.gdt.base.proto.Bridge

class MediationInitConfig(val initCallback: Bridge?)
