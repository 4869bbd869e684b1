// Stand-in for the ViewPager add-on's tab strip, written for this project: the app only creates it
// and never shows it.
package de.amberhome.viewpager;

public class FixedTabsWrapper {
}
