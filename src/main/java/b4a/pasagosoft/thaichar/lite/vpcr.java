/*
 * Geometry and comparison routines for hand-drawn character strokes, all static, sharing only the
 * constants and language preference reached through mostCurrent. Vector maps keyed 0..n-1 are
 * reduced to hard points (_findhardpoints with _findstraight and _handleloopback), searched for
 * loops (_vectorcheckforloopsrectangle2, _analyzeforloops,
 * _createnewmapadjustedforloopsandfillloopmaparray) and turned into grid-descriptor maps by
 * _buildgridmap3. A drawn character's descriptor maps are compared with a template's by
 * _passratiotest, _gdpointcountcomparison, _gdboxmarchcomparison and _gdvowelcomparison. Feedback
 * goes into element 0 of a one-element Map array: each text or highlight descriptor is appended
 * under a key equal to the map's current size.
 */
package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

import b4a.pasagosoft.mlimageview.cmlcode;

/**
 * Code module of static routines. Its only static state is mostCurrent below. Results go back
 * through return values, through in-place changes to the objects passed in, and through the
 * one-element Map arrays that callers supply.
 */
public class vpcr {
	/**
	 * Instance through which routines reach the constantsprefs part-type and message codes and the
	 * parameters language preference. Several routines read the same values directly by class name
	 * instead.
	 */
	private static vpcr mostCurrent = new vpcr();
	/**
	 * A code module has no object form, so this always throws.
	 */
	public static Object getObject() {
		throw new RuntimeException("Code module does not support this method.");
	}
	/**
	 * Module references kept with the code module. In this file only _constantsprefs and
	 * _parameters are read through them.
	 */
	public anywheresoftware.b4a.keywords.Common __c = null;
	public cmlcode _cmlcode = null;
	public b4a.pasagosoft.thaichar.lite.main _main = null;
	public b4a.pasagosoft.thaichar.lite.mycode _mycode = null;
	public b4a.pasagosoft.thaichar.lite.dbutils _dbutils = null;
	public b4a.pasagosoft.thaichar.lite.writingquiz _writingquiz = null;
	public b4a.pasagosoft.thaichar.lite.writingpractice _writingpractice = null;
	public b4a.pasagosoft.thaichar.lite.readingpractice _readingpractice = null;
	public b4a.pasagosoft.thaichar.lite.readingquiz _readingquiz = null;
	public b4a.pasagosoft.thaichar.lite.numbers _numbers = null;
	public b4a.pasagosoft.thaichar.lite.prefsnumbers _prefsnumbers = null;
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
// Compares the side ratio of box P1-P2 with that of box P3-P4 and adds a message when they differ.
// Returns False only for a large difference.
public static boolean  _actualratiotest(anywheresoftware.b4a.BA _ba,b4a.pasagosoft.thaichar.lite.mainmenu._point _p1,b4a.pasagosoft.thaichar.lite.mainmenu._point _p2,b4a.pasagosoft.thaichar.lite.mainmenu._point _p3,b4a.pasagosoft.thaichar.lite.mainmenu._point _p4,anywheresoftware.b4a.objects.collections.Map[] _dblargeerrormsgs) throws Exception{
// The error code starts at 0, meaning no message. _errors marks the two large cases, too narrow
// and too wide, which are the only ones that make the routine return False.
int _errormsgvno = 0;
float _ratio1 = 0f;
float _ratio2 = 0f;
int _height1 = 0;
int _width1 = 0;
int _height2 = 0;
int _width2 = 0;
boolean _errors = false;
// Each side comes from _lengthbetweenpoints with one coordinate held fixed, so height is |dy| and
// width |dx| between the two corners, truncated to int. Example: P1 (10,20) and P2 (40,80) give
// height 60, width 30 and ratio1 2.0. Under double division a zero width makes the ratio infinite.
_height1 = (int) (_lengthbetweenpoints(_ba,_p1.prevX,_p1.prevY,_p1.prevX,_p2.prevY));
_width1 = (int) (_lengthbetweenpoints(_ba,_p1.prevX,_p1.prevY,_p2.prevX,_p1.prevY));
_height2 = (int) (_lengthbetweenpoints(_ba,_p3.prevX,_p3.prevY,_p3.prevX,_p4.prevY));
_width2 = (int) (_lengthbetweenpoints(_ba,_p3.prevX,_p3.prevY,_p4.prevX,_p3.prevY));
_ratio1 = (float) (_height1/(double)_width1);
_ratio2 = (float) (_height2/(double)_width2);
_errormsgvno = (int) (0);
if (_ratio1>3.0) { 
if ((_ratio1>=1) && (_ratio2>=1)) { 
_ratio1 = (float) (1/(double)_ratio1);
_ratio2 = (float) (1/(double)_ratio2);
if (_ratio1-_ratio2>0.09) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toonarrow);
_errors = Common.True;
 }else if(_ratio1-_ratio2>(0.04 / (double)_ratio1)) { 
// A gap above 0.04/ratio1 (0.16 when ratio1 was 4) gives only the small narrow code. That adds a
// message but keeps the result True.
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoonarrow);
 }else if(_ratio2-_ratio1>(_ratio1*0.5)) { 
// The wide checks measure how much wider the drawn box is, relative to the template's inverted
// ratio. More than half of it is a large error; more than 0.4 of it is a small one.
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 }else if(_ratio2-_ratio1>(_ratio1*0.4)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoowide);
 };
 }else {
// A template taller than three to one drawn with a wide box (ratio2 below 1) is always reported
// too wide.
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 };
 }else if(_ratio1>2.25) { 
// Same scheme for a template between 2.25 and 3 times taller than wide. The narrow limits are
// fixed at 0.17 and 0.03, and the wide limits are 0.3 and 0.07 of the inverted template ratio.
if ((_ratio1>=1) && (_ratio2>=1)) { 
_ratio1 = (float) (1/(double)_ratio1);
_ratio2 = (float) (1/(double)_ratio2);
if (_ratio1-_ratio2>0.17) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toonarrow);
_errors = Common.True;
 }else if(_ratio1-_ratio2>(0.03)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoonarrow);
 }else if(_ratio2-_ratio1>(_ratio1*0.3)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 }else if(_ratio2-_ratio1>(_ratio1*0.07)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoowide);
 };
 }else {
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 };
 }else if(_ratio1>=1 && _ratio2>=1) { 
// Both boxes are at least as tall as wide and the template ratio is at most 2.25, so the narrow
// limits scale with the inverted ratio. Example: ratio1 2 inverts to 0.5, so a gap above 0.25 is
// too narrow and a gap above 0.2 is a little narrow.
_ratio1 = (float) (1/(double)_ratio1);
_ratio2 = (float) (1/(double)_ratio2);
if (_ratio1-_ratio2>0.125/(double)_ratio1) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toonarrow);
_errors = Common.True;
 }else if(_ratio1-_ratio2>(0.1/(double)_ratio1)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoonarrow);
 }else if(_ratio2-_ratio1>(_ratio1*0.3)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 }else if(_ratio2-_ratio1>(_ratio1*0.135)) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoowide);
 };
 }else if(_ratio1<=1 && _ratio2<=1) { 
if (_ratio1-_ratio2>0.5) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 }else if(_ratio1-_ratio2>0.3) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoowide);
 }else if(_ratio2-_ratio1>0.5) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toonarrow);
_errors = Common.True;
 }else if(_ratio2-_ratio1>0.3) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoonarrow);
 };
 }else if(_ratio1>=1) { 
// Template tall, drawing wide: only wide codes are possible, for a raw ratio gap above 0.2 (large)
// or above 0.13 (small).
if (_ratio1-_ratio2>0.2) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toowide);
_errors = Common.True;
 }else if(_ratio1-_ratio2>0.13) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoowide);
 };
 }else if(_ratio1<1) { 
// Template wide, drawing tall: only narrow codes are possible, for a gap above 0.2 (large) or
// above 0.07 (small).
if (_ratio2-_ratio1>0.2) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._toonarrow);
_errors = Common.True;
 }else if(_ratio2-_ratio1>0.07) { 
_errormsgvno = (int) (mostCurrent._constantsprefs._littletoonarrow);
 };
 };
if (_errors==Common.True) { 
// Large errors: the code picks the text, and the language preference picks Thai for TH, Japanese
// for JN and English otherwise. The text is appended under the map's current size as key.
switch (BA.switchObjectToInt(_errormsgvno,(mostCurrent._constantsprefs._toonarrow),(mostCurrent._constantsprefs._toowide))) {
case 0: {
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("ตัวอักษรแคบเกินไป"));
 break; }
case 1: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("狭すぎて文字"));
 break; }
default: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("Character Too Narrow"));
 break; }
}
;
 break; }
case 1: {
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("ตัวอักษรกว้างเกินไป"));
 break; }
case 1: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("広すぎて文字"));
 break; }
default: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("Character Too Wide"));
 break; }
}
;
 break; }
}
;
// Any large error fails the test.
return Common.False;
 }else if(_errormsgvno!=0) { 
// Small errors add their text the same way but still pass.
switch (BA.switchObjectToInt(_errormsgvno,(mostCurrent._constantsprefs._littletoonarrow),(mostCurrent._constantsprefs._littletoowide))) {
case 0: {
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("ตัวอักษรเล็ก ๆ น้อย ๆ แคบ"));
 break; }
case 1: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("少し狭い文字"));
 break; }
default: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("Character a little narrow"));
 break; }
}
;
 break; }
case 1: {
switch (BA.switchObjectToInt(mostCurrent._parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("ตัวอักษรเล็ก ๆ น้อย ๆ กว้าง"));
 break; }
case 1: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("少し広い文字"));
 break; }
default: {
(_dblargeerrormsgs[(int) (0)]).Put((Object)((_dblargeerrormsgs[(int) (0)]).getSize()),(Object)("Character a little wide"));
 break; }
}
;
 break; }
}
;
return Common.True;
 }else {
// No code was set, so nothing is added.
return Common.True;
 }
}
/**
 * Adds one grid-box descriptor to gds for each key of boxnumbers, under the next numeric key. If
 * boxnumbers is empty, nothing is added. Every descriptor refers to the same p1 and p2 objects.
 */
public static String  _addgridboxes(anywheresoftware.b4a.BA _ba,anywheresoftware.b4a.objects.collections.Map _gds,anywheresoftware.b4a.objects.collections.Map _boxnumbers,boolean _asownnumber,b4a.pasagosoft.thaichar.lite.mainmenu._point _p1,b4a.pasagosoft.thaichar.lite.mainmenu._point _p2,int _hboxes,int _vboxes) throws Exception{
b4a.pasagosoft.thaichar.lite.mainmenu._griddescriptor _agd = null;
int _indx = 0;
_indx = 0;
{
final double step3 = 1;
final double limit3 = (_boxnumbers.getSize()-1);
for (_indx = 0 ; (step3 > 0 && _indx <= limit3) || (step3 < 0 && _indx >= limit3); _indx+= step3) {
// a new descriptor for every box
_agd = new b4a.pasagosoft.thaichar.lite.mainmenu._griddescriptor();
_agd.Initialize();
_agd.PartType = mostCurrent._constantsprefs._gridbox;
_agd.BoxBottomRightPoint = _p2;
_agd.BoxTopLeftPoint = _p1;
_agd.HBoxes = (int) (_hboxes);
_agd.VBoxes = (int) (_vboxes);
// asownnumber chooses whether the key is stored as the box's own number or its overall number.
if (_asownnumber) { 
_agd.OwnBoxNumber = (int) (BA.ObjectToNumber(_boxnumbers.GetKeyAt(_indx)));
 }else {
_agd.OverallBoxNumber = (int) (BA.ObjectToNumber(_boxnumbers.GetKeyAt(_indx)));
 };
// Keys run on from the current size, so new descriptors follow whatever gds already holds, in the
// key order of boxnumbers.
_gds.Put((Object)(_gds.getSize()),(Object)(_agd));
 }
};
return "";
}
/**
 * Appends grid-box descriptors for the boxes one vector passes through, ordered from its start to
 * its end. _fillboxnumber gives the boxes as keys, with their position along the line as values;
 * when there are more than two they are re-sorted by position. gds must already hold at least one
 * descriptor, because the last one decides the start. After a loop every box is added. Otherwise
 * the first box must be that last descriptor's OwnBoxNumber and is skipped, and any other case
 * only shows a message box.
 */
public static String  _addlinetogridmap(anywheresoftware.b4a.BA _ba,b4a.pasagosoft.thaichar.lite.mainmenu._vectorpoint _aline,b4a.pasagosoft.thaichar.lite.mainmenu._point _p1,b4a.pasagosoft.thaichar.lite.mainmenu._point _p2,int _hboxes,int _vboxes,anywheresoftware.b4a.objects.collections.Map _gds) throws Exception{
anywheresoftware.b4a.objects.collections.Map _temp = null;
b4a.pasagosoft.thaichar.lite.mainmenu._point _startpoint = null;
b4a.pasagosoft.thaichar.lite.mainmenu._point _endpoint = null;
anywheresoftware.b4a.objects.collections.Map _boxnumbers = null;
anywheresoftware.b4a.objects.collections.Map _boxesbyorder = null;
int _indx = 0;
b4a.pasagosoft.thaichar.lite.mainmenu._griddescriptor _agd = null;
_temp = new anywheresoftware.b4a.objects.collections.Map();
_startpoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
_endpoint = new b4a.pasagosoft.thaichar.lite.mainmenu._point();
_boxnumbers = new anywheresoftware.b4a.objects.collections.Map();
_boxesbyorder = new anywheresoftware.b4a.objects.collections.Map();
_temp.Initialize();
// The start and end points are new points built from the vector's coordinates.
_startpoint = _getpointfromvector(_ba,_aline,Common.True);
_endpoint = _getpointfromvector(_ba,_aline,Common.False);
// The keys of boxnumbers are box numbers.
_boxnumbers = _fillboxnumber(_ba,_startpoint,_endpoint,_hboxes,_vboxes,_p1,_p2);
_boxesbyorder = new anywheresoftware.b4a.objects.collections.Map();
// With one box the value is 0, and with two the start was inserted before the end, so only three
// or more boxes need re-sorting. Example: {5:1, 7:50, 6:25} becomes boxesbyorder {1:5, 50:7,
// 25:6}, and walking 1..50 rebuilds 5, 6, 7.
if (_boxnumbers.getSize()>2) { 
// re-insert the box numbers ordered by their values (1 to 50)
_boxesbyorder.Initialize();
{
final double step6 = 1;
final double limit6 = (_boxnumbers.getSize()-1);
for (_indx = 0 ; (step6 > 0 && _indx <= limit6) || (step6 < 0 && _indx >= limit6); _indx += step6) {
_boxesbyorder.Put(_boxnumbers.GetValueAt(_indx),_boxnumbers.GetKeyAt(_indx));
 }
};
_boxnumbers.Initialize();
{
final double step10 = 1;
final double limit10 = 50;
for (_indx = (int) (1) ; (step10 > 0 && _indx <= limit10) || (step10 < 0 && _indx >= limit10); _indx += step10) {
if (_boxesbyorder.ContainsKey((Object)(_indx))) { 
_boxnumbers.Put(_boxesbyorder.Get((Object)(_indx)),(Object)(_indx));
 };
 }
};
 };
_agd = new b4a.pasagosoft.thaichar.lite.mainmenu._griddescriptor();
// The previous descriptor is normally a hard point or the last box of the previous line. Its
// OwnBoxNumber is the box where this line starts.
_agd = (b4a.pasagosoft.thaichar.lite.mainmenu._griddescriptor)(_gds.GetValueAt((int) (_gds.getSize()-1)));
if (_agd.PartType==mostCurrent._constantsprefs._aloop) { 
_addgridboxes(_ba,_gds,_boxnumbers,Common.True,_p1,_p2,_hboxes,_vboxes);
 }else {
// the first box of the line is the last box already added, so it is dropped
if (_agd.OwnBoxNumber==BA.ObjectToNumber(_boxnumbers.GetKeyAt((int) (0)))) { 
_boxnumbers.Remove(_boxnumbers.GetKeyAt((int) (0)));
_addgridboxes(_ba,_gds,_boxnumbers,Common.True,_p1,_p2,_hboxes,_vboxes);
 }else {
Common.Msgbox("something I need to consider when adding boxes","GDAddLine",_ba);
 };
 };
return "";
}

/**
 * Reduces a stroke's vectors to its turning points: a map keyed 0..n-1 of direction points holding
 * the start, each junction where the direction changes by 80 degrees or more (with that change in
 * directionDiff), and an end point. Neighbouring vectors less than 10 degrees apart are merged
 * first. Then long vectors are merged with short neighbours using _shortvectorthreshold. Merging
 * works on pairs: after a merge the index skips the second vector, so three nearly parallel
 * vectors A, B, C give A+B and C, not one vector.
 */
public static Map _analyzeforhardturns(BA ba,Map _vectorlist,Map _allpoints,int _shortvectorthreshold) throws Exception{
mainmenu._vectorpoint _vs = null;
mainmenu._vectorpoint _ve = null;
mainmenu._vectorpoint _vc = null;
mainmenu._vectorpoint _vo = null;
Map _pcrmap = null;
Map _tempmap_basic = null;
Map _tempmap_prev = null;
int _i = 0;
mainmenu._directionpoint _dd = null;
mainmenu._directionpoint _enddp = null;
mainmenu._directionpoint _dp = null;
mainmenu._directionpoint _lastenddp = null;
_ve = new mainmenu._vectorpoint();
_pcrmap = new Map();
_pcrmap.Initialize();
_tempmap_basic = new Map();
_tempmap_basic.Initialize();
// A single vector has no junction, so only its two ends are returned.
if (_vectorlist.getSize()==1) { 
 // a single vector: only its start and end point
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
_enddp = new mainmenu._directionpoint();
_enddp.Initialize();
_enddp.somepoint.prevX = _vo.endX;
_enddp.somepoint.prevY = _vo.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_enddp));
return _pcrmap;
 };
 // merge neighbouring vectors that point in nearly the same direction
{
final double step31 = 1;
// The loop stops one before the end because each step reads the pair i and i+1; the last vector is
// handled after the loop.
final double limit31 = _vectorlist.getSize()-2;
for (_i = (int) (0); (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = (int) ((double)(_i + step31))) {
_vs = (mainmenu._vectorpoint)(_vectorlist.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_i+1)));
if (_directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction)<10) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vs));
 };
 }
};
 // make sure the last vector of the input is kept
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_tempmap_basic.getSize()-1)));
// The pair loop adds the final vector only when it was merged into the entry before it. Comparing
// end coordinates appends the last input vector only when the list does not already end there.
// Example: A, B, C with no merges gives A and B from the loop, then C here.
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
 };
// If everything merged into one vector, the result is the same two-point map as for a single input
// vector.
if (_tempmap_basic.getSize()==1) { 
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
_enddp = new mainmenu._directionpoint();
_enddp.Initialize();
_enddp.somepoint.prevX = _vo.endX;
_enddp.somepoint.prevY = _vo.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_enddp));
return _pcrmap;
 };
 // merge a long vector with a short neighbour
_tempmap_prev = new Map();
_tempmap_prev.Initialize();
{
final double step53 = 1;
final double limit53 = _tempmap_basic.getSize()-2;
for (_i = (int) (0); (step53 > 0 && _i <= limit53) || (step53 < 0 && _i >= limit53); _i = (int) ((double)(_i + step53))) {
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_i+1)));
// A vector longer than twice the threshold absorbs a following vector shorter than the threshold,
// and a short vector is joined onto a following long one. Example: threshold 10 and lengths 30
// then 6 give one vector from the first start to the second end.
if (_vs.Length>_shortvectorthreshold*2 && _ve.Length<_shortvectorthreshold) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else if(_vs.Length<_shortvectorthreshold && _ve.Length>_shortvectorthreshold*2) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vs));
 };
 }
};
// As before, the original last input vector is appended unchanged when the merged list ends
// elsewhere.
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_tempmap_prev.getSize()-1)));
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
 };
 // second pass over the merged vectors
_tempmap_basic.Initialize();
{
final double step70 = 1;
final double limit70 = _tempmap_prev.getSize()-2;
for (_i = (int) (0); (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = (int) ((double)(_i + step70))) {
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_i+1)));
if (_vs.Length>_shortvectorthreshold*2 && _ve.Length<_shortvectorthreshold) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else if(_vs.Length<_shortvectorthreshold && _ve.Length>_shortvectorthreshold*2) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vs));
 };
 }
};
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_tempmap_basic.getSize()-1)));
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
 };
 // the turn points are taken from the result of the first length pass
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
{
final double step101 = 1;
final double limit101 = _tempmap_prev.getSize()-2;
// Each junction with a direction change of 80 degrees or more becomes a point at the end of the
// first vector of the pair. When the following vector is shorter than twice the threshold it is
// skipped, so a short leg between two turns yields one point, not two.
for (_i = (int) (0); (step101 > 0 && _i <= limit101) || (step101 < 0 && _i >= limit101); _i = (int) ((double)(_i + step101))) {
_dp = new mainmenu._directionpoint();
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_i+1)));
if (_directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction)>=80) { 
_dp.Initialize();
_dp.somepoint.prevX = _vs.endX;
_dp.somepoint.prevY = _vs.endY;
_dp.directionDiff = _directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction);
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dp));
if (_ve.Length<_shortvectorthreshold*2) { 
_i = (int) (_i+1);
 };
 };
 }
};
// The closing point is the end of the last vector the loop above read as its second vector. A skip
// on the final pair leaves that as the vector before the last.
_lastenddp = new mainmenu._directionpoint();
_lastenddp.Initialize();
_lastenddp.somepoint.prevX = _ve.endX;
_lastenddp.somepoint.prevY = _ve.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_lastenddp));
return _pcrmap;
}
/**
 * Performs the same steps as _analyzeforhardturns, with the same 10 and 80 degree limits and the
 * same length rules, and returns the same kind of turning-point map.
 */
public static Map _analyzeforhardturnsandaddxychanges(BA ba,Map _vectorlist,Map _allpoints,int _shortvectorthreshold) throws Exception{
mainmenu._vectorpoint _vs = null;
mainmenu._vectorpoint _ve = null;
mainmenu._vectorpoint _vc = null;
mainmenu._vectorpoint _vo = null;
Map _pcrmap = null;
Map _tempmap_basic = null;
Map _tempmap_prev = null;
int _i = 0;
mainmenu._directionpoint _dd = null;
mainmenu._directionpoint _enddp = null;
mainmenu._directionpoint _dp = null;
mainmenu._directionpoint _lastenddp = null;
_ve = new mainmenu._vectorpoint();
_pcrmap = new Map();
_pcrmap.Initialize();
_tempmap_basic = new Map();
_tempmap_basic.Initialize();
if (_vectorlist.getSize()==1) { 
 // a single vector: only its start and end point
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
_enddp = new mainmenu._directionpoint();
_enddp.Initialize();
_enddp.somepoint.prevX = _vo.endX;
_enddp.somepoint.prevY = _vo.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_enddp));
return _pcrmap;
 };
 // merge neighbouring vectors that point in nearly the same direction
{
final double step31 = 1;
// The same pairwise merge as before: a merged pair advances the index by two.
final double limit31 = _vectorlist.getSize()-2;
for (_i = (int) (0); (step31 > 0 && _i <= limit31) || (step31 < 0 && _i >= limit31); _i = (int) ((double)(_i + step31))) {
_vs = (mainmenu._vectorpoint)(_vectorlist.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_i+1)));
if (_directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction)<10) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vs));
 };
 }
};
 // make sure the last vector of the input is kept
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_tempmap_basic.getSize()-1)));
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
 };
if (_tempmap_basic.getSize()==1) { 
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
_enddp = new mainmenu._directionpoint();
_enddp.Initialize();
_enddp.somepoint.prevX = _vo.endX;
_enddp.somepoint.prevY = _vo.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_enddp));
return _pcrmap;
 };
 // merge a long vector with a short neighbour
_tempmap_prev = new Map();
_tempmap_prev.Initialize();
{
final double step70 = 1;
final double limit70 = _tempmap_basic.getSize()-2;
for (_i = (int) (0); (step70 > 0 && _i <= limit70) || (step70 < 0 && _i >= limit70); _i = (int) ((double)(_i + step70))) {
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_i+1)));
if (_vs.Length>_shortvectorthreshold*2 && _ve.Length<_shortvectorthreshold) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else if(_vs.Length<_shortvectorthreshold && _ve.Length>_shortvectorthreshold*2) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vs));
 };
 }
};
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_tempmap_prev.getSize()-1)));
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_prev.Put(_tempmap_prev.getSize(),(Object)(_vc));
 };
 // second pass over the merged vectors
_tempmap_basic.Initialize();
{
final double step85 = 1;
final double limit85 = _tempmap_prev.getSize()-2;
for (_i = (int) (0); (step85 > 0 && _i <= limit85) || (step85 < 0 && _i >= limit85); _i = (int) ((double)(_i + step85))) {
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_i+1)));
if (_vs.Length>_shortvectorthreshold*2 && _ve.Length<_shortvectorthreshold) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else if(_vs.Length<_shortvectorthreshold && _ve.Length>_shortvectorthreshold*2) { 
_vc = _makevectorfrompoints(ba,_vs.startX,_vs.startY,_ve.endX,_ve.endY);
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
_i = (int) (_i+1);
 }else {
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vs));
 };
 }
};
_vc = (mainmenu._vectorpoint)(_vectorlist.GetValueAt((int) (_vectorlist.getSize()-1)));
_vs = (mainmenu._vectorpoint)(_tempmap_basic.GetValueAt((int) (_tempmap_basic.getSize()-1)));
if (_vc.endX!=_vs.endX || _vc.endY!=_vs.endY) { 
_tempmap_basic.Put(_tempmap_basic.getSize(),(Object)(_vc));
 };
 // the turn points are taken from the result of the first length pass
_dd = new mainmenu._directionpoint();
_dd.Initialize();
_vo = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (0)));
_dd.somepoint.prevX = _vo.startX;
_dd.somepoint.prevY = _vo.startY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dd));
{
final double step116 = 1;
final double limit116 = _tempmap_prev.getSize()-2;
for (_i = (int) (0); (step116 > 0 && _i <= limit116) || (step116 < 0 && _i >= limit116); _i = (int) ((double)(_i + step116))) {
_dp = new mainmenu._directionpoint();
_vs = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt(_i));
_ve = (mainmenu._vectorpoint)(_tempmap_prev.GetValueAt((int) (_i+1)));
if (_directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction)>=80) { 
_dp.Initialize();
_dp.somepoint.prevX = _vs.endX;
_dp.somepoint.prevY = _vs.endY;
_dp.directionDiff = _directiondifference(ba,(float) _vs.Direction,(float) _ve.Direction);
_pcrmap.Put(_pcrmap.getSize(),(Object)(_dp));
// A short leg after a turn is skipped, so the two turns around it produce one point.
if (_ve.Length<_shortvectorthreshold*2) { 
_i = (int) (_i+1);
 };
 };
 }
};
_lastenddp = new mainmenu._directionpoint();
_lastenddp.Initialize();
_lastenddp.somepoint.prevX = _ve.endX;
_lastenddp.somepoint.prevY = _ve.endY;
_pcrmap.Put(_pcrmap.getSize(),(Object)(_lastenddp));
return _pcrmap;
}

	//存所有碰巧插入的線
		public static Map _analyzeforloops(anywheresoftware.b4a.BA ba, Map _mypoint,Map _loopPairs,int _nLongest,float _nAveDistance) throws Exception{
			// Result keys are the first vector index of each kept pair and values its closing
			// index, like _loopPairs but holding only the pairs that pass the checks below.
			Map _loops = new Map();
		    int _startpoint = 0;
		    int _endpoint = 0;
		    int _i = 0;
		    mainmenu._vectorpoint _linei;
		    mainmenu._vectorpoint _linej;
		    mainmenu._vectorpoint _tmpi;
		    mainmenu._vectorpoint _tmpj;
		    mainmenu._point _startpt;
		    mainmenu._point _endpt;
		    float _distmin = 0f;

			_loops.Initialize();
			_linei = new mainmenu._vectorpoint();
			_linej = new mainmenu._vectorpoint();
			_tmpi = new mainmenu._vectorpoint();
			_tmpj = new mainmenu._vectorpoint();
			_startpt = new mainmenu._point();
			_endpt = new mainmenu._point();

			//找網格左上、右下角點
			_findgridcorners( ba,new Map[] {_mypoint}, _startpt, _endpt);

			//檢查出現碰巧情況的段落
			for(_i=0; _i<=_loopPairs.getSize()-1 ; _i++) {
				// Each pair gives the index of the vector where the crossing opens and of the
				// vector that closes it.
				_startpoint = (int)(BA.ObjectToNumber(_loopPairs.GetKeyAt(_i)));
				_endpoint = (int)(BA.ObjectToNumber(_loopPairs.GetValueAt(_i)));
				// These are the map's own vector objects, so the end changes below alter the map
				// until they are restored at the end of the iteration. The copies keep the
				// original ends.
				_linei = (mainmenu._vectorpoint)(_mypoint.GetValueAt(_startpoint));
				_linej = (mainmenu._vectorpoint)(_mypoint.GetValueAt(_endpoint));

				_tmpi = _copyvectorpoint(ba,_linei);
				_tmpj = _copyvectorpoint(ba,_linej);

				//最後一句特殊處理
				if (_endpoint == _mypoint.getSize()-1) {
					// The crossing point is in intX/intY of the closing vector, except when that
					// vector is the last in the map, where it is read from the opening vector.
					// Both vectors are then cut to start and end at that point, so the loop runs
					// from the crossing round and back to it.
					_linei.startX = _linei.intX;
					_linei.startY = _linei.intY;
					_linej.endX = _linei.intX;
					_linej.endY = _linei.intY;
				} else {
					_linei.startX = _linej.intX;
					_linei.startY = _linej.intY;
					_linej.endX = _linej.intX;
					_linej.endY = _linej.intY;
			}
			//將該段落的長軸斜長算出
				_distmin = _linelength(ba,BA.NumberToString(_linei.startX),BA.NumberToString(_linei.startY),BA.NumberToString(_linei.endX),BA.NumberToString(_linei.endY));

				//找出其最遠點
				mainmenu._vectorpoint _linek = new mainmenu._vectorpoint();
				// The search starts from the length of the cut opening vector and keeps the vector
				// in start..end-1 whose end lies farthest from the crossing point. That end splits
				// the loop into two halves. Example: a round loop drawn from its crossing has its
				// farthest end near the opposite side.
				int _longestpoint = _startpoint;
				for(int _j=_startpoint; _j<=_endpoint-1; _j++) {
					_linek = (mainmenu._vectorpoint)(_mypoint.GetValueAt(_j));
					float _fd = _linelength(ba,BA.NumberToString(_linei.startX),BA.NumberToString(_linei.startY),BA.NumberToString(_linek.endX),BA.NumberToString(_linek.endY));
					//最遠點序號記錄與最長距離記錄
					if (_fd > _distmin) {
						_longestpoint = _j;
						_distmin = _fd;
					}
				}
			// Finds each half's point farthest from its chord. When the left half's farthest point
			// is its first vector and the right half's is its last, both halves are straight and
			// the pair is not kept.
			int _isleft = _findoutliartest2(ba,_mypoint,_startpoint,_longestpoint,_nLongest);
			int _isright = _findoutliartest2(ba,_mypoint,_longestpoint+1,_endpoint,_nLongest);
			if ((_isleft== _startpoint && _isright == _endpoint) == false) {
				// The bulges of the two halves, summed with their signs, must exceed 1.1 times
				// _nAveDistance. Example: 20 and 15 against an average of 30 give 35, which is
				// above 33, so the pair goes on.
				if (anywheresoftware.b4a.keywords.Common.Abs(_distancefromline(ba,_mypoint,_startpoint,_longestpoint,_isleft,_nLongest)+_distancefromline(ba,_mypoint,_longestpoint+1,_endpoint,_isright,_nLongest)) > _nAveDistance*1.1) {
					// Equal to not (A and B). The pair is dropped only when it does not start at
					// vector 0 and its longest distance is both wider than the grid and more than
					// 0.7 of the grid's height.
					if ((_distmin > _endpt.prevX-_startpt.prevX) == false || (_startpoint > 0 && _distmin > 0.7*(_endpt.prevY-_startpt.prevY)) == false ) {
						//標記出碰巧相逢但不成線的段落
						_loops.Put(_startpoint,_endpoint);
					}
				}
			}

			//還原最後一句原長度
			_linei.startX = _tmpi.startX;
			// The original ends are restored for every pair, kept or not, so the caller's map is
			// left as it came in.
			_linei.startY = _tmpi.startY;
			_linej.endX = _tmpj.endX;
			_linej.endY = _tmpj.endY;
		}
		return _loops;
	}
    /**
     * Chooses one box to highlight after the X or Y change maps of a template and a drawing
     * disagree. It appends that box to _resultmap[0] as a grid-box copy of the first drawn
     * descriptor, with OwnBoxNumber replaced, and appends at most one descriptor per call. The X
     * and Y maps hold box numbers in change order. _orientation "X" or "Y" compares only that
     * axis. Any other value works through the cases below and finally through the descriptors
     * sorted by change order.
     */
    public static String _betterxyfailcheck(final BA ba, anywheresoftware.b4a.objects.collections.Map _xtemplate, anywheresoftware.b4a.objects.collections.Map _xnow, anywheresoftware.b4a.objects.collections.Map _ytemplate, anywheresoftware.b4a.objects.collections.Map _ynow, anywheresoftware.b4a.objects.collections.Map _gdtemplate, anywheresoftware.b4a.objects.collections.Map _gdnow, String _orientation, anywheresoftware.b4a.objects.collections.Map[] _resultmap) throws Exception{
mainmenu._griddescriptor _tmpgd = null;
mainmenu._griddescriptor _tmpnowgd = null;
mainmenu._griddescriptor _tmpbox = null;
int _hboxes = 0;
int _vboxes = 0;
double _tmpnumber = 0;
int _i = 0;
anywheresoftware.b4a.objects.collections.Map _tmpmapnow = null;
anywheresoftware.b4a.objects.collections.Map _tmpmaptem = null;
Object[] _tmpnow = null;
_tmpgd = new mainmenu._griddescriptor();
_tmpnowgd = new mainmenu._griddescriptor();
// Grid dimensions are taken from the first template descriptor
_tmpgd = (mainmenu._griddescriptor)(_gdtemplate.GetValueAt((int) (0)));
_hboxes = (int) (_tmpgd.HBoxes);
_vboxes = (int) (_tmpgd.VBoxes);
if ((_orientation).equals("X")) {
 // Pairs are compared by position up to the shorter map, and the first pair that is not close
 // marks the drawn box. Example: on a 3 by 3 grid, template 4, 5, 8 against drawn 4, 5, 2 marks
 // box 2.
 if ((_xtemplate.getSize()) > (_xnow.getSize())) {
_tmpnumber = (int) ((_xnow.getSize())-1);
{
final int step37 = 1;
final int limit37 = (int) (_tmpnumber);
_i = 0 ;
for (;_i <= limit37 ;_i = _i + step37 ) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_i)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }
};
// All shared positions matched, so the template's first extra box, at the index equal to the drawn
// map's size, is marked.
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xtemplate.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else {
_tmpnumber = (int) ((_xtemplate.getSize())-1);
{
final int step50 = 1;
final int limit50 = (int) (_tmpnumber);
_i = 0 ;
for (;_i <= limit50 ;_i = _i + step50 ) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_i)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }
};
// The template map is not longer, so the drawn entry just past the compared ones is marked.
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }else if((_orientation).equals("Y")) {
if (_ytemplate.getSize()>_ynow.getSize()) { 
_tmpnumber = (int) ((_ynow.getSize())-1);
{
final int step64 = 1;
final int limit64 = (int) (_tmpnumber);
_i = 0 ;
for (;_i <= limit64 ;_i = _i + step64 ) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_i)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }
};
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ytemplate.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else {
_tmpnumber = (int) ((_ytemplate.getSize())-1);
{
final int step78 = 1;
final int limit78 = (int) (_tmpnumber);
_i = 0 ;
for (;_i <= limit78 ;_i = _i + step78 ) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_i)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }
};
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_i)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }else {
// With no X changes on either side, the Y maps decide.
if (_xtemplate.getSize()==0 && _xnow.getSize()==0) { 
// With Y changes on one side only, the first box of the side that has them is marked.
if (_ytemplate.getSize()==0) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_ynow.getSize()==0) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ytemplate.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_ytemplate.getSize()==_ynow.getSize()) { 
// Equal lengths: the two indexes advance together while the boxes are close. At the first
// mismatch, one entry on either side is skipped if that realigns them; otherwise the current drawn
// box is marked.
_i = (int) (0);
int _c = 0;
while ((_i<=_ytemplate.getSize()-1 && _c<=_ynow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)) { 
_i = (int) (_i+1);
_c = (int) (_c+1);
 }else {
if (_i==_c) { 
// Try skipping one template entry, then one current entry
if (_i<_ytemplate.getSize()-1 && _boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt((int) (_i+1))))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)) { 
_i = (int) (_i+1);
 }else if(_c<_ynow.getSize()-1 && _boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt((int) (_c+1))))),_hboxes,_vboxes)) { 
_c = (int) (_c+1);
 }else {
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }
 }else if(_i!=_c) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 };
}
;
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_ytemplate.getSize()>_ynow.getSize()) { 
// Template longer. When the first boxes match, the rest are compared in step from index 1, the
// first mismatch is marked, and nothing is marked if all match. Otherwise template index 1 is set
// against drawn index 0, as if the template had one extra first box.
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt((int) (0))))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt((int) (0))))),_hboxes,_vboxes)) { 
_i = (int) (1);
int _c = (int) (1);
while ((_i<=_ytemplate.getSize()-1 && _c<=_ynow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
}
;
if (true) return "";
 }else {
_i = (int) (1);
int _c = (int) (0);
while ((_i<=_ytemplate.getSize()-1 && _c<=_ynow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
 }
;
// When the shifted comparison finds no mismatch, the template's first box is the one marked.
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ytemplate.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }else if(_ytemplate.getSize()<_ynow.getSize()) { 
// Drawn longer: the mirror of the case above. Drawn index 1 is set against template index 0, and
// with no mismatch the drawn first box is marked.
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt((int) (0))))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt((int) (0))))),_hboxes,_vboxes)) { 
_i = (int) (1);
int _c = (int) (1);
while ((_i<=_ytemplate.getSize()-1 && _c<=_ynow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
}
;
if (true) return "";
 }else {
_i = (int) (0);
int _c = (int) (1);
while ((_i<=_ytemplate.getSize()-1 && _c<=_ynow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
 }
;
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 };
 }else if(_ytemplate.getSize()==0 && _ynow.getSize()==0) { 
// With no Y changes on either side, the X maps decide, with the same cases as for Y above.
if (_xtemplate.getSize()==0) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_xnow.getSize()==0) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xtemplate.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_xtemplate.getSize()==_xnow.getSize()) { 
_i = (int) (0);
int _c = 0;
while ((_i<=_xtemplate.getSize()-1 && _c<=_xnow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)) { 
_i = (int) (_i+1);
_c = (int) (_c+1);
 }else {
if (_i==_c) { 
// Try skipping one template entry, then one current entry
if (_i<_xtemplate.getSize()-1 && _boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt((int) (_i+1))))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)) { 
_i = (int) (_i+1);
 }else if(_c<_xnow.getSize()-1 && _boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt((int) (_c+1))))),_hboxes,_vboxes)) { 
_c = (int) (_c+1);
 }else {
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }
 }else if(_i!=_c) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 };
}
;
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 }else if(_xtemplate.getSize()>_xnow.getSize()) { 
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt((int) (0))))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt((int) (0))))),_hboxes,_vboxes)) { 
_i = (int) (1);
int _c = (int) (1);
while ((_i<=_xtemplate.getSize()-1 && _c<=_xnow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
}
;
if (true) return "";
 }else {
_i = (int) (1);
int _c = (int) (0);
while ((_i<=_xtemplate.getSize()-1 && _c<=_xnow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
 }
;
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xtemplate.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }else if(_xtemplate.getSize()<_xnow.getSize()) { 
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt((int) (0))))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt((int) (0))))),_hboxes,_vboxes)) { 
_i = (int) (1);
int _c = (int) (1);
while ((_i<=_xtemplate.getSize()-1 && _c<=_xnow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
}
;
if (true) return "";
 }else {
_i = (int) (0);
int _c = (int) (1);
while ((_i<=_xtemplate.getSize()-1 && _c<=_xnow.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
_i = (int) (_i+1);
_c = (int) (_c+1);
 }
;
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt((int) (0))));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 };
 }else if(_xtemplate.getSize()==_xnow.getSize() && _ytemplate.getSize()==_ynow.getSize()) { 
// When one axis matches completely, look for the mismatch on the other axis
if (_xtemplate.getSize()-_comparexymap(ba,_xtemplate,_xnow,_hboxes,_vboxes)==0) { 
// Every X box matched, so the Y maps are walked in step and the first drawn box that is not close
// is marked. The sizes are equal here, so the walk stays in range.
_i = (int) (0);
int _c = (int) (0);
while ((_i<=_ytemplate.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_ytemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_ynow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_ynow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 _c = _c+1;
 _i = (int) (_i+1);
 }
;
if (true) return "";
 }else if(_ytemplate.getSize()-_comparexymap(ba,_ytemplate,_ynow,_hboxes,_vboxes)==0) { 
// The same with the axes swapped.
_i = (int) (0);
int _c = (int) (0);
while ((_i<=_xtemplate.getSize()-1)) {
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_xtemplate.GetValueAt(_i)))),(int) ((BA.ObjectToNumber(_xnow.GetValueAt(_c)))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_xnow.GetValueAt(_c)));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 _c = _c+1;
 _i = (int) (_i+1);
 }
;
if (true) return "";
 };
 };
new anywheresoftware.b4a.objects.collections.Map();
new anywheresoftware.b4a.objects.collections.Map();
// Fall back to comparing the descriptors in sorted order
_tmpmaptem = _sortgdmaporder(ba,_gdtemplate);
_tmpmapnow = _sortgdmaporder(ba,_gdnow);
_tmpnow = new Object[(int) (0)];
{
int d0 = _tmpnow.length;
for (int i0 = 0;i0 < d0;i0++) {
_tmpnow[i0] = new Object();
}
}
;
Object[] _tmptem = new Object[(int) (0)];
{
int d0 = _tmptem.length;
for (int i0 = 0;i0 < d0;i0++) {
_tmptem[i0] = new Object();
}
}
;
{
// The sorted maps are keyed 1..n by change number, each value being {axis, box}. Entries are
// compared in order: a differing axis, or the same axis in boxes that are not close, marks the
// drawn box for that change. Example: template change 2 is X in box 4 and drawn change 2 is Y in
// box 4, so box 4 is marked.
_i = (int) (1) ;
for (;_i <= _tmpmaptem.getSize() && _i <= _tmpmapnow.getSize() ;_i = _i + 1 ) {
_tmpnow = (Object[])(_tmpmapnow.Get(_i));
_tmptem = (Object[])(_tmpmaptem.Get(_i));
if (_tmptem[(int) (0)].equals(_tmpnow[(int) (0)])) { 
if (_boxcloseenough(ba,(int) ((BA.ObjectToNumber(_tmptem[(int) (1)]))),(int) ((BA.ObjectToNumber(_tmpnow[(int) (1)]))),_hboxes,_vboxes)==false) { 
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.PartType = mostCurrent._constantsprefs._gridbox;
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_tmpnow[(int) (1)]));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }else {
_tmpbox = _makegdasgridbox(ba,(mainmenu._griddescriptor)((mainmenu._griddescriptor) _gdnow.GetValueAt((int) (0))));
_tmpbox.PartType = mostCurrent._constantsprefs._gridbox;
_tmpbox.OwnBoxNumber = (int) (BA.ObjectToNumber(_tmpnow[(int) (1)]));
_resultmap[(int) (0)].Put((Object)(_resultmap[(int) (0)].getSize()),(Object)(_tmpbox));
if (true) return "";
 };
 }
};
if (true) return "";
 }
return "";
}


/**
 * True when the two box numbers are equal or adjacent, diagonals included, with boxes numbered row
 * by row from 1. The fourth argument is the number of boxes per row and the third the number of
 * rows; callers in this file pass HBoxes third and VBoxes fourth. Example: with 4 per row and 3
 * rows, box 6 (row 1, column 2) accepts 1, 2, 3, 5, 7, 9, 10 and 11.
 */
public static boolean _boxcloseenough(BA ba,int _boxnumber,int _prevboxnumber,int _vboxes,int _hboxes) throws Exception{
boolean _ok = true;
int _columnrow = 0;
int _rowcounter = 0;
if (_boxnumber!=_prevboxnumber) { 
_rowcounter = 0;
_columnrow = _boxnumber;
// reduce the box number to its column, counting the rows above it
while (_columnrow-_hboxes>0) {
_columnrow = (int) (_columnrow-_hboxes);
_rowcounter = (int) (_rowcounter+1);
 }
;
if (_rowcounter==0) { //first row
if (_columnrow==1) { //first column
// Top-left corner: accepts right, below and below-right.
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber+_hboxes && _prevboxnumber!=_boxnumber+_hboxes+1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if(_columnrow==_hboxes) { 
// Top-right corner: accepts left, below and below-left.
if (_prevboxnumber!=_boxnumber-1 && _prevboxnumber!=_boxnumber+_hboxes && _prevboxnumber!=_boxnumber+_hboxes-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber-1 && _prevboxnumber!=_boxnumber+_hboxes && _prevboxnumber!=_boxnumber+_hboxes+1 && _prevboxnumber!=_boxnumber+_hboxes-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else if(_rowcounter==_vboxes-1) { //last row
if (_columnrow==1) { //first column
// Bottom-left corner: accepts right, above and above-right.
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber-_hboxes && _prevboxnumber!=_boxnumber-_hboxes+1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if(_columnrow==_hboxes) { 
if (_prevboxnumber!=_boxnumber-1 && _prevboxnumber!=_boxnumber-_hboxes && _prevboxnumber!=_boxnumber-_hboxes-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber-1 && _prevboxnumber!=_boxnumber-_hboxes && _prevboxnumber!=_boxnumber-_hboxes+1 && _prevboxnumber!=_boxnumber-_hboxes-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else if(_columnrow==1) { //first column
// Left edge: accepts the box to the right and the four boxes above and below in this column and
// the next.
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber+_hboxes && _prevboxnumber!=_boxnumber+_hboxes+1 && _prevboxnumber!=_boxnumber-_hboxes && _prevboxnumber!=_boxnumber-_hboxes+1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if(_columnrow==_hboxes) { 
if (_prevboxnumber!=_boxnumber-1 && _prevboxnumber!=_boxnumber+_hboxes && _prevboxnumber!=_boxnumber+_hboxes-1 && _prevboxnumber!=_boxnumber-_hboxes && _prevboxnumber!=_boxnumber-_hboxes-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber-1 && _prevboxnumber!=_boxnumber+_hboxes && _prevboxnumber!=_boxnumber+_hboxes+1 && _prevboxnumber!=_boxnumber+_hboxes-1 && _prevboxnumber!=_boxnumber-_hboxes && _prevboxnumber!=_boxnumber-_hboxes+1 && _prevboxnumber!=_boxnumber-_hboxes-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
return _ok;
}
/**
 * Stricter adjacency used by _gdboxmarchcomparison. Equal numbers always pass, and boxes away from
 * the edges accept all eight neighbours, but edge boxes accept only a few. A top-row or bottom-row
 * middle box accepts only its left and right neighbours, and a left- or right-column middle box
 * only the boxes directly above and below. Each corner accepts only the next box along its row and
 * the one straight up or down. Argument order is as in _boxcloseenough.
 */
public static boolean _boxcloseenoughmarch(BA ba,int _boxnumber,int _prevboxnumber,int _vboxes,int _hboxes) throws Exception{
boolean _ok = true;
int _columnrow = 0;
int _rowcounter = 0;
if (_boxnumber!=_prevboxnumber) { 
_rowcounter = 0;
_columnrow = _boxnumber;
// reduce the box number to its column, counting the rows above it
while (_columnrow-_hboxes>0) {
_columnrow = (int) (_columnrow-_hboxes);
_rowcounter = (int) (_rowcounter+1);
 }
;
if (_rowcounter==0) { //first row
if (_columnrow==1) { //first column
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber+_hboxes) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if(_columnrow==_hboxes) { 
if (_prevboxnumber!=_boxnumber-1 && _prevboxnumber!=_boxnumber+_hboxes) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else if(_rowcounter==_vboxes-1) { //last row
if (_columnrow==1) { //first column
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber-_hboxes) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if(_columnrow==_hboxes) { 
if (_prevboxnumber!=_boxnumber-1 && _prevboxnumber!=_boxnumber-_hboxes) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 }else if(_columnrow==1) { //first column
if (_prevboxnumber!=_boxnumber+_hboxes && _prevboxnumber!=_boxnumber-_hboxes) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if(_columnrow==_hboxes) { 
if (_prevboxnumber!=_boxnumber+_hboxes && _prevboxnumber!=_boxnumber-_hboxes) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else {
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber-1 && _prevboxnumber!=_boxnumber+_hboxes && _prevboxnumber!=_boxnumber+_hboxes+1 && _prevboxnumber!=_boxnumber+_hboxes-1 && _prevboxnumber!=_boxnumber-_hboxes && _prevboxnumber!=_boxnumber-_hboxes+1 && _prevboxnumber!=_boxnumber-_hboxes-1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 };
 };
return _ok;
}
/**
 * Lists, keyed 0..n-1, the OwnBoxNumber of every descriptor in _gridmap that is not a loop, in map
 * order, so hard points and grid boxes together trace the boxes a stroke visits.
 */
public static anywheresoftware.b4a.objects.collections.Map _buildboxmap(BA ba,anywheresoftware.b4a.objects.collections.Map _gridmap) throws Exception{
anywheresoftware.b4a.objects.collections.Map _boxmap = null;
mainmenu._griddescriptor _gd = null;
int _i = 0;
_boxmap = new anywheresoftware.b4a.objects.collections.Map();
_boxmap.Initialize();
_gd = new mainmenu._griddescriptor();
{
final double _step = 1;
final double _limit = (double) (_gridmap.getSize()-1);
_i = (int) (0) ;
for (;_i <= _limit ;_i = (int) (_i + _step)) {
_gd = (mainmenu._griddescriptor)(_gridmap.GetValueAt(_i));
if (_gd.PartType!=mostCurrent._constantsprefs._aloop) { 
_boxmap.Put((Object)(_boxmap.getSize()),(Object)(_gd.OwnBoxNumber));
 };
 }
};
return _boxmap;
}
/**
 * Builds the grid-descriptor map for one stroke: a start hard point, a grid-box descriptor for
 * each box the vectors cross, a loop descriptor wherever a loop starts, and a final hard point.
 * While walking it counts direction reversals along X and Y and marks the boxes where they happen,
 * numbering the marks in order through _changenumber. _loopstartmap keys are the vector indexes
 * where loops start, in order, and _cdmap holds the matching character descriptors in the same
 * order. Locations are fractions of the box _ptfirst.._ptsecond.
 */
public static anywheresoftware.b4a.objects.collections.Map _buildgridmap3(BA ba,anywheresoftware.b4a.objects.collections.Map _vectormap,anywheresoftware.b4a.objects.collections.Map _cdmap,anywheresoftware.b4a.objects.collections.Map _loopstartmap,int _hboxes,int _vboxes,mainmenu._point _ptfirst,mainmenu._point _ptsecond,float _minlinelength) throws Exception{
anywheresoftware.b4a.objects.collections.Map _gridmap = null;
anywheresoftware.b4a.objects.collections.Map[] _maparray = null;
float _tolerance = 0f;
float _minvalue = 0f;
int _currentloop = 0;
int _loopnumber = 0;
int _changenumber = 0;
int _nextloop = 0;
int _totalxchanges = 0;
int _totalychanges = 0;
int _previousxchange = 0;
int _previousychange = 0;
mainmenu._griddescriptor _gd = null;
mainmenu._griddescriptor _gd2 = null;
mainmenu._characterdescriptor _cd = null;
mainmenu._vectorpoint _vp = null;
int _lastx = 0;
int _lasty = 0;
int _xaxisposition = 0;
int _yaxisposition = 0;
int _xaxisindex = 0;
int _yaxisindex = 0;
int _xaxispending = 0;
int _yaxispending = 0;
boolean _xaxischarturn = false;
boolean _yaxischarturn = false;
int _pendingxchange = 0;
int _pendingychange = 0;
int _xstartstraight = 0;
int _ystartstraight = 0;
int _pendingxindex = 0;
int _pendingyindex = 0;
int _lastpendingydirection = 0;
int _lastpendingxdirection = 0;
int _traveler = 0;
int _myvpxchange = 0;
int _myvpychange = 0;
boolean _xchange = false;
boolean _ychange = false;
int _i = 0;
_gridmap = new anywheresoftware.b4a.objects.collections.Map();
_gridmap.Initialize();
_maparray = new anywheresoftware.b4a.objects.collections.Map[(int) (1)];
{
int _count = _maparray.length;
for (int _index = 0;_index < _count;_index++) {
_maparray[_index] = new anywheresoftware.b4a.objects.collections.Map();
}
}
;
_maparray[(int) (0)] = _vectormap;
// Reversals are counted only when the X or Y position moves more than 5 dip from where the last
// one was recorded.
_tolerance = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// Only vectors longer than sqrt(2), about 1.41 (the length of a one-pixel diagonal), can start an
// axis-aligned stretch.
_minvalue = (float) (_lengthbetweenpoints(ba,(int) (1),(int) (1),(int) (2),(int) (2)));
_currentloop = 0;
_loopnumber = 0;
_changenumber = 1;
// _nextloop is the vector index of the next loop start, or the map size when there is none. _i
// never reaches the map size, so then no loop branch is taken.
if (_loopstartmap.getSize()>0) { 
_nextloop = (int) (BA.ObjectToNumber(_loopstartmap.GetKeyAt((int) (0))));
_loopnumber = (int) (BA.ObjectToNumber(_loopstartmap.GetValueAt((int) (0))));
 }else {
_nextloop = _vectormap.getSize();
 };
_totalxchanges = 0;
_totalychanges = 0;
_previousxchange = 0;
_previousychange = 0;
_gd = new mainmenu._griddescriptor();
_vp = new mainmenu._vectorpoint();
// A single vector gives just its start and end hard points, each with its location and box number.
if (_vectormap.getSize()==1) { 
_gridmap = _makegridstraightline(ba,(mainmenu._vectorpoint)(_vectormap.GetValueAt((int) (0))));
_setgdlocation(ba,(mainmenu._griddescriptor)(_gridmap.GetValueAt((int) (0))),_ptfirst,_ptsecond);
_setgdlocation(ba,(mainmenu._griddescriptor)(_gridmap.GetValueAt((int) (1))),_ptfirst,_ptsecond);
_setgdboxlocation(ba,(mainmenu._griddescriptor)(_gridmap.GetValueAt((int) (0))),_ptfirst,_ptsecond,_hboxes,_vboxes);
_setgdboxlocation(ba,(mainmenu._griddescriptor)(_gridmap.GetValueAt((int) (1))),_ptfirst,_ptsecond,_hboxes,_vboxes);
 }else {
{
final double _step = 1;
final double _limit = _vectormap.getSize()-1;
_i = (int) (0) ;
for (;_i <= _limit ;_i = (int) (_i + _step)) {
int _nextloopnumber;
if (_i==_nextloop) { //we are in a loop
// The loop descriptor receives the reversal counts made before the loop and, as OwnBoxNumber, the
// vector index where the loop starts.
_gd = new mainmenu._griddescriptor();
_gd.Initialize();
_cd = new mainmenu._characterdescriptor();
_cd = (mainmenu._characterdescriptor)(_cdmap.GetValueAt(_currentloop));
_gd.someLoop = _cd.SomeLoop;
_gd.PartType = mostCurrent._constantsprefs._aloop;
_gd.HBoxes = _hboxes;
_gd.VBoxes = _vboxes;
_gd.TotalXChanges = _totalxchanges;
_gd.TotalYChanges = _totalychanges;
_gd.OwnBoxNumber = _i;
_setgdlocation(ba,_gd,_ptfirst,_ptsecond);
_gridmap.Put((Object)(_gridmap.getSize()),(Object)(_gd));
_currentloop = (int) (_currentloop+1);
if (_loopstartmap.getSize()>_currentloop) { 
_nextloop = (int) (BA.ObjectToNumber(_loopstartmap.GetKeyAt(_currentloop)));
_nextloopnumber = (int) (BA.ObjectToNumber(_loopstartmap.GetValueAt(_currentloop)));
 }else {
_nextloop = _vectormap.getSize();
_nextloopnumber = _loopnumber;
 };
// skip the vectors that belong to the loop
_traveler = _loopnumber;
// Moves forward from the loop's recorded position until a vector has an end outside the loop's box
// widened by _minlinelength. Reaching size-2 first falls back to one vector past that position.
// The for statement then adds one to _i, so the walk resumes at _traveler.
while (!_notinloop(ba,_cd.SomeLoop,_vectormap,_traveler,_minlinelength)) {
_traveler = (int) (_traveler+1);
if (_traveler>=_vectormap.getSize()-2) { 
_traveler = (int) (_loopnumber+1);
break;
 };
 }
;
_i = (int) (_traveler-1);
// All reversal tracking restarts after a loop, so the counts describe the stretch since the loop.
_totalychanges = 0;
_pendingxchange = 0;
_xaxispending = 0;
_pendingychange = 0;
_yaxispending = 0;
_previousxchange = 0;
_totalxchanges = 0;
_previousychange = 0;
 }else if(_i==0) { 
// First vector: a hard point at its start, with box and location, and its direction signs stored
// as finalXDirection and finalYDirection.
_vp = (mainmenu._vectorpoint)(_vectormap.GetValueAt((int) (0)));
_gd = _makegridhardpoint(ba,_vp.startX,_vp.startY,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_setgdlocation(ba,_gd,_ptfirst,_ptsecond);
_setgdboxlocation(ba,_gd,_ptfirst,_ptsecond,_hboxes,_vboxes);
_previousxchange = (int) (_vp.endX-_vp.startX);
_previousychange = (int) (_vp.endY-_vp.startY);
// _straightx is true for vectors within a few degrees of vertical, so their X change counts as
// zero. _straighty likewise zeroes the Y change of near-horizontal vectors.
if (_straightx(ba,_vp)) { 
_previousxchange = (int) (0);
 };
if (_straighty(ba,_vp)) { 
_previousychange = (int) (0);
 };
_gd.finalXDirection = _previousxchange;
_gd.finalYDirection = _previousychange;
_gridmap.Put((Object)(_gridmap.getSize()),(Object)(_gd));
// A first vector with no X travel starts a straight stretch; the first later vector with X travel
// is then counted as a change.
if (_previousxchange==0) { 
_xstartstraight = 1;
int _straightendx = _vp.endX;
 }else {
_xstartstraight = 0;
 };
if (_previousychange==0) { 
_ystartstraight = 1;
int _straightendy = _vp.endY;
 }else {
_ystartstraight = 0;
 };
if (_previousxchange==0 && _vp.Length>_minvalue) { 
_xaxisposition = _vp.endX;
_xaxispending = 1;
_xaxisindex = _i;
 };
if (_previousychange==0 && _vp.Length>_minvalue) { 
_yaxisposition = _vp.endY;
_yaxispending = 1;
_yaxisindex = _i;
 };
_lastx = _vp.endX;
_lasty = _vp.endY;
_addlinetogridmap(ba,_vp,_ptfirst,_ptsecond,_hboxes,_vboxes,_gridmap);
// If the stroke is only this one vector, the last descriptor added becomes the final hard point at
// its end.
if (_i==_vectormap.getSize()-1) { 
_gd2 = new mainmenu._griddescriptor();
_gd2 = (mainmenu._griddescriptor)(_gridmap.GetValueAt((int) (_gridmap.getSize()-1)));
_gd2.PartType = mostCurrent._constantsprefs._hardpoint;
_gd2.somepoint = _getpointfromvector(ba,_vp,anywheresoftware.b4a.keywords.Common.False);
_gd2.TotalXChanges = _totalxchanges;
_gd2.TotalYChanges = _totalychanges;
_setgdlocation(ba,_gd2,_ptfirst,_ptsecond);
 };
_nextloopnumber = _loopnumber;
 }else {
_vp = (mainmenu._vectorpoint)(_vectormap.GetValueAt(_i));
_myvpxchange = (int) (_vp.endX-_vp.startX);
_myvpychange = (int) (_vp.endY-_vp.startY);
if (_straightx(ba,_vp)) { 
_myvpxchange = (int) (0);
 };
if (_straighty(ba,_vp)) { 
_myvpychange = (int) (0);
 };
// A vertical vector longer than sqrt(2) records its end X as an axis position. A later vector that
// moves X more than the tolerance away from that position counts a reversal anchored at the
// vertical vector, as in the example below.
if (_myvpxchange==0 && _vp.Length>_minvalue) { 
_xaxisposition = _vp.endX;
_xaxispending = 1;
_xaxisindex = _i;
_xchange = anywheresoftware.b4a.keywords.Common.False;
 }else if(_myvpxchange!=0 && _xaxispending!=0 && anywheresoftware.b4a.keywords.Common.Abs(_vp.endX-_xaxisposition)>_tolerance) { 
// Example: rightward travel, then a vertical stroke ending at X 120, then leftward travel to X
// 100, with a tolerance of 5 pixels. Since |100-120| > 5, one X change is counted and the box at
// the vertical stroke's end is marked.
_xchange = anywheresoftware.b4a.keywords.Common.True;
_pendingxchange = 1;
_totalxchanges = (int) (_totalxchanges+1);
_xstartstraight = 0;
_lastx = _vp.endX;
_pendingxindex = _xaxisindex;
_xaxischarturn = anywheresoftware.b4a.keywords.Common.True;
_previousxchange = _myvpxchange;
 }else {
_xchange = anywheresoftware.b4a.keywords.Common.False;
 };
// No axis reversal: the cases below compare this vector's X sign with the previous one, using a
// pending state for vectors with no X travel.
if (anywheresoftware.b4a.keywords.Common.Not(_xchange)) { 
if (_xstartstraight!=0 && _myvpxchange!=0) { 
_totalxchanges = (int) (_totalxchanges+1);
_lastx = _vp.endX;
_xchange = anywheresoftware.b4a.keywords.Common.True;
_xstartstraight = 0;
_xaxispending = 0;
 }else if((_myvpxchange>0 && _previousxchange>0) || (_myvpxchange<0 && _previousxchange<0)) { 
// Same sign as before: no change, and any pending state is cleared.
_lastx = _vp.endX;
_pendingxchange = 0;
 }else if(_myvpxchange==0 && _previousxchange==0 && _pendingxchange==0) { 
_lastx = _vp.endX;
_myvpxchange = _previousxchange;
 }else if(_myvpxchange==0 && _previousxchange==0 && _pendingxchange!=0) { 
_myvpxchange = _previousxchange;
 }else if(_myvpxchange==0 && _pendingxchange==0) { 
// First vector without X travel after a moving one: its index and the direction before it are
// remembered, so a later reversal is anchored here.
_lastx = _vp.endX;
_pendingxindex = _i;
_pendingxchange = 1;
_myvpxchange = (int) (0);
_lastpendingxdirection = _previousxchange;
 }else if(_previousxchange==0 && _myvpxchange!=0) { 
// Movement resumes after a pause. The same direction as before the pause clears it; the opposite
// direction counts a change only when X has moved more than the tolerance since the last recorded
// position.
if (_pendingxchange==1) { 
if ((_lastpendingxdirection>0 && _myvpxchange>0) || (_lastpendingxdirection<0 && _myvpxchange<0)) { 
_lastx = _vp.endX;
_pendingxchange = 0;
 }else if(anywheresoftware.b4a.keywords.Common.Abs(_lastx-_vp.endX)>_tolerance) { 
_totalxchanges = (int) (_totalxchanges+1);
_lastx = _vp.endX;
_xchange = anywheresoftware.b4a.keywords.Common.True;
_xaxispending = 0;
 }else {
_myvpxchange = _lastpendingxdirection;
 };
 }else {
_lastx = _vp.endX;
 };
 }else if(_myvpxchange==0 && _pendingxchange==1) { 
_lastx = _vp.endX;
_myvpxchange = (int) (0);
 }else if(anywheresoftware.b4a.keywords.Common.Abs(_lastx-_vp.endX)>_tolerance) { 
// Sign flip with enough X movement: the change is counted at this vector.
_totalxchanges = (int) (_totalxchanges+1);
_lastx = _vp.endX;
_xchange = anywheresoftware.b4a.keywords.Common.True;
_xaxispending = 0;
 }else if(_pendingxchange==0) { 
// Sign flip within the tolerance: treated as pending, and the previous direction is kept.
_pendingxindex = _i;
_myvpxchange = _previousxchange;
_pendingxchange = 1;
 }else {
_myvpxchange = _previousxchange;
 };
 }else {
_myvpxchange = _previousxchange;
 };
// The Y tracking below mirrors the X tracking, with near-horizontal vectors as the pauses.
if (_myvpychange==0 && _vp.Length>_minvalue) { 
_yaxisposition = _vp.endY;
_ychange = anywheresoftware.b4a.keywords.Common.False;
_yaxispending = 1;
_yaxisindex = _i;
 }else if(_myvpychange!=0 && _yaxispending!=0 && anywheresoftware.b4a.keywords.Common.Abs(_vp.endY-_yaxisposition)>_tolerance) { 
_ychange = anywheresoftware.b4a.keywords.Common.True;
_pendingychange = 1;
_totalychanges = (int) (_totalychanges+1);
_ystartstraight = 0;
_lasty = _vp.endY;
_pendingyindex = _yaxisindex;
_yaxischarturn = anywheresoftware.b4a.keywords.Common.True;
_previousychange = _myvpychange;
 }else {
_ychange = anywheresoftware.b4a.keywords.Common.False;
 };
if (anywheresoftware.b4a.keywords.Common.Not(_ychange)) { 
if (_ystartstraight!=0 && _myvpychange!=0) { 
_totalychanges = (int) (_totalychanges+1);
_lasty = _vp.endY;
_ychange = anywheresoftware.b4a.keywords.Common.True;
_ystartstraight = 0;
 }else if((_myvpychange>0 && _previousychange>0) || (_myvpychange<0 && _previousychange<0)) { 
_lasty = _vp.endY;
_pendingychange = 0;
 }else if(_myvpychange==0 && _previousychange==0 && _pendingychange==0) { 
_lasty = _vp.endY;
_myvpychange = _previousychange;
 }else if(_myvpychange==0 && _previousychange==0 && _pendingychange!=0) { 
_myvpychange = _previousychange;
 }else if(_myvpychange==0 && _pendingychange==0) { 
_lasty = _vp.endY;
_pendingyindex = _i;
_pendingychange = 1;
_myvpychange = (int) (0);
_lastpendingydirection = _previousychange;
 }else if(_previousychange==0 && _myvpychange!=0) { 
if (_pendingychange==1) { 
if ((_lastpendingydirection>0 && _myvpychange>0) || (_lastpendingydirection<0 && _myvpychange<0)) { 
_lasty = _vp.endY;
_pendingychange = 0;
 }else if(anywheresoftware.b4a.keywords.Common.Abs(_lasty-_vp.endY)>_tolerance) { 
_totalychanges = (int) (_totalychanges+1);
_lasty = _vp.endY;
_ychange = anywheresoftware.b4a.keywords.Common.True;
 }else {
_myvpychange = _lastpendingydirection;
 };
 }else {
_lasty = _vp.endY;
 };
 }else if(_myvpychange==0 && _pendingychange==1) { 
_lasty = _vp.endY;
_myvpychange = (int) (0);
 }else if(anywheresoftware.b4a.keywords.Common.Abs(_lasty-_vp.endY)>_tolerance) { 
_totalychanges = (int) (_totalychanges+1);
_lasty = _vp.endY;
_ychange = anywheresoftware.b4a.keywords.Common.True;
 }else if(_pendingychange==0) { 
_pendingyindex = _i;
_pendingychange = 1;
_myvpychange = _previousychange;
 }else {
_myvpychange = _previousychange;
 };
 }else {
_myvpychange = _previousychange;
 };
// The boxes for this vector are added before the marks, so the descriptor for the box holding the
// change point already exists when it is searched for.
_addlinetogridmap(ba,_vp,_ptfirst,_ptsecond,_hboxes,_vboxes,_gridmap);
// An axis reversal marks the box at the end of the recorded axis vector. A plain reversal marks
// the box at the start of the pending vector if one is pending, otherwise at the start of this
// vector. Each mark takes the next change number.
if (_xaxischarturn) { 
_setgridmapxyaxischange(ba,_gridmap,_vectormap,_xaxisindex,anywheresoftware.b4a.keywords.Common.True,_ptfirst,_ptsecond,_hboxes,_vboxes,_changenumber);
_xaxispending = 0;
_pendingxchange = 0;
_changenumber = (int) (_changenumber+1);
_xaxischarturn = anywheresoftware.b4a.keywords.Common.False;
 }else if(_xchange && anywheresoftware.b4a.keywords.Common.Not(_xaxischarturn)) { 
if (_pendingxchange!=0) { 
_setgridmapdirectionchange(ba,_gridmap,_vectormap,_pendingxindex,anywheresoftware.b4a.keywords.Common.True,_ptfirst,_ptsecond,_hboxes,_vboxes,_changenumber);
 }else {
_setgridmapdirectionchange(ba,_gridmap,_vectormap,_i,anywheresoftware.b4a.keywords.Common.True,_ptfirst,_ptsecond,_hboxes,_vboxes,_changenumber);
 };
_pendingxchange = 0;
_xaxispending = 0;
_changenumber = (int) (_changenumber+1);
 };
if (_yaxischarturn) { 
_setgridmapxyaxischange(ba,_gridmap,_vectormap,_yaxisindex,anywheresoftware.b4a.keywords.Common.False,_ptfirst,_ptsecond,_hboxes,_vboxes,_changenumber);
_changenumber = (int) (_changenumber+1);
_pendingychange = 0;
_yaxischarturn = anywheresoftware.b4a.keywords.Common.False;
_yaxispending = 0;
 }else if(_ychange && anywheresoftware.b4a.keywords.Common.Not(_yaxischarturn)) { 
if (_pendingychange!=0) { 
_setgridmapdirectionchange(ba,_gridmap,_vectormap,_pendingyindex,anywheresoftware.b4a.keywords.Common.False,_ptfirst,_ptsecond,_hboxes,_vboxes,_changenumber);
 }else {
_setgridmapdirectionchange(ba,_gridmap,_vectormap,_i,anywheresoftware.b4a.keywords.Common.False,_ptfirst,_ptsecond,_hboxes,_vboxes,_changenumber);
 };
_changenumber = (int) (_changenumber+1);
_pendingychange = 0;
_yaxispending = 0;
 };
// The last vector turns the last descriptor into the final hard point, carrying the final
// direction signs and total counts that _comparegdpoints reads.
if (_i==_vectormap.getSize()-1) { 
_gd2 = new mainmenu._griddescriptor();
_gd2 = (mainmenu._griddescriptor)(_gridmap.GetValueAt((int) (_gridmap.getSize()-1)));
_gd2.PartType = mostCurrent._constantsprefs._hardpoint;
_gd2.FinalHP = anywheresoftware.b4a.keywords.Common.True;
_gd2.somepoint = _getpointfromvector(ba,_vp,anywheresoftware.b4a.keywords.Common.False);
_gd2.someVP = _copyvectorpoint(ba,_vp);
_gd2.finalXDirection = _myvpxchange;
_gd2.finalYDirection = _myvpychange;
_gd2.TotalXChanges = _totalxchanges;
_gd2.TotalYChanges = _totalychanges;
_setgdlocation(ba,_gd2,_ptfirst,_ptsecond);
 };
// This vector's signs, possibly replaced by the previous ones above, become the reference for the
// next vector.
_previousychange = _myvpychange;
_previousxchange = _myvpxchange;
_nextloopnumber = _loopnumber;
 };
// _loopnumber takes the next loop's recorded position only after a loop has been passed.
_loopnumber = _nextloopnumber;
 }
};
 };
return _gridmap;
}
/**
 * Lists, keyed 0..n-1, the box number of each X change in descriptors _startnumber.._endnumber
 * inclusive, repeating a box once for each change it holds. Example: boxes 3 (one change) and 7
 * (two changes) give 3, 7, 7.
 */
public static anywheresoftware.b4a.objects.collections.Map _buildxmap(BA ba,anywheresoftware.b4a.objects.collections.Map _gridmap,int _startnumber,int _endnumber) throws Exception{
anywheresoftware.b4a.objects.collections.Map _xmap = null;
mainmenu._griddescriptor _gd = null;
int _i = 0;
int _j = 0;
_xmap = new anywheresoftware.b4a.objects.collections.Map();
_xmap.Initialize();
_gd = new mainmenu._griddescriptor();
{
final double _step = 1;
final double _limit = _endnumber;
_i = _startnumber ;
for (;_i <= _limit ;_i = (int) (_i + _step)) {
_gd = (mainmenu._griddescriptor)(_gridmap.GetValueAt(_i));
if (_gd.HasXChange) { 
{
final double _jstep = 1;
final double _jlimit = _gd.HowManyXChanges-1;
_j = (int) (0) ;
for (;_j <= _jlimit ;_j = (int) (_j + _jstep)) {
_xmap.Put((Object)(_xmap.getSize()),(Object)(_gd.OwnBoxNumber));
 }
};
 };
 }
};
return _xmap;
}
/**
 * Same as _buildxmap, for Y changes.
 */
public static anywheresoftware.b4a.objects.collections.Map _buildymap(BA ba,anywheresoftware.b4a.objects.collections.Map _gridmap,int _startnumber,int _endnumber) throws Exception{
anywheresoftware.b4a.objects.collections.Map _ymap = null;
mainmenu._griddescriptor _gd = null;
int _i = 0;
int _j = 0;
_ymap = new anywheresoftware.b4a.objects.collections.Map();
_ymap.Initialize();
_gd = new mainmenu._griddescriptor();
{
final double _step = 1;
final double _limit = _endnumber;
_i = _startnumber ;
for (;_i <= _limit ;_i = (int) (_i + _step)) {
_gd = (mainmenu._griddescriptor)(_gridmap.GetValueAt(_i));
if (_gd.HasYChange) { 
{
final double _jstep = 1;
final double _jlimit = _gd.HowManyYChanges-1;
_j = (int) (0) ;
for (;_j <= _jlimit ;_j = (int) (_j + _jstep)) {
_ymap.Put((Object)(_ymap.getSize()),(Object)(_gd.OwnBoxNumber));
 }
};
 };
 }
};
return _ymap;
}

	/**
	 * Distance between two points given as number strings. Equal X strings give |dy| and equal Y
	 * strings give |dx|. The comparison is on the text, so "3" and "3.0" take the general formula,
	 * which gives the same value. Example: (0,0) to (3,4) is 5.
	 */
	public static double _calclength(anywheresoftware.b4a.BA ba, String _startx,
			String _starty, String _endx, String _endy) throws Exception {
		double _lgth = 0;
		if (_startx.equals(_endx)) {
			_lgth = Common.Sqrt((double) ((Double.parseDouble(_endy)
					- Double.parseDouble(_starty))
					* (double) (Double.parseDouble(_endy) - Double
							.parseDouble(_starty))));
		} else {
			if (_starty.equals(_endy)) {
				_lgth = Common.Sqrt((double) ((Double
						.parseDouble(_startx) - Double.parseDouble(_endx))
						* (double) (Double.parseDouble(_startx) - Double
								.parseDouble(_endx))));
			} else {
				_lgth = Common.Sqrt((double) ((Double
						.parseDouble(_startx) - Double.parseDouble(_endx))
						* (double) (Double.parseDouble(_startx) - Double
								.parseDouble(_endx))
						+ (double) (Double.parseDouble(_starty) - Double
								.parseDouble(_endy))
						* (double) (Double.parseDouble(_starty) - Double
								.parseDouble(_endy))));
			}
		}
		return _lgth;
	}

	/**
	 * Drawn length of a page: sums the distances between consecutive points with the same Id and
	 * adds nothing across an Id change, where a new stroke begins. _mmp must hold at least one
	 * point. Example: Ids 1, 1, 2, 2 at (0,0), (3,4), (10,10), (10,12) give 5 + 2 = 7.
	 */
	public static double _calcmaplength(anywheresoftware.b4a.BA ba, Map _mmp)
			throws Exception {
		mainmenu._point _pt = null;
		int _beginx = 0;
		int _beginy = 0;
		int _beginid = 0;
		double _lgth = 0;

		_calctotalparts(ba, _mmp);

		_pt = new mainmenu._point();
		_pt = (mainmenu._point) (_mmp.GetValueAt((int) (0)));
		_beginx = _pt.prevX;
		_beginy = _pt.prevY;
		_beginid = _pt.Id;
		{
			final double step5 = 1;
			final double limit5 = (int) (_mmp.getSize() - 1);
			for (int _i = (int) (1); (step5 > 0 && _i <= limit5)
					|| (step5 < 0 && _i >= limit5); _i += step5) {
				_pt = (mainmenu._point) (_mmp.GetValueAt((int) (_i)));
				if (_pt.Id == _beginid) {
					_lgth = _lgth + (_calclength(ba, BA
							.NumberToString(_beginx), BA
							.NumberToString(_beginy), BA
							.NumberToString(_pt.prevX), BA
							.NumberToString(_pt.prevY)));
					_beginx = _pt.prevX;
					_beginy = _pt.prevY;
				} else {
					_beginx = _pt.prevX;
					_beginy = _pt.prevY;
					_beginid = _pt.Id;
				}
			}
		}
		;
		return _lgth;
	}

	/**
	 * Returns the Id of each run of consecutive points with equal Id, in order, or null for an
	 * empty map. Example: Ids 4, 4, 7, 7, 4 give [4, 7, 4]; an Id that comes back counts again.
	 */
	public static int[] _calctotalparts(anywheresoftware.b4a.BA ba, Map _mp)
			throws Exception {
		int _i = 0;
		int _pid = 0;
		int _totalparts = 0;
		int _idx = 0;
		int[] _mpts = null;
		mainmenu._point _pt = null;

		if (_mp.getSize() >= 1) {
			_totalparts = (int) (1);
			_pt = new mainmenu._point();
			_pt = (mainmenu._point) (_mp.GetValueAt((int) (0)));
			_pid = _pt.Id;
			{
				final double step7 = 1;
				final double limit7 = (int) (_mp.getSize() - 1);
				for (_i = (int) (0); (step7 > 0 && _i <= limit7)
						|| (step7 < 0 && _i >= limit7); _i += step7) {
					_pt = (mainmenu._point) (_mp.GetValueAt((int) (_i)));
					if (_pt.Id != _pid) {
						_pid = _pt.Id;
						_totalparts = (int) (_totalparts + 1);
					}
				}
			}
			;
			_mpts = new int[_totalparts];

			// collect the id of each part in the order the parts appear
			_mpts[(int) (0)] = ((mainmenu._point) (_mp.GetValueAt((int) (0)))).Id;
			_pid = _mpts[(int) (0)];
			_idx = (int) (1);
			{
				final double step15 = 1;
				final double limit15 = (int) (_mp.getSize() - 1);
				for (_i = (int) (1); (step15 > 0 && _i <= limit15)
						|| (step15 < 0 && _i >= limit15); _i += step15) {
					_pt = (mainmenu._point) (_mp.GetValueAt((int) (_i)));
					if (_pt.Id != _pid) {
						_pid = _pt.Id;
						_mpts[_idx] = _pid;
						_idx = (int) (_idx + 1);
					}
				}
			}
			;
		} else {
			_mpts = (int[]) (Common.Null);
		}
		return _mpts;
	}

	/**
	 * True when no vector in _start+1.._end starts farther from the end of vector _end than the
	 * start of vector _start does, so the run never moves back beyond its own origin. Example: a
	 * run from (0,0) ending at (100,0) with a vector starting at (-10,0), which is 110 away, gives
	 * False.
	 */
	public static boolean _checkifallstraight(anywheresoftware.b4a.BA ba,
			Map _mp, int _start, int _end, int _par) throws Exception {
		boolean _stl = false;
		float _lgth = 0f;
		float _lgth2 = 0f;
		mainmenu._vectorpoint _startvect = null;
		mainmenu._vectorpoint _endvect = null;
		mainmenu._vectorpoint _evect = null;

		_startvect = new mainmenu._vectorpoint();
		_endvect = new mainmenu._vectorpoint();
		_evect = new mainmenu._vectorpoint();

		_stl = true;
		_startvect = (mainmenu._vectorpoint) (_mp.GetValueAt((int) (_start)));
		_endvect = (mainmenu._vectorpoint) (_mp.GetValueAt((int) (_end)));
		_lgth = _lengthbetweenpoints(ba, _startvect.startX, _startvect.startY,
				_endvect.endX, _endvect.endY);
		{
			final double step6 = 1;
			final double limit6 = (int) (_end);
			for (int _i = (int) (_start + 1); (step6 > 0 && _i <= limit6)
					|| (step6 < 0 && _i >= limit6); _i += step6) {
				_evect = (mainmenu._vectorpoint) (_mp.GetValueAt((int) (_i)));
				_lgth2 = _lengthbetweenpoints(ba, _evect.startX, _evect.startY,
						_endvect.endX, _endvect.endY);
				if (_lgth < _lgth2) {
					_stl = false;
					break;
				}
			}
		}
		;

		return _stl;
	}

	/**
	 * Decides whether the descriptors after index _partid are only leftovers. It walks them,
	 * summing the lengths of their someVP vectors; a loop found on the way, or a total above twice
	 * _tolerance, fails it. On failure it appends to _mmpparts[0] the copied descriptors from
	 * _partid+1 on (skipped in the length case when _toomuch is False), then a text chosen by
	 * _toomuch and the language, "Too much" or "Too little" in English, and returns False.
	 * Example: tolerance 10 and lengths 8 and 6 give 14, within 20, so True.
	 */
	public static boolean _checkifremainingsignificant(
			anywheresoftware.b4a.BA ba, Map _mmp, boolean _toomuch,
			int _partid, Map[] _mmpparts, float _tolerance,
			mainmenu._griddescriptor _newgd) throws Exception {
		float _homerange = 0f;
		int _i = 0;
		mainmenu._griddescriptor _gd2 = null;
		mainmenu._griddescriptor _gdtemp = null;

		float _distance = 0f;

		_homerange = (float) (2 * _tolerance);
		_distance = (float) (0);
		_gd2 = new mainmenu._griddescriptor();
		{
			final double step8 = 1;
			final double limit8 = (int) (_mmp.getSize() - 1);

			for (_i = (int) (_partid + 1); (step8 > 0 && _i <= limit8)
					|| (step8 < 0 && _i >= limit8); _i += step8) {
				_gd2 = (mainmenu._griddescriptor) (_mmp.GetValueAt((int) (_i)));
				if (_gd2.PartType == mostCurrent._constantsprefs._aloop) {

					_gdtemp = new mainmenu._griddescriptor();
					_gdtemp = _copygd(ba, _gd2);
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							_copymappart(ba, _mmp, _partid + 1).getObject());

					if (_toomuch) {
						switch (BA.switchObjectToInt(
								mostCurrent._parameters._prefuserlanguage.value,
								"TH", "JN")) {
						case 0:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"\u0e21\u0e32\u0e01\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
							break;
						case 1:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"\u904e\u5ea6\u306e");
							break;
						default:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"Too much");
							break;
						}

						;
					} else {

						switch (BA.switchObjectToInt(
								mostCurrent._parameters._prefuserlanguage.value,
								"TH", "JN")) {
						case 0:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"\u0e19\u0e49\u0e2d\u0e22\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
							break;
						case 1:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"\u5c11\u306a\u3059\u304e\u308b");
							break;
						default:
							_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
									"Too little");
							break;
						}

						;
					}
					;
					return false;
				}
				_distance = (float) (_distance + (_gd2.someVP.Length));
			}
		}
		;
		if (_distance > _homerange) {
			if (_toomuch) {
				_gdtemp = new mainmenu._griddescriptor();
				_gdtemp.Initialize();
				_gdtemp = _copygd(ba, _gd2);
				_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
						_copymappart(ba, _mmp, _partid + 1).getObject());

				switch (BA.switchObjectToInt(
						mostCurrent._parameters._prefuserlanguage.value,
						"TH", "JN")) {
				case 0:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"\u0e21\u0e32\u0e01\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
					break;
				case 1:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"\u904e\u5ea6\u306e");
					break;
				default:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"Too much");
					break;
				}
				;
			} else {
				_gdtemp = new mainmenu._griddescriptor();
				_gdtemp.Initialize();
				_gdtemp = _copygd(ba, _gd2);
				switch (BA.switchObjectToInt(
						mostCurrent._parameters._prefuserlanguage.value,
						"TH", "JN")) {
				case 0:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"\u0e19\u0e49\u0e2d\u0e22\u0e40\u0e01\u0e34\u0e19\u0e44\u0e1b");
					break;
				case 1:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"\u5c11\u306a\u3059\u304e\u308b");
					break;
				default:
					_mmpparts[0].Put((int) (_mmpparts[0].getSize()),
							"Too little");
					break;
				}
				;
			}
			;
			return false;
		} else {
			return true;
		}
	}

	public static boolean _comparefinalparts(anywheresoftware.b4a.BA ba,
			Map _mmp, Map _mpp) throws Exception {
		mainmenu._griddescriptor _gdparta = null;
		mainmenu._griddescriptor _gdpartb = null;

		mainmenu._vectorpoint _vpa = null;
		mainmenu._vectorpoint _vpb = null;

		_gdparta = new mainmenu._griddescriptor();
		_gdpartb = new mainmenu._griddescriptor();

		_gdparta = (mainmenu._griddescriptor) (_mmp
				.GetValueAt((int) (_mmp.getSize() - 1)));
		_gdpartb = (mainmenu._griddescriptor) (_mpp
				.GetValueAt((int) (_mpp.getSize() - 1)));
		if ((_gdparta.FinalHP || _gdpartb.FinalHP)) {
			_vpa = new mainmenu._vectorpoint();
			_vpb = new mainmenu._vectorpoint();

			_vpa = _gdparta.someVP;
			_vpb = _gdpartb.someVP;

		}
		;
		return false;
	}

/**
 * Compares template descriptor _hadindex of _hadpoint with drawn descriptor _ftindex of _ftpoint,
 * and returns False with feedback in _messages[0] when they differ too much. Part types must
 * match. Hard points are scored on position; loops on position, size, edge contact and rotation.
 * Then the X and Y change boxes collected since the previously compared pair (_hadtype and
 * _fttype) are compared. _closed enables some relaxed cases for parts with no X changes and at
 * most one Y change.
 */
public static boolean _comparegdpoints(BA ba, Map _hadpoint, Map _ftpoint, int _hadindex, int _ftindex, int _hadtype, int _fttype, Map[] _messages, boolean _closed) throws Exception {
 // Set for final hard points that run straight along X or Y; then that axis map must match exactly
 int _checkx = 0;
 int _checky = 0;
 mainmenu._griddescriptor _haddata = new mainmenu._griddescriptor();
 mainmenu._griddescriptor _ftdata = new mainmenu._griddescriptor();
 _haddata = (mainmenu._griddescriptor) _hadpoint.GetValueAt(_hadindex);
 _ftdata = (mainmenu._griddescriptor) _ftpoint.GetValueAt(_ftindex);
 boolean _result;
 // Different part types. A missing template loop is reported with a copy of that loop moved into
 // the drawn part's box; anything else is reported with the drawn descriptor itself.
 if (_haddata.PartType != _ftdata.PartType) {
  if (_haddata.PartType == constantsprefs._aloop) {
   switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
   case 0: {
    _messages[0].Put(_messages[0].getSize(), "\u0e44\u0e21\u0e48\u0e21\u0e35\u0e2d\u0e30\u0e44\u0e23?");
    break; }
   case 1: {
    _messages[0].Put(_messages[0].getSize(), "\u3053\u3053\u3067\u4f55\u304c\u6b20\u3051\u3066\u3044\u308b\uff1f");
    break; }
   default: {
    _messages[0].Put(_messages[0].getSize(), "Missing Something?");
    break; }
   }
   // Show the expected loop moved into the drawn part's box
   mainmenu._griddescriptor _newgd = new mainmenu._griddescriptor();
   _newgd.Initialize();
   _newgd.PartType = constantsprefs._aloop;
   _newgd.BoxBottomRightPoint = _copypoint(ba, _ftdata.BoxBottomRightPoint);
   _newgd.BoxTopLeftPoint = _copypoint(ba, _ftdata.BoxTopLeftPoint);
   _newgd.HBoxes = _ftdata.HBoxes;
   _newgd.VBoxes = _ftdata.VBoxes;
   _newgd.someLoop = _translocateloop(ba, _haddata.someLoop, _haddata, _ftdata);
   _messages[0].Put(_messages[0].getSize(), _newgd);
  } else {
   switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
   case 0: {
    _messages[0].Put(_messages[0].getSize(), "\u0e19\u0e35\u0e48\u0e04\u0e37\u0e2d\u0e40\u0e2b\u0e15\u0e38\u0e1c\u0e25\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48?");
    break; }
   case 1: {
    _messages[0].Put(_messages[0].getSize(), "\u306a\u305c\u3053\u308c\u304c\u3053\u3053\u3067\u3059\u304b\uff1f");
    break; }
   default: {
    _messages[0].Put(_messages[0].getSize(), "Why is this here?");
    break; }
   }
   _messages[0].Put(_messages[0].getSize(), _ftdata);
  }
  _result = false;
 } else {
  mainmenu._locationdata _hadlocation = new mainmenu._locationdata();
  mainmenu._locationdata _ftlocation = new mainmenu._locationdata();
  _hadlocation = _haddata.OwnLocation;
  _ftlocation = _ftdata.OwnLocation;
  boolean _tempbool = false;
  if (_closed) {
   // In closed mode, a template part without a box number passes at once.
   if (_haddata.OwnBoxNumber <= 0) {
    return true;
   }
   int _hadxchanges = _haddata.TotalXChanges;
   int _hadychanges = _haddata.TotalYChanges;
   int _ftxchanges = _ftdata.TotalXChanges;
   int _ftychanges = _ftdata.TotalYChanges;
   Map _hadxmap = new Map();
   Map _ftxmap = new Map();
   // The change maps cover the descriptors from the previously compared index up to this one,
   // inclusive.
   _hadxmap = _buildxmap(ba, _hadpoint, _hadtype, _hadindex);
   _ftxmap = _buildxmap(ba, _ftpoint, _fttype, _ftindex);
   Map _hadymap = new Map();
   Map _ftymap = new Map();
   _hadymap = _buildymap(ba, _hadpoint, _hadtype, _hadindex);
   _ftymap = _buildymap(ba, _ftpoint, _fttype, _ftindex);
   // Change counts more than one apart fail immediately, and _findxyproblem chooses what to show.
   if (Common.Abs(_hadxchanges - _ftxchanges) > 1 || Common.Abs(_hadychanges - _ftychanges) > 1) {
    _findxyproblem(ba, _hadxmap, _ftxmap, _hadymap, _ftymap, _haddata.HBoxes, _haddata.VBoxes, _haddata, _ftdata, _messages);
    return false;
   }
   // Some cases set _tempbool, which skips the position scoring below: no X changes on either side
   // with Y changes 0 against 1, or 1 against 1 where both Y maps pass _passswirly or their single
   // entries match.
   if (_closed && _hadxchanges == 0 && _ftxchanges == 0 && (_hadychanges == 0 && _ftychanges == 1 || _hadychanges == 1 && _ftychanges == 0)) {
    _tempbool = true;
   } else if (_closed && _hadxchanges == 0 && _ftxchanges == 0 && _hadychanges == 1 && _ftychanges == 1 && (_passswirly(ba, _hadymap) && _passswirly(ba, _ftymap) || _comparexymap(ba, _hadymap, _ftymap, _haddata.HBoxes, _haddata.VBoxes) == 1)) {
    _tempbool = true;
   }
  }
  if (_haddata.PartType == constantsprefs._hardpoint && Common.Not(_tempbool)) {
   // The position score runs for every template hard point that reaches here.
   if (_haddata.OwnBoxNumber != _ftdata.OwnBoxNumber || _haddata.OwnBoxNumber == _ftdata.OwnBoxNumber) {
    // Penalty for how far the drawn hard point lies from the expected one
    int _score = 0;
    // Locations are fractions of the character box, from 0 to 1. When the template point lies
    // inside on both axes, each axis scores 1, 2 or 3 for a gap over 0.1, 0.15 or 0.3. Example:
    // template (0.5, 0.5) and drawing (0.62, 0.7) score 1 + 2 = 3, which fails.
    if (!(_hadlocation.StartXLocation < 0.01) && !(_hadlocation.StartXLocation > 0.99) || !(_hadlocation.StartYLocation < 0.01) && !(_hadlocation.StartYLocation > 0.99)) {
     if (!(_hadlocation.StartXLocation < 0.01) && !(_hadlocation.StartXLocation > 0.99)) {
      if (!(_hadlocation.StartYLocation < 0.01) && !(_hadlocation.StartYLocation > 0.99)) {
       if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.3) {
        _score = 3;
       } else if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.15) {
        _score = 2;
       } else if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.1) {
        _score = 1;
       }
       if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.3) {
        _score += 3;
       } else if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.15) {
        _score += 2;
       } else if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.1) {
        _score++;
       }
      } else {
       // Template point on the top or bottom edge: the score grows with how far the drawn point is
       // from that edge, up to 4, plus 1 to 3 for the X gap.
       if (_hadlocation.StartYLocation < 0.01) {
        if (_ftlocation.StartYLocation > 0.2) {
         _score = 4;
        } else if (_ftlocation.StartYLocation > 0.15) {
         _score = 3;
        } else if (_ftlocation.StartYLocation > 0.1) {
         _score = 2;
        } else if (_ftlocation.StartYLocation > 0.03) {
         _score = 1;
        }
       } else if (_hadlocation.StartYLocation > 0.99) {
        if (_ftlocation.StartYLocation < 0.8) {
         _score = 4;
        } else if (_ftlocation.StartYLocation < 0.85) {
         _score = 3;
        } else if (_ftlocation.StartYLocation < 0.9) {
         _score = 2;
        } else if (_ftlocation.StartYLocation < 0.97) {
         _score = 1;
        }
       }
       if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.3) {
        _score += 3;
       } else if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.2) {
        _score += 2;
       } else if (Common.Abs(_hadlocation.StartXLocation - _ftlocation.StartXLocation) > 0.1) {
        _score++;
       }
      }
     } else {
      // Template point on the left or right edge: up to 2 for the drawn point's distance from that
      // edge, plus 1 to 3 for the Y gap.
      if (_hadlocation.StartXLocation < 0.01) {
       if (_ftlocation.StartXLocation > 0.1) {
        _score = 2;
       } else if (_ftlocation.StartXLocation > 0.05) {
        _score = 1;
       } else if (_ftlocation.StartXLocation > 0.03) {
        _score = 1;
       }
      } else if (_hadlocation.StartXLocation > 0.99) {
       if (_ftlocation.StartXLocation < 0.9) {
        _score = 2;
       } else if (_ftlocation.StartXLocation < 0.95) {
        _score = 1;
       } else if (_ftlocation.StartXLocation < 0.97) {
        _score = 1;
       }
      }
      if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.3) {
       _score += 3;
      } else if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.2) {
       _score += 2;
      } else if (Common.Abs(_hadlocation.StartYLocation - _ftlocation.StartYLocation) > 0.1) {
       _score++;
      }
     }
    } else {
     // Template point in a corner: a drawn point away from the edges on either axis scores 3.
     if (_ftlocation.StartXLocation > 0.1 && _ftlocation.StartXLocation < 0.9) {
      _score = 3;
     }
     if (_ftlocation.StartYLocation > 0.1 && _ftlocation.StartYLocation < 0.9) {
      _score = 3;
     }
    }
    // A drawn point on an edge where the template point is well inside adds 4 for each such axis.
    if ((_ftlocation.StartXLocation < 0.01 || _ftlocation.StartXLocation > 0.99) && _hadlocation.StartXLocation > 0.15 && _hadlocation.EndXLocation < 0.85) {
     _score += 4;
    }
    if ((_ftlocation.StartYLocation < 0.01 || _ftlocation.StartYLocation > 0.99) && _hadlocation.StartYLocation > 0.15 && _hadlocation.StartYLocation < 0.85) {
     _score += 4;
    }
    // A total of 3 or more fails, with the drawn descriptor attached for highlighting.
    if (_score >= 3) {
     _messages[0].Put(_messages[0].getSize(), "Hard Point not in correct spot");
     _messages[0].Put(_messages[0].getSize(), _ftdata);
     return false;
    }
   }
   // When both are final hard points and the template's first and final hard points both have zero
   // X (or Y) direction, that axis's change map must later match exactly.
   if (_haddata.FinalHP && _ftdata.FinalHP) {
    if (_haddata.finalXDirection == 0 || _haddata.finalYDirection == 0) {
     mainmenu._griddescriptor _firstdata = new mainmenu._griddescriptor();
     _firstdata = (mainmenu._griddescriptor) _hadpoint.GetValueAt(0);
     if (_firstdata.PartType == constantsprefs._hardpoint) {
      if (_firstdata.finalXDirection == 0 && _haddata.finalXDirection == 0) {
       _checkx = 1;
       _checky = 0;
      } else if (_firstdata.finalYDirection == 0 && _haddata.finalYDirection == 0) {
       _checky = 1;
       _checkx = 0;
      } else {
       _checky = 0;
       _checkx = 0;
      }
     } else {
      _checky = 0;
      _checkx = 0;
     }
    } else {
     _checky = 0;
     _checkx = 0;
    }
   }
  } else if (!_tempbool) {
   // Penalty for differences in the loop's position and shape
   int _score = 0;
   // Loop branch: the centres of the loops' bounding boxes are compared, as fractions of the
   // character box.
   mainmenu._locationdata _hadcentre = new mainmenu._locationdata();
   mainmenu._locationdata _ftcentre = new mainmenu._locationdata();
   _hadcentre.Initialize();
   _ftcentre.Initialize();
   _hadcentre.StartXLocation = (float) ((_hadlocation.StartXLocation + _hadlocation.EndXLocation) / 2.0);
   _ftcentre.StartXLocation = (float) ((_ftlocation.StartXLocation + _ftlocation.EndXLocation) / 2.0);
   _hadcentre.StartYLocation = (float) ((_hadlocation.EndYLocation + _hadlocation.StartYLocation) / 2.0);
   _ftcentre.StartYLocation = (float) ((_ftlocation.StartYLocation + _ftlocation.EndYLocation) / 2.0);
   // Centres more than 0.35 apart on either axis fail straight away.
   if (Common.Abs(_hadcentre.StartXLocation - _ftcentre.StartXLocation) > 0.35 || Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.35) {
    switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
    case 0: {
     _messages[0].Put(_messages[0].getSize(), "\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e40\u0e1b\u0e47\u0e19\u0e17\u0e35\u0e48\u0e19\u0e35\u0e48");
     break; }
    case 1: {
     _messages[0].Put(_messages[0].getSize(), "\u3053\u308c\u306f\u3001\u3053\u3053\u3067\u306f\u5c5e\u3057\u3066\u3044\u307e\u305b\u3093");
     break; }
    default: {
     _messages[0].Put(_messages[0].getSize(), "This Does Not Belong Here");
     break; }
    }
    _messages[0].Put(_messages[0].getSize(), _ftdata);
    return false;
   }
   // Centre gaps over 0.15 score 1, and gaps over 0.25 score 2.
   if (!(Common.Abs(_hadcentre.StartXLocation - _ftcentre.StartXLocation) > 0.25) && !(Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.25)) {
    if (Common.Abs(_hadcentre.StartXLocation - _ftcentre.StartXLocation) > 0.15 || Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.15) {
     _score = 1;
    }
   } else {
    _score = 2;
   }
   if (Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.35 || Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.35) {
    return false;
   }
   if (!(Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.25) && !(Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.25)) {
    if (Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.15 || Common.Abs(_hadcentre.StartYLocation - _ftcentre.StartYLocation) > 0.15) {
     _score++;
    }
   } else {
    _score += 2;
   }
   // Loop height and width are taken as fractions of their boxes; a gap over 0.1 adds 1 and over
   // 0.2 adds 2 per dimension. Example: 60 of 200 against 100 of 200 is 0.3 against 0.5, which
   // adds 1.
   int _hadloopheight = _haddata.someLoop.BottomRight.prevY - _haddata.someLoop.TopLeft.prevY;
   int _hadboxheight = Common.Abs(_haddata.BoxBottomRightPoint.prevY - _haddata.BoxTopLeftPoint.prevY);
   int _ftloopheight = _ftdata.someLoop.BottomRight.prevY - _ftdata.someLoop.TopLeft.prevY;
   int _ftboxheight = Common.Abs(_ftdata.BoxBottomRightPoint.prevY - _ftdata.BoxTopLeftPoint.prevY);
   int _hadloopwidth = _haddata.someLoop.BottomRight.prevX - _haddata.someLoop.TopLeft.prevX;
   int _hadboxwidth = Common.Abs(_haddata.BoxBottomRightPoint.prevX - _haddata.BoxTopLeftPoint.prevX);
   int _ftloopwidth = _ftdata.someLoop.BottomRight.prevX - _ftdata.someLoop.TopLeft.prevX;
   int _ftboxwidth = Common.Abs(_ftdata.BoxBottomRightPoint.prevX - _ftdata.BoxTopLeftPoint.prevX);
   float _hadheightratio = (float) ((double) _hadloopheight / _hadboxheight);
   float _ftheightratio = (float) ((double) _ftloopheight / _ftboxheight);
   if (Common.Abs(_hadheightratio - _ftheightratio) > 0.2) {
    _score += 2;
   } else if (Common.Abs(_hadheightratio - _ftheightratio) > 0.1) {
    _score++;
   }
   float _hadwidthratio = (float) ((double) _hadloopwidth / _hadboxwidth);
   float _ftwidthratio = (float) ((double) _ftloopwidth / _ftboxwidth);
   if (Common.Abs(_hadwidthratio - _ftwidthratio) > 0.2) {
    _score += 2;
   } else if (Common.Abs(_hadwidthratio - _ftwidthratio) > 0.1) {
    _score++;
   }
   // A template loop corner within 0.02 or 0.03 of an edge, with the drawn corner more than 0.08
   // inside, sets the score to 4, which fails below. The start corner is checked here and the end
   // corner next.
   if (!(_hadlocation.StartXLocation < 0.03) && !(_hadlocation.StartXLocation > 0.97) || !(_hadlocation.StartYLocation < 0.03) && !(_hadlocation.StartYLocation > 0.97)) {
    if (_hadlocation.StartXLocation < 0.02 || _hadlocation.StartXLocation > 0.98 || _hadlocation.StartYLocation < 0.02 || _hadlocation.StartYLocation > 0.98) {
     if ((_hadlocation.StartXLocation < 0.02 || _hadlocation.StartXLocation > 0.98) && _ftlocation.StartXLocation > 0.08 && _ftlocation.StartXLocation < 0.92) {
      _score = 4;
     }
     if ((_hadlocation.StartYLocation < 0.02 || _hadlocation.StartYLocation > 0.98) && _ftlocation.StartYLocation > 0.08 && _ftlocation.StartYLocation < 0.92) {
      _score = 4;
     }
    }
   } else {
    if (_ftlocation.StartXLocation > 0.08 && _ftlocation.StartXLocation < 0.92) {
     _score = 4;
    }
    if (_ftlocation.StartYLocation > 0.08 && _ftlocation.StartYLocation < 0.92) {
     _score = 4;
    }
   }
   if (!(_hadlocation.EndXLocation < 0.03) && !(_hadlocation.EndXLocation > 0.97) || !(_hadlocation.EndYLocation < 0.03) && !(_hadlocation.EndYLocation > 0.97)) {
    if (_hadlocation.EndXLocation < 0.03 || _hadlocation.EndXLocation > 0.97 || _hadlocation.EndYLocation < 0.03 || _hadlocation.EndYLocation > 0.97) {
     if ((_hadlocation.EndXLocation < 0.03 || _hadlocation.EndXLocation > 0.97) && _ftlocation.EndXLocation > 0.08 && _ftlocation.EndXLocation < 0.92) {
      _score = 4;
     }
     if ((_hadlocation.EndYLocation < 0.03 || _hadlocation.EndYLocation > 0.97) && _ftlocation.EndYLocation > 0.08 && _ftlocation.EndYLocation < 0.925) {
      _score = 4;
     }
    }
   } else {
    if (_ftlocation.EndXLocation > 0.08 && _ftlocation.EndXLocation < 0.92) {
     _score = 4;
    }
    if (_ftlocation.EndYLocation > 0.08 && _ftlocation.EndYLocation < 0.92) {
     _score = 4;
    }
   }
   // A score above 3 fails, with "This Loop Doesn't Look Right" in English.
   if (_score > 3) {
    switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
    case 0: {
     _messages[0].Put(_messages[0].getSize(), "\u0e25\u0e39\u0e1b\u0e19\u0e35\u0e49\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e21\u0e2d\u0e07\u0e02\u0e27\u0e32");
     break; }
    case 1: {
     _messages[0].Put(_messages[0].getSize(), "\u3053\u306e\u30eb\u30fc\u30d7\u304c\u6b63\u3057\u304f\u8868\u793a\u3055\u308c\u306a\u3044");
     break; }
    default: {
     _messages[0].Put(_messages[0].getSize(), "This Loop Doesn't Look Right");
     break; }
    }
    _messages[0].Put(_messages[0].getSize(), _ftdata);
    return false;
   }
   mainmenu._myloop _hadloop = new mainmenu._myloop();
   mainmenu._myloop _ftloop = new mainmenu._myloop();
   _hadloop = _haddata.someLoop;
   _ftloop = _ftdata.someLoop;
   // Both loops must turn the same way, as set by _filloutloopinfo.
   if (_hadloop.RotationDirection != _ftloop.RotationDirection) {
    switch (BA.switchObjectToInt(parameters._prefuserlanguage.value, "TH", "JN")) {
    case 0: {
     _messages[0].Put(_messages[0].getSize(), "\u0e25\u0e39\u0e1b\u0e2b\u0e21\u0e38\u0e19\u0e17\u0e34\u0e28\u0e17\u0e32\u0e07\u0e17\u0e35\u0e48\u0e1c\u0e34\u0e14");
     break; }
    case 1: {
     _messages[0].Put(_messages[0].getSize(), "\u30eb\u30fc\u30d7\u306f\u9593\u9055\u3063\u305f\u65b9\u5411\u306b\u56de\u8ee2\u3057\u307e\u3059");
     break; }
    default: {
     _messages[0].Put(_messages[0].getSize(), "Loop Rotates Wrong Direction");
     break; }
    }
    _messages[0].Put(_messages[0].getSize(), _ftdata);
    return false;
   }
  }
  // Parts with a box number go on to the change-map comparison; other parts pass.
  if (_haddata.OwnBoxNumber > 0) {
   int _hadxchanges = _haddata.TotalXChanges;
   int _hadychanges = _haddata.TotalYChanges;
   int _ftxchanges = _ftdata.TotalXChanges;
   int _ftychanges = _ftdata.TotalYChanges;
   Map _hadxmap = new Map();
   Map _ftxmap = new Map();
   _hadxmap = _buildxmap(ba, _hadpoint, _hadtype, _hadindex);
   _ftxmap = _buildxmap(ba, _ftpoint, _fttype, _ftindex);
   Map _hadymap = new Map();
   Map _ftymap = new Map();
   _hadymap = _buildymap(ba, _hadpoint, _hadtype, _hadindex);
   _ftymap = _buildymap(ba, _ftpoint, _fttype, _ftindex);
   if (Common.Abs(_hadxchanges - _ftxchanges) <= 1 && Common.Abs(_hadychanges - _ftychanges) <= 1) {
    Map _hadxmap2 = new Map();
    Map _ftxmap2 = new Map();
    _hadxmap2 = _buildxmap(ba, _hadpoint, _hadtype, _hadindex);
    _ftxmap2 = _buildxmap(ba, _ftpoint, _fttype, _ftindex);
    Map _hadymap2 = new Map();
    Map _ftymap2 = new Map();
    _hadymap2 = _buildymap(ba, _hadpoint, _hadtype, _hadindex);
    _ftymap2 = _buildymap(ba, _ftpoint, _fttype, _ftindex);
    // For each axis flagged above, the maps need the same number of change boxes with every one
    // matched. Otherwise _betterxyfailcheck highlights one box for that axis.
    if (_checkx != 0) {
     if (_hadxmap2.getSize() != _ftxmap2.getSize()) {
      _betterxyfailcheck(ba, _hadxmap2, _ftxmap2, _hadymap2, _ftymap2, _hadpoint, _ftpoint, "X", _messages);
      return false;
     }
     if (_hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes) != 0) {
      _betterxyfailcheck(ba, _hadxmap2, _ftxmap2, _hadymap2, _ftymap2, _hadpoint, _ftpoint, "X", _messages);
      return false;
     }
    }
    if (_checky != 0) {
     if (_hadymap2.getSize() != _ftymap2.getSize()) {
      _betterxyfailcheck(ba, _hadymap2, _ftymap2, _hadymap2, _ftymap2, _hadpoint, _ftpoint, "Y", _messages);
      return false;
     }
     if (_hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes) != 0) {
      _betterxyfailcheck(ba, _hadymap2, _ftymap2, _hadymap2, _ftymap2, _hadpoint, _ftpoint, "Y", _messages);
      return false;
     }
    }
    // Non-zero when the X/Y maps differ too much
    int _failed;
    decided: {
     // Closed strokes with no X changes and a single Y change on one side only pass.
     if (_closed && _hadxchanges == 0 && _ftxchanges == 0) {
      if (_hadychanges == 0 && _ftychanges == 1) {
       _failed = 0;
       break decided;
      }
      if (_hadychanges == 1 && _ftychanges == 0) {
       _failed = 0;
       break decided;
      }
     }
     // One Y change on each side passes when both first Y boxes pass _passswirly, or otherwise
     // when the two Y boxes match.
     if (_closed && _hadxchanges == 0 && _ftxchanges == 0 && _hadychanges == 1 && _ftychanges == 1) {
      if (!_passswirly(ba, _hadymap2) || !_passswirly(ba, _ftymap2)) {
       _failed = _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes) == 1 ? 0 : 1;
      } else {
       _failed = 0;
      }
     } else if (_hadxchanges != 0 && _ftxchanges != 0) {
      // Both sides have X and Y changes. With equal map sizes it fails when both axes have
      // mismatches, or when one axis matches fully and the other has more than one mismatch.
      // Example: X differences 0 and Y differences 1 pass; 0 and 2 fail.
      if (_hadychanges != 0 && _ftychanges != 0) {
       if (_hadxmap2.getSize() == _ftxmap2.getSize() && _hadymap2.getSize() == _ftymap2.getSize()) {
        int _xdifferences = _hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
        int _ydifferences = _hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes);
        _failed = _xdifferences > 0 && _ydifferences > 0 ? 1 : 0;
        if (_xdifferences == 0 && _ydifferences > 1) {
         _failed = 1;
        }
        if (_ydifferences == 0 && _xdifferences > 1) {
         _failed = 1;
        }
       } else if (_hadxmap2.getSize() != _ftxmap2.getSize() && _hadymap2.getSize() != _ftymap2.getSize()) {
        // Both axes differ in size. More boxes on both drawn axes fails; otherwise any mismatch
        // over the shorter length fails.
        if (_ftymap2.getSize() > _hadymap2.getSize() && _ftxmap2.getSize() > _hadxmap2.getSize()) {
         _failed = 1;
        } else {
         int _xdifferences = _hadxmap2.getSize() < _ftxmap2.getSize()
           ? _hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes)
           : _ftxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
         int _ydifferences = _hadymap2.getSize() < _ftymap2.getSize()
           ? _hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes)
           : _ftymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes);
         if (_xdifferences > 0 || _ydifferences > 0) {
          _failed = 1;
         } else {
          _failed = 0;
         }
        }
       } else if (_hadxmap2.getSize() != _ftxmap2.getSize()) {
        // Only X differs in size: any mismatch on either axis fails, with X counted against the
        // shorter map.
        if (_hadxmap2.getSize() < _ftxmap2.getSize()) {
         int _xdifferences = _hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
         int _ydifferences = _hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes);
         if (_xdifferences != 0 || _ydifferences != 0) {
          _failed = 1;
         } else {
          _failed = 0;
         }
        } else {
         int _xdifferences = _ftxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
         int _ydifferences = _hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes);
         if (_xdifferences != 0 || _ydifferences != 0) {
          _failed = 1;
         } else {
          _failed = 0;
         }
        }
       } else if (_hadymap2.getSize() != _ftymap2.getSize()) {
        if (_hadymap2.getSize() < _ftymap2.getSize()) {
         int _xdifferences = _hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
         if (_hadymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes) != 0 || _xdifferences != 0) {
          _failed = 1;
         } else {
          _failed = 0;
         }
        } else {
         int _xdifferences = _hadxmap2.getSize() - _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes);
         if (_ftymap2.getSize() - _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes) != 0 || _xdifferences != 0) {
          _failed = 1;
         } else {
          _failed = 0;
         }
        }
       } else {
        _failed = 0;
       }
      } else if (_hadxmap2.getSize() != _ftxmap2.getSize() || _comparexymap(ba, _hadxmap2, _ftxmap2, _haddata.HBoxes, _haddata.VBoxes) != _hadxmap2.getSize()) {
       // A side with no Y changes: the X maps alone must match in size and in every box.
       _failed = 1;
      } else {
       _failed = 0;
      }
     } else if (_hadymap2.getSize() != _ftymap2.getSize() || _comparexymap(ba, _hadymap2, _ftymap2, _haddata.HBoxes, _haddata.VBoxes) != _hadymap2.getSize()) {
      // A side with no X changes: the Y maps alone must match in size and in every box.
      _failed = 1;
     } else {
      _failed = 0;
     }
    }
    if (_failed != 0) {
     // On failure, _betterxyfailcheck picks the box to highlight. Because the orientation is
     // neither X nor Y, it works through all of its cases.
     _betterxyfailcheck(ba, _hadxmap2, _ftxmap2, _hadymap2, _ftymap2, _hadpoint, _ftpoint, "No", _messages);
     _result = false;
    } else {
     _result = true;
    }
   } else {
    // Change counts more than one apart: _findxyproblem reports it.
    _findxyproblem(ba, _hadxmap, _ftxmap, _hadymap, _ftymap, _haddata.HBoxes, _haddata.VBoxes, _haddata, _ftdata, _messages);
    _result = false;
   }
  } else {
   _result = true;
  }
 }
 return _result;
}

	// Counts the positions where both maps hold boxes that are close enough,
	// skipping one entry on either side when the two sequences drift apart.
	public static int _comparexymap(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _map1,anywheresoftware.b4a.objects.collections.Map _map2,int _x,int _y) throws Exception{
		int _counter = 0;
		int _rupto1 = 0;
		int _rupto2 = 0;
		// Equal lengths: close pairs are counted and advance both indexes. At a mismatch with the
		// indexes level and at least two entries left, the routine tries skipping both, then map2
		// only, then map1 only, whichever makes the next pair close; otherwise it skips both
		// anyway. When the indexes are not level, the lagging one catches up. Example: with _x 3
		// and _y 4, [1,2,3] against [1,12,3] counts 2.
		if (_map1.getSize()==_map2.getSize()) { 
            _rupto1 = 0;
            for (_rupto2 = 0 ; (_rupto1 <= _map1.getSize()-1 && _rupto2 <= _map2.getSize()-1) ;) {
                if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt(_rupto1)),(int) BA.ObjectToNumber(_map2.GetValueAt(_rupto2)),_x,_y)) { 
                    _counter++;
                    _rupto1++;
                    _rupto2++;
                }
                else {
                    if (_rupto1==_rupto2 && (_rupto1 < _map1.getSize()-1-1)) { 
                        if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt((int) (_rupto1+1))),(int) BA.ObjectToNumber(_map2.GetValueAt((int) (_rupto2+1))),_x,_y)) { 
                            _rupto1++;
                            _rupto2++;
                        }
                        else if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt(_rupto1)),(int) BA.ObjectToNumber(_map2.GetValueAt((int) (_rupto2+1))),_x,_y)) { 
                            _rupto2++;
                        }
                        else if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt((int) (_rupto1+1))),(int) BA.ObjectToNumber(_map2.GetValueAt(_rupto2)),_x,_y)) { 
                            _rupto1++;
                        }
                        else {
                            _rupto1++;
                            _rupto2++;
                        }
                    }
                    else if (_rupto1 > _rupto2) { 
                        _rupto2++;
                    }
                    else {
                        _rupto1++;
                    }
                }
            }
        }
		else if (_map1.getSize()>_map2.getSize()) { 
            // map1 longer: at a level mismatch, map1's entry is skipped if its next one fits,
            // otherwise both advance. When the indexes are not level, map2 catches up or both
            // advance.
            _rupto1 = 0;
            for (_rupto2 = 0 ; (_rupto1 <= _map1.getSize()-1 && _rupto2 <= _map2.getSize()-1) ;) {
                if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt(_rupto1)),(int) BA.ObjectToNumber(_map2.GetValueAt(_rupto2)),_x,_y)) { 
                    _counter++;
                    _rupto1++;
                    _rupto2++;
                }
                else {
                    if (_rupto1==_rupto2 && (_rupto1 <= _map1.getSize()-1-1)) { 
                        if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt((int) (_rupto1+1))),(int) BA.ObjectToNumber(_map2.GetValueAt(_rupto2)),_x,_y)) { 
                            _rupto1++;
                        }
                        else {
                            _rupto1++;
                            _rupto2++;
                        }
                    }
                    else if (_rupto1 > _rupto2) { 
                        _rupto2++;
                    }
                    else {
                        _rupto1++;
                        _rupto2++;
                    }
                }
            }
        }
		else if (_map2.getSize()>_map1.getSize()) { 
            // map2 longer: the mirror image of the case above, skipping map2 entries.
            _rupto1 = 0;
            for (_rupto2 = 0 ; (_rupto1 <= _map1.getSize()-1 && _rupto2 <= _map2.getSize()-1) ;) {
                if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt(_rupto1)),(int) BA.ObjectToNumber(_map2.GetValueAt(_rupto2)),_x,_y)) { 
                    _counter++;
                    _rupto1++;
                    _rupto2++;
                }
                else {
                    if (_rupto2 <= _map2.getSize()-1-1 && _rupto1==_rupto2) { 
                        if (_boxcloseenough(ba,(int) BA.ObjectToNumber(_map1.GetValueAt(_rupto1)),(int) BA.ObjectToNumber(_map2.GetValueAt((int) (_rupto2+1))),_x,_y)) { 
                            _rupto2++;
                        }
                        else {
                            _rupto1++;
                            _rupto2++;
                        }
                    }
                    else if (_rupto2 > _rupto1) { 
                        _rupto1++;
                    }
                    else {
                        _rupto1++;
                        _rupto2++;
                    }
                }
            }
        }
		else
            _counter = 0;
		return _counter;
	}
	/**
	 * Turns a list of hard-point vectors into vectors joining consecutive hard points. Entries e0,
	 * e1, e2 of one ID give e0's start to e1's end, then e1's end to e2's end. Each output takes
	 * the ID of its first vector. _main needs at least two entries.
	 */
	public static anywheresoftware.b4a.objects.collections.Map  _converthardpointmap(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _main) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _result = null;
		mainmenu._vectorpoint _firstvp = null;
		mainmenu._vectorpoint _secondvp = null;
		mainmenu._vectorpoint _joinedvp = null;
		int _rfrom = 0;
		double _rupto = 0;
		_result = new anywheresoftware.b4a.objects.collections.Map();
		_result.Initialize();
        _firstvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (0)));
        _secondvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (1)));
		_joinedvp = _makevectorfrompoints(ba,_firstvp.startX ,_firstvp.startY,_secondvp.endX ,_secondvp.endY);
		_joinedvp.ID  = _firstvp.ID ;
		_result.Put(_result.getSize(),(Object)(_joinedvp));
		_rupto = _main.getSize()-2;
		for (_rfrom = 1 ; _rfrom <= _rupto; _rfrom++) {
            _firstvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (_rfrom)));
            _secondvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (_rfrom+1)));
            if (_firstvp.ID ==_secondvp.ID ) { 
                _joinedvp = _makevectorfrompoints(ba,_firstvp.endX ,_firstvp.endY,_secondvp.endX ,_secondvp.endY);
                _joinedvp.ID  = _firstvp.ID ;
                _result.Put(_result.getSize(),(Object)(_joinedvp));
            }
            else {
                // On an ID change the new vector bridges from the start of the next entry to the
                // end of the one after it, reading index rfrom+2, or to its own end when it is last.
                _firstvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (_rfrom+1)));
                _secondvp = (mainmenu._vectorpoint)(_main.GetValueAt((int) (Math.min(_rfrom+2,_main.getSize()-1))));
                _joinedvp = _makevectorfrompoints(ba,_firstvp.startX ,_firstvp.startY ,_secondvp.endX ,_secondvp.endY);
                _joinedvp.ID  = _firstvp.ID ;
                _result.Put(_result.getSize(),(Object)(_joinedvp));
            }
        }
		return _result;
	}
	// Replaces the vector with a short tick of half-length stroke through its end point
	// (throughend) or its start point.
	public static String  _converttotickler(anywheresoftware.b4a.BA ba, mainmenu._vectorpoint _sample,float _stroke,boolean _throughend) throws Exception{
		float _slope = 0f;
		float _deltax = 0f;
		float _deltay = 0f;
		float _length = 0f;
		float _compensatedistancex = 0f;
		float _compensatedistancey = 0f;
        if (_throughend) { 
            // Vertical vector: the tick is horizontal, from endX-stroke to endX+stroke at the end
            // point's Y.
            if (_sample.startX ==_sample.endX ) { 
                _sample.startY  = _sample.endY ;
                _sample.startX  = (int) (_sample.endX -_stroke);
                _sample.endX  = (int) (_sample.endX +_stroke);
            }
            else if (_sample.startY ==_sample.endY ) { 
                // Horizontal vector: the tick is vertical, centred on the end point.
                _sample.startX  = _sample.endX ;
                _sample.startY  = (int) (_sample.startY -_stroke);
                _sample.endY  = (int) (_sample.endY +_stroke);
            }
            else {
                // Diagonal vector: the offsets are the stroke scaled by the vector's |dx| and |dy|
                // over its length, applied crosswise so the tick is perpendicular. Example: (0,0)
                // to (30,40) with stroke 10 gives offsets 6 and 8 and a tick from (22,46) to
                // (38,34), 20 long.
                _slope = (float) ((_sample.endY -_sample.startY )/(double)(_sample.endX -_sample.startX ));
                _deltax = (float) Common.Abs(_sample.startX -_sample.endX );
                _deltay = (float) Common.Abs(_sample.startY -_sample.endY );
                _length  = (float) (Common.Sqrt((_deltax*_deltax)+(_deltay*_deltay)));
                _compensatedistancex = (float) ((_deltax * _stroke)/(double)_length);
                _compensatedistancey = (float) ((_deltay * _stroke)/(double)_length);
                if (_slope>0) { 
                    // Each line reads endX or endY before it is overwritten, so the tick stays
                    // centred on the end point.
                    _sample.startX  = (int) (_sample.endX -_compensatedistancey);
                    _sample.startY  = (int) (_sample.endY +_compensatedistancex);
                    _sample.endX  = (int) (_sample.endX +_compensatedistancey);
                    _sample.endY  = (int) (_sample.endY -_compensatedistancex);
                }
                else {
                    _sample.startX  = (int) (_sample.endX -_compensatedistancex);
                    _sample.startY  = (int) (_sample.endY -_compensatedistancey);
                    _sample.endX  = (int) (_sample.endX +_compensatedistancex);
                    _sample.endY  = (int) (_sample.endY +_compensatedistancey);
                }
            }
        }
        else { 
            // Same as the throughend case, but the tick passes through the start point.
            if (_sample.startX ==_sample.endX ) { 
                _sample.endY  = _sample.startY ;
                _sample.startX  = (int) (_sample.endX -_stroke);
                _sample.endX  = (int) (_sample.endX +_stroke);
            }
            else if (_sample.startY ==_sample.endY ) { 
                _sample.endX  = _sample.startX ;
                _sample.startY  = (int) (_sample.startY -_stroke);
                _sample.endY  = (int) (_sample.endY +_stroke);
            }
            else {
                // Through the start: the end coordinates are written first, while startX and
                // startY still hold the original start.
                _slope = (float) ((_sample.endY -_sample.startY )/(double)(_sample.endX -_sample.startX ));
                _deltax = (float) Common.Abs(_sample.startX -_sample.endX );
                _deltay = (float) Common.Abs(_sample.startY -_sample.endY );
                _length  = (float) (Common.Sqrt((_deltax*_deltax)+(_deltay*_deltay)));
                _compensatedistancex = (float) ((_deltax * _stroke)/(double)_length);
                _compensatedistancey = (float) ((_deltay * _stroke)/(double)_length);
                if (_slope<0) { 
                    _sample.endX  = (int) (_sample.startX +_compensatedistancey);
                    _sample.endY  = (int) (_sample.startY +_compensatedistancex);
                    _sample.startX  = (int) (_sample.startX -_compensatedistancey);
                    _sample.startY  = (int) (_sample.startY -_compensatedistancex);
                }
                else {
                    _sample.endX  = (int) (_sample.startX +_compensatedistancey);
                    _sample.endY  = (int) (_sample.startY -_compensatedistancex);
                    _sample.startX  = (int) (_sample.startX -_compensatedistancey);
                    _sample.startY  = (int) (_sample.startY +_compensatedistancex);
                }
            }
        }
		return "";
	}
	/**
	 * Copy of a grid descriptor. OrderIn, both locations, the loop, somepoint and someVP are
	 * copied through the helpers below, while the two box corner points stay shared with the
	 * original.
	 */
	public static mainmenu._griddescriptor  _copygd(anywheresoftware.b4a.BA ba, mainmenu._griddescriptor _originalgd) throws Exception{
		mainmenu._griddescriptor _returngd = null;
		_returngd = new mainmenu._griddescriptor();
        _returngd.Initialize();
		_returngd.BoxBottomRightPoint  = _originalgd.BoxBottomRightPoint ;
		_returngd.BoxTopLeftPoint  = _originalgd.BoxTopLeftPoint ;
		_returngd.FinalHP  = _originalgd.FinalHP ;
		_returngd.finalXDirection  = _originalgd.finalXDirection ;
		_returngd.finalYDirection  = _originalgd.finalYDirection ;
		_returngd.HasXChange  = _originalgd.HasXChange ;
		_returngd.HasYChange  = _originalgd.HasYChange ;
		_returngd.HBoxes  = _originalgd.HBoxes ;
		_returngd.HowManyFromFirstPartX0  = _originalgd.HowManyFromFirstPartX0 ;
		_returngd.HowManyXAxisChanges  = _originalgd.HowManyXAxisChanges ;
		_returngd.HowManyXChanges  = _originalgd.HowManyXChanges ;
		_returngd.HowManyYAxisChanges  = _originalgd.HowManyYAxisChanges ;
		_returngd.HowManyYChanges  = _originalgd.HowManyYChanges ;
		_returngd.OrderIn  = _copyorderin(ba,_originalgd.OrderIn );
		_returngd.OverallBoxNumber  = _originalgd.OverallBoxNumber ;
		_returngd.OverallLocation  = _copylocationdata(ba,_originalgd.OverallLocation );
		_returngd.OwnBoxNumber  = _originalgd.OwnBoxNumber ;
		_returngd.OwnLocation  = _copylocationdata(ba,_originalgd.OwnLocation );
		_returngd.PartType  = _originalgd.PartType ;
		_returngd.someLoop  = _copyloop(ba,_originalgd.someLoop );
		_returngd.somepoint  = _copypoint(ba,_originalgd.somepoint );
		_returngd.someVP  = _copyvectorpoint(ba,_originalgd.someVP );
		_returngd.TotalXChanges  = _originalgd.TotalXChanges ;
		_returngd.TotalYChanges  = _originalgd.TotalYChanges ;
		_returngd.VBoxes  = _originalgd.VBoxes ;
		_returngd.XAxisChange  = _originalgd.XAxisChange ;
		_returngd.YAxisChange  = _originalgd.YAxisChange ;
		return _returngd;
	}
	public static mainmenu._locationdata  _copylocationdata(anywheresoftware.b4a.BA ba, mainmenu._locationdata _originalld) throws Exception{
		mainmenu._locationdata _returnld = null;
		_returnld = new mainmenu._locationdata();
        _returnld.Initialize();
		_returnld.EndXLocation  = _originalld.EndXLocation ;
		_returnld.EndYLocation  = _originalld.EndYLocation ;
		_returnld.StartXLocation  = _originalld.StartXLocation ;
		_returnld.StartYLocation  = _originalld.StartYLocation ;
		return _returnld;
	}
	/**
	 * Copies the rotation direction and all four points of a loop, each point through _copypoint.
	 */
	public static mainmenu._myloop  _copyloop(anywheresoftware.b4a.BA ba, mainmenu._myloop _originall) throws Exception{
		mainmenu._myloop _returnml = null;
		_returnml = new mainmenu._myloop();
        _returnml.Initialize();
		_returnml.BottomRight  = _copypoint(ba,_originall.BottomRight );
		_returnml.EndPoint  = _copypoint(ba,_originall.EndPoint );
		_returnml.RotationDirection  = _originall.RotationDirection ;
		_returnml.StartPoint  = _copypoint(ba,_originall.StartPoint );
		_returnml.TopLeft  = _copypoint(ba,_originall.TopLeft );
		return _returnml;
	}
	// Copies the entries from index beginning onwards; every copy takes its box corner
	// points from the first entry of the map.
	public static anywheresoftware.b4a.objects.collections.Map  _copymappart(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _originalmap,int _beginning) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _returnmp = null;
		mainmenu._griddescriptor _gd = null;
		mainmenu._griddescriptor _gdcopy = null;
		mainmenu._griddescriptor _sample = null;
		_returnmp = new anywheresoftware.b4a.objects.collections.Map();
		_returnmp.Initialize();
		_gd = new mainmenu._griddescriptor();
		_gd = (mainmenu._griddescriptor)(_originalmap.GetValueAt((int) (0)));
		{
		final int step7 = 1;
		final int limit7 = (int) (_originalmap.getSize()-1);
		// The loop variable is the parameter itself, counting from _beginning to the last index.
		// Keys are kept from the original, so the copy is not renumbered from 0.
		for (_beginning = _beginning ; (step7 > 0 && _beginning <= limit7) || (step7 < 0 && _beginning >= limit7); _beginning = ((int)(0 + _beginning + step7)) ) {
            _gdcopy = new mainmenu._griddescriptor();
            _sample = (mainmenu._griddescriptor)(_originalmap.GetValueAt(_beginning));
            _gdcopy = _copygd(ba,_sample);
			_gdcopy.BoxBottomRightPoint  = _copypoint(ba,_gd.BoxBottomRightPoint );
			_gdcopy.BoxTopLeftPoint  = _copypoint(ba,_gd.BoxTopLeftPoint );
			BA.NumberToString(_gdcopy.OwnBoxNumber);
            _returnmp.Put((int) BA.ObjectToNumber(_originalmap.GetKeyAt(_beginning)),(Object)(_gdcopy));
		}
		}
		return _returnmp;
	}
	// Returns an uninitialized map when the original map is not initialized.
	public static anywheresoftware.b4a.objects.collections.Map  _copyorderin(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _originalmap) throws Exception{
		anywheresoftware.b4a.objects.collections.Map _copy = null;
		int _rfrom = 0;
		_copy = new anywheresoftware.b4a.objects.collections.Map();
		if (_originalmap.IsInitialized())  {
            _copy.Initialize();
			{
			final double step4 = 1;
			final double limit4 = _originalmap.getSize()-1;
			for (_rfrom = 0 ; (step4 > 0 && _rfrom <= limit4) || (step4 < 0 && _rfrom >= limit4); _rfrom += step4) {
                // Keys and values are copied in the original order; the values, which are axis
                // letters, are shared.
                _copy.Put(_originalmap.GetKeyAt(_rfrom),_originalmap.GetValueAt(_rfrom));
			}
			}
		}
		return _copy;
	}
	/**
	 * Returns null for null; otherwise a new point with each listed field copied.
	 */
	public static mainmenu._point  _copypoint(anywheresoftware.b4a.BA ba, mainmenu._point _originalp) throws Exception{
		mainmenu._point _returnp = null;
		if (_originalp == null)
			return (mainmenu._point) (null);
		else {
			_returnp = new mainmenu._point();
	        _returnp.Initialize();
			_returnp.cannotDelete  = _originalp.cannotDelete ;
			_returnp.Color  = _originalp.Color ;
			_returnp.Id  = _originalp.Id ;
			_returnp.IsInitialized  = _originalp.IsInitialized ;
			_returnp.MapOrder  = _originalp.MapOrder ;
			_returnp.prevX  = _originalp.prevX ;
			_returnp.prevY  = _originalp.prevY ;
			_returnp.fakeX  = _originalp.fakeX ;
			_returnp.CrossPointMpOrder  = _originalp.CrossPointMpOrder ;
			_returnp.hasCross  = _originalp.hasCross ;
			_returnp.originalMaOrder = _originalp.originalMaOrder ;
			return _returnp;
		}
	}
	/**
	 * Copies coordinates, intersection point, direction, length, ID, MapOrder and StartPointID.
	 * IsLoopStart, IsLoopEnd and isHardTurn are not among them, so those flags are not set from
	 * the original.
	 */
	public static mainmenu._vectorpoint  _copyvectorpoint(anywheresoftware.b4a.BA ba, mainmenu._vectorpoint _originalvp) throws Exception{
		mainmenu._vectorpoint _returnvp = null;
		_returnvp = new mainmenu._vectorpoint();
        _returnvp.Initialize();
		_returnvp.Direction  = _originalvp.Direction ;
		_returnvp.endX  = _originalvp.endX ;
		_returnvp.endY  = _originalvp.endY ;
		_returnvp.ID  = _originalvp.ID ;
		_returnvp.intX  = _originalvp.intX ;
		_returnvp.intY  = _originalvp.intY ;
		_returnvp.Length  = _originalvp.Length ;
		_returnvp.MapOrder  = _originalvp.MapOrder ;
		_returnvp.StartPointID  = _originalvp.StartPointID ;
		_returnvp.startX  = _originalvp.startX ;
		_returnvp.startY  = _originalvp.startY ;
		return _returnvp;
	}
	/**
	 * Sum of the lengths of vectors _from.._to inclusive, recomputed from their coordinates rather
	 * than read from Length. Example: vectors (0,0)-(3,4) and (3,4)-(3,10) sum to 11.
	 */
	public static double  _crcalcmaplength(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _mainmap,int _from,int _to) throws Exception{
		double _sum = 0;
		mainmenu._vectorpoint _somevp = null;
		int _vstartx = 0;
		int _vstarty = 0;
		int _venx = 0;
		int _veny = 0;
		_somevp = (mainmenu._vectorpoint)(_mainmap.GetValueAt(_from));
		_vstartx = _somevp.startX ;
		_vstarty = _somevp.startY ;
		{
		final double step4 = 1;
		final double limit4 = _to;
		for (_from = _from ; (step4 > 0 && _from <= limit4) || (step4 < 0 && _from >= limit4); _from += step4) {
			_somevp = (mainmenu._vectorpoint)(_mainmap.GetValueAt(_from));
			_vstartx = _somevp.startX ;
			_vstarty = _somevp.startY ;
			_venx = _somevp.endX ;
			_veny = _somevp.endY ;
			_sum = _sum+_calclength(ba,BA.NumberToString(_vstartx),BA.NumberToString(_vstarty),BA.NumberToString(_venx),BA.NumberToString(_veny));
		}
		}
		return _sum;
	}
	// Merges consecutive vectors of the same ID and direction; vectors shorter than 1 are skipped.
	public static anywheresoftware.b4a.objects.collections.Map  _crcombinepoints(anywheresoftware.b4a.BA ba, anywheresoftware.b4a.objects.collections.Map _originalmap) throws Exception{
		mainmenu._vectorpoint _index0 = null;
		mainmenu._vectorpoint _indexi = null;
		anywheresoftware.b4a.objects.collections.Map _sevpmap = null;
		int _rfrom = 0;
		_index0 = new mainmenu._vectorpoint();
		_indexi = new mainmenu._vectorpoint();
		_sevpmap = new anywheresoftware.b4a.objects.collections.Map();
		_sevpmap.Initialize();
		// Example: three vectors of one ID with directions 0, 0 and 90 give one vector covering
		// the first two, then the third.
		_index0 = (mainmenu._vectorpoint)(_originalmap.GetValueAt((int) (0)));
		{
		final int step4 = 1;
		final int limit4 = (int) ((_originalmap.getSize()-1));
		for (_rfrom = (int) (1) ; (step4 > 0 && _rfrom <= limit4) || (step4 < 0 && _rfrom >= limit4); _rfrom = ((int)(0 + _rfrom + step4))) {
			_indexi = (mainmenu._vectorpoint)(_originalmap.GetValueAt(_rfrom));
			// Same stroke: a vector shorter than 1 is skipped without ending the run. An exactly
			// equal Direction extends the run from its first start to this end; any other
			// direction stores the run and starts a new one here.
			if (_indexi.ID ==_index0.ID ) { 
				if (_indexi.Length <1) { 
					continue;
				}
				if (_index0.Direction ==_indexi.Direction ) { 
					_index0 = _makevectorfrompoints(ba,_index0.startX ,_index0.startY,_indexi.endX ,_indexi.endY);
					_index0.ID  = _indexi.ID ;
				}else {
					_sevpmap.Put(_sevpmap.getSize(),(Object)(_index0));
					new mainmenu._vectorpoint();
					_index0 = _indexi;
				}
			}else {
				// A new ID always closes the current run.
				_sevpmap.Put(_sevpmap.getSize(),(Object)(_index0));
				_index0 = _indexi;
			}
		}
		}
		// The last run is added when it ends where the last entry read ends, when that entry was
		// skipped for being shorter than 1, or when the map holds a single vector.
		if ((_index0.endX ==_indexi.endX && _index0.endY ==_indexi.endY ) || _indexi.Length <1 || _originalmap.getSize()==1) { 
			_sevpmap.Put(_sevpmap.getSize(),(Object)(_index0));
		}
		return _sevpmap;
	}
/**
 * Rebuilds one stroke's hard-point vectors into _loopmap, keyed 0..n-1. The two vectors of each
 * loop pair (start and end position in _hpmap, as left by _analyzeforloops) are cut where they
 * cross, or where they come closest when they only touch, so that the loop runs from the vector
 * flagged IsLoopStart to the one flagged IsLoopEnd. Cut-off pieces shorter than the stroke width
 * are left out. Returns one loop character descriptor (_filloutloopinfo) per loop, keyed 0..n-1
 * in stroke order.
 */
public static Map _createnewmapadjustedforloopsandfillloopmaparray(BA ba,Map _hpmap,Map _loops,int _tolerance,float _strokewidth,Map _loopmap) throws Exception{
Map _cdmap = null;
mainmenu._vectorpoint _vp = null;
mainmenu._vectorpoint _closevp = null;
mainmenu._vectorpoint _nv = null;
mainmenu._vectorpoint _crossvp = null;
mainmenu._characterdescriptor _cd = null;
int[][] _candidates = null;
int[] _c = null;
double _t = 0;
double _qx = 0;
double _qy = 0;
double _d = 0;
double _best = 0;
int _loopctr = 0;
int _loopstart = 0;
int _loopend = 0;
int _loopstartpos = 0;
int _cutstartx = 0;
int _cutstarty = 0;
int _cutendx = 0;
int _cutendy = 0;
int _i = 0;
int _k = 0;
_cdmap = new Map();
_cdmap.Initialize();
_loopmap.Initialize();
_loopctr = (int) (0);
_loopstart = (int) (-1);
_loopend = (int) (-1);
// Loops are taken in the order of _loops, with the next one's opening and closing indexes kept in
// _loopstart and _loopend; -1 means none is left.
if (_loops.getSize()>0) { 
_loopstart = (int) (BA.ObjectToNumber(_loops.GetKeyAt((int) (0))));
_loopend = (int) (BA.ObjectToNumber(_loops.GetValueAt((int) (0))));
 };
{
final int step1 = 1;
final int limit1 = (int) (_hpmap.getSize()-1);
for (_i = (int) (0) ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1))) {
_vp = (mainmenu._vectorpoint)(_hpmap.GetValueAt(_i));
if (_i==_loopstart) { 
_closevp = (mainmenu._vectorpoint)(_hpmap.GetValueAt(_loopend));
_crossvp = new mainmenu._vectorpoint();
// Crossing vectors are cut at their intersection, which _intersect writes to intX/intY of
// _crossvp.
if (_intersect(ba,_vp,_closevp,_crossvp)) { 
_cutstartx = _crossvp.intX;
_cutstarty = _crossvp.intY;
_cutendx = _crossvp.intX;
_cutendy = _crossvp.intY;
 }else {
// closest approach: an end of one vector against the other vector (last value 0: the end
// belongs to the opening vector, 1: to the closing one)
_candidates = new int[][]{{_vp.startX,_vp.startY,_closevp.startX,_closevp.startY,_closevp.endX,_closevp.endY,0},{_vp.endX,_vp.endY,_closevp.startX,_closevp.startY,_closevp.endX,_closevp.endY,0},{_closevp.startX,_closevp.startY,_vp.startX,_vp.startY,_vp.endX,_vp.endY,1},{_closevp.endX,_closevp.endY,_vp.startX,_vp.startY,_vp.endX,_vp.endY,1}};
_best = -1;
{
final int step2 = 1;
final int limit2 = (int) (3);
for (_k = (int) (0) ; (step2 > 0 && _k <= limit2) || (step2 < 0 && _k >= limit2); _k = ((int)(0 + _k + step2))) {
_c = _candidates[_k];
_t = 0;
if (_c[2]!=_c[4] || _c[3]!=_c[5]) { 
// Projects the end point onto the other vector as t along it, clamped to 0..1, giving the nearest
// point (qx,qy). Example: end (5,5) against (0,0)-(10,0) gives t 0.5, q (5,0) and distance 5.
_t = ((_c[0]-_c[2])*(double)(_c[4]-_c[2])+(_c[1]-_c[3])*(double)(_c[5]-_c[3]))/((_c[4]-_c[2])*(double)(_c[4]-_c[2])+(_c[5]-_c[3])*(double)(_c[5]-_c[3]));
 };
if (_t<0) { 
_t = 0;};
if (_t>1) { 
_t = 1;};
_qx = _c[2]+_t*(_c[4]-_c[2]);
_qy = _c[3]+_t*(_c[5]-_c[3]);
_d = Common.Sqrt((_c[0]-_qx)*(_c[0]-_qx)+(_c[1]-_qy)*(_c[1]-_qy));
// The closest of the four candidates sets both cut points, ordered so that the cut start lies on
// the opening vector and the cut end on the closing one.
if (_best<0 || _d<_best) { 
_best = _d;
if (_c[6]==0) { 
_cutstartx = _c[0];
_cutstarty = _c[1];
_cutendx = (int) (_qx);
_cutendy = (int) (_qy);
 }else {
_cutendx = _c[0];
_cutendy = _c[1];
_cutstartx = (int) (_qx);
_cutstarty = (int) (_qy);
 };
 };
 }
};
 };
// The part of the opening vector before the cut is kept only when it is at least one stroke width
// long; the rest starts the loop.
if (_lengthbetweenpoints(ba,_vp.startX,_vp.startY,_cutstartx,_cutstarty)>=_strokewidth) { 
_nv = _crmakevectorfrompoints(ba,_vp.startX,_vp.startY,_cutstartx,_cutstarty,_vp.ID);
_nv.StartPointID = _vp.StartPointID;
_loopmap.Put((Object)(_loopmap.getSize()),(Object)(_nv));
 };
_nv = _crmakevectorfrompoints(ba,_cutstartx,_cutstarty,_vp.endX,_vp.endY,_vp.ID);
_nv.StartPointID = _vp.StartPointID;
_nv.IsLoopStart = Common.True;
// Remembers where the loop starts in _loopmap, for _filloutloopinfo.
_loopstartpos = _loopmap.getSize();
_loopmap.Put((Object)(_loopmap.getSize()),(Object)(_nv));
 }else if(_i==_loopend) { 
_nv = _crmakevectorfrompoints(ba,_vp.startX,_vp.startY,_cutendx,_cutendy,_vp.ID);
_nv.StartPointID = _vp.StartPointID;
_nv.IsLoopEnd = Common.True;
_loopmap.Put((Object)(_loopmap.getSize()),(Object)(_nv));
_cd = new mainmenu._characterdescriptor();
_cd.Initialize();
// The loop info covers the new vectors from the loop's start to the closing piece just added.
_filloutloopinfo(ba,_cd,_loopmap,_loopstartpos,(int) (_loopmap.getSize()-1));
_cdmap.Put((Object)(_cdmap.getSize()),(Object)(_cd));
// The tail after the cut is kept only when it is at least one stroke width long.
if (_lengthbetweenpoints(ba,_cutendx,_cutendy,_vp.endX,_vp.endY)>=_strokewidth) { 
_nv = _crmakevectorfrompoints(ba,_cutendx,_cutendy,_vp.endX,_vp.endY,_vp.ID);
_nv.StartPointID = _vp.StartPointID;
_loopmap.Put((Object)(_loopmap.getSize()),(Object)(_nv));
 };
_loopctr = (int) (_loopctr+1);
if (_loops.getSize()>_loopctr) { 
_loopstart = (int) (BA.ObjectToNumber(_loops.GetKeyAt(_loopctr)));
_loopend = (int) (BA.ObjectToNumber(_loops.GetValueAt(_loopctr)));
 }else {
_loopstart = (int) (-1);
_loopend = (int) (-1);
 };
 }else {
// Vectors outside loop pairs are copied unchanged, apart from the flags _copyvectorpoint does not
// carry.
_loopmap.Put((Object)(_loopmap.getSize()),(Object)(_copyvectorpoint(ba,_vp)));
 };
 }
};
return _cdmap;
}
/**
 * Fills _filledmap with every point on the segments between neighbouring points of the same
 * stroke (see _fillallx) and returns the number of strokes, counted as runs of equal Id the way
 * the callers split the page into per-stroke vector maps.
 */
public static int _crmakefilledpointmap(BA ba,Map _pagemap,Map _filledmap) throws Exception{
_filledmap.Initialize();
_fillallx(ba,_filledmap,_pagemap);
return _sumtotalparts(ba,_pagemap);
}
/**
 * Same as _makevectorfrompoints, with the given ID stored.
 */
public static mainmenu._vectorpoint _crmakevectorfrompoints(BA ba,int _x1,int _y1,int _x2,int _y2,int _id) throws Exception{
mainmenu._vectorpoint _localvector = null;
_localvector = _makevectorfrompoints(ba,_x1,_y1,_x2,_y2);
_localvector.ID = _id;
return _localvector;
}
/**
 * True when vectors _from.._to form one straight run: every end point lies within _toler times
 * the chord (start of _from to end of _to) of that chord, or within 2% of _dimension (the width
 * of the drawn line) for short chords, and none lies before its start or beyond its end. A run
 * that comes back to its start is not straight.
 */
public static boolean _crstraighttest(BA ba,Map _vpmap,int _from,int _to,int _dimension,float _toler) throws Exception{
mainmenu._vectorpoint _fp = null;
mainmenu._vectorpoint _sp = null;
mainmenu._vectorpoint _vp = null;
float _chord = 0f;
float _allowed = 0f;
float _across = 0f;
float _along = 0f;
int _i = 0;
_fp = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_from));
_sp = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_to));
_chord = _lengthbetweenpoints(ba,_fp.startX,_fp.startY,_sp.endX,_sp.endY);
if (_chord==0) { 
return Common.False;};
_allowed = (float) (_toler*_chord);
if (_allowed<0.02*_dimension) { 
_allowed = (float) (0.02*_dimension);};
{
final int step1 = 1;
final int limit1 = _to;
for (_i = _from ; (step1 > 0 && _i <= limit1) || (step1 < 0 && _i >= limit1); _i = ((int)(0 + _i + step1))) {
_vp = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_i));
// across is the cross product over the chord, the signed distance from the chord line; along is
// the dot product over the chord, the distance along it from the start. Example: chord
// (0,0)-(100,0), _toler 0.05 and _dimension 200 allow max(5, 4) = 5, so an end at (50,4) passes
// and one at (50,6) fails.
_across = (float) (((_vp.endX-_fp.startX)*(_sp.endY-_fp.startY)-(_vp.endY-_fp.startY)*(_sp.endX-_fp.startX))/(double)_chord);
_along = (float) (((_vp.endX-_fp.startX)*(_sp.endX-_fp.startX)+(_vp.endY-_fp.startY)*(_sp.endY-_fp.startY))/(double)_chord);
if (Common.Abs(_across)>_allowed || _along<-_allowed || _along>_chord+_allowed) { 
return Common.False;};
 }
};
return Common.True;
}
/**
 * Direction from the first point to the second in degrees, 0 to under 360: 0 along +X, 90 along
 * +Y (down the screen), 180 along -X, 270 along -Y.
 */
public static double _directionbetweenpoints(BA ba,int _x1,int _y1,int _x2,int _y2) throws Exception{
double _dir = 0;
_dir = Math.toDegrees(Math.atan2(_y2-_y1,_x2-_x1));
if (_dir<0) { 
_dir = _dir+360;};
return _dir;
}
/**
 * Smallest angle between two directions in degrees, 0 to 180: 350 and 10 give 20.
 */
public static float _directiondifference(BA ba,float _d1,float _d2) throws Exception{
float _diff = 0f;
_diff = (float) (Common.Abs(_d1-_d2)%360);
if (_diff>180) { 
_diff = (float) (360-_diff);};
return _diff;
}
/**
 * Draws the part described by _gd (a hard point, a grid box or a loop) in red on the board, using
 * the grid the descriptor carries, and refreshes the board.
 */
public static String _displaygdbox(BA ba,mainmenu._griddescriptor _gd,CanvasWrapper _cv,PanelWrapper _board) throws Exception{
if (_gd.PartType==mostCurrent._constantsprefs._hardpoint) { 
_drawgdhardpoint(ba,_gd,_gd.BoxTopLeftPoint,_gd.BoxBottomRightPoint,_gd.HBoxes,_gd.VBoxes,_cv,_board);
 }else if(_gd.PartType==mostCurrent._constantsprefs._gridbox) { 
_drawgdgridbox(ba,_gd,_gd.BoxTopLeftPoint,_gd.BoxBottomRightPoint,_gd.HBoxes,_gd.VBoxes,_cv,_board);
 }else if(_gd.PartType==mostCurrent._constantsprefs._aloop) { 
_drawgdaloop(ba,_gd,_gd.BoxTopLeftPoint,_gd.BoxBottomRightPoint,_gd.HBoxes,_gd.VBoxes,_cv,_board);
 };
_board.Invalidate();
return "";
}
/**
 * Signed distance of the end of vector _split from the line running from the start of vector
 * _start to the end of vector _end (positive on one side, negative on the other), so that the two
 * halves of a round loop add up while the halves of an S shape cancel out.
 */
public static float _distancefromline(BA ba,Map _vpmap,int _start,int _end,int _split,int _dimension) throws Exception{
mainmenu._vectorpoint _fp = null;
mainmenu._vectorpoint _sp = null;
mainmenu._vectorpoint _vp = null;
float _base = 0f;
_fp = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_start));
_sp = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_end));
_vp = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_split));
_base = _lengthbetweenpoints(ba,_fp.startX,_fp.startY,_sp.endX,_sp.endY);
// Example: start (0,0), end (100,0) and split end (50,20) give (50*0 - 20*100)/100 = -20; a split
// end at (50,-20) gives +20.
return (float) (((_vp.endX-_fp.startX)*(_sp.endY-_fp.startY)-(_vp.endY-_fp.startY)*(_sp.endX-_fp.startX))/(double)_base);
}
/**
 * Draws the loop's bounding box as a red outline 2 dip wide, with a filled red dot of 3 dip radius
 * at its centre.
 */
public static String _drawgdaloop(BA ba,mainmenu._griddescriptor _gd,mainmenu._point _topleft,mainmenu._point _bottomright,int _hboxes,int _vboxes,CanvasWrapper _cv,PanelWrapper _p) throws Exception{
CanvasWrapper.RectWrapper _rect = null;
_rect = new CanvasWrapper.RectWrapper();
_rect.Initialize(_gd.someLoop.TopLeft.prevX,_gd.someLoop.TopLeft.prevY,_gd.someLoop.BottomRight.prevX,_gd.someLoop.BottomRight.prevY);
_cv.DrawRect(_rect.getObject(),Common.Colors.Red,Common.False,(float) (Common.DipToCurrent((int) (2))));
_cv.DrawCircle((float) ((_gd.someLoop.TopLeft.prevX+_gd.someLoop.BottomRight.prevX)/(double)2),(float) ((_gd.someLoop.TopLeft.prevY+_gd.someLoop.BottomRight.prevY)/(double)2),(float) (Common.DipToCurrent((int) (3))),Common.Colors.Red,Common.True,(float) (0));
return "";
}
/**
 * Outlines box number OwnBoxNumber of the grid spanning _topleft.._bottomright, numbered as
 * _getboxnumberofpoint does: row r (from 0) and column c (from 1) give r*_hboxes+c.
 */
public static String _drawgdgridbox(BA ba,mainmenu._griddescriptor _gd,mainmenu._point _topleft,mainmenu._point _bottomright,int _hboxes,int _vboxes,CanvasWrapper _cv,PanelWrapper _p) throws Exception{
CanvasWrapper.RectWrapper _rect = null;
int _row = 0;
int _col = 0;
float _boxwidth = 0f;
float _boxheight = 0f;
// Box width divides the grid width by _vboxes and box height divides the grid height by _hboxes,
// as _getboxnumberofpoint does. Example: box 8 with _hboxes 3 is row (7/3) = 2 and column 8-6 = 2.
_row = (int) ((_gd.OwnBoxNumber-1)/(double)_hboxes);
_col = (int) (_gd.OwnBoxNumber-_row*_hboxes);
_boxwidth = (float) ((_bottomright.prevX-_topleft.prevX)/(double)_vboxes);
_boxheight = (float) ((_bottomright.prevY-_topleft.prevY)/(double)_hboxes);
_rect = new CanvasWrapper.RectWrapper();
_rect.Initialize((int) (_topleft.prevX+(_col-1)*_boxwidth),(int) (_topleft.prevY+_row*_boxheight),(int) (_topleft.prevX+_col*_boxwidth),(int) (_topleft.prevY+(_row+1)*_boxheight));
_cv.DrawRect(_rect.getObject(),Common.Colors.Red,Common.False,(float) (Common.DipToCurrent((int) (2))));
return "";
}
/**
 * Circles the descriptor's point with a red ring of 8 dip radius drawn 2 dip wide.
 */
public static String _drawgdhardpoint(BA ba,mainmenu._griddescriptor _gd,mainmenu._point _topleft,mainmenu._point _bottomright,int _hboxes,int _vboxes,CanvasWrapper _cv,PanelWrapper _p) throws Exception{
_cv.DrawCircle((float) (_gd.somepoint.prevX),(float) (_gd.somepoint.prevY),(float) (Common.DipToCurrent((int) (8))),Common.Colors.Red,Common.False,(float) (Common.DipToCurrent((int) (2))));
return "";
}

/**
 * Draws every descriptor of every map in red, each map using the box corners and counts of its
 * first entry. An entry of unknown type shows a message box and drawing goes on. Every map must
 * hold at least one entry.
 */
public static String _drawgdmaparray(BA ba, Map[] _mapsarray,CanvasWrapper cv,PanelWrapper p) throws Exception{
int _j = 0;
int _i = 0;
mainmenu._point _drawtopleftpoint = null;
mainmenu._point _drawbottomrightpoint = null;
mainmenu._griddescriptor _firstentry = null;
mainmenu._griddescriptor _myentry = null;
int _drawhboxes = 0;
int _drawvboxes = 0;
{
final double step2 = 1;
final double limit2 = (_mapsarray.length-1);
for (_j = (int) (0) ; (step2 > 0 && _j <= limit2) || (step2 < 0 && _j >= limit2); _j = (int) (((double)(0 + _j) + step2))  ) {
_drawtopleftpoint = new mainmenu._point();
_drawbottomrightpoint = new mainmenu._point();
_firstentry = new mainmenu._griddescriptor();
// the first entry of each map carries the grid geometry
_firstentry = (mainmenu._griddescriptor)(_mapsarray[_j].GetValueAt(0));
_drawtopleftpoint = _firstentry.BoxTopLeftPoint;
_drawbottomrightpoint = _firstentry.BoxBottomRightPoint;
_drawhboxes = _firstentry.HBoxes;
_drawvboxes = _firstentry.VBoxes;
_myentry = new mainmenu._griddescriptor();
{
final double step25 = 1;
final double limit25 = (_mapsarray[_j].getSize()-1);
for (_i = (int) (0) ; (step25 > 0 && _i <= limit25) || (step25 < 0 && _i >= limit25); _i = (int) (((double)(0 + _i) + step25))  ) {
_myentry = (mainmenu._griddescriptor)(_mapsarray[_j].GetValueAt(_i));
if (_myentry.PartType==mostCurrent._constantsprefs._hardpoint) { 
_drawgdhardpoint(ba,_myentry,_drawtopleftpoint,_drawbottomrightpoint,_drawhboxes,_drawvboxes,cv,p);
 }else if(_myentry.PartType==mostCurrent._constantsprefs._gridbox) { 
_drawgdgridbox(ba,_myentry,_drawtopleftpoint,_drawbottomrightpoint,_drawhboxes,_drawvboxes,cv,p);
 }else if(_myentry.PartType==mostCurrent._constantsprefs._aloop) { 
_drawgdaloop(ba,_myentry,_drawtopleftpoint,_drawbottomrightpoint,_drawhboxes,_drawvboxes,cv,p);
 }else {
Common.Msgbox("missing a GridDescriptor in DrawGDMapArray","Missing GD",ba);
 };
 }
};
 }
};
return "";
}
/**
 * Appends to _allpoints one integer point per pixel step, from just after _startpoint up to
 * _endpoint, keyed by the running size and carrying the start's Id, with originalMaOrder set to
 * the start's MapOrder. An empty map first gets a copy of the start at key 0, so the first segment
 * includes its start and later segments do not repeat theirs.
 */
public static String _fillallpointsbetween(BA ba, Map _allpoints,mainmenu._point _startpoint,mainmenu._point _endpoint) throws Exception{
double _deltay = 0;
int _i = 1;
mainmenu._point _cpy = null;
mainmenu._point _tmppoint = null;
float _m = 0f;
float _b = 0f;
if (_allpoints.getSize()<1) { 
_allpoints.Initialize();
_cpy = new mainmenu._point();
_cpy = _copypoint(ba,_startpoint);
_cpy.MapOrder = (int) (0);
_allpoints.Put((Object)(0),(Object)(_cpy));
 };
if (_startpoint.prevX==_endpoint.prevX && _startpoint.prevY==_endpoint.prevY) { 
 };
// Vertical: one point per Y step. Equal start and end give a step count of 0 and add nothing.
if (_startpoint.prevX==_endpoint.prevX) { 
// vertical line
_deltay = Common.Abs(_startpoint.prevY-_endpoint.prevY);
{
final double step18 = 1;
final double limit18 = _deltay;
for (_i = (int) (1) ; (step18 > 0 && _i <= limit18) || (step18 < 0 && _i >= limit18); _i = (int) (((double)(0 + _i) + step18))  ) {
_tmppoint = new mainmenu._point();
_tmppoint.prevX = _startpoint.prevX;
if (_startpoint.prevY<_endpoint.prevY) { 
_tmppoint.prevY = (int) (_startpoint.prevY+_i);
 }else {
_tmppoint.prevY = (int) (_startpoint.prevY-_i);
 };
_tmppoint.MapOrder = _allpoints.getSize();
_tmppoint.originalMaOrder = _startpoint.MapOrder;
_tmppoint.Id = _startpoint.Id;
_allpoints.Put((Object)(_allpoints.getSize()),(Object)(_tmppoint));
 }
};
 }else 
{ 
if (_startpoint.prevY==_endpoint.prevY) { 
// horizontal line
_deltay = Common.Abs(_startpoint.prevX-_endpoint.prevX);
{
final double step34 = 1;
final double limit34 = _deltay;
for (_i = (int) (1) ; (step34 > 0 && _i <= limit34) || (step34 < 0 && _i >= limit34); _i = (int) (((double)(0 + _i) + step34))  ) {
_tmppoint = new mainmenu._point();
_tmppoint.prevY = _startpoint.prevY;
if ((_startpoint.prevX!=_endpoint.prevX) || (_startpoint.prevY!=_endpoint.prevY)) { 
if (_startpoint.prevX<_endpoint.prevX) { 
_tmppoint.prevX = (int) (_startpoint.prevX+_i);
 }else {
_tmppoint.prevX = (int) (_startpoint.prevX-_i);
 };
 };
_tmppoint.MapOrder = _allpoints.getSize();
_tmppoint.originalMaOrder = _startpoint.MapOrder;
_tmppoint.Id = _startpoint.Id;
_allpoints.Put((Object)(_allpoints.getSize()),(Object)(_tmppoint));
 }
};
 }else {
// sloped line y = m * x + b
_m = (float) ((_startpoint.prevY-_endpoint.prevY)/(double)(_startpoint.prevX-_endpoint.prevX));
_b = (float) (_startpoint.prevY-(_m*_startpoint.prevX));
_deltay = Common.Abs(_startpoint.prevX-_endpoint.prevX);
{
final double step51 = 1;
final double limit51 = _deltay;
for (_i = (int) (1) ; (step51 > 0 && _i <= limit51) || (step51 < 0 && _i >= limit51); _i = (int) (((double)(0 + _i) + step51))  ) {
_tmppoint = new mainmenu._point();
if (_startpoint.prevX<_endpoint.prevX) { 
_tmppoint.prevX = (int) (_startpoint.prevX+_i);
 }else {
_tmppoint.prevX = (int) (_startpoint.prevX-_i);
 };
_tmppoint.prevY = (int) (_m*_tmppoint.prevX+_b);
_tmppoint.MapOrder = _allpoints.getSize();
_tmppoint.Id = _startpoint.Id;
_tmppoint.originalMaOrder = _startpoint.MapOrder;
_allpoints.Put((Object)(_allpoints.getSize()),(Object)(_tmppoint));
 }
};
 }}
;
return "";
}
/**
 * Fills _allfull with the pixel points of every segment between consecutive points of _pcrmap,
 * leaving out segments that join two different strokes.
 */
public static String _fillallx(BA ba, Map _allfull,Map _pcrmap) throws Exception{
int _i = 0;
mainmenu._point _startpoint = null;
mainmenu._point _endpoint = null;
_startpoint = new mainmenu._point();
_endpoint = new mainmenu._point();
{
final double step3 = 1;
final double limit3 = (_pcrmap.getSize()-2);
for (_i = (int) (0) ; (step3 > 0 && _i <= limit3) || (step3 < 0 && _i >= limit3); _i = (int) (((double)(0 + _i) + step3))  ) {
_startpoint = (mainmenu._point)(_pcrmap.GetValueAt(_i));
_endpoint = (mainmenu._point)(_pcrmap.GetValueAt(_i+1));
// only fill between consecutive points that share an Id
if (_startpoint.Id==_endpoint.Id) { 
_fillallpointsbetween(ba,_allfull,_startpoint,_endpoint);
 };
 }
};
return "";
}
/**
 * Builds in _tmpmap a version of the filled stroke in which each step to a new X becomes points
 * stepping Y from the start, one per pixel, while steps that keep X copy the end point; every
 * entry gets fakeX one past its X. Returns the number of strokes, one plus the Id changes met.
 * _tmpmap must be initialized by the caller, and the filled map must not be empty. Example: (5,10)
 * to (6,12) gives (5,11), (5,12) and (5,13).
 */
public static int _fillally(BA ba, Map _tmpmap,Map _pcrmap) throws Exception{
int _i = 0;
int _j = 0;
mainmenu._point _startpoint = null;
mainmenu._point _endpoint = null;
mainmenu._point _cpy = null;
Map _allfull = null;
int _line = 0;
_startpoint = new mainmenu._point();
_endpoint = new mainmenu._point();
_cpy = new mainmenu._point();
_line = (int) (1);
_allfull = new Map();
_allfull.Initialize();
_fillallx(ba,_allfull,_pcrmap);
_cpy = _copypoint(ba,(mainmenu._point)(_allfull.GetValueAt(0)));
_cpy.originalMaOrder = (int) (0);
_tmpmap.Put((Object)(0),(Object)(_cpy));
{
final double step12 = 1;
final double limit12 = (_allfull.getSize()-2);
for (_i = (int) (0) ; (step12 > 0 && _i <= limit12) || (step12 < 0 && _i >= limit12); _i = (int) (((double)(0 + _i) + step12))  ) {
_startpoint = (mainmenu._point)(_allfull.GetValueAt(_i));
_endpoint = (mainmenu._point)(_allfull.GetValueAt(_i+1));
if (_startpoint.Id==_endpoint.Id) { 
if ((_startpoint.prevX!=_endpoint.prevX)) { 
{
final double step20 = 1;
final double limit20 = (Common.Abs(_startpoint.prevY-_endpoint.prevY)+1);
for (_j = (int) (1) ; (step20 > 0 && _j <= limit20) || (step20 < 0 && _j >= limit20); _j = (int) (((double)(0 + _j) + step20))  ) {
_cpy = new mainmenu._point();
_cpy = _copypoint(ba,_startpoint);
if (_startpoint.prevY<_endpoint.prevY) { 
_cpy.prevY = (int) (_startpoint.prevY+_j);
 }else {
_cpy.prevY = (int) (_startpoint.prevY-_j);
 };
_cpy.MapOrder = _tmpmap.getSize();
_cpy.originalMaOrder = _startpoint.MapOrder;
_cpy.fakeX = _cpy.prevX+1;
_tmpmap.Put((Object)(_tmpmap.getSize()),(Object)(_cpy));
 }
};
 }else {
_cpy = _copypoint(ba,_endpoint);
_cpy.MapOrder = _tmpmap.getSize();
_cpy.originalMaOrder = _endpoint.MapOrder;
_cpy.fakeX = _cpy.prevX+1;
_tmpmap.Put((Object)(_tmpmap.getSize()),(Object)(_cpy));
 };
 }else {
// a change of Id starts a new line
_line = (int) (_line+1);
 };
 }
};
return _line;
}
/**
 * Returns the boxes a segment passes through. Each box number is a key, with its position along
 * the segment as value: 1 for the start box, 50 for the end box, and bisection positions for boxes
 * found at midpoints. A segment inside one box gives that box with value 0.
 */
public static Map _fillboxnumber(BA ba, mainmenu._point _startpoint,mainmenu._point _endpoint,int _hboxes,int _vboxes,mainmenu._point _topleftpoint,mainmenu._point _bottomrightpoint) throws Exception{
Map _boxmap = null;
int _startbox = 0;
int _endbox = 0;
mainmenu._point _midpoint = null;
int _midbox = 0;
_startbox = _getboxnumberofpoint(ba,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_startpoint);
_endbox = _getboxnumberofpoint(ba,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_endpoint);
_boxmap = new Map();
_boxmap.Initialize();
if (_startbox==_endbox) { 
_boxmap.Put((Object)(_startbox),(Object)(_boxmap.getSize()));
return _boxmap;
 };
_boxmap.Put((Object)(_startbox),(Object)(1));
_boxmap.Put((Object)(_endbox),(Object)(50));
_midpoint = new mainmenu._point();
_midpoint = _findmidpoint(ba,_startpoint,_endpoint);
_midbox = _getboxnumberofpoint(ba,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_midpoint);
// The midpoint's box is entered with position 25 only when it is new, and each half is then
// bisected again by _fillusingmid. Example: start box 1, end box 3 and midpoint box 2 give {1:1,
// 3:50, 2:25}, followed by quarter points at 13 and 37.
if (_notinbox(ba,_boxmap,_midbox,(int) (25))) { 
_fillusingmid(ba,_boxmap,_startpoint,_midpoint,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,(int) (1),(int) (25));
_fillusingmid(ba,_boxmap,_midpoint,_endpoint,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,(int) (50),(int) (25));
 };
return _boxmap;
}
/**
 * Fills _charleft as a loop: the bounding box of the start of vector _aloopstartpos and the ends
 * of vectors _aloopstartpos.._aloopendpos, its centre as SomePoint, the start and end points, and
 * a rotation direction. It writes into _charleft.SomeLoop itself.
 */
public static String _filloutloopinfo(BA ba, mainmenu._characterdescriptor _charleft,Map _vplist,int _aloopstartpos,int _aloopendpos) throws Exception{
mainmenu._vectorpoint _startpoint = null;
mainmenu._vectorpoint _endpoint = null;
mainmenu._vectorpoint _tmpvp = null;
mainmenu._myloop _myloop = null;
int _smallx = 0;
int _smally = 0;
int _smallxi = 0;
int _smallyi = 0;
int _bigx = 0;
int _bigy = 0;
int _bigxi = 0;
int _bigyi = 0;
int _i = 0;
_startpoint = new mainmenu._vectorpoint();
_endpoint = new mainmenu._vectorpoint();
_startpoint = (mainmenu._vectorpoint)(_vplist.GetValueAt(_aloopstartpos));
_endpoint = (mainmenu._vectorpoint)(_vplist.GetValueAt(_aloopendpos));
_charleft.PartType = mostCurrent._constantsprefs._aloop;
_myloop = new mainmenu._myloop();
_myloop = _charleft.SomeLoop;
_myloop.Initialize();
_myloop.StartPoint.prevX = _startpoint.startX;
_myloop.StartPoint.prevY = _startpoint.startY;
_smallx = _startpoint.startX;
_smally = _startpoint.startY;
_bigx = _startpoint.startX;
_bigy = _startpoint.startY;
_tmpvp = new mainmenu._vectorpoint();
_bigyi = _aloopstartpos;
_bigxi = _aloopstartpos;
_smallyi = _aloopstartpos;
_smallxi = _aloopstartpos;
// bounding box of the loop and the positions where its extremes are reached
{
final double step28 = 1;
final double limit28 = _aloopendpos;
for (_i = (int) (_aloopstartpos) ; (step28 > 0 && _i <= limit28) || (step28 < 0 && _i >= limit28); _i = (int) (((double)(0 + _i) + step28))  ) {
_tmpvp = (mainmenu._vectorpoint)(_vplist.GetValueAt(_i));
if (_tmpvp.endX<_smallx) { 
_smallx = _tmpvp.endX;
_smallxi = _i;
 };
if (_tmpvp.endX>_bigx) { 
_bigx = _tmpvp.endX;
_bigxi = _i;
 };
if (_tmpvp.endY<_smally) { 
_smally = _tmpvp.endY;
_smallyi = _i;
 };
if (_tmpvp.endY>_bigy) { 
_bigy = _tmpvp.endY;
_bigyi = _i;
 };
 }
};
_myloop.TopLeft.prevX = _smallx;
_myloop.TopLeft.prevY = _smally;
_myloop.BottomRight.prevX = _bigx;
_myloop.BottomRight.prevY = _bigy;
_charleft.SomePoint.prevX = (int) ((_bigx+_smallx)/(double)2);
_charleft.SomePoint.prevY = (int) ((_bigy+_smally)/(double)2);
// the order in which the extremes are visited gives the rotation direction
if (_smallyi<=_bigxi && _bigxi<=_bigyi && _bigyi<=_smallxi || _bigxi<=_bigyi && _bigyi<=_smallxi && _smallxi<=_smallyi || _bigyi<=_smallxi && _smallxi<=_smallyi && _smallyi<=_bigxi || _smallxi<=_smallyi && _smallyi<=_bigxi && _bigxi<=_bigyi) { 
// Indexes where the top (smallest Y), right, bottom and left extremes are reached: the cyclic
// order top, right, bottom, left, from any of the four, gives _rotateright.
_myloop.RotationDirection = mostCurrent._constantsprefs._rotateright;
 }else if(_smallyi<=_smallxi && _smallxi<=_bigyi && _bigyi<=_bigxi || _smallxi<=_bigyi && _bigyi<=_bigxi && _bigxi<=_smallyi || _bigyi<=_bigxi && _bigxi<=_smallyi && _smallyi<=_smallxi || _bigxi<=_smallyi && _smallyi<=_smallxi && _smallxi<=_bigyi) { 
// The reverse cyclic order, top, left, bottom, right, gives _rotateleft.
_myloop.RotationDirection = mostCurrent._constantsprefs._rotateleft;
 }else if(_bigxi<=_smallxi && _smallxi<=_bigyi && _bigyi<=_smallyi) { 
// Three further orders are assigned one by one; any other order leaves RotationDirection unset.
_myloop.RotationDirection = mostCurrent._constantsprefs._rotateleft;
 }else if(_bigxi<=_smallyi && _smallyi<=_bigyi && _bigyi<=_smallxi) { 
_myloop.RotationDirection = mostCurrent._constantsprefs._rotateright;
 }else if(_bigxi<=_smallxi && _smallxi<=_smallyi && _smallyi<=_bigyi) { 
_myloop.RotationDirection = mostCurrent._constantsprefs._rotateright;
 };
_myloop.EndPoint.prevX = _endpoint.endX;
_myloop.EndPoint.prevY = _endpoint.endY;
return "";
}
/**
 * Recursive bisection for _fillboxnumber. The midpoint of the two points gets position
 * (pos+endpos)/2, truncated, and each half is searched again only while midpoints keep landing in
 * new boxes. The second call gets its half's ends in reverse order, which gives the same
 * midpoints. Example: positions 1 and 25 give 13, then 7 and 19.
 */
public static String _fillusingmid(BA ba, Map _boxmap,mainmenu._point _startpoint,mainmenu._point _endpoint,int _hboxes,int _vboxes,mainmenu._point _topleftpoint,mainmenu._point _bottomrightpoint,int _pos,int _endpos) throws Exception{
mainmenu._point _midpoint = null;
int _midbox = 0;
int _j = 0;
_midpoint = new mainmenu._point();
_midpoint = _findmidpoint(ba,_startpoint,_endpoint);
_midbox = _getboxnumberofpoint(ba,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_midpoint);
_j = (int) ((_endpos+_pos)/(double)2);
if (_notinbox(ba,_boxmap,_midbox,_j)) { 
_fillusingmid(ba,_boxmap,_startpoint,_midpoint,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_pos,_j);
_fillusingmid(ba,_boxmap,_endpoint,_midpoint,_hboxes,_vboxes,_topleftpoint,_bottomrightpoint,_endpos,_j);
 };
return "";
}
/**
 * Keeps the first vector of each run with the same StartPointID and drops later repeats; the map
 * must not be empty. Example: StartPointIDs 0, 0, 4, 4, 9 keep entries 0, 2 and 4.
 */
public static Map _filterhardpointmap(BA ba, Map _allhardpoints) throws Exception{
Map _map2 = null;
mainmenu._vectorpoint _tmpvpa = null;
mainmenu._vectorpoint _tmpvpb = null;
int _i = 0;
_map2 = new Map();
_tmpvpa = new mainmenu._vectorpoint();
_tmpvpb = new mainmenu._vectorpoint();
_map2.Initialize();
_tmpvpa = (mainmenu._vectorpoint)(_allhardpoints.GetValueAt(0));
_map2.Put((Object)(_map2.getSize()),(Object)(_tmpvpa));
// skip entries that repeat the previous StartPointID
{
final double step7 = 1;
final double limit7 = (_allhardpoints.getSize()-1);
for (_i = (int) (1) ; (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = (int) (((double)(0 + _i) + step7))  ) {
_tmpvpb = (mainmenu._vectorpoint)(_allhardpoints.GetValueAt(_i));
if (_tmpvpa.StartPointID==_tmpvpb.StartPointID) { 
_tmpvpb = _tmpvpa;
 }else {
_map2.Put((Object)(_map2.getSize()),(Object)(_tmpvpb));
 };
_tmpvpa = _tmpvpb;
 }
};
return _map2;
}
/**
 * Picks the index within _i.._j at which to end a straight run. It tracks the end farthest from
 * the chord (start of _i to end of _j), and the last index whose end lies farther from the end of
 * _j than the end of _i does. Once an end's distance from the chord reaches _stretchability/2
 * times the chord, that backtrack index is returned if set; at the end the backtrack index wins
 * over the farthest one. Fewer than 3 vectors, or an uninitialized map, give 0. Example: chord 100
 * and _stretchability 0.1 trigger at 5.
 */
public static int _findabsoluteoutliartest(BA ba, Map _vpmap,int _i,int _j,int _k,float _stretchability) throws Exception{
float _d = 0f;
mainmenu._vectorpoint _vp1 = null;
mainmenu._vectorpoint _vp2 = null;
mainmenu._vectorpoint _vp3 = null;
float _endtoenddist = 0f;
float _chordlength = 0f;
int _maxvp = 0;
int _j1 = 0;
boolean _twostraight = false;
int _maxj1 = 0;
float _chorddist = 0f;
if (_vpmap.IsInitialized()==Common.False) { 
return (int) (0);};
if (_vpmap.getSize()<3) { 
return (int) (0);};
_vp1 = new mainmenu._vectorpoint();
_vp2 = new mainmenu._vectorpoint();
_vp3 = new mainmenu._vectorpoint();
_vp1 = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_i));
_vp2 = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_j));
_endtoenddist = _lengthbetweenpoints(ba,_vp1.endX,_vp1.endY,_vp2.endX,_vp2.endY);
// length of the chord from the start of vp1 to the end of vp2
_chordlength = (float) (Common.Sqrt((_vp1.startX-_vp2.endX)*(_vp1.startX-_vp2.endX)+(_vp1.startY-_vp2.endY)*(_vp1.startY-_vp2.endY)));
_d = 0f;
_maxvp = (int) (0);
_twostraight = Common.False;
_maxj1 = _i;
{
final double step25 = 1;
final double limit25 = _j;
for (_j1 = (int) (_i) ; (step25 > 0 && _j1 <= limit25) || (step25 < 0 && _j1 >= limit25); _j1 = (int) (((double)(0 + _j1) + step25))  ) {
_vp3 = (mainmenu._vectorpoint)(_vpmap.GetValueAt(_j1));
// distance of vp3's end from the chord
_chorddist = (float) (Common.Abs((float) ((double) ((_vp3.endX-_vp1.startX)*(_vp2.endY-_vp1.startY)-(_vp3.endY-_vp1.startY)*(_vp2.endX-_vp1.startX))/_chordlength)));
if (_chorddist>_d) { 
_maxvp = _j1;
_d = _chorddist;
 };
if (_lengthbetweenpoints(ba,_vp3.endX,_vp3.endY,_vp2.endX,_vp2.endY)>_endtoenddist) { 
_maxj1 = _j1;
 };
if (!(Common.Abs(_chorddist/(double)_chordlength)<(_stretchability/(double)2))) { 
if (_maxj1!=_i) { 
return _maxj1;
 };
_twostraight = Common.True;
 };
 }
};
if (_maxj1!=_i) { 
_maxvp = _maxj1;
 };
return _maxvp;
}

	/**
	 * Looks for the next hard point in vectors _posstart.._posend by walking consecutive pairs
	 * (pvp, pvp2). A direction change above 100 degrees, or a vector shorter than 2% of _fontsize
	 * followed by such a change, makes a hard point. It is appended to _hardpoints as a character
	 * descriptor with the X and Y sign reversals counted so far, and the index of the vector it
	 * ends is returned. A one-vector range returns _posstart; a walk that ends without a hard
	 * point returns 0. Example: _fontsize 400 makes vectors under 8 short.
	 */
	public static int _findandaddhardpoint(BA ba, anywheresoftware.b4a.objects.collections.Map _inputpathvectorpoints,
			anywheresoftware.b4a.objects.collections.Map _hardpoints, int _posstart, int _posend, int _fontsize,
			float _cutthreshold) throws Exception {
		int _result = 0;
		// Call to _CharacterDescriptor class to create new object
		mainmenu._characterdescriptor _tempobject = new mainmenu._characterdescriptor();
		_tempobject.Initialize();

		mainmenu._vectorpoint _pvp = null;
		mainmenu._vectorpoint _pvp2 = null;
		mainmenu._vectorpoint _pvp3 = null;
		float _tempfloat = 0;
		float _degreeofturn = (float) (100);

		float _significanlength = (float) (0.02 * _fontsize);

		anywheresoftware.b4a.objects.collections.Map _possiblesignificancehashmap = null;
		_possiblesignificancehashmap = new anywheresoftware.b4a.objects.collections.Map();
		_possiblesignificancehashmap.Initialize();
		int _firstpointdx = 0;
		int _firstpointdy = 0;
		int _thisdx = 0;
		int _thisdy = 0;
		int _nextdx = 0;
		int _nextdy = 0;

		// Number of x turns and y turns
		int _xturn = 0;
		int _yturn = 0;

		if (_posstart == _posend) {
			// only one vector point in the range
			mainmenu._vectorpoint _onevectorpoint = null;
			_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
			_onevectorpoint = new mainmenu._vectorpoint();
			_onevectorpoint = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart);
			_tempobject.SomeVectorPoint = _onevectorpoint;

			_tempobject.SomePoint.prevX = _onevectorpoint.endX;
			_tempobject.SomePoint.prevY = _onevectorpoint.endY;
			_hardpoints.Put(_hardpoints.getSize(), _tempobject);
			_result = _posstart;

		} else {
			_pvp = new mainmenu._vectorpoint();
			_pvp2 = new mainmenu._vectorpoint();
			_pvp = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart);
			_pvp2 = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart + 1);
			_firstpointdx = (_pvp.endX - _pvp.startX);
			_firstpointdy = (_pvp.endY - _pvp.startY);

			for (int _i = _posstart; _i <= _posend - 1; _i = _i + 1) {
				mainmenu._vectorpoint _nextpvp = null;

				// Get the difference in direction between the current and the next point
				_tempfloat = _directiondifference(ba, (float) _pvp.Direction, (float) _pvp2.Direction);
				_possiblesignificancehashmap.Put(_pvp2.Length, _tempfloat);

				// A turn of more than 100 degrees is probably a significant turn
				if (_tempfloat > _degreeofturn) {
					_tempobject.Initialize();
					if (_i == _posstart) {
						// Special case at the beginning: the hard point must be at or near the
						// beginning of the curve
						if ((_posend - _posstart) >= 2) {
							// Have 3 consecutive points available
							_pvp3 = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_i + 2);
						}
						if (_pvp2.Length < _significanlength && (_posend - _posstart) >= 2) {
							// Like a really tiny curve flicking off in a whole new direction
							if (_directiondifference(ba, (float) _pvp.Direction, (float) _pvp3.Direction) < _tempfloat) {
								// keep the same pair of points for the next index
								_nextpvp = _pvp2;
								_pvp2 = _pvp;
							} else {
								// Make a new hardpoint at pvp2
								_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
								_pvp2.isHardTurn = true;
								_tempobject.SomePoint.prevX = _pvp2.endX;
								_tempobject.SomePoint.prevY = _pvp2.endY;
								_hardpoints.Put(_hardpoints.getSize(), _tempobject);
								_result = _i + 1;
								return _result;
							}
						} else {
							// The first point is valid as a hard point
							_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
							((mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart)).isHardTurn = true;
							mainmenu._vectorpoint _copy = _copyvectorpoint(ba,
									(mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart));
							_tempobject.SomeVectorPoint = _copy;
							_tempobject.SomePoint.prevX = _copy.endX;
							_tempobject.SomePoint.prevY = _copy.endY;
							_hardpoints.Put(_hardpoints.getSize(), _tempobject);
							_result = _i;
							return _result;
						}
					} else {
						// Now adding point not at the beginning
						_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
						// Set up the x,y turn stuff
						_thisdx = (_pvp.endX - _pvp.startX);
						_thisdy = (_pvp.endY - _pvp.startY);
						// Reversal counting: a dx of the opposite sign to the last recorded
						// non-zero dx counts one X turn and becomes the new reference, and a zero
						// dx is ignored. Y works the same way.
						if (_thisdx != 0) {
							if (_firstpointdx < 0 && _thisdx > 0) {
								// Direction change from negative to positive
								_xturn = _xturn + 1;
								_firstpointdx = _thisdx;
							} else if (_firstpointdx > 0 && _thisdx < 0) {
								_xturn = _xturn + 1;
								_firstpointdx = _thisdx;
							}
						}
						if (_thisdy != 0) {
							if (_firstpointdy > 0 && _thisdy < 0) {
								_yturn = _yturn + 1;
								_firstpointdy = _thisdy;
							} else if (_firstpointdy < 0 && _thisdy > 0) {
								_yturn = _yturn + 1;
								_firstpointdy = _thisdy;
							}
						}
						if (_pvp2.Length < _significanlength && (_posend - _i) >= 2) {
							// Like a really tiny curve flicking off in a whole new direction:
							// compare with the point after it
							_pvp3 = new mainmenu._vectorpoint();
							_pvp3 = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_i + 2);
							_tempfloat = 0;
							if (_pvp3.Length > _significanlength) {
								_tempfloat = _directiondifference(ba, (float) _pvp.Direction, (float) _pvp3.Direction);
							}

							if (_tempfloat > _degreeofturn) {
								// a significant change of direction after a short leg of the curve
								_nextdx = (_pvp2.endX - _pvp2.startX);
								_nextdy = (_pvp2.endY - _pvp2.startY);
								// Here the short vector's X reversal goes only into a local count,
								// while its Y reversal updates _yturn itself.
								int _xchanges = _xturn;
								if (_nextdx != 0) {
									if (_firstpointdx < 0 && _nextdx > 0) {
										_xchanges = _xturn + 1;
									} else if (_firstpointdx > 0 && _nextdx < 0) {
										_xchanges = _xturn + 1;
									}
								}
								if (_nextdy != 0) {
									if (_firstpointdy > 0 && _nextdy < 0) {
										_yturn = _yturn + 1;
									} else if (_firstpointdy < 0 && _nextdy > 0) {
										_yturn = _yturn + 1;
									}
								}

								_tempobject.SomePoint.prevX = _pvp2.endX;
								_tempobject.SomePoint.prevY = _pvp2.endY;

								_tempobject.XChanges = _xchanges;
								_tempobject.YChanges = _yturn;
								_hardpoints.Put(_hardpoints.getSize(), _tempobject);

								_result = _i + 1;
								return _result;
							}
						}
						// Make a new hardpoint at the end of pvp
						_tempobject.SomePoint.prevX = _pvp.endX;
						_tempobject.SomePoint.prevY = _pvp.endY;

						_tempobject.XChanges = _xturn;
						_tempobject.YChanges = _yturn;
						_pvp2.isHardTurn = true;

						_hardpoints.Put(_hardpoints.getSize(), _tempobject);
						_result = _i;
						return _result;
					}
				} else {
					// Direction has not changed too much
					if (_pvp2.Length < _significanlength && (_posend - _i) >= 2) {
						// Like a really tiny curve flicking off in a whole new direction:
						// compare with the point after it
						_pvp3 = new mainmenu._vectorpoint();
						_pvp3 = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_i + 2);
						_tempfloat = _directiondifference(ba, (float) _pvp.Direction, (float) _pvp3.Direction);

						// The short point is likely the tip of a corner
						if (_tempfloat > _degreeofturn) {
							if (_i != _posstart) {
								_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
								_thisdx = (_pvp2.endX - _pvp.startX);
								_thisdy = (_pvp2.endY - _pvp.startY);
								if (_thisdx != 0) {
									if (_firstpointdx < 0 && _thisdx > 0) {
										_xturn = _xturn + 1;
									} else if (_firstpointdx > 0 && _thisdx < 0) {
										_xturn = _xturn + 1;
									}
								}
								if (_thisdy != 0) {
									if (_firstpointdy > 0 && _thisdy < 0) {
										_yturn = _yturn + 1;
									} else if (_firstpointdy < 0 && _thisdy > 0) {
										_yturn = _yturn + 1;
									}
								}
								_pvp2.isHardTurn = true;
								_tempobject.SomePoint.prevX = _pvp2.endX;
								_tempobject.SomePoint.prevY = _pvp2.endY;
								_tempobject.XChanges = _xturn;
								_tempobject.YChanges = _yturn;
								_hardpoints.Put(_hardpoints.getSize(), _tempobject);
								_result = _i + 1;
								return _result;
							}
							// At the beginning: mark the second point and keep going
							_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;
							((mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart + 1)).isHardTurn = true;
							mainmenu._vectorpoint _copy = _copyvectorpoint(ba,
									(mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_posstart + 1));
							_tempobject.SomePoint.prevX = _copy.endX;
							_tempobject.SomePoint.prevY = _copy.endY;
							_hardpoints.Put(_hardpoints.getSize(), _tempobject);
						}
					}

					if (_pvp2.Length < _significanlength) {}

					_thisdx = (_pvp.endX - _pvp.startX);
					_thisdy = (_pvp.endY - _pvp.startY);
					if (_thisdx != 0) {
						if (_firstpointdx < 0 && _thisdx > 0) {
							// Direction change from negative to positive
							_xturn = _xturn + 1;
							_firstpointdx = _thisdx;
						} else if (_firstpointdx > 0 && _thisdx < 0) {
							_xturn = _xturn + 1;
							_firstpointdx = _thisdx;
						}
					}
					if (_thisdy != 0) {
						if (_firstpointdy > 0 && _thisdy < 0) {
							_yturn = _yturn + 1;
							_firstpointdy = _thisdy;
						} else if (_firstpointdy < 0 && _thisdy > 0) {
							_yturn = _yturn + 1;
							_firstpointdy = _thisdy;
						}
					}

					// The pair reaches the last vector: its end becomes the final hard point, and
					// _posend is returned.
					if ((_posend - _i) < 2) {
						// No more points after pvp2: it becomes the last hardpoint
						_nextdx = (_pvp2.endX - _pvp2.startX);
						_nextdy = (_pvp2.endY - _pvp2.startY);
						if (_nextdx != 0) {
							if (_firstpointdx < 0 && _nextdx > 0) {
								_xturn = _xturn + 1;
							} else if (_firstpointdx > 0 && _nextdx < 0) {
								_xturn = _xturn + 1;
							}
						}
						int _ychanges = _yturn;
						if (_nextdy != 0) {
							if (_firstpointdy > 0 && _nextdy < 0) {
								_ychanges = _yturn + 1;
							} else if (_firstpointdy < 0 && _nextdy > 0) {
								_ychanges = _yturn + 1;
							}
						}
						_tempobject.PartType = mostCurrent._constantsprefs._hardpoint;

						_tempobject.SomePoint.prevX = _pvp2.endX;
						_tempobject.SomePoint.prevY = _pvp2.endY;

						_tempobject.XChanges = _xturn;
						_tempobject.YChanges = _ychanges;
						_hardpoints.Put(_hardpoints.getSize(), _tempobject);
						_result = _posend;
						return _result;
					}
					// Advances one vector: pvp2 becomes pvp, and the vector after it becomes pvp2.
					_nextpvp = (mainmenu._vectorpoint) _inputpathvectorpoints.GetValueAt(_i + 2);
				}

				_pvp = _pvp2;
				_pvp2 = _nextpvp;
			}
			return 0;
		}
		return _result;
	}

	/**
	 * Returns the index in _posa.._posb of the vector whose end lies farthest, on either side,
	 * from the chord between the start of _posa and the end of _posb. Returns 0 for an
	 * uninitialized map, a map with fewer than 3 vectors, or no end off the chord. Example: chord
	 * (0,0)-(100,0) with ends at (30,5), (60,-12) and (100,0) picks the vector ending at (60,-12).
	 */
	public static int _findcornerpoint(BA ba, anywheresoftware.b4a.objects.collections.Map _pathvectorpoints, int _posa,
			int _posb, int _fontsize) throws Exception {
		int _result = 0;
		// Variable Declarations
		float _dist = 0f;
		float _baselen = 0f;
		float _curdist = 0f;
		mainmenu._vectorpoint _pvp1 = null;
		mainmenu._vectorpoint _pvp2 = null;
		mainmenu._vectorpoint _pvp3 = null;
		int _i = 0;

		_dist = 0;
		_result = 0;
		if (_pathvectorpoints.IsInitialized() == false) {
			_result = 0;
		} else if ((_pathvectorpoints.getSize() < 3)) {
			_result = 0;
		} else {

			_pvp1 = new mainmenu._vectorpoint();
			_pvp2 = new mainmenu._vectorpoint();
			_pvp3 = new mainmenu._vectorpoint();
			_pvp1 = (mainmenu._vectorpoint) _pathvectorpoints.GetValueAt(_posa);
			_pvp2 = (mainmenu._vectorpoint) _pathvectorpoints.GetValueAt(_posb);
			// The corner is the point farthest from the line between the start of pvp1 and the end of pvp2
			_baselen = (float) Common.Sqrt(
					(_pvp1.startX - _pvp2.endX) * (_pvp1.startX - _pvp2.endX) + (_pvp1.startY - _pvp2.endY) * (_pvp1.startY - _pvp2.endY));
			_dist = 0;
			_result = 0;
			for (_i = _posa; _i <= _posb; _i++) {
				_pvp3 = (mainmenu._vectorpoint) _pathvectorpoints.GetValueAt(_i);
				_curdist = (float) (((_pvp3.endX - _pvp1.startX) * (_pvp2.endY - _pvp1.startY)
						- (_pvp3.endY - _pvp1.startY) * (_pvp2.endX - _pvp1.startX)) / (_baselen));
				if (Common.Abs(_curdist) > _dist) {
					_dist = (float) (Common.Abs(_curdist));
					_result = _i;
				}

			}
		}
		return _result;
	}

	/**
	 * Writes the bounding box of all vectors in all maps of _f2darray into _newpoint (top-left)
	 * and _newpoint2 (bottom-right). It starts from the start of the first vector of the first map
	 * and then takes only end points, so other start points count only where they are also ends.
	 * The first map must not be empty.
	 */
	public static String _findgridcorners(BA ba, anywheresoftware.b4a.objects.collections.Map[] _f2darray,
			mainmenu._point _newpoint, mainmenu._point _newpoint2) throws Exception {
		int _i = 0;
		mainmenu._vectorpoint _mvp = null;
		int _maxx = 0;
		int _minx = 0;
		int _maxy = 0;
		int _miny = 0;
		int _j = 0;

		_mvp = new mainmenu._vectorpoint();
		_mvp = (mainmenu._vectorpoint) _f2darray[0].GetValueAt(0);
		_maxx = _mvp.startX;
		_minx = _mvp.startX;
		_maxy = _mvp.startY;
		_miny = _mvp.startY;

		for (_i = 0; _i <= (_f2darray.length - 1); _i++) {
			for (_j = 0; _j <= (_f2darray[_i].getSize() - 1); _j++) {
				_mvp = new mainmenu._vectorpoint();
				_mvp = (mainmenu._vectorpoint) _f2darray[_i].GetValueAt(_j);
				if (_mvp.endX > _maxx) {
					_maxx = _mvp.endX;
				}
				if (_mvp.endY > _maxy) {
					_maxy = _mvp.endY;
				}
				if (_mvp.endX < _minx) {
					_minx = _mvp.endX;
				}
				_miny = (_mvp.endY < _miny) ? _mvp.endY : _miny;
			}
		}

		_newpoint.prevX = _minx;
		_newpoint.prevY = _miny;

		_newpoint2.prevX = _maxx;
		_newpoint2.prevY = _maxy;

		return "";
	}

	/**
	 * Recursively appends to _inputpathvectorpoints the vectors of _pvpfhashmap that mark a
	 * stroke's hard points, from _posi to the last index _posn, setting each chosen vector's
	 * StartPointID to its index; the entries are the source map's own objects. _posj is the end of
	 * the straight being followed, and a new straight is sought when it equals _posi.
	 * _findstraight's result steers the path: 0 means none, -1 a loopback, _posj a straight ending
	 * there, _posn one reaching the end; any other value places a corner between _posi and the
	 * straight's end.
	 */
	public static String _findhardpoints(BA ba, anywheresoftware.b4a.objects.collections.Map _pvpfhashmap,
			anywheresoftware.b4a.objects.collections.Map _inputpathvectorpoints, int _posi, int _posj, int _posn,
			int _fontsize, float _cutthreshold) throws Exception {
		mainmenu._vectorpoint _pvp;
		int _addposition = 0;

		_pvp = new mainmenu._vectorpoint();

		if (_posi >= _posn) {
			// Reached the last point: add it
			_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posn);
			_pvp.StartPointID = _posn;
			_addposition = _inputpathvectorpoints.getSize();
			_inputpathvectorpoints.Put(_addposition, _pvp);
		} else {
			if (_posi == _posj) {
				// Find a straight going from posi towards posn
				_posj = _findstraight(ba,_pvpfhashmap, _posi, _posi, _posn, _fontsize, _cutthreshold);

				// No straight from the very first vector: that vector is still added as the
				// stroke's start.
				if (_posj == 0 && _posi == 0) {
					// Add the first point and continue from the next one
					_addposition = _inputpathvectorpoints.getSize();
					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posi);
					_pvp.StartPointID = _posi;

					_inputpathvectorpoints.Put(_addposition, _pvp);
					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posi + 1, _posj + 1, _posn, _fontsize, _cutthreshold);
					return "";
				} else if (_posj == 0) {
					// Continue from the next point
					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posi + 1, _posi + 1, _posn, _fontsize, _cutthreshold);
					return "";
				} else if (_posj == -1) {
					// have a loopback
					int _looppoint = _handleloopback(ba,_pvpfhashmap, _posi, _posn, _fontsize, true, _cutthreshold);
					// Called twice: with True for the loop's far point (through _findoutliartest),
					// and with False for where the loopback straight ends, from which the walk
					// continues.
					_posj = _handleloopback(ba,_pvpfhashmap, _posi, _posn, _fontsize, false, _cutthreshold);

					// The first point marks the start of the looped-back line
					_addposition = _inputpathvectorpoints.getSize();
					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posi);
					_pvp.StartPointID = _posi;
					_inputpathvectorpoints.Put(_addposition, _pvp);
					// then the point found at the loopback
					_addposition = _inputpathvectorpoints.getSize();
					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_looppoint);
					_pvp.StartPointID = _looppoint;
					_inputpathvectorpoints.Put(_addposition, _pvp);
					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posj, _posj, _posn, _fontsize, _cutthreshold);
					return "";
				} else {
					// We found a straight between posi and j
					// add it
					_addposition = _inputpathvectorpoints.getSize();
					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posi);
					_pvp.StartPointID = _posi;
					_inputpathvectorpoints.Put(_addposition, _pvp);
				}

			}

			if (_posj >= _posn) {
				// Reached the last point: add it
				_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posn);
				_pvp.StartPointID = _posn;
				_addposition = _inputpathvectorpoints.getSize();
				_inputpathvectorpoints.Put(_addposition, _pvp);
			} else {
				// Find a straight starting at posj
				int _q = _findstraight(ba,_pvpfhashmap, _posi, _posj, _posn, _fontsize, _cutthreshold);

				if (_q == -1 || _q == 0) {
					// add the point posj and continue from it
					_addposition = _inputpathvectorpoints.getSize();
					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posj);
					_pvp.StartPointID = _posj;
					_inputpathvectorpoints.Put(_addposition, _pvp);
					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posj, _posj, _posn, _fontsize, _cutthreshold);

				} else if (_q == _posj) {
					// the straight ends at posj: continue from the point after it
					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posj + 1, _posj + 1, _posn, _fontsize, _cutthreshold);
				} else if (_q == _posn) {
					// the straight runs to the last point: add posj and posn
					_addposition = _inputpathvectorpoints.getSize();

					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posj);
					_pvp.StartPointID = _posj;
					_inputpathvectorpoints.Put(_addposition, _pvp);
					_addposition = _inputpathvectorpoints.getSize();

					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posn);
					_pvp.StartPointID = _posn;
					_inputpathvectorpoints.Put(_addposition, _pvp);

				} else {
					// The straight finishes before the last point: add the corner point
					// between posi and q and continue from it

					int _posk = _findcornerpoint(ba, _pvpfhashmap, _posi, _q, _fontsize);

					// The corner is the end farthest from the chord _posi.._q, and the walk
					// continues from it with _q as the end of the current straight.
					_addposition = _inputpathvectorpoints.getSize();

					_pvp = (mainmenu._vectorpoint) _pvpfhashmap.GetValueAt(_posk);
					_pvp.StartPointID = _posk;
					_inputpathvectorpoints.Put(_addposition, _pvp);

					_findhardpoints(ba,_pvpfhashmap, _inputpathvectorpoints, _posk, _q, _posn, _fontsize, _cutthreshold);
				}
			}
		}
		return "";
	}
	
	
	
	/**
	 * Example: (3,5) and (6,8) give (4,6).
	 */
	public static mainmenu._point _findmidpoint(BA ba, mainmenu._point _a, mainmenu._point _b) throws Exception{
		mainmenu._point _result = null;
		
		_result = new mainmenu._point();
		_result.Initialize();
		
		// halfway, truncated to int
		_result.prevX = (int) ((_a.prevX + _b.prevX) / 2.0);
		_result.prevY = (int) ((_a.prevY + _b.prevY) / 2.0);
		
		return _result;
	}


/**
 * Walks from _pstartindex while each end stays near the chord (start of the first to end of the
 * last): within 2% of _pdimension, differing by less than that from the previous distance, and
 * under that tolerance divided by 100 relative to the chord length. At the first end that fails,
 * returns the last index whose end lay farther from the final end than the first did, else the
 * farthest end so far. If every end passes, returns that index, or _pendindex when there is none.
 * Fewer than 3 vectors give 0. Example: _pdimension 400 gives 8 and 0.08.
 */
public static int _findoutliartest(BA _ba,Map _pmaptoexamine,int _pstartindex,int _pendindex,int _pdimension) throws Exception{
int _toler = (int) (0.02*_pdimension);
float _ratiotoler = (float) (_toler/100.0);
int _lowerlimit;
if (!_pmaptoexamine.IsInitialized()) {
_lowerlimit = 0;
} else {
if (_pmaptoexamine.getSize()>=3) {
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
mainmenu._vectorpoint _fp = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_pstartindex);
mainmenu._vectorpoint _sp = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_pendindex);
float _endgap = _lengthbetweenpoints(_ba,_fp.endX,_fp.endY,_sp.endX,_sp.endY);
float _basea = (float) Common.Sqrt((_fp.startX-_sp.endX)*(_fp.startX-_sp.endX)+(_fp.startY-_sp.endY)*(_fp.startY-_sp.endY));
float _maxdistance = 0.0F;
int _maxdistanceindex = 0;
double _limit = _pendindex;
int _ii = _pstartindex;
float _prevdistance = 0.0F;
_lowerlimit = _pstartindex;
while (_ii<=_limit) {
mainmenu._vectorpoint _vp = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_ii);
// distance of the point from the line through the first start and the last end
float _thedistance = (float) Common.Abs((float) ((double) ((_vp.endX-_fp.startX)*(_sp.endY-_fp.startY)-(_vp.endY-_fp.startY)*(_sp.endX-_fp.startX))/_basea));
if (_thedistance>_maxdistance) {
_maxdistanceindex = _ii;
_maxdistance = _thedistance;
}
if (_lengthbetweenpoints(_ba,_vp.endX,_vp.endY,_sp.endX,_sp.endY)>_endgap) {
_lowerlimit = _ii;
}
if (Common.Abs(_thedistance)<_toler && Common.Abs(Common.Abs(_prevdistance)-Common.Abs(_thedistance))<_toler && Common.Abs((double) _thedistance/_basea)<_ratiotoler) {
_ii = (int) (_ii+1.0);
_prevdistance = _thedistance;
continue;
}
if (_lowerlimit!=_pstartindex) {
return _lowerlimit;
}
return _maxdistanceindex;
}
if (_lowerlimit==_pstartindex) {
_lowerlimit = _pendindex;
}
return _lowerlimit;
}
_lowerlimit = 0;
}
return _lowerlimit;
}

/**
 * Returns the index in _pstartindex.._pendindex of the vector whose end lies farthest from the
 * chord (start of the first to end of the last), taking the first on ties. Returns _pstartindex
 * when no end is off the chord, and 0 for an uninitialized map or one with fewer than 2 vectors.
 */
public static int _findoutliartest2(BA _ba,Map _pmaptoexamine,int _pstartindex,int _pendindex,int _pdimension) throws Exception{
int _toler = (int) (_pdimension*15/800.0);
int _maxdistanceindex;
if (!_pmaptoexamine.IsInitialized()) {
_maxdistanceindex = 0;
} else if (_pmaptoexamine.getSize()<2) {
_maxdistanceindex = 0;
} else {
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
mainmenu._vectorpoint _fp = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_pstartindex);
mainmenu._vectorpoint _sp = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_pendindex);
float _basea = (float) Common.Sqrt((_fp.startX-_sp.endX)*(_fp.startX-_sp.endX)+(_fp.startY-_sp.endY)*(_fp.startY-_sp.endY));
float _maxdistance = 0.0F;
double _limit = _pendindex;
int _ii = _pstartindex;
_maxdistanceindex = _pstartindex;
// index of the point farthest from the line through the first start and the last end
while (_ii<=_limit) {
mainmenu._vectorpoint _tempvp = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_ii);
float _thedistance = (float) Common.Abs((double) ((_tempvp.endX-_fp.startX)*(_sp.endY-_fp.startY)-(_tempvp.endY-_fp.startY)*(_sp.endX-_fp.startX))/_basea);
if (_thedistance>_maxdistance) {
_maxdistanceindex = _ii;
} else {
// Keeps the running maximum: a smaller distance is replaced by the maximum before it is stored.
_thedistance = _maxdistance;
}
_ii = (int) (_ii+1.0);
_maxdistance = _thedistance;
}
}
return _maxdistanceindex;
}

/**
 * Looks for a straight run of vectors starting at _froma. Returns its last index, or _tob when the
 * run reaches it; 0 when there is none or it is too short; -1 when it is straight but doubles
 * back; and _froma when it turns straight back against the run from _previndex. The first straight
 * must appear within 15/800 of _pdimension steps, 15 for 800. The run then grows while
 * _crstraighttest holds and stops once its length from _froma fails to grow twice in a row.
 */
public static int _findstraight(BA _ba,Map _pmaptoexamine,int _previndex,int _froma,int _tob,int _pdimension,float _ptoler) throws Exception{
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
int _maxsteps = (int) (_pdimension*15/800.0);
if (_froma+1<_tob) {
int _steps;
// look for the first short run from fromA that counts as straight
for (_steps = 1; !_crstraighttest(_ba,_pmaptoexamine,_froma,_froma+_steps,_pdimension,_ptoler); _steps++) {
if (_froma+_steps>=_tob) {
_tob = 0;
return _tob;
}
if (_steps>=_maxsteps) {
_tob = 0;
return _tob;
}
}
int _endindex = _froma+_steps-1;
mainmenu._vectorpoint _fp = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_froma);
mainmenu._vectorpoint _sp = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_endindex);
_directionbetweenpoints(_ba,_fp.startX,_fp.startY,_sp.endX,_sp.endY);
float _maxlength = _lengthbetweenpoints(_ba,_fp.startX,_fp.startY,_sp.endX,_sp.endY);
int _shrinkcount = 0;
// extend the run while it stays straight; stop after the length shrinks twice in a row
while (true) {
if (!_crstraighttest(_ba,_pmaptoexamine,_froma,_endindex+1,_pdimension,_ptoler)) {
_tob = _endindex;
break;
}
_endindex++;
if (_endindex>=_tob) {
return _tob;
}
mainmenu._vectorpoint _vp = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_endindex);
float _length = _lengthbetweenpoints(_ba,_fp.startX,_fp.startY,_vp.endX,_vp.endY);
_directionbetweenpoints(_ba,_fp.startX,_fp.startY,_vp.endX,_vp.endY);
if (_length>_maxlength) {
_shrinkcount = 0;
_maxlength = _length;
continue;
}
if (_shrinkcount!=0) {
_tob = _endindex-1;
break;
}
_shrinkcount = 1;
}
if (_tob-_froma==1) {
return _tob;
}
// Runs whose total length is under a third of that step limit are ignored: 5 when _pdimension is
// 800.
if (_crcalcmaplength(_ba,_pmaptoexamine,_froma,_tob)<_maxsteps/3.0) {
_tob = 0;
return _tob;
}
// The end is refined by _findabsoluteoutliartest, with _pdimension and _ptoler as its last two
// arguments.
_tob = _findabsoluteoutliartest(_ba,_pmaptoexamine,_froma,_tob,_pdimension,_ptoler);
if (!_checkifallstraight(_ba,_pmaptoexamine,_froma,_tob,_pdimension)) {
_tob = -1;
return _tob;
}
if (_previndex!=_froma) {
mainmenu._vectorpoint _pv = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_previndex);
mainmenu._vectorpoint _av = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_froma);
mainmenu._vectorpoint _bv = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_tob);
// Compares the angle from the start of vector _previndex to the end of _froma with the angle
// onward to the end of _tob. Angles 178 to 182 degrees apart, compared without wrapping at 360,
// count as turning straight back.
float _angleprev = (float) _directionbetweenpoints(_ba,_pv.startX,_pv.startY,_av.endX,_av.endY);
float _anglenext = (float) _directionbetweenpoints(_ba,_av.endX,_av.endY,_bv.endX,_bv.endY);
// the run turns straight back on the previous one
if (Common.Abs(_angleprev-_anglenext)<182.0 && Common.Abs(_angleprev-_anglenext)>178.0) {
_tob = _froma;
return _tob;
}
}
return _tob;
}
_tob = 0;
return _tob;
}

/**
 * Reports a mismatch in change counts between map set a and map set b, appending to _presults[0].
 * When both axes differ in count by more than one, or one does and the other has more than one
 * mismatch, only a text is appended. When one axis differs and the other nearly matches, that axis
 * is compared by position: the first pair not close gets "Character Starts To Go Wrong Here" and a
 * grid-box descriptor, else the first extra box of the longer map gets a descriptor. Descriptors
 * take _pgridb's corners. Counts within one append nothing.
 */
public static String _findxyproblem(BA _ba,Map _pxmapa,Map _pxmapb,Map _pymapa,Map _pymapb,int _phboxes,int _pvboxes,mainmenu._griddescriptor _pgrida,mainmenu._griddescriptor _pgridb,Map[] _presults) throws Exception{
int _sizexa = _pxmapa.getSize();
int _sizexb = _pxmapb.getSize();
int _sizeya = _pymapa.getSize();
int _sizeyb = _pymapb.getSize();
int _xdiff = Common.Abs(_sizexa-_sizexb);
int _ydiff = Common.Abs(_sizeya-_sizeyb);
if (_xdiff>1 && _ydiff>1) {
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
case 1: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
default: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
}
} else if (_xdiff>1 && _ydiff<=1) {
if (Common.Abs(_pymapa.getSize()-_comparexymap(_ba,_pymapa,_pymapb,_phboxes,_pvboxes))<=1) {
// Set a is longer: its entry at the first mismatch is marked, or else its first extra entry.
if (_sizexa>_sizexb) {
double _limit = _pxmapb.getSize()-1;
int _ii;
for (_ii = 0; _ii<=_limit; _ii = (int) (_ii+1.0)) {
if (!_boxcloseenough(_ba,(int) BA.ObjectToNumber(_pxmapa.GetValueAt(_ii)),(int) BA.ObjectToNumber(_pxmapb.GetValueAt(_ii)),_phboxes,_pvboxes)) {
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
case 1: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
default: {
_presults[0].Put(_presults[0].getSize(),"Character Starts To Go Wrong Here");
break;
}
}
mainmenu._griddescriptor _gd = new mainmenu._griddescriptor();
_gd.Initialize();
_gd.PartType = constantsprefs._gridbox;
_gd.BoxTopLeftPoint = _copypoint(_ba,_pgridb.BoxTopLeftPoint);
_gd.BoxBottomRightPoint = _copypoint(_ba,_pgridb.BoxBottomRightPoint);
_gd.OwnBoxNumber = (int) BA.ObjectToNumber(_pxmapa.GetValueAt(_ii));
_gd.HBoxes = _phboxes;
_gd.VBoxes = _pvboxes;
_presults[0].Put(_presults[0].getSize(),_gd);
return "";
}
}
// all shared boxes matched: mark the first extra box
mainmenu._griddescriptor _gd = new mainmenu._griddescriptor();
_gd.Initialize();
_gd.PartType = constantsprefs._gridbox;
_gd.BoxTopLeftPoint = _copypoint(_ba,_pgridb.BoxTopLeftPoint);
_gd.BoxBottomRightPoint = _copypoint(_ba,_pgridb.BoxBottomRightPoint);
_gd.OwnBoxNumber = (int) BA.ObjectToNumber(_pxmapa.GetValueAt(_ii));
_gd.HBoxes = _phboxes;
_gd.VBoxes = _pvboxes;
_presults[0].Put(_presults[0].getSize(),_gd);
return "";
}
// Set b is longer: its entry at the first mismatch is marked, or else its first extra entry.
double _limit = _pxmapa.getSize()-1;
int _ii;
for (_ii = 0; _ii<=_limit; _ii = (int) (_ii+1.0)) {
if (!_boxcloseenough(_ba,(int) BA.ObjectToNumber(_pxmapa.GetValueAt(_ii)),(int) BA.ObjectToNumber(_pxmapb.GetValueAt(_ii)),_phboxes,_pvboxes)) {
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
case 1: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
default: {
_presults[0].Put(_presults[0].getSize(),"Character Starts To Go Wrong Here");
break;
}
}
mainmenu._griddescriptor _gd = new mainmenu._griddescriptor();
_gd.Initialize();
_gd.PartType = constantsprefs._gridbox;
_gd.BoxTopLeftPoint = _copypoint(_ba,_pgridb.BoxTopLeftPoint);
_gd.BoxBottomRightPoint = _copypoint(_ba,_pgridb.BoxBottomRightPoint);
_gd.OwnBoxNumber = (int) BA.ObjectToNumber(_pxmapb.GetValueAt(_ii));
_gd.HBoxes = _phboxes;
_gd.VBoxes = _pvboxes;
_presults[0].Put(_presults[0].getSize(),_gd);
return "";
}
}
mainmenu._griddescriptor _gd = new mainmenu._griddescriptor();
_gd.Initialize();
_gd.PartType = constantsprefs._gridbox;
_gd.BoxTopLeftPoint = _copypoint(_ba,_pgridb.BoxTopLeftPoint);
_gd.BoxBottomRightPoint = _copypoint(_ba,_pgridb.BoxBottomRightPoint);
_gd.OwnBoxNumber = (int) BA.ObjectToNumber(_pxmapb.GetValueAt(_ii));
_gd.HBoxes = _phboxes;
_gd.VBoxes = _pvboxes;
_presults[0].Put(_presults[0].getSize(),_gd);
return "";
}
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
case 1: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
default: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
}
} else if (_ydiff>1 && _xdiff<=1) {
if (Common.Abs(_pxmapa.getSize()-_comparexymap(_ba,_pxmapa,_pxmapb,_phboxes,_pvboxes))<=1) {
if (_sizeya>_sizeyb) {
double _limit = _pymapb.getSize()-1;
int _ii;
for (_ii = 0; _ii<=_limit; _ii = (int) (_ii+1.0)) {
if (!_boxcloseenough(_ba,(int) BA.ObjectToNumber(_pymapa.GetValueAt(_ii)),(int) BA.ObjectToNumber(_pymapb.GetValueAt(_ii)),_phboxes,_pvboxes)) {
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
case 1: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
default: {
_presults[0].Put(_presults[0].getSize(),"Character Starts To Go Wrong Here");
break;
}
}
mainmenu._griddescriptor _gd = new mainmenu._griddescriptor();
_gd.Initialize();
_gd.PartType = constantsprefs._gridbox;
_gd.BoxTopLeftPoint = _copypoint(_ba,_pgridb.BoxTopLeftPoint);
_gd.BoxBottomRightPoint = _copypoint(_ba,_pgridb.BoxBottomRightPoint);
_gd.OwnBoxNumber = (int) BA.ObjectToNumber(_pymapa.GetValueAt(_ii));
_gd.HBoxes = _phboxes;
_gd.VBoxes = _pvboxes;
_presults[0].Put(_presults[0].getSize(),_gd);
return "";
}
}
mainmenu._griddescriptor _gd = new mainmenu._griddescriptor();
_gd.Initialize();
_gd.PartType = constantsprefs._gridbox;
_gd.BoxTopLeftPoint = _copypoint(_ba,_pgridb.BoxTopLeftPoint);
_gd.BoxBottomRightPoint = _copypoint(_ba,_pgridb.BoxBottomRightPoint);
_gd.OwnBoxNumber = (int) BA.ObjectToNumber(_pymapa.GetValueAt(_ii));
_gd.HBoxes = _phboxes;
_gd.VBoxes = _pvboxes;
_presults[0].Put(_presults[0].getSize(),_gd);
return "";
}
double _limit = _pymapa.getSize()-1;
int _ii;
for (_ii = 0; _ii<=_limit; _ii = (int) (_ii+1.0)) {
if (!_boxcloseenough(_ba,(int) BA.ObjectToNumber(_pymapa.GetValueAt(_ii)),(int) BA.ObjectToNumber(_pymapb.GetValueAt(_ii)),_phboxes,_pvboxes)) {
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
case 1: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
default: {
_presults[0].Put(_presults[0].getSize(),"Character Starts To Go Wrong Here");
break;
}
}
mainmenu._griddescriptor _gd = new mainmenu._griddescriptor();
_gd.Initialize();
_gd.PartType = constantsprefs._gridbox;
_gd.BoxTopLeftPoint = _copypoint(_ba,_pgridb.BoxTopLeftPoint);
_gd.BoxBottomRightPoint = _copypoint(_ba,_pgridb.BoxBottomRightPoint);
_gd.OwnBoxNumber = (int) BA.ObjectToNumber(_pymapb.GetValueAt(_ii));
_gd.HBoxes = _phboxes;
_gd.VBoxes = _pvboxes;
_presults[0].Put(_presults[0].getSize(),_gd);
return "";
}
}
mainmenu._griddescriptor _gd = new mainmenu._griddescriptor();
_gd.Initialize();
_gd.PartType = constantsprefs._gridbox;
_gd.BoxTopLeftPoint = _copypoint(_ba,_pgridb.BoxTopLeftPoint);
_gd.BoxBottomRightPoint = _copypoint(_ba,_pgridb.BoxBottomRightPoint);
_gd.OwnBoxNumber = (int) BA.ObjectToNumber(_pymapb.GetValueAt(_ii));
_gd.HBoxes = _phboxes;
_gd.VBoxes = _pvboxes;
_presults[0].Put(_presults[0].getSize(),_gd);
return "";
}
switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
case 0: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
case 1: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
default: {
_presults[0].Put(_presults[0].getSize(),"????");
break;
}
}
}
return "";
}

    /**
     * Compares the box paths of the first template map and the first drawn map, using _buildboxmap
     * and the stricter _boxcloseenoughmarch with the template's box counts. Equal lengths pass
     * when more than 80% of positions match. Otherwise the result comes from a march that skips
     * one box on either side when that realigns the paths. It passes when more than 75% of the
     * template's boxes match if the drawn path is longer, or at least 75% if it is shorter.
     * Example: 10 template boxes with 8 matched pass either way.
     */
    public static boolean _gdboxmarchcomparison(BA ba,Map[] _gdptslist,Map[] _gdptstestlist,Map[] _desclist) throws Exception{
        Map boxMap = new Map();
        Map boxMapTest = new Map();
        boxMap = _buildboxmap(ba,_gdptslist[(int) (0)]);
        boxMapTest = _buildboxmap(ba,_gdptstestlist[(int) (0)]);
        mainmenu._griddescriptor _tmpgd = new mainmenu._griddescriptor();
        _tmpgd = (mainmenu._griddescriptor)(_gdptslist[(int) (0)].GetValueAt((int) (0)));
        if (boxMap.getSize()==boxMapTest.getSize()) {
            int _matchcount = (int) (0);
            {
                final double step259 = 1;
                final double limit259 = (boxMap.getSize()-1);
                for (int _gdboxctr = (int) (0);_gdboxctr <= limit259 ;_gdboxctr+=step259 ) {
                    if (_boxcloseenoughmarch(ba,(int) (BA.ObjectToNumber(boxMap.GetValueAt(_gdboxctr))),(int) (BA.ObjectToNumber(boxMapTest.GetValueAt(_gdboxctr))),_tmpgd.HBoxes,_tmpgd.VBoxes)) {
                        _matchcount = (int) (_matchcount+1);
                    }
                }
            }
            // Example: 5 boxes with 4 matching give 0.8, which is not above 0.80 and fails.
            return ((_matchcount/(double)boxMap.getSize())>0.80);
        }else if(boxMap.getSize() > boxMapTest.getSize()) {
            // last leading box of boxMap that equals the first box of boxMapTest
            int _deletedbox = (int) (0);
            {
                final double step270 = 1;
                final double limit270 = ((boxMap.getSize()-boxMapTest.getSize())-1);
                for (int _gdboxctr = (int) (0);_gdboxctr <= limit270 ;_gdboxctr+=step270 ) {
                    if (boxMap.GetValueAt(_gdboxctr).equals(boxMapTest.GetValueAt((int) (0)))) {
                        _deletedbox = _gdboxctr;
                    }
                }
            }
            int _matchcount = (int) (0);
            int _gdboxctr = _deletedbox;
            int _gdboxctrtest = (int) (0);
            while (_gdboxctr<=(boxMap.getSize()-1) && _gdboxctrtest<=(boxMapTest.getSize()-1)) {
                if (_boxcloseenoughmarch(ba,(int) (BA.ObjectToNumber(boxMap.GetValueAt(_gdboxctr))),(int) (BA.ObjectToNumber(boxMapTest.GetValueAt(_gdboxctrtest))),_tmpgd.HBoxes,_tmpgd.VBoxes)) {
                    _matchcount = (int) (_matchcount+1);
                    _gdboxctr = (int) (_gdboxctr+1);
                    _gdboxctrtest = (int) (_gdboxctrtest+1);
                }else {
                    _gdboxctr = (int) (_gdboxctr+1);
                }
            }
        }
        if (boxMapTest.getSize()>boxMap.getSize()) {
            // last leading box of boxMapTest that equals the first box of boxMap
            int _deletedbox = (int) (0);
            {
                final double step283 = 1;
                final double limit283 = ((boxMapTest.getSize()-boxMap.getSize())-1);
                for (int _gdboxctr = (int) (0);_gdboxctr <= limit283 ;_gdboxctr+=step283 ) {
                    if (boxMapTest.GetValueAt(_gdboxctr).equals(boxMap.GetValueAt((int) (0)))) {
                        _deletedbox = _gdboxctr;
                    }
                }
            }
            int _matchcount = (int) (0);
            int _gdboxctr = _deletedbox;
            int _gdboxctrtest = (int) (0);
            // here gdBoxCtr walks boxMapTest and gdBoxCtrTest walks boxMap
            while (_gdboxctr<=(boxMapTest.getSize()-1) && _gdboxctrtest<=(boxMap.getSize()-1)) {
                if (_boxcloseenoughmarch(ba,(int) (BA.ObjectToNumber(boxMap.GetValueAt(_gdboxctrtest))),(int) (BA.ObjectToNumber(boxMapTest.GetValueAt(_gdboxctr))),_tmpgd.HBoxes,_tmpgd.VBoxes)) {
                    _matchcount = (int) (_matchcount+1);
                    _gdboxctr = (int) (_gdboxctr+1);
                    _gdboxctrtest = (int) (_gdboxctrtest+1);
                }else {
                    _gdboxctr = (int) (_gdboxctr+1);
                }
            }
        }
        // The returned ratio comes from this march, which starts again at the first entry of both
        // maps.
        int _matchcount = (int) (0);
        int _gdboxctr = (int) (0);
        int _gdboxctrtest = (int) (0);
        if (boxMap.getSize()<boxMapTest.getSize()) {
            _gdboxctr = (int) (0);
            _gdboxctrtest = (int) (0);
            // march through both maps, skipping one box on either side when the next one matches
            while (_gdboxctr<=(boxMap.getSize()-1) && _gdboxctrtest<=(boxMapTest.getSize()-1)) {
                if (_boxcloseenoughmarch(ba,(int) (BA.ObjectToNumber(boxMap.GetValueAt(_gdboxctr))),(int) (BA.ObjectToNumber(boxMapTest.GetValueAt(_gdboxctrtest))),_tmpgd.HBoxes,_tmpgd.VBoxes)) {
                    _matchcount = (int) (_matchcount+1);
                    _gdboxctr = (int) (_gdboxctr+1);
                    _gdboxctrtest = (int) (_gdboxctrtest+1);
                }else {
                    // A skip is tried only while both maps have at least two entries after the
                    // current ones. Near the end, the drawn index advances while it can, and
                    // otherwise the template's does.
                    if ((_gdboxctrtest+1)<(boxMapTest.getSize()-1) && (_gdboxctr+1)<(boxMap.getSize()-1)) {
                        if (_boxcloseenoughmarch(ba,(int) (BA.ObjectToNumber(boxMap.GetValueAt(_gdboxctr))),(int) (BA.ObjectToNumber(boxMapTest.GetValueAt(_gdboxctrtest+1))),_tmpgd.HBoxes,_tmpgd.VBoxes)) {
                            _gdboxctrtest = (int) (_gdboxctrtest+1);
                        }else if(_boxcloseenoughmarch(ba,(int) (BA.ObjectToNumber(boxMap.GetValueAt(_gdboxctr+1))),(int) (BA.ObjectToNumber(boxMapTest.GetValueAt(_gdboxctrtest))),_tmpgd.HBoxes,_tmpgd.VBoxes)) {
                            _gdboxctr = (int) (_gdboxctr+1);
                        }
                        else {
                            _gdboxctr = (int) (_gdboxctr+1);
                            _gdboxctrtest = (int) (_gdboxctrtest+1);
                        }
                    }else {
                        if ((_gdboxctrtest+1)<(boxMapTest.getSize()-1)) {
                            _gdboxctrtest = (int) (_gdboxctrtest+1);
                        }else {
                            _gdboxctr = (int) (_gdboxctr+1);
                        }
                    }
                }
            }
            return ((_matchcount/(double)boxMap.getSize())>0.75);
        }else if(boxMapTest.getSize() < boxMap.getSize()) {
            _gdboxctr = (int) (0);
            _gdboxctrtest = (int) (0);
            while (_gdboxctr<=(boxMap.getSize()-1) && _gdboxctrtest<=(boxMapTest.getSize()-1)) {
                if (_boxcloseenoughmarch(ba,(int) (BA.ObjectToNumber(boxMap.GetValueAt(_gdboxctr))),(int) (BA.ObjectToNumber(boxMapTest.GetValueAt(_gdboxctrtest))),_tmpgd.HBoxes,_tmpgd.VBoxes)) {
                    _matchcount = (int) (_matchcount+1);
                    _gdboxctr = (int) (_gdboxctr+1);
                    _gdboxctrtest = (int) (_gdboxctrtest+1);
                }else {
                    if ((_gdboxctrtest+1)<(boxMapTest.getSize()-1) && (_gdboxctr+1)<(boxMap.getSize()-1)) {
                        if (_boxcloseenoughmarch(ba,(int) (BA.ObjectToNumber(boxMap.GetValueAt(_gdboxctr))),(int) (BA.ObjectToNumber(boxMapTest.GetValueAt(_gdboxctrtest+1))),_tmpgd.HBoxes,_tmpgd.VBoxes)) {
                            _gdboxctrtest = (int) (_gdboxctrtest+1);
                        }else if(_boxcloseenoughmarch(ba,(int) (BA.ObjectToNumber(boxMap.GetValueAt(_gdboxctr+1))),(int) (BA.ObjectToNumber(boxMapTest.GetValueAt(_gdboxctrtest))),_tmpgd.HBoxes,_tmpgd.VBoxes)) {
                            _gdboxctr = (int) (_gdboxctr+1);
                        }
                        else {
                            _gdboxctr = (int) (_gdboxctr+1);
                            _gdboxctrtest = (int) (_gdboxctrtest+1);
                        }
                    }else {
                        if ((_gdboxctrtest+1)<(boxMapTest.getSize()-1)) {
                            _gdboxctrtest = (int) (_gdboxctrtest+1);
                        }else {
                            _gdboxctr = (int) (_gdboxctr+1);
                        }
                    }
                }
            }
            return ((_matchcount/(double)boxMap.getSize())>=0.75);
        }
        return false;
    }
    /**
     * Pairs each hard point and loop of every template map, in order, with the next hard point or
     * loop of the matching drawn map, and checks each pair with _comparegdpoints, returning False
     * at the first failure. Grid boxes between them are not paired but feed the change maps, which
     * run from the previously paired indexes. When the drawn map runs out first, the template's
     * remaining parts are checked with _checkifremainingsignificant as too little. After each map,
     * leftover drawn parts are checked as too much, with _scalefactor as the tolerance.
     */
    public static boolean _gdpointcountcomparison(BA ba,Map[] _gdptslist,Map[] _gdptstestlist,Map[] _desclist,float _scalefactor) throws Exception{
        int _gdptstestctr = (int) (0);
        mainmenu._griddescriptor _ptsgd = new mainmenu._griddescriptor();
        mainmenu._griddescriptor _ptsgdtest = new mainmenu._griddescriptor();
        mainmenu._griddescriptor _ptsgd_to_compare = new mainmenu._griddescriptor();
        mainmenu._griddescriptor _ptsgdtest_to_compare = new mainmenu._griddescriptor();
        boolean _firstofloop = false;
        int _gdptslist_to_compare_ctr = (int) (0);
        int _gdptstest_to_compare_ctr = (int) (0);
        int _gdctr = (int) (0);
        {
            final double step310 = 1;
            final double limit310 = (_gdptslist.length-1);
            for (_gdctr = (int) (0);_gdctr <= limit310 ;_gdctr+=step310 ) {
                int _gdptsctr = (int) (0);
                // index in the test list where the next search starts
                int _gdptsteststart = (int) (0);
                int _ptsmapsize = 0;
                _ptsmapsize = (int) (_gdptslist[_gdctr].getSize()-1);
                int _ptsmaptestsize = 0;
                _ptsmaptestsize = (int) (_gdptstestlist[_gdctr].getSize()-1);
                {
                    final double step318 = 1;
                    final double limit318 = (_gdptslist[_gdctr].getSize()-1);
                    for (_gdptsctr = (int) (0);_gdptsctr <= limit318 ;_gdptsctr+=step318 ) {
                        _ptsgd = (mainmenu._griddescriptor)(_gdptslist[_gdctr].GetValueAt(_gdptsctr));
                        if (_ptsgd.PartType==constantsprefs._aloop || _ptsgd.PartType==constantsprefs._hardpoint) {
                            if (_gdptsteststart>=(_gdptstestlist[_gdctr].getSize()-1)) {
                            }
                            {
                                final double step324 = 1;
                                final double limit324 = (_gdptstestlist[_gdctr].getSize()-1);
                                for (_gdptstestctr = _gdptsteststart;_gdptstestctr <= limit324 ;_gdptstestctr+=step324 ) {
                                    _ptsgdtest = (mainmenu._griddescriptor)(_gdptstestlist[_gdctr].GetValueAt(_gdptstestctr));
                                    if (_ptsgdtest.PartType==constantsprefs._aloop || _ptsgdtest.PartType==constantsprefs._hardpoint) {
                                        _gdptsteststart = (int) (_gdptstestctr+1);
                                        // Hard points are compared in closed mode while the first
                                        // template part was a loop and no later loop has been met.
                                        if (_gdptsctr==0 && _ptsgd.PartType==constantsprefs._aloop) {
                                            _firstofloop = Common.True;
                                        }else if (_ptsgd.PartType==constantsprefs._aloop) {
                                            _firstofloop = Common.False;
                                        }
                                        if (_ptsgd.PartType==constantsprefs._hardpoint && _firstofloop) {
                                            if (_comparegdpoints(ba,_gdptslist[_gdctr],_gdptstestlist[_gdctr],_gdptsctr,_gdptstestctr,_gdptslist_to_compare_ctr,_gdptstest_to_compare_ctr,_desclist,Common.True)==Common.False) {
                                                return Common.False;
                                            }
                                            if ((_gdptstestctr==_gdptstestlist[_gdctr].getSize()-1) && _gdptsctr<_ptsmapsize) {
                                                return _checkifremainingsignificant(ba,_gdptslist[_gdctr],Common.False,_gdptsctr,_desclist,_scalefactor,(mainmenu._griddescriptor)(_gdptslist[_gdctr].GetValueAt((int) (0))));
                                            }
                                        }else {
                                            if (_comparegdpoints(ba,_gdptslist[_gdctr],_gdptstestlist[_gdctr],_gdptsctr,_gdptstestctr,_gdptslist_to_compare_ctr,_gdptstest_to_compare_ctr,_desclist,Common.False)==Common.False) {
                                                return Common.False;
                                            }
                                            if ((_gdptstestctr==_gdptstestlist[_gdctr].getSize()-1) && _gdptsctr<_ptsmapsize) {
                                                {
                                                    final double step369 = 1;
                                                    final double limit369 = (_gdptslist[_gdctr].getSize()-1);
                                                    for (int _gdptsctr2 = _gdptsctr;_gdptsctr2 <= limit369 ;_gdptsctr2+=step369 ) {
                                                    }
                                                }
                                                return _checkifremainingsignificant(ba,_gdptslist[_gdctr],Common.False,_gdptsctr,_desclist,_scalefactor,(mainmenu._griddescriptor)(_gdptslist[_gdctr].GetValueAt((int) (0))));
                                            }
                                        }
                                        _gdptstest_to_compare_ctr = _gdptstestctr;
                                        _gdptslist_to_compare_ctr = _gdptsctr;
                                        break;
                                    }else {
                                        if (_gdptstestctr==_gdptstestlist[_gdctr].getSize()-1) {
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // points left over on either side
                if (_gdptstestctr<_ptsmaptestsize || _gdptsctr<_ptsmapsize+1) {
                    // After the template loop, _gdptsctr equals the map's size, so this is reached
                    // when the drawn search stopped before its last index. _gdptstestctr keeps its
                    // value from one map to the next.
                    return _checkifremainingsignificant(ba,_gdptstestlist[_gdctr],Common.True,_gdptstestctr,_desclist,_scalefactor,(mainmenu._griddescriptor)(_gdptstestlist[_gdctr].GetValueAt((int) (0))));
                }
            }
        }
        return Common.True;
    }
    /**
     * Checks that each part map in _boxmap lies in about the right place. The top-left corner of a
     * template part's first descriptor is located in the overall grid of the first template map,
     * and the drawn one in the first drawn map's box but with the template's counts; the two box
     * numbers must be close. The first misplaced part appends "This part Not in correct position"
     * in English and that drawn part's first descriptor, and returns False.
     */
    public static boolean _gdvowelcomparison(BA ba,Map[] _boxmap,Map[] _boxmaptest,Map[] _gdptslist,Map[] _gdptstestlist,Map[] _dispsteps) throws Exception{
        mainmenu._griddescriptor _boxgd = new mainmenu._griddescriptor();
        mainmenu._griddescriptor _boxgdtest = new mainmenu._griddescriptor();
        _boxgd = (mainmenu._griddescriptor)(_gdptslist[(int) (0)].GetValueAt((int) (0)));
        _boxgdtest = (mainmenu._griddescriptor)(_gdptstestlist[(int) (0)].GetValueAt((int) (0)));
        mainmenu._griddescriptor _boxmapgd = new mainmenu._griddescriptor();
        mainmenu._griddescriptor _boxmapgdtest = new mainmenu._griddescriptor();
        {
            final double step399 = 1;
            final double limit399 = (_boxmap.length-1);
            for (int _vowctr = (int) (0);_vowctr <= limit399 ;_vowctr+=step399 ) {
                _boxmapgd = (mainmenu._griddescriptor)(_boxmap[_vowctr].GetValueAt((int) (0)));
                _boxmapgdtest = (mainmenu._griddescriptor)(_boxmaptest[_vowctr].GetValueAt((int) (0)));
                // both box numbers use the box counts of boxGD
                if (_boxcloseenough(ba,_getboxnumberofpoint(ba,_boxgd.HBoxes,_boxgd.VBoxes,_boxgd.BoxTopLeftPoint,_boxgd.BoxBottomRightPoint,_boxmapgd.BoxTopLeftPoint),_getboxnumberofpoint(ba,_boxgd.HBoxes,_boxgd.VBoxes,_boxgdtest.BoxTopLeftPoint,_boxgdtest.BoxBottomRightPoint,_boxmapgdtest.BoxTopLeftPoint),_boxgd.HBoxes,_boxgd.VBoxes)) {
                }else {
                    switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
                        case 0: {
                            _dispsteps[(int) (0)].Put(_dispsteps[(int) (0)].getSize(),"\u0e2a\u0e48\u0e27\u0e19\u0e2b\u0e19\u0e36\u0e48\u0e07\u0e44\u0e21\u0e48\u0e44\u0e14\u0e49\u0e2d\u0e22\u0e39\u0e48\u0e43\u0e19\u0e15\u0e33\u0e41\u0e2b\u0e19\u0e48\u0e07\u0e17\u0e35\u0e48\u0e16\u0e39\u0e01\u0e15\u0e49\u0e2d\u0e07\u0e19\u0e35\u0e49");
                            break; }
                        case 1: {
                            _dispsteps[(int) (0)].Put(_dispsteps[(int) (0)].getSize(),"この部分が位置に正しくない");
                            break; }
                        default: {
                            _dispsteps[(int) (0)].Put(_dispsteps[(int) (0)].getSize(),"This part Not in correct position");
                            break; }
                    }
                    _dispsteps[(int) (0)].Put(_dispsteps[(int) (0)].getSize(),_boxmaptest[_vowctr].GetValueAt((int) (0)));
                    return Common.False;
                }
            }
        }
        return Common.True;
    }
    /**
     * Returns the number of the box holding _pt. Rows are _hboxes equal slices of the height and
     * columns _vboxes slices of the width, numbered row*_hboxes+column with rows from 0 and
     * columns from 1; a point on a dividing line belongs to the box above or to the left. Example:
     * grid (0,0)-(300,300), 3 by 3, and point (150,250) give row 2, column 2, box 8. Points
     * outside the grid, on any side, get row 0 or column 1.
     */
    public static int _getboxnumberofpoint(BA ba,int _hboxes,int _vboxes,mainmenu._point _topleftpoint,mainmenu._point _bottomrightpoint,mainmenu._point _pt) throws Exception{
        int _boxnbr = 0;
        _boxnbr = (int) (0);
        float _vremainder = 0f;
        float _hremainder = 0f;
        double _iintr = 0;
        double _iintrh = 0;
        _vremainder = (float) ((_bottomrightpoint.prevX-_topleftpoint.prevX)/(double)_vboxes);
        _hremainder = (float) ((_bottomrightpoint.prevY-_topleftpoint.prevY)/(double)_hboxes);
        int _topboxx1 = _topleftpoint.prevX;
        int _topboxy1 = _topleftpoint.prevY;
        int _topboxx2 = _bottomrightpoint.prevX;
        int _topboxy2 = _bottomrightpoint.prevY;
        int _h = 0;
        int _v = 0;
        int _boxnbrh = 0;
        int _boxnbrv = 0;
        int _ptx = _pt.prevX;
        int _pty = _pt.prevY;
        // row index (from 0): the topmost row whose lower edge is not above the point
        {
            final double step453 = -1;
            final double limit453 = 1;
            for (_h = _hboxes;_h >= limit453 ;_h+=step453 ) {
                _iintrh = (_topboxy2-_topleftpoint.prevY)/(double)_hboxes*_h;
                _topboxy1 = (int) ((_topleftpoint.prevY+_iintrh));
                if (_pty<=_topboxy1) {
                    _boxnbrh = (int) (_h-1);
                }
            }
        }
        if (_boxnbrh==-1) {
            _boxnbrh = (int) (0);}
        // column number (from 1): the leftmost column whose right edge is not left of the point
        {
            final double step465 = -1;
            final double limit465 = 1;
            for (_v = _vboxes;_v >= limit465 ;_v+=step465 ) {
                _iintr = (_topboxx2-_topleftpoint.prevX)/(double)_vboxes*_v;
                _topboxx1 = (int) ((_topleftpoint.prevX+_iintr));
                if (_ptx<=_topboxx1) {
                    _boxnbrv = _v;
                }
            }
        }
        if (_boxnbrv==0) {
            _boxnbrv = (int) (1);}
        _boxnbr = (int) (_boxnbrh*_hboxes+_boxnbrv);
        return _boxnbr;
    }
    public static mainmenu._point _getpointfromvector(BA ba,mainmenu._vectorpoint _vector,boolean _getstartpt) throws Exception{
        mainmenu._point pt = new mainmenu._point();
        pt.Initialize();
        if (_getstartpt) {
            pt.prevX = _vector.startX;
            pt.prevY = _vector.startY;
        }else {
            pt.prevX = _vector.endX;
            pt.prevY = _vector.endY;
        }
        return pt;
    }
    /**
     * Follows a straight run from _i as _findstraight does. Returns 0 when none starts within
     * 15/800 of _scanwidth steps or the run's total length is under a third of that, and _ploopend
     * when the run reaches the loop's end. Otherwise it returns, with _loop True, the
     * _findoutliartest point of the run, or with _loop False, the run's last index.
     */
    public static int _handleloopback(BA ba,Map _tmppts,int _i,int _ploopend,int _scanwidth,boolean _loop,float _minlinepointdist) throws Exception{
        mainmenu._vectorpoint _vlower = new mainmenu._vectorpoint();
        mainmenu._vectorpoint _vupper = new mainmenu._vectorpoint();
        mainmenu._vectorpoint _vlowerback = new mainmenu._vectorpoint();
        mainmenu._vectorpoint _vupperback = new mainmenu._vectorpoint();
        mainmenu._vectorpoint _vdone = new mainmenu._vectorpoint();
        mainmenu._vectorpoint _vlongest = new mainmenu._vectorpoint();
        mainmenu._vectorpoint _vtmp = new mainmenu._vectorpoint();
        int _maxscan = 0;
        _maxscan = (int) (15*_scanwidth/(double)800);
        if ((_i+1)<_ploopend) {
            int _up = (int) (1);
            // find the first straight stretch starting at i
            while (_crstraighttest(ba,_tmppts,_i,_i+_up,_scanwidth,_minlinepointdist)==Common.False) {
                if ((_i+_up)>=_ploopend) {
                    return (int) (0);
                }
                if (_up>=_maxscan) {
                    return (int) (0);
                }
                _up = (int) (_up+1);
            }
            _up = (int) (_i+_up-1);
            _vlower = (mainmenu._vectorpoint)(_tmppts.GetValueAt(_i));
            _vupper = (mainmenu._vectorpoint)(_tmppts.GetValueAt(_up));
            float _toplen = 0f;
            _directionbetweenpoints(ba,_vlower.startX,_vlower.startY,_vupper.endX,_vupper.endY);
            _toplen = _lengthbetweenpoints(ba,_vlower.startX,_vlower.startY,_vupper.endX,_vupper.endY);
            int _down = _up;
            boolean _extendtest = Common.False;
            // extend while straight; stop after the second step in a row that does not lengthen it
            while (_crstraighttest(ba,_tmppts,_i,_down+1,_scanwidth,_minlinepointdist)==Common.True) {
                _down = (int) (_down+1);
                if (_down>=_ploopend) {
                    return _ploopend;
                }
                _vtmp = (mainmenu._vectorpoint)(_tmppts.GetValueAt(_down));
                float _tmplen = _lengthbetweenpoints(ba,_vlower.startX,_vlower.startY,_vtmp.endX,_vtmp.endY);
                _directionbetweenpoints(ba,_vlower.startX,_vlower.startY,_vtmp.endX,_vtmp.endY);
                if (_tmplen>_toplen) {
                    _toplen = _tmplen;
                    _extendtest = Common.False;
                }else {
                    if (_extendtest==Common.False) {
                        _extendtest = Common.True;
                    }else {
                        // A second non-lengthening step in a row ends the run one step back.
                        _down = (int) (_down-1);
                        break;
                    }
                }
            }
            double _plooplen = _crcalcmaplength(ba,_tmppts,_i,_down);
            if (_plooplen<(_maxscan/(double)3)) {
                return (int) (0);
            }
            if (_loop) {
                return _findoutliartest(ba,_tmppts,_i,_down,_scanwidth);
            }else {
                return _down;
            }
        }
        return (int) (0);
    }
    /**
     * Tests whether two segments cross, with ua and ub the crossing's fraction along each; both
     * within 0..1 means a crossing, touching ends included, whose point is written to _iline's
     * intX/intY. Parallel or collinear segments divide by zero, giving infinite or NaN fractions
     * that fail the range test. Example: (0,0)-(10,10) and (0,10)-(10,0) give ua 0.5 and a
     * crossing at (5,5).
     */
    public static boolean _intersect(BA ba,mainmenu._vectorpoint _vector1,mainmenu._vectorpoint _vector2,mainmenu._vectorpoint _iline) throws Exception{
        float _bx_minus_ax = 0f;
        float _by_minus_ay = 0f;
        float _dx_minus_cx = 0f;
        float _dy_minus_cy = 0f;
        float _ua = 0f;
        float _ub = 0f;
        // (x1,y1) = (Ax, Ay)  (x2,y2) = (Bx, By)  (x3,y3) = (Cx, Cy)  (x4,y4) = (Dx, Dy)
        float _ax = _vector1.startX;
        float _bx = _vector1.endX;
        float _cx = _vector2.startX;
        float _dx = _vector2.endX;
        float _ay = _vector1.startY;
        float _by = _vector1.endY;
        float _cy = _vector2.startY;
        float _dy = _vector2.endY;
        _bx_minus_ax = (float) (_bx-_ax);
        _by_minus_ay = (float) (_by-_ay);
        _dx_minus_cx = (float) (_dx-_cx);
        _dy_minus_cy = (float) (_dy-_cy);
        _ua = (float) ((_dx_minus_cx*(_ay-_cy)-_dy_minus_cy*(_ax-_cx))/(double)(_dy_minus_cy*(_bx-_ax)-_dx_minus_cx*(_by-_ay)));
        _ub = (float) ((_bx_minus_ax*(_ay-_cy)-_by_minus_ay*(_ax-_cx))/(double)(_dy_minus_cy*(_bx-_ax)-_dx_minus_cx*(_by-_ay)));
        if ((_ua>=0 && _ua<=1 && _ub>=0 && _ub<=1)) {
            _iline.intX = (int) (_ax+_ua*(_bx-_ax));
            _iline.intY = (int) (_ay+_ua*(_by-_ay));
            return Common.True;
        }else {
            return Common.False;
        }
    }
    /**
     * Euclidean distance, with a shortcut for equal X. Example: (0,0) to (3,4) is 5.
     */
    public static float _lengthbetweenpoints(BA ba,int _ptax,int _ptay,int _ptbx,int _ptby) throws Exception{
        if (_ptax==_ptbx) {
            return (float) (Common.Abs(_ptby-_ptay));
        }else {
            return (float) (Common.Sqrt((_ptax-_ptbx)*(_ptax-_ptbx)+(_ptay-_ptby)*(_ptay-_ptby)));
        }
    }
    /**
     * Float version of _calclength, with the same text comparison of coordinates.
     */
    public static float _linelength(BA ba,String _topboxx1,String _topboxy1,String _topboxx2,String _topboxy2) throws Exception{
        if ((_topboxx1).equals(_topboxx2)) {
            return (float) (Common.Abs(Double.parseDouble(_topboxy1)-Double.parseDouble(_topboxy2)));
        }else if(_topboxy1.equals(_topboxy2)) {
            return (float) (Common.Abs(Double.parseDouble(_topboxx1)-Double.parseDouble(_topboxx2)));
        }
        else {
            return (float) (Common.Sqrt(((Double.parseDouble(_topboxx1)-Double.parseDouble(_topboxx2))*(Double.parseDouble(_topboxx1)-Double.parseDouble(_topboxx2)))+(Double.parseDouble(_topboxy1)-Double.parseDouble(_topboxy2))*(Double.parseDouble(_topboxy1)-Double.parseDouble(_topboxy2))));
        }
    }
/*
 * Grid descriptor, point and vector helpers, and the ratio, loop and grid-map
 * update routines built on them.
 */

    public static mainmenu._griddescriptor _makegdasgridbox(BA ba, mainmenu._griddescriptor _gdsource) throws Exception{
// Shallow copy: box corners, locations, loop and point are shared with the source, while OrderIn,
// someVP, FinalHP and the final directions are not copied.
mainmenu._griddescriptor _mygdescriptor = null;
 _mygdescriptor = new mainmenu._griddescriptor();
 _mygdescriptor.Initialize();
 _mygdescriptor.BoxBottomRightPoint = _gdsource.BoxBottomRightPoint;
 _mygdescriptor.BoxTopLeftPoint = _gdsource.BoxTopLeftPoint;
 _mygdescriptor.HasXChange = _gdsource.HasXChange;
 _mygdescriptor.HasYChange = _gdsource.HasYChange;
 _mygdescriptor.HBoxes = _gdsource.HBoxes;
 _mygdescriptor.HowManyFromFirstPartX0 = _gdsource.HowManyFromFirstPartX0;
 _mygdescriptor.HowManyXAxisChanges = _gdsource.HowManyXAxisChanges;
 _mygdescriptor.HowManyXChanges = _gdsource.HowManyXChanges;
 _mygdescriptor.HowManyYAxisChanges = _gdsource.HowManyYAxisChanges;
 _mygdescriptor.HowManyYChanges = _gdsource.HowManyYChanges;
 _mygdescriptor.OverallBoxNumber = _gdsource.OverallBoxNumber;
 _mygdescriptor.OverallLocation = _gdsource.OverallLocation;
 _mygdescriptor.OwnBoxNumber = _gdsource.OwnBoxNumber;
 _mygdescriptor.OwnLocation = _gdsource.OwnLocation;
 // the copy always becomes a grid box, whatever the source part type was
 _mygdescriptor.PartType = mostCurrent._constantsprefs._gridbox;
 _mygdescriptor.someLoop = _gdsource.someLoop;
 _mygdescriptor.somepoint = _gdsource.somepoint;
 _mygdescriptor.TotalXChanges = _gdsource.TotalXChanges;
 _mygdescriptor.TotalYChanges = _gdsource.TotalYChanges;
 _mygdescriptor.VBoxes = _gdsource.VBoxes;
 _mygdescriptor.XAxisChange = _gdsource.XAxisChange;
 _mygdescriptor.YAxisChange = _gdsource.YAxisChange;
 return _mygdescriptor;
}
/**
 * Hard-point descriptor at (_x,_y) with the two change flags; box, location and counts are left
 * for the caller to set.
 */
public static mainmenu._griddescriptor _makegridhardpoint(BA ba, int _x, int _y, boolean _hasxchange, boolean _hasychange) throws Exception{
mainmenu._griddescriptor _gdescriptor = null;
mainmenu._point _mypoint = null;
 _gdescriptor = new mainmenu._griddescriptor();
 _gdescriptor.Initialize();
 _gdescriptor.PartType = mostCurrent._constantsprefs._hardpoint;
 _mypoint = new mainmenu._point();
 _mypoint.prevX = _x;
 _mypoint.prevY = _y;
 _gdescriptor.somepoint = _mypoint;
 _gdescriptor.HasXChange = _hasxchange;
 _gdescriptor.HasYChange = _hasychange;
 return _gdescriptor;
}
/**
 * The start and end hard points of one vector, keyed 0 and 1.
 */
public static Map  _makegridstraightline(BA ba, mainmenu._vectorpoint _vector) throws Exception{
mainmenu._griddescriptor _starthardpoint = null;
Map _hardpointpair = null;
mainmenu._griddescriptor _endhardpoint = null;
 _starthardpoint = new mainmenu._griddescriptor();
 _hardpointpair = new Map();
 _starthardpoint.Initialize();
 _starthardpoint.PartType = mostCurrent._constantsprefs._hardpoint;
 _starthardpoint.somepoint = _getpointfromvector(ba,_vector,anywheresoftware.b4a.keywords.Common.True);
 _endhardpoint = new mainmenu._griddescriptor();
 _endhardpoint.Initialize();
 _endhardpoint.PartType = mostCurrent._constantsprefs._hardpoint;
 _endhardpoint.somepoint = _getpointfromvector(ba,_vector,anywheresoftware.b4a.keywords.Common.False);
 _hardpointpair.Initialize();
 _hardpointpair.Put(_hardpointpair.getSize(),(Object)(_starthardpoint));
 _hardpointpair.Put(_hardpointpair.getSize(),(Object)(_endhardpoint));
 return _hardpointpair;
}
/**
 * Builds a vector from two points whose coordinates are truncated to int before length and
 * direction are computed. Example: (0,0) to (3.9,4) becomes (0,0)-(3,4), length 5, direction about
 * 53.13 degrees.
 */
public static mainmenu._vectorpoint  _makevectorfrompoints(BA ba, double _xold, double _yold, double _xnew, double _ynew) throws Exception{
float _len = 0f;
double _dir = 0;
mainmenu._vectorpoint _localvector = null;
 _len = _lengthbetweenpoints(ba,(int) (_xold),(int) (_yold),(int) (_xnew),(int) (_ynew));
 _dir = _directionbetweenpoints(ba,(int) (_xold),(int) (_yold),(int) (_xnew),(int) (_ynew));
 _localvector = new mainmenu._vectorpoint();
 _localvector.Initialize();
 _localvector.Direction = _dir;
 _localvector.Length = _len;
 _localvector.startX = (int) (_xold);
 _localvector.startY = (int) (_yold);
 _localvector.endX = (int) (_xnew);
 _localvector.endY = (int) (_ynew);
 return _localvector;
}
// Point on the p2-p1 line, pushed beyond p1 by the given distance
public static mainmenu._point _newfakestartpoint(BA ba, mainmenu._point _p1, mainmenu._point _p2, float _distance) throws Exception{
// For a vertical or horizontal pair, p1 moves by the distance directly away from p2. Example: p1
// (10,20), p2 (10,50) and distance 5 give (10,15).
mainmenu._point _retpoint = null;
float _dx = 0f;
float _dy = 0f;
float _l1 = 0f;
float _l1d = 0f;
float _dx1 = 0f;
float _dy1 = 0f;
 _retpoint = new mainmenu._point();
 _retpoint.Initialize();
 if (_p1.prevX==_p2.prevX) { 
 if (_p1.prevY>_p2.prevY) { 
 _retpoint.prevY = (int) (_p1.prevY+_distance);
 }else {
 _retpoint.prevY = (int) (_p1.prevY-_distance);
 };
 _retpoint.prevX = _p1.prevX;
 }else if(_p1.prevY==_p2.prevY) { 
 if (_p1.prevX>_p2.prevX) { 
 _retpoint.prevX = (int) (_p1.prevX+_distance);
 }else {
 _retpoint.prevX = (int) (_p1.prevX-_distance);
 };
 _retpoint.prevY = _p1.prevY;
 }else {
 _dx = (float) (anywheresoftware.b4a.keywords.Common.Abs(_p1.prevX-_p2.prevX));
 _dy = (float) (anywheresoftware.b4a.keywords.Common.Abs(_p1.prevY-_p2.prevY));
 _l1 = (float) (anywheresoftware.b4a.keywords.Common.Sqrt(_dx*_dx+_dy*_dy));
 // In the diagonal case the point is measured from p2, not p1, and the length is the p1-p2
 // distance plus the distance. With p2 (0,0), p1 (3,4) and distance 5: l1 = 5, l1d = 10,
 // result (6,8), which is 5 beyond p1.
 _l1d = (float) (_l1+_distance);
 _dx1 = _l1d*(float) (_dx/(double)_l1);
 _dy1 = _l1d*(float) (_dy/(double)_l1);
 if (_p1.prevY>_p2.prevY) { 
 _retpoint.prevY = (int) (_p2.prevY+_dy1);
 }else {
 _retpoint.prevY = (int) (_p2.prevY-_dy1);
 };
 if (_p1.prevX>_p2.prevX) { 
 _retpoint.prevX = (int) (_p2.prevX+_dx1);
 }else {
 _retpoint.prevX = (int) (_p2.prevX-_dx1);
 };
 };
 return _retpoint;
}
/**
 * Adds _x with value _y and returns True when the map lacks _x; returns False and leaves the map
 * unchanged when _x is already a key. Callers use it both to test for a box and to record it.
 */
public static boolean _notinbox(BA ba, Map _gridbox_xychange, int _x, int _y) throws Exception{
 if (_gridbox_xychange.ContainsKey((Object)(_x))) { 
 return anywheresoftware.b4a.keywords.Common.False;
 }else {
 _gridbox_xychange.Put((Object)(_x),(Object)(_y));
 return anywheresoftware.b4a.keywords.Common.True;
 }
}
// True when any end of the vector lies outside the loop's box widened by the correction
public static boolean _notinloop(BA ba, mainmenu._myloop _workingloop, Map _vectormap, int _ix, float _vpcorrection) throws Exception{
// Example: loop box (10,10)-(50,50) with correction 3 accepts ends within (7,7)-(53,53).
mainmenu._point _lowest = null;
mainmenu._point _highest = null;
mainmenu._vectorpoint _localvector = null;
 _lowest = new mainmenu._point();
 _highest = new mainmenu._point();
 _lowest.Initialize();
 _highest.Initialize();
 _lowest.prevX = (int) (_workingloop.TopLeft.prevX-_vpcorrection);
 _lowest.prevY = (int) (_workingloop.TopLeft.prevY-_vpcorrection);
 _highest.prevX = (int) (_workingloop.BottomRight.prevX+_vpcorrection);
 _highest.prevY = (int) (_workingloop.BottomRight.prevY+_vpcorrection);
 _localvector = new mainmenu._vectorpoint();
 _localvector = (mainmenu._vectorpoint)(_vectormap.GetValueAt(_ix));
 if (_localvector.startX>_highest.prevX || _localvector.startX<_lowest.prevX || _localvector.startY>_highest.prevY || _localvector.startY<_lowest.prevY || _localvector.endX>_highest.prevX || _localvector.endX<_lowest.prevX || _localvector.endY>_highest.prevY || _localvector.endY<_lowest.prevY) { 
 return anywheresoftware.b4a.keywords.Common.True;
 };
 return anywheresoftware.b4a.keywords.Common.False;
}
public static String  _outofloopbounds(BA ba, Map _object, mainmenu._myloop _workingloop, mainmenu._vectorpoint _lpvector) throws Exception{
mainmenu._point _topleft = null;
mainmenu._point _bottomright = null;
Map[] _sgrid = null;
 _topleft = new mainmenu._point();
 _bottomright = new mainmenu._point();
 _sgrid = new Map[(int) (1)];
 {
int d0 = _sgrid.length;
for (int i0 = 0;i0 < d0;i0++) {
_sgrid[i0] = new Map();
}
}
;
 _sgrid[(int) (0)] = _object;
 _findgridcorners(ba,_sgrid,_topleft,_bottomright);
 return "";
}
/**
 * Runs _actualratiotest on each pair of part maps, comparing the box corners of the first
 * descriptor of _objects[i] with those of _objectscontrol[i]. Returns False at the first large
 * ratio error; smaller errors only add their message. _objectscontrol must be at least as long as
 * _objects.
 */
public static boolean _passratiotest(BA ba, Map[] _objects, Map[] _objectscontrol, Map[] _dblargeerrormsgs) throws Exception{
mainmenu._point _pointone = null;
mainmenu._point _pointtwo = null;
mainmenu._griddescriptor _workobject = null;
mainmenu._point _pointoneb = null;
mainmenu._point _pointtwob = null;
mainmenu._griddescriptor _workobjectb = null;
int _i = 0;
 _pointone = new mainmenu._point();
 _pointtwo = new mainmenu._point();
 _workobject = new mainmenu._griddescriptor();
{
final int step6 = 1;
final int limit6 = (int) (_objects.length-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
_workobject = (mainmenu._griddescriptor)(_objects[_i].GetValueAt(0));
_pointone = _workobject.BoxTopLeftPoint;
_pointtwo = _workobject.BoxBottomRightPoint;
 _pointoneb = new mainmenu._point();
 _pointtwob = new mainmenu._point();
 _workobjectb = new mainmenu._griddescriptor();
_workobjectb = (mainmenu._griddescriptor)(_objectscontrol[_i].GetValueAt(0));
_pointoneb = _workobjectb.BoxTopLeftPoint;
_pointtwob = _workobjectb.BoxBottomRightPoint;
// pairs of two parts each are not tested
if ((_objects[_i].getSize()==2) && (_objectscontrol[_i].getSize()==2)) { 
 }else 
{ if (_actualratiotest(ba,_pointone,_pointtwo,_pointoneb,_pointtwob,_dblargeerrormsgs)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };};
 }
};
return anywheresoftware.b4a.keywords.Common.True;
}
/**
 * True when the first value is 22, 23 or 24. The comparison is equals against Integer values, so
 * the map must hold box numbers as Integer, as _buildxmap and _buildymap store them.
 */
public static boolean _passswirly(BA ba, Map _objectscontrol) throws Exception{
return _objectscontrol.GetValueAt(0).equals(22) || _objectscontrol.GetValueAt(0).equals(23) || _objectscontrol.GetValueAt(0).equals(24);
}
public static String  _process_globals() throws Exception{
return "";
}
// Sets each vector's MapOrder and maps every loop start index to its loop end index
public static Map  _renumberarraypoints(BA ba, Map _vpointsmap) throws Exception{
int _start = 0;
mainmenu._vectorpoint _vp = null;
int _i = 0;
Map _returnovr = null;
_start = (int) (0);
_vp = new mainmenu._vectorpoint();
_returnovr = new Map();
_returnovr.Initialize();
{
final int step5 = 1;
final int limit5 = (int) (_vpointsmap.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_vp = (mainmenu._vectorpoint)(_vpointsmap.GetValueAt(_i));
_vp.MapOrder = _i;
// Example: loop flags with a start at 2 and an end at 5 give {2:5}; an end before any start maps
// from 0.
if (_vp.IsLoopStart==anywheresoftware.b4a.keywords.Common.True) { 
_start = _i;
 };
if (_vp.IsLoopEnd==anywheresoftware.b4a.keywords.Common.True) { 
_returnovr.Put((Object)(_start),(Object)(_i));
 };
 }
};
return _returnovr;
}
/**
 * Reads a stored crossing point: from vector _vorder when _keyintersecting is the last index of
 * the map, otherwise from vector _keyintersecting. This matches where
 * _vectorcheckforloopsrectangle2 writes it.
 */
public static mainmenu._point  _retrievecrosspoint(BA ba, Map _myvectors, int _vorder, int _keyintersecting) throws Exception{
mainmenu._point _ncrossadjusted = null;
mainmenu._vectorpoint _intersectingvector = null;
_ncrossadjusted = new mainmenu._point();
_intersectingvector = new mainmenu._vectorpoint();
_ncrossadjusted.Initialize();
if (_keyintersecting==_myvectors.getSize()-1) { 
_intersectingvector = (mainmenu._vectorpoint)(_myvectors.GetValueAt(_vorder));
_ncrossadjusted.prevX = _intersectingvector.intX;
_ncrossadjusted.prevY = _intersectingvector.intY;
 }else {
_intersectingvector = (mainmenu._vectorpoint)(_myvectors.GetValueAt(_keyintersecting));
_ncrossadjusted.prevX = _intersectingvector.intX;
_ncrossadjusted.prevY = _intersectingvector.intY;
 };
return _ncrossadjusted;
}
/**
 * Returns 0.08 for exactly 0.75, 1 or 1.5, and 0.1 for 2 or any other value, matched by exact
 * equality.
 */
public static float  _setcrnewabs(BA ba, float _crcor) throws Exception{
float _returnvalue = 0f;
_returnvalue = (float) (0.08);
switch (BA.switchObjectToInt(_crcor,0.75f,1f,1.5f,2f)) {
case 0:
case 1:
case 2: {
 break; }
case 3: {
_returnvalue = (float) (0.1);
 break; }
default: {
_returnvalue = (float) (0.1);
 break; }
}
;
return _returnvalue;
}
/**
 * Stores copies of the grid box corners, and the box counts, in _gd. For a hard point it also sets
 * OwnBoxNumber from its point; other types keep their box number.
 */
public static String  _setgdboxlocation(BA ba, mainmenu._griddescriptor _gd, mainmenu._point _topleft, mainmenu._point _bottomright, int _boxhor, int _boxvert) throws Exception{
float _zfactorx = 0f;
float _zfactory = 0f;
int _xa = 0;
int _ya = 0;
int _xb = 0;
int _yb = 0;
int _x = 0;
int _y = 0;
_gd.BoxBottomRightPoint = _copypoint(ba,_bottomright);
_gd.BoxTopLeftPoint = _copypoint(ba,_topleft);
_gd.HBoxes = _boxhor;
_gd.VBoxes = _boxvert;
_zfactorx = (float) ((_bottomright.prevX-_topleft.prevX)/(double)_boxvert);
_zfactory = (float) ((_bottomright.prevY-_topleft.prevY)/(double)_boxhor);
_xa = _topleft.prevX;
_ya = _topleft.prevY;
_xb = _bottomright.prevX;
_yb = _bottomright.prevY;
if (_gd.PartType==mostCurrent._constantsprefs._hardpoint) { 
_x = _gd.somepoint.prevX;
_y = _gd.somepoint.prevY;
_gd.OwnBoxNumber = _getboxnumberofpoint(ba,_boxhor,_boxvert,_topleft,_bottomright,_gd.somepoint);
 }else if(_gd.PartType==mostCurrent._constantsprefs._aloop) { 
 };
return "";
}
// Stores the part's position as fractions of the given box
public static String  _setgdlocation(BA ba, mainmenu._griddescriptor _gd, mainmenu._point _topleft, mainmenu._point _bottomright) throws Exception{
mainmenu._locationdata _lbl = null;
float _xa = 0f;
float _ya = 0f;
float _xb = 0f;
float _yb = 0f;
_gd.BoxTopLeftPoint = _copypoint(ba,_topleft);
_gd.BoxBottomRightPoint = _copypoint(ba,_bottomright);
if (_gd.PartType==mostCurrent._constantsprefs._hardpoint) { 
_lbl = new mainmenu._locationdata();
_lbl = _gd.OwnLocation;
// Example: box (100,100)-(300,300) and point (150,250) give 0.25 across and 0.75 down. A hard
// point's end location equals its start.
_xa = (float) ((_gd.somepoint.prevX-_topleft.prevX)/(double)(_bottomright.prevX-_topleft.prevX));
_ya = (float) ((_gd.somepoint.prevY-_topleft.prevY)/(double)(_bottomright.prevY-_topleft.prevY));
_lbl.StartXLocation = _xa;
_lbl.StartYLocation = _ya;
_lbl.EndXLocation = _xa;
_lbl.EndYLocation = _ya;
 }else if(_gd.PartType==mostCurrent._constantsprefs._aloop) { 
_lbl = new mainmenu._locationdata();
_lbl = _gd.OwnLocation;
_xa = (float) ((_gd.someLoop.TopLeft.prevX-_topleft.prevX)/(double)(_bottomright.prevX-_topleft.prevX));
_ya = (float) ((_gd.someLoop.TopLeft.prevY-_topleft.prevY)/(double)(_bottomright.prevY-_topleft.prevY));
_lbl.StartXLocation = _xa;
_lbl.StartYLocation = _ya;
_xb = (float) ((_gd.someLoop.BottomRight.prevX-_topleft.prevX)/(double)(_bottomright.prevX-_topleft.prevX));
_yb = (float) ((_gd.someLoop.BottomRight.prevY-_topleft.prevY)/(double)(_bottomright.prevY-_topleft.prevY));
_lbl.EndXLocation = _xb;
_lbl.EndYLocation = _yb;
 };
return "";
}
/**
 * Marks a direction change in the grid map. Finds the box holding the start of vector _ovrix, then
 * the latest descriptor whose own or overall box number is that box; sets its X or Y change flag,
 * adds one to its count and records the axis letter under _order in OrderIn. If no descriptor has
 * that box, a message box is shown.
 */
public static String  _setgridmapdirectionchange(BA ba, Map _mymapgo, Map _ovr, int _ovrix, boolean _dirisx, mainmenu._point _toplefttotalgridbox, mainmenu._point _bottomrighttotalgridbox, int _boxhvalue, int _boxvvalue, int _order) throws Exception{
mainmenu._point _pointokvector = null;
int _whichbox = 0;
mainmenu._griddescriptor _o1 = null;
int _i = 0;
_pointokvector = _getpointfromvector(ba,(mainmenu._vectorpoint)(_ovr.GetValueAt(_ovrix)),anywheresoftware.b4a.keywords.Common.True);
_whichbox = _getboxnumberofpoint(ba,_boxhvalue,_boxvvalue,_toplefttotalgridbox,_bottomrighttotalgridbox,_pointokvector);
_o1 = new mainmenu._griddescriptor();
{
final double step6 = -1;
final double limit6 = (double) (0);
// Searching from the end finds the descriptor just added for the current vector before older
// visits to the same box.
_i = (int) (_mymapgo.getSize()-1) ;
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = (int) (_i + step6)) {
_o1 = (mainmenu._griddescriptor)(_mymapgo.GetValueAt(_i));
if (_o1.OwnBoxNumber==_whichbox || _o1.OverallBoxNumber==_whichbox) { 
if (_dirisx) { 
_o1.HasXChange = anywheresoftware.b4a.keywords.Common.True;
if (_o1.OrderIn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_o1.OrderIn.Initialize();};
_o1.OrderIn.Put((Object)(_order),(Object)("X"));
_o1.HowManyXChanges = (int) (_o1.HowManyXChanges+1);
 }else {
_o1.HasYChange = anywheresoftware.b4a.keywords.Common.True;
if (_o1.OrderIn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_o1.OrderIn.Initialize();};
_o1.OrderIn.Put((Object)(_order),(Object)("Y"));
_o1.HowManyYChanges = (int) (_o1.HowManyYChanges+1);
 };
return "";
 };
 }
};
if (_i<=1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("did not find a box in the gridmap.. very strange","no grid box",ba);
{
final double step17 = -1;
final double limit17 = (double) (0);
int _i3 = (int) (_mymapgo.getSize()-1) ;
for (;(step17 > 0 && _i3 <= limit17) || (step17 < 0 && _i3 >= limit17) ;_i3 = (int) (_i3 + step17)) {
 };
 };
 };
return "";
}
/**
 * Like _setgridmapdirectionchange, but locates the box at the end of vector _i and also sets the
 * axis-change flag and axis count.
 */
public static String  _setgridmapxyaxischange(BA ba, Map _mymapgo, Map _ovr, int _i, boolean _dirisx, mainmenu._point _toplefttotalgridbox, mainmenu._point _bottomrighttotalgridbox, int _boxhvalue, int _boxvvalue, int _order) throws Exception{
mainmenu._point _pointokvector = null;
int _whichbox = 0;
mainmenu._griddescriptor _o1 = null;
int _i2 = 0;
_pointokvector = _getpointfromvector(ba,(mainmenu._vectorpoint)(_ovr.GetValueAt(_i)),anywheresoftware.b4a.keywords.Common.False);
_whichbox = _getboxnumberofpoint(ba,_boxhvalue,_boxvvalue,_toplefttotalgridbox,_bottomrighttotalgridbox,_pointokvector);
_o1 = new mainmenu._griddescriptor();
{
final double step6 = -1;
final double limit6 = (double) (0);
_i2 = (int) (_mymapgo.getSize()-1) ;
for (;(step6 > 0 && _i2 <= limit6) || (step6 < 0 && _i2 >= limit6) ;_i2 = (int) (_i2 + step6)) {
_o1 = (mainmenu._griddescriptor)(_mymapgo.GetValueAt(_i2));
if (_o1.OwnBoxNumber==_whichbox || _o1.OverallBoxNumber==_whichbox) { 
if (_dirisx) { 
_o1.XAxisChange = anywheresoftware.b4a.keywords.Common.True;
_o1.HasXChange = anywheresoftware.b4a.keywords.Common.True;
if (_o1.OrderIn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_o1.OrderIn.Initialize();};
_o1.OrderIn.Put((Object)(_order),(Object)("X"));
_o1.HowManyXChanges = (int) (_o1.HowManyXChanges+1);
_o1.HowManyXAxisChanges = (int) (_o1.HowManyXAxisChanges+1);
 }else {
_o1.YAxisChange = anywheresoftware.b4a.keywords.Common.True;
_o1.HasYChange = anywheresoftware.b4a.keywords.Common.True;
if (_o1.OrderIn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_o1.OrderIn.Initialize();};
_o1.OrderIn.Put((Object)(_order),(Object)("Y"));
_o1.HowManyYChanges = (int) (_o1.HowManyYChanges+1);
_o1.HowManyYAxisChanges = (int) (_o1.HowManyYAxisChanges+1);
 };
return "";
 };
 }
};
if (_i2<=1) { 
anywheresoftware.b4a.keywords.Common.Msgbox("did not find a box in the gridmap.. very strange","no grid box",ba);
{
final double step17 = -1;
final double limit17 = (double) (0);
int _i6 = (int) (_mymapgo.getSize()-1) ;
for (;(step17 > 0 && _i6 <= limit17) || (step17 < 0 && _i6 >= limit17) ;_i6 = (int) (_i6 + step17)) {
 };
 };
 };
return "";
}
// Collects {axis, own box number} pairs keyed by change order, then re-keys them 1..n
public static Map  _sortgdmaporder(BA ba, Map _in) throws Exception{
int _i = 0;
Object[] _preorderingmap = null;
String _axis = "";
int _keyvalue = 0;
mainmenu._griddescriptor _orderinproxy = null;
Map _pre = null;
Map _returngovr = null;
double _positionix = 0;
_pre = new Map();
_returngovr = new Map();
_pre.Initialize();
_returngovr.Initialize();
_orderinproxy = new mainmenu._griddescriptor();
{
final double step11 = 1;
final double limit11 = (double) (_in.getSize()-1);
_i = (int) (0) ;
for (;(step11 > 0 && _i <= limit11) || (step11 < 0 && _i >= limit11) ;_i = (int) (_i + step11)) {
_orderinproxy = (mainmenu._griddescriptor)(_in.GetValueAt(_i));
if (_orderinproxy.HasXChange==anywheresoftware.b4a.keywords.Common.True || _orderinproxy.HasYChange==anywheresoftware.b4a.keywords.Common.True) { 
{
final double step14 = 1;
final double limit14 = (double) (_orderinproxy.OrderIn.getSize()-1);
_positionix = (int) (0) ;
for (;(step14 > 0 && _positionix <= limit14) || (step14 < 0 && _positionix >= limit14) ;_positionix = (int) (_positionix + step14)) {
_preorderingmap = new Object[(int) (2)];
{
int d0 = _preorderingmap.length;
for (int i0 = 0;i0 < d0;i0++) {
_preorderingmap[i0] = new Object();
}
}
;
_axis = BA.ObjectToString(_orderinproxy.OrderIn.GetValueAt((int) (_positionix)));
_keyvalue = _orderinproxy.OwnBoxNumber;
_preorderingmap[(int) (0)] = (Object)(_axis);
_preorderingmap[(int) (1)] = (Object)(_keyvalue);
_pre.Put(_orderinproxy.OrderIn.GetKeyAt((int) (_positionix)),(Object)(_preorderingmap));
 }
};
 };
 }
};
{
// Change numbers from _buildgridmap3 start at 1, so walking 1..size visits them in order. Example:
// X in box 4 as change 1 and Y in box 7 as change 2 give {1:[X,4], 2:[Y,7]}.
final double step22 = 1;
final double limit22 = (double) (_pre.getSize());
_i = (int) (1) ;
for (;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22) ;_i = (int) (_i + step22)) {
_returngovr.Put((Object)(_i),_pre.Get((Object)(_i)));
 }
};
return _returngovr;
}
	/**
	 * True for a vector within a few degrees of vertical, 90 or 270; vectors under 2 dip never
	 * count. The band is 7 degrees either side, widened by 2 degrees for each 50 dip step of
	 * length beyond 25 dip. Example: 80 dip gives two steps, so directions strictly between 79 and
	 * 101 count.
	 */
	public static boolean _straightx(anywheresoftware.b4a.BA ba,mainmenu._vectorpoint _vectorpoint) throws Exception{
		float _variance = 0f;
		if (_vectorpoint.Length<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))) 
			 {return false;};
		_variance = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
		int _multi = (int) (0);
		while (_variance<_vectorpoint.Length) {
			_multi = (int) (_multi+2);
			_variance = (float) (_variance+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
		}
		if (_vectorpoint.Direction<97+_multi && _vectorpoint.Direction>83-_multi || 
		_vectorpoint.Direction<277+_multi && _vectorpoint.Direction>263-_multi)
		{return true;
			}
		else {
			return false;
		}
		
	}
	/**
	 * The same test for near-horizontal directions: around 0 (or 360) and around 180.
	 */
	public static boolean _straighty(anywheresoftware.b4a.BA ba,mainmenu._vectorpoint _vectorpoint) throws Exception{
		float _variance = 0f;
		if (_vectorpoint.Length<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))) 
			 {return false;};
		_variance = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (25)));
		int _multi = (int) (0);
		while (_variance<_vectorpoint.Length) {
			_multi = (int) (_multi+2);
			_variance = (float) (_variance+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
		}
		if (_vectorpoint.Direction<=360 && _vectorpoint.Direction>353-_multi) {
			return true;
		}
		else if (_vectorpoint.Direction<7+_multi) {
			return true;
		}
		else if (_vectorpoint.Direction<187+_multi && _vectorpoint.Direction>173-_multi) {
			return true;
		}
		else {
			return false;
		}
		
	}
	/**
	 * Counts runs of consecutive points with the same Id; 0 for an uninitialized or empty map.
	 * Example: Ids 1, 1, 2, 1 give 3.
	 */
	public static int _sumtotalparts(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.collections.Map _pointlist) throws Exception{
		mainmenu._point _point = null;
		int _current = 0;
		double _limit = 0;
		int _step = 0;
		int _sum = 0;
		_sum = (int) (0);
		if (_pointlist.IsInitialized()) {
		if (_pointlist.getSize()>=1) {
			_point = new mainmenu._point();
			_current = ((mainmenu._point)(_pointlist.GetValueAt((int) (0)))).Id;
			_limit = _pointlist.getSize()-1;
			_sum = (int) (1);
			{
			final int step6 = 1;
			final int limit6 = (int) (_limit);
			_step = step6 ;
			for (;(step6 > 0 && _step <= limit6) || (step6 < 0 && _step >= limit6);_step = ((int)(0 + _step + step6))  ) {
				_point = (mainmenu._point) _pointlist.GetValueAt((int) (_step));
				if (_point.Id != _current) {
					_current = _point.Id;
					_sum = (int) (_sum+1);
				}
				}
			};
		}}
		return _sum;
	}
	/**
	 * Maps the loop's bounding box from the source grid box into the destination one by scaling
	 * each corner linearly; start and end points are not carried over. Example: source
	 * (0,0)-(100,100), destination (200,200)-(400,400) and top-left (25,50) give (250,300).
	 */
	public static mainmenu._myloop _translocateloop(anywheresoftware.b4a.BA ba,mainmenu._myloop _loop,mainmenu._griddescriptor _srcgridbox,mainmenu._griddescriptor _destgridbox) throws Exception{
		int _testtopleftx = 0;
		int _testtoplefty = 0;
		int _testbottomrightx = 0;
		int _testbottomrighty = 0;
		mainmenu._myloop _resultloop = null;
		int _sourceboxx1 = 0;
		int _sourceboxy1 = 0;
		int _sourceboxx2 = 0;
		int _sourceboxy2 = 0;
		int _destboxx1 = 0;
		int _destboxy1 = 0;
		int _destboxx2 = 0;
		int _destboxy2 = 0;
		_testtopleftx = _loop.TopLeft.prevX;
		_testtoplefty = _loop.TopLeft.prevY;
		_testbottomrightx = _loop.BottomRight.prevX;
		_testbottomrighty = _loop.BottomRight.prevY;
		_resultloop = new mainmenu._myloop();
		_resultloop.Initialize();
		_sourceboxx1 = _srcgridbox.BoxTopLeftPoint.prevX;
		_sourceboxy1 = _srcgridbox.BoxTopLeftPoint.prevY;
		_sourceboxx2 = _srcgridbox.BoxBottomRightPoint.prevX;
		_sourceboxy2 = _srcgridbox.BoxBottomRightPoint.prevY;
		_destboxx1 = _destgridbox.BoxTopLeftPoint.prevX;
		_destboxy1 = _destgridbox.BoxTopLeftPoint.prevY;
		_destboxx2 = _destgridbox.BoxBottomRightPoint.prevX;
		_destboxy2 = _destgridbox.BoxBottomRightPoint.prevY;
		// Scale the loop corners from the source box into the destination box
		_resultloop.TopLeft.prevX = (int) ((_testtopleftx-_sourceboxx1)/(double)(_sourceboxx2-_sourceboxx1)*(_destboxx2-_destboxx1)+_destboxx1);
		_resultloop.TopLeft.prevY = (int) ((_testtoplefty-_sourceboxy1)/(double)(_sourceboxy2-_sourceboxy1)*(_destboxy2-_destboxy1)+_destboxy1);
		_resultloop.BottomRight.prevX = (int) ((_testbottomrightx-_sourceboxx1)/(double)(_sourceboxx2-_sourceboxx1)*(_destboxx2-_destboxx1)+_destboxx1);
		_resultloop.BottomRight.prevY = (int) ((_testbottomrighty-_sourceboxy1)/(double)(_sourceboxy2-_sourceboxy1)*(_destboxy2-_destboxy1)+_destboxy1);
		_resultloop.RotationDirection = _loop.RotationDirection;
		return _resultloop;
	}
	/**
	 * Finds loops in a stroke by testing where a later vector's band crosses an earlier one's.
	 * Each vector becomes a band one stroke width across: ticks through its start and end, plus
	 * the two sides joining them. Each vector is tested against those from three places later
	 * onward. Found pairs go into _loopsfoundmap, opening index to closing index, and the search
	 * resumes after the closing vector. The routine always returns null, and fewer than 4 vectors
	 * change nothing.
	 */
	public static anywheresoftware.b4a.objects.collections.Map _vectorcheckforloopsrectangle2(anywheresoftware.b4a.BA ba,anywheresoftware.b4a.objects.collections.Map _vectorarray,anywheresoftware.b4a.objects.collections.Map _loopsfoundmap,int _lineushags,float _strokewidth) throws Exception{
		double _endcheckindex = 0;
		int _mainlincounter = 0;
		int _checklincounter = 0;
		mainmenu._vectorpoint _pxlvtrmainline = null;
		mainmenu._vectorpoint _pxlvtrline1 = null;
		mainmenu._vectorpoint _pxlvtrline2 = null;
		mainmenu._vectorpoint _pxlvtrline3 = null;
		mainmenu._vectorpoint _pxlvtrline4 = null;
		mainmenu._vectorpoint _pxlvtrtestmainline = null;
		mainmenu._vectorpoint _pxlvtrtestline1 = null;
		mainmenu._vectorpoint _pxlvtrtestline2 = null;
		mainmenu._vectorpoint _pxlvtrtestline3 = null;
		mainmenu._vectorpoint _pxlvtrtestline4 = null;
		mainmenu._vectorpoint[] _pxlvtrsquarecheck1 = null;
		mainmenu._vectorpoint[] _pxlvtrsquarecheck2 = null;
		mainmenu._point _pointcheck1 = null;
		mainmenu._point _pointcheck2 = null;
		mainmenu._point _pointnewcheck1 = null;
		int _iteration = 0;
		int _k = 0;
		int _m = 0;
		int _n = 0;
		int _o = 0;
		int _p = 0;
		boolean _boolcrossesloop = false;
		_pxlvtrmainline = new mainmenu._vectorpoint();
		_pxlvtrline1 = new mainmenu._vectorpoint();
		_pxlvtrline2 = new mainmenu._vectorpoint();
		_pxlvtrline3 = new mainmenu._vectorpoint();
		_pxlvtrline4 = new mainmenu._vectorpoint();
		_pxlvtrtestmainline = new mainmenu._vectorpoint();
		_pxlvtrtestline1 = new mainmenu._vectorpoint();
		_pxlvtrtestline2 = new mainmenu._vectorpoint();
		_pxlvtrtestline3 = new mainmenu._vectorpoint();
		_pxlvtrtestline4 = new mainmenu._vectorpoint();
		_pointcheck1 = new mainmenu._point();
		_pointcheck2 = new mainmenu._point();
		_pointnewcheck1 = new mainmenu._point();
		if (!(_vectorarray.getSize()>=4)) {
			return null;}
		_endcheckindex = _vectorarray.getSize()-1;
		_iteration = (int) (0);
		{
		final int step42 = (int) (1);
		final int limit42 = (int) (_endcheckindex);
		_mainlincounter = 0 ;
		for (;(step42 > 0 && _mainlincounter <= limit42) || (step42 < 0 && _mainlincounter >= limit42) ;_mainlincounter = _mainlincounter + step42 ) {
			_pxlvtrmainline = (mainmenu._vectorpoint)(_vectorarray.GetValueAt((int) (_mainlincounter)));
			_pxlvtrline1 = _copyvectorpoint(ba,_pxlvtrmainline);
			_pxlvtrline2 = _copyvectorpoint(ba,_pxlvtrmainline);
			if (_mainlincounter==0) {
				_pxlvtrline1 = _copyvectorpoint(ba,_pxlvtrline1);
				_pointcheck1 = new mainmenu._point();
				_pointcheck2 = new mainmenu._point();
				_pointcheck1.Initialize();
				_pointcheck2.Initialize();
				_pointcheck1.prevX = (int) (_pxlvtrline1.startX);
				_pointcheck1.prevY = (int) (_pxlvtrline1.startY);
				_pointcheck2.prevX = (int) (_pxlvtrline1.endX);
				_pointcheck2.prevY = (int) (_pxlvtrline1.endY);
				// Only the first vector is extended at its start by half of _strokewidth before
				// its band is built.
				_pointnewcheck1 = _newfakestartpoint(ba,_pointcheck1,_pointcheck2,(float) (_strokewidth/2.0));
				_pxlvtrline1.startX = _pointnewcheck1.prevX;
				_pxlvtrline1.startY = _pointnewcheck1.prevY;
				_pxlvtrline1.Length = (float) (_pxlvtrline1.Length+(_strokewidth/2.0));
				_pxlvtrline1 = _makevectorfrompoints(ba,_pxlvtrline1.startX,_pxlvtrline1.startY,_pxlvtrline1.endX,_pxlvtrline1.endY);
			};
			_converttotickler(ba,_pxlvtrline1,(float) (0.5*_strokewidth),false);
			_pxlvtrline1 = _makevectorfrompoints(ba,_pxlvtrline1.startX,_pxlvtrline1.startY,_pxlvtrline1.endX,_pxlvtrline1.endY);
			_converttotickler(ba,_pxlvtrline2,(float) (0.5*_strokewidth),(boolean)(1==1));
			_pxlvtrline2 = _makevectorfrompoints(ba,_pxlvtrline2.startX,_pxlvtrline2.startY,_pxlvtrline2.endX,_pxlvtrline2.endY);
			_pxlvtrline3 = _makevectorfrompoints(ba,_pxlvtrline1.startX,_pxlvtrline1.startY,_pxlvtrline2.startX,_pxlvtrline2.startY);
			_pxlvtrline4 = _makevectorfrompoints(ba,_pxlvtrline1.endX,_pxlvtrline1.endY,_pxlvtrline2.endX,_pxlvtrline2.endY);
			_boolcrossesloop = false;
			{
			final int step59 = 1;
			final int limit59 = (int) (_endcheckindex);
			// Testing starts three vectors on, so the next two vectors are never tested against
			// this one.
			_checklincounter = _mainlincounter + 3 ;
			for (;(step59 > 0 && _checklincounter <= limit59) || (step59 < 0 && _checklincounter >= limit59);_checklincounter = ((int)(0 + _checklincounter + step59))  ) {
				_pxlvtrtestmainline = (mainmenu._vectorpoint) _vectorarray.GetValueAt((int) (_checklincounter));
				_pxlvtrtestline1 = _copyvectorpoint(ba,_pxlvtrtestmainline);
				_pxlvtrtestline2 = _copyvectorpoint(ba,_pxlvtrtestmainline);
				_converttotickler(ba,_pxlvtrtestline1,(float) (0.5*_strokewidth),false);
				_pxlvtrtestline1 = _makevectorfrompoints(ba,_pxlvtrtestline1.startX,_pxlvtrtestline1.startY,_pxlvtrtestline1.endX,_pxlvtrtestline1.endY);
				_converttotickler(ba,_pxlvtrtestline2,(float) (0.5*_strokewidth),(boolean)(1==1));
				_pxlvtrtestline2 = _makevectorfrompoints(ba,_pxlvtrtestline2.startX,_pxlvtrtestline2.startY,_pxlvtrtestline2.endX,_pxlvtrtestline2.endY);
				_pxlvtrtestline3 = _makevectorfrompoints(ba,_pxlvtrtestline1.startX,_pxlvtrtestline1.startY,_pxlvtrtestline2.startX,_pxlvtrtestline2.startY);
				_pxlvtrtestline4 = _makevectorfrompoints(ba,_pxlvtrtestline1.endX,_pxlvtrtestline1.endY,_pxlvtrtestline2.endX,_pxlvtrtestline2.endY);
				// The crossing point is written into intX/intY of the tested vector from the map,
				// or of the main vector when the tested one is last; _analyzeforloops reads it
				// from there.
				if (_checklincounter==_endcheckindex) {
					_pxlvtrtestmainline = _pxlvtrmainline;
				}
				_pxlvtrsquarecheck1 = new mainmenu._vectorpoint[(int) (4)];
				{
					int d2 = _pxlvtrsquarecheck1.length;
					for (int i2 = 0;i2 < d2;i2++) {
						_pxlvtrsquarecheck1[i2] = new mainmenu._vectorpoint();
					}
				}
				_pxlvtrsquarecheck2 = new mainmenu._vectorpoint[(int) (4)];
				{
					int d2 = _pxlvtrsquarecheck2.length;
					for (int i2 = 0;i2 < d2;i2++) {
						_pxlvtrsquarecheck2[i2] = new mainmenu._vectorpoint();
					}
				}
				_pxlvtrsquarecheck1[(int) (0)] = _pxlvtrline1;
				_pxlvtrsquarecheck1[(int) (1)] = _pxlvtrline2;
				_pxlvtrsquarecheck1[(int) (2)] = _pxlvtrline3;
				_pxlvtrsquarecheck1[(int) (3)] = _pxlvtrline4;
				_pxlvtrsquarecheck2[(int) (0)] = _pxlvtrtestline1;
				_pxlvtrsquarecheck2[(int) (1)] = _pxlvtrtestline2;
				_pxlvtrsquarecheck2[(int) (2)] = _pxlvtrtestline3;
				_pxlvtrsquarecheck2[(int) (3)] = _pxlvtrtestline4;
				{
				final int step121 = 1;
				final int limit121 = (int) (3);
				_iteration = 0 ;
				for (;(step121 > 0 && _iteration <= limit121) || (step121 < 0 && _iteration >= limit121);_iteration = ((int)(0 + _iteration + step121))  ) {
					{
					final int step122 = 1;
					final int limit122 = (int) (3);
					_k = 0 ;
					for (;(step122 > 0 && _k <= limit122) || (step122 < 0 && _k >= limit122);_k = ((int)(0 + _k + step122))  ) {
						if (_pxlvtrsquarecheck1[_iteration].startX==_pxlvtrsquarecheck2[_k].startX && _pxlvtrsquarecheck1[_iteration].startY==_pxlvtrsquarecheck2[_k].startY) {
							;
						};
						if (_pxlvtrsquarecheck1[_iteration].startX==_pxlvtrsquarecheck2[_k].endX && _pxlvtrsquarecheck1[_iteration].startY==_pxlvtrsquarecheck2[_k].endY) {
							;
						};
						if (_pxlvtrsquarecheck1[_iteration].endX==_pxlvtrsquarecheck2[_k].endX && _pxlvtrsquarecheck1[_iteration].endY==_pxlvtrsquarecheck2[_k].endY) {
							;
						};
						if (_pxlvtrsquarecheck1[_iteration].endX==_pxlvtrsquarecheck2[_k].startX && _pxlvtrsquarecheck1[_iteration].endY==_pxlvtrsquarecheck2[_k].startY) {
							;
						};
						}
					};
					}
				};
				// Once a tested segment has been found clear of the main segment's band,
				// a later crossing is recorded as a loop
				if (_boolcrossesloop) {
					{
					final int step141 = 1;
					final int limit141 = (int) (3);
					_m = 0 ;
					for (;(step141 > 0 && _m <= limit141) || (step141 < 0 && _m >= limit141);_m = ((int)(0 + _m + step141))  ) {
						{
						final int step142 = 1;
						final int limit142 = (int) (3);
						_n = 0 ;
						for (;(step142 > 0 && _n <= limit142) || (step142 < 0 && _n >= limit142);_n = ((int)(0 + _n + step142))  ) {
							// Any edge of one band crossing any edge of the other counts.
							if (_intersect(ba,_pxlvtrsquarecheck1[_m],_pxlvtrsquarecheck2[_n],_pxlvtrtestmainline)) {
								_loopsfoundmap.Put((Object)(_mainlincounter),(Object)(_checklincounter));
								if (_checklincounter==_endcheckindex) {
									return null;}
								else {
									// The outer for statement then adds one, so the search resumes
									// after the closing vector with the flag reset.
									_mainlincounter = _checklincounter;
									_checklincounter = (int) (_endcheckindex);
									_m = (int) (3);
									_n = (int) (3);
								};
							};
							}
						};
						}
					};
				}
				else {
					{
					final int step158 = 1;
					final int limit158 = (int) (3);
					_o = 0 ;
					for (;(step158 > 0 && _o <= limit158) || (step158 < 0 && _o >= limit158);_o = ((int)(0 + _o + step158))  ) {
						{
						final int step159 = 1;
						final int limit159 = (int) (3);
						_p = 0 ;
						for (;(step159 > 0 && _p <= limit159) || (step159 < 0 && _p >= limit159);_p = ((int)(0 + _p + step159))  ) {
							// Setting both counters to 5 ends the two loops, which then finish at
							// 6. They finish at 4 only when no edges crossed, and that case sets
							// the flag.
							if (_intersect(ba,_pxlvtrsquarecheck1[_o],_pxlvtrsquarecheck2[_p],_pxlvtrtestmainline)) {
								_o = (int) (5);
								_p = (int) (5);
							};
							}
						};
						}
					};
					if (_o<5 && _p<5) {
						_boolcrossesloop = (boolean)(1==1);
					};
				};
			}
		};
		}
		};
		return null;
	}
}
