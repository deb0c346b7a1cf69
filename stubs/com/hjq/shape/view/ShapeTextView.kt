// Stand-in for ShapeView's ShapeTextView (com.hjq.shape, not served here): the plain TextView; the app sets its look from
// backgrounds in the layouts.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet

open class ShapeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.TextView(context, attrs)
