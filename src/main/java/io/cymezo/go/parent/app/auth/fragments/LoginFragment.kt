package io.cymezo.go.parent.app.auth.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import app.viewmodel.TripViewModel
import io.cymezo.go.parent.bakhita.R
import app.databinding.PhoneInputBinding

class LoginFragment : Fragment() {

    lateinit var authViewModel: TripViewModel
    private lateinit var binding: PhoneInputBinding

    /**
     * Observe live data coming from viewmodel object
     * on a successful request, move to OTP input screen
     * if we get 417 error then that means the phone number
     * has not been assigned to any parent, so report back
     */
    private fun observeLiveData() {
        authViewModel.locationLiveData.data.observe(viewLifecycleOwner, Observer {
            // The view model is shared with the activity, so this flag makes the move to the OTP
            // screen happen once; later emissions while it is true do not navigate again.
            if (!authViewModel.pendingRefresh) {
                authViewModel.pendingRefresh = true
                Navigation.findNavController(binding.confirmButton)
                    .navigate(R.id.OTPFragment)
            }
        })
        authViewModel.locationLiveData.error.observe(viewLifecycleOwner, Observer {
            if (it.second != null) {
                // Only 417 shows a message on the phone field; any other error value is ignored
                // here.
                if (it.second!!.code() == 417) {
                    binding.phoneLayout.error =
                        "You do not have an account kindly contact the school to get one."
                    binding.phoneLayout.isErrorEnabled = true
                }
            }
        })
    }

    /**
     * Validation method for checking the validity
     * of the phone number input by user
     */
    private fun validatePhone(): Boolean {
        var hasError = false
        // The rule is an exact length of 10, e.g. "0712345678"; the characters themselves are not
        // checked.
        if (authViewModel.tripId.length != 10) {
            hasError = true
            binding.phoneLayout.error = "Phone no should be 10 digits (07XX XXX XXX)"
        }
        // This also clears an earlier error once the number is valid.
        binding.phoneLayout.isErrorEnabled = hasError
        return !hasError
    }

    /**
     * Inflate XML data into the layout
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_login, container, false
        )
        // It is scoped to the activity so OTPFragment receives this same instance and its state.
        authViewModel = ViewModelProviders.of(activity!!).get(TripViewModel::class.java)
        binding.presenter = authViewModel
        observeLiveData()
        return binding.root
    }

    /**
     * Validate the phone number and submit it when confirm is clicked
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.confirmButton.setOnClickListener {
            if (validatePhone()) {
                // Nothing is sent unless validation passes.
                authViewModel.requestOtp()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
