package app.listeners;

import ir.sydebex.Customers.LoginActivity;

/**
 * Network failure of the SMS request: handled as the validation request's (LoginErrorListener3).
 */
public class LoginErrorListener2 extends LoginErrorListener3 {

    public LoginErrorListener2(LoginActivity activity) {
        super(activity);
    }
}
