/*
 * Hosts a navigation host fragment in a data-bound layout and shows the state of one
 * TripViewModel's requests on screen. Two request streams share one loading overlay: each loading
 * flag shows or hides it, and each error hides it and shows the message as both a toast and a
 * snackbar. onCreate sets the binding before it registers the observers, because every callback
 * writes to binding.loadingLayout.
 */
package io.cymezo.go.parent.app.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.navigation.Navigation;

import app.databinding.RelativeLayoutBinding;
import app.viewmodel.TripViewModel;

import io.cymezo.go.parent.bakhita.R;

public class AuthActivity extends AppCompatActivity {

    public TripViewModel authViewModel;

    public RelativeLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_auth);
        ButterKnife.bind(this);

        authViewModel = ViewModelProviders.of(this).get(TripViewModel.class);
        this.setupNavController();

        // Both loading streams drive the same overlay, so whichever stream reports last decides
        // whether it is visible.
        authViewModel.getLoadingLiveData().loading.observe(this, this::showProgress);
        authViewModel.getLocationLiveData().loading
                .observe(this, this::showProgress);
        authViewModel.getLoadingLiveData().error
                .observe(
                        this,
                        m_stringErrorResponsePair -> showError(m_stringErrorResponsePair.first));
        // This second observer watches the code request: it skips responses with code 417 and shows
        // every other error message.
        authViewModel.getLocationLiveData().error.observe(
                this,
                m_stringErrorResponsePair -> {
                    if(m_stringErrorResponsePair!=null&&m_stringErrorResponsePair.second!=null&&m_stringErrorResponsePair.second.code()==417)
                    {
                        // 417 responses are not reported here
                    } else {
                        showError(m_stringErrorResponsePair.first);
                    }

                });

    }

    public final void setupNavController()
    {
        androidx.navigation.NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);
        new androidx.navigation.ui.AppBarConfiguration.Builder(navController.getGraph()).build();
    }

    public void showProgress(boolean show)
    {
        binding.loadingLayout.setVisibility(show?View.VISIBLE:View.GONE);
    }

    public void showError(String message)
    {
        // The overlay is hidden first so an error does not leave the progress view on screen; the
        // snackbar below is anchored to that same overlay.
        binding.loadingLayout.setVisibility(View.GONE);
        Toast.makeText(AuthActivity.this,message,Toast.LENGTH_LONG).show();
        Snackbar.make(binding.loadingLayout, message, Snackbar.LENGTH_LONG).show();
    }
}
