package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.collections.Map;

/*
 * Grid descriptor, point and vector helpers, and the ratio, loop and grid-map
 * update routines built on them.
 */
public class vpcr {
    private static vpcr mostCurrent = new vpcr();

    /**
     * Fields are assigned, not cloned, so points, locations and the loop object are shared with
     * the source. OrderIn is not copied and keeps its value from Initialize.
     */
    public static mainmenu._griddescriptor _makegdasgridbox(BA ba, mainmenu._griddescriptor _gdsource) throws Exception{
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
public static Map  _makegridstraightline(BA ba, mainmenu._vectorpoint _vector) throws Exception{
mainmenu._griddescriptor _myorderedmap = null;
Map _sgeds = null;
mainmenu._griddescriptor _mysecondorderedmap = null;
 _myorderedmap = new mainmenu._griddescriptor();
 _sgeds = new Map();
 _myorderedmap.Initialize();
 _myorderedmap.PartType = mostCurrent._constantsprefs._hardpoint;
 _myorderedmap.somepoint = _getpointfromvector(ba,_vector,anywheresoftware.b4a.keywords.Common.True);
 _mysecondorderedmap = new mainmenu._griddescriptor();
 _mysecondorderedmap.Initialize();
 _mysecondorderedmap.PartType = mostCurrent._constantsprefs._hardpoint;
 _mysecondorderedmap.somepoint = _getpointfromvector(ba,_vector,anywheresoftware.b4a.keywords.Common.False);
 _sgeds.Initialize();
 // Keys follow the map size, so the first point is key 0 and the second is key 1.
 _sgeds.Put(_sgeds.getSize(),(Object)(_myorderedmap));
 _sgeds.Put(_sgeds.getSize(),(Object)(_mysecondorderedmap));
 return _sgeds;
}
public static mainmenu._vectorpoint  _makevectorfrompoints(BA ba, double _xold, double _yold, double _xnew, double _ynew) throws Exception{
float _len = 0f;
double _dir = 0;
mainmenu._vectorpoint _localvector = null;
 // Coordinates are truncated to int before length and direction are computed, so 2.9 counts as 2.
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
mainmenu._point _retpoint = null;
float _dx = 0f;
float _dy = 0f;
float _l1 = 0f;
float _l1d = 0f;
float _dx1 = 0f;
float _dy1 = 0f;
 _retpoint = new mainmenu._point();
 _retpoint.Initialize();
 // For a vertical line the point moves away from p2 along Y. Identical points also take this
 // branch and get p1.prevY - distance. The int casts truncate toward zero.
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
 // distance plus twice the distance. With p2 (0,0), p1 (3,4) and distance 5: l1 = 5, l1d = 15,
 // result (9,12), which is 10 beyond p1.
 _l1d = (float) (_l1+2*_distance);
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
public static boolean _notinbox(BA ba, Map _gridbox_xychange, int _x, int _y) throws Exception{
 // The map acts as a set of X values. A second point with the same X but a different Y returns
 // False, and only the first Y is kept. The map is changed in place.
 if (_gridbox_xychange.ContainsKey((Object)(_x))) { 
 return anywheresoftware.b4a.keywords.Common.False;
 }else {
 _gridbox_xychange.Put((Object)(_x),(Object)(_y));
 return anywheresoftware.b4a.keywords.Common.True;
 }
}
// True when any end of the vector lies outside the loop's box widened by the correction
public static boolean _notinloop(BA ba, mainmenu._myloop _workingloop, Map _orderedoldectmcible, int _ix, float _vpcorrection) throws Exception{
mainmenu._point _lowest = null;
mainmenu._point _highest = null;
mainmenu._vectorpoint _localvector = null;
 _lowest = new mainmenu._point();
 _highest = new mainmenu._point();
 _lowest.Initialize();
 _highest.Initialize();
 // The loop box is widened by the correction on every side before the int truncation.
 _lowest.prevX = (int) (_workingloop.TopLeft.prevX-_vpcorrection);
 _lowest.prevY = (int) (_workingloop.TopLeft.prevY-_vpcorrection);
 _highest.prevX = (int) (_workingloop.BottomRight.prevX+_vpcorrection);
 _highest.prevY = (int) (_workingloop.BottomRight.prevY+_vpcorrection);
 _localvector = new mainmenu._vectorpoint();
 // _ix is a position in the map, not a key.
 _localvector = (mainmenu._vectorpoint)(_orderedoldectmcible.GetValueAt(_ix));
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
 // Wrapped in a one-element array because _findgridcorners takes an array of maps.
 _sgrid[(int) (0)] = _object;
 _findgridcorners(ba,_sgrid,_topleft,_bottomright);
 return "";
}
public static boolean _passratiotest(BA ba, Map[] _objects, Map[] _objectscontrol, Map[] _orderedoldectmcible) throws Exception{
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
// GetValueAt(0) runs before the size check, so every map in both arrays needs at least one entry.
// _objectscontrol must be at least as long as _objects.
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
{ if (_actualratiotest(ba,_pointone,_pointtwo,_pointoneb,_pointtwob,_orderedoldectmcible)==anywheresoftware.b4a.keywords.Common.False) { 
return anywheresoftware.b4a.keywords.Common.False;
 };};
 }
};
// Also returned for an empty array.
return anywheresoftware.b4a.keywords.Common.True;
}
public static boolean _passswirly(BA ba, Map _objectscontrol) throws Exception{
// equals compares against boxed Integers, so a first value stored as a Double or a String never
// matches.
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
// An empty map gives an empty result.
final int limit5 = (int) (_vpointsmap.getSize()-1);
_i = (int) (0) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_vp = (mainmenu._vectorpoint)(_vpointsmap.GetValueAt(_i));
// MapOrder is overwritten with the vector's position, changing the vectors in place.
_vp.MapOrder = _i;
if (_vp.IsLoopStart==anywheresoftware.b4a.keywords.Common.True) { 
_start = _i;
 };
// start keeps the most recent loop start. A vector that is both start and end maps i to i. An end
// seen before any start maps to key 0. A later loop with the same start overwrites the entry.
if (_vp.IsLoopEnd==anywheresoftware.b4a.keywords.Common.True) { 
_returnovr.Put((Object)(_start),(Object)(_i));
 };
 }
};
return _returnovr;
}
public static mainmenu._point  _retrievecrosspoint(BA ba, Map _myvectors, int _vorder, int _keyintersecting) throws Exception{
mainmenu._point _ncrossadjusted = null;
mainmenu._vectorpoint _intersectingvector = null;
_ncrossadjusted = new mainmenu._point();
_intersectingvector = new mainmenu._vectorpoint();
_ncrossadjusted.Initialize();
// When the intersecting key is the last index, the cross point comes from the vector at _vorder
// instead.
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
public static float  _setcrnewabs(BA ba, float _crcor) throws Exception{
float _returnvalue = 0f;
_returnvalue = (float) (0.08);
// Exact float match. 0.75, 1 and 1.5 keep 0.08, while 2 and any other value give 0.1.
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
// Only hard points get a box number. Loops and other part types keep only the copied corners and
// box counts.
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
// OwnLocation is written through its reference, so every descriptor sharing that object sees the
// new values.
_lbl = _gd.OwnLocation;
// Fraction of the box span. With the box X running 100..300 and the point at 150, this gives 0.25.
// A zero-width or zero-height box divides by zero in double and yields Infinity or NaN rather than
// throwing.
_xa = (float) ((_gd.somepoint.prevX-_topleft.prevX)/(double)(_bottomright.prevX-_topleft.prevX));
_ya = (float) ((_gd.somepoint.prevY-_topleft.prevY)/(double)(_bottomright.prevY-_topleft.prevY));
// A hard point has no extent, so start and end locations are equal.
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
_i = (int) (_mymapgo.getSize()-1) ;
// Scans from the last descriptor down to the first. Only the first match, the one with the highest
// index, is updated before returning. A match on either OwnBoxNumber or OverallBoxNumber counts.
for (;(step6 > 0 && _i <= limit6) || (step6 < 0 && _i >= limit6) ;_i = (int) (_i + step6)) {
_o1 = (mainmenu._griddescriptor)(_mymapgo.GetValueAt(_i));
if (_o1.OwnBoxNumber==_whichbox || _o1.OverallBoxNumber==_whichbox) { 
if (_dirisx) { 
_o1.HasXChange = anywheresoftware.b4a.keywords.Common.True;
if (_o1.OrderIn.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_o1.OrderIn.Initialize();};
// OrderIn maps a change order to "X" or "Y". A repeated order for the same descriptor overwrites
// the earlier axis but still increments the counter.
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
// A full search with no match leaves _i at -1, so this message shows on every miss. A match has
// already returned.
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
public static String  _setgridmapxyaxischange(BA ba, Map _mymapgo, Map _ovr, int _i, boolean _dirisx, mainmenu._point _toplefttotalgridbox, mainmenu._point _bottomrighttotalgridbox, int _boxhvalue, int _boxvvalue, int _order) throws Exception{
mainmenu._point _pointokvector = null;
int _whichbox = 0;
mainmenu._griddescriptor _o1 = null;
int _i2 = 0;
// Uses the point picked with False, the other end from the one _setgridmapdirectionchange looks
// up.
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
// Besides the general change flags and counters, this variant also sets the axis-change flag and
// counter.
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
// Descriptors with neither change flag are skipped even if their OrderIn has entries.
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
// Entries are keyed by the order value, so the same order in two descriptors keeps only the later
// descriptor's pair.
_pre.Put(_orderinproxy.OrderIn.GetKeyAt((int) (_positionix)),(Object)(_preorderingmap));
 }
};
 };
 }
};
{
final double step22 = 1;
// Reads keys 1..n, where n is the number of collected orders, so orders must run 1..n without
// gaps. With orders 1, 2 and 4 the result holds keys 1, 2 and 3, with 3 mapped to null, and order
// 4 is left out.
final double limit22 = (double) (_pre.getSize());
_i = (int) (1) ;
for (;(step22 > 0 && _i <= limit22) || (step22 < 0 && _i >= limit22) ;_i = (int) (_i + step22)) {
_returngovr.Put((Object)(_i),_pre.Get((Object)(_i)));
 }
};
return _returngovr;
}
}
