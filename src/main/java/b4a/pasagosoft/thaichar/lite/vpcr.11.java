package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Static helpers that read Maps of mainmenu._vectorpoint by position (GetValueAt), and that
 * compare the box lists of two grids.
 */
public class vpcr 
{
	private static vpcr mostCurrent = new vpcr();

/**
 * Scans entries pStartIndex..pEndIndex for where the stroke stops following the line from the
 * first start to the last end. Returns 0 for an uninitialised map or one with fewer than 3
 * entries. Both indices must be valid positions.
 */
public static int _findoutliartest(BA _ba,Map _pmaptoexamine,int _pstartindex,int _pendindex,int _pdimension) throws Exception{
// The tolerance is 2% of pDimension, truncated: 800 gives 16, and ratioToler becomes 0.16.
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
// This is the reference gap: how far the first point's end lies from the last point's end.
float _endgap = _lengthbetweenpoints(_ba,_fp.endX,_fp.endY,_sp.endX,_sp.endY);
// This is the base length from the first start to the last end. Dividing the cross product below
// by it gives a perpendicular distance.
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
// A point that ends farther from the last end than the first point does is an overshoot. The
// latest such index is kept.
if (_lengthbetweenpoints(_ba,_vp.endX,_vp.endY,_sp.endX,_sp.endY)>_endgap) {
_lowerlimit = _ii;
}
// A point stays on the line while three values are all under tolerance: its distance, the change
// from the previous distance, and the distance relative to the base length.
if (Common.Abs(_thedistance)<_toler && Common.Abs(Common.Abs(_prevdistance)-Common.Abs(_thedistance))<_toler && Common.Abs((double) _thedistance/_basea)<_ratiotoler) {
_ii = (int) (_ii+1.0);
_prevdistance = _thedistance;
continue;
}
// The first point off the line ends the scan. The latest overshoot wins; otherwise the farthest
// point seen so far is returned.
if (_lowerlimit!=_pstartindex) {
return _lowerlimit;
}
return _maxdistanceindex;
}
// Every point was on the line, so the end index is returned unless some point overshot.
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
 * Returns the position of the point farthest from the base line between pStartIndex and pEndIndex,
 * or pStartIndex when no point lies off it. Returns 0 for an uninitialised map or one with fewer
 * than 2 entries.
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
// The strict comparison keeps the earlier index on ties.
if (_thedistance>_maxdistance) {
_maxdistanceindex = _ii;
} else {
// This carries the running maximum forward, so maxDistance never decreases.
_thedistance = _maxdistance;
}
_ii = (int) (_ii+1.0);
_maxdistance = _thedistance;
}
}
return _maxdistanceindex;
}

/**
 * Finds how far a straight run from fromA reaches toward toB. Returns 0 when no run is found, -1
 * when checkifallstraight rejects it, and fromA when it doubles back on the run from prevIndex.
 * Otherwise it returns the end index.
 */
public static int _findstraight(BA _ba,Map _pmaptoexamine,int _previndex,int _froma,int _tob,int _pdimension,float _ptoler) throws Exception{
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
new mainmenu._vectorpoint();
// Allows 15 steps per 800 of pDimension, truncated: 800 gives 15 and 100 gives 1.
int _maxsteps = (int) (_pdimension*15/800.0);
// There must be at least one point between fromA and toB, otherwise the result is 0.
if (_froma+1<_tob) {
int _steps;
// look for the first short run from fromA that counts as straight
for (_steps = 1; !_crstraighttest(_ba,_pmaptoexamine,_froma,_froma+_steps,_pdimension,_ptoler); _steps++) {
if (_froma+_steps>=_tob) {
_tob = 0;
return _tob;
}
// When pDimension is 53 or less, maxSteps is 0, so the search gives up after the first failed
// test.
if (_steps>=_maxsteps) {
_tob = 0;
return _tob;
}
}
// This is one before the end that passed, so the loop below tests that end again before extending.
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
// Reaching toB returns at once, skipping the length, outlier, straightness and reversal checks
// below.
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
// This is the second step in a row without growth, so the run ends before this point.
if (_shrinkcount!=0) {
_tob = _endindex-1;
break;
}
_shrinkcount = 1;
}
// A one-step run is returned without the later checks.
if (_tob-_froma==1) {
return _tob;
}
// The run is too short: with pDimension 800 the limit is 15/3 = 5.0.
if (_crcalcmaplength(_ba,_pmaptoexamine,_froma,_tob)<_maxsteps/3.0) {
_tob = 0;
return _tob;
}
// The end may be pulled back to the outlier found here.
_tob = _findabsoluteoutliartest(_ba,_pmaptoexamine,_froma,_tob,_pdimension,_ptoler);
if (!_checkifallstraight(_ba,_pmaptoexamine,_froma,_tob,_pdimension)) {
_tob = -1;
return _tob;
}
if (_previndex!=_froma) {
mainmenu._vectorpoint _pv = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_previndex);
mainmenu._vectorpoint _av = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_froma);
mainmenu._vectorpoint _bv = (mainmenu._vectorpoint) _pmaptoexamine.GetValueAt(_tob);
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
 * Compares the X and Y box lists of two grids whose counts differ by more than one. Appends a
 * message to pResults(0) and, when a differing box is located, a gridbox descriptor using grid B's
 * corners. Always returns "".
 */
public static String _findxyproblem(BA _ba,Map _pxmapa,Map _pxmapb,Map _pymapa,Map _pymapb,int _phboxes,int _pvboxes,mainmenu._griddescriptor _pgrida,mainmenu._griddescriptor _pgridb,Map[] _presults) throws Exception{
int _sizexa = _pxmapa.getSize();
int _sizexb = _pxmapb.getSize();
int _sizeya = _pymapa.getSize();
int _sizeyb = _pymapb.getSize();
int _xdiff = Common.Abs(_sizexa-_sizexb);
int _ydiff = Common.Abs(_sizeya-_sizeyb);
if (_xdiff>1 && _ydiff>1) {
// The message text follows the preferred language: "TH", "JN" or any other.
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
// Only the X counts differ. The Y lists must match to within one before the X lists are compared
// entry by entry.
if (Common.Abs(_pymapa.getSize()-_comparexymap(_ba,_pymapa,_pymapb,_phboxes,_pvboxes))<=1) {
// A has more X entries, so pairs are compared over B's length and A's box number is reported.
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
// Keys equal the current size, so entries append at 0, 1, 2 as long as pResults(0) is filled only
// this way.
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
// B has more X entries, so pairs are compared over A's length and B's box number is reported.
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
// No pair differed, so ii now equals A's size: the first entry only in B.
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
// The Y lists differ too, so only a message is added.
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
// These are the same checks with the roles of the X and Y lists swapped.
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
// When the counts are within one on both axes, nothing is added.
return "";
}
}
