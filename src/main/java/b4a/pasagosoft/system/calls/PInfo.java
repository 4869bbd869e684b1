package b4a.pasagosoft.system.calls;

import anywheresoftware.b4a.BA;

/**
 * Plain record of one installed app; fields start as empty strings or 0 rather than null.
 */
@BA.ShortName("PInfo") 
public class PInfo {  
	/**
	 * Stores the app's visible name, ex: "Browser".
	 */
	public String appname = "";
	/**
	 * Stores the app's full package name,
	 * ex: "com.android.browser".
	 */
	public String pname = "";
	/**
	 * Stores the class name of the main (first) Activity.
	 */
	public String classname = "";
	/**
	 * The app's versionCode.
	 */
	public int versionCode = 0;
}
