package io.cymezo.go.parent.app.auth;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.google.android.material.snackbar.Snackbar;

import d.b.k.e_2;
import d.k.f_2;
import d.o.z;
import d.t.n;

import app.databinding.RelativeLayoutBinding;
import app.viewmodel.TripViewModel;

import io.cymezo.go.parent.bakhita.R;

public class AuthActivity extends e_2 {

    public TripViewModel authViewModel;

    public RelativeLayoutBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The binding must be set before any observer below fires, because showProgress and
        // showError both read binding.loadingLayout.
        binding = f_2.a(this, R.layout.activity_auth);
        ButterKnife.a(this);

        authViewModel = z.a(this).a(TripViewModel.class);
        this.setupNavController();

        // Login loading and auth loading drive the same overlay, so whichever emits last decides
        // whether it shows.
        authViewModel.getLoginState().loading.a(this, this::showProgress);
        authViewModel.getAuthState().loading
                .a(this, this::showProgress);
        authViewModel.getAuthState().error
                .a(
                        this,
                        m_stringErrorResponsePair -> showError(m_stringErrorResponsePair.first));
        // This second observer on the same error data skips responses with code 417 and shows
        // every other error message.
        authViewModel.getAuthState().error.a(
                this,
                m_stringErrorResponsePair -> {
                    if(m_stringErrorResponsePair!=null&&m_stringErrorResponsePair.second.a()==417)
                    {
                        // 417 responses are not reported here
                    } else {
                        showError(m_stringErrorResponsePair.first);
                    }

                });

    }

    public final void setupNavController()
    {
        d.t.e_2 navController = n.a(this, R.id.nav_host_fragment);
        new d.t.u.a.b(navController.b()).a();
    }

    /**
     * GONE removes the overlay from layout rather than just hiding it, so it takes no space when
     * off.
     */
    public void showProgress(boolean show)
    {
        binding.loadingLayout.setVisibility(show?View.VISIBLE:View.GONE);
    }

    /**
     * Hides the loading overlay, then reports the message twice: as a long toast and as a long
     * snackbar anchored to that overlay.
     */
    public void showError(String message)
    {
        binding.loadingLayout.setVisibility(View.GONE);
        Toast.makeText(AuthActivity.this,message,Toast.LENGTH_LONG).show();
        Snackbar.a(binding.loadingLayout, message, Snackbar.LENGTH_LONG).m();
    }
}
