package b4a.pasagosoft.system.calls;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.List;

/**
 * Lists the installed packages as PInfo items. Touches no view, so it may run off the GUI thread.
 */
@BA.ShortName("PackageNames")
public class PackageNames {
	/**
	 * Returns a List of PInfo, one per installed package; system packages only when
	 * includeSystemPackages is true.
	 */
	public List getInstalledApps(BA ba, boolean includeSystemPackages) {
		PackageManager pm = ba.context.getPackageManager();
		List res = new List();
		res.Initialize();
		for (PackageInfo p : pm.getInstalledPackages(0)) {
			if (!includeSystemPackages && (p.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0)
				continue;
			PInfo info = new PInfo();
			info.appname = String.valueOf(p.applicationInfo.loadLabel(pm));
			info.pname = p.packageName;
			Intent launch = pm.getLaunchIntentForPackage(p.packageName);
			if (launch != null && launch.getComponent() != null)
				info.classname = launch.getComponent().getClassName();
			info.versionCode = p.versionCode;
			res.Add(info);
		}
		return res;
	}
}
