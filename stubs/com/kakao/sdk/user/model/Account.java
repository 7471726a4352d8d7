// Stand-in for the Kakao SDK (user module): the Kakao account of a user.
package com.kakao.sdk.user.model;

public class Account {
    private final String email;

    public Account(String email) {
        this.email = email;
    }

    public String getEmail() {
        return email;
    }
}
