// Stand-in for ShapeView's ShapeLinearLayout (com.hjq.shape, not served here): the plain LinearLayout; the app sets its look from
// backgrounds in the layouts.
package com.hjq.shape.layout

import android.content.Context
import android.util.AttributeSet

open class ShapeLinearLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.LinearLayout(context, attrs)
