/*
 * Collects a five-field sign-up form and checks it on the device. ButterKnife.bind fills the view
 * fields and links the sign-up button to signUp through SignUpActivity_ViewBinding, so onCreate
 * must bind before any field is used. signUp runs validateForm. validateForm copies each field
 * into a UserCredentials object, marks each bad field with an error message, clears the message on
 * good ones, and returns whether every field passed.
 */
package io.cymezo.go.parent.app.signup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.ButterKnife;

import com.google.android.material.textfield.TextInputLayout;

import app.data.model.UserCredentials;

import org.apache.commons.validator.routines.EmailValidator;

import io.reactivex.functions.BiFunction;

import io.cymezo.go.parent.bakhita.R;

public class SignUpActivity extends AppCompatActivity
{

    /**
     * The input fields and the close icon are assigned by SignUpActivity_ViewBinding during
     * ButterKnife.bind, and they stay null until onCreate has bound them.
     */
    public TextInputLayout mTxiFullName;

    public TextInputLayout mTxiPhoneNo;

    public TextInputLayout mTxiEmailAddress;

    public TextInputLayout mTxiIdNo;

    public TextInputLayout mTxiPin;

    public AppCompatImageView mImgClose;


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate( savedInstanceState );
        setContentView( R.layout.activity_signup );

        ButterKnife.bind( this );

        // The close icon only ends the activity, and no form state is kept.
        mImgClose.setOnClickListener( v -> {
            finish();
        } );
    }

    public void signUp()
    {
        try {
            // validateForm declares Exception only because RxJava's BiFunction.apply does. A
            // thrown exception is printed and the screen stays as it is.
            validateForm();
        } catch (Exception xApiError) {
            xApiError.printStackTrace();


        }
    }

    public boolean validateForm() throws Exception
    {
        // ok starts true and is only ever set to false. Every field is therefore checked and
        // marked, even after the first failure.
        boolean ok = true;

        // shows the given error on the field, or clears it when the error is null
        BiFunction<TextInputLayout, String, Void> fErr = ( txi, err ) -> {
            // A null error turns off the whole error area, not just its text.
            boolean notify = err != null;
            txi.setError(err == null ? "" : err );
            txi.setErrorEnabled( notify );
            return null;
        };

        /// create and validate Form object against constraints
        UserCredentials userCredentials = new UserCredentials();

        userCredentials.setFullName( mTxiFullName.getEditText().getText().toString() );

        // An empty name "" fails. Text made only of spaces, such as " ", has length 1 and passes.
        if (userCredentials.getFullName() == null || userCredentials.getFullName().length() == 0)
        {
            fErr.apply(mTxiFullName, "Enter a valid name");
            ok = false;
        } else
        {
            fErr.apply(mTxiFullName, null);
        }

        userCredentials.setPhone( mTxiPhoneNo.getEditText().getText().toString() );
        if ( userCredentials.getPhone() == null || userCredentials.getPhone().length() == 0 )
        {

            fErr.apply( mTxiPhoneNo, "Enter a valid phone number" );
            ok = false;
        } else
        {
            fErr.apply( mTxiPhoneNo, null );
        }

        userCredentials.setEmail( mTxiEmailAddress.getEditText().getText().toString() );
        // The check uses Apache Commons EmailValidator, so an empty string fails just like a
        // malformed address.
        if ( !EmailValidator.getInstance().isValid( userCredentials.getEmail() ) )
        {
            fErr.apply( mTxiEmailAddress, "Enter a valid email address" );
            ok = false;
        } else
        {
            fErr.apply( mTxiEmailAddress, null );
        }


        userCredentials.setIdPassportNumber( mTxiIdNo.getEditText().getText().toString() );
        if ( userCredentials.getIdPassportNumber() == null || userCredentials.getIdPassportNumber().length() == 0 )
        {
            fErr.apply( mTxiIdNo, "Enter a valid national Id" );
            ok = false;
        } else
        {
            fErr.apply( mTxiIdNo, null );
        }


        userCredentials.setPassword( mTxiPin.getEditText().getText().toString() );
        // The PIN needs at least four characters: "123" gets the error and "1234" passes. No upper
        // limit or digit check is applied.
        if ( userCredentials.getPassword() == null || userCredentials.getPassword().length() < 4 )
        {

            fErr.apply( mTxiPin, "Pin is too short" );
            ok = false;
        } else
        {
            fErr.apply( mTxiPin, null );
        }

        // This is true only when all five checks passed.
        return ok;
    }

}
