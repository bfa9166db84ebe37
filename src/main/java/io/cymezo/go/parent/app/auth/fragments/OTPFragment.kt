/*
 * Handles the one-time pass-code step using the activity-scoped TripViewModel that the login
 * screen also uses. Tapping done calls login, and data from loadingLiveData opens DashActivity and
 * finishes the current activity, while a 401 error marks the code invalid. Tapping resend requests
 * a new code, then re-observes locationLiveData so that only a fresh response shows a toast and
 * restarts the countdown. The 45-second countdown lives in TimerHolder, whose stored seconds seed
 * the binding in onCreateView, and it is cancelled in onDestroyView.
 */
package io.cymezo.go.parent.app.auth.fragments

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.timer.TimerHolder
import app.viewmodel.TripViewModel
import io.cymezo.go.parent.app.dash.DashActivity
import io.cymezo.go.parent.bakhita.R
import app.databinding.OtpInputBinding

class OTPFragment : Fragment() {

    lateinit var authViewModel: TripViewModel
    lateinit var binding: OtpInputBinding

    private fun observeLiveData() {
        // These observers use the fragment itself as owner rather than viewLifecycleOwner, so they
        // follow the fragment's lifecycle instead of the view's.
        authViewModel.loadingLiveData.data.observe(this, Observer {
            val intent = Intent(activity!!, DashActivity::class.java)
            startActivity(intent)
            activity!!.finish()
        })

        // Only a 401 response is shown on the OTP field; other codes and a null response are
        // ignored.
        authViewModel.loadingLiveData.error.observe(this, Observer {
            if (it.second != null) {
                if (it.second!!.code() == 401) {
                    with(binding.otpLayout) {
                        isErrorEnabled = true
                        error = "Invalid one time pass-code"
                    }
                }
            }
        })
    }

    private fun listenToClicks() {
        binding.doneButton.setOnClickListener {
            authViewModel.login()
        }
        binding.resendButton.setOnClickListener {
            authViewModel.requestOtp()
            // LiveData redelivers its latest value to a new observer, so this snapshot lets the
            // identity check skip that stale value and react only to this resend's response.
            val earlier = authViewModel.locationLiveData.data.value
            // Drops observers owned by this fragment, such as those from earlier resend taps, so
            // repeated taps do not stack toasts.
            authViewModel.locationLiveData.data.removeObservers(this)
            authViewModel.locationLiveData.data.observe(this, Observer {
                if (it === earlier) return@Observer
                Toast.makeText(context!!, "We've resent the OTP", Toast.LENGTH_LONG).show()
                this.startResendCountdown()
            })
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        this.cancelTimer()
    }

    /**
     * Hide the resend button and show it again once the countdown ends
     */
    private fun startResendCountdown() {
        // Hiding the button prevents another resend until onFinish shows it again.
        binding.resendButton.visibility = View.GONE
        // Cancels any timer already in TimerHolder so that two countdowns never update the label
        // at once.
        this.cancelTimer()
        TimerHolder.timer = (
            object :
                CountDownTimer(45000, 1000) {
                override fun onFinish() {
                    binding.resendButton.visibility = View.VISIBLE
                }

                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    // Example: with 44300 ms left, 44 is stored and the label reads 0:43, because
                    // one is subtracted before formatting.
                    TimerHolder.remainingSeconds = (millisUntilFinished / 1000).toInt()
                    binding.root.findViewById<TextView>(R.id.txt_resend_in).text =
                        "Resend code in 0:" + String.format(
                            "%02d",
                            TimerHolder.remainingSeconds - 1
                        )
                }
            }
        )
        // The timer is non-null here because it was assigned just above.
        TimerHolder.timer!!.start()
    }

    private fun cancelTimer() {
        if (TimerHolder.timer != null) {
            TimerHolder.timer!!.cancel()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_otp, container, false
        )
        authViewModel = ViewModelProviders.of(activity!!).get(TripViewModel::class.java)
        binding.presenter = authViewModel
        // Uses the seconds stored by the most recent tick, which may come from a countdown started
        // for an earlier view.
        binding.setCountdown(TimerHolder.remainingSeconds)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button returns to the login destination.
        view.findViewById<View>(R.id.btn_back).setOnClickListener(BackClickListener)
        observeLiveData()
        listenToClicks()
        // Because it runs on every new view, the resend button starts hidden for 45 seconds each
        // time.
        startResendCountdown()
    }

}
