/*
 * Extension shortcuts on Context and View that pass straight to UiUtils.dpToPx and
 * UiUtils.loadTypeface, with the receiver as the first argument.
 */
package app.flashlight.core

import android.content.Context
import android.graphics.Typeface
import android.view.View
import app.flashlight.UiUtils

fun Context.dp(value: Int): Int = UiUtils.dpToPx(this, value)

fun Context.dp(value: Float): Float = UiUtils.dpToPx(this, value)

fun View.dp(value: Float): Float = UiUtils.dpToPx(this, value)

fun loadTypeface(context: Context, path: String): Typeface? = UiUtils.loadTypeface(context, path)
