// Stand-in, written for this project, for the AdHub user profile (ad services are not rebuilt): it
// only holds the interests it is given.
package com.rootsoft.adhub;

public class RSAdUserProfile {
    private String interests = "";

    public void Initialize() {
        interests = "";
    }

    public void setInterests(String interests) {
        this.interests = interests;
    }

    public Object getUserProfile() {
        return this;
    }
}
