// Stand-in, written for this project, for the AdHub user profile (ad services are not rebuilt): it
// keeps nothing of what it is given.
package com.rootsoft.adhub;

public class RSAdUserProfile {
    public void Initialize() {
    }

    public void setInterests(String interests) {
    }

    public Object getUserProfile() {
        return this;
    }
}
