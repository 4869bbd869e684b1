package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;

public class vpcr {

    private static vpcr mostCurrent = new vpcr();

/**
 * Returns true when prevboxnumber is the same box as boxnumber or one of its up to eight
 * neighbours, diagonals included. Boxes are numbered from 1, row by row, with hboxes boxes per
 * row. For example, with hboxes=4 and vboxes=3, box 6 is column 2 of row 1 and accepts 1, 2, 3, 5,
 * 7, 9, 10 and 11.
 */
public static boolean _boxcloseenough(BA ba,int _boxnumber,int _prevboxnumber,int _vboxes,int _hboxes) throws Exception{
boolean _ok = true;
int _columnrow = 0;
int _rowcounter = 0;
// A repeated box counts as close enough in every case, so a stroke that stays inside one box never
// fails.
if (_boxnumber!=_prevboxnumber) { 
_rowcounter = 0;
_columnrow = _boxnumber;
// reduce the box number to its column, counting the rows above it
while (_columnrow-_hboxes>0) {
_columnrow = (int) (_columnrow-_hboxes);
_rowcounter = (int) (_rowcounter+1);
 }
;
// Rows are counted from 0 but columns from 1, so the last row is vboxes-1 and the last column is
// hboxes.
if (_rowcounter==0) { //first row
if (_columnrow==1) { //first column
if (_prevboxnumber!=_boxnumber+1 && _prevboxnumber!=_boxnumber+_hboxes && _prevboxnumber!=_boxnumber+_hboxes+1) { 
_ok = anywheresoftware.b4a.keywords.Common.False;
 };
 }else if(_columnrow==_hboxes) { 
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
 * Like _boxcloseenough, except edge boxes accept only neighbours along the edge. With hboxes=4 and
 * vboxes=3, corner box 1 accepts only 2 or 5, box 2 accepts only 1 or 3, and box 5 (column 1,
 * middle row) accepts only 1 or 9. Interior boxes still accept all eight neighbours, and the same
 * box is always accepted.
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
// On the top and bottom edges a middle box accepts only its left and right neighbours. A step off
// the edge into the grid is rejected.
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
 * Lists the box numbers of the non-loop descriptors in gridmap order, keyed 0..n-1. An empty
 * gridmap gives an empty map.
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
 * Turns the stroke's vectors into an ordered map of grid descriptors, keyed 0..n-1. Hard points
 * sit at the start and the end, loop descriptors mark where a loop starts, and change markers come
 * from _setgridmapdirectionchange and _setgridmapxyaxischange. The stroke's turns in x and y are
 * counted as it goes.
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
_tolerance = (float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_minvalue = (float) (_lengthbetweenpoints(ba,(int) (1),(int) (1),(int) (2),(int) (2)));
_currentloop = 0;
_loopnumber = 0;
_changenumber = 1;
// loopstartmap keys are the vector indices where loops begin, in order. Its values are where the
// vector skip starts for each loop. With no loops, nextloop is set to the vector count, so it
// never equals i.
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
// A single vector takes its own path and gets exactly two descriptors, at gridmap indices 0 and 1,
// both placed. No change counting happens on this path.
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
// The loop check comes before the i==0 check, so a loop that starts at vector 0 is handled as a
// loop, not as the first hard point.
if (_i==_nextloop) { //we are in a loop
_gd = new mainmenu._griddescriptor();
_gd.Initialize();
_cd = new mainmenu._characterdescriptor();
// cdmap is read by loop order, so it needs one entry per loopstartmap entry, in the same order.
_cd = (mainmenu._characterdescriptor)(_cdmap.GetValueAt(_currentloop));
_gd.someLoop = _cd.SomeLoop;
_gd.PartType = mostCurrent._constantsprefs._aloop;
_gd.HBoxes = _hboxes;
_gd.VBoxes = _vboxes;
_gd.TotalXChanges = _totalxchanges;
_gd.TotalYChanges = _totalychanges;
// For a loop, OwnBoxNumber holds the vector index i, not a box number.
_gd.OwnBoxNumber = _i;
_setgdlocation(ba,_gd,_ptfirst,_ptsecond);
_gridmap.Put((Object)(_gridmap.getSize()),(Object)(_gd));
_currentloop = (int) (_currentloop+1);
// loopnumber always holds the value paired with the next loop not yet reached. Its update is
// delayed until the end of the iteration because the skip below still needs the current loop's
// value.
if (_loopstartmap.getSize()>_currentloop) { 
_nextloop = (int) (BA.ObjectToNumber(_loopstartmap.GetKeyAt(_currentloop)));
_nextloopnumber = (int) (BA.ObjectToNumber(_loopstartmap.GetValueAt(_currentloop)));
 }else {
_nextloop = _vectormap.getSize();
_nextloopnumber = _loopnumber;
 };
// skip the vectors that belong to the loop
_traveler = _loopnumber;
while (!_notinloop(ba,_cd.SomeLoop,_vectormap,_traveler,_minlinelength)) {
_traveler = (int) (_traveler+1);
// The skip stops short of the last two vectors and falls back to just past the loop's start value.
// This keeps the scan from running off the end of vectormap.
if (_traveler>=_vectormap.getSize()-2) { 
_traveler = (int) (_loopnumber+1);
break;
 };
 }
;
// The for loop adds 1, so the next pass starts at traveler, the first vector outside the loop.
_i = (int) (_traveler-1);
// Every change counter and pending flag restarts after a loop, so the direction changes of each
// stroke segment are counted on their own.
_totalychanges = 0;
_pendingxchange = 0;
_xaxispending = 0;
_pendingychange = 0;
_yaxispending = 0;
_previousxchange = 0;
_totalxchanges = 0;
_previousychange = 0;
 }else if(_i==0) { 
_vp = (mainmenu._vectorpoint)(_vectormap.GetValueAt((int) (0)));
_gd = _makegridhardpoint(ba,_vp.startX,_vp.startY,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False);
_setgdlocation(ba,_gd,_ptfirst,_ptsecond);
_setgdboxlocation(ba,_gd,_ptfirst,_ptsecond,_hboxes,_vboxes);
_previousxchange = (int) (_vp.endX-_vp.startX);
_previousychange = (int) (_vp.endY-_vp.startY);
// Axes that _straightx or _straighty report as straight count as direction 0. A flat segment then
// carries no sign.
if (_straightx(ba,_vp)) { 
_previousxchange = (int) (0);
 };
if (_straighty(ba,_vp)) { 
_previousychange = (int) (0);
 };
_gd.finalXDirection = _previousxchange;
_gd.finalYDirection = _previousychange;
_gridmap.Put((Object)(_gridmap.getSize()),(Object)(_gd));
// startstraight means the stroke began flat on this axis. The first later movement on that axis
// then counts as one change.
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
// A flat segment longer than minvalue records its end as an axis position. A later move that
// leaves this position by more than tolerance (5 dip) counts as an axis change at xaxisindex.
if (_myvpxchange==0 && _vp.Length>_minvalue) { 
_xaxisposition = _vp.endX;
_xaxispending = 1;
_xaxisindex = _i;
_xchange = anywheresoftware.b4a.keywords.Common.False;
 }else if(_myvpxchange!=0 && _xaxispending!=0 && anywheresoftware.b4a.keywords.Common.Abs(_vp.endX-_xaxisposition)>_tolerance) { 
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
// In the checks below, a flat segment keeps the previous direction. A reversal counts only once
// lastx has moved by more than tolerance, so small wobbles are not counted as turns.
if (anywheresoftware.b4a.keywords.Common.Not(_xchange)) { 
if (_xstartstraight!=0 && _myvpxchange!=0) { 
_totalxchanges = (int) (_totalxchanges+1);
_lastx = _vp.endX;
_xchange = anywheresoftware.b4a.keywords.Common.True;
_xstartstraight = 0;
_xaxispending = 0;
 }else if((_myvpxchange>0 && _previousxchange>0) || (_myvpxchange<0 && _previousxchange<0)) { 
_lastx = _vp.endX;
_pendingxchange = 0;
 }else if(_myvpxchange==0 && _previousxchange==0 && _pendingychange==0) { 
_lastx = _vp.endX;
_myvpxchange = _previousxchange;
 }else if(_myvpxchange==0 && _previousxchange==0 && _pendingxchange!=0) { 
_myvpxchange = _previousxchange;
 }else if(_myvpxchange==0 && _pendingxchange==0) { 
_lastx = _vp.endX;
_pendingxindex = _i;
_pendingxchange = 1;
_myvpxchange = (int) (0);
_lastpendingxdirection = _previousxchange;
 }else if(_previousxchange==0 && _myvpxchange!=0) { 
// Moving on in the same direction as before the flat stretch cancels the pending change instead of
// counting one.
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
_totalxchanges = (int) (_totalxchanges+1);
_lastx = _vp.endX;
_xchange = anywheresoftware.b4a.keywords.Common.True;
_xaxispending = 0;
 }else if(_pendingxchange==0) { 
_pendingxindex = _i;
_myvpxchange = _previousxchange;
_pendingxchange = 1;
 }else {
_myvpxchange = _previousxchange;
 };
 }else {
_myvpxchange = _previousxchange;
 };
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
_addlinetogridmap(ba,_vp,_ptfirst,_ptsecond,_hboxes,_vboxes,_gridmap);
// The x change is marked before the y change. When both happen on one vector, x gets the lower
// changenumber. Each marked change uses up one changenumber, shared across both axes.
if (_xaxischarturn) { 
_setgridmapxyaxischange(ba,_gridmap,_vectormap,_xaxisindex,anywheresoftware.b4a.keywords.Common.True,_ptfirst,_ptsecond,_hboxes,_vboxes,_changenumber);
_xaxispending = 0;
_pendingxchange = 0;
_changenumber = (int) (_changenumber+1);
_xaxischarturn = anywheresoftware.b4a.keywords.Common.False;
 }else if(_xchange && anywheresoftware.b4a.keywords.Common.Not(_xaxischarturn)) { 
// A pending change is marked at the vector where it began, not at the vector that confirmed it.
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
// On the last vector, the newest gridmap entry becomes the final hard point. It takes the
// direction and totals held at that moment.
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
// The directions are carried into the next vector, including a direction held over through a flat
// segment.
_previousychange = _myvpychange;
_previousxchange = _myvpxchange;
_nextloopnumber = _loopnumber;
 };
_loopnumber = _nextloopnumber;
 }
};
 };
return _gridmap;
}
/**
 * For gridmap entries startnumber to endnumber inclusive, adds the entry's box number once for
 * each of its x changes, under dense keys 0..n-1. endnumber must be less than the gridmap size.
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
// If HowManyXChanges is 0 or less, this entry adds nothing even when HasXChange is set.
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
 * Same as _buildxmap, but for y changes: each box number is repeated HowManyYChanges times, in
 * gridmap order.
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
}
