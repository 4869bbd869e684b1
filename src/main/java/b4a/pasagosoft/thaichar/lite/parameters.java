/*
 * Keeps the app's user preferences in process-wide static holders, fills them with defaults, and
 * persists them to a key-value store file named "prefStore" in the internal directory.
 * _process_globals must run first, since it creates every holder and the store object that
 * _loadpreferences and _savepreferences use. Loading reads stored values only when the store's key
 * count is 27 to 30; otherwise the defaults stay. Saving clears the store and writes every
 * persisted field back, including the quiz timer in milliseconds derived from its seconds string.
 */
package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;

import b4a.pasagosoft.mlimageview.cmlpage;

/**
 * Used only through its static members; the single private instance exists, but no shown code
 * reads it.
 */
public class parameters {
private static parameters mostCurrent = new parameters();
/**
 * Always throws, so callers cannot obtain an object for this module and must use the static
 * members directly.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
 
/**
 * Each preference lives in a holder object whose .value is what load and save change, so a holder
 * reference taken after _process_globals keeps seeing loaded values.
 */
public static cmlpage._cmlstring _prefuserlanguage = null;
public static cmlpage._cmlboolean _prefvowels = null;
public static cmlpage._cmlboolean _prefnumbers = null;
public static cmlpage._cmlboolean _prefalphabeticalorder = null;
public static cmlpage._cmlboolean _preflow = null;
public static cmlpage._cmlboolean _prefmid = null;
public static cmlpage._cmlboolean _prefhigh = null;
public static cmlpage._cmlboolean _prefspecialsounds = null;
public static cmlpage._cmlboolean _prefnamesound = null;
public static cmlpage._cmlboolean _prefpronunciation = null;
public static cmlpage._cmlboolean _prefsoundeffects = null;
public static cmlpage._cmlboolean _prefalllanguagessoundeffect = null;
public static cmlpage._cmlboolean _preftrackpressed = null;
public static cmlpage._cmlboolean _prefautograde = null;
public static cmlpage._cmlboolean _prefeasygrade = null;
public static cmlpage._cmlint _prefbuttoncolor = null;
public static cmlpage._cmlint _preffontcolor = null;
public static cmlpage._cmlboolean _prefnumberhard = null;
public static cmlpage._cmlboolean _pref1s = null;
public static cmlpage._cmlboolean _pref10s = null;
public static cmlpage._cmlboolean _pref100s = null;
public static cmlpage._cmlboolean _pref1000s = null;
public static cmlpage._cmlboolean _pref10000s = null;
/**
 * Stored as text such as "10"; _prefquiztimerlength is always recomputed from it as milliseconds,
 * not read back on its own.
 */
public static cmlpage._cmlstring _prefquiztimerlengthinseconds = null;
public static cmlpage._cmlint _prefquiztimerlength = null;
public static cmlpage._cmlboolean _prefmultiplepages = null;
/**
 * Numeric settings held as strings, with a default of "3"; they are saved and loaded through
 * String.valueOf without parsing here.
 */
public static cmlpage._cmlstring _prefallowedwronganswers = null;
public static cmlpage._cmlstring _prefpronunciationnumberofchoices = null;
public static cmlpage._cmlboolean _prefshowpictures = null;
/**
 * The store is opened at the start of each load or save and closed at its end, so it is not left
 * open between calls.
 */
public static b4a.pasagosoft.usage.tracker.keyvaluestore _prefstore = null;
/**
 * The ad counters are not part of load or save, so they restart from their defaults in each
 * process.
 */
public static int _g_iadsremaining = 0;
public static int _g_icurrentad = 0;
public static int _g_ihowmanyadsihave = 0;
/**
 * Persisted under "bAlphabetGamesInstalled", unlike the counters above.
 */
public static boolean _balphabetgamesinstalled = false;
public Common __c = null;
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
public b4a.pasagosoft.thaichar.lite.preferences _preferences = null;
public b4a.pasagosoft.thaichar.lite.apronunciationtest _apronunciationtest = null;
public b4a.pasagosoft.thaichar.lite.prefspronunciation _prefspronunciation = null;
/**
 * Returns "" in every case; results arrive only through the static holders. Opening and listing
 * the store happen before the try block, so a failure there propagates to the caller and skips the
 * close at the end.
 */
public static String  _loadpreferences(anywheresoftware.b4a.BA _ba) throws Exception{
anywheresoftware.b4a.objects.collections.List _keys = null;
// Throws a NullPointerException if _process_globals has not yet created _prefstore.
_prefstore._initialize((_ba.processBA == null ? _ba : _ba.processBA),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prefStore");
_keys = new anywheresoftware.b4a.objects.collections.List();
_keys = _prefstore._listkeys();
try {
// only read the stored values when the key count matches a known layout
if ((_keys.getSize()==27) || (_keys.getSize()==28) || (_keys.getSize()==29) || (_keys.getSize()==30)) {
// The language is read with _getsimple to pair with _putsimple in _savepreferences; the two must
// be changed together.
_prefuserlanguage.value = _prefstore._getsimple("prefUserLanguage");
_prefvowels.value = BA.ObjectToBoolean(_prefstore._getobject("prefVowels"));
_prefnumbers.value = BA.ObjectToBoolean(_prefstore._getobject("prefNumbers"));
_prefalphabeticalorder.value = BA.ObjectToBoolean(_prefstore._getobject("prefAlphabeticalOrder"));
_preflow.value = BA.ObjectToBoolean(_prefstore._getobject("prefLow"));
_prefmid.value = BA.ObjectToBoolean(_prefstore._getobject("prefMid"));
_prefhigh.value = BA.ObjectToBoolean(_prefstore._getobject("prefHigh"));
_prefspecialsounds.value = BA.ObjectToBoolean(_prefstore._getobject("prefSpecialSounds"));
_prefnamesound.value = BA.ObjectToBoolean(_prefstore._getobject("prefNameSound"));
_prefpronunciation.value = BA.ObjectToBoolean(_prefstore._getobject("prefPronunciation"));
_prefsoundeffects.value = BA.ObjectToBoolean(_prefstore._getobject("prefSoundEffects"));
_prefalllanguagessoundeffect.value = BA.ObjectToBoolean(_prefstore._getobject("prefAllLanguagesSoundEffect"));
_preftrackpressed.value = BA.ObjectToBoolean(_prefstore._getobject("prefTrackPressed"));
_prefautograde.value = BA.ObjectToBoolean(_prefstore._getobject("prefAutoGrade"));
_prefeasygrade.value = BA.ObjectToBoolean(_prefstore._getobject("prefEasyGrade"));
// Colors come back as generic numbers and are narrowed to int, matching the int values written on
// save.
_prefbuttoncolor.value = (int) (BA.ObjectToNumber(_prefstore._getobject("prefButtonColor")));
_preffontcolor.value = (int) (BA.ObjectToNumber(_prefstore._getobject("prefFontColor")));
_prefnumberhard.value = BA.ObjectToBoolean(_prefstore._getobject("prefNumberHard"));
_pref1s.value = BA.ObjectToBoolean(_prefstore._getobject("pref1s"));
_pref10s.value = BA.ObjectToBoolean(_prefstore._getobject("pref10s"));
_pref100s.value = BA.ObjectToBoolean(_prefstore._getobject("pref100s"));
_pref1000s.value = BA.ObjectToBoolean(_prefstore._getobject("pref1000s"));
_pref10000s.value = BA.ObjectToBoolean(_prefstore._getobject("pref10000s"));
// String.valueOf turns whatever object the store returns into the text form that the timer
// computation below parses.
_prefquiztimerlengthinseconds.value = String.valueOf(_prefstore._getobject("prefQuizTimerLengthInSeconds"));
_prefquiztimerlength.value = (int) (BA.ObjectToNumber(_prefstore._getobject("prefQuizTimerLength")));
_prefmultiplepages.value = BA.ObjectToBoolean(_prefstore._getobject("prefMultiplePages"));
_prefallowedwronganswers.value = String.valueOf(_prefstore._getobject("prefallowedWrongAnswers"));
_prefpronunciationnumberofchoices.value = String.valueOf(_prefstore._getobject("prefPronunciationNumberOfChoices"));
// Replaces the value just read at the line above with one derived from the seconds string: "10"
// gives 10.0 * 1000 = 10000 ms, and "2.5" gives 2500. A non-numeric string throws here, which
// skips the last two reads and leaves those fields at their current values.
_prefquiztimerlength.value = (int) ((double)(Double.parseDouble(_prefquiztimerlengthinseconds.value))*1000);
_prefshowpictures.value = BA.ObjectToBoolean(_prefstore._getobject("prefShowPictures"));
_balphabetgamesinstalled = BA.ObjectToBoolean(_prefstore._getobject("bAlphabetGamesInstalled"));
}
} catch (Exception e) {
(_ba.processBA != null ? _ba.processBA : _ba).setLastException(e);
}
// Reached after both the normal path and a caught exception, so the store is closed even when
// loading stops partway.
_prefstore._close();
return "";
}
/**
 * Creates fresh holder objects on every call, so calling it again resets all preferences to
 * defaults and replaces the holders that other code may reference.
 */
public static String  _process_globals() throws Exception{
_prefuserlanguage = new cmlpage._cmlstring();
_prefuserlanguage.value = "TH";
_prefvowels = new cmlpage._cmlboolean();
_prefvowels.value = anywheresoftware.b4a.keywords.Common.True;
_prefnumbers = new cmlpage._cmlboolean();
_prefnumbers.value = anywheresoftware.b4a.keywords.Common.True;
_prefalphabeticalorder = new cmlpage._cmlboolean();
_prefalphabeticalorder.value = anywheresoftware.b4a.keywords.Common.True;
_preflow = new cmlpage._cmlboolean();
_preflow.value = anywheresoftware.b4a.keywords.Common.True;
_prefmid = new cmlpage._cmlboolean();
_prefmid.value = anywheresoftware.b4a.keywords.Common.True;
_prefhigh = new cmlpage._cmlboolean();
_prefhigh.value = anywheresoftware.b4a.keywords.Common.True;
_prefspecialsounds = new cmlpage._cmlboolean();
_prefspecialsounds.value = anywheresoftware.b4a.keywords.Common.False;
_prefnamesound = new cmlpage._cmlboolean();
_prefnamesound.value = anywheresoftware.b4a.keywords.Common.True;
_prefpronunciation = new cmlpage._cmlboolean();
_prefpronunciation.value = anywheresoftware.b4a.keywords.Common.True;
_prefsoundeffects = new cmlpage._cmlboolean();
_prefsoundeffects.value = anywheresoftware.b4a.keywords.Common.True;
_prefalllanguagessoundeffect = new cmlpage._cmlboolean();
_prefalllanguagessoundeffect.value = anywheresoftware.b4a.keywords.Common.True;
_preftrackpressed = new cmlpage._cmlboolean();
_preftrackpressed.value = anywheresoftware.b4a.keywords.Common.True;
_prefautograde = new cmlpage._cmlboolean();
_prefautograde.value = anywheresoftware.b4a.keywords.Common.True;
_prefeasygrade = new cmlpage._cmlboolean();
_prefeasygrade.value = anywheresoftware.b4a.keywords.Common.False;
_prefbuttoncolor = new cmlpage._cmlint();
_prefbuttoncolor.value = anywheresoftware.b4a.keywords.Common.Colors.Yellow;
_preffontcolor = new cmlpage._cmlint();
_preffontcolor.value = anywheresoftware.b4a.keywords.Common.Colors.Black;
_prefnumberhard = new cmlpage._cmlboolean();
_prefnumberhard.value = anywheresoftware.b4a.keywords.Common.False;
_pref1s = new cmlpage._cmlboolean();
_pref1s.value = anywheresoftware.b4a.keywords.Common.True;
_pref10s = new cmlpage._cmlboolean();
_pref10s.value = anywheresoftware.b4a.keywords.Common.False;
_pref100s = new cmlpage._cmlboolean();
_pref100s.value = anywheresoftware.b4a.keywords.Common.False;
_pref1000s = new cmlpage._cmlboolean();
_pref1000s.value = anywheresoftware.b4a.keywords.Common.False;
_pref10000s = new cmlpage._cmlboolean();
_pref10000s.value = anywheresoftware.b4a.keywords.Common.False;
_prefquiztimerlengthinseconds = new cmlpage._cmlstring();
_prefquiztimerlengthinseconds.value = BA.NumberToString(10);
_prefquiztimerlength = new cmlpage._cmlint();
// Default timer: "10" parses to 10.0, times 1000 gives 10000 ms.
_prefquiztimerlength.value = (int) ((double)(Double.parseDouble(_prefquiztimerlengthinseconds.value))*1000);
_prefmultiplepages = new cmlpage._cmlboolean();
_prefmultiplepages.value = anywheresoftware.b4a.keywords.Common.True;
_prefallowedwronganswers = new cmlpage._cmlstring();
_prefallowedwronganswers.value = BA.NumberToString(3);
_prefpronunciationnumberofchoices = new cmlpage._cmlstring();
_prefpronunciationnumberofchoices.value = BA.NumberToString(3);
_prefshowpictures = new cmlpage._cmlboolean();
_prefshowpictures.value = anywheresoftware.b4a.keywords.Common.False;
// Only constructed here; _loadpreferences and _savepreferences initialize it with the file
// location on each call.
_prefstore = new b4a.pasagosoft.usage.tracker.keyvaluestore();
_g_iadsremaining = (int) (0);
_g_icurrentad = (int) (0);
_g_ihowmanyadsihave = (int) (0);
// The count ends at 8 after the zero assignment just above.
_g_ihowmanyadsihave = (int) (8);
_balphabetgamesinstalled = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Rewrites the whole store from the current field values, so the store afterwards holds exactly
 * the 30 keys written below.
 */
public static String  _savepreferences(anywheresoftware.b4a.BA _ba) throws Exception{
// Like loading, this runs outside any try block, so a store failure propagates and the close at
// the end is skipped.
_prefstore._initialize((_ba.processBA != null ? _ba.processBA : _ba),anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"prefStore");
// Recomputed before writing so the stored milliseconds always agree with the stored seconds
// string, e.g. "15" is written as 15000. A non-numeric seconds string throws here, before anything
// is deleted.
_prefquiztimerlength.value = (int) ((double)(Double.parseDouble(_prefquiztimerlengthinseconds.value))*1000);
// Clearing first drops any keys not written below, which keeps the key count at the 30 that
// _loadpreferences accepts.
_prefstore._deleteall();
// Written with _putsimple because _loadpreferences reads this key with _getsimple.
_prefstore._putsimple("prefUserLanguage",_prefuserlanguage.value);
_prefstore._putobject("prefVowels",(Object)(_prefvowels.value));
_prefstore._putobject("prefNumbers",(Object)(_prefnumbers.value));
_prefstore._putobject("prefAlphabeticalOrder",(Object)(_prefalphabeticalorder.value));
_prefstore._putobject("prefLow",(Object)(_preflow.value));
_prefstore._putobject("prefMid",(Object)(_prefmid.value));
_prefstore._putobject("prefHigh",(Object)(_prefhigh.value));
_prefstore._putobject("prefSpecialSounds",(Object)(_prefspecialsounds.value));
_prefstore._putobject("prefNameSound",(Object)(_prefnamesound.value));
_prefstore._putobject("prefPronunciation",(Object)(_prefpronunciation.value));
_prefstore._putobject("prefSoundEffects",(Object)(_prefsoundeffects.value));
_prefstore._putobject("prefAllLanguagesSoundEffect",(Object)(_prefalllanguagessoundeffect.value));
_prefstore._putobject("prefTrackPressed",(Object)(_preftrackpressed.value));
_prefstore._putobject("prefAutoGrade",(Object)(_prefautograde.value));
_prefstore._putobject("prefEasyGrade",(Object)(_prefeasygrade.value));
_prefstore._putobject("prefButtonColor",(Object)(_prefbuttoncolor.value));
_prefstore._putobject("prefFontColor",(Object)(_preffontcolor.value));
_prefstore._putobject("prefNumberHard",(Object)(_prefnumberhard.value));
_prefstore._putobject("pref1s",(Object)(_pref1s.value));
_prefstore._putobject("pref10s",(Object)(_pref10s.value));
_prefstore._putobject("pref100s",(Object)(_pref100s.value));
_prefstore._putobject("pref1000s",(Object)(_pref1000s.value));
_prefstore._putobject("pref10000s",(Object)(_pref10000s.value));
// Both timer forms are written; on load only the seconds string decides the millisecond value.
_prefstore._putobject("prefQuizTimerLengthInSeconds",(Object)(_prefquiztimerlengthinseconds.value));
_prefstore._putobject("prefQuizTimerLength",(Object)(_prefquiztimerlength.value));
_prefstore._putobject("prefMultiplePages",(Object)(_prefmultiplepages.value));
_prefstore._putobject("prefallowedWrongAnswers",(Object)(_prefallowedwronganswers.value));
_prefstore._putobject("prefPronunciationNumberOfChoices",(Object)(_prefpronunciationnumberofchoices.value));
_prefstore._putobject("prefShowPictures",(Object)(_prefshowpictures.value));
// The only non-holder static that is persisted; written last, matching the final read in
// _loadpreferences.
_prefstore._putobject("bAlphabetGamesInstalled",(Object)(_balphabetgamesinstalled));
_prefstore._close();
// Returns "" in every case; success is shown only by the store's contents.
return "";
}
}
