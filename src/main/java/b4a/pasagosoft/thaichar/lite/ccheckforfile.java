/*
 * Checks on background threads whether a package name appears among the installed apps and reports
 * a boolean to the owner. _initialize starts a thread that fetches the app list into _list1 and
 * then posts to the GUI thread. The GUI thread starts a second thread to scan the list, and the
 * scan posts back to the GUI thread to raise <EventName>_result. The two threads run one after the
 * other, so the scan never reads _list1 before it has been filled.
 */
package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

import b4a.pasagosoft.system.calls.PInfo;

public class ccheckforfile extends B4AClass.ImplB4AClass implements BA.SubDelegator{
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.thaichar.lite.ccheckforfile");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
            
        }
        _class_globals();
    }
            
        public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.pasagosoft.system.calls.PackageNames _checkf = null;
public anywheresoftware.b4a.objects.collections.List _list1 = null;
/**
 * Started in _initialize, and also used by both background subs to post their results back to the
 * GUI thread.
 */
public anywheresoftware.b4a.agraham.threading.Threading _a_thread = null;
public anywheresoftware.b4a.agraham.threading.Threading _thread2 = null;
/**
 * Starts false from _class_globals and is changed only by a match.
 */
public boolean _bisinstalled = false;
public Object _vmodule = null;
public String _veventname = "";
public String _vpackagename = "";
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public b4a.pasagosoft.thaichar.lite.main _main = null;
public b4a.pasagosoft.thaichar.lite.mycode _mycode = null;
public b4a.pasagosoft.thaichar.lite.dbutils _dbutils = null;
public b4a.pasagosoft.thaichar.lite.writingquiz _writingquiz = null;
public b4a.pasagosoft.thaichar.lite.writingpractice _writingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingpractice _readingpractice = null;
public b4a.pasagosoft.thaichar.lite.readingquiz _readingquiz = null;
public b4a.pasagosoft.thaichar.lite.numbers _numbers = null;
public b4a.pasagosoft.thaichar.lite.prefsnumbers _prefsnumbers = null;
public b4a.pasagosoft.thaichar.lite.vpcr _vpcr = null;
public b4a.pasagosoft.thaichar.lite.constantsprefs _constantsprefs = null;
public b4a.pasagosoft.thaichar.lite.helpwritingpractice _helpwritingpractice = null;
public b4a.pasagosoft.thaichar.lite.helpwritingquiz _helpwritingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpnumbers _helpnumbers = null;
public b4a.pasagosoft.thaichar.lite.helpreadingquiz _helpreadingquiz = null;
public b4a.pasagosoft.thaichar.lite.helpreadingpractice _helpreadingpractice = null;
public b4a.pasagosoft.thaichar.lite.mainmenu _mainmenu = null;
public b4a.pasagosoft.thaichar.lite.parameters _parameters = null;
public b4a.pasagosoft.thaichar.lite.preferences _preferences = null;
public b4a.pasagosoft.thaichar.lite.apronunciationtest _apronunciationtest = null;
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;
public String  _class_globals() throws Exception{
_checkf = new b4a.pasagosoft.system.calls.PackageNames();
_list1 = new anywheresoftware.b4a.objects.collections.List();
_a_thread = new anywheresoftware.b4a.agraham.threading.Threading();
_thread2 = new anywheresoftware.b4a.agraham.threading.Threading();
_bisinstalled = false;
_vmodule = new Object();
_veventname = "";
_vpackagename = "";
return "";
}
public String  _get_list() throws Exception{
 // runs on a background thread
_list1 = _checkf.getInstalledApps(ba,__c.False);
// The scan is not started here but from the GUI thread, after the list has been stored.
_a_thread.RunOnGuiThread("result_Success",(Object[])(__c.Null));
return "";
}
/**
 * The check starts at once; the caller gets the answer later through its _result sub, not from
 * this call.
 */
public String  _initialize(anywheresoftware.b4a.BA _ba,Object _module,String _eventname,String _pkname) throws Exception{
innerInitialize(_ba);
_vmodule = _module;
_veventname = _eventname;
_vpackagename = _pkname;
_a_thread.Initialise(ba,"aThread");
_a_thread.setName("gettingListOfFiles");
// "get_list" names a sub of this class, which runs on the new thread.
_a_thread.Start(this,"get_list",(Object[])(__c.Null));
return "";
}
public String  _ispackage_installed() throws Exception{
PInfo _info = null;
{
final anywheresoftware.b4a.BA.IterableList group1 = _list1;
final int groupLen1 = group1.getSize()
;int index1 = 0;
;
for (; index1 < groupLen1;index1++){
_info = (PInfo)(group1.Get(index1));
// Exact, case-sensitive match on the package name; the loop returns at the first match, so
// duplicate entries post only one result.
if ((_info.pname).equals(_vpackagename)) { 
_bisinstalled = __c.True;
_a_thread.RunOnGuiThread("result_IsIn",(Object[])(__c.Null));
if (true) return "";
 };
 }
};
// Reached when nothing matched, so the owner is still called, with false.
_a_thread.RunOnGuiThread("result_IsIn",(Object[])(__c.Null));
return "";
}
public String  _result_isin() throws Exception{
 // report the result to the owner's <EventName>_result sub
__c.CallSubNew2(getActivityBA(),_vmodule,_veventname+"_result",(Object)(_bisinstalled));
return "";
}
public String  _result_success() throws Exception{
// Created only now that the list exists; until then _a_thread alone is used.
_thread2.Initialise(ba,"Thread2");
_thread2.Start(this,"isPackage_Installed",(Object[])(__c.Null));
return "";
}
@Override
public Object callSub(String sub, Object sender, Object[] args) throws Exception {
// Records the sender for this event and answers SubNotFound, so no sub is dispatched by name here.
ba.sharedProcessBA.sender = sender;
return BA.SubDelegator.SubNotFound;
}
}
