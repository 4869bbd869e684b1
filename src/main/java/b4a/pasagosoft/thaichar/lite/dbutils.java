/*
 * Code module with no subs of its own beyond an empty _process_globals, which
 * main.initializeProcessGlobals still calls once per process along with the others. getObject
 * throws because a code module has no instance to return, and the module-reference fields are
 * never assigned in this file.
 */
package b4a.pasagosoft.thaichar.lite;

/**
 * Database helper module. Nothing in the app calls it: the screens copy and query their databases
 * themselves.
 */
public class dbutils {
/**
 * Static holder instance; nothing in this file reads it.
 */
private static dbutils mostCurrent = new dbutils();
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
/**
 * References to the other modules, all left null here.
 */
public anywheresoftware.b4a.keywords.Common __c = null;
public b4a.pasagosoft.mlimageview.cmlcode _cmlcode = null;
public b4a.pasagosoft.thaichar.lite.main _main = null;
public b4a.pasagosoft.thaichar.lite.mycode _mycode = null;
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
/**
 * Present so the process-wide startup sequence can call every module alike; it sets nothing.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
