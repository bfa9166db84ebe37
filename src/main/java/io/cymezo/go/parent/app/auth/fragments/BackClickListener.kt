/*
 * Shared click listener that sends the clicked view's navigation controller back to the login
 * destination.
 */
package io.cymezo.go.parent.app.auth.fragments

import android.view.View
import androidx.navigation.Navigation
import io.cymezo.go.parent.bakhita.R

object BackClickListener : View.OnClickListener {

    override fun onClick(view: View) {
        Navigation.findNavController(view).navigate(R.id.loginFragment)
    }

}
