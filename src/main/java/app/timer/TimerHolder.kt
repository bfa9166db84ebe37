/*
 * A process-wide singleton that keeps one countdown timer and its remaining seconds.
 */
package app.timer

import android.os.CountDownTimer

object TimerHolder {
    var timer: CountDownTimer? = null
    var remainingSeconds: Int = 0
}
