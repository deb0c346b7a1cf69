// Stand-in for ShapeView's ShapeButton (com.hjq.shape, not served here): the plain Button; the app sets its look from
// backgrounds in the layouts.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet

open class ShapeButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.Button(context, attrs)
