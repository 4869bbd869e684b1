/*
 * Keeps a running total of usage time and raises a "<event name>_Tick" sub on a caller's module
 * when a nag is due, persisting its counters in a key-value store in the internal directory.
 * _initialize must run first: it seeds missing keys and closes the store. _starttracking reopens
 * the store, loads the keys and starts a one-minute timer whose ticks add a minute and check for a
 * nag. _stoptracking credits a partial minute, stops the timer, saves and closes. While the timer
 * runs the store stays open for the ticks.
 */
package b4a.pasagosoft.usage.tracker;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.Timer;

import java.lang.reflect.Method;
import java.util.HashMap;

public class cusagetracker extends B4AClass.ImplB4AClass{
    private static HashMap<String, Method> htSubs;
    /**
     * Builds the BA once per instance; the sub table is loaded by reflection on first use and then
     * shared by all instances through the static field.
     */
    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "b4a.pasagosoft.usage.tracker.cusagetracker");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        _class_globals();
    }

 public Common __c = null;
public long _originalstartdate = 0L;
public long _ltimeused = 0L;
public long _ltimebetweennag = 0L;
public boolean _bstopnagging = false;
public b4a.pasagosoft.usage.tracker.keyvaluestore _mykeystore = null;
public Object _m_module = null;
public String _m_eventname = "";
/**
 * Remaining nag-free time in ticks; while nagging is on it drops by a minute on each tick.
 */
public long _m_usagetimeremaining = 0L;
public Timer _tmrcheck = null;
/**
 * Time of the last tick or of starting, which _stoptracking uses to decide whether a partial
 * minute counts.
 */
public long _tmrticked = 0L;
/**
 * CallSubDelayed queues the call instead of running it at once, and SubExists skips modules that
 * lack the sub.
 */
public String  _callevent() throws Exception{
if (__c.SubExists(getActivityBA(),_m_module,_m_eventname+"_Tick")) { 
__c.CallSubDelayed(getActivityBA(),_m_module,_m_eventname+"_Tick");
 };
return "";
}
/**
 * Closes only when the timer is off, so a call made during tracking leaves the store open for the
 * next tick.
 */
public String  _checkstoreclose() throws Exception{
if (__c.Not(_tmrcheck.getEnabled())) { 
_mykeystore._close();
 };
return "";
}
public String  _checkstoreopen() throws Exception{
if (__c.Not(_tmrcheck.getEnabled())) { 
_openkeystore();
 };
return "";
}
public String  _class_globals() throws Exception{
_originalstartdate = 0L;
_ltimeused = 0L;
_ltimebetweennag = 0L;
_bstopnagging = false;
_mykeystore = new b4a.pasagosoft.usage.tracker.keyvaluestore();
_m_module = new Object();
_m_eventname = "";
_m_usagetimeremaining = 0L;
_tmrcheck = new Timer();
_tmrticked = 0L;
return "";
}
public long  _gettimeused() throws Exception{
return _ltimeused;
}
public String  _initialize(anywheresoftware.b4a.BA _ba,long _ltimebetweennagmillisecs,Object _module1,String _eventname) throws Exception{
innerInitialize(_ba);
_openkeystore();
if (_mykeystore._containskey("OriginalStartDate")) { 
_originalstartdate = BA.ObjectToLongNumber(_mykeystore._getobject("OriginalStartDate"));
 }else {
_originalstartdate = __c.DateTime.getNow();
_mykeystore._putobject("OriginalStartDate",_originalstartdate);
 };
if (_mykeystore._containskey("lTimeUsed")) { 
_ltimeused = BA.ObjectToLongNumber(_mykeystore._getobject("lTimeUsed"));
 }else {
_ltimeused = (long) (0);
_mykeystore._putobject("lTimeUsed",(Object)(_ltimeused));
 };
if (_mykeystore._containskey("bStopNagging")) { 
_bstopnagging = BA.ObjectToBoolean(_mykeystore._getobject("bStopNagging"));
 }else {
_bstopnagging = __c.False;
_mykeystore._putobject("bStopNagging",(Object)(_bstopnagging));
 };
if (_mykeystore._containskey("m_UsageTimeRemaining")) { 
_m_usagetimeremaining = BA.ObjectToLongNumber(_mykeystore._getobject("m_UsageTimeRemaining"));
 }else {
// -5 is the initial marker value for the remaining time
_m_usagetimeremaining = (long) (-5);
_mykeystore._putobject("m_UsageTimeRemaining",(Object)(_m_usagetimeremaining));
 };
_m_module = _module1;
_ltimebetweennag = _ltimebetweennagmillisecs;
// Durations are in ticks (milliseconds), and the whole-minute count of the nag interval is later
// used as a divisor, so it must be at least one minute.
_tmrcheck.Initialize(ba,"tmrCheck",(long) (1*__c.DateTime.TicksPerMinute));
_m_eventname = _eventname;
_mykeystore._close();
return "";
}
/**
 * Expects all four keys to be present, which _initialize ensures.
 */
public String  _loadallkeys() throws Exception{
_originalstartdate = BA.ObjectToLongNumber(_mykeystore._getobject("OriginalStartDate"));
_ltimeused = BA.ObjectToLongNumber(_mykeystore._getobject("lTimeUsed"));
_bstopnagging = BA.ObjectToBoolean(_mykeystore._getobject("bStopNagging"));
_m_usagetimeremaining = BA.ObjectToLongNumber(_mykeystore._getobject("m_UsageTimeRemaining"));
return "";
}
public String  _openkeystore() throws Exception{
_mykeystore._initialize(ba,__c.File.getDirInternal(),"cUsageTracker");
return "";
}
public String  _saveallkeys() throws Exception{
_mykeystore._putobject("OriginalStartDate",_originalstartdate);
_mykeystore._putobject("lTimeUsed",_ltimeused);
_mykeystore._putobject("bStopNagging",_bstopnagging);
_mykeystore._putobject("m_UsageTimeRemaining",_m_usagetimeremaining);
return "";
}
/**
 * Turns nagging back on with no nag-free time left.
 */
public String  _startnagging() throws Exception{
_checkstoreopen();
_bstopnagging = __c.False;
_m_usagetimeremaining = (long) (0);
_mykeystore._putobject("bStopNagging",(Object)(_bstopnagging));
_mykeystore._putobject("m_UsageTimeRemaining",(Object)(_m_usagetimeremaining));
_checkstoreclose();
return "";
}
public String  _starttracking() throws Exception{
_checkstoreopen();
_loadallkeys();
_tmrcheck.setEnabled(__c.True);
_tmrticked = __c.DateTime.getNow();
return "";
}
public String  _stopnagging(boolean _trueorfalse,long _ltimeremainingfornag) throws Exception{
_checkstoreopen();
_bstopnagging = _trueorfalse;
_m_usagetimeremaining = _ltimeremainingfornag;
_mykeystore._putobject("bStopNagging",(Object)(_bstopnagging));
_mykeystore._putobject("m_UsageTimeRemaining",(Object)(_m_usagetimeremaining));
_checkstoreclose();
return "";
}
public String  _stoptracking() throws Exception{
_checkstoreopen();
// more than 30 seconds since the last tick counts as a full minute
if ((__c.DateTime.getNow()-_tmrticked)>(30*__c.DateTime.TicksPerSecond)) { 
_ltimeused = (long) (_ltimeused+1*__c.DateTime.TicksPerMinute);
_mykeystore._putobject("lTimeUsed",(Object)(_ltimeused));
// The counted minute comes off the remaining time, and a second minute comes off when nagging is
// on.
_m_usagetimeremaining = (long) (_m_usagetimeremaining-1*__c.DateTime.TicksPerMinute);
if (__c.Not(_bstopnagging)) { 
_m_usagetimeremaining = (long) (_m_usagetimeremaining-1*__c.DateTime.TicksPerMinute);
if ((int) (_ltimeused / (double)__c.DateTime.TicksPerMinute)%(int) (_ltimebetweennag / (double)__c.DateTime.TicksPerMinute)==0 && _m_usagetimeremaining<1*__c.DateTime.TicksPerMinute) { 
// At a nag point the credited minute is taken back, and the remaining time gets a minute back if
// it is not negative.
_ltimeused = (long) (_ltimeused-1*__c.DateTime.TicksPerMinute);
if (_m_usagetimeremaining>=0) { 
_m_usagetimeremaining = (long) (_m_usagetimeremaining+1*__c.DateTime.TicksPerMinute);
 };
 }
else if(_m_usagetimeremaining<1 && _m_usagetimeremaining>-5) { 
// Sets the remaining time to the full nag interval, and a minute is then added on top.
_stopnagging(__c.False,_ltimebetweennag);
_m_usagetimeremaining = (long) (_m_usagetimeremaining+1*__c.DateTime.TicksPerMinute);
 };
 };
 };
// Once the timer is off, the open and close helpers act again.
_tmrcheck.setEnabled(__c.False);
_saveallkeys();
_mykeystore._close();
return "";
}
public String  _tmrcheck_tick() throws Exception{
_ltimeused = (long) (_ltimeused+1*__c.DateTime.TicksPerMinute);
_tmrticked = __c.DateTime.getNow();
_mykeystore._putobject("lTimeUsed",(Object)(_ltimeused));
if (__c.Not(_bstopnagging)) { 
_m_usagetimeremaining = (long) (_m_usagetimeremaining-1*__c.DateTime.TicksPerMinute);
// Example with a 10-minute nag interval: at 20 used minutes 20 % 10 == 0, so the event fires if
// less than a minute of remaining time is left.
if ((int) (_ltimeused / (double)__c.DateTime.TicksPerMinute)%(int) (_ltimebetweennag / (double)__c.DateTime.TicksPerMinute)==0 && _m_usagetimeremaining<1*__c.DateTime.TicksPerMinute) { 
_callevent();
 }else if(_m_usagetimeremaining<1 && _m_usagetimeremaining>-5) { 
_stopnagging(__c.False,_ltimebetweennag);
_callevent();
 };
// Puts a long-overdue counter back at -5 so it does not keep drifting lower.
if (_m_usagetimeremaining<-50) { 
_m_usagetimeremaining = (long) (-5);
 };
_mykeystore._putobject("m_UsageTimeRemaining",(Object)(_m_usagetimeremaining));
 };
return "";
}
}
