/*
 * An immutable result of checking the login form, built by one of two constructors.
 */
package com.draritra.elitstok.Login;

// The login form's error string ids, or that its data is valid.
class LoginFormState {
    private Integer usernameError;
    private Integer passwordError;
    private boolean isDataValid;

    /**
     * An error state is never valid. Either id may be null when only the other field is wrong.
     */
    LoginFormState(Integer usernameError, Integer passwordError) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.isDataValid = false;
    }

    /**
     * This state carries no error ids, so callers read only isDataValid.
     */
    LoginFormState(boolean isDataValid) {
        this.usernameError = null;
        this.passwordError = null;
        this.isDataValid = isDataValid;
    }

    Integer getUsernameError() {
        return usernameError;
    }

    Integer getPasswordError() {
        return passwordError;
    }

    boolean isDataValid() {
        return isDataValid;
    }
}
