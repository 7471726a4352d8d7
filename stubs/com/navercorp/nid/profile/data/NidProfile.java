// Stand-in for the Naver login SDK: a Naver user's profile.
package com.navercorp.nid.profile.data;

public class NidProfile {
    private final String id;
    private final String email;

    public NidProfile(String id, String email) {
        this.id = id;
        this.email = email;
    }

    public String getId() {
        return id;
    }

    public String getEmail() {
        return email;
    }
}
