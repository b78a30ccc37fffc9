/*
 * Builds a black options panel with a title and four icon buttons laid out in a row at fixed dp
 * offsets. Each button carries its position as its tag. A click passes that position to the
 * handler given to setOnItemClickListener, which is wrapped in the ItemClickListener interface.
 * The buttons are also kept in itemViews, so callers can reach them by the same position.
 */
package app.flashlight.dialog

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import app.flashlight.UiUtils
import ru.mivarex.lighty.R

class OptionsView(context: Context) : FrameLayout(context) {

    /**
     * Filled in init with buttons at positions 0 to 3, following the icon order.
     */
    val itemViews = arrayOfNulls<View>(4)
    private var itemClickListener: ItemClickListener? = null

    init {
        setBackgroundColor(Color.BLACK)

        val textView = TextView(context)
        textView.setTextColor(Color.WHITE)
        textView.setText(R.string.Options)
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 21f)
        textView.typeface = UiUtils.loadTypeface(context, "fonts/Oduda-Bold.ttf")
        val textLayoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        textLayoutParams.gravity = Gravity.CENTER_HORIZONTAL or Gravity.TOP
        textLayoutParams.topMargin = UiUtils.dpToPx(textView, 20)
        addView(textView, textLayoutParams)

        val itemIcons = arrayOf(
            R.drawable.ic_shake,
            R.drawable.ic_sound_chroma,
            R.drawable.ic_sound_on,
            R.drawable.ic_sound_mute
        )

        for (i in 0 until itemIcons.size) {
            val itemView = ImageButton(context, null, 0)
            itemView.setImageResource(itemIcons[i])
            itemView.tag = i
            // Icons after the first are spaced 60dp apart with an extra 20dp gap
            val extraMargin = if (i > 0) 20 + i * 60 else 0
            val layoutParams = LayoutParams(UiUtils.dpToPx(this, 50), UiUtils.dpToPx(this, 50))
            layoutParams.gravity = Gravity.START or Gravity.TOP
            layoutParams.leftMargin = UiUtils.dpToPx(this, 52 + extraMargin)
            // All buttons share a 70dp top offset, below the title placed 20dp from the top.
            layoutParams.topMargin = UiUtils.dpToPx(this, 70)
            addView(itemView, layoutParams)
            itemView.setOnClickListener {
                // Until a handler is set, clicks do nothing.
                itemClickListener?.onItemClick(it.tag as Int)
            }
            itemViews[i] = itemView
        }
    }

    fun setOnItemClickListener(handler: (Int) -> Unit) {
        // This replaces any earlier handler.
        itemClickListener = FunctionItemClickListener(handler)
    }

    interface ItemClickListener {
        fun onItemClick(position: Int)
    }

    /**
     * Returning false tells the framework that applying alpha to this view needs no offscreen
     * layer for its children.
     */
    override fun hasOverlappingRendering(): Boolean {
        return false
    }

    private class FunctionItemClickListener(private val handler: (Int) -> Unit) : ItemClickListener {
        override fun onItemClick(position: Int) {
            handler(position)
        }
    }
}
