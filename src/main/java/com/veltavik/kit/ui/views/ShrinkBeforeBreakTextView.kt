package com.veltavik.kit.ui.views

import android.content.Context
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue.COMPLEX_UNIT_PX
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.TextViewCompat
import com.veltavik.kit.extensions.spToPx
import kotlin.properties.Delegates
import com.veltavik.recipient.R
import app.ui.extensions.getFloatOrNull
import app.ui.extensions.getIntOrNull

public class ShrinkBeforeBreakTextView(
  context: Context,
  attrs: AttributeSet?,
) : AppCompatTextView(context, attrs) {
  private var largestSize: Int by Delegates.notNull()
  private var smallestSize: Int by Delegates.notNull()
  private var maxLines = 1

  init {
    val a = context.obtainStyledAttributes(attrs, R.styleable.ShrinkBreakTextView, 0, 0)
    // Absent attribute means the text starts by trying to fit on one line.
    maxLines = a.getIntOrNull(R.styleable.ShrinkBreakTextView_maxLines) ?: 1
    smallestSize = a.getFloatOrNull(R.styleable.ShrinkBreakTextView_smallestSize)?.toInt() ?: TextViewCompat.getAutoSizeMinTextSize(this)
    // Float attributes are truncated, so 13.7 becomes 13. Sizes are later applied as pixels.
    largestSize = a.getFloatOrNull(R.styleable.ShrinkBreakTextView_largestSize)?.toInt() ?: TextViewCompat.getAutoSizeMaxTextSize(this)
    a.recycle()
    TextViewCompat.setAutoSizeTextTypeWithDefaults(this, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
  }

  /**
   * Iterates through all possible font sizes and returns the largest font
   * size that allows the text to be laid out in [lines] without breaking.
   */
  private fun findFittingSize(lines: Int): Float? {
    // The first size that fits is the largest. If smallestSize exceeds largestSize the range is
    // empty and null is returned.
    for (size in largestSize downTo smallestSize) {
      val layout = buildLayout(size.toFloat(), lines)
      if (layout.lineCount <= lines) {
        return size.toFloat()
      }
    }
    return null
  }

  /**
   * Compute the text size that will fit for current constraints.
   */
  private fun computeTextSize(): Float {
    // Allows one more line per round, from maxLines up to 99, and keeps the first line count for
    // which any size fits. If none fits, 1sp is used.
    for (line in maxLines until 100) {
      return findFittingSize(line) ?: continue
    }
    return 1.spToPx().toFloat()
  }

  /**
   * Build a [StaticLayout] for the given [textSize] and [maxLines]. If this
   * layout fits within [maxLines], the text can be laid out at the given font
   * size without breaking.
   */
  private fun buildLayout(textSize: Float, maxLines: Int): StaticLayout {
    val textPaint = TextPaint(paint).apply {
      this.textSize = textSize
    }
    // Only content width counts. Before the first measure it is zero or negative.
    val width = measuredWidth - paddingLeft - paddingRight
    return StaticLayout.Builder.obtain(text, 0, length(), textPaint, width)
      .setIncludePad(includeFontPadding)
      .setBreakStrategy(breakStrategy)
      .build()
  }

  private fun applyTextSize() {
    setTextSize(COMPLEX_UNIT_PX, computeTextSize())
  }

  /** Sizes the text for the measured width, then measures again so the height follows that size. */
  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    applyTextSize()
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  /** New text is sized again, even where its height at the old size would not ask for a measure. */
  override fun onTextChanged(text: CharSequence?, start: Int, lengthBefore: Int, lengthAfter: Int) {
    super.onTextChanged(text, start, lengthBefore, lengthAfter)
    requestLayout()
  }

  /**
   * The view bounds when [onLayout] is called should be used as the maximum
   * constraints and the text sized for the current content.
   */
  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    // Runs after super so the width used for measuring reflects the new bounds.
    super.onLayout(changed, left, top, right, bottom)
    applyTextSize()
  }
}
