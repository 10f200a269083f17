/*
 * Carries a login attempt's outcome: a success flag and a message.
 */
package com.pribedor.kino.eventbus;

public class LoginEvent {

    public boolean isSuccess;
    public String message;
}
