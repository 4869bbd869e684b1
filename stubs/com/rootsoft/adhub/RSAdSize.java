// Stand-in, written for this project, for the AdHub ad sizes (ad services are not rebuilt): a size
// is "<width>x<height>" in dip.
package com.rootsoft.adhub;

public class RSAdSize {
    public final String BANNER = "320x50";
}
