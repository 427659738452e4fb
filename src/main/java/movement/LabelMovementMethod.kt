package movement

import android.text.method.LinkMovementMethod

/** Lets links in a dialog label be tapped. */
object LabelMovementMethod : LinkMovementMethod()
