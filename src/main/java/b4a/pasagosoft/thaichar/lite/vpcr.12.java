package b4a.pasagosoft.thaichar.lite;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.collections.Map;

/**
 * Static comparison and geometry helpers for grid descriptors, box maps and vectors.
 */
public class vpcr {
    private static vpcr mostCurrent = new vpcr();

    /**
     * Compares the box sequences built from the first map of each list, using the box counts of
     * the first descriptor in gdPtsList[0]. The pass mark depends on which sequence is longer, and
     * the ratio is always taken over boxMap's size.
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
            // Equal sizes compare box by box in order. With 5 boxes, 4 matches give 0.80 and fail
            // the strict >, so all 5 must match; with 10 boxes, 9 are enough. Two empty maps give
            // 0/0.0 = NaN, and the comparison is false.
            return ((_matchcount/(double)boxMap.getSize())>0.80);
        }else if(boxMap.getSize() > boxMapTest.getSize()) {
            // last leading box of boxMap that equals the first box of boxMapTest
            int _deletedbox = (int) (0);
            {
                final double step270 = 1;
                final double limit270 = ((boxMap.getSize()-boxMapTest.getSize())-1);
                for (int _gdboxctr = (int) (0);_gdboxctr <= limit270 ;_gdboxctr+=step270 ) {
                    // Only the first (size difference) boxes are searched, and the last match
                    // wins. With no match the march starts at 0.
                    if (boxMap.GetValueAt(_gdboxctr).equals(boxMapTest.GetValueAt((int) (0)))) {
                        _deletedbox = _gdboxctr;
                    }
                }
            }
            int _matchcount = (int) (0);
            int _gdboxctr = _deletedbox;
            int _gdboxctrtest = (int) (0);
            // Ends when either map runs out; on a mismatch only boxMap advances.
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
        // These counters serve both unequal-size branches below.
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
                    // Look ahead only when both maps have a next box that is not their last. If
                    // the current reference box matches the next test box, one test box is
                    // skipped. Otherwise, if the next reference box matches the current test box,
                    // one reference box is skipped. Otherwise both advance. Without look-ahead the
                    // test side advances while it can, then the reference side. Every pass
                    // advances at least one counter, so the loop ends.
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
            // The divisor is the smaller reference size. With 4 reference and 5 test boxes, 3
            // matches give 0.75, which fails the strict >, so all 4 must match.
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
            // Here the divisor is the larger reference size, so the ratio is at most test size /
            // reference size. With 4 reference boxes and 3 test boxes, all 3 must match; 3/4 =
            // 0.75 passes because the test is >=.
            return ((_matchcount/(double)boxMap.getSize())>=0.75);
        }
        return false;
    }
    /**
     * Pairs the loop and hard points of each reference entry with those of the matching test
     * entry, in order. Returns False at the first pair that does not compare, or the result of the
     * leftover check. gdPtsTestList must have at least as many entries as gdPtsList.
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
                                        // The next reference point searches only after this test
                                        // point, so test points are paired in order and each is
                                        // used once.
                                        _gdptsteststart = (int) (_gdptstestctr+1);
                                        // firstOfLoop is true only when the entry's first point is
                                        // a loop. A later loop clears it, and hard points keep the
                                        // last value.
                                        if (_gdptsctr==0 && _ptsgd.PartType==constantsprefs._aloop) {
                                            _firstofloop = Common.True;
                                        }else if (_ptsgd.PartType==constantsprefs._aloop) {
                                            _firstofloop = Common.False;
                                        }
                                        if (_ptsgd.PartType==constantsprefs._hardpoint && _firstofloop) {
                                            // Any failed pair ends the whole comparison with
                                            // False.
                                            if (_comparegdpoints(ba,_gdptslist[_gdctr],_gdptstestlist[_gdctr],_gdptsctr,_gdptstestctr,_gdptslist_to_compare_ctr,_gdptstest_to_compare_ctr,_desclist,Common.True)==Common.False) {
                                                return Common.False;
                                            }
                                            // If this was the last test point while reference
                                            // points remain, the remaining reference points decide
                                            // the result.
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
                    // Once the loop above has run through, gdPtsCtr equals the list size, so the
                    // test-side counter decides this. gdPtsTestCtr rests on the last matched test
                    // point, or one past the end if the last scan found none. It is not reset
                    // between entries. Returning here skips any later entries.
                    return _checkifremainingsignificant(ba,_gdptstestlist[_gdctr],Common.True,_gdptstestctr,_desclist,_scalefactor,(mainmenu._griddescriptor)(_gdptstestlist[_gdctr].GetValueAt((int) (0))));
                }
            }
        }
        return Common.True;
    }
    /**
     * Checks each part's top-left box in the reference and test grids. The first part out of place
     * appends a message and that part's test descriptor to dispSteps[0], then returns False.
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
                    // switchObjectToInt yields 0 for TH, 1 for JN and -1 otherwise, so any other
                    // language gets the English text.
                    switch (BA.switchObjectToInt(parameters._prefuserlanguage.value,"TH","JN")) {
                        case 0: {
                            // Keys are the current size, so entries append as 0, 1, 2 and so on.
                            // The message goes in first, then the test descriptor.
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
     * Maps a point to a 1-based box number in a grid of HBoxes rows and VBoxes columns spanning
     * the two corners.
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
            // Edges are cast to int, so they truncate: a height of 200 split into 3 rows gives
            // edges 66, 133 and 200. A point below the bottom edge matches no row and keeps row 0.
            // A point above the top matches every row and also ends in row 0. With HBoxes 0 the
            // loop does not run.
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
        // A point right of the right edge matches no column and is put in column 1. So is any
        // point when VBoxes is 0.
        if (_boxnbrv==0) {
            _boxnbrv = (int) (1);}
        // Worked example: corners (0,0) and (300,200), HBoxes 2, VBoxes 3, point (150,120). Row
        // edges are 100 and 200, so the row index is 1. Column edges are 100, 200 and 300, so the
        // column is 2. The box number is 1*2+2 = 4. Note that the row index is scaled by HBoxes.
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
     * Returns the index where a straight stretch starting at i ends. Returns 0 when none qualifies
     * or when i+1 is not before pLoopEnd. With loop set, the end is passed to the outlier test and
     * that result is returned instead.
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
        // The scan limit scales with scanWidth: 800 gives 15 and 1600 gives 30. Widths below 54
        // give 0, so the search below stops after its first failed test.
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
            // up held the smallest offset for which i..i+up tested straight. The stored index is
            // one less, so an offset of 1 gives i itself.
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
                    // Reaching pLoopEnd returns pLoopEnd itself, without the length check or the
                    // outlier test.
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
                        // The second non-lengthening step is dropped, so down ends on the first of
                        // the two.
                        _down = (int) (_down-1);
                        break;
                    }
                }
            }
            double _plooplen = _crcalcmaplength(ba,_tmppts,_i,_down);
            // Stretches shorter than a third of the scan limit are rejected; with maxScan 15 the
            // length must reach 5.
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
     * Tests whether two segments cross, using the parametric form. On a crossing it writes the
     * point into iLine.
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
        // Both fractions share one denominator. For (0,0)-(10,10) against (0,10)-(10,0) it is -200
        // and both numerators are -100, so ua = ub = 0.5 and the crossing is (5,5). Parallel or
        // collinear segments give a zero denominator and so an infinite or NaN fraction. The test
        // below then fails and iLine is left unchanged.
        _ua = (float) ((_dx_minus_cx*(_ay-_cy)-_dy_minus_cy*(_ax-_cx))/(double)(_dy_minus_cy*(_bx-_ax)-_dx_minus_cx*(_by-_ay)));
        _ub = (float) ((_bx_minus_ax*(_ay-_cy)-_by_minus_ay*(_ax-_cx))/(double)(_dy_minus_cy*(_bx-_ax)-_dx_minus_cx*(_by-_ay)));
        // Bounds are inclusive, so segments that only touch at an end count as crossing.
        if ((_ua>=0 && _ua<=1 && _ub>=0 && _ub<=1)) {
            // The crossing point is truncated to int; only intX and intY of iLine are written.
            _iline.intX = (int) (_ax+_ua*(_bx-_ax));
            _iline.intY = (int) (_ay+_ua*(_by-_ay));
            return Common.True;
        }else {
            return Common.False;
        }
    }
    public static float _lengthbetweenpoints(BA ba,int _ptax,int _ptay,int _ptbx,int _ptby) throws Exception{
        if (_ptax==_ptbx) {
            return (float) (Common.Abs(_ptby-_ptay));
        }else {
            // The squares are summed in int, so a sum above Integer.MAX_VALUE wraps before the
            // square root; a single difference of 46341 is enough.
            return (float) (Common.Sqrt((_ptax-_ptbx)*(_ptax-_ptbx)+(_ptay-_ptby)*(_ptay-_ptby)));
        }
    }
    public static float _linelength(BA ba,String _topboxx1,String _topboxy1,String _topboxx2,String _topboxy2) throws Exception{
        // The shortcuts compare text, so "3" and "3.0" are not equal and take the general formula,
        // which gives the same length. Text that is not a number makes parseDouble throw
        // NumberFormatException.
        if ((_topboxx1).equals(_topboxx2)) {
            return (float) (Common.Abs(Double.parseDouble(_topboxy1)-Double.parseDouble(_topboxy2)));
        }else if(_topboxy1.equals(_topboxy2)) {
            return (float) (Common.Abs(Double.parseDouble(_topboxx1)-Double.parseDouble(_topboxx2)));
        }
        else {
            return (float) (Common.Sqrt(((Double.parseDouble(_topboxx1)-Double.parseDouble(_topboxx2))*(Double.parseDouble(_topboxx1)-Double.parseDouble(_topboxx2)))+(Double.parseDouble(_topboxy1)-Double.parseDouble(_topboxy2))*(Double.parseDouble(_topboxy1)-Double.parseDouble(_topboxy2))));
        }
    }
}
