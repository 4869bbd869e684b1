// Stand-in for the ViewPager add-on's page container, written for this project: the ordered list of
// page views shown by ViewPagerWrapper.
package de.amberhome.viewpager;

import android.view.View;

import java.util.ArrayList;

import anywheresoftware.b4a.BA;

public class PageContainerAdapter {
    final ArrayList<View> pages = new ArrayList<View>();

    public void Initialize(BA ba) {
        pages.clear();
    }

    public void AddPage(View page, String title) {
        pages.add(page);
    }

    public Object GetPageObject(int index) {
        return pages.get(index);
    }

    public int getCount() {
        return pages.size();
    }
}
