/*
 * Code module of shared integer constants. The fields start at 0 and get their values only when
 * _process_globals runs, which main.initializeProcessGlobals does once per process, so any read
 * before that sees 0. The values fall into three separate ranges (1–3, 11–12, 21–24), so a value
 * from one group never equals one from another.
 */
package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.keywords.Common;

/**
 * Constants of the handwriting grader (vpcr): the part types of grid and character descriptors,
 * the rotation directions of a loop, and the ratio-test message numbers. 0 stays free for "not
 * set" / "no message", and every value is distinct.
 */
public class constantsprefs {
private static constantsprefs mostCurrent = new constantsprefs();
public static Object getObject() {
    // A code module has no instance to hand out, so asking for its object throws.
    throw new RuntimeException("Code module does not support this method.");
}
 
/**
 * Part types, values 1 to 3.
 */
public static int _hardpoint = 0;
public static int _aloop = 0;
public static int _gridbox = 0;
/**
 * Rotation directions, values 11 and 12.
 */
public static int _rotateleft = 0;
public static int _rotateright = 0;
/**
 * Ratio-test messages, values 21 to 24.
 */
public static int _toowide = 0;
public static int _toonarrow = 0;
public static int _littletoowide = 0;
public static int _littletoonarrow = 0;
/**
 * Module references left null; this module reads none of them.
 */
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
public static String  _process_globals() throws Exception{
_hardpoint = (int) (1);
_aloop = (int) (2);
_gridbox = (int) (3);
_rotateleft = (int) (11);
_rotateright = (int) (12);
_toowide = (int) (21);
_toonarrow = (int) (22);
_littletoowide = (int) (23);
_littletoonarrow = (int) (24);
return "";
}
}
