/*
 * Runs a character pronunciation quiz: each round plays the spoken sound of one Thai character and
 * shows three buttons, and the user taps the button or buttons whose character has that sound. The
 * main path is activity_create, which builds the sound map, the buttons and the candidate pool.
 * After that, _fillbuttons deals out the characters and picks the answer, _startanswermode starts
 * the round, tmrStarting speaks the sound, _btntest_click scores the tap, and tmrReset starts the
 * next round. Scores, the answer and the flags live in static fields so they outlive an activity
 * instance, while views and timers are instance fields reached through mostCurrent. The platform
 * callbacks at the end wait for the first layout, then raise globals, activity_create and
 * activity_resume in that order, and pause, resume and restore saved state around them.
 */
package b4a.pasagosoft.thaichar.lite;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Every event sub is static and works on the instance held in mostCurrent. A sub that runs while
 * no instance is current (after onPause) would dereference null.
 */
public class apronunciationtest extends Activity implements B4AActivity{
	/**
	 * Set in onCreate and onResume and cleared in onPause.
	 */
	public static apronunciationtest mostCurrent;
	/**
	 * Reset to false by each onCreate, and set to true by WaitForLayout so that afterFirstLayout
	 * runs once per creation.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create has been raised. It decides whether onCreate builds
	 * processBA, and it is passed on as the firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = false;
	public static final boolean includeTitle = true;
    public static WeakReference<Activity> previousOne;
    	/**
    	 * Pool of character index IDs that the rounds draw from. _fillbuttons needs at least as
    	 * many entries as there are buttons, because it picks distinct positions.
    	 */
    	public static int[] _currentarray = null;
/**
 * Sound text of the target button. Each button's _checkanswer compares its own sound against this
 * value.
 */
public static String _currentanswer = "";
/**
 * Kept across rounds and instances, and written to the key store by _saveanswers when the activity
 * pauses.
 */
public static int _correctanswers = 0;
public static int _wronganswers = 0;
public static int _wrongguesses = 0;
/**
 * Records that tmrReset was running at pause time, so activity_resume can restart the pending
 * round change.
 */
public static boolean _bresettimer = false;
/**
 * Index ID of the target character, copied from the target button's tag and passed to the
 * pronunciation player.
 */
public static int _currentsound = 0;
/**
 * Set after a wrong tap when a sound effect is queued, so tmrBadSound speaks the pronunciation
 * once the effect has finished.
 */
public static boolean _bplaysound = false;
/**
 * Set when the preferences screen is opened, so the next resume rebuilds the whole screen with the
 * new settings.
 */
public static boolean _bwenttoprefs = false;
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
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;
public b4a.pasagosoft.usage.tracker.cusagetracker _nagtracker = null;
public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * The three answer buttons in creation order. _createbuttons places them by their index in this
 * list.
 */
public anywheresoftware.b4a.objects.collections.List _listcbuttons = null;
/**
 * Maps a CSV row number (1 to 73) to that character's sound text. Lookups use the index IDs from
 * _currentarray, so those IDs must match the row numbers.
 */
public anywheresoftware.b4a.objects.collections.Map _mapcharactersounds = null;
/**
 * Key-value store named ScoresPronunciation in the internal cache folder. It holds the two score
 * counters between instances.
 */
public b4a.pasagosoft.usage.tracker.keyvaluestore _akeystore = null;
/**
 * One-shot delay between a finished round and the next one: 2000 ms after the last correct tap,
 * 3000 ms after a wrong one.
 */
public anywheresoftware.b4a.objects.Timer _tmrreset = null;
/**
 * One-shot delay of 1500 ms after the show animation, after which the target sound is spoken.
 */
public anywheresoftware.b4a.objects.Timer _tmrstarting = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnldisplay = null;
public anywheresoftware.b4a.objects.Timer _tmrhidebutton = null;
public anywheresoftware.b4a.objects.collections.List _listhidethisbutton = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblcorrect = null;
public anywheresoftware.b4a.objects.LabelWrapper _lblwrong = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgspeak = null;
/**
 * Polls every 30 ms to chain the effect player and the pronunciation player.
 */
public anywheresoftware.b4a.objects.Timer _tmrbadsound = null;
public anywheresoftware.b4a.objects.Timer _tmrgoodsound = null;
/**
 * The two ad views and _imgmyadd share one rectangle. tmrSwitchAds changes which view is on top.
 */
public com.rootsoft.adhub.RSAdHub _adbanner = null;
public com.rootsoft.adhub.RSAdSize _adsize = null;
public com.rootsoft.adhub.RSAdUserProfile _adprofile = null;
public anywheresoftware.b4a.objects.AdWrapper _ad = null;
public anywheresoftware.b4a.objects.Timer _tmrswitchads = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _imgmyadd = null;

/**
 * A first launch clears the stored scores. Later calls, including the rebuild after preferences,
 * reload the scores. Then the method builds the timers, the sound map, the buttons and the first
 * round before placing the ads.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
if (_firsttime) { 
// Clearing the store here means scores carry over only while the process lives, not across
// launches.
mostCurrent._akeystore._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"ScoresPronunciation");
mostCurrent._akeystore._deleteall();
_correctanswers = (int) (0);
_wronganswers = (int) (0);
 }else {
mostCurrent._akeystore._initialize(processBA,anywheresoftware.b4a.keywords.Common.File.getDirInternalCache(),"ScoresPronunciation");
// If a key is missing, ObjectToNumber throws. The catch records the exception, and the counters
// keep their current static values.
try { 
_correctanswers = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._akeystore._getobject("correctanswers")));
_wronganswers = (int) (anywheresoftware.b4a.BA.ObjectToNumber(mostCurrent._akeystore._getobject("wronganswers")));
 } 
       catch (Exception e6) {
			processBA.setLastException(e6);
 };
 };
// Initializing the timers does not start them. tmrStarting is enabled by _startanswermode, and the
// others by the click and sound logic.
mostCurrent._tmrreset.Initialize(processBA,"tmrReset",(long) (2000));
mostCurrent._tmrstarting.Initialize(processBA,"tmrStarting",(long) (1500));
mostCurrent._tmrbadsound.Initialize(processBA,"tmrBadSound",(long) (30));
mostCurrent._tmrgoodsound.Initialize(processBA,"tmrGoodSound",(long) (30));
mostCurrent._tmrhidebutton.Initialize(processBA,"tmrHideButton",(long) (1100));
_wrongguesses = (int) (0);
// Order matters: _fillbuttons reads the sound map, the button list and _currentarray, so all three
// must exist before it runs.
_fillmapcharactersounds();
_createbuttons();
_currentarray = mostCurrent._mycode._buildcharacterarrayforpronunciation(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True);
_fillbuttons();
_startanswermode();
// Below 320 dip the narrower 300x50 size is used. Either way left = (100%x − width) / 2; for
// example, a 360 px wide screen at density 1 gives (360 − 320) / 2 = 20 px.
if (mostCurrent._activity.getWidth()<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320))) { 
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","YOUR_AD_UNIT_ID",mostCurrent._ad.ADSIZE_300x50);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)))/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (300)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
 }else {
mostCurrent._ad.Initialize(mostCurrent.activityBA,"ad","YOUR_AD_UNIT_ID",mostCurrent._ad.ADSIZE_320x48);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._ad.getObject()),(int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)))/(double)2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (320)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (48)));
 };
// Puts this ad view on top of the views that _createbuttons added first.
mostCurrent._ad.BringToFront();
mostCurrent._ad.StartAds();
mostCurrent._adbanner.Initialize(mostCurrent.activityBA,"Banner","YOUR_ADHUB_ID",mostCurrent._adsize.BANNER,anywheresoftware.b4a.keywords.Common.True);
mostCurrent._adprofile.Initialize();
mostCurrent._adprofile.setInterests("Thai");
mostCurrent._adbanner.setUserProfile(mostCurrent._adprofile.getUserProfile());
// Placed at exactly the first ad's rectangle, so only one of the two is visible at a time.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._adbanner.getObject()),mostCurrent._ad.getLeft(),mostCurrent._ad.getTop(),mostCurrent._ad.getWidth(),mostCurrent._ad.getHeight());
// Every 15000 ms a tick picks which ad view is on top. The timer is enabled in activity_resume.
mostCurrent._tmrswitchads.Initialize(processBA,"tmrSwitchAds",(long) (15000));
mostCurrent._imgmyadd.Initialize(mostCurrent.activityBA,"imgMyAdd");
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgmyadd.getObject()),mostCurrent._ad.getLeft(),mostCurrent._ad.getTop(),mostCurrent._ad.getWidth(),mostCurrent._ad.getHeight());
// Shows a random house ad image. _pickmyadd also records which image is showing.
mostCurrent._imgmyadd.setBitmap((android.graphics.Bitmap)(_pickmyadd().getObject()));
mostCurrent._imgmyadd.setTop(mostCurrent._ad.getTop());
mostCurrent._imgmyadd.setLeft(mostCurrent._ad.getLeft());
mostCurrent._imgmyadd.setHeight(mostCurrent._ad.getHeight());
mostCurrent._imgmyadd.setWidth(mostCurrent._ad.getWidth());
// Goes behind the two ad views.
mostCurrent._imgmyadd.SendToBack();
// nag after one hour of use
mostCurrent._nagtracker._initialize(processBA,(long) (60000L*60L),getObject(),"nagTracker");
return "";
}
/**
 * Stops everything time-driven and saves the scores. tmrStarting is not remembered, so a round
 * paused during its start delay comes back without speaking; the speak icon still works.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only tmrReset is flagged for resuming, so a round that has already ended still moves on after
// the user returns.
if (mostCurrent._tmrreset.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tmrreset.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_bresettimer = anywheresoftware.b4a.keywords.Common.True;
 };
mostCurrent._tmrstarting.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrbadsound.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._tmrgoodsound.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_saveanswers();
mostCurrent._adbanner.stopAd();
mostCurrent._ad.PauseAds();
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._nagtracker._stoptracking();
return "";
}
/**
 * Runs after the first create and after every later resume. It finishes early in two cases: when
 * the shared databases are closed, or when returning from the preferences screen.
 */
public static String  _activity_resume() throws Exception{
// Both queries and the sound lookup use these databases from mainmenu. Without them the activity
// closes itself.
if (mostCurrent._mainmenu._sql1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False || mostCurrent._mainmenu._sql2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._activity.Finish();
if (true) return "";
 };
// Removes the old panel and its children and rebuilds them through activity_create(False), which
// reloads the scores saved at pause and applies the changed preferences.
if (_bwenttoprefs==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._pnldisplay.RemoveAllViews();
mostCurrent._pnldisplay.RemoveView();
_bwenttoprefs = anywheresoftware.b4a.keywords.Common.False;
_activity_create(anywheresoftware.b4a.keywords.Common.False);
if (true) return "";
 };
if (_bresettimer==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._tmrreset.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_bresettimer = anywheresoftware.b4a.keywords.Common.False;
 };
mostCurrent._ad.ResumeAds();
mostCurrent._adbanner.startAd();
mostCurrent._tmrswitchads.setEnabled(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._nagtracker._starttracking();
return "";
}
/**
 * Taps are ignored during the start delay and the round-change delay. A correct tap either leaves
 * the round open for another match or ends it. A wrong tap reveals the answers and ends the round.
 */
public static String  _btntest_click(b4a.pasagosoft.thaichar.lite.cbuttonexpanded _this) throws Exception{
int _ir = 0;
if (mostCurrent._tmrreset.getEnabled()==anywheresoftware.b4a.keywords.Common.True || mostCurrent._tmrstarting.getEnabled()==anywheresoftware.b4a.keywords.Common.True) { 
if (true) return "";
 }else if(_this._checkanswer(_currentanswer)){ 
// Several buttons can carry the same sound, so the round ends only when the tapped button is the
// last enabled match. When other enabled matches remain, the tap just marks the button and plays
// an effect.
if (_remainingcorrect()>1) { 
_this._setascorrect();
_ir = 0;
// Rnd(0, 100) returns 0 to 99. switchObjectToInt(True, ir < 30) gives 0 when the comparison holds,
// so about 30% of taps play "good" and 70% play "ding". For example, ir = 12 selects case 0.
_ir = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100));
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_ir<30)) {
case 0: {
// The effect is handed to tmrGoodSound, which plays it only if the sound-effects preference is on.
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"good",mostCurrent._mainmenu._sql2,mostCurrent._tmrgoodsound,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
 break; }
default: {
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"ding",mostCurrent._mainmenu._sql2,mostCurrent._tmrgoodsound,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
 break; }
}
;
 }else {
// This is the last match, so the round is won and the correct count goes up once per round, not
// once per matching button.
_correctanswers = (int) (_correctanswers+1);
if (mostCurrent._parameters._prefsoundeffects.value==anywheresoftware.b4a.keywords.Common.True) { 
_ir = 0;
_ir = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100));
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_ir<30)) {
case 0: {
// Here the effect goes through tmrBadSound. _bplaysound is not set on this path, so that timer
// plays the effect and then stops without speaking the sound.
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"good",mostCurrent._mainmenu._sql2,mostCurrent._tmrbadsound,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
 break; }
default: {
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"ding",mostCurrent._mainmenu._sql2,mostCurrent._tmrbadsound,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
 break; }
}
;
 };
_this._playclickanimation();
mostCurrent._lblcorrect.setText((Object)(_correctanswers));
// After 2 seconds tmrReset deals a new round.
mostCurrent._tmrreset.setInterval((long) (2000));
mostCurrent._tmrreset.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
// With effects on, the pronunciation waits until tmrBadSound sees the effect player finish. With
// effects off, it is spoken at once.
if (mostCurrent._parameters._prefsoundeffects.value==anywheresoftware.b4a.keywords.Common.True) { 
_ir = 0;
_ir = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100));
switch (BA.switchObjectToInt(anywheresoftware.b4a.keywords.Common.True,_ir<30)) {
case 0: {
// Same 30/70 split as above, between "bad" and "buzzer".
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"bad",mostCurrent._mainmenu._sql2,mostCurrent._tmrbadsound,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
 break; }
default: {
mostCurrent._mycode._selectsoundeffectaudio(mostCurrent.activityBA,"buzzer",mostCurrent._mainmenu._sql2,mostCurrent._tmrbadsound,mostCurrent._parameters._prefuserlanguage.value,mostCurrent._parameters._prefalllanguagessoundeffect.value);
 break; }
}
;
// the pronunciation is played once the effect has finished
_bplaysound = anywheresoftware.b4a.keywords.Common.True;
 }else {
_saycurrentsound();
 };
// First every non-matching button is marked wrong, then every matching button is animated, so the
// user sees which answers were right.
_setallwrong();
_setallright();
_wronganswers = (int) (_wronganswers+1);
mostCurrent._lblwrong.setText((Object)(_wronganswers));
// The longer 3 seconds leaves time for the effect and the replayed pronunciation before the next
// round.
mostCurrent._tmrreset.setInterval((long) (3000));
mostCurrent._tmrreset.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 };
return "";
}
/**
 * Lays out the panel below the ad strip, then the pref icon, speak icon and score labels along the
 * panel bottom, and then the three answer buttons. The buttons go in one row, or in a one-then-two
 * arrangement when three do not fit across.
 */
public static String  _createbuttons() throws Exception{
int _iscale = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpclose = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmpthumbsup = null;
float _iiconsize = 0f;
anywheresoftware.b4a.objects.ImageViewWrapper _imgpref = null;
float _iwidth = 0f;
int _iimaxviewsthatfit = 0;
float _ispacing = 0f;
float _isingleverticalsize = 0f;
float _iispace = 0f;
float _ihorizontalspace = 0f;
b4a.pasagosoft.thaichar.lite.cbuttonexpanded _cbtemp = null;
int _iii = 0;
mostCurrent._pnldisplay.Initialize(mostCurrent.activityBA,"pnlDisplay");
// Top offset for the panel. In landscape it is 50 dip when that exceeds 20% of the height,
// otherwise 15%; for example, height 400 px at density 1 gives 50 > 80 false, so 60 px. In
// portrait it is the larger of 50 dip and 25% of the height.
if (mostCurrent._activity.getWidth()>mostCurrent._activity.getHeight()) { 
if (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))>mostCurrent._activity.getHeight()*0.20) { 
_iscale = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_iscale = (int) ((mostCurrent._activity.getHeight()*0.15));
 };
 }else {
if (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50))>mostCurrent._activity.getHeight()*0.25) { 
_iscale = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 }else {
_iscale = (int) ((mostCurrent._activity.getHeight()*0.25));
 };
 };
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnldisplay.getObject()),(int) (0),_iscale,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_iscale);
mostCurrent._listcbuttons.Initialize();
_bmpclose = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
// The freshly created wrapper is replaced at once by the shared bitmap that mainmenu loaded.
_bmpclose = mostCurrent._mainmenu._bmpclose;
_bmpthumbsup = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmpthumbsup = mostCurrent._mainmenu._bmpthumbsup;
{
final int step464 = 1;
final int limit464 = (int) (2);
_iii = (int) (0) ;
// Creates buttons 0 to 2. Their initial text and sound are overwritten by _fillbuttons before they
// are shown.
for (;_iii <= limit464 ;_iii = _iii + step464 ) {
_cbtemp = new b4a.pasagosoft.thaichar.lite.cbuttonexpanded();
_cbtemp._initialize(mostCurrent.activityBA,"\u0e42-\u0e30",anywheresoftware.b4a.keywords.Common.True,"oh","btnTest",_bmpclose,_bmpthumbsup,(b4a.pasagosoft.thaichar.lite.apronunciationtest.class));
mostCurrent._listcbuttons.Add((Object)(_cbtemp));
 }
};
mostCurrent._imgspeak.Initialize(mostCurrent.activityBA,"imgSpeak");
mostCurrent._imgspeak.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imgspeak.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpspeak.getObject()));
// The icon size is 20% of the panel height on a wide panel and 10% on a tall one.
if (mostCurrent._pnldisplay.getWidth()>mostCurrent._pnldisplay.getHeight()) { 
_iiconsize = (float) ((mostCurrent._pnldisplay.getHeight()*0.20));
 }else {
_iiconsize = (float) ((mostCurrent._pnldisplay.getHeight()*0.10));
 };
_imgpref = new anywheresoftware.b4a.objects.ImageViewWrapper();
_imgpref.Initialize(mostCurrent.activityBA,"imgPref");
_imgpref.setBitmap((android.graphics.Bitmap)(mostCurrent._mainmenu._bmpprefs.getObject()));
_imgpref.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The pref icon sits in the bottom-left corner at 80% of the icon size.
mostCurrent._pnldisplay.AddView((android.view.View)(_imgpref.getObject()),(int) (0),(int) (mostCurrent._pnldisplay.getHeight()-_iiconsize*0.8),(int) (_iiconsize*0.8),(int) (_iiconsize*0.8));
mostCurrent._lblcorrect.Initialize(mostCurrent.activityBA,"lblCorrect");
mostCurrent._lblwrong.Initialize(mostCurrent.activityBA,"lblWrong");
// Centres the speak icon between the pref icon and the right edge: left = prefW + (panelW − prefW
// − icon) / 2. For example, 40 + (480 − 40 − 50) / 2 = 235.
mostCurrent._pnldisplay.AddView((android.view.View)(mostCurrent._imgspeak.getObject()),(int) ((_imgpref.getWidth()+(mostCurrent._pnldisplay.getWidth()-_imgpref.getWidth()-_iiconsize)/(double)2)),(int) (mostCurrent._pnldisplay.getHeight()-_iiconsize),(int) (_iiconsize),(int) (_iiconsize));
// Each score label starts at twice the icon width.
_iwidth = (float) ((mostCurrent._imgspeak.getWidth()*2));
// shrink the score labels if they do not fit between the icons
if (_iwidth>=mostCurrent._imgspeak.getLeft()-_imgpref.getWidth()) { 
_iwidth = (float) ((mostCurrent._imgspeak.getLeft()-_imgpref.getWidth())-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)));
 };
// The correct label is centred in the gap between the pref icon and the speak icon.
mostCurrent._pnldisplay.AddView((android.view.View)(mostCurrent._lblcorrect.getObject()),(int) (_imgpref.getWidth()+(mostCurrent._imgspeak.getLeft()-_imgpref.getWidth()-_iwidth)/(double)2),mostCurrent._imgspeak.getTop(),(int) (_iwidth),mostCurrent._imgspeak.getHeight());
mostCurrent._lblcorrect.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Green);
// The wrong label mirrors it on the right of the speak icon: its offset from the speak icon equals
// the correct label's offset from the pref icon.
mostCurrent._pnldisplay.AddView((android.view.View)(mostCurrent._lblwrong.getObject()),(int) ((mostCurrent._imgspeak.getLeft()+mostCurrent._imgspeak.getWidth())+(mostCurrent._lblcorrect.getLeft()-_imgpref.getWidth())),mostCurrent._imgspeak.getTop(),mostCurrent._lblcorrect.getWidth(),mostCurrent._lblcorrect.getHeight());
mostCurrent._lblwrong.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
// Text size = label height × 800 / (1000 dip in pixels), which is 0.8 of the height measured in
// dip. For example, a 100 px label at density 2 gives 100 × 800 / 2000 = 40.
mostCurrent._lblcorrect.setTextSize((float) ((mostCurrent._lblcorrect.getHeight()*800)/(double)anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1000))));
mostCurrent._lblwrong.setTextSize(mostCurrent._lblcorrect.getTextSize());
mostCurrent._lblcorrect.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblwrong.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
mostCurrent._lblcorrect.setText((Object)(_correctanswers));
mostCurrent._lblwrong.setText((Object)(_wronganswers));
// button size: three across in portrait, two rows in landscape
if (mostCurrent._pnldisplay.getHeight()>mostCurrent._pnldisplay.getWidth()) { 
// (panel width − 20 dip) / 3 allows three buttons across.
_iwidth = (float) ((mostCurrent._pnldisplay.getWidth()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)3);
 }else {
// (panel height − speak icon − 20 dip) / 2 allows two rows above the icon row.
_iwidth = (float) ((mostCurrent._pnldisplay.getHeight()-mostCurrent._imgspeak.getHeight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)))/(double)2);
 };
_iimaxviewsthatfit = mostCurrent._mycode._maxviewsthatfit(mostCurrent.activityBA,_iwidth,mostCurrent._pnldisplay.getWidth());
// Four equal gaps around three buttons. For example, width 480 with 140 px buttons gives (480 −
// 420) / 4 = 15, so the buttons start at 15, 170 and 325.
_ispacing = (float) ((mostCurrent._pnldisplay.getWidth()-(_iwidth*3))/(double)4);
if (_iimaxviewsthatfit<3) { 
// one button on the first row, two on the second
_isingleverticalsize = (float) ((mostCurrent._imgspeak.getTop()-(_iwidth*2))/(double)3);
if (_isingleverticalsize<1) { 
_iwidth = (float) ((mostCurrent._imgspeak.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)))/(double)2);
_isingleverticalsize = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (3));
 };
_iispace = (float) ((_isingleverticalsize*0.33));
// Centres one button horizontally: (W − w) / 2.
_ihorizontalspace = (float) ((mostCurrent._pnldisplay.getWidth()-(1*_iwidth))/(double)2);
_cbtemp = new b4a.pasagosoft.thaichar.lite.cbuttonexpanded();
{
final int step585 = 1;
final int limit585 = (int) (0);
_iii = (int) (0) ;
for (;_iii <= limit585 ;_iii = _iii + step585 ) {
_cbtemp = (b4a.pasagosoft.thaichar.lite.cbuttonexpanded)(mostCurrent._listcbuttons.Get(_iii));
// The first row holds only button 0.
mostCurrent._pnldisplay.AddView((android.view.View)(_cbtemp._asview.getObject()),(int) (_iii*(_iwidth+_ihorizontalspace)+_ihorizontalspace),(int) (_iispace),(int) (_iwidth),(int) (_iwidth));
 }
};
// The second row has three equal gaps around buttons 1 and 2, and sits one gap plus one button
// height below the first row.
_ihorizontalspace = (float) ((mostCurrent._pnldisplay.getWidth()-(2*_iwidth))/(double)3);
{
final int step597 = 1;
final int limit597 = (int) (2);
_iii = (int) (1) ;
for (;_iii <= limit597 ;_iii = _iii + step597 ) {
_cbtemp = (b4a.pasagosoft.thaichar.lite.cbuttonexpanded)(mostCurrent._listcbuttons.Get(_iii));
mostCurrent._pnldisplay.AddView((android.view.View)(_cbtemp._asview.getObject()),(int) ((_iii-1)*(_iwidth+_ihorizontalspace)+_ihorizontalspace),(int) ((_iispace*2)+_iwidth),(int) (_iwidth),(int) (_iwidth));
 }
};
 }else {
// all buttons on a single row
{
final int step609 = 1;
final int limit609 = (int) (mostCurrent._listcbuttons.getSize()-1);
_iii = (int) (0) ;
for (;_iii <= limit609 ;_iii = _iii + step609 ) {
_cbtemp = (b4a.pasagosoft.thaichar.lite.cbuttonexpanded)(mostCurrent._listcbuttons.Get(_iii));
// Each button sits a third of the way down the free space above the speak icon.
mostCurrent._pnldisplay.AddView((android.view.View)(_cbtemp._asview.getObject()),(int) (_iii*(_iwidth+_ispacing)+_ispacing),(int) (((mostCurrent._imgspeak.getTop()-_iwidth)*0.33)),(int) (_iwidth),(int) (_iwidth));
 }
};
 };
return "";
}
/**
 * Deals a distinct random character from the pool to each button, gives all buttons one common
 * font size, hides them, and then picks one button as the target. The character text comes from
 * the database, and the sound from the sound map.
 */
public static String  _fillbuttons() throws Exception{
float _lowestheight = 0f;
anywheresoftware.b4a.objects.collections.Map _pickedindexes = null;
int _ir = 0;
int _iii = 0;
b4a.pasagosoft.thaichar.lite.cbuttonexpanded _cbtemp = null;
int _ii = 0;
_pickedindexes = new anywheresoftware.b4a.objects.collections.Map();
_pickedindexes.Initialize();
// Starts above any real font height, so the first Min call takes the button's own value.
_lowestheight = (float) (10000);
{
final int step433 = 1;
final int limit433 = (int) (mostCurrent._listcbuttons.getSize()-1);
_iii = (int) (0) ;
for (;_iii <= limit433 ;_iii = _iii + step433 ) {
_cbtemp = (b4a.pasagosoft.thaichar.lite.cbuttonexpanded)(mostCurrent._listcbuttons.Get(_iii));
// pick a character not already shown on another button
_ir = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_currentarray.length);
while (_pickedindexes.ContainsKey((Object)(_ir))) {
_ir = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),_currentarray.length);
 }
;
// Only the key matters. The map is used as a set of positions already taken.
_pickedindexes.Put((Object)(_ir),(Object)(_pickedindexes.getSize()));
// Looks up the character shown on the button by its index ID, and its sound by the same ID in the
// sound map.
_cbtemp._settext(mostCurrent._mainmenu._sql1.ExecQuerySingleResult("Select Character From ThaiCharacters WHERE indexID = "+BA.NumberToString(_currentarray[_ir])),BA.ObjectToString(mostCurrent._mapcharactersounds.Get((Object)(_currentarray[_ir]))));
// The tag carries the index ID, which later becomes _currentsound when this button is the target.
_cbtemp._asview.setTag((Object)(_currentarray[_ir]));
// Re-enables buttons left in any state by the last round, since _remainingcorrect counts only
// enabled ones.
_cbtemp._asview.setEnabled(anywheresoftware.b4a.keywords.Common.True);
_cbtemp._setbestfontheight();
_lowestheight = (float) (anywheresoftware.b4a.keywords.Common.Min(_lowestheight,_cbtemp._getcurrentfontheight()));
 }
};
{
final int step455 = 1;
final int limit455 = (int) (mostCurrent._listcbuttons.getSize()-1);
_ii = (int) (0) ;
for (;_ii <= limit455 ;_ii = _ii + step455 ) {
_cbtemp = (b4a.pasagosoft.thaichar.lite.cbuttonexpanded)(mostCurrent._listcbuttons.Get(_ii));
// all buttons share the smallest fitting font size
_cbtemp._setfontsize(_lowestheight);
_cbtemp._setcolor(mostCurrent._parameters._prefbuttoncolor.value);
_cbtemp._settextcolor(mostCurrent._parameters._preffontcolor.value);
_cbtemp._asview.Invalidate();
// Hidden until the round starts.
_cbtemp._asview.setVisible(anywheresoftware.b4a.keywords.Common.False);
 }
};
_cbtemp = new b4a.pasagosoft.thaichar.lite.cbuttonexpanded();
// Rnd(0, size) returns 0 to size − 1, so any of the three buttons can be the target.
_cbtemp = (b4a.pasagosoft.thaichar.lite.cbuttonexpanded)(mostCurrent._listcbuttons.Get(anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._listcbuttons.getSize())));
_currentanswer = _cbtemp._gettextsound();
_currentsound = (int) (BA.ObjectToNumber(_cbtemp._asview.getTag()));
return "";
}
/**
 * Reads thaicharacters.csv from the assets and maps data rows 1 to 73 to their sound column. The
 * file needs at least 74 rows and 14 columns, otherwise the Get or the array access throws.
 */
public static String  _fillmapcharactersounds() throws Exception{
anywheresoftware.b4a.objects.collections.List _listsounds = null;
int _iii = 0;
String[] _thestrings = null;
new anywheresoftware.b4a.objects.StringUtils();
_listsounds = new anywheresoftware.b4a.objects.collections.List();
_listsounds = anywheresoftware.b4a.objects.StringUtils.LoadCSV(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"thaicharacters.csv",BA.ObjectToChar(","));
mostCurrent._mapcharactersounds.Initialize();
// The empty array is only a starting value. Each loop pass replaces it with a parsed row.
_thestrings = new String[(int) (0)];
java.util.Arrays.fill(_thestrings,"");
// row 0 is the header; column 13 holds the sound
{
final int step648 = 1;
final int limit648 = (int) (73);
_iii = (int) (1) ;
for (;_iii <= limit648 ;_iii = _iii + step648 ) {
_thestrings = (String[])(_listsounds.Get(_iii));
mostCurrent._mapcharactersounds.Put((Object)(_iii),(Object)(_thestrings[(int) (13)]));
 }
};
return "";
}
/**
 * Loads englishad1.png to englishadN.png, where N comes from _parameters, into a new local array.
 * The array slot trails the file number by one, so file 1 goes into slot 0.
 */
public static String  _fillmyadarray() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[] _myadarray = null;
int _ii = 0;
int _iii = 0;
String _filename = "";
_myadarray = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper[mostCurrent._parameters._g_ihowmanyadsihave];
{
int d0 = _myadarray.length;
for (int i0 = 0;i0 < d0;i0++) {
_myadarray[i0] = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
}
}
;
{
final int step190 = 1;
final int limit190 = (int) (mostCurrent._parameters._g_ihowmanyadsihave);
_iii = (int) (1) ;
for (;_iii <= limit190 ;_iii = _iii + step190 ) {
_filename = "englishad"+BA.NumberToString(_iii)+".png";
_myadarray[_ii] = anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename);
_ii = (int) (_ii+1);
 }
};
return "";
}
/**
 * Raised through initializeGlobals on each new instance, before activity_create. It gives
 * mostCurrent fresh collections, timers, views and trackers, and zeroes the static state that
 * activity_create may then reload.
 */
public static String  _globals() throws Exception{
_currentarray = new int[(int) (0)];
mostCurrent._listcbuttons = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mapcharactersounds = new anywheresoftware.b4a.objects.collections.Map();
_currentanswer = "";
_correctanswers = 0;
_wronganswers = 0;
mostCurrent._akeystore = new b4a.pasagosoft.usage.tracker.keyvaluestore();
_wrongguesses = 0;
mostCurrent._tmrreset = new anywheresoftware.b4a.objects.Timer();
_bresettimer = false;
mostCurrent._tmrstarting = new anywheresoftware.b4a.objects.Timer();
_currentsound = 0;
_bplaysound = false;
mostCurrent._pnldisplay = new anywheresoftware.b4a.objects.PanelWrapper();
_bwenttoprefs = false;
mostCurrent._tmrhidebutton = new anywheresoftware.b4a.objects.Timer();
mostCurrent._listhidethisbutton = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._lblcorrect = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._lblwrong = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._imgspeak = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._tmrbadsound = new anywheresoftware.b4a.objects.Timer();
mostCurrent._tmrgoodsound = new anywheresoftware.b4a.objects.Timer();
mostCurrent._adbanner = new com.rootsoft.adhub.RSAdHub();
mostCurrent._adsize = new com.rootsoft.adhub.RSAdSize();
mostCurrent._adprofile = new com.rootsoft.adhub.RSAdUserProfile();
mostCurrent._ad = new anywheresoftware.b4a.objects.AdWrapper();
mostCurrent._tmrswitchads = new anywheresoftware.b4a.objects.Timer();
mostCurrent._imgmyadd = new anywheresoftware.b4a.objects.ImageViewWrapper();
mostCurrent._nagtracker = new b4a.pasagosoft.usage.tracker.cusagetracker();
return "";
}
/**
 * Opens an app store page through a VIEW intent.
 */
public static String  _imgmyadd_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=b4a.pasagosoft.thai.pro");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
return "";
}
public static String  _imgpref_click() throws Exception{
// Set before leaving, so the next activity_resume rebuilds the screen with whatever was changed.
_bwenttoprefs = anywheresoftware.b4a.keywords.Common.True;
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(mostCurrent._prefspronunciation.getObject()));
return "";
}
public static String  _imgspeak_click() throws Exception{
// Speaks only when neither player is busy and the start delay is over, so a tap cannot overlap a
// pronunciation, an effect or the automatic first playback.
if (mostCurrent._mainmenu._mp.IsPlaying()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._mainmenu._mp2.IsPlaying()==anywheresoftware.b4a.keywords.Common.False && mostCurrent._tmrstarting.getEnabled()==anywheresoftware.b4a.keywords.Common.False) { 
_saycurrentsound();
 };
return "";
}
public static String  _nagtracker_tick() throws Exception{
_shownag2();
return "";
}
/**
 * Returns the house ad bitmap from mainmenu's array at a random index other than the one showing,
 * and records the new index in _parameters.
 */
public static anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper  _pickmyadd() throws Exception{
int _ir = 0;
// pick a random ad different from the one currently shown
_ir = mostCurrent._parameters._g_icurrentad;
while (_ir==mostCurrent._parameters._g_icurrentad) {
_ir = anywheresoftware.b4a.keywords.Common.Rnd((int) (0),mostCurrent._parameters._g_ihowmanyadsihave);
 }
;
mostCurrent._parameters._g_icurrentad = _ir;
if (true) return mostCurrent._mainmenu._myadarray[_ir];
return null;
}
public static String  _process_globals() throws Exception{
return "";
}
/**
 * Counts the buttons that are still enabled and whose sound matches the answer. _btntest_click
 * uses this count to decide whether the tapped match is the last one.
 */
public static int  _remainingcorrect() throws Exception{
b4a.pasagosoft.thaichar.lite.cbuttonexpanded _cbutton = null;
int _correctcount = 0;
int _iii = 0;
{
final int step663 = 1;
final int limit663 = (int) (mostCurrent._listcbuttons.getSize()-1);
_iii = (int) (0) ;
for (;_iii <= limit663 ;_iii = _iii + step663 ) {
_cbutton = (b4a.pasagosoft.thaichar.lite.cbuttonexpanded)(mostCurrent._listcbuttons.Get(_iii));
if (_cbutton._asview.getEnabled()) { 
if (_cbutton._checkanswer(_currentanswer)) { 
_correctcount = (int) (_correctcount+1);
 };
 };
 }
};
if (true) return _correctcount;
return 0;
}
public static String  _saveanswers() throws Exception{
// Stored as objects and read back with ObjectToNumber in activity_create.
mostCurrent._akeystore._putobject("correctanswers",(Object)(_correctanswers));
mostCurrent._akeystore._putobject("wronganswers",(Object)(_wronganswers));
return "";
}
/**
 * Loads pron.mp3 from the internal folder right after the playpronunciation call, so that call
 * must leave the file there for this character.
 */
public static String  _saycurrentsound() throws Exception{
mostCurrent._mycode._playpronunciation(mostCurrent.activityBA,_currentsound,mostCurrent._mainmenu._mp,mostCurrent._mainmenu._sql1);
mostCurrent._mainmenu._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"pron.mp3");
mostCurrent._mainmenu._mp.Play();
return "";
}
public static String  _setallright() throws Exception{
b4a.pasagosoft.thaichar.lite.cbuttonexpanded _cbutton = null;
int _iii = 0;
{
final int step349 = 1;
final int limit349 = (int) (mostCurrent._listcbuttons.getSize()-1);
_iii = (int) (0) ;
for (;_iii <= limit349 ;_iii = _iii + step349 ) {
_cbutton = (b4a.pasagosoft.thaichar.lite.cbuttonexpanded)(mostCurrent._listcbuttons.Get(_iii));
// Animates every matching button, enabled or not.
if (_cbutton._checkanswer(_currentanswer)) { 
_cbutton._playclickanimation();
 };
 }
};
return "";
}
public static String  _setallwrong() throws Exception{
b4a.pasagosoft.thaichar.lite.cbuttonexpanded _cbutton = null;
int _iii = 0;
{
final int step330 = 1;
final int limit330 = (int) (mostCurrent._listcbuttons.getSize()-1);
_iii = (int) (0) ;
for (;_iii <= limit330 ;_iii = _iii + step330 ) {
_cbutton = (b4a.pasagosoft.thaichar.lite.cbuttonexpanded)(mostCurrent._listcbuttons.Get(_iii));
if (anywheresoftware.b4a.keywords.Common.Not(_cbutton._checkanswer(_currentanswer))) { 
_cbutton._setaswrong();
 };
 }
};
return "";
}
/**
 * Converts the tracked usage time to hours, builds a rating prompt in the user's language and
 * shows it as a modal dialog. A positive answer opens the app's store page and tells the tracker
 * to stop nagging as of now.
 */
public static String  _shownag2() throws Exception{
double _irawtime = 0;
String _shours = "";
String _stitle = "";
String _syes = "";
String _sno = "";
String _smsg = "";
int _iselection = 0;
anywheresoftware.b4a.objects.IntentWrapper _i = null;
_irawtime = mostCurrent._nagtracker._gettimeused();
// milliseconds to hours, one decimal kept
_shours = BA.NumberToString(_irawtime/(double)3.6E06);
// For example, 3,900,000 ms / 3.6E06 = 1.0833…, which becomes "1.0". A value with no decimal point
// is left as it is.
if (_shours.indexOf(".")>0) { 
_shours = _shours.substring((int) (0),_shours.indexOf(".")+2);};
// Returns 0 for "TH", 1 for "JN" and −1 otherwise, so every other language gets the English text.
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_stitle = "\u0e01\u0e23\u0e38\u0e13\u0e32\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19.";
_syes = "\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19";
_sno = "\u0e22\u0e01\u0e40\u0e25\u0e34\u0e01";
_smsg = "\u0e0a\u0e2d\u0e1a app \u0e19\u0e35\u0e49\u0e2b\u0e23\u0e37\u0e2d\u0e44\u0e21\u0e48 \u0e04\u0e38\u0e13\u0e44\u0e14\u0e49\u0e40\u0e23\u0e35\u0e22\u0e19\u0e23\u0e39\u0e49\u0e2d\u0e22\u0e48\u0e32\u0e07\u0e19\u0e49\u0e2d\u0e22 "+_shours+" \u0e0a\u0e31\u0e48\u0e27\u0e42\u0e21\u0e07\u0e41\u0e25\u0e49\u0e27. \u0e42\u0e1b\u0e23\u0e14\u0e43\u0e0a\u0e49\u0e40\u0e27\u0e25\u0e32\u0e2a\u0e31\u0e01\u0e04\u0e23\u0e39\u0e48\u0e40\u0e1e\u0e37\u0e48\u0e2d\u0e43\u0e2b\u0e49\u0e04\u0e30\u0e41\u0e19\u0e19 \u0e41\u0e25\u0e30\u0e2a\u0e19\u0e31\u0e1a\u0e2a\u0e19\u0e38\u0e19\u0e40\u0e23\u0e32\u0e43\u0e19\u0e01\u0e32\u0e23\u0e1e\u0e31\u0e12\u0e19\u0e32\u0e41\u0e2d\u0e1b\u0e1e\u0e25\u0e34\u0e40\u0e04\u0e0a\u0e31\u0e48\u0e19\u0e15\u0e48\u0e2d\u0e44\u0e1b.";
 break; }
case 1: {
_stitle = "\u304a\u9858\u3044, \u3092\u8a55\u4fa1\u3059\u308b.";
_syes = "\u3092\u8a55\u4fa1";
_sno = "\u30ad\u30e3\u30f3\u30bb\u30eb";
_smsg = "\u3053\u306e\u30a2\u30d7\u30ea, \u597d\u304d\u3067\u3059\u304b\uff1f \u3042\u306a\u305f\u306f\u3001"+_shours+"\u6642\u9593\u4f7f\u7528\u3057\u3066\u3044\u308b.  \u8a55\u4fa1\u306b\u3088\u3063\u3066\u79c1\u305f\u3061\u3092\u52a9\u3051\u308b";
 break; }
default: {
_stitle = "Please, Rate.";
_syes = "Rate";
_sno = "Cancel";
_smsg = "Like this app?  You've been learning for at least "+_shours+" hours. Please take a few seconds to support us and rate it in the Market.";
 break; }
}
;
// Msgbox2 blocks until the user answers, and returns a DialogResponse value.
_iselection = anywheresoftware.b4a.keywords.Common.Msgbox2(_smsg,_stitle,_syes,_sno,"",anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"small128.png").getObject(),mostCurrent.activityBA);
if (_iselection==anywheresoftware.b4a.keywords.Common.DialogResponse.POSITIVE) { 
_i = new anywheresoftware.b4a.objects.IntentWrapper();
_i.Initialize("android.intent.action.VIEW","market://details?id=b4a.pasagosoft.thaichar.lite");
anywheresoftware.b4a.keywords.Common.StartActivity(mostCurrent.activityBA,(Object)(_i.getObject()));
mostCurrent._nagtracker._stopnagging(anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DateTime.getNow());
};
return "";
}
/**
 * Starts the show animation on every button and enables tmrStarting. Clicks are refused until its
 * 1500 ms tick speaks the sound.
 */
public static String  _startanswermode() throws Exception{
b4a.pasagosoft.thaichar.lite.cbuttonexpanded _cbutton = null;
int _iii = 0;
{
final int step299 = 1;
final int limit299 = (int) (mostCurrent._listcbuttons.getSize()-1);
_iii = (int) (0) ;
for (;_iii <= limit299 ;_iii = _iii + step299 ) {
_cbutton = (b4a.pasagosoft.thaichar.lite.cbuttonexpanded)(mostCurrent._listcbuttons.Get(_iii));
_cbutton._showanimation();
 }
};
mostCurrent._tmrstarting.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Does nothing while the effect player is busy. Once it is idle, the tick either plays a waiting
 * effect file, or speaks the sound if one is owed, or stops itself. For example, after a wrong tap
 * the first tick plays the effect, ticks during playback skip, and the first idle tick after that
 * finds no file and speaks the pronunciation.
 */
public static String  _tmrbadsound_tick() throws Exception{
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._mainmenu._mp2.IsPlaying())) { 
mostCurrent._mainmenu._mp.Stop();
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3")) { 
mostCurrent._mainmenu._mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3");
// Deleting the file after loading it keeps a later tick from replaying it.
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3");
if (mostCurrent._parameters._prefsoundeffects.value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mainmenu._mp2.Play();
 };
 }else if(_bplaysound==anywheresoftware.b4a.keywords.Common.True) { 
_bplaysound = anywheresoftware.b4a.keywords.Common.False;
_saycurrentsound();
mostCurrent._tmrbadsound.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 }else {
mostCurrent._tmrbadsound.setEnabled(anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Disabled first, so it acts only once. The effect file must therefore already exist 30 ms after
 * it was requested, or no effect plays.
 */
public static String  _tmrgoodsound_tick() throws Exception{
mostCurrent._tmrgoodsound.setEnabled(anywheresoftware.b4a.keywords.Common.False);
if (anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3")) { 
mostCurrent._mainmenu._mp.Load(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3");
anywheresoftware.b4a.keywords.Common.File.Delete(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"effect.mp3");
if (mostCurrent._parameters._prefsoundeffects.value==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._mainmenu._mp.Play();
 };
 };
return "";
}
public static String  _tmrhidebutton_tick() throws Exception{
mostCurrent._tmrhidebutton.setEnabled(anywheresoftware.b4a.keywords.Common.False);
return "";
}
public static String  _tmrreset_tick() throws Exception{
// Disabled first so the new round is dealt only once.
mostCurrent._tmrreset.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_fillbuttons();
_startanswermode();
return "";
}
public static String  _tmrstarting_tick() throws Exception{
// One-shot: speaks the new round's sound once, and from then on taps are accepted.
mostCurrent._tmrstarting.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_saycurrentsound();
return "";
}
public static String  _tmrswitchads_tick() throws Exception{
// An even chance of putting either ad view on top.
if (anywheresoftware.b4a.keywords.Common.Rnd((int) (0),(int) (100))<50) { 
mostCurrent._adbanner.BringToFront();
 }else {
mostCurrent._ad.BringToFront();
 };
mostCurrent._imgmyadd.setBitmap((android.graphics.Bitmap)(_pickmyadd().getObject()));
return "";
}

/**
 * Null until the first key event, then caches whether the program defines the key sub.
 */
private Boolean onKeySubExist = null;
private Boolean onKeyUpSubExist = null;
@Override
public boolean onKeyDown(int keyCode, KeyEvent event) {
	if (onKeySubExist == null)
		onKeySubExist = processBA.subExists("activity_keypress");
	if (onKeySubExist) {
		Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		if (res == null || res == true)
			return true;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
			finish();
			return true;
		}
	}
		return super.onKeyDown(keyCode, event);
	}@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res = (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
		this.setIntent(intent);
	}
    @Override 
    public void onPause() {
		super.onPause();
		if (_activity == null)
			return;
		// Closes any open message box before pausing.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (apronunciationtest) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        
    }
	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       // Raised with no sender, even while mostCurrent is null.
       processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
	}
	/**
	 * Class handle that the usage tracker and the buttons use to route events back to this
	 * activity.
	 */
	public static Class<?> getObject() {
		return apronunciationtest.class;
	}
    @Override
	public void onResume() {
		super.onResume();
		mostCurrent = this;
        Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        
	}
    /**
     * Holds the activity weakly and drops the message if another instance has become current, or
     * none is, by the time it runs.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (apronunciationtest) Resume **");
            processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
		processBA.onActivityResult(requestCode, resultCode, data);
	}
	
    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
if (isFirst) {
			processBA = new BA(this.getApplicationContext(), null, null, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.apronunciationtest");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);

}
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (apronunciationtest).");
				p.finish();
			}
		}

		mostCurrent = this;
        // Cleared until afterFirstLayout sets up this instance's BA.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        // Checks again every 5 ms until the layout has a width.
        BA.handler.postDelayed(new WaitForLayout(), 5);

	}
	/**
	 * Polls until the layout has been measured, fixes its size in the layout params, and then runs
	 * afterFirstLayout once.
	 */
	private static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
	        if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity BA and wrapper, then raises process globals, globals,
	 * activity_create(isFirst) and activity_resume in that order. The resume is skipped if another
	 * instance became current during create.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "b4a.pasagosoft.thaichar.lite", "b4a.pasagosoft.thaichar.lite.apronunciationtest");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Resetting the counter restarts view IDs for this instance's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (apronunciationtest) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (apronunciationtest) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu exists only from API 11, so it is called through reflection.
        if (android.os.Build.VERSION.SDK_INT >= 11) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
    }
	/**
	 * The list is created on first use. A null list means no menu.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		super.onCreateOptionsMenu(menu);
		boolean res = false;
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= 11) {
				try {
                    if (bmi.addToBar)  {
				        // The value 1 is MenuItem.SHOW_AS_ACTION_IF_ROOM, passed through
				        // reflection for API 11 and above.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, 1);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Event names are lower-cased to match the sub names.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
		res = true;
        
		return res;
	}

	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {

     	    this.eventName = eventName;
		}
    	public boolean onMenuItemClick(MenuItem item) {
    	    processBA.raiseEvent(item.getTitle(), eventName + "_click");
			return true;
    	}
	}
	private static void initializeGlobals() {
		// Raises the "globals" event, which runs _globals.
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}

public static void initializeProcessGlobals() {
             try {
                // Calls initializeProcessGlobals on the package's main class through reflection.
                // Any failure is rethrown unchecked and stops the creation.
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, null);
            } catch (Exception e) {
				throw new RuntimeException(e);
			}
      }
}
