// Stand-in for ShapeView's ShapeImageView (com.hjq.shape, not served here): the plain ImageView; the app sets its look from
// backgrounds in the layouts.
package com.hjq.shape.view

import android.content.Context
import android.util.AttributeSet

open class ShapeImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : android.widget.ImageView(context, attrs)
