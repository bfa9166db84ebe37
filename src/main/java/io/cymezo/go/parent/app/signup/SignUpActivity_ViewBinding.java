/*
 * Connects SignUpActivity's layout to its fields. The constructor finds each view by id, casts it
 * to the field's type and stores it on the target. It then adds a click handler to the sign-up
 * button that calls signUp. Utils.findRequiredViewAsType throws if an id is not in the layout, and
 * the message names the field.
 */
package io.cymezo.go.parent.app.signup;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.textfield.TextInputLayout;

import io.cymezo.go.parent.bakhita.R;

public class SignUpActivity_ViewBinding implements Unbinder
{
    public SignUpActivity_ViewBinding(SignUpActivity target, View source)
    {

        target.mTxiFullName = Utils.findRequiredViewAsType( source, R.id.txi_full_name, "field 'mTxiFullName'", TextInputLayout.class );

        target.mTxiPhoneNo = Utils.findRequiredViewAsType( source, R.id.txi_phone_no, "field 'mTxiPhoneNo'", TextInputLayout.class );

        target.mTxiEmailAddress = Utils.findRequiredViewAsType( source, R.id.txi_email_address, "field 'mTxiEmailAddress'", TextInputLayout.class );

        target.mTxiIdNo = Utils.findRequiredViewAsType( source, R.id.txi_id_no, "field 'mTxiIdNo'", TextInputLayout.class );

        target.mTxiPin = Utils.findRequiredViewAsType( source, R.id.txi_pin, "field 'mTxiPin'", TextInputLayout.class );

        target.mImgClose = Utils.findRequiredViewAsType( source, R.id.img_close, "field 'mImgClose'", AppCompatImageView.class );

        // The button gets no field and only routes clicks. DebouncingOnClickListener keeps quick
        // repeated taps from calling signUp twice in a row.
        View view = Utils.findRequiredView( source, R.id.btn_sign_up, "method 'signUp'" );
        view.setOnClickListener( new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v)
            {
                target.signUp();
            }
        } );
    }

    @Override
    public void unbind()
    {

    }
}
